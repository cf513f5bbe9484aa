/*
 * Routes taps on the shop manager menu to a screen by list position: 0 detail, 1 personal auth, 2
 * comments, 3 theme, 4 time. Positions above 4 do nothing, so the adapter's item order must match
 * this switch.
 */
package app.callback;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixnelor.apetshangjia.ui.ShopCommentActivity;
import com.ixnelor.apetshangjia.ui.ShopDetailActivity;
import com.ixnelor.apetshangjia.ui.ShopManagerActivity;
import com.ixnelor.apetshangjia.ui.ShopPersonalAuthActivity;
import com.ixnelor.apetshangjia.ui.ShopThemeActivity;
import com.ixnelor.apetshangjia.ui.ShopTimeActivity;

public class ShopManagerItemClickListener implements OnItemClickListener {

    public final ShopManagerActivity activity;

    public ShopManagerItemClickListener(ShopManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (position) {
            case 0:
                // Every entry uses plain startActivity, so no result comes back to the manager
                // screen.
                activity.startActivity(new Intent(activity, ShopDetailActivity.class));

                break;
            case 1:


                Intent intent = new Intent(activity, ShopPersonalAuthActivity.class);
                // Of the five entries, only this one adds an extra: is_edit set to false, for
                // ShopPersonalAuthActivity to read.
                intent.putExtra("is_edit",false);
                activity.startActivity(intent);

                break;
            case 2:
                activity.startActivity(new Intent(activity, ShopCommentActivity.class));
                break;
            case 3:
                activity.startActivity(new Intent(activity, ShopThemeActivity.class));
                break;
            case 4:
                activity.startActivity(new Intent(activity, ShopTimeActivity.class));
                break;
        }
    }
}
