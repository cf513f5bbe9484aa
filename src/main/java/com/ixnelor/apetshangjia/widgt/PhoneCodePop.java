/*
 * A full-width popup for entering a phone verification code: it shows the phone number with its
 * middle masked and forwards the code view's input events to the caller's listener. showAtLocation
 * halves the activity window's alpha, and the dismiss listener restores it. A touch released above
 * the content's top edge dismisses the popup. Clicks on the question text reach onViewClicked
 * through PhoneCodePop_ViewBinding.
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

import app.util.IntentNavigator;

/**
 * @describe：验证码弹出框
 */
public class PhoneCodePop extends PopupWindow {

    public BaseActivity activity;
    public View contentView;

    public TextView tvPopPhoneCode;
    public PhoneCodeView pcvPopPhoneCode;

    public PhoneCodePop(BaseActivity activity, PhoneCodeView.InputListener inputListener, String phoneNum) {
        super(activity);
        this.activity = activity;
        LayoutInflater mInflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        contentView = mInflater.inflate(R.layout.pop_phone_code, null);
        ButterKnife.bind(this, contentView);
        // phoneNum must have at least 9 characters, or the substrings throw
        // StringIndexOutOfBoundsException. An 11-character number keeps its first 2 characters,
        // then "****", then its last 4.
        String lastFour = phoneNum.substring(phoneNum.length() - 4, phoneNum.length());
        tvPopPhoneCode.setText(phoneNum.substring(0,phoneNum.length()-9)+"****"+lastFour);
        pcvPopPhoneCode.setOnInputListener(inputListener);

        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(R.color.color_00ffffff)));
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
        // The window is dimmed after the popup is shown, and the dismiss listener set in the
        // constructor undoes it.
        setWindowAlpha(0.5f);
    }

    /**
     * Only the question text is wired to this method, so only it passes the id check. The click
     * calls IntentNavigator.startQuestion with the activity.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_pop_phone_code_question) {
            IntentNavigator.startQuestion(activity);
        }
    }
}
