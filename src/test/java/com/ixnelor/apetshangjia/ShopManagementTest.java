/*
 * Robolectric tests for the merchant's shop-management screens, each run by a new merchant whose
 * shop was created and approved on the StubServer before the test. A test drives the screens
 * through Screens, then waits on a sign that asynchronous work is done: shopInfo set, a toast, a
 * list size or a tab title. It then checks both the screen and what the server stored, which
 * shop() reads back with the merchant's cookie. Results of screens started by the app are handed
 * back by hand with receiveResult, since Robolectric does not deliver them itself. Tests that
 * point the client at a dead address restore it with Screens.server() in finally blocks.
 */
package com.ixnelor.apetshangjia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixnelor.apetshangjia.ui.MainActivity;
import com.ixnelor.apetshangjia.ui.ShopAddAddressActivity;
import com.ixnelor.apetshangjia.ui.ShopAddCouponActivity;
import com.ixnelor.apetshangjia.ui.ShopBannerActivity;
import com.ixnelor.apetshangjia.ui.ShopCommentActivity;
import com.ixnelor.apetshangjia.ui.ShopCommentReplyActivity;
import com.ixnelor.apetshangjia.ui.ShopCouponActivity;
import com.ixnelor.apetshangjia.ui.ShopDetailActivity;
import com.ixnelor.apetshangjia.ui.ShopEventActivity;
import com.ixnelor.apetshangjia.ui.ShopLogoActivity;
import com.ixnelor.apetshangjia.ui.ShopManagerActivity;
import com.ixnelor.apetshangjia.ui.ShopPersonalAuthActivity;
import com.ixnelor.apetshangjia.ui.ShopSignActivity;
import com.ixnelor.apetshangjia.ui.ShopThemeActivity;
import com.ixnelor.apetshangjia.ui.ShopTimeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.util.PrefUtils;
import net.ellazo.ApiClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.Arrays;

/** Issue 7: shop management: menu, profile, logo, decoration, banners, signboard, comments and replies, hours, address, coupons, events. */
@RunWith(RobolectricTestRunner.class)
public class ShopManagementTest {
    /**
     * The shop name every test's merchant is created with and expected to see on screen.
     */
    private static final String SHOP = "汪汪宠物店";
    /**
     * The merchant's session cookie, used for server calls made outside the app.
     */
    private String token;

    @Before
    public void merchant() {
        // Must come first: it clears the previous test's state and points the app's client at the
        // server before any screen or account is made.
        Screens.server();
        // Granted up front so the logo, banner and sign screens do not stop to ask for camera or
        // storage access.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Also stores merchId and phone in prefs, where the screens and merchId() read them.
        token = Screens.merchantWithShop(SHOP);
    }

    private static String merchId() {
        // Empty when no shop has been stored.
        return (String) PrefUtils.getParam(RuntimeEnvironment.getApplication(), "merchId", "");
    }

    private JsonObject shop() {
        // The server's copy of the shop, independent of what any screen has loaded.
        return Screens.call("GET", "petservice/ordercenter/merch/manager/" + merchId(), token, null).getAsJsonObject("data");
    }

    /** A small picture in the app's files dir, as a gallery holds it. */
    private static File image(String name) {
        // Files with the same name are overwritten, so each test gets a fresh 40×30 blue PNG.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return file;
    }

    @Test
    public void menuShowsTheShopAndOpensEachScreen() {
        MainActivity main = Screens.start(MainActivity.class);
        // The manager screen is started only after the main screen has stored the shop name in
        // prefs, since the manager is expected to show that name.
        Screens.waitUntil(() -> SHOP.equals(PrefUtils.getParam(main, "merchName", "")));
        ShopManagerActivity manager = Screens.start(ShopManagerActivity.class);
        assertEquals(SHOP, manager.shopName.getText().toString());
        // Five rows, matched in order to the five screen classes below.
        assertEquals(5, manager.adapter.getItemCount());
        Class<?>[] screens = {ShopDetailActivity.class, ShopPersonalAuthActivity.class, ShopCommentActivity.class,
                ShopThemeActivity.class, ShopTimeActivity.class};
        for (int i = 0; i < screens.length; i++) {
            View item = Screens.row(manager.recyclerView, i);
            assertEquals(manager.tabTitles[i], ((TextView) item.findViewById(R.id.tv_home_item)).getText().toString());
            item.performClick();
            Intent next = Screens.nextIntent();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            // The second row opens personal auth with is_edit false; since the default read here
            // is true, the extra must be present and false.
            if (i == 1) {
                assertFalse(next.getBooleanExtra("is_edit", true));
            }
        }

        // The banner and sign screens are reached from the theme screen's two rows rather than
        // from the menu.
        ShopThemeActivity theme = Screens.start(ShopThemeActivity.class);
        Screens.click(theme, R.id.ll_shop_theme_banner);
        assertEquals(ShopBannerActivity.class.getName(), Screens.nextIntent().getComponent().getClassName());
        Screens.click(theme, R.id.ll_shop_theme_sign);
        assertEquals(ShopSignActivity.class.getName(), Screens.nextIntent().getComponent().getClassName());
    }

