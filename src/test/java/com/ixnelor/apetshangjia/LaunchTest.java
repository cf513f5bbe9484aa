/*
 * Checks where SplashActivity routes the app for three session states: none stored, a seeded
 * merchant with a shop, and a token whose session the server does not know. Each test starts the
 * splash and reads the class of the next started intent.
 */
package com.ixnelor.apetshangjia;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.ixnelor.apetshangjia.ui.GetPhoneCodeActivity;
import com.ixnelor.apetshangjia.ui.MainActivity;
import com.ixnelor.apetshangjia.ui.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.PrefUtils;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Before
    public void grantPermissions() {
        // The server is started and the launcher's permissions granted before every test, so the
        // splash runs without a permission prompt and goes straight to its routing.
        Screens.server();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WAKE_LOCK, Manifest.permission.READ_PHONE_STATE);
    }

    @Test
    public void withoutTokenTheLauncherOpensSignIn() {
        Screens.start(SplashActivity.class);
        assertEquals(GetPhoneCodeActivity.class.getName(), Screens.nextIntent().getComponent().getClassName());
    }

    @Test
    public void approvedMerchantLandsOnMain() {
        Screens.merchantWithShop("汪汪宠物店");
        Screens.start(SplashActivity.class);
        assertEquals(MainActivity.class.getName(), Screens.nextIntent().getComponent().getClassName());
    }

    @Test
    public void unknownSessionGoesBackToSignIn() {
        // A stored token in the usual form but for a session the server has no record of, so only
        // the server's answer can send the app back to sign-in.
        PrefUtils.put(RuntimeEnvironment.getApplication(), "token", "JSESSIONID=gone");
        Screens.start(SplashActivity.class);
        assertEquals(GetPhoneCodeActivity.class.getName(), Screens.nextIntent().getComponent().getClassName());
    }
}
