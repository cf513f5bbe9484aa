/*
 * Drives the merchant's main shell under Robolectric against the test server that startServer
 * brings up before each test. Most tests seed a merchant with a shop through
 * Screens.merchantWithShop. They then start MainActivity through home and wait until the shop
 * refresh has written the shop name into the home header. Server state is read back with
 * shopOnServer and changed with offer or Screens.editReplies. Each screen a click opens is checked
 * through the next started intent. Several tests change the update dictionary, so
 * restoreDictionary puts the installed version back after every test.
 */
package com.ixnelor.apetshangjia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixnelor.apetshangjia.adapter.ChartAdapter;
import com.ixnelor.apetshangjia.bean.ShopData;
import com.ixnelor.apetshangjia.fragment.HomeFragment;
import com.ixnelor.apetshangjia.ui.AboutActivity;
import com.ixnelor.apetshangjia.ui.DataActivity;
import com.ixnelor.apetshangjia.ui.GetPhoneCodeActivity;
import com.ixnelor.apetshangjia.ui.GoodsManagerActivity;
import com.ixnelor.apetshangjia.ui.IncomeDetailActivity;
import com.ixnelor.apetshangjia.ui.MainActivity;
import com.ixnelor.apetshangjia.ui.ShopAuthActivity;
import com.ixnelor.apetshangjia.ui.ShopManagerActivity;
import com.ixnelor.apetshangjia.ui.TodayDataActivity;
import com.ixnelor.apetshangjia.widgt.ChartView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.util.PrefUtils;
import ui.popup.VersionDialog;

