/*
 * Drives the merchant sign-in screens under Robolectric against a stub server that each test
 * restarts through Screens.server(). Helpers set up accounts and shops by calling the server
 * directly. The tests then type into the screens and check the next started intent, the toasts,
 * and the values saved in PrefUtils under token, phone and merchId. shopIn builds a shop in one of
 * the statuses 0 to 3 so the code-login test can check where each status leads, and aliasSet looks
 * for a broadcast carrying the shop id. The last tests cover a stale session and server refusals.
 */
package com.ixnelor.apetshangjia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.ixnelor.apetshangjia.ui.CreatShopActivity;
import com.ixnelor.apetshangjia.ui.ForgetPasswordActivity;
import com.ixnelor.apetshangjia.ui.GetPhoneCodeActivity;
import com.ixnelor.apetshangjia.ui.MainActivity;
import com.ixnelor.apetshangjia.ui.PasswordLoginActivity;
import com.ixnelor.apetshangjia.ui.PhoneCodeLoginActivity;
import com.ixnelor.apetshangjia.ui.QuestionActivity;
import com.ixnelor.apetshangjia.ui.RegisterActivity;
import com.ixnelor.apetshangjia.ui.ResetPasswordActivity;
import com.ixnelor.apetshangjia.ui.ShopAuthResultActivity;
import com.ixnelor.apetshangjia.ui.ShopPersonalAuthActivity;
import com.ixnelor.apetshangjia.ui.WalletActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.util.PrefUtils;

