/*
 * Handles the three options of the pet filter popup on the goods list. It sets the label and the
 * categoryId3 filter on the activity, closes the popup and reloads with loadGoods(false, true).
 */
package app.callback;

import android.view.View;

import com.ixnelor.apetshangjia.R;
import com.ixnelor.apetshangjia.ui.GoodsManagerActivity;

public class GoodsManagerPetFilterListener implements View.OnClickListener {

    public final GoodsManagerActivity activity;

    public GoodsManagerPetFilterListener(GoodsManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_select_pet_all:
                activity.tvGoodsManagerPet.setText("全部");
                // null means no pet filter; the dog and cat options set the ids "1" and "2".
                activity.categoryId3 = null;
                break;
            case R.id.tv_select_pet_dog:
                activity.tvGoodsManagerPet.setText("狗");
                activity.categoryId3 = "1";
                break;
            case R.id.tv_select_pet_cat:
                activity.tvGoodsManagerPet.setText("猫");
                activity.categoryId3 = "2";
                break;
        }
        // A view id that matches no case still dismisses the popup and reloads, with the filter
        // unchanged.
        activity.petPopup.dismiss();
        activity.loadGoods(false, true);
    }
}
