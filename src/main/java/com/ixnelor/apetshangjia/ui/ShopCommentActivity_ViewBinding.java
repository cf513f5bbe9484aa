/*
 * Connects ShopCommentActivity to its layout: the constructor looks up each view by id, casts it
 * to the field's type and stores it in the activity's public fields, then routes clicks on the
 * back icon to onViewClicked. ButterKnife.bind(this) in onCreate finds this class from the
 * activity's class name and runs the constructor with the window's content, so it must come after
 * setContentView. Every lookup is required, so a missing id or a view of another type stops
 * binding with an exception.
 */
package com.ixnelor.apetshangjia.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ixnelor.apetshangjia.R;
import com.ixnelor.apetshangjia.widgt.EmptyView;
import com.ixnelor.apetshangjia.widgt.StarView;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ShopCommentActivity_ViewBinding implements Unbinder {
    @UiThread
    public ShopCommentActivity_ViewBinding(ShopCommentActivity target, View source) {
        // Each description string only labels the field in the error raised when its view is
        // missing or of another type.
        target.svShopComment = Utils.findRequiredViewAsType(source, R.id.sv_shop_comment, "field 'svShopComment'", StarView.class);
        target.rvShopComment = Utils.findRequiredViewAsType(source, R.id.rv_shop_comment, "field 'rvShopComment'", RecyclerView.class);
        target.srlShopComment = Utils.findRequiredViewAsType(source, R.id.srl_shop_comment, "field 'srlShopComment'", SmartRefreshLayout.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.ev_shop_comment, "field 'emptyView'", EmptyView.class);
        target.tabShopComment = Utils.findRequiredViewAsType(source, R.id.tab_shop_comment, "field 'tabShopComment'", TabLayout.class);
        target.tvCommentTodayGoodcount = Utils.findRequiredViewAsType(source, R.id.tv_comment_today_goodcount, "field 'tvCommentTodayGoodcount'", TextView.class);
        target.tvCommentBadcount = Utils.findRequiredViewAsType(source, R.id.tv_comment_badcount, "field 'tvCommentBadcount'", TextView.class);
        target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
        target.tvTotalSroce = Utils.findRequiredViewAsType(source, R.id.tv_total_sroce, "field 'tvTotalSroce'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        // The back icon has no field; it is looked up only to attach a debouncing listener, which
        // passes the clicked view on to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // No target is held here, so there is nothing to release.
    }
}
