/*
 * An edit text that shows a clear icon in its right compound-drawable slot only while it has focus
 * and holds text, and empties itself when that icon is tapped. The constructor registers the view
 * as its own focus listener and text watcher. Both onFocusChange and onTextChanged set the icon's
 * visibility through setClearIconVisible, and onTouchEvent checks that the icon is present before
 * clearing.
 */
package com.ixnelor.apetshangjia.widgt;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.ixnelor.apetshangjia.R;

/**
 * 带清空内容功能的输入框
 */
public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {

    public Drawable clearIcon;//清空按钮
    public boolean focused;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs)
    {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        // Index 2 of getCompoundDrawables is the right drawable. One given in XML is reused as the
        // icon; otherwise ic_delete is loaded.
        this.clearIcon = getCompoundDrawables()[2];
        if (this.clearIcon == null)
            this.clearIcon = getResources().getDrawable(R.mipmap.ic_delete);
        // setCompoundDrawables draws with the drawable's current bounds, so they are set once here
        // to its intrinsic size.
        this.clearIcon.setBounds(0, 0, this.clearIcon.getIntrinsicWidth(), this.clearIcon.getIntrinsicHeight());
        setClearIconVisible(false);
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    public void afterTextChanged(Editable s)
    {
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
    }

    public void onFocusChange(View v, boolean hasFocus)
    {
        this.focused = hasFocus;
        if (hasFocus)
        {
            setClearIconVisible(getText().length() > 0);
            return;
        }
        setClearIconVisible(false);
    }

    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
        // While the field is unfocused the icon stays hidden, even when text is set from code.
        if (this.focused)
            setClearIconVisible(s.length() > 0);
    }

    public boolean onTouchEvent(MotionEvent event)
    {
        // The hit area is the strip between the text's right edge and the
        // right padding. For example, width 300, paddingRight 10 and totalPaddingRight 60 clear on
        // x between 240 and 290. The event still goes to super.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The right drawable is null while the icon is hidden, so taps in that strip do
            // nothing then.
            if (getCompoundDrawables()[2] != null
                    && event.getX() > getWidth() - getTotalPaddingRight()
                    && event.getX() < getWidth() - getPaddingRight())
                setText("");
        }
        return super.onTouchEvent(event);
    }

    public void setClearIconVisible(boolean visible)
    {
        // The left, top and bottom drawables are passed back unchanged; only the right slot is
        // swapped.
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], visible ? this.clearIcon : null, getCompoundDrawables()[3]);
    }
}
