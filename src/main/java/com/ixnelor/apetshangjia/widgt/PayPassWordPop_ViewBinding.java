/*
 * Assigns PayPassWordPop's two view fields from its inflated content; ButterKnife.bind locates and
 * calls this constructor.
 */
package com.ixnelor.apetshangjia.widgt;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnelor.apetshangjia.R;

public class PayPassWordPop_ViewBinding implements Unbinder {
    @UiThread
    public PayPassWordPop_ViewBinding(PayPassWordPop payPassWordPop, View view) {
        // findRequiredViewAsType throws when the id is absent or the view has another type, so a
        // layout mismatch fails at bind time.
        payPassWordPop.tvPopPayMoney = Utils.findRequiredViewAsType(view, R.id.tv_pop_pay_money, "field 'tvPopPayMoney'", TextView.class);
        payPassWordPop.pwdView = Utils.findRequiredViewAsType(view, R.id.pwd_view, "field 'pwdView'", PwdEditText.class);
    }

    @Override
    public void unbind() {
    }
}
