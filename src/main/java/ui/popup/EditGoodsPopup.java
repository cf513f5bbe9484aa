/*
 * Action sheet for one goods row: edit, delete, cancel, and a shelf toggle whose label reads 下架
 * when onShelf is true and 上架 otherwise. All four views share one listener, which must tell them
 * apart by view id. The toggle keeps the id tv_edit_goods_add in both states; only its label
 * changes. Showing and dismissing the popup are left to the caller.
 */
package ui.popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixnelor.apetshangjia.R;

/**
 * 商品操作：编辑、删除、上架或下架（onShelf 为 true 时显示"下架"）、取消
 */
public class EditGoodsPopup extends PopupWindow {

    public EditGoodsPopup(Activity activity, boolean onShelf, View.OnClickListener listener) {
        super(activity);
        View contentView = LayoutInflater.from(activity).inflate(R.layout.popup_edit_goods, null);
        TextView tvAdd = contentView.findViewById(R.id.tv_edit_goods_add);
        tvAdd.setText(onShelf ? "下架" : "上架");
        tvAdd.setOnClickListener(listener);
        contentView.findViewById(R.id.tv_edit_goods_edit).setOnClickListener(listener);
        contentView.findViewById(R.id.tv_edit_goods_delete).setOnClickListener(listener);
        contentView.findViewById(R.id.tv_edit_goods_cancel).setOnClickListener(listener);

        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(R.color.color_ffffff)));
    }
}
