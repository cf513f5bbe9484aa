/*
 * A numeric password field that holds at most six digits. The constructor sets the input type and
 * the length filter and adds a TextWatcher. After every edit the watcher checks the length and
 * calls the listener when it is exactly six. The listener may be set at any time and may stay
 * null.
 */
package com.ixnelor.apetshangjia.widgt;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 6位数字密码输入框：输满6位时回调 OnTextChangeListener
 */
public class PwdEditText extends AppCompatEditText {

    public OnTextChangeListener onTextChangeListener;

    public PwdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The number class with the password variation shows a numeric keypad and masks the
        // digits.
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The length filter cuts longer input or pastes down to six characters, so the length
        // never goes past six and the check below can compare with 6 alone.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The listener fires each time the text reaches six; deleting the last digit and
                // typing it again fires it a second time. With no listener set, a full entry does
                // nothing.
                if (s.length() == 6 && onTextChangeListener != null) {
                    onTextChangeListener.onPasswordComplete(s.toString());
                }
            }
        });
    }

    public void setOnTextChangeListener(OnTextChangeListener onTextChangeListener) {
        this.onTextChangeListener = onTextChangeListener;
    }

    public void clear() {
        // Setting empty text runs the watcher with length 0, so clearing never triggers the
        // listener.
        setText("");
    }

    public interface OnTextChangeListener {
        void onPasswordComplete(String password);
    }
}
