/*
 * Exercises the mine tab and the screens reached from it, with the test server brought up before
 * each test. pointBack restores the server address after tests that redirect the app elsewhere.
 * Signed-in tests seed a merchant and start MainActivity, then use signedInMine to switch to the
 * mine tab and wait until both start-up requests have been answered, so later clicks do not race
 * them. Logout is checked from the tab and from settings through assertLoggedOut. A refused logout
 * is produced by pointing the app at a port nothing listens on.
 */
package com.ixnelor.apetshangjia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;

import com.ixnelor.apetshangjia.fragment.MineFragment;
import com.ixnelor.apetshangjia.ui.AboutActivity;
import com.ixnelor.apetshangjia.ui.BindPhoneActivity;
import com.ixnelor.apetshangjia.ui.FeekBackActivity;
import com.ixnelor.apetshangjia.ui.GetPhoneCodeActivity;
import com.ixnelor.apetshangjia.ui.MainActivity;
import com.ixnelor.apetshangjia.ui.NoticesSettingActivity;
import com.ixnelor.apetshangjia.ui.QuestionActivity;
import com.ixnelor.apetshangjia.ui.ShopDetailActivity;
import com.ixnelor.apetshangjia.ui.SysterSettingActivity;
import com.ixnelor.apetshangjia.ui.VersionActivity;
import com.ixnelor.apetshangjia.ui.WalletActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;

import app.util.PrefUtils;

