/*
 * Drives the shop onboarding screens under Robolectric and checks both what each screen shows and
 * what the server holds afterwards, read back through Screens.call. Every test first calls
 * Screens.server() and grants camera, storage and location permissions. A test then clicks and
 * types through one screen, captures the intent that screen starts, and starts the next screen
 * with that same intent, so every hand-off is checked on its own. The token field carries the
 * signed-in session from signIn or newShop into shopState and the other server reads, so a test
 * must sign in before it reads any shop state.
 */
package com.ixnelor.apetshangjia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixnelor.apetshangjia.bean.FinshPageEvent;
import com.ixnelor.apetshangjia.bean.ShopAuthReq;
import com.ixnelor.apetshangjia.ui.CreatShopActivity;
import com.ixnelor.apetshangjia.ui.JoinActivity;
import com.ixnelor.apetshangjia.ui.MainActivity;
import com.ixnelor.apetshangjia.ui.MapLocationActivity;
import com.ixnelor.apetshangjia.ui.ShopAuthActivity;
import com.ixnelor.apetshangjia.ui.ShopAuthResultActivity;
import com.ixnelor.apetshangjia.ui.ShopPersonalAuthActivity;
import com.ixnelor.apetshangjia.ui.ShopStoreAuthActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;

import javax.imageio.ImageIO;

import app.util.PrefUtils;

