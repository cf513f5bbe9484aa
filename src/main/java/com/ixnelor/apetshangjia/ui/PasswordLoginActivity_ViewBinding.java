/*
 * Assigns the phone and password fields of PasswordLoginActivity and attaches debounced click
 * listeners to its four clickable views. Every listener forwards to the same onClick, which
 * switches on the view id. The four views are kept in fields so that unbind can detach each
 * listener. unbind then clears the target, and a second call throws.
 */
package com.ixnelor.apetshangjia.ui;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnelor.apetshangjia.R;

public class PasswordLoginActivity_ViewBinding implements Unbinder {
    private PasswordLoginActivity target;
    /**
     * These four references exist only so unbind can remove the listeners; none is read anywhere
     * else in the binding.
     */
    private View loginButton;
    private View forgetPasswordText;
    private View registerText;
    private View codeLoginText;

    @UiThread
    public PasswordLoginActivity_ViewBinding(final PasswordLoginActivity target, View source) {
        this.target = target;
        target.edtPwLoginPhone = Utils.findRequiredViewAsType(source, R.id.edt_pw_login_phone, "field 'edtPwLoginPhone'", EditText.class);
        target.edtPwLoginPassword = Utils.findRequiredViewAsType(source, R.id.edt_pw_login_password, "field 'edtPwLoginPassword'", EditText.class);
        View codeView = Utils.findRequiredView(source, R.id.tv_pw_login_code, "method 'onClick'");
        this.codeLoginText = codeView;
        codeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View loginView = Utils.findRequiredView(source, R.id.btn_pw_login, "method 'onClick'");
        this.loginButton = loginView;
        // Debouncing keeps a quick double tap on the login button from posting two login requests.
        loginView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View questionView = Utils.findRequiredView(source, R.id.tv_pw_login_qustion, "method 'onClick'");
        this.forgetPasswordText = questionView;
        questionView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View registerView = Utils.findRequiredView(source, R.id.tv_pw_login_register, "method 'onClick'");
        this.registerText = registerView;
        registerView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * All four listeners are removed before their views are released, so none can call onClick on
     * the activity afterwards.
     */
    public void unbind() {
        PasswordLoginActivity target = this.target;
        if (target != null) {
            this.target = null;
            target.edtPwLoginPhone = null;
            target.edtPwLoginPassword = null;
            this.codeLoginText.setOnClickListener(null);
            this.codeLoginText = null;
            this.loginButton.setOnClickListener(null);
            this.loginButton = null;
            this.forgetPasswordText.setOnClickListener(null);
            this.forgetPasswordText = null;
            this.registerText.setOnClickListener(null);
            this.registerText = null;
            return;
        }
        // Reached on any repeat call, since the first successful unbind set target to null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
