/*
 * Full-width pet filter popup with three options (all, dog and cat), all wired to one caller
 * listener that tells them apart by view id. It only builds and styles the window; showing it,
 * dismissing it and acting on the choice are left to the caller.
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
 * 宠物筛选：全部、狗、猫
 */
public class PetSelectPopup extends PopupWindow {

    public PetSelectPopup(Activity activity, View.OnClickListener listener) {
        super(activity);
        View contentView = LayoutInflater.from(activity).inflate(R.layout.popup_pet_select, null);
        contentView.findViewById(R.id.tv_select_pet_all).setOnClickListener(listener);
        contentView.findViewById(R.id.tv_select_pet_dog).setOnClickListener(listener);
        contentView.findViewById(R.id.tv_select_pet_cat).setOnClickListener(listener);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(R.color.color_ffffff)));
    }
}