/** Issue 3: requesting the login code, code and password login, register, reset, forced re-login. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    /**
     * Application context used for every PrefUtils read and write, so the tests and the screens
     * share one preference store.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() {
        // Runs before each test so every test starts against the stub server; WalletTest.offline
        // also calls it to point back after a deliberate failure.
        Screens.server();
    }

    private String stored(String key) {
        // Answers the empty default when the key is absent, which is why a failed login can be
        // checked by comparing the token with the default.
        return (String) PrefUtils.getParam(app, key, "");
    }

    /** Types the code one digit at a time, as the keyboard does. */
    private static void typeCode(PhoneCodeLoginActivity screen, String code) {
        for (char digit : code.toCharArray()) {
            // Each append is a separate text change, so the screen sees the code grow digit by
            // digit and whatever it does on a complete code happens on the last digit.
            screen.codeInfoView.codeEdit.append(String.valueOf(digit));
        }
    }

    private PhoneCodeLoginActivity codeLogin(String phone, String code) {
        // Opens code login directly with the phone as the phone_number extra, the same extra
        // GetPhoneCodeActivity passes, then types the code.
        PhoneCodeLoginActivity screen = Screens.start(PhoneCodeLoginActivity.class,
                new Intent(app, PhoneCodeLoginActivity.class).putExtra("phone_number", phone));
        typeCode(screen, code);
        return screen;
    }

    private static String sendCode(String phone) {
        // Asks for a code over HTTP without any screen, then reads back the code the stub holds
        // for that phone.
        Screens.call("GET", "petservice/publicservice/sms/sendVerificationCode?phone=" + phone, null, null);
        return Screens.smsCode(phone);
    }

    private static PasswordLoginActivity passwordLogin(String phone, String password) {
        PasswordLoginActivity screen = Screens.start(PasswordLoginActivity.class);
        // Both fields are filled before the click; callers add their own checks on the toast or
        // the next intent.
        Screens.type(screen, R.id.edt_pw_login_phone, phone);
        Screens.type(screen, R.id.edt_pw_login_password, password);
        Screens.click(screen, R.id.btn_pw_login);
        return screen;
    }

    /** A merchant whose shop is in the given verification status; answers {phone, merchId}. */
    private static String[] shopIn(String status) {
        String phone = Screens.newPhone();
        // A fresh phone and its session token; the token authorises the shop calls below.
        String token = Screens.signIn(phone);
        // The shop name carries the status so shops made in one run differ; the new id comes back
        // in data.
        String merchId = Screens.call("POST", "petservice/ordercenter/merch/manager/add", token,
                "{\"merchName\":\"店" + status + "\",\"phoneList\":[\"" + phone + "\"]}").get("data").getAsString();
        // Status 0 stops here with only a created shop; every other status also submits
        // verification.
        if (!"0".equals(status)) {
            Screens.call("POST", "petservice/ordercenter/merch/enterprise_auth_submit", token, "{\"merchId\":\"" + merchId + "\"}");
        }
        if ("2".equals(status) || "3".equals(status)) {
            // approve is the string true for status 2 and false for status 3, so the stub settles
            // the submitted shop either way; status 1 stays submitted and unsettled.
            Screens.call("GET", "stub/shop/verify?merchId=" + merchId + "&approve=" + "2".equals(status), null, null);
        }
        return new String[]{phone, merchId};
    }

    private boolean aliasSet(String merchId) {
        // Scans every broadcast the application sent during this test for one whose alias extra
        // equals the shop id, since routing alone would not show it.
        for (Intent sent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if (merchId.equals(sent.getStringExtra("alias"))) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void codeLoginOfANewMerchantLandsOnCreateShop() {
        GetPhoneCodeActivity getCode = Screens.start(GetPhoneCodeActivity.class);
        // Seven digits are too short for a mobile number, so the click must toast the format error
        // and start nothing.
        Screens.type(getCode, R.id.edt_get_phone_code, "1380013");
        assertEquals("请输入正确的手机号码！", Screens.toastAfter(() -> Screens.click(getCode, R.id.btn_get_phone_code)));
        assertNull(shadowOf(getCode).getNextStartedActivity());

        String phone = Screens.newPhone();
        Screens.type(getCode, R.id.edt_get_phone_code, phone);
        Screens.click(getCode, R.id.btn_get_phone_code);
        // The cast holds because a valid number is expected to open code login.
        PhoneCodeLoginActivity codeLogin = (PhoneCodeLoginActivity) Screens.next();
        assertEquals(phone, codeLogin.getIntent().getStringExtra("phone_number"));
        // The shown number is split 3-4-4 behind +86, so an 11-digit number appears as its first
        // 3, next 4 and last 4 digits separated by spaces.
        assertEquals("验证码以发送至+86 " + phone.substring(0, 3) + " " + phone.substring(3, 7) + " " + phone.substring(7),
                codeLogin.phoneNumberView.getText().toString());

        typeCode(codeLogin, Screens.smsCode(phone));
        // A brand-new phone has no shop, so a correct code leads to shop creation.
        assertEquals(CreatShopActivity.class.getName(), Screens.nextIntent().getComponent().getClassName());
        // The session is saved as a JSESSIONID cookie value, and codeOf answers 0 for it, the code
        // this suite treats as success.
        assertTrue(stored("token").startsWith("JSESSIONID="));
        assertEquals(0, Screens.codeOf(stored("token")));
        assertEquals(phone, stored("phone"));
        assertTrue(codeLogin.isFinishing());
        assertTrue("FinshPageEvent closes the sign-in root", getCode.isFinishing());
    }

    /** Both login paths and the launch route one way: "1" the result screen, "2" Main, other statuses owner verification. */
    @Test
    public void codeLoginRoutesAnExistingShopByItsStatus() {
        // Each pair is a shop status and the screen it must lead to; statuses 0 and 3 share the
        // owner verification screen.
        String[][] routes = {{"0", ShopPersonalAuthActivity.class.getName()}, {"1", ShopAuthResultActivity.class.getName()},
                {"2", MainActivity.class.getName()}, {"3", ShopPersonalAuthActivity.class.getName()}};
        for (String[] route : routes) {
            String[] shop = shopIn(route[0]);
            codeLogin(shop[0], sendCode(shop[0]));
            Intent next = Screens.nextIntent();
            // The status is the assertion message, so a failing row names itself.
            assertEquals(route[0], route[1], next.getComponent().getClassName());
            if ("1".equals(route[0])) {
                // Only status 1 passes isShop, and it passes true.
                assertTrue(next.getBooleanExtra("isShop", false));
            }
            // Every routed login saves the shop id and sends the alias broadcast, whatever the
            // status.
            assertEquals(shop[1], stored("merchId"));
            assertTrue(aliasSet(shop[1]));
        }
    }

    @Test
    public void passwordLoginChecksItsInputAndLandsOnMain() {
        // merchantWithShop leaves phone and merchId in preferences; they are read back here before
        // being cleared.
        String token = Screens.merchantWithShop("汪汪宠物店");
        String phone = stored("phone");
        String merchId = stored("merchId");
        // Sets a known password over the API; both fields go through PrefUtils.encrypt as the app
        // sends them, and a fresh SMS code is required.
        Screens.call("POST", "petservice/usercenter/user/resetPassword", null, "{\"username\":\"" + phone + "\",\"password\":\""
                + PrefUtils.encrypt("wang123") + "\",\"rePassword\":\"" + PrefUtils.encrypt("wang123") + "\",\"smsCode\":\"" + sendCode(phone) + "\"}");
        // Clearing preferences makes the screens start signed out, so the old token can later be
        // compared with the new one.
        PrefUtils.clear(app);

        GetPhoneCodeActivity getCode = Screens.start(GetPhoneCodeActivity.class);
        Screens.click(getCode, R.id.tv_get_phone_code_password);
        PasswordLoginActivity login = (PasswordLoginActivity) Screens.next();
        // Swapping the leading 1 for 2 keeps eleven digits but breaks the number format, so the
        // phone check fails before the still-empty password is looked at.
        Screens.type(login, R.id.edt_pw_login_phone, "2" + phone.substring(1));
        assertEquals("请输入正确的手机号码！", Screens.toastAfter(() -> Screens.click(login, R.id.btn_pw_login)));
        Screens.type(login, R.id.edt_pw_login_phone, phone);
        // With a good phone and an empty password the second check fires; neither refusal starts a
        // screen.
        assertEquals("请输入正确的密码！", Screens.toastAfter(() -> Screens.click(login, R.id.btn_pw_login)));
        assertNull(shadowOf(login).getNextStartedActivity());

        Screens.type(login, R.id.edt_pw_login_password, "wang123");
        Screens.click(login, R.id.btn_pw_login);
        assertEquals(MainActivity.class.getName(), Screens.nextIntent().getComponent().getClassName());
        assertEquals(0, Screens.codeOf(stored("token")));
        // A new login gets a new session, so the stored token must differ from the one
        // merchantWithShop made.
        assertNotEquals(token, stored("token"));
        assertEquals(phone, stored("phone"));
        assertEquals(merchId, stored("merchId"));
        assertTrue(aliasSet(merchId));
        assertTrue(login.isFinishing());
        assertTrue(getCode.isFinishing());
    }

    @Test
    public void registerThenLogInWithThePassword() {
        String phone = Screens.newPhone();
        RegisterActivity register = Screens.start(RegisterActivity.class);
        Screens.type(register, R.id.edt_register_phone, phone);
        // Requesting the code toasts success; the code itself is then read from the stub.
        assertEquals("验证码已发送成功！", Screens.toastAfter(() -> Screens.click(register, R.id.tv_register_get_code)));
        Screens.type(register, R.id.edt_register_code, Screens.smsCode(phone));
        Screens.type(register, R.id.edt_register_password, "miao888");
        // A confirmation that differs by one character must be refused before any request is sent.
        Screens.type(register, R.id.edt_register_password_sure, "miao889");
        assertEquals("输入的密码不一致", Screens.toastAfter(() -> Screens.click(register, R.id.btn_register)));
        Screens.type(register, R.id.edt_register_password_sure, "miao888");
        Screens.click(register, R.id.btn_register);
        // Successful registration goes back to the phone-code screen rather than signing in.
        assertEquals(GetPhoneCodeActivity.class.getName(), Screens.nextIntent().getComponent().getClassName());

        passwordLogin(phone, "miao888");
        // The new account has no shop yet, so password login ends on shop creation.
        assertEquals(CreatShopActivity.class.getName(), Screens.nextIntent().getComponent().getClassName());
        assertEquals(0, Screens.codeOf(stored("token")));
    }

    @Test
    public void forgottenPasswordIsResetThenSignsIn() {
        String phone = Screens.newPhone();
        // signIn creates the account, and clearing preferences then leaves it signed out.
        Screens.signIn(phone);
        PrefUtils.clear(app);

        PhoneCodeLoginActivity codeLogin = Screens.start(PhoneCodeLoginActivity.class,
                new Intent(app, PhoneCodeLoginActivity.class).putExtra("phone_number", phone));
        // The way to reset runs from code login through the question screen.
        Screens.click(codeLogin, R.id.tv_phone_code_login_question);
        QuestionActivity question = (QuestionActivity) Screens.next();
        Screens.click(question, R.id.tv_question_forget_pw);
        ForgetPasswordActivity forget = (ForgetPasswordActivity) Screens.next();
        Screens.type(forget, R.id.edt_forget_phone, phone);
        assertEquals("验证码已发送成功！", Screens.toastAfter(() -> Screens.click(forget, R.id.tv_forget_get_code)));
        String code = Screens.smsCode(phone);
        Screens.type(forget, R.id.edt_forget_code, code);
        Screens.click(forget, R.id.btn_forget_next);
        ResetPasswordActivity reset = (ResetPasswordActivity) Screens.next();
        // The phone and the checked code are handed to the reset screen as extras, and the forget
        // screen closes.
        assertEquals(phone, reset.getIntent().getStringExtra("phone_number"));
        assertEquals(code, reset.getIntent().getStringExtra("layout_phone_code"));
        assertTrue(forget.isFinishing());

        Screens.type(reset, R.id.edt_reset_password, "new456");
        Screens.type(reset, R.id.edt_reset_password_sure, "new456");
        // Matching passwords toast success and close the reset screen; the new password then signs
        // in.
        assertEquals("密码已重置成功", Screens.toastAfter(() -> Screens.click(reset, R.id.btn_reset_sure)));
        assertTrue(reset.isFinishing());

        passwordLogin(phone, "new456");
        assertEquals(CreatShopActivity.class.getName(), Screens.nextIntent().getComponent().getClassName());
    }

    /** A 101 from any screen's call (here the wallet's sums) starts sign-in afresh through the application. */
    @Test
    public void unknownSessionOnAnotherScreenForcesSignIn() {
        // A session value the stub never issued, so the wallet's first call fails on the session,
        // which is the 101 case described above.
        PrefUtils.put(app, "token", "JSESSIONID=ended");
        Screens.start(WalletActivity.class);
        Intent next = Screens.nextIntent();
        assertEquals(GetPhoneCodeActivity.class.getName(), next.getComponent().getClassName());
        // Both flags are required: sign-in starts in a fresh task that replaces every open screen.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
    }

    @Test
    public void serverRefusalsShowItsMessageAndKeepTheScreen() {
        String phone = Screens.newPhone();
        String code = sendCode(phone);
        // Picks a code sure to be wrong: 1111 if the real code is 0000, otherwise 0000.
        PhoneCodeLoginActivity codeLogin = codeLogin(phone, code.equals("0000") ? "1111" : "0000");
        // The refusal arrives only after the request returns, so the test waits for any toast
        // before reading it.
        Screens.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("验证码错误或已失效", ShadowToast.getTextOfLatestToast());
        assertFalse(codeLogin.isFinishing());
        // A refusal must dismiss the loading dialog and leave no token saved.
        assertFalse(codeLogin.loadingDialog.isShowing());
        assertEquals("", stored("token"));

        // Registers the phone so the next refusal comes on an existing account.
        Screens.signIn(phone);
        PasswordLoginActivity login = passwordLogin(phone, "guess");
        Screens.waitUntil(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertFalse(login.loadingDialog.isShowing());

        RegisterActivity register = Screens.start(RegisterActivity.class);
        Screens.type(register, R.id.edt_register_phone, phone);
        Screens.type(register, R.id.edt_register_code, sendCode(phone));
        Screens.type(register, R.id.edt_register_password, "abc123");
        Screens.type(register, R.id.edt_register_password_sure, "abc123");
        // The same phone now has an account, so the server refuses registration with its message
        // and no screen opens.
        assertEquals("该手机号已注册", Screens.toastAfter(() -> Screens.click(register, R.id.btn_register)));
        assertNull(shadowOf(register).getNextStartedActivity());
    }
}