    @Test
    public void profileEditWithANewLogoAndAMapAddressIsKept() {
        ShopDetailActivity detail = Screens.start(ShopDetailActivity.class);
        // shopInfo becoming non-null marks the shop load as done.
        Screens.waitUntil(() -> detail.shopInfo != null);
        assertEquals(SHOP, Screens.text(detail, R.id.edt_shop_detail_name));
        assertEquals("王店长", Screens.text(detail, R.id.edt_shop_detail_user));
        assertEquals("武林广场1号", Screens.text(detail, R.id.tv_shop_detail_address));
        assertEquals(PrefUtils.getParam(detail, "phone", ""), Screens.text(detail, R.id.edt_shop_detail_user_phone));
        assertTrue(detail.swShopDetailState.isChecked());

        Screens.type(detail, R.id.edt_shop_detail_sign, "专业洗护美容");
        Screens.type(detail, R.id.edt_shop_detail_user, "李店长");
        // A new number, so the change differs from the phone the shop was created with.
        String phone = Screens.newPhone();
        Screens.type(detail, R.id.edt_shop_detail_user_phone, phone);
        Screens.click(detail, R.id.tv_shop_detail_address);
        Screens.pickPlace(detail);
        // The picked place replaces the address with province, city, district and street joined
        // with no separators.
        assertEquals("浙江省杭州市拱墅区体育场路356号", Screens.text(detail, R.id.tv_shop_detail_address));

        // The logo screen: pick one from the gallery; going back hands its path to the profile.
        Screens.click(detail, R.id.rl_shop_detail_logo);
        Intent toLogo = Screens.nextIntent();
        // Started with the intent the profile screen sent, so its result can be handed back to
        // that request.
        ShopLogoActivity logo = Screens.start(ShopLogoActivity.class, toLogo);
        Screens.click(logo, R.id.iv_shop_logo_more);
        assertTrue(logo.morePopup.isShowing());
        logo.morePopup.contentView.findViewById(R.id.btn_select_photo).performClick();
        assertFalse(logo.morePopup.isShowing());
        Screens.pick(logo, image("logo.png"));
        // Waits for the picked picture to be written to a non-empty file at logoPath.
        Screens.waitUntil(() -> logo.logoPath != null && new File(logo.logoPath).length() > 0);
        logo.onBackPressed();
        // The result the logo screen set on back is delivered to the profile screen by hand.
        shadowOf(detail).receiveResult(toLogo, shadowOf(logo).getResultCode(), shadowOf(logo).getResultIntent());
        assertEquals(logo.logoPath, detail.logoUrl);

        assertEquals("修改成功！", Screens.toastAfter(() -> Screens.click(detail, R.id.btn_shop_detail_submit)));
        JsonObject shop = shop();
        assertEquals("专业洗护美容", shop.get("merchDesc").getAsString());
        assertEquals("李店长", shop.get("merchMasterName").getAsString());
        assertEquals(phone, shop.get("merchMasterPhone").getAsString());
        assertEquals("浙江省杭州市拱墅区体育场路356号", shop.get("address").getAsString());
        // The stored logo is a server file URL, which shows the local file was uploaded before
        // saving.
        assertTrue(shop.get("merchLogo").getAsString().startsWith(Screens.server().url() + "stub/files/"));

        // A new screen loads from the server, so these checks prove the edits were stored.
        ShopDetailActivity again = Screens.start(ShopDetailActivity.class);
        Screens.waitUntil(() -> again.shopInfo != null);
        assertEquals("专业洗护美容", Screens.text(again, R.id.edt_shop_detail_sign));
        assertEquals("浙江省杭州市拱墅区体育场路356号", Screens.text(again, R.id.tv_shop_detail_address));
    }

