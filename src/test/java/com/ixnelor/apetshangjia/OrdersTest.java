/*
 * Exercises the order tab of the main screen against the server behind Screens. Each test gets a
 * merchant with a shop, places customer orders through the stub/order endpoint, opens the tab and
 * waits until the list shows exactly the expected order ids. The order JSON is built by string
 * concatenation, so callers of stop and place must pass text that keeps it valid. The activity
 * built by orderTab is kept in main so that close can tear it down. Close also removes the sticky
 * RefreOrderEvent, so the next test does not receive it.
 */
package com.ixnelor.apetshangjia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.ixnelor.apetshangjia.bean.OrderListRep;
import com.ixnelor.apetshangjia.bean.RefreOrderEvent;
import com.ixnelor.apetshangjia.fragment.OrderFragment;
import com.ixnelor.apetshangjia.ui.MainActivity;
import com.ixnelor.apetshangjia.ui.OrderDetailActivity;
import com.ixnelor.apetshangjia.ui.OrderDetailActivity2;


import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.util.PrefUtils;

/** Issue 6: the order tab, accepting and finishing orders, calling a stop, the order details and the new-order push. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {
    /**
     * A single service line priced 50.00; the details test adds a second service and a platform
     * fee to it.
     */
    private static final String WASH = "{\"productInfo\":\"洗澡\",\"singleAmount\":\"50.00\",\"travelType\":1}";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Session from merchantWithShop; it is used for the server reads that check an order's state.
     */
    private String token;
    /**
     * The shop id saved in preferences; placed orders name it, so they appear on this shop's tab.
     */
    private String merchId;
    /**
     * Stays null until orderTab runs, so close skips the teardown for tests that never opened the
     * main screen.
     */
    private ActivityController<MainActivity> main;

    /**
     * Starts as a new process would: with a fresh event bus (order tabs that earlier tests left
     * open would reload on this test's RefreOrderEvent, with their stale sessions) and ButterKnife's
     * click debouncer on (a test that ends right after a click drops the post that turns it back on).
     */
    @Before
    public void shop() {
        Screens.server();
        // merchantWithShop returns the session and leaves merchId in preferences, where it is read
        // back for placing orders.
        token = Screens.merchantWithShop("喵喵宠物店");
        merchId = (String) PrefUtils.getParam(app, "merchId", "");
    }

    @After
    public void close() {
        if (main != null) {
            // Takes the main screen through pause, stop and destroy, so its order tab does not
            // outlive the test.
            main.pause().stop().destroy();
        }
        // A sticky event stays on the default bus after the test and would be delivered to later
        // subscribers as they register, so it is dropped here.
        EventBus.getDefault().removeStickyEvent(RefreOrderEvent.class);
    }

    /**
     * Builds one stop's JSON. The tests use addressType 1 for ordinary stops and 2 for the last
     * stop, and time becomes the appointment the card shows. No argument may contain a quote.
     */
    private static String stop(String address, String mobile, int addressType, String time) {
        return "{\"address\":\"" + address + "\",\"deliveryName\":\"李女士\",\"deliveryMobile\":\"" + mobile + "\",\"addressType\":"
                + addressType + ",\"travelType\":\"1\",\"appointmentTime\":\"" + time
                + "\",\"provinceName\":\"浙江省\",\"cityName\":\"杭州市\",\"countyName\":\"西湖区\",\"townName\":\"北山街道\"}";
    }

    /** A customer's order for this shop; fields are extra top-level keys ending in a comma. Answers its id. */
    private String place(String fields, String services, String... stops) {
        // fields is inserted between merchId and services, so it must end in a comma, and an empty
        // string adds nothing. The stub answers the new order id in data.
        return Screens.call("POST", "stub/order", null, "{\"merchId\":\"" + merchId + "\"," + fields + "\"services\":[" + services
                + "],\"stops\":[" + String.join(",", stops) + "]}").get("data").getAsString();
    }

    private String place(String fields) {
        // The default order has one wash service and one ordinary stop.
        return place(fields, WASH, stop("湖滨路1号", "13700000001", 1, "2024-05-03 10:00"));
    }

    /** Shows the main screen on its order tab once the first load is in. */
    private OrderFragment orderTab() {
        // setup takes the activity through create, start and resume before the order tab button is
        // clicked.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.main_tab_order).performClick();
        OrderFragment tab = main.get().orderFragment;
        // The test waits until page equals 2, which it takes as the sign that the first page is
        // in. This keeps the assertions from reading the list while it is still loading.
        Screens.waitUntil(() -> tab.isVisible() && tab.page == 2);
        return tab;
    }

    private static List<String> ids(OrderFragment tab) {
        List<String> ids = new ArrayList<>();
        // Collects the parent order ids in adapter order, which is the order the list shows.
        for (OrderListRep.ListBean order : tab.orderAdapter.getData()) ids.add(order.getParentOrderInfo().getOrderId());
        return ids;
    }

    private static void waitFor(OrderFragment tab, String... ids) {
        // Polls until the tab shows exactly these ids in this order; with no ids it waits for an
        // empty list.
        Screens.waitUntil(() -> ids(tab).equals(Arrays.asList(ids)));
    }

    private String stateOnServer(String orderId) {
        // The request body is the bare order id as a JSON string. The tests expect orderState 110
        // after an accept and 300 after a finish.
        return Screens.call("POST", "petservice/ordercenter/order/queryMerchOrderDetail", token, "\"" + orderId + "\"")
                .getAsJsonObject("data").getAsJsonObject("parentOrderInfo").get("orderState").getAsString();
    }

    @Test
    public void browsesOrdersByTabPageAndRefresh() {
        List<String> placed = new ArrayList<>();
        // Each id is inserted at index 0, so placed ends up newest first, as the tab lists orders.
        // Eleven orders fill one page of ten and leave one over.
        for (int i = 0; i < 11; i++) placed.add(0, place(""));
        OrderFragment tab = orderTab();

        // Newest first, ten a page; the card shows the order and offers to accept it.
        assertEquals(placed.subList(0, 10), ids(tab));
        View first = Screens.row(tab.rvOrder, 0);
        assertEquals("订单编号：" + placed.get(0), Screens.text(first, R.id.tv_order_id));
        assertEquals("待接单", Screens.text(first, R.id.tv_order_progress));
        assertEquals("接单", Screens.text(first, R.id.tv_order_yellow));
        assertEquals("预约接宠：2024-05-03 10:00", Screens.text(first, R.id.tv_order_subscribe_time));
        // While orders are listed, the empty view is INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, tab.evOrder.getVisibility());

        // Scrolling to the end loads the next page.
        tab.rvOrder.scrollBy(0, 100_000);
        // Loading the second page brings in the eleventh order, so the list then equals the whole
        // of placed.
        Screens.waitUntil(() -> ids(tab).equals(placed));

        // A refresh (SmartRefreshLayout's autoRefresh, as a pull down) reloads page one, with an order placed meanwhile on top.
        String newest = place("");
        tab.srlOrder.autoRefresh();
        // After the refresh only page one is shown again: ten rows, with the order placed
        // meanwhile at the top.
        Screens.waitUntil(() -> ids(tab).size() == 10 && ids(tab).get(0).equals(newest));
        assertFalse(tab.srlOrder.isRefreshing());

        // No order is finished: that tab shows the empty view instead of the list.
        tab.tabOrderManager.getTabAt(2).select();
        // Tab index 2 is the finished list; with no finished orders it must empty and show the
        // empty view.
        waitFor(tab);
        assertEquals(View.VISIBLE, tab.evOrder.getVisibility());
        assertEquals(View.GONE, tab.rvOrder.getVisibility());
    }

    @Test
    public void dateFilterAsksTheServerForThatDay() {
        // createTime puts this order on an earlier day, so it sorts after the ten orders placed
        // next and falls off the first page.
        String older = place("\"createTime\":\"2024-05-03 09:30:00\",");
        List<String> today = new ArrayList<>();
        for (int i = 0; i < 10; i++) today.add(0, place(""));
        OrderFragment tab = orderTab();
        assertEquals(today, ids(tab));

        // The only order of that day is beyond the first page of all orders; it shows all the same.
        tab.tvOrderDate.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker counts months from 0, so 4 here is the fifth month, which is the month the
        // field's text checked below shows.
        picker.updateDate(2024, 4, 3);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(tab, older);
        assertEquals("2024-05-03", tab.tvOrderDate.getText().toString());

        tab.tvOrderDate.performClick();
        picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The next day has no orders, so the list empties and the empty view appears.
        picker.updateDate(2024, 4, 4);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(tab);
        assertEquals(View.VISIBLE, tab.evOrder.getVisibility());

        tab.tvOrderDate.performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        waitFor(tab, today.toArray(new String[0]));
        assertEquals("选择日期", tab.tvOrderDate.getText().toString());
    }

    @Test
    public void acceptingMovesTheOrderToInProgress() {
        String order = place("");
        OrderFragment tab = orderTab();
        // tv_order_yellow is the card's action button; on a waiting order it accepts the order.
        Screens.row(tab.rvOrder, 0).findViewById(R.id.tv_order_yellow).performClick();
        // An accepted order leaves the waiting tab, so the tab empties.
        waitFor(tab);
        assertEquals("接单成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("110", stateOnServer(order));

        // Tab index 1 holds orders in progress; there the same button finishes the service.
        tab.tabOrderManager.getTabAt(1).select();
        waitFor(tab, order);
        assertEquals("已接单", Screens.text(Screens.row(tab.rvOrder, 0), R.id.tv_order_progress));
        assertEquals("服务完成", Screens.text(Screens.row(tab.rvOrder, 0), R.id.tv_order_yellow));
    }

    @Test
    public void acceptingAnOrderAlreadyTakenKeepsTheList() {
        String order = place("");
        OrderFragment tab = orderTab();
        View accept = Screens.row(tab.rvOrder, 0).findViewById(R.id.tv_order_yellow);
        // Taken on another of the shop's phones while this list still offers it.
        Screens.call("POST", "petservice/ordercenter/order/receiveOrderByMerch", token, "{\"orderId\":\"" + order + "\"}");

        // The server refuses, naming the order's current state in its message. The screen shows
        // that message as a toast and keeps the stale row listed.
        accept.performClick();
        Screens.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("该订单当前状态（已接单）不能接单", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList(order), ids(tab));
        assertEquals("110", stateOnServer(order));
    }

    @Test
    public void finishingMovesTheOrderToFinished() {
        // Placed already in state 110, so the order starts on the in-progress tab.
        String order = place("\"orderState\":110,");
        OrderFragment tab = orderTab();
        tab.tabOrderManager.getTabAt(1).select();
        waitFor(tab, order);

        // The action on an in-progress card finishes the order, and the server then reports state
        // 300.
        Screens.row(tab.rvOrder, 0).findViewById(R.id.tv_order_yellow).performClick();
        waitFor(tab);
        assertEquals("订单完成", ShadowToast.getTextOfLatestToast());
        assertEquals("300", stateOnServer(order));

        tab.tabOrderManager.getTabAt(2).select();
        waitFor(tab, order);
        // Cards of finished orders hide the action button.
        assertEquals(View.GONE, Screens.row(tab.rvOrder, 0).findViewById(R.id.tv_order_yellow).getVisibility());

        // The finished order's card, reused for a new order, shows its state again.
        String next = place("");
        tab.tabOrderManager.getTabAt(0).select();
        waitFor(tab, next);
        assertEquals(View.VISIBLE, Screens.row(tab.rvOrder, 0).findViewById(R.id.tv_order_progress).getVisibility());
    }

    @Test
    public void tappingAStopDialsItsPhone() {
        // Of three stops the card shows the first and the last; the second row is the last stop.
        place("", WASH, stop("湖滨路1号", "13700000001", 1, "2024-05-03 10:00"),
                stop("延安路2号", "13700000002", 1, "2024-05-03 11:00"), stop("南山路3号", "13700000003", 2, "2024-05-03 18:00"));
        OrderFragment tab = orderTab();
        RecyclerView stops = Screens.row(tab.rvOrder, 0).findViewById(R.id.rv_order_address_list);
        // Three stops make two rows: the first stop and the last.
        assertEquals(2, stops.getAdapter().getItemCount());
        assertEquals("(返程)", Screens.text(Screens.row(stops, 1), R.id.tv_order_address_type));

        // Tapping a stop row starts ACTION_DIAL with that stop's phone number, which opens the
        // dialer without placing a call.
        Screens.row(stops, 1).performClick();
        Intent dial = Screens.nextIntent();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:13700000003"), dial.getData());
    }

    @Test
    public void orderDetailsShowStateTimesStopsServicesAndRevenue() {
        // Two services priced 50.00 and 20.00, plus a 5.00 platform fee. The 65.00 checked below
        // equals their 70.00 less the fee.
        String order = place("\"platformServiceFee\":\"5.00\",", WASH + ",{\"productInfo\":\"接送\",\"singleAmount\":\"20.00\",\"travelType\":3}",
                stop("湖滨路1号", "13700000001", 1, "2024-05-03 10:00"), stop("南山路3号", "13700000003", 2, "2024-05-03 18:00"));
        OrderFragment tab = orderTab();

        // A card opens the details of the order it hands on.
        Screens.row(tab.rvOrder, 0).performClick();
        Intent intent = Screens.nextIntent();
        // The card passes the whole list item as the order extra, not just its id.
        assertEquals(order, ((OrderListRep.ListBean) intent.getParcelableExtra("order")).getParentOrderInfo().getOrderId());
        OrderDetailActivity detail = Screens.start(OrderDetailActivity.class, intent);
        Screens.waitUntil(() -> detail.tvOrderDetailId.getText().length() > 0);
        assertEquals("订单号码：" + order, detail.tvOrderDetailId.getText().toString());
        // The first detail screen's time line shows the creation time taken from the list item.
        assertEquals("下单时间：" + tab.orderAdapter.getItem(0).getParentOrderInfo().getCreateTime(), detail.tvOrderDetailServiceTime.getText().toString());
        assertEquals("待接单", detail.tvOrderDetailProgess.getText().toString());
        assertEquals("湖滨路1号", detail.tvOrderDetailAddress.getText().toString());
        assertEquals("13700000001", detail.tvOrderDetailPhone.getText().toString());
        assertEquals(2, detail.serviceListRv.getAdapter().getItemCount());

        // The push's detail screen takes the bare id; it leaves out the trip services and shows the revenue.
        OrderDetailActivity2 detail2 = Screens.start(OrderDetailActivity2.class,
                new Intent(app, OrderDetailActivity2.class).putExtra("order_id", order));
        Screens.waitUntil(() -> detail2.tvOrderDetailId.getText().length() > 0);
        assertEquals("订单号码：" + order, detail2.tvOrderDetailId.getText().toString());
        assertEquals("待接单", detail2.tvOrderDetailProgess.getText().toString());
        assertEquals("65.00", detail2.tvOrderDetailTotalPrice.getText().toString());
        // On the push's detail screen the time line is the first stop's appointment instead of the
        // creation time.
        assertEquals("接宠时间：2024-05-03 10:00", detail2.tvOrderDetailServiceTime.getText().toString());
        assertEquals("2024-05-03 10:00", detail2.tvOrderDetailAddressStart.getText().toString());
        assertEquals(View.GONE, detail2.llOrderDetailAddressEnd.getVisibility());
        assertEquals(View.GONE, detail2.driverInfoLayout.getVisibility());
        // Each stop row shows province, city, county and street address joined together; row 1 is
        // the last stop.
        assertEquals("浙江省杭州市西湖区南山路3号", Screens.text(Screens.row(detail2.rvOrderDetailAddress, 1), R.id.tv_order_detail_address_name));
        // Only the service with travelType 1 is listed; the one with travelType 3 is left out.
        Screens.waitUntil(() -> detail2.serviceListRv.getAdapter().getItemCount() == 1);
        assertEquals("洗澡", Screens.text(Screens.row(detail2.serviceListRv, 0), R.id.tv_order_server_name));

        // An order whose progress the server has not logged yet: the details without a state.
        Screens.editReplies("queryMerchOrderDetail", reply -> reply.getAsJsonObject("data").add("orderWaterList", new JsonArray()));
        OrderDetailActivity bare = Screens.start(OrderDetailActivity.class, intent);
        Screens.waitUntil(() -> bare.tvOrderDetailAddress.getText().length() > 0);
        assertEquals("", bare.tvOrderDetailProgess.getText().toString());
    }

    @Test
    public void newOrderPushRingsRefreshesAndNotifies() throws PendingIntent.CanceledException {
        // Robolectric plays only media it was told of: the new-order tone.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse("android.resource://" + app.getPackageName() + "/" + R.raw.neworder)),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        ((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_RING, 5, 0);
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Records every media player created from now on, so the test can find the one that played
        // the tone.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        OrderFragment tab = orderTab();
        // Before any order exists, the tab shows its empty view.
        assertEquals(View.VISIBLE, tab.evOrder.getVisibility());

        String order = place("");
        // A broadcast to this package with kind message carries the order id in its extra JSON; it
        // must reload the tab, play the tone and post a notification.
        app.sendBroadcast(new Intent("cn.jpush.android.intent.RECEIVE_MESSAGE").setPackage(app.getPackageName())
                .putExtra("kind", "message").putExtra("message", "您有一个新订单").putExtra("extra", "{\"orderId\":\"" + order + "\"}"));
        waitFor(tab, order);
        assertTrue(players.stream().anyMatch(p -> p.getState() == ShadowMediaPlayer.State.STARTED));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is posted under id 1.
        Notification notification = shadowOf(manager).getNotification(1);
        assertNotNull(notification);
        assertEquals("喵汪屋新订单提醒", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("您有一个新订单", notification.extras.getString(Notification.EXTRA_TEXT));

        // Its tap opens that order.
        notification.contentIntent.send();
        OrderDetailActivity2 detail = (OrderDetailActivity2) Screens.next();
        assertEquals(order, detail.orderId);
        Screens.waitUntil(() -> ("订单号码：" + order).equals(detail.tvOrderDetailId.getText().toString()));

        // The next order's push takes the notification's place; its tap opens that order.
        String later = place("");
        app.sendBroadcast(new Intent("cn.jpush.android.intent.RECEIVE_MESSAGE").setPackage(app.getPackageName())
                .putExtra("kind", "message").putExtra("message", "您有一个新订单").putExtra("extra", "{\"orderId\":\"" + later + "\"}"));
        // Newest first: the later order is listed above the earlier one.
        waitFor(tab, later, order);
        // The second push reuses id 1, so the notification there now opens the later order.
        shadowOf(manager).getNotification(1).contentIntent.send();
        assertEquals(later, ((OrderDetailActivity2) Screens.next()).orderId);

        // A notification the push service showed opens its order, or the main screen when it names none.
        app.sendBroadcast(new Intent("cn.jpush.android.intent.RECEIVE_MESSAGE").setPackage(app.getPackageName())
                .putExtra("kind", "notification_opened").putExtra("notification_extras", "{\"orderId\":\"" + order + "\"}"));
        Intent opened = Screens.nextIntent();
        assertEquals(OrderDetailActivity2.class.getName(), opened.getComponent().getClassName());
        assertEquals(order, opened.getStringExtra("order_id"));
        // Without extras, the main screen is started instead. It carries FLAG_ACTIVITY_NEW_TASK,
        // which Android requires when an activity is started from outside an activity.
        app.sendBroadcast(new Intent("cn.jpush.android.intent.RECEIVE_MESSAGE").setPackage(app.getPackageName())
                .putExtra("kind", "notification_opened"));
        Intent home = Screens.nextIntent();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertNotEquals(0, home.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
