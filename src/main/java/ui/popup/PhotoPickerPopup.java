/*
 * Bottom picker with take-photo, choose-from-album, save and cancel buttons, all reporting to one
 * caller listener that tells them apart by view id. The inflated view is kept in the public
 * contentView field. The background uses a different color resource from the other popups here.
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
 * 图片选择弹出框：拍照、相册、保存图片、取消，点击交给调用者的监听
 */
public class PhotoPickerPopup extends PopupWindow {

    public View contentView;

    public PhotoPickerPopup(Activity activity, View.OnClickListener listener) {
        super(activity);
        contentView = LayoutInflater.from(activity).inflate(R.layout.popup_photo_picker, null);
        contentView.findViewById(R.id.btn_take_photo).setOnClickListener(listener);
        contentView.findViewById(R.id.btn_select_photo).setOnClickListener(listener);
        contentView.findViewById(R.id.btn_save_photo).setOnClickListener(listener);
        contentView.findViewById(R.id.btn_cancel).setOnClickListener(listener);

        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(R.color.color_00ffffff)));
    }
}
