/*
 * End-to-end Robolectric tests of the goods screens, run against the test server that
 * Screens.server() sets up. Before each test, merchant() grants camera and storage permissions and
 * signs in a merchant with a shop, keeping its token and merchId for direct API calls. product,
 * info and goodsCount call the server outside the UI, to seed data and to check what the screens
 * actually saved. manager, action, choose, addScreen and closed drive the screens the way a user
 * would.
 */
package com.ixnelor.apetshangjia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixnelor.apetshangjia.ui.GoodsAddActivity;
import com.ixnelor.apetshangjia.ui.GoodsManagerActivity;
import com.ixnelor.apetshangjia.ui.StockActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.ImageIO;

import app.util.PrefUtils;

/** Goods: browse by shelf state and pet, add (new or hot), edit, take off the shelf, delete; the stock screen. */
@RunWith(RobolectricTestRunner.class)
public class GoodsTest {
    private String token;
    private String merchId;

    @Before
    public void merchant() {
        Screens.server();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        token = Screens.merchantWithShop("汪汪宠物店");
        merchId = (String) PrefUtils.getParam(RuntimeEnvironment.getApplication(), "merchId", "");
    }

    /** A product the merchant added before: 洗护美容 / 洗澡 / the pet given, pickup on, weight 5, sold from 2030-01-01. */
    private String product(String name, int pet) {
        // The pet argument becomes categoryId3: 1 for dog products and 2 for cat ones, matching
        // the 狗 and 猫 filter. The returned data string is the new skuId.
        return Screens.call("POST", "petservice/ordercenter/sku/manager/add", token, "{\"merchId\":\"" + merchId
                + "\",\"productName\":\"" + name + "\",\"amount\":\"80.0\",\"realAmount\":\"60.0\",\"categoryId1\":11,"
                + "\"categoryId2\":101,\"categoryId3\":" + pet + ",\"isSupportPickOfService\":1,\"expireStartTime\":\"2030-01-01\",\"specifications\":{\"体重\":\"5\"}}")
                .get("data").getAsString();
    }

    private JsonObject info(String skuId) {
        // Reads the saved sku straight from the server, so assertions see stored values rather
        // than what a screen displays.
        return Screens.call("GET", "petservice/ordercenter/sku/" + skuId, token, null).get("data").getAsJsonObject();
    }

    private int goodsCount() {
        // Queries the first page of ten and returns the server's total field.
        return Screens.call("POST", "petservice/ordercenter/sku/manager/query", token,
                "{\"merchId\":\"" + merchId + "\",\"page\":1,\"limit\":10}").getAsJsonObject("data").get("total").getAsInt();
    }

    private static String rowName(GoodsManagerActivity screen, int position) {
        return ((TextView) Screens.row(screen.recyclerView, position).findViewById(R.id.tv_goods_manager_item_name)).getText().toString();
    }

    /**
     * Waits until the list holds exactly rows items and the empty view agrees. Example: manager(0)
     * waits for an empty list with the empty view visible; manager(3) waits for three rows with
     * the empty view gone.
     */
    private static GoodsManagerActivity manager(int rows) {
        GoodsManagerActivity screen = Screens.start(GoodsManagerActivity.class);
        Screens.waitUntil(() -> screen.adapter.getItemCount() == rows && screen.evGoodsManager.getVisibility() == (rows == 0 ? View.VISIBLE : View.GONE));
        return screen;
    }

    /** Taps a row and one action of its popup. */
    private static void action(GoodsManagerActivity screen, int position, int actionId) {
        // The row tap must have shown actionPopup before the action view inside it can be clicked.
        Screens.click(Screens.row(screen.recyclerView, position));
        assertTrue(screen.actionPopup.isShowing());
        Screens.click(screen.actionPopup.getContentView().findViewById(actionId));
    }

    /** Chooses the position of a category popup that its text view opens. */
    private static void choose(GoodsAddActivity screen, TextView field, int position) {
        Screens.click(field);
        // Each category field owns its own popup; any field other than service or big is taken to
        // be the small one.
        ui.popup.ClassSelectPopup popup = field == screen.tvGoodsService ? screen.servicePopup
                : field == screen.tvGoodsAddBig ? screen.bigPopup : screen.smallPopup;
        Screens.click(Screens.row(popup.getContentView().findViewById(R.id.rv_class_select), position));
    }

