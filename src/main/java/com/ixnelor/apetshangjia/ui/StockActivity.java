/*
 * Stock screen with a pet-type filter. onCreate fills the type list with two entries, loads the
 * down and up arrow drawables and builds a ClassSelectPopup. The popup's item clicks go to
 * StockPetClickListener and its dismissal to StockPopupDismissListener, both given this activity.
 * Tapping the type label swaps its right-hand arrow for the up one and opens the popup under the
 * label; the add icon opens GoodsManagerActivity and the back icon closes the screen.
 */
package com.ixnelor.apetshangjia.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.ixnelor.apetshangjia.R;

import app.callback.StockPetClickListener;
import app.callback.StockPopupDismissListener;
import ui.popup.ClassSelectPopup;

import java.util.ArrayList;
import java.util.List;

public class StockActivity extends BaseActivity {

    public TextView tvStockTotal;
    public TextView tvStockLess;
    public TextView tvStockMaxLess;
    public TextView tvStockPet;
    public RecyclerView rvStock;
    public List<String> petTypes = new ArrayList<>();
    public Drawable dropArrow, upArrow;
    public ClassSelectPopup dropdownMenu;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock);
        ButterKnife.bind(this);
        petTypes.add("狗");
        petTypes.add("猫");

        dropArrow = getResources().getDrawable(R.mipmap.ic_drop_menu);
        upArrow = getResources().getDrawable(R.mipmap.ic_up_menu);
        dropdownMenu = new ClassSelectPopup(this, petTypes, new StockPetClickListener(this));
        dropdownMenu.setOnDismissListener(new StockPopupDismissListener(this));
    }

    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_stock_pet:
                // setCompoundDrawables draws nothing for a drawable without bounds, so they are
                // set to its natural size first.
                upArrow.setBounds(0, 0, upArrow.getMinimumWidth(), upArrow.getMinimumHeight());
                tvStockPet.setCompoundDrawables(null, null, upArrow, null);
                dropdownMenu.showAsDropDown(tvStockPet);
                break;
            case R.id.iv_stock_add:
                startActivity(new Intent(this, GoodsManagerActivity.class));
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
