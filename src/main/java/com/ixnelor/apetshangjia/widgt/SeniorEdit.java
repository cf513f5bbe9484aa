/*
 * A text field that masks its input: every constructor ends in initView, which installs the shared
 * password transformation, so the screen shows dots while getText still returns the typed
 * characters.
 */
package com.ixnelor.apetshangjia.widgt;

import android.content.Context;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 密码输入框：输入的内容以圆点显示
 */
public class SeniorEdit extends AppCompatEditText {

    public SeniorEdit(Context context) {
        super(context);
        initView();
    }

    public SeniorEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SeniorEdit(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Being final, this cannot be overridden, so all three constructors always apply the mask.
     */
    public final void initView() {
        setTransformationMethod(PasswordTransformationMethod.getInstance());
    }
}
