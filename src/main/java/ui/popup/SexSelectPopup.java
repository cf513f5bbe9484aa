/*
 * Builds a full-width, content-high popup from popup_sex_select and gives both option views to one
 * caller listener. Showing the popup and acting on the choice are left to the caller.
 */
package ui.popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.ixnelor.apetshangjia.R;

/**
 * Bottom sheet with the two choices 男 and 女. A tap on either goes to the caller's listener, which
 * tells them apart by id (tv_select_man, tv_select_woman); a tap outside closes it.
 */
public class SexSelectPopup extends PopupWindow {

    public SexSelectPopup(Activity activity, View.OnClickListener listener) {
        super(activity);
        View contentView = LayoutInflater.from(activity).inflate(R.layout.popup_sex_select, null);
        contentView.findViewById(R.id.tv_select_man).setOnClickListener(listener);
        contentView.findViewById(R.id.tv_select_woman).setOnClickListener(listener);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // Of the popups in this package, only this one sets outside touchable as well as
        // focusable.
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(R.color.color_00ffffff)));
    }
}