/** Issue 5: the main shell, the update check, the shop refresh, the home dashboard, the shop switch and the charts. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * The shop name every signed-in test seeds; home(true) and the header checks compare against
     * it, so it must match the name given to merchantWithShop.
     */
    private static final String SHOP = "汪汪宠物店";

    @Before
    public void startServer() {
        Screens.server();
    }

    /** The installed version is 1; the seed dictionary offers 1, not forced. */
    @After
    public void restoreDictionary() {
        offer("1", "false");
    }

    /**
     * Rewrites the server's app_bussiness_config dictionary as two entries, the Android version
     * and the force flag, both sent as JSON strings; for example offer("2", "false") posts version
     * 2, not forced. Only later requests read it, so a MainActivity must be started after the call
     * to see the new offer.
     */
    private static void offer(String version, String force) {
        Screens.call("POST", "stub/dict?dictType=app_bussiness_config", null,
                "[{\"dataKey\":\"app_bussiness_config_android_version\",\"dataValue\":\"" + version + "\"},"
                        + "{\"dataKey\":\"app_bussiness_config_android_force_update\",\"dataValue\":\"" + force + "\"}]");
    }

    /** Shows the main shell; a signed-in one once the shop refresh has filled the home header. */
    private static MainActivity home(boolean signedIn) {
        MainActivity main = Screens.start(MainActivity.class);
        // Signed-out starts return at once; only a seeded merchant waits, because the header is
        // filled once the refresh has answered.
        if (signedIn) {
            Screens.waitUntil(() -> SHOP.equals(main.homeFragment.tvHomeName.getText().toString()));
        }
        return main;
    }

    private static JsonObject shopOnServer(String token) {
        // Reads the shop under the merchId the app has stored, using the merchant's token, and
        // returns only its data object, so status and merchMasterPhone reflect what the server
        // kept rather than what the screen shows.
        return Screens.call("GET", "petservice/ordercenter/merch/manager/" + PrefUtils.getParam(RuntimeEnvironment.getApplication(), "merchId", ""),
                token, null).getAsJsonObject("data");
    }

    private static String nextScreen() {
        // Returns the class name of the next started intent; tests call it once per click, in the
        // order the clicks launched screens.
        return Screens.nextIntent().getComponent().getClassName();
    }

    @Test
    public void signedInMerchantLandsOnHomeAndSwitchesTabs() {
        String token = Screens.merchantWithShop(SHOP);
        // The stored phone is blanked first, so the phone the shell reports afterwards can only
        // have come from this refresh.
        PrefUtils.put(RuntimeEnvironment.getApplication(), "phone", "");
        MainActivity main = home(true);

        // The refresh stored the shop's name and master phone, and the mine header read them too.
        assertEquals(SHOP, PrefUtils.getParam(main, "merchName", ""));
        assertEquals(shopOnServer(token).get("merchMasterPhone").getAsString(), main.getPhone());
        assertEquals(SHOP, main.mineFragment.tvMineName.getText().toString());
        assertTrue(main.homeFragment.isVisible());
        assertFalse(main.orderFragment.isVisible());
        assertFalse(main.mineFragment.isVisible());

        main.findViewById(R.id.main_tab_mine).performClick();
        Screens.waitUntil(() -> main.mineFragment.isVisible());
        assertFalse(main.homeFragment.isVisible());
        // On the mine tab the status bar is 0x00FFFFFF, white with alpha 0 and so fully
        // transparent; the order tab below sets the opaque 0xFFFEFEFE.
        assertEquals(0x00FFFFFF, main.getWindow().getStatusBarColor());

        main.findViewById(R.id.main_tab_order).performClick();
        Screens.waitUntil(() -> main.orderFragment.isVisible());
        assertFalse(main.mineFragment.isVisible());
        assertEquals(0xFFFEFEFE, main.getWindow().getStatusBarColor());
    }

    @Test
    public void recreatedMainScreenKeepsItsTabs() {
        Screens.merchantWithShop(SHOP);
        // Built through an ActivityController rather than Screens.start, so the same activity can
        // be recreated below, as on a configuration change.
        ActivityController<MainActivity> shell = Robolectric.buildActivity(MainActivity.class).setup();
        Screens.waitUntil(() -> SHOP.equals(shell.get().homeFragment.tvHomeName.getText().toString()));
        shell.get().findViewById(R.id.main_tab_mine).performClick();

        // Turned: the three tabs come back as they were, not three more over them.
        shell.recreate();
        MainActivity main = shell.get();
        Screens.settle();
        // Three children under fl_main means the restored fragments were reused; adding a fresh
        // set over them would give six.
        assertEquals(3, ((ViewGroup) main.findViewById(R.id.fl_main)).getChildCount());
        // The mine tab clicked before recreation is still the visible one, so the selected tab
        // survives.
        assertTrue(main.mineFragment.isVisible());
        main.findViewById(R.id.main_tab_home).performClick();
        Screens.waitUntil(() -> main.homeFragment.isVisible());
        assertFalse(main.mineFragment.isVisible());
        assertEquals(SHOP, main.homeFragment.tvHomeName.getText().toString());
    }

    private static void back(MainActivity main) {
        // Sends only the key-down half of a back press, which is all the exit handling needs here.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void backTwiceLeaves() {
        MainActivity main = home(false);
        back(main);
        // The first press only shows the toast; the activity stays open.
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // After 2 s the first press is forgotten: the next one only warns again.
        long end = System.currentTimeMillis() + 2500;
        Screens.waitUntil(() -> System.currentTimeMillis() > end);
        // The toast is cleared so the next check can only pass on a toast raised by the following
        // press.
        ShadowToast.reset();
        back(main);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // A second press inside the window finishes the activity.
        back(main);
        assertTrue(main.isFinishing());
    }

    @Test
    public void shopRefreshFailures() {
        // A merchId that is not the merchant's own: the server's message, nothing stored.
        Screens.merchantWithShop(SHOP);
        // The real merchId is kept to restore for the second case; merchId 1 then points the
        // refresh at a shop the merchant does not own.
        String merchId = (String) PrefUtils.getParam(RuntimeEnvironment.getApplication(), "merchId", "");
        PrefUtils.put(RuntimeEnvironment.getApplication(), "merchId", "1");
        MainActivity main = home(false);
        Screens.waitUntil(() -> "店铺不存在".equals(ShadowToast.getTextOfLatestToast()));
        // An empty getMerchName shows the failed refresh wrote no shop name.
        assertEquals("", main.getMerchName());

        // A success that carries no shop: an error shown, nothing stored.
        PrefUtils.put(RuntimeEnvironment.getApplication(), "merchId", merchId);
        // Replies to requests for this shop have their data field deleted, leaving a success reply
        // with nothing to store.
        Screens.editReplies("merch/manager/" + merchId, reply -> reply.remove("data"));
        MainActivity empty = home(false);
        Screens.waitUntil(() -> "数据错误！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", empty.getMerchName());

        // A session the server no longer knows sends the merchant to sign in.
        PrefUtils.put(RuntimeEnvironment.getApplication(), "token", "JSESSIONID=gone");
        // home(false) is enough here, since the check is the sign-in screen that the rejected
        // refresh starts, read from the next intent.
        home(false);
        assertEquals(GetPhoneCodeActivity.class.getName(), nextScreen());
    }

    @Test
    public void updateDialogFollowsTheDictionary() {
        // The same version as the installed one: the check runs, no dialog.
        MainActivity same = home(false);
        // A non-null versionDialog shows the check has run even when nothing is shown.
        Screens.waitUntil(() -> same.versionDialog != null);
        assertFalse(same.versionDialog.isShowing());
        // The default is also 1, so this passes whether version_code was stored as 1 or not stored
        // at all.
        assertEquals(1, (int) PrefUtils.getParam(same, "version_code", 1));

        // A newer one, optional: a dialog with its text that may be closed, and the new code stored.
        offer("2", "false");
        MainActivity optional = home(false);
        Screens.waitUntil(() -> optional.versionDialog != null && optional.versionDialog.isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof VersionDialog);
        assertTrue(shadowOf(dialog).isCancelable());
        assertEquals("知道了", ((VersionDialog) dialog).getButton(Dialog.BUTTON_POSITIVE).getText().toString());
        TextView message = dialog.findViewById(android.R.id.message);
        assertTrue(message.getText().toString().contains("1. 修复已知问题"));
        // The offered code 2 is stored; the mine tab compares the installed version against this
        // stored value.
        assertEquals(2, (int) PrefUtils.getParam(optional, "version_code", 1));

        // A forced one stays up.
        offer("3", "true");
        MainActivity forced = home(false);
        Screens.waitUntil(() -> forced.versionDialog != null && forced.versionDialog.isShowing());
        // Forced means not cancelable and the positive button hidden, so the merchant cannot
        // dismiss it.
        assertFalse(shadowOf(forced.versionDialog).isCancelable());
        assertEquals(View.GONE, forced.versionDialog.getButton(Dialog.BUTTON_POSITIVE).getVisibility());

        // A version that is no number offers nothing.
        offer("abc", "true");
        MainActivity garbled = home(false);
        Screens.waitUntil(() -> garbled.versionDialog != null);
        // A non-numeric version still creates the dialog but leaves it hidden.
        assertFalse(garbled.versionDialog.isShowing());
    }

    @Test
    public void closingTheShopIsKeptByTheServer() {
        String token = Screens.merchantWithShop(SHOP);
        MainActivity main = home(true);
        HomeFragment home = main.homeFragment;

        // The switch toggles before the click arrives: checked opens (1), unchecked closes (0).
        home.swShopState.performClick();
        // Each step waits for the success toast and then clears it, so the second wait needs a
        // toast raised by the second click.
        Screens.waitUntil(() -> "修改成功！".equals(ShadowToast.getTextOfLatestToast()));
        // Status is read back from the server, not from the switch's own state.
        assertEquals(1, shopOnServer(token).get("status").getAsInt());
        ShadowToast.reset();
        home.swShopState.performClick();
        Screens.waitUntil(() -> "修改成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(home.swShopState.isChecked());
        assertEquals(0, shopOnServer(token).get("status").getAsInt());
        // The loading dialog shown during the request is closed again after success.
        assertFalse(main.loadingDialog.isShowing());

        // A shop that is not the merchant's: the server's message, the loading closed, the status kept.
        PrefUtils.put(main, "merchId", "1");
        home.swShopState.performClick();
        Screens.waitUntil(() -> "店铺不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(main.loadingDialog.isShowing());
    }

    @Test
    public void dashboardOpensItsScreens() {
        // Logged out: the grid and today's data ask to sign in; the verification hub and About open.
        MainActivity guest = home(false);
        RecyclerView grid = guest.homeFragment.recyclerView;
        // A holder at position 2 means the first three grid cells are bound and can be clicked.
        Screens.waitUntil(() -> grid.findViewHolderForAdapterPosition(2) != null);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(GetPhoneCodeActivity.class.getName(), nextScreen());
        guest.findViewById(R.id.tv_home_look).performClick();
        assertEquals(GetPhoneCodeActivity.class.getName(), nextScreen());
        // The verification entry opens ShopAuthActivity even without a session, unlike the grid
        // and today's data.
        guest.findViewById(R.id.rl_renzheng).performClick();
        assertEquals(ShopAuthActivity.class.getName(), nextScreen());

        Screens.merchantWithShop(SHOP);
        MainActivity main = home(true);
        RecyclerView rv = main.homeFragment.recyclerView;
        Screens.waitUntil(() -> rv.findViewHolderForAdapterPosition(2) != null);
        assertEquals("商品管理", ((TextView) rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_home_item)).getText());
        // Grid positions 0, 1 and 2 open these three screens in order; position 1 is the cell
        // whose label is checked above.
        String[] screens = {ShopManagerActivity.class.getName(), GoodsManagerActivity.class.getName(), IncomeDetailActivity.class.getName()};
        for (int i = 0; i < screens.length; i++) {
            rv.findViewHolderForAdapterPosition(i).itemView.performClick();
            assertEquals(screens[i], nextScreen());
        }
        main.findViewById(R.id.tv_home_look).performClick();
        assertEquals(TodayDataActivity.class.getName(), nextScreen());
        main.findViewById(R.id.rl_about_cyl).performClick();
        assertEquals(AboutActivity.class.getName(), nextScreen());
    }

    private static void touch(View view, float x, float y) {
        // Builds one ACTION_DOWN at x, y with equal down and event times and no matching up, then
        // recycles it; the chart sets its highlight on the down alone.
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        view.dispatchTouchEvent(down);
        down.recycle();
    }

    @Test
    public void chartsShowTheirPoints() {
        TodayDataActivity today = Screens.start(TodayDataActivity.class);
        // A non-zero width means the chart is laid out, so its size can be used for the bitmap and
        // the touch.
        Screens.waitUntil(() -> today.mLineChart.getWidth() > 0);
        assertEquals(7, today.mLineChart.data.getDataSets().get(0).getValues().size());
        // X values 0 and 6 label the first and last of the seven points.
        assertEquals("8:30", today.mLineChart.getXAxis().getValueFormatter().getAxisLabel(0f, today.mLineChart.getXAxis()));
        assertEquals("20:30", today.mLineChart.getXAxis().getValueFormatter().getAxisLabel(6f, today.mLineChart.getXAxis()));
        // Once drawn, a touch at the right end marks the last point, 100.
        today.mLineChart.draw(new Canvas(Bitmap.createBitmap(today.mLineChart.getWidth(), today.mLineChart.getHeight(), Bitmap.Config.ARGB_8888)));
        // Width minus 1 is the last pixel inside the view, the one nearest the seventh point.
        touch(today.mLineChart, today.mLineChart.getWidth() - 1, today.mLineChart.getHeight() / 2f);
        assertNotNull(today.mLineChart.highlightEntry);
        assertEquals("100.0", ((TextView) today.mLineChart.marker.findViewById(R.id.tv_marker)).getText().toString());
        // The ChartView on this screen holds ten items, against seven on the overview below.
        assertEquals(10, today.cvData.adapter.getItemCount());

        // The overview: seven bars 01..07, the tallest at full height, a tapped bar names its value.
        DataActivity data = Screens.start(DataActivity.class);
        ChartView chart = data.cvData;
        // A holder at position 6 means all seven bars are bound.
        Screens.waitUntil(() -> chart.recyclerView.findViewHolderForAdapterPosition(6) != null);
        assertEquals(7, chart.adapter.getItemCount());
        assertEquals("07", chart.adapter.getItem(6).getName());
        int tallest = 0;
        // A linear scan for the tallest bar; the strict comparison keeps the first of equal
        // heights.
        for (int i = 1; i < 7; i++) {
            if (chart.adapter.getItem(i).getHeight() > chart.adapter.getItem(tallest).getHeight()) tallest = i;
        }
        View bar = chart.recyclerView.findViewHolderForAdapterPosition(tallest).itemView.findViewById(R.id.v_chart_bar);
        // The tallest bar's layout height is BAR_MAX_DP converted to pixels and truncated; for
        // example 100 dp at density 1.5 gives 150.
        assertEquals((int) (ChartAdapter.BAR_MAX_DP * data.getResources().getDisplayMetrics().density), bar.getLayoutParams().height);
        chart.recyclerView.findViewHolderForAdapterPosition(3).itemView.performClick();
        ShopData tapped = chart.adapter.getItem(3);
        // The remind view shows the tapped bar's name, a full-width colon and its height, so
        // position 3 reads 04 followed by its value.
        assertEquals("04：" + tapped.getHeight(), chart.remindView.getText().toString());
        // The holder is looked up again after the wait rather than reused, so the check reads the
        // view bound at position 3 after the click.
        Screens.waitUntil(() -> chart.recyclerView.findViewHolderForAdapterPosition(3) != null);
        assertEquals(View.VISIBLE, chart.recyclerView.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.tv_chart_value).getVisibility());
        // The today link on the overview opens the same today screen checked above.
        data.findViewById(R.id.tv_today_data).performClick();
        assertEquals(TodayDataActivity.class.getName(), nextScreen());
    }
}
