/*
 * Sets CardListActivity's list and refresh layout fields and sends back-button taps to
 * onViewClicked once ButterKnife.bind runs in onCreate; the fields are null before that, so the
 * adapter setup must come after the bind.
 */
package com.ixnelor.apetshangjia.ui;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnelor.apetshangjia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CardListActivity_ViewBinding implements Unbinder {

    @UiThread
    public CardListActivity_ViewBinding(final CardListActivity target, View source) {
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_card_list, "field 'recyclerView'", RecyclerView.class);
        target.srlCardList = Utils.findRequiredViewAsType(source, R.id.srl_card_list, "field 'srlCardList'", SmartRefreshLayout.class);
        Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Leaves the fields and the click listener in place.
     */
    @Override

    public void unbind() {
    }

}