    @Test
    public void logoIsTakenWithTheCameraSavedToPicturesOrLeftAlone() throws IOException {
        ShopLogoActivity logo = Screens.start(ShopLogoActivity.class);
        // The shop's logo on the server, stored as the main screen stores it.
        File original = image("shop-logo.png");
        // Uploaded through the app's own service and waited on with blockingFirst; the returned
        // URL goes under logo_img, where saving reads the logo from.
        String url = ApiClient.getInstance().getApiService()
                .uploadFile(logo.createImagePartFromPath(original.getPath())).blockingFirst().getData();
        PrefUtils.put(logo, "logo_img", url);

        Screens.click(logo, R.id.iv_shop_logo_more);
        logo.morePopup.contentView.findViewById(R.id.btn_cancel).performClick();
        assertFalse(logo.morePopup.isShowing());
        // Cancel starts nothing, so there is no intent to take.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        Screens.click(logo, R.id.iv_shop_logo_more);
        logo.morePopup.contentView.findViewById(R.id.btn_save_photo).performClick();
        Screens.waitUntil(() -> "已保存到相册!".equals(ShadowToast.getTextOfLatestToast()));
        // Exactly one file in the cyl folder with the original's bytes: saving writes the uploaded
        // logo unchanged.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "cyl").listFiles();
        assertEquals(1, saved.length);
        assertTrue(Arrays.equals(Files.readAllBytes(original.toPath()), Files.readAllBytes(saved[0].toPath())));

        // The camera writes the photo where the capture intent asks.
        Screens.click(logo, R.id.iv_shop_logo_more);
        logo.morePopup.contentView.findViewById(R.id.btn_take_photo).performClick();
        Intent camera = Screens.nextIntent();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The camera is not run, so the test writes a picture into the external cache dir under
        // the file name of the URI the intent asked for.
        Files.copy(image("photo.png").toPath(), new File(logo.getExternalCacheDir(), output.getLastPathSegment()).toPath());
        // Null data, as the photo is already at the requested URI.
        shadowOf(logo).receiveResult(camera, Activity.RESULT_OK, null);
        assertTrue(new File(logo.logoPath).length() > 0);
        Screens.click(logo, R.id.iv_back);
        assertTrue(logo.isFinishing());
        // Back with a logo finishes with RESULT_OK and the photo's path under the logo extra.
        assertEquals(Activity.RESULT_OK, shadowOf(logo).getResultCode());
        assertEquals(logo.logoPath, shadowOf(logo).getResultIntent().getStringExtra("logo"));
    }

    @Test
    public void bannersAreAddedReplacedAndDeleted() {
        ShopBannerActivity banner = Screens.start(ShopBannerActivity.class);
        Screens.waitUntil(() -> banner.shopInfo != null);
        // One entry is present before any banner is saved; tapping it opens the picker.
        assertEquals(1, banner.bannerAdapter.getData().size());
        Screens.click(banner, R.id.btn_shop_banner);
        // Submitting with nothing changed only shows a toast.
        assertEquals("没有做修改哦！", ShadowToast.getTextOfLatestToast());

        Screens.row(banner.recyclerView, 0).performClick();
        Screens.pick(banner, image("b1.png"), image("b2.png"));
        Screens.waitUntil(() -> banner.bannerAdapter.getData().size() == 3);
        Screens.click(banner, R.id.btn_shop_banner);
        // Saving replaces local paths with uploaded http URLs. The server then holds two banners
        // while the list holds three entries, the two banners and the entry for adding.
        Screens.waitUntil(() -> banner.bannerAdapter.getData().size() == 3 && banner.bannerAdapter.getItem(0).toString().startsWith("http"));
        JsonArray saved = shop().getAsJsonArray("postUrlList");
        assertEquals(2, saved.size());
        assertEquals(saved.get(0).getAsString(), banner.bannerAdapter.getItem(0));

        // Delete the first saved banner and put a new picture in place of the second.
        Screens.row(banner.recyclerView, 0).findViewById(R.id.iv_shop_banner_delete).performClick();
        // Deleting a saved banner records its URL for removal at save time.
        assertEquals(saved.get(0).getAsString(), banner.deletedUrlList.get(0));
        Screens.row(banner.recyclerView, 0).performClick();
        Screens.pick(banner, image("b3.png"));
        // After the delete, row 0 is the former second banner, and picking b3 puts that local file
        // in its place.
        Screens.waitUntil(() -> banner.bannerAdapter.getItem(0).toString().endsWith("b3.png"));
        assertEquals("修改成功！", Screens.toastAfter(() -> Screens.click(banner, R.id.btn_shop_banner)));
        // The delete list is emptied once the save goes through.
        Screens.waitUntil(() -> banner.deletedUrlList.isEmpty() && banner.bannerAdapter.getItem(0).toString().startsWith("http"));
        JsonArray now = shop().getAsJsonArray("postUrlList");
        assertEquals(1, now.size());
        // The one banner left is the new upload, not either earlier URL.
        assertFalse(saved.contains(now.get(0)));
        assertEquals(2, banner.bannerAdapter.getData().size());
    }

