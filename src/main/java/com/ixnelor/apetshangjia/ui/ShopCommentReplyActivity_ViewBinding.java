/*
 * Binds the reply text field of ShopCommentReplyActivity and sends clicks on the back icon and the
 * submit button to its single onViewClicked, which tells them apart by view id. The constructor
 * runs from ButterKnife.bind after setContentView; each view is required, so a missing id throws.
 */
package com.ixnelor.apetshangjia.ui;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.ixnelor.apetshangjia.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ShopCommentReplyActivity_ViewBinding implements Unbinder {
    @UiThread
    public ShopCommentReplyActivity_ViewBinding(ShopCommentReplyActivity target, View source) {
        target.edtCommentReply = Utils.findRequiredViewAsType(source, R.id.edt_comment_reply, "field 'edtCommentReply'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The same local view variable is reused for each click target, and each gets its own
        // debouncing listener.
        view = Utils.findRequiredView(source, R.id.btn_comment_reply_submit, "method 'onViewClicked'");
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
