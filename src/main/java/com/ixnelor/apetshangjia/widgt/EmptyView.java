/*
 * A placeholder made of an image, a reminder text and an optional button, inflated from
 * layout_empty_view into this view. Initial values come from the EmptyView styleable attributes.
 * Each setter stores the value in its public field and pushes it to the matching child view at
 * once, so fields and views stay in step as long as changes go through the setters.
 */
package com.ixnelor.apetshangjia.widgt;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixnelor.apetshangjia.R;

/**
 * 空视图
 */
public class EmptyView extends LinearLayout {

    public View rootView;
    public ImageView imageView;
    public TextView remindView,btnView;

    public String remindText,btnText;
    public int imgResId;
    public boolean showBtn = false;

    public EmptyView(Context context) {
        super(context);
        initView(context, null);
    }

    public EmptyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public EmptyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * Every constructor runs this. The one-argument constructor passes null attrs, so every value
     * falls back to its default.
     */
    public final void initView(Context context, AttributeSet attrs) {
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_empty_view, this);
        imageView = rootView.findViewById(R.id.iv_empty_img);
        remindView = rootView.findViewById(R.id.iv_empty_remind);
        btnView = rootView.findViewById(R.id.iv_empty_btn);

        // Missing text attributes give null, which shows
        // as empty. The image defaults to ic_no_comment and the button stays hidden.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.EmptyView);
        remindText = array.getString(R.styleable.EmptyView_remindText);
        btnText = array.getString(R.styleable.EmptyView_btnText);
        imgResId = array.getResourceId(R.styleable.EmptyView_imgSrc, R.mipmap.ic_no_comment);
        showBtn = array.getBoolean(R.styleable.EmptyView_showBtn,false);
        // The TypedArray must be recycled after reading; its values are already copied into the
        // fields.
        array.recycle();

        // Button text is applied even while the button is hidden, so showing it later with
        // setShowBtn needs no new text.
        btnView.setText(btnText);
        btnView.setVisibility(showBtn ? VISIBLE : GONE);
        imageView.setImageResource(imgResId);
        remindView.setText(remindText);
    }

    public void setBtnText(String btnText) {
        this.btnText = btnText;
        btnView.setText(btnText);
    }

    public void setImgSrc(int imgId){
        this.imgResId = imgId;
        imageView.setImageResource(imgId);
    }
    public void setRemind(String text){
        this.remindText = text;
        remindView.setText(remindText);
    }

    /**
     * GONE rather than INVISIBLE, so a hidden button takes no space in the layout.
     */
    public void setShowBtn(boolean show){
        this.showBtn = show;
        btnView.setVisibility(showBtn ? VISIBLE : GONE);
    }

}