    @Test
    public void bannersStopAtEightAndAFailedUploadSavesNothing() throws IOException {
        ShopBannerActivity banner = Screens.start(ShopBannerActivity.class);
        Screens.waitUntil(() -> banner.shopInfo != null);
        Screens.row(banner.recyclerView, 0).performClick();
        File[] nine = new File[9];
        for (int i = 0; i < nine.length; i++) {
            nine[i] = image("n" + i + ".png");
        }
        Screens.pick(banner, nine);
        Screens.waitUntil(() -> banner.bannerAdapter.getData().size() == 9);
        Screens.row(banner.recyclerView, 8).performClick();
        // Nine picked pictures fill nine entries. Tapping the last shows the eight-picture limit
        // toast and opens no picker.
        assertEquals("不能超过8张哦", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        int closedPort;
        // Binding to port 0 takes a free port; closing the socket right away leaves a port where
        // connections are refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        Screens.pointAt("http://127.0.0.1:" + closedPort + "/");
        try {
            assertEquals("请求失败，请稍后重试", Screens.toastAfter(() -> Screens.click(banner, R.id.btn_shop_banner)));
        } finally {
            Screens.server();
        }
        // The failed upload stored no banner and kept the local list as it was.
        assertEquals(0, shop().getAsJsonArray("postUrlList").size());
        assertEquals(9, banner.bannerAdapter.getData().size());
    }

    @Test
    public void signboardShowsTheShopImageAndSavesANewOne() {
        ShopSignActivity sign = Screens.start(ShopSignActivity.class);
        Screens.waitUntil(() -> sign.shopInfo != null);
        Screens.click(sign, R.id.btn_shop_sign);
        // Nothing picked, so submitting only shows a toast.
        assertEquals("没有做修改哦！", ShadowToast.getTextOfLatestToast());
        Screens.click(sign, R.id.iv_shop_sign);
        Screens.pick(sign, image("sign.png"));
        Screens.waitUntil(() -> sign.signPath != null);
        assertEquals("修改成功！", Screens.toastAfter(() -> Screens.click(sign, R.id.btn_shop_sign)));
        String saved = shop().get("merchImg").getAsString();
        assertTrue(saved.startsWith(Screens.server().url() + "stub/files/"));

        ShopSignActivity again = Screens.start(ShopSignActivity.class);
        Screens.waitUntil(() -> again.shopInfo != null);
        // A new screen loads the same signboard URL the server stored.
        assertEquals(saved, again.shopInfo.getMerchImg());
    }

    /** A customer's comment; answers its index, as a reply names it. */
    private static int comment(int stars, String text) {
        // The order id comes from the text's hashCode, so different texts make different orders
        // and the same text repeats an order id.
        JsonObject reply = Screens.call("POST", "stub/comment", null, "{\"merchId\":\"" + merchId() + "\",\"orderId\":\"o" + text.hashCode()
                + "\",\"comment\":\"" + text + "\",\"totalEva\":" + stars + ",\"uid\":7,\"nickName\":\"小明\"}");
        assertEquals(0, reply.get("code").getAsInt());
        // The comment's index, which the reply endpoint takes to name the comment.
        return reply.get("data").getAsInt();
    }

    private static String tab(ShopCommentActivity comments, int position) {
        return comments.tabShopComment.getTabAt(position).getText().toString();
    }

    @Test
    public void anAnsweredCommentMovesToTheRepliedTab() {
        comment(5, "洗得很干净");
        comment(1, "等了太久");
        comment(4, "还不错");
        ShopCommentActivity comments = Screens.start(ShopCommentActivity.class);
        // Tab 0 counts replied comments and tab 1 unreplied ones, with the count in the title.
        Screens.waitUntil(() -> tab(comments, 1).equals("未回复（3）") && tab(comments, 0).equals("已回复（0）")
                && Screens.text(comments, R.id.tv_comment_count).equals("3"));
        // Ratings of 5, 1 and 4 give two good comments, one bad comment and a score of (5+1+4)/3 =
        // 3.33, shown as 3.3.
        assertEquals("2", Screens.text(comments, R.id.tv_comment_today_goodcount));
        assertEquals("1", Screens.text(comments, R.id.tv_comment_badcount));
        assertEquals("3.3", Screens.text(comments, R.id.tv_total_sroce));

        comments.tabShopComment.getTabAt(1).select();
        Screens.waitUntil(() -> comments.commentAdapter.getData().size() == 3);
        View first = Screens.row(comments.rvShopComment, 0);
        // Newest first: the last comment posted is row 0, with no reply line shown.
        assertEquals("还不错", ((TextView) first.findViewById(R.id.tv_comment_content)).getText().toString());
        assertEquals(View.GONE, first.findViewById(R.id.tv_comment_reply).getVisibility());
        first.performClick();
        Intent toReply = Screens.nextIntent();
        ShopCommentReplyActivity reply = Screens.start(ShopCommentReplyActivity.class, toReply);

        Screens.click(reply, R.id.btn_comment_reply_submit);
        assertEquals("请输入回复内容！", ShadowToast.getTextOfLatestToast());
        // An empty reply is refused and the reply screen stays open.
        assertFalse(reply.isFinishing());
        Screens.type(reply, R.id.edt_comment_reply, "谢谢惠顾");
        Screens.click(reply, R.id.btn_comment_reply_submit);
        Screens.waitUntil(reply::isFinishing);
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
        // The reply screen's result is handed back by hand, and the unreplied list reloads with
        // two rows.
        shadowOf(comments).receiveResult(toReply, shadowOf(reply).getResultCode(), shadowOf(reply).getResultIntent());
        Screens.waitUntil(() -> tab(comments, 1).equals("未回复（2）") && comments.commentAdapter.getData().size() == 2);

        comments.tabShopComment.getTabAt(0).select();
        Screens.waitUntil(() -> tab(comments, 0).equals("已回复（1）") && comments.commentAdapter.getData().size() == 1);
        View answered = Screens.row(comments.rvShopComment, 0);
        assertEquals("商家回复：谢谢惠顾", ((TextView) answered.findViewById(R.id.tv_comment_reply)).getText().toString());
        assertEquals(View.VISIBLE, answered.findViewById(R.id.tv_comment_reply).getVisibility());
        answered.performClick();
        // A replied comment's row opens nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void commentsLoadMoreAtTheEndAndRefresh() {
        for (int i = 1; i <= 12; i++) {
            // Stars cycle through 2, 3, 4, 5, 1 for i = 1 to 5, and so on.
            comment(1 + i % 5, "评论" + i);
        }
        ShopCommentActivity comments = Screens.start(ShopCommentActivity.class);
        Screens.waitUntil(() -> tab(comments, 0).equals("已回复（0）"));
        assertEquals(View.VISIBLE, comments.emptyView.getVisibility());
        comments.tabShopComment.getTabAt(1).select();
        Screens.waitUntil(() -> comments.srlShopComment.getVisibility() == View.VISIBLE);
        // The first page holds 10 of the 12 comments.
        assertEquals(10, comments.commentAdapter.getData().size());

        // Waits for the list to lay out before scrolling, since load-more is driven by scrolling
        // to its end.
        Screens.row(comments.rvShopComment, 0);
        assertTrue(comments.srlShopComment.enableLoadMore);
        comments.rvShopComment.scrollBy(0, 100_000);
        Screens.waitUntil(() -> comments.commentAdapter.getData().size() == 12);
        // Newest first, so the oldest comment is last after the second page loads.
        assertEquals("评论1", comments.commentAdapter.getData().get(11).getComment());

        comment(5, "新评论");
        comments.srlShopComment.autoRefresh();
        Screens.waitUntil(() -> tab(comments, 1).equals("未回复（13）"));
        // A refresh reloads only the first page; the tab count rises to 13 and the new comment
        // comes first.
        assertEquals(10, comments.commentAdapter.getData().size());
        assertEquals("新评论", comments.commentAdapter.getData().get(0).getComment());
    }

    @Test
    public void repliedCommentsPageOnAndAFailedOrEmptyReloadEndsItsSpinner() {
        comment(3, "还没回复");
        for (int i = 1; i <= 11; i++) {
            // Eleven comments are replied to through the server API using the index comment()
            // returns, leaving only the first one unreplied.
            Screens.call("POST", "petservice/ordercenter/comment/merch_comment_reply", token, "{\"merchId\":\"" + merchId()
                    + "\",\"index\":" + comment(5, "评论" + i) + ",\"replyDetail\":\"谢谢\"}");
        }
        ShopCommentActivity comments = Screens.start(ShopCommentActivity.class);
        Screens.waitUntil(() -> tab(comments, 0).equals("已回复（11）") && comments.commentAdapter.getData().size() == 10);
        Screens.row(comments.rvShopComment, 0);
        comments.rvShopComment.scrollBy(0, 100_000);
        // The eleventh replied comment arrives on the second page, and it is the oldest of them.
        Screens.waitUntil(() -> comments.commentAdapter.getData().size() == 11);
        assertEquals("评论1", comments.commentAdapter.getData().get(10).getComment());

        Screens.pointAt("http://127.0.0.1:1/");
        Screens.toastAfter(comments.srlShopComment::autoRefresh);
        // A failed refresh shows a toast and stops the spinner.
        assertFalse(comments.srlShopComment.isRefreshing());

        // A server that answers the list with no data.
        Screens.server();
        // Takes effect for the rest of this test only; the next test's server() drops the client
        // carrying it.
        Screens.editReplies("merch_comment_list", reply -> reply.remove("data"));
        comments.tabShopComment.getTabAt(1).select();
        // Selecting the tab shows the loading dialog before any reply comes in.
        assertTrue(comments.loadingDialog.isShowing());
        Screens.settle();
        // The dialog is dismissed even though the reply has no data.
        assertFalse(comments.loadingDialog.isShowing());
    }

    /** Answers the open time picker with a time. */
    private static void pickTime(int hour, int minute) {
        // The time picker the last tap or confirm opened.
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(hour, minute);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The condition holds at once, so only waitUntil's final idle runs, handling what the
        // confirm posted.
        Screens.waitUntil(() -> true);
    }

    private static void hours(ShopTimeActivity time, int row, int fromHour, int toHour, int toMinute) {
        // Tapping a row asks for the opening time; confirming it opens a second picker for the
        // closing time.
        Screens.click(time, row);
        pickTime(fromHour, 0);
        pickTime(toHour, toMinute);
    }

    @Test
    public void businessHoursAreSavedAndShownAgain() {
        ShopTimeActivity time = Screens.start(ShopTimeActivity.class);
        Screens.waitUntil(() -> time.shopInfo != null);
        hours(time, R.id.rl_shop_time_work, 9, 18, 0);
        assertEquals("09:00-18:00", Screens.text(time, R.id.tv_shop_time_work));
        hours(time, R.id.rl_shop_time_workout, 10, 16, 30);
        assertEquals("10:00-16:30", Screens.text(time, R.id.tv_shop_time_workout));
        assertEquals("修改成功！", Screens.toastAfter(() -> Screens.click(time, R.id.btn_shop_time)));
        // Stored as a map from each time range to its days: 1 to 5 for the work row and 6 and 7
        // for the weekend row.
        assertEquals(JsonParser.parseString("{\"09:00-18:00\":[1,2,3,4,5],\"10:00-16:30\":[6,7]}"), shop().get("businessHoursMorning"));

        // Read back; the weekday hours made equal to the weekend's become one range for all seven days.
        ShopTimeActivity again = Screens.start(ShopTimeActivity.class);
        Screens.waitUntil(() -> again.shopInfo != null);
        assertEquals("09:00-18:00", Screens.text(again, R.id.tv_shop_time_work));
        assertEquals("10:00-16:30", Screens.text(again, R.id.tv_shop_time_workout));
        hours(again, R.id.rl_shop_time_work, 10, 16, 30);
        assertEquals("修改成功！", Screens.toastAfter(() -> Screens.click(again, R.id.btn_shop_time)));
        // Equal ranges share one key holding all seven days.
        assertEquals(JsonParser.parseString("{\"10:00-16:30\":[1,2,3,4,5,6,7]}"), shop().get("businessHoursMorning"));
        ShopTimeActivity third = Screens.start(ShopTimeActivity.class);
        Screens.waitUntil(() -> third.shopInfo != null);
        assertEquals("10:00-16:30", Screens.text(third, R.id.tv_shop_time_work));
        // Read back, the single range fills both rows.
        assertEquals("10:00-16:30", Screens.text(third, R.id.tv_shop_time_workout));
    }

    @Test
    public void eachRowKeepsItsOpeningTimeWhenTheOtherRowIsSetBetweenItsPicks() {
        ShopTimeActivity time = Screens.start(ShopTimeActivity.class);
        Screens.waitUntil(() -> time.shopInfo != null);
        Screens.click(time, R.id.rl_shop_time_work);
        pickTime(9, 0);
        // Cancels the closing-time picker after only the opening time was chosen.
        ShadowDialog.getLatestDialog().cancel();
        hours(time, R.id.rl_shop_time_workout, 10, 16, 30);
        Screens.click(time, R.id.rl_shop_time_work);
        // Tapping this row again goes straight to its closing time; the result pairs its own
        // earlier 09:00 with 18:00, not the 10:00 set on the other row.
        pickTime(18, 0);
        assertEquals("09:00-18:00", Screens.text(time, R.id.tv_shop_time_work));
        assertEquals("10:00-16:30", Screens.text(time, R.id.tv_shop_time_workout));
    }

    @Test
    public void withTheServerDownNothingIsSavedAndNothingCrashes() {
        // Nothing is expected to listen on port 1, so every call from the screens fails.
        Screens.pointAt("http://127.0.0.1:1/");
        try {
            ShopDetailActivity detail = Screens.start(ShopDetailActivity.class);
            // The first toast is the detail screen's load failure; toasts were reset for this
            // test, so the count starts at 0.
            Screens.waitUntil(() -> ShadowToast.shownToastCount() == 1);
            // With nothing loaded, submit refuses to save and shows a toast.
            assertEquals("收据获取失败！", Screens.toastAfter(() -> Screens.click(detail, R.id.btn_shop_detail_submit)));
            ShopTimeActivity time = Screens.start(ShopTimeActivity.class);
            // Three toasts by now: the detail load failure, its refused submit and the hours
            // screen's load failure.
            Screens.waitUntil(() -> ShadowToast.shownToastCount() == 3);
            assertEquals("收据获取失败！", Screens.toastAfter(() -> Screens.click(time, R.id.btn_shop_time)));

            // No logo stored, so there is none to save.
            ShopLogoActivity logo = Screens.start(ShopLogoActivity.class);
            Screens.click(logo, R.id.iv_shop_logo_more);
            assertEquals("保存失败!", Screens.toastAfter(() -> logo.morePopup.contentView.findViewById(R.id.btn_save_photo).performClick()));
        } finally {
            // Restores the client even if an assertion failed.
            Screens.server();
        }
    }

    @Test
    public void addressCouponsAndEventsOpen() {
        ShopAddAddressActivity address = Screens.start(ShopAddAddressActivity.class);
        Screens.click(address, R.id.ll_address_location);
        Screens.pickPlace(address);
        assertEquals("浙江省杭州市拱墅区体育场路356号", Screens.text(address, R.id.tv_address_detail));
        // The address screen keeps the picked place itself as well as its address text.
        assertEquals("萌宠之家宠物店", address.selectedPoi.getTitle());

        ShopCouponActivity coupons = Screens.start(ShopCouponActivity.class);
        // A new shop has no coupons.
        assertEquals(0, coupons.couponAdapter.getItemCount());
        Screens.click(coupons, R.id.iv_shop_coupon_add);
        assertTrue(Screens.next() instanceof ShopAddCouponActivity);
        ShopEventActivity events = Screens.start(ShopEventActivity.class);
        // The events screen opens and stays open.
        assertFalse(events.isFinishing());
    }
}
