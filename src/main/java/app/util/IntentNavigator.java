/*
 * Static helpers that each open one app screen from a caller's Context or Activity. Some attach
 * extras. startGoodsAdd and startMapLocation use startActivityForResult, so their results return
 * to the caller's onActivityResult under request codes 23 and 20. The caller must check for those
 * codes. startMain and startGetPhoneCode add task flags, so they can launch from a non-Activity
 * context. startGetPhoneCode also empties the current task.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ixnelor.apetshangjia.ui.BaseActivity;
import com.ixnelor.apetshangjia.ui.CreatShopActivity;
import com.ixnelor.apetshangjia.ui.GetPhoneCodeActivity;
import com.ixnelor.apetshangjia.ui.GoodsAddActivity;
import com.ixnelor.apetshangjia.ui.IncomeDetailActivity;
import com.ixnelor.apetshangjia.ui.MainActivity;
import com.ixnelor.apetshangjia.ui.MapLocationActivity;
import com.ixnelor.apetshangjia.ui.QuestionActivity;
import com.ixnelor.apetshangjia.ui.ShopAuthResultActivity;
import com.ixnelor.apetshangjia.ui.ShopPersonalAuthActivity;

/**
 * 页面跳转的帮助类
 */
public class IntentNavigator {
    //主页
    public static void startMain(Context from) {
        // addFlags adds NEW_TASK to the intent's flags, which lets this start from a Context that
        // is not an Activity.
        from.startActivity(new Intent(from, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    //输入手机号
    public static void startGetPhoneCode(Context from) {
        Intent intent = new Intent(from, GetPhoneCodeActivity.class);
        // setFlags replaces any flags. CLEAR_TASK together with NEW_TASK removes the screens
        // already in the task, so Back cannot return to them.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        from.startActivity(intent);
    }

    //我要入驻
    public static void startCreateShop(Context from) {
        from.startActivity(new Intent(from, CreatShopActivity.class));

    }

    //入驻认证
    public static void startPersonalAuth(Context from) {
        from.startActivity(new Intent(from, ShopPersonalAuthActivity.class));

    }

    //帮助中心
    public static void startQuestion(Context from) {
        from.startActivity(new Intent(from, QuestionActivity.class));

    }

    //商品增加
    public static void startGoodsAdd(Activity from, String goodsSkuId, boolean ishotPush) {
        Intent intent = new Intent(from, GoodsAddActivity.class);
        // The screen that opens must read these exact extra keys, spelling included.
        intent.putExtra("goods_sukid", goodsSkuId);
        intent.putExtra("hot_push", ishotPush);
        // The result comes back to the caller under request code 23.
        from.startActivityForResult(intent, 23);

    }

    //入驻结果界面
    public static void startShopAuthResult(Context from, boolean isShop) {
        Intent intent = new Intent(from, ShopAuthResultActivity.class);
        // The boolean goes under the key "isShop"; PasswordLoginCallback passes true.
        intent.putExtra("isShop", isShop);
        from.startActivity(intent);

    }

    //选择位置
    public static void startMapLocation(BaseActivity activity) {
        Intent intent = new Intent(activity, MapLocationActivity.class);
        // The picked location comes back under request code 20.
        activity.startActivityForResult(intent, 20);
    }

    //查看收益
    public static void startIncomeDetail(Context context) {
        context.startActivity(new Intent(context, IncomeDetailActivity.class));
    }


}