/** Issue 10: the mine tab, logging out, binding the phone, the settings, notices, feedback, about and version screens. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    /**
     * The application context used for every preference read and write in these tests.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() {
        Screens.server();
    }

    /** Points the app back at the server after a test that took it away. */
    @After
    public void pointBack() {
        Screens.server();
    }

    private static MineFragment mineTab(MainActivity main) {
        // Checking the tab fires its listener; idling the main looper runs the pending main-thread
        // work, such as the fragment switch, before the fragment is returned.
        main.mainTab.check(R.id.main_tab_mine);
        shadowOf(Looper.getMainLooper()).idle();
        return main.mineFragment;
    }

    /** The mine tab of a signed-in merchant, once Main's start-up calls (shop refresh, order list) are answered. */
    private static MineFragment signedInMine(MainActivity main, String shop) {
        MineFragment mine = mineTab(main);
        Screens.waitUntil(() -> shop.equals(mine.tvMineName.getText().toString()) && main.orderFragment.evOrder.getVisibility() != View.GONE);
        return mine;
    }

    private static View view(MineFragment mine, int id) {
        // Looks ids up in the fragment's own view, since they belong to the mine layout.
        return mine.getView().findViewById(id);
    }

    private String stored(String key) {
        // Reads a string preference, where empty means absent or cleared.
        return (String) PrefUtils.getParam(app, key, "");
    }

    /** The session ended on the server, the stored login cleared, sign-in shown on a cleared back stack. */
    private void assertLoggedOut(String token, Activity from) {
        Intent next = Screens.nextIntent();
        assertEquals(GetPhoneCodeActivity.class.getName(), next.getComponent().getClassName());
        // The flags must be exactly NEW_TASK | CLEAR_TASK, which starts sign-in on a fresh task
        // with no screen left to go back to.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        assertEquals("退出成功", ShadowToast.getTextOfLatestToast());
        assertEquals("", stored("token"));
        assertEquals("", stored("merchId"));
        // The server's code for this session is 101 after logout; the refused case expects it to
        // stay 0.
        assertEquals(101, Screens.codeOf(token));
        assertTrue(from.isFinishing());
    }

    @Test
    public void mineTabShowsTheProfileAndComparesTheVersion() {
        Screens.merchantWithShop("喵喵宠物店");
        MineFragment mine = signedInMine(Screens.start(MainActivity.class), "喵喵宠物店");
        // Before version_code is raised, the tab shows the installed version name, 1.0.
        assertEquals("1.0", mine.tvMineVersionCode.getText().toString());

        // Storing 2, above the installed 1, makes the next started tab show the new-version text
        // in red.
        PrefUtils.put(app, "version_code", 2);
        MineFragment newer = signedInMine(Screens.start(MainActivity.class), "喵喵宠物店");
        assertEquals("有新的版本哦", newer.tvMineVersionCode.getText().toString());
        assertEquals(Color.RED, newer.tvMineVersionCode.getCurrentTextColor());
        // The refresh the first start posted (sticky) reaches the second start's tab once its views are bound.
        for (ShadowLog.LogItem log : ShadowLog.getLogsForTag("EventBus")) {
            // No EventBus log line may name MineFragment; the line itself becomes the failure
            // message.
            assertFalse(log.msg, log.msg.contains(MineFragment.class.getName()));
        }
    }

    @Test
    public void mineLinksOpenTheirScreensAndDialCustomerService() {
        Screens.merchantWithShop("汪汪宠物店");
        MineFragment mine = signedInMine(Screens.start(MainActivity.class), "汪汪宠物店");
        // Each pair is a view id on the mine tab and the screen its click must start; both the
        // wallet row and the withdraw button open WalletActivity.
        Object[][] links = {{R.id.iv_mine_head, ShopDetailActivity.class}, {R.id.tv_mine_setting, SysterSettingActivity.class},
                {R.id.tv_mine_notices, NoticesSettingActivity.class}, {R.id.tv_mine_wallte, WalletActivity.class},
                {R.id.tv_mine_feekback, FeekBackActivity.class}, {R.id.tv_mine_about, AboutActivity.class},
                {R.id.rl_mine_version, VersionActivity.class}, {R.id.btn_mine_withdraw, WalletActivity.class}};
        for (Object[] link : links) {
            Screens.click(view(mine, (Integer) link[0]));
            Intent next = Screens.nextIntent();
            assertEquals(((Class<?>) link[1]).getName(), next.getComponent().getClassName());
            // Only these three are started, to check that their back arrow finishes them; the
            // others are checked by intent alone.
            if (link[1] == AboutActivity.class || link[1] == NoticesSettingActivity.class || link[1] == FeekBackActivity.class) {
                Activity screen = Screens.start(((Class<?>) link[1]).asSubclass(Activity.class), next);
                Screens.click(screen.findViewById(R.id.iv_back));
                assertTrue(screen.isFinishing());
            }
        }
        Screens.click(view(mine, R.id.tv_mine_kefu));
        Intent dial = Screens.nextIntent();
        // ACTION_DIAL opens the dialer with the number filled in and needs no call permission.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13000000000", dial.getDataString());
    }

    @Test
    public void versionScreenShowsTheInstalledVersion() {
        VersionActivity version = Screens.start(VersionActivity.class);
        // The installed version name with a v in front.
        assertEquals("v1.0", version.tvVersionCode.getText().toString());
        Screens.click(version.findViewById(R.id.tv_version_check));
        assertEquals("已经是最新版本了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logoutFromTheMineTabEndsTheSession() {
        String token = Screens.merchantWithShop("汪汪宠物店");
        MainActivity main = Screens.start(MainActivity.class);
        Screens.click(view(signedInMine(main, "汪汪宠物店"), R.id.btn_mine_login_out));
        assertLoggedOut(token, main);
    }

    @Test
    public void logoutFromSettingsEndsTheSession() {
        String token = Screens.merchantWithShop("汪汪宠物店");
        SysterSettingActivity settings = Screens.start(SysterSettingActivity.class);
        Screens.click(settings.findViewById(R.id.btn_login_out));
        assertLoggedOut(token, settings);
    }

    @Test
    public void refusedLogoutKeepsTheLogin() throws Exception {
        String token = Screens.merchantWithShop("汪汪宠物店");
        SysterSettingActivity settings = Screens.start(SysterSettingActivity.class);
        // A socket on port 0 takes a free port, and closing it at the end of the try leaves that
        // port unused, so requests to it are refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            Screens.pointAt("http://127.0.0.1:" + closed.getLocalPort() + "/");
        }
        Screens.click(settings.findViewById(R.id.btn_login_out));
        // Waits for any toast, the error from the failed request, before checking that nothing
        // else changed.
        Screens.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertNotEquals("退出成功", ShadowToast.getTextOfLatestToast());
        assertFalse(settings.isFinishing());
        // No screen was started, so sign-in was not opened.
        assertNull(shadowOf(settings).getNextStartedActivity());
        assertEquals(token, stored("token"));
        // Code 0 shows the server never received the logout.
        assertEquals(0, Screens.codeOf(token));
    }

    @Test
    public void bindPhoneShowsTheNumbersAndTakesTheCode() {
        Screens.merchantWithShop("汪汪宠物店");
        // Reading the line number needs both permissions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_PHONE_NUMBERS);
        // This number is shown as the new number on the bind screen.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number("13912345678");
        SysterSettingActivity settings = Screens.start(SysterSettingActivity.class);
        Screens.click(settings.findViewById(R.id.tv_bind_phone));
        BindPhoneActivity bind = (BindPhoneActivity) Screens.next();
        assertEquals("您的手机号：13912345678", bind.newNumber.getText().toString());
        // The old-number text includes the phone stored at sign-in.
        assertTrue(bind.oldNumber.getText().toString().contains(stored("phone")));

        Screens.click(bind.findViewById(R.id.btn_bind_phone_sure));
        // Confirming opens the code popup before any code is entered.
        assertTrue(bind.phoneCodePop.isShowing());
        // The popup masks the number: 13912345678 keeps its first two and last four digits with
        // four stars between, giving 13****5678.
        assertEquals("13****5678", bind.phoneCodePop.tvPopPhoneCode.getText().toString());
        // Five digits are typed one by one, but only the first four, 4826, are kept.
        for (char digit : "48265".toCharArray()) {
            bind.phoneCodePop.pcvPopPhoneCode.codeEdit.append(String.valueOf(digit));
        }
        assertEquals("4826", bind.phoneCodePop.pcvPopPhoneCode.getPhoneCode());
        // The question link in the popup opens QuestionActivity.
        Screens.click(bind.phoneCodePop.getContentView().findViewById(R.id.tv_pop_phone_code_question));
        assertEquals(QuestionActivity.class.getName(), Screens.nextIntent().getComponent().getClassName());
    }
}