/** Shop onboarding: the shop type, the application with its photos and map location, owner and store verification, the result. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    /**
     * Prefix of the result text while a verification awaits review; the tests compare it with
     * startsWith, so the screen may append more text after it.
     */
    private static final String PENDING = "预计审核将在24小时完成。";
    /**
     * Prefix of the result text once the stub has rejected a shop; it is matched with startsWith,
     * just like PENDING.
     */
    private static final String REJECTED = "请重新提交店铺信息";

    /**
     * Session of the merchant signed in by the current test; it stays null until signIn or newShop
     * runs, so shopState and the direct server calls need one of them first.
     */
    private String token;

    @Before
    public void setUp() {
        // Runs before each test's own sign-in and screen starts; the permissions are granted up
        // front so the screens' permission checks pass without a prompt.
        Screens.server();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * Idles the main looper first, because a toast posted from a click is recorded only after
     * queued main-thread work has run. It returns the latest toast, which may still be an earlier
     * one if a click shows nothing new.
     */
    private static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    /** Answers the picker the screen started with a picture file, as the system picker would. */
    private static void pick(Activity activity, String name) {
        // The file is written to the screen's own files folder, so the activity can read it back
        // like any local picture.
        File file = new File(activity.getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Writes the eight-byte PNG signature followed by three filler bytes: 11 bytes in all,
            // far smaller than the noise picture that the compression test builds.
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n', 1, 2, 3});
        } catch (IOException e) {
            // A write failure means the test setup itself failed, so it is rethrown unchecked
            // instead of being declared on every caller.
            throw new AssertionError(e);
        }
        // The click made just before each pick starts the screen's picker; this call delivers the
        // file as that picker's answer.
        Screens.pick(activity, file);
    }

    /**
     * Returns the data object of the server's shop state for the current token; the tests read
     * isCreatedShop, merchId and merchCheckStatus from it.
     */
    private JsonObject shopState() {
        return Screens.call("GET", "petservice/ordercenter/merch/isCreatedShop", token, null).getAsJsonObject("data");
    }

    /** A signed-in merchant whose shop was created but not verified; its merchId stored as the app stores it. */
    private String newShop() {
        // Every call makes a new phone number, so each test gets a merchant with no shop and no
        // verification left over from another test.
        String phone = Screens.newPhone();
        token = Screens.signIn(phone);
        // Creates the shop directly on the server instead of going through the application screen,
        // so verification tests start past that screen; the answer's data is the new merchId.
        String merchId = Screens.call("POST", "petservice/ordercenter/merch/manager/add", token,
                "{\"merchName\":\"喵喵小店\",\"merchMasterName\":\"李店主\",\"merchMasterPhone\":\"" + phone
                        + "\",\"address\":\"体育场路356号\",\"latitude\":\"30.2752\",\"longitude\":\"120.1651\"}").get("data").getAsString();
        // Saved under the same key the application screen writes after its submit, which
        // newMerchantAppliesAndLandsOnOwnerVerification checks.
        PrefUtils.put(RuntimeEnvironment.getApplication(), "merchId", merchId);
        return merchId;
    }

    @Test
    public void choosingAShopTypeOpensTheApplicationAndTheFinishEventClosesIt() {
        CreatShopActivity choose = Screens.start(CreatShopActivity.class);
        // The group card must start JoinActivity with is_single false; the default of true passed
        // to getBooleanExtra makes a missing extra fail the check.
        Screens.click(choose, R.id.cv_creat_shop_group);
        Intent join = Screens.nextIntent();
        assertEquals(JoinActivity.class.getName(), join.getComponent().getClassName());
        assertFalse(join.getBooleanExtra("is_single", true));
        Screens.click(choose, R.id.cv_creat_shop_single);
        // Here the default is false, so a missing extra fails the check for the single card in the
        // same way.
        assertTrue(Screens.nextIntent().getBooleanExtra("is_single", false));
        // The event is posted on the default bus; the chooser must finish in response, which only
        // happens while it is subscribed.
        EventBus.getDefault().post(new FinshPageEvent());
        assertTrue(choose.isFinishing());
    }

    @Test
    public void newMerchantAppliesAndLandsOnOwnerVerification() {
        // Only a session is needed, because the application screen itself creates the shop;
        // newShop is not used here.
        token = Screens.signIn(Screens.newPhone());
        JoinActivity join = Screens.start(JoinActivity.class);
        Screens.type(join, R.id.edt_join_shop_name, "汪汪宠物店");
        Screens.type(join, R.id.edt_join_shop_sub_name, "武林店");
        Screens.type(join, R.id.edt_join_boss_name, "张三");
        Screens.type(join, R.id.edt_join_shop_phone, "13911112222");
        Screens.type(join, R.id.edt_join_shop_tel, "057188886666");
        Screens.click(join, R.id.iv_join_shop_outside_img);
        pick(join, "outside.png");
        // Uploads finish asynchronously, so the test waits until the screen holds the returned
        // address before it opens the next picker.
        Screens.waitUntil(() -> join.outsideImgUrl != null);
        Screens.click(join, R.id.iv_join_shop_inside_ext);
        pick(join, "inside.png");
        // Inside photos collect in an adapter list instead of a single field, so the wait counts
        // its entries.
        Screens.waitUntil(() -> join.insideImgAdapter.getData().size() == 1);
        Screens.click(join, R.id.iv_join_shop_logo);
        pick(join, "logo.png");
        Screens.waitUntil(() -> join.logoUrl != null);
        Screens.click(join, R.id.tv_join_shop_location);
        // Answers the map request with a place; the location label then shows the place name and
        // the address field shows its full address.
        Screens.pickPlace(join);
        assertEquals("萌宠之家宠物店", Screens.text(join, R.id.tv_join_shop_location));
        assertEquals("浙江省杭州市拱墅区体育场路356号", Screens.text(join, R.id.edt_join_shop_address));

        // One submit must both start owner verification and finish the application screen.
        Screens.click(join, R.id.iv_join_submit);
        assertEquals(ShopPersonalAuthActivity.class.getName(), Screens.nextIntent().getComponent().getClassName());
        assertTrue(join.isFinishing());
        // The merchId comes from the server's shop state and must match the value the screen saved
        // in preferences.
        String merchId = shopState().get("merchId").getAsString();
        assertEquals(merchId, PrefUtils.getParam(join, "merchId", ""));
        JsonObject shop = Screens.call("GET", "petservice/ordercenter/merch/manager/" + merchId, token, null).getAsJsonObject("data");
        assertEquals("汪汪宠物店", shop.get("merchName").getAsString());
        assertEquals("浙江省杭州市拱墅区体育场路356号", shop.get("address").getAsString());
        // The stored photo and logo must be exactly the addresses the uploads returned.
        assertEquals(join.outsideImgUrl, shop.get("merchImg").getAsString());
        assertEquals(join.logoUrl, shop.get("merchLogo").getAsString());
        // Only the first entry of phoneList is checked, and it holds the mobile number; the
        // landline typed above is not asserted.
        assertEquals("13911112222", shop.getAsJsonArray("phoneList").get(0).getAsString());
    }

    @Test
    public void anApplicationWithoutNamePhoneOrLocationIsRefusedBeforeAnyCall() {
        token = Screens.signIn(Screens.newPhone());
        JoinActivity join = Screens.start(JoinActivity.class);
        // Checks run in the order name, phone, location: each submit reports the first missing
        // field, and filling that field exposes the next one.
        Screens.click(join, R.id.iv_join_submit);
        assertEquals("请填写店铺名称", toast());
        Screens.type(join, R.id.edt_join_shop_name, "汪汪宠物店");
        Screens.click(join, R.id.iv_join_submit);
        assertEquals("请填写手机号码", toast());
        Screens.type(join, R.id.edt_join_shop_phone, "13911112222");
        Screens.click(join, R.id.iv_join_submit);
        assertEquals("请选择店铺位置", toast());
        // isCreatedShop stays false, which shows that none of the refused submits reached the
        // server.
        assertFalse(shopState().get("isCreatedShop").getAsBoolean());
    }

    @Test
    public void aFailedUploadIsShownAndLeavesThePhotoUnset() {
        token = Screens.signIn(Screens.newPhone());
        JoinActivity join = Screens.start(JoinActivity.class);
        Screens.click(join, R.id.iv_join_shop_outside_img);
        // Set after the picker opens and before the file arrives, so the upload started by the
        // pick is the request that cannot connect to port 1 on the loopback address.
        Screens.pointAt("http://127.0.0.1:1/");
        pick(join, "outside.png");
        Screens.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        // The toast must include the failing host; passing the toast as the assertion message
        // prints it when the check fails.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("127.0.0.1"));
        assertNull(join.outsideImgUrl);
    }

    @Test
    public void aPictureThatCannotBeCompressedIsShownAndLeavesThePhotoUnset() throws IOException {
        token = Screens.signIn(Screens.newPhone());
        JoinActivity join = Screens.start(JoinActivity.class);
        // A picture over 100 KB is compressed into the cache folder, which a file of that name blocks.
        assertTrue(new File(join.getCacheDir(), "luban_disk_cache").createNewFile());
        // A 300 by 300 picture of random colours hardly compresses as PNG. Its raw pixels alone
        // take 300 × 300 × 3 = 270,000 bytes, well over 100 KB. The fixed seed of 1 makes every
        // run write the same picture.
        BufferedImage noise = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        Random random = new Random(1);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                noise.setRGB(x, y, random.nextInt());
            }
        }
        File big = new File(join.getFilesDir(), "big.png");
        ImageIO.write(noise, "png", big);
        Screens.click(join, R.id.iv_join_shop_outside_img);
        // Delivered through Screens.pick directly, because the local pick helper would overwrite
        // the file with 11 bytes and skip compression.
        Screens.pick(join, big);
        Screens.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        // The toast must name the blocked cache path, and the photo stays unset.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("luban_disk_cache"));
        assertNull(join.outsideImgUrl);
    }

    @Test
    public void theMapListsNearbyAndTypedPlacesAndATappedOneGoesBackToItsCaller() {
        token = Screens.signIn(Screens.newPhone());
        JoinActivity join = Screens.start(JoinActivity.class);
        Screens.click(join, R.id.tv_join_shop_location);
        // The intent started by the location click is kept, so the map can be started with it and
        // the result can later be routed back to this same request.
        Intent request = Screens.nextIntent();
        MapLocationActivity map = Screens.start(MapLocationActivity.class, request);
        // Without a query the map lists three nearby places; the first one is checked by its
        // title.
        Screens.waitUntil(() -> map.mapLocationAdapter.getData().size() == 3);
        assertEquals("武林广场", map.mapLocationAdapter.getData().get(0).getTitle());

        // Typing a query replaces the list with the single match; cancel brings back the three
        // nearby places.
        Screens.type(map, R.id.edt_map_address, "宠物医院");
        Screens.waitUntil(() -> map.mapLocationAdapter.getData().size() == 1);
        assertEquals("爱宠宠物医院", map.mapLocationAdapter.getData().get(0).getTitle());
        Screens.click(map, R.id.tv_map_cancel);
        Screens.waitUntil(() -> map.mapLocationAdapter.getData().size() == 3);
        RecyclerView list = map.findViewById(R.id.rv_map);
        // Taps position 1, the second nearby place; the map must then finish with RESULT_OK.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(map.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(map).getResultCode());

        // Passes the map's result code and intent to the application screen as the answer to the
        // original request; the screen fills the label and the address field from the chosen
        // place.
        shadowOf(join).receiveResult(request, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        assertEquals("杭州大厦", Screens.text(join, R.id.tv_join_shop_location));
        assertEquals("浙江省杭州市拱墅区武林广场1号", Screens.text(join, R.id.edt_join_shop_address));
    }

    @Test
    public void ownerThenStoreVerificationReachesTheResultUnderReview() {
        // newShop stores the owner name that the owner screen prefills below.
        String merchId = newShop();
        ShopPersonalAuthActivity owner = Screens.start(ShopPersonalAuthActivity.class);
        // The owner screen first loads any saved verification; authResult turning non-null marks
        // that this load is done.
        Screens.waitUntil(() -> owner.authResult != null);
        assertEquals("李店主", Screens.text(owner, R.id.edt_personal_auth_name));
        Screens.click(owner, R.id.tv_personal_auth_sex);
        assertTrue(owner.sexPopup.isShowing());
        // Choosing the man entry in the popup shows it on the label, and the request handed on
        // carries it as sex 1.
        owner.sexPopup.getContentView().findViewById(R.id.tv_select_man).performClick();
        assertEquals("男", Screens.text(owner, R.id.tv_personal_auth_sex));
        Screens.click(owner, R.id.tv_personal_auth_address);
        Screens.pickPlace(owner);
        assertEquals("浙江省杭州市拱墅区体育场路356号", Screens.text(owner, R.id.tv_personal_auth_address));
        Screens.type(owner, R.id.edt_personal_auth_id, "330102199001011234");
        Screens.click(owner, R.id.btn_personal_auth_submit);

        // Submitting the owner screen starts the store screen with is_edit true and the collected
        // ShopAuthReq.
        Intent next = Screens.nextIntent();
        assertTrue(next.getBooleanExtra("is_edit", false));
        ShopAuthReq req = next.getParcelableExtra("auth_req");
        assertEquals("1", req.getMasterSex());
        ShopStoreAuthActivity store = Screens.start(ShopStoreAuthActivity.class, next);
        // Idles the main looper so the store screen has filled its fields from the request it
        // received, such as the ID number typed on the owner screen.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("330102199001011234", Screens.text(store, R.id.edt_shop_auth_id));
        Screens.type(store, R.id.edt_shop_auth_store_name, "喵喵小店");
        Screens.type(store, R.id.edt_shop_auth_store_id, "91330100MA2XXXXX1A");
        Screens.type(store, R.id.edt_shop_auth_store_username, "李店主");
        Screens.click(store, R.id.iv_shop_auth_store_idcard);
        pick(store, "licence.png");
        // Each photo is awaited before the next picker opens, so every picker answer lands in its
        // own field.
        Screens.waitUntil(() -> store.certificateUrl != null);
        Screens.click(store, R.id.iv_shop_store_auth_up);
        pick(store, "front.png");
        Screens.waitUntil(() -> store.creditFrontUrl != null);
        Screens.click(store, R.id.iv_shop_store_auth_down);
        pick(store, "back.png");
        Screens.waitUntil(() -> store.creditBackUrl != null);
        // The final submit opens the result screen in shop mode, finishes the owner screen left
        // behind, and sets the server's check status to 1.
        Screens.click(store, R.id.btn_shop_store_auth_submit);

        Intent result = Screens.nextIntent();
        assertEquals(ShopAuthResultActivity.class.getName(), result.getComponent().getClassName());
        assertTrue(result.getBooleanExtra("isShop", false));
        assertTrue(owner.isFinishing());
        // After a submit the status is 1; verificationScreensRefuseEmptyFields shows that it stays
        // 0 while nothing has been sent.
        assertEquals("1", shopState().get("merchCheckStatus").getAsString());
        // Both stored records are read back: the store's back-of-card photo address, and the
        // owner's sex as the number 1.
        JsonObject auth = Screens.call("GET", "petservice/ordercenter/merch/enterprise_auth_info/" + merchId, token, null).getAsJsonObject("data");
        assertEquals(store.creditBackUrl, auth.get("corporationCreditBackUrl").getAsString());
        assertEquals(1, Screens.call("GET", "petservice/ordercenter/merch/personal_auth_info/" + merchId, token, null)
                .getAsJsonObject("data").get("masterSex").getAsInt());
        ShopAuthResultActivity shown = Screens.start(ShopAuthResultActivity.class, result);
        // The result screen, started with the submit's intent, must show the pending text once its
        // state has loaded.
        Screens.waitUntil(() -> Screens.text(shown, R.id.tv_auth_result).startsWith(PENDING));
    }

    @Test
    public void verificationScreensRefuseEmptyFields() {
        newShop();
        ShopPersonalAuthActivity owner = Screens.start(ShopPersonalAuthActivity.class);
        Screens.waitUntil(() -> owner.authResult != null);
        // A name made of a single space counts as missing.
        Screens.type(owner, R.id.edt_personal_auth_name, " ");
        Screens.click(owner, R.id.btn_personal_auth_submit);
        assertEquals("请填写真实姓名需与开店名一致", toast());
        Screens.type(owner, R.id.edt_personal_auth_name, "李店主");
        // With the address cleared, the submit stops at the address check.
        Screens.type(owner, R.id.tv_personal_auth_address, "");
        Screens.click(owner, R.id.btn_personal_auth_submit);
        assertEquals("请选择详细的地址", toast());

        // Started directly with an empty ShopAuthReq, so the store screen's checks run on its own
        // fields only.
        ShopStoreAuthActivity store = Screens.start(ShopStoreAuthActivity.class,
                new Intent(owner, ShopStoreAuthActivity.class).putExtra("auth_req", new ShopAuthReq()));
        // The store name is checked first; once every text field is filled, the missing
        // certificate photo is what blocks the submit.
        Screens.click(store, R.id.btn_shop_store_auth_submit);
        assertEquals("请填写门店名称", toast());
        Screens.type(store, R.id.edt_shop_auth_store_name, "喵喵小店");
        Screens.type(store, R.id.edt_shop_auth_store_id, "91330100MA2XXXXX1A");
        Screens.type(store, R.id.edt_shop_auth_store_username, "李店主");
        Screens.type(store, R.id.edt_shop_auth_id, "330102199001011234");
        Screens.click(store, R.id.btn_shop_store_auth_submit);
        assertEquals("请上传证件照片", toast());
        // Status 0 confirms that no refused submit reached the server.
        assertEquals("0", shopState().get("merchCheckStatus").getAsString());
    }

    @Test
    public void aSubmittedVerificationReopensReadOnlyAndPrefilled() {
        String merchId = newShop();
        // Submits a verification straight to the server, so the screens open on a shop that has
        // already sent one.
        Screens.call("POST", "petservice/ordercenter/merch/enterprise_auth_submit", token, "{\"merchId\":\"" + merchId
                + "\",\"merchName\":\"喵喵小店\",\"certificateId\":\"91330100MA2XXXXX1A\",\"corporationName\":\"李店主\","
                + "\"masterName\":\"李店主\",\"masterSex\":\"1\",\"masterCreditId\":\"330102199001011234\"}");
        ShopAuthResultActivity result = Screens.start(ShopAuthResultActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShopAuthResultActivity.class).putExtra("isShop", true));
        // The result screen's home button must start the owner screen, since Screens.next is cast
        // to it.
        Screens.click(result, R.id.tv_shop_auth_result_home);
        ShopPersonalAuthActivity owner = (ShopPersonalAuthActivity) Screens.next();
        Screens.waitUntil(() -> owner.authResult != null);
        // With data already on the server, the owner screen shows it with editing disabled, and
        // the stored sex 1 shows as man.
        assertFalse(owner.findViewById(R.id.edt_personal_auth_name).isEnabled());
        assertEquals("男", Screens.text(owner, R.id.tv_personal_auth_sex));
        // Submit still moves on to the store screen, which then waits for the stored certificate
        // id to arrive.
        Screens.click(owner, R.id.btn_personal_auth_submit);

        ShopStoreAuthActivity store = (ShopStoreAuthActivity) Screens.next();
        Screens.waitUntil(() -> Screens.text(store, R.id.edt_shop_auth_store_id).equals("91330100MA2XXXXX1A"));
        assertEquals("喵喵小店", Screens.text(store, R.id.edt_shop_auth_store_name));
        assertEquals("330102199001011234", Screens.text(store, R.id.edt_shop_auth_id));
        // The store screen has no submit button, and tapping the certificate photo starts nothing,
        // so a sent verification cannot be replaced from here.
        assertEquals(View.GONE, store.findViewById(R.id.btn_shop_store_auth_submit).getVisibility());
        Screens.click(store, R.id.iv_shop_auth_store_idcard);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aRejectedShopShowsTheRejectedTextOnBothResults() {
        String merchId = newShop();
        Screens.call("POST", "petservice/ordercenter/merch/enterprise_auth_submit", token,
                "{\"merchId\":\"" + merchId + "\",\"merchName\":\"喵喵小店\",\"masterName\":\"李店主\"}");
        // Asks the stub to reject this shop's verification; the call needs no token.
        Screens.call("GET", "stub/shop/verify?merchId=" + merchId + "&approve=false", null, null);
        // Both result modes must show the rejected text, each under its own title.
        for (boolean isShop : new boolean[]{true, false}) {
            ShopAuthResultActivity shown = Screens.start(ShopAuthResultActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), ShopAuthResultActivity.class).putExtra("isShop", isShop));
            Screens.waitUntil(() -> Screens.text(shown, R.id.tv_auth_result).startsWith(REJECTED));
            assertEquals(isShop ? "店铺认证" : "个人认证", Screens.text(shown, R.id.tv_shop_auth_result_title));
        }
    }

    @Test
    public void theHomeScreenOpensTheVerificationHubWhichOpensEitherResult() {
        // The merchant with a shop is set up before the home screen starts.
        Screens.merchantWithShop("汪汪宠物店");
        MainActivity main = Screens.start(MainActivity.class);
        // Lets the home screen finish its startup work before the verification entry is looked up
        // and clicked.
        shadowOf(Looper.getMainLooper()).idle();
        View entry = main.findViewById(R.id.rl_renzheng);
        entry.performClick();
        Intent hub = Screens.nextIntent();
        assertEquals(ShopAuthActivity.class.getName(), hub.getComponent().getClassName());
        ShopAuthActivity auth = Screens.start(ShopAuthActivity.class, hub);
        // The personal entry must open the result with isShop false, and the store entry with
        // isShop true; the defaults are the opposite values, so a missing extra fails.
        Screens.click(auth, R.id.tv_shop_auth_personal);
        assertFalse(Screens.nextIntent().getBooleanExtra("isShop", true));
        Screens.click(auth, R.id.tv_shop_auth_store);
        assertTrue(Screens.nextIntent().getBooleanExtra("isShop", false));
    }
}