    private static File image(String name, String format) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (OutputStream out = new FileOutputStream(file)) {
            // Writes a blank 16×16 image. At this size the png and jpg picks are accepted, but the
            // gif pick is refused.
            ImageIO.write(new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB), format, out);
        }
        return file;
    }

    /** The add screen closed: its result goes back to the list. */
    private static void closed(GoodsManagerActivity list, GoodsAddActivity screen) {
        // Hands the finished screen's intent, result code and result data to the list, which is
        // what makes the list reload in these tests.
        shadowOf(list).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    private static GoodsAddActivity addScreen(GoodsManagerActivity from, int button) {
        Screens.click(from.findViewById(button));
        GoodsAddActivity screen = (GoodsAddActivity) Screens.next();
        // A non-null servicePopup marks the add screen as ready; choose would fail on a null popup
        // before then.
        Screens.waitUntil(() -> screen.servicePopup != null);
        return screen;
    }

    @Test
    public void browseByShelfStatePetAndPage() {
        // Eleven dog products plus one cat product make twelve, one more than the first page of
        // ten, so scrolling to the end must load a second page.
        for (int i = 1; i <= 11; i++) {
            product("狗狗洗澡" + i, 1);
        }
        product("猫咪洗澡", 2);
        GoodsManagerActivity screen = manager(10);
        // The cat product was added last yet is listed first.
        assertEquals("猫咪洗澡", rowName(screen, 0));

        // Scrolling far past the end triggers load-more; a count of 12 shows the second page was
        // appended, not swapped in for the first.
        screen.recyclerView.scrollBy(0, 100_000);
        Screens.waitUntil(() -> screen.adapter.getItemCount() == 12);

        Screens.click(screen.tvGoodsManagerPet);
        Screens.click(screen.petPopup.getContentView().findViewById(R.id.tv_select_pet_cat));
        Screens.waitUntil(() -> screen.adapter.getItemCount() == 1);
        assertEquals("猫咪洗澡", rowName(screen, 0));
        assertEquals("猫", screen.tvGoodsManagerPet.getText().toString());

        product("猫咪美容", 2);
        // A product added after filtering appears only once a refresh reloads the list under the
        // current cat filter, giving 2 rows.
        screen.refreshLayout.autoRefresh();
        Screens.waitUntil(() -> screen.adapter.getItemCount() == 2);

        // Tab 1 holds off-shelf goods; every product here is on sale, so it is empty and the empty
        // view shows.
        screen.tabLayout.getTabAt(1).select();
        Screens.waitUntil(() -> screen.adapter.getItemCount() == 0 && screen.evGoodsManager.getVisibility() == View.VISIBLE);
    }

    @Test
    public void aFailedRefreshOrLoadMoreStopsItsSpinner() {
        for (int i = 1; i <= 11; i++) {
            product("狗狗洗澡" + i, 1);
        }
        GoodsManagerActivity screen = manager(10);
        Screens.row(screen.recyclerView, 0);
        // From here on, requests go to port 1 on the loopback address, where they are expected to
        // fail. The finally block points back at the test server.
        Screens.pointAt("http://127.0.0.1:1/");
        try {
            // toastAfter runs the action and waits for the error toast; after each one, both the
            // refreshing and the loading-more flags must be off again.
            Screens.toastAfter(screen.refreshLayout::autoRefresh);
            assertFalse(screen.refreshLayout.isRefreshing());
            Screens.toastAfter(() -> screen.recyclerView.scrollBy(0, 100_000));
            assertFalse(screen.refreshLayout.loadingMore);
        } finally {
            Screens.server();
        }
    }

    @Test
    public void addedHotProductShowsOnSale() throws IOException {
        GoodsManagerActivity list = manager(0);
        GoodsAddActivity screen = addScreen(list, R.id.tv_goods_manager_add_hot);
        // The choices cascade: bigPopup exists only once a service is chosen, and smallPopup only
        // once a big category is chosen, hence the waits. Positions 3, 1 and 1 give 宠物用品, 玩具窝垫 and
        // 猫咪.
        choose(screen, screen.tvGoodsService, 3);
        Screens.waitUntil(() -> screen.bigPopup != null);
        choose(screen, screen.tvGoodsAddBig, 1);
        Screens.waitUntil(() -> screen.smallPopup != null);
        choose(screen, screen.tvGoodsAddSmall, 1);
        assertEquals("宠物用品 玩具窝垫 猫咪", screen.tvGoodsService.getText() + " " + screen.tvGoodsAddBig.getText() + " " + screen.tvGoodsAddSmall.getText());

        Screens.click(screen.ivGoodsAddMain);
        // Delivers the file as the picker's result; the upload of the main image is done once
        // mainPicUrl is set.
        Screens.pick(screen, image("main.png", "png"));
        Screens.waitUntil(() -> screen.mainPicUrl != null);
        // Row 0 opens the picker. After two images the grid holds 3 rows, while the saved sku
        // lists 2 pictures, so one row is not a picture.
        Screens.click(Screens.row(screen.rvGoodsAddImgs, 0));
        Screens.pick(screen, image("a.png", "png"), image("b.jpg", "jpg"));
        Screens.waitUntil(() -> screen.adapter.getItemCount() == 3);

        screen.edtGoodsAddName.setText("猫抓板");
        screen.edtGoodsAddNewPrice.setText("39.9");
        screen.edtGoodsAddKg.setText("2");
        Screens.click(screen.tvStartTime);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so 0 is January, shown as 2030-01-15.
        date.getDatePicker().updateDate(2030, 0, 15);
        Screens.click(date.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("2030-01-15", screen.tvStartTime.getText().toString());
        Screens.click(screen.submitView);
        Screens.waitUntil(screen::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());

        closed(list, screen);
        Screens.waitUntil(() -> list.adapter.getItemCount() == 1);
        assertEquals("猫抓板", rowName(list, 0));
        JsonObject sku = info(list.adapter.getData().get(0).getSkuId());
        assertEquals("宠物用品/玩具窝垫/猫咪/1", sku.get("categoryName1").getAsString() + "/" + sku.get("categoryName2").getAsString()
                + "/" + sku.get("categoryName3").getAsString() + "/" + sku.get("isCarefullyChosen").getAsInt());
        assertEquals(screen.mainPicUrl, sku.get("mainPic").getAsString());
        assertEquals(2, sku.getAsJsonArray("skuPicList").size());
        // Only the current price was typed, and amount comes back 0.0; skuKey1 holds the typed
        // weight, 2.
        assertEquals("39.9 0.0 2 2030-01-15", sku.get("realAmount").getAsString() + " " + sku.get("amount").getAsString() + " "
                + sku.get("skuKey1").getAsString() + " " + sku.get("expireStartTime").getAsString());
    }

    @Test
    public void editedFieldsAreKeptOnSale() {
        String skuId = product("狗狗洗澡", 1);
        GoodsManagerActivity list = manager(1);
        action(list, 0, R.id.tv_edit_goods_edit);
        GoodsAddActivity screen = (GoodsAddActivity) Screens.next();
        Screens.waitUntil(() -> screen.goodsInfo != null);
        // The form is filled from the seeded product: realAmount 60.0 as the price, weight 5 from
        // its specifications, and the names 洗澡 and 狗狗 for category ids 101 and 1.
        assertEquals("编辑商品 狗狗洗澡 60.0 5 洗澡 狗狗", screen.titleView.getText() + " " + screen.edtGoodsAddName.getText() + " "
                + screen.edtGoodsAddNewPrice.getText() + " " + screen.edtGoodsAddKg.getText() + " " + screen.tvGoodsAddBig.getText()
                + " " + screen.tvGoodsAddSmall.getText());

        screen.edtGoodsAddName.setText("狗狗精洗");
        screen.edtGoodsAddNewPrice.setText("88");
        Screens.click(screen.submitView);
        Screens.waitUntil(screen::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        closed(list, screen);
        // Waits for the new name as well as the count, because the old row also gives a count of
        // 1.
        Screens.waitUntil(() -> list.adapter.getItemCount() == 1 && "狗狗精洗".equals(list.adapter.getData().get(0).getProductName()));
        assertEquals("狗狗精洗", rowName(list, 0));
        JsonObject sku = info(skuId);
        // Fields the form did not show survive the edit: category 11, on shelf 1, pickup 1 and the
        // start date. The typed 88 is stored as 88.0.
        assertEquals("88.0 11 1 1 2030-01-01", sku.get("realAmount").getAsString() + " " + sku.get("categoryId1").getAsInt() + " "
                + sku.get("isUpDown").getAsInt() + " " + sku.get("isSupportPickOfService").getAsInt() + " "
                + sku.get("expireStartTime").getAsString());
    }

    @Test
    public void takenOffTheShelfItMovesTab() {
        String skuId = product("狗狗洗澡", 1);
        GoodsManagerActivity list = manager(1);
        // The shelf toggle on an on-sale product takes it off shelf, so it leaves the on-sale tab
        // at once.
        action(list, 0, R.id.tv_edit_goods_add);
        Screens.waitUntil(() -> list.adapter.getItemCount() == 0);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        list.tabLayout.getTabAt(1).select();
        Screens.waitUntil(() -> list.adapter.getItemCount() == 1);
        assertEquals("狗狗洗澡", rowName(list, 0));
        JsonObject sku = info(skuId);
        // Off shelf now reads isUpDown 0, while the category, pickup flag and weight are
        // unchanged.
        assertEquals("洗护美容 0 1 5", sku.get("categoryName1").getAsString() + " " + sku.get("isUpDown").getAsInt() + " "
                + sku.get("isSupportPickOfService").getAsInt() + " " + sku.get("skuKey1").getAsString());
    }

    @Test
    public void deletedItIsGone() {
        product("狗狗洗澡", 1);
        GoodsManagerActivity list = manager(1);
        action(list, 0, R.id.tv_edit_goods_delete);
        Screens.waitUntil(() -> list.adapter.getItemCount() == 0 && list.evGoodsManager.getVisibility() == View.VISIBLE);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // The server's count is checked as well, so a row that was only hidden in the UI would not
        // pass.
        assertEquals(0, goodsCount());
    }

    @Test
    public void missingFieldsABadPriceAndSmallGifAreRefused() throws IOException {
        // Each submit reports only the first failing check, in order: service, name, empty price,
        // then price format.
        GoodsAddActivity screen = addScreen(manager(0), R.id.tv_goods_manager_add_new);
        // The big category cannot open until a service is chosen.
        Screens.click(screen.tvGoodsAddBig);
        assertEquals("请先选择服务类型", ShadowToast.getTextOfLatestToast());
        Screens.click(screen.submitView);
        assertEquals("请选择服务类型", ShadowToast.getTextOfLatestToast());
        choose(screen, screen.tvGoodsService, 0);
        Screens.click(screen.submitView);
        assertEquals("请输入商品名称", ShadowToast.getTextOfLatestToast());
        screen.edtGoodsAddName.setText("洗澡");
        Screens.click(screen.submitView);
        assertEquals("请输入商品现价", ShadowToast.getTextOfLatestToast());
        // A lone "." passes the empty check but is not a number, so it fails the format check.
        screen.edtGoodsAddNewPrice.setText(".");
        Screens.click(screen.submitView);
        assertEquals("请输入正确的价格", ShadowToast.getTextOfLatestToast());

        Screens.click(screen.ivGoodsAddMain);
        Screens.pick(screen, image("tiny.gif", "gif"));
        // The gif is refused with this toast, no main image is set, and nothing reaches the
        // server.
        Screens.waitUntil(() -> ShadowToast.getTextOfLatestToast().startsWith("图片宽高不能小于320像素"));
        assertNull(screen.mainPicUrl);
        assertEquals(0, goodsCount());
    }

    @Test
    public void stockPetDropdownAndAddButton() {
        StockActivity screen = Screens.start(StockActivity.class);
        Screens.click(screen.tvStockPet);
        assertTrue(screen.dropdownMenu.isShowing());
        // Row 1 of the pet dropdown is 猫; choosing it sets the label and closes the dropdown, and
        // the add icon then starts GoodsManagerActivity.
        Screens.click(Screens.row(screen.dropdownMenu.getContentView().findViewById(R.id.rv_class_select), 1));
        assertEquals("猫", screen.tvStockPet.getText().toString());
        assertTrue(!screen.dropdownMenu.isShowing());
        Screens.click(screen.findViewById(R.id.iv_stock_add));
        assertEquals(GoodsManagerActivity.class.getName(), Screens.nextIntent().getComponent().getClassName());
    }
}
