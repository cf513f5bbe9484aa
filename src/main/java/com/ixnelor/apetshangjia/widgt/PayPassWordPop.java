/*
 * A popup that asks for a payment password: it shows the amount to pay and passes each change of
 * the password field to the caller's listener. Showing it with showAtLocation dims the activity
 * window to half opacity, and the dismiss listener restores full opacity however the popup closes.
 * A touch released above the content's top edge closes it.
 */
package com.ixnelor.apetshangjia.widgt;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixnelor.apetshangjia.R;
import com.ixnelor.apetshangjia.ui.BaseActivity;

/**
 * 支付密码弹框
 */
public class PayPassWordPop extends PopupWindow {
    public BaseActivity activity;
    public View contentView;

    public TextView tvPopPayMoney;
    public PwdEditText pwdView;

    public PayPassWordPop(BaseActivity activity, double totalPayPrice, PwdEditText.OnTextChangeListener onTextChangeListener) {
        super(activity);
        this.activity = activity;
        LayoutInflater mInflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        contentView = mInflater.inflate(R.layout.pop_pay_password, null);
        // Fills tvPopPayMoney and pwdView through the generated PayPassWordPop_ViewBinding; both
        // are null until this line runs.
        ButterKnife.bind(this, contentView);

        // This is a plain double-to-string conversion: 20 shows as "20.0" and 19.9 as "19.9".
        tvPopPayMoney.setText(totalPayPrice+"");
        pwdView.setOnTextChangeListener(onTextChangeListener);

        setContentView(contentView);
        setWidth((int) activity.getResources().getDimension(R.dimen.dp_310));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(R.color.color_00ffffff)));
        // Being focusable with INPUT_METHOD_NEEDED lets the password field raise the soft
        // keyboard, and ADJUST_RESIZE makes room for it.
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int height = contentView.getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                // Every touch that reaches the content view itself is consumed, not only the ones
                // that dismiss.
                return true;
            }
        });
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });
    }

    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow()
                .getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // Only this show method dims the window; showAsDropDown is not overridden and leaves the
        // window alpha as it is.
        setWindowAlpha(0.5f);
    }
}
