/*
 * Exercises the merchant wallet screens under Robolectric, signing in a merchant with a shop
 * before each test and keeping its cookie for direct server calls. Helpers create finished orders,
 * pay passwords, bank cards and withdrawals straight on the server. The tests then open the
 * wallet, income, card, withdraw and record screens and compare shown text, adapter rows and
 * started intents. offline points the app at a dead address for one action, and pagesAfterFailures
 * uses it with pullUp to check that paging and refreshing recover from failed loads.
 */
package com.ixnelor.apetshangjia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.ixnelor.apetshangjia.ui.AddCardActivity;
import com.ixnelor.apetshangjia.ui.AddPayPassWordActivity;
import com.ixnelor.apetshangjia.ui.CardListActivity;
import com.ixnelor.apetshangjia.ui.InComeActivity;
import com.ixnelor.apetshangjia.ui.IncomeDetailActivity;
import com.ixnelor.apetshangjia.ui.WalletActivity;
import com.ixnelor.apetshangjia.ui.WithDrawActivity;
import com.ixnelor.apetshangjia.ui.WithDrawRecordActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.util.PrefUtils;

/** The wallet: sums, income, bank cards behind the pay password, withdrawals and their records. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    /**
     * Session cookie of the merchant made in merchant(), sent on every server call the helpers
     * make.
     */
    private String cookie;

    @Before
    public void merchant() {
        Screens.server();
        // merchantWithShop also stores merchId in preferences, which finishedOrder reads.
        cookie = Screens.merchantWithShop("喵喵宠物店");
    }

    /** A customer's order for one service, taken and finished by the merchant: income = price - fee. */
    private void finishedOrder(String service, String price, String fee) {
        // The order goes to the shop the signed-in merchant owns, read from the same preferences
        // the screens use.
        String merchId = (String) PrefUtils.getParam(RuntimeEnvironment.getApplication(), "merchId", "");
        // The stub creates a one-service order of type 10 with quantity 1, so its income is the
        // single price minus the platform fee, e.g. 50.00 - 5.00 = 45.00.
        String orderId = Screens.call("POST", "stub/order", null, "{\"merchId\":\"" + merchId + "\",\"orderType\":10,\"platformServiceFee\":\""
                + fee + "\",\"services\":[{\"productInfo\":\"" + service + "\",\"singleAmount\":\"" + price + "\",\"quantity\":1}]}")
                .get("data").getAsString();
        String body = "{\"orderId\":\"" + orderId + "\"}";
        // Receiving comes before finishing, and both are asserted to answer code 0, so a failed
        // step stops the test here rather than showing up later as a wrong wallet figure.
        assertEquals(0, Screens.call("POST", "petservice/ordercenter/order/receiveOrderByMerch", cookie, body).get("code").getAsInt());
        assertEquals(0, Screens.call("POST", "petservice/ordercenter/order/finishServiceByMerch", cookie, body).get("code").getAsInt());
    }

    private void payPasswordAndCard(String cardNumber) {
        // The pay password is sent encrypted twice, as password and confirmation; withdrawals
        // later type the same six digits.
        String pwd = PrefUtils.encrypt("123456");
        Screens.call("POST", "petservice/usercenter/account/setPayPassword", cookie, "{\"payPassword\":\"" + pwd + "\",\"rePayPassword\":\"" + pwd + "\"}");
        addCard("工商银行", cardNumber);
    }

    private void addCard(String bank, String cardNumber) {
        // Holder name, identity number and reserved phone are the same on every card; only the
        // bank and the card number vary.
        assertEquals(0, Screens.call("POST", "petservice/usercenter/userBank/add", cookie, "{\"bankName\":\"" + bank + "\",\"bankCardNum\":\""
                + cardNumber + "\",\"name\":\"张三\",\"identityNumber\":\"330102199001011234\",\"reservedPhone\":\"13800000000\"}").get("code").getAsInt());
    }

    private JsonObject wallet() {
        // Reads the wallet figures straight from the server, independent of any screen.
        return Screens.call("GET", "petservice/usercenter/account/queryStatisticsData", cookie, null).getAsJsonObject("data");
    }

    /** A finger scrolling the list to its end and pulling on, as for "load more". */
    private static void pullUp(View view, RecyclerView list) {
        // A large scroll reaches the end of the list, whatever its height, before the drag starts.
        list.scrollBy(0, 100000);
        long t = SystemClock.uptimeMillis();
        // Down at y 400, moved to y 100 after 50 ms and released there: a 300-pixel upward drag,
        // the pull that asks for more rows.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 400, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 100, 0));
    }

    /** Runs the action with the server out of reach and answers the failure toast it leads to. */
    private static String offline(Runnable action) {
        // Port 1 on the loopback address has nothing listening, so every request made during the
        // action fails.
        Screens.pointAt("http://127.0.0.1:1/");
        try {
            return Screens.toastAfter(action);
        } finally {
            // Points back at the stub even if the action throws, so later steps reach the server.
            Screens.server();
        }
    }

    /**
     * On a list of 10 rows with an 11th on the server: a failed load-more, then one that adds the
     * 11th; a failed refresh that ends its spinner, then one back to the first 10.
     */
    private static void pagesAfterFailures(SmartRefreshLayout layout, RecyclerView list, BaseQuickAdapter<?, ?> adapter) {
        // The failed load-more must leave the 10 rows untouched, since the next pull expects
        // exactly one more.
        offline(() -> pullUp(layout, list));
        pullUp(layout, list);
        Screens.waitUntil(() -> adapter.getData().size() == 11);
        // A refresh that fails must still stop its spinner; then a good refresh replaces the 11
        // rows with the first page of 10.
        offline(layout::autoRefresh);
        assertFalse(layout.isRefreshing());
        layout.autoRefresh();
        Screens.waitUntil(() -> adapter.getData().size() == 10 && !layout.isRefreshing());
    }

    private static String startedClass() {
        // Class name of the next started screen; the link checks below call it once per click.
        return Screens.nextIntent().getComponent().getClassName();
    }

    @Test
    public void finishedOrderShowsInTheWalletWithItsLinks() {
        finishedOrder("洗澡美容", "88.00", "8.00");
        WalletActivity wallet = Screens.start(WalletActivity.class);
        // The figures load asynchronously, so the test waits until the balance text is filled.
        Screens.waitUntil(() -> wallet.tvWallteBalance.length() > 0);
        // One order of 88.00 with an 8.00 fee gives 80.00 in the first three figures, with nothing
        // withdrawing.
        assertEquals("80.00", wallet.tvWallteBalance.getText().toString());
        assertEquals("80.00", wallet.tvWallteWeekIncome.getText().toString());
        assertEquals("80.00", wallet.tvWallteWithdrawedAcount.getText().toString());
        assertEquals("0.00", wallet.tvWallteWithdrawingAcount.getText().toString());

        // Each link is clicked and checked before the next, so every started screen is matched to
        // its own link.
        Screens.click(wallet.findViewById(R.id.tv_wallte_income));
        assertEquals(IncomeDetailActivity.class.getName(), startedClass());
        Screens.click(wallet.findViewById(R.id.tv_wallte_band));
        assertEquals(CardListActivity.class.getName(), startedClass());
        Screens.click(wallet.findViewById(R.id.tv_wallte_withdraw));
        assertEquals(WithDrawActivity.class.getName(), startedClass());
        Screens.click(wallet.findViewById(R.id.tv_wallte_withdraw_record));
        assertEquals(WithDrawRecordActivity.class.getName(), startedClass());
    }

    @Test
    public void incomeListsFinishedOrdersByTabWithRefreshAndLoadMore() {
        finishedOrder("洗澡美容", "88.00", "8.00");
        InComeActivity overview = Screens.start(InComeActivity.class);
        Screens.click(overview.findViewById(R.id.rl_income_order));
        IncomeDetailActivity income = (IncomeDetailActivity) Screens.next();
        // The first tab shows the one order at 88.00 - 8.00 = 80.00.
        Screens.waitUntil(() -> income.adapter.getData().size() == 1);
        View first = Screens.row(income.rvIncome, 0);
        assertEquals("洗澡美容", ((TextView) first.findViewById(R.id.tv_income_detail_info)).getText().toString());
        assertEquals("80.00", ((TextView) first.findViewById(R.id.tv_income_detail_money)).getText().toString());

        // Ten more orders at 50.00 - 5.00 make eleven in all, so the second tab starts with a page
        // of 10 and one left over for load-more.
        for (int i = 0; i < 10; i++) {
            finishedOrder("寄养" + i, "50.00", "5.00");
        }
        income.tabIncomeDetail.getTabAt(1).select();
        Screens.waitUntil(() -> income.adapter.getData().size() == 10);
        pagesAfterFailures(income.srlIncomeDetails, income.rvIncome, income.adapter);

        Screens.click(income.tvIncomeDate);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The picker's month is zero-based, so month index 4 shows as 05 in the date text.
        picker.updateDate(2024, 4, 3);
        Screens.click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("2024-05-03", income.tvIncomeDate.getText().toString());
    }

    @Test
    public void firstCardAsksForThePayPasswordThenAdds() {
        CardListActivity cards = Screens.start(CardListActivity.class);
        // With no cards the adapter is empty and holds exactly one footer, whose first child is
        // the view clicked next.
        Screens.waitUntil(() -> cards.adapter.getData().isEmpty() && cards.adapter.getFooterLayoutCount() == 1);
        Screens.click(cards.adapter.getFooterLayout().getChildAt(0));
        // Without a pay password, adding goes first to the pay-password screen, requested with
        // code 23.
        ShadowActivity.IntentForResult gate = waitForResultRequest(cards);
        assertEquals(AddPayPassWordActivity.class.getName(), gate.intent.getComponent().getClassName());
        assertEquals(23, gate.requestCode);

        AddPayPassWordActivity pay = Screens.start(AddPayPassWordActivity.class, gate.intent);
        // The first six digits only ask for them again and clear the field; the second, matching
        // entry sets the password.
        assertEquals("请再次输入密码", Screens.toastAfter(() -> pay.pwdViewPay.setText("123456")));
        assertEquals("", pay.pwdViewPay.getText().toString());
        assertEquals("设置成功", Screens.toastAfter(() -> pay.pwdViewPay.setText("123456")));
        Intent addIntent = Screens.nextIntent();
        assertEquals(AddCardActivity.class.getName(), addIntent.getComponent().getClassName());
        // FORWARD_RESULT makes the card screen answer the card list's request in place of the
        // pay-password screen, which finishes.
        assertTrue((addIntent.getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT) != 0);
        assertTrue(pay.isFinishing());
        assertTrue(Screens.call("GET", "petservice/usercenter/account/isSettedPayPassword", cookie, null)
                .getAsJsonObject("data").get("isSetted").getAsBoolean());

        AddCardActivity add = Screens.start(AddCardActivity.class, addIntent);
        // A card screen opened without a card hides delete.
        assertEquals(View.GONE, add.tvAddCardDelete.getVisibility());
        add.edtAddCardName.setText("张三");
        add.edtAddCardId.setText("330102199001011234");
        add.edtAddCardNumber.setText("6222020200112233445");
        add.edtAddCardBandName.setText("工商银行");
        add.edtAddCardPhone.setText("13800000000");
        assertEquals("添加成功！", Screens.toastAfter(() -> Screens.click(add.findViewById(R.id.tv_add_card_submit))));
        // A successful add returns RESULT_OK and closes the screen.
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        assertTrue(add.isFinishing());

        // The card screen's result reaches the card list in the place of the pay-password screen's.
        shadowOf(cards).receiveResult(gate.intent, Activity.RESULT_OK, null);
        // After the result the list reloads from the server and shows the new card.
        Screens.waitUntil(() -> cards.adapter.getData().size() == 1);
        assertEquals("工商银行", ((TextView) Screens.row(cards.recyclerView, 0).findViewById(R.id.tv_card_list_name)).getText().toString());

        // Drains every queued start-for-result so the next wait sees only the one from the coming
        // click.
        while (shadowOf(cards).getNextStartedActivityForResult() != null) {
            // forget the screens started so far
        }
        // With the password now set, the same footer opens the card screen directly, under the
        // same request code 23.
        Screens.click(cards.adapter.getFooterLayout().getChildAt(0));
        ShadowActivity.IntentForResult direct = waitForResultRequest(cards);
        assertEquals(AddCardActivity.class.getName(), direct.intent.getComponent().getClassName());
        assertEquals(23, direct.requestCode);
    }

    private static ShadowActivity.IntentForResult waitForResultRequest(Activity activity) {
        // A one-element array lets the lambda keep what it polled; each poll removes the request
        // from the queue, so it must be kept once found.
        ShadowActivity.IntentForResult[] next = new ShadowActivity.IntentForResult[1];
        Screens.waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivityForResult()) != null);
        return next[0];
    }

    @Test
    public void aFailedCardListLoadDropsTheLoadingDialog() {
        CardListActivity[] cards = new CardListActivity[1];
        // The array carries the started screen out of the lambda; its load fails offline, and the
        // dialog must be gone afterwards.
        offline(() -> cards[0] = Screens.start(CardListActivity.class));
        assertFalse(cards[0].loadingDialog.isShowing());
    }

    @Test
    public void aCardOpensForEditingAndIsEditedThenDeleted() {
        addCard("工商银行", "6222020200112233445");
        CardListActivity cards = Screens.start(CardListActivity.class);
        Screens.waitUntil(() -> cards.adapter.getData().size() == 1);
        // Clicking a row opens that card for editing, with request code 23 as for adding.
        Screens.click(Screens.row(cards.recyclerView, 0));
        ShadowActivity.IntentForResult open = waitForResultRequest(cards);
        assertEquals(23, open.requestCode);

        AddCardActivity edit = Screens.start(AddCardActivity.class, open.intent);
        // An existing card shows delete and fills the fields from the row.
        assertEquals(View.VISIBLE, edit.tvAddCardDelete.getVisibility());
        assertEquals("6222020200112233445", edit.edtAddCardNumber.getText().toString());
        assertEquals("13800000000", edit.edtAddCardPhone.getText().toString());
        edit.edtAddCardBandName.setText("招商银行");
        assertEquals("修改成功！", Screens.toastAfter(() -> Screens.click(edit.findViewById(R.id.tv_add_card_submit))));
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        // The server holds the new bank name while the other fields stay as they were.
        JsonObject card = Screens.call("POST", "petservice/usercenter/userBank/list", cookie, "{\"page\":1,\"limit\":10}")
                .getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("招商银行", card.get("bankName").getAsString());
        assertEquals("张三", card.get("name").getAsString());

        // Handing back RESULT_OK makes the list reload and show the edited name.
        shadowOf(cards).receiveResult(open.intent, Activity.RESULT_OK, null);
        Screens.waitUntil(() -> "招商银行".equals(cards.adapter.getData().get(0).getBankName()));
        Screens.click(Screens.row(cards.recyclerView, 0));
        AddCardActivity delete = Screens.start(AddCardActivity.class, waitForResultRequest(cards).intent);
        // Deleting toasts, closes the screen and leaves the server with no cards.
        assertEquals("删除成功！", Screens.toastAfter(() -> Screens.click(delete.tvAddCardDelete)));
        assertTrue(delete.isFinishing());
        assertEquals(0, Screens.call("POST", "petservice/usercenter/userBank/list", cookie, "{\"page\":1,\"limit\":10}")
                .getAsJsonObject("data").get("total").getAsInt());
    }

    @Test
    public void cardFieldsAreCheckedBeforeSending() {
        AddCardActivity add = Screens.start(AddCardActivity.class);
        View submit = add.findViewById(R.id.tv_add_card_submit);
        // Checks run in this order: phone, name, identity number, bank name, card number; each
        // refusal toasts and sends nothing.
        assertEquals("请输入银行预留手机号", Screens.toastAfter(() -> Screens.click(submit)));
        // Ten digits starting with 2 fail the phone check just as empty input does.
        add.edtAddCardPhone.setText("2380000000");
        assertEquals("请输入银行预留手机号", Screens.toastAfter(() -> Screens.click(submit)));
        add.edtAddCardPhone.setText("13800000000");
        assertEquals("请输入名字", Screens.toastAfter(() -> Screens.click(submit)));
        add.edtAddCardName.setText("张三");
        // Fourteen characters are refused as an identity number; the eighteen-character one below
        // passes.
        add.edtAddCardId.setText("33010219900101");
        assertEquals("请输入身份证号码", Screens.toastAfter(() -> Screens.click(submit)));
        add.edtAddCardId.setText("330102199001011234");
        assertEquals("请输入银行卡名称", Screens.toastAfter(() -> Screens.click(submit)));
        add.edtAddCardBandName.setText("工商银行");
        // Eight digits are refused as a card number.
        add.edtAddCardNumber.setText("62220202");
        assertEquals("请输入银行卡号码", Screens.toastAfter(() -> Screens.click(submit)));
        assertFalse(add.isFinishing());
        // No refusal reached the server, which still holds no cards.
        assertEquals(0, Screens.call("POST", "petservice/usercenter/userBank/list", cookie, "{\"page\":1,\"limit\":10}")
                .getAsJsonObject("data").get("total").getAsInt());
    }

    @Test
    public void aWithdrawalLowersTheAvailableAmountAndShowsInRecords() {
        finishedOrder("洗澡美容", "88.00", "8.00");
        payPasswordAndCard("6222020200112233445");
        addCard("招商银行", "6225880011223344");
        WithDrawActivity withdraw = Screens.start(WithDrawActivity.class);
        // Waits for both the wallet figures and the two cards; the first card is preselected.
        Screens.waitUntil(() -> withdraw.walletInfo != null && withdraw.cardList.size() == 2);
        assertEquals("可提现金额  ￥80.00", withdraw.tvAddCardBalance.getText().toString());
        assertEquals("工商银行", withdraw.tvWithdrawCardName.getText().toString());

        Screens.click(withdraw.findViewById(R.id.ll_withdraw_card));
        View popup = withdraw.cardPopup.getContentView();
        // The popup content is measured at 480 wide and at most 800 high, then laid out by hand so
        // its list has rows to click.
        popup.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        popup.layout(0, 0, 480, popup.getMeasuredHeight());
        // Row 1 is the second card; choosing it closes the popup.
        Screens.click(Screens.row(popup.findViewById(R.id.rv_band_select), 1));
        assertFalse(withdraw.cardPopup.isShowing());
        assertEquals("招商银行", withdraw.tvWithdrawCardName.getText().toString());
        // Only the last four digits of the card number are shown.
        assertEquals("（尾号：3344）", withdraw.tvWithdrawCardNumber.getText().toString());

        // Withdraw-all fills in the whole available 80.00.
        Screens.click(withdraw.findViewById(R.id.tv_withdraw_all));
        assertEquals("80.00", withdraw.edtWithdrawTotal.getText().toString());
        withdraw.edtWithdrawTotal.setText("30");
        // A valid amount opens the pay-password popup; the withdrawal goes through once six digits
        // are typed.
        Screens.click(withdraw.tvWithdraw);
        assertTrue(withdraw.payPopup.isShowing());
        assertEquals("提现成功", Screens.toastAfter(() -> withdraw.payPopup.pwdView.setText("123456")));
        assertEquals(WithDrawRecordActivity.class.getName(), startedClass());
        assertTrue(withdraw.isFinishing());
        // 80.00 - 30.00 leaves 50.00 available.
        assertEquals("50.00", wallet().get("avaliableWithdrawAmount").getAsString());

        WalletActivity summary = Screens.start(WalletActivity.class);
        Screens.waitUntil(() -> summary.tvWallteWithdrawingAcount.length() > 0);
        // 30.00 is now withdrawing, the balance stays 80.00, and the third figure matches the
        // 50.00 available.
        assertEquals("30.00", summary.tvWallteWithdrawingAcount.getText().toString());
        assertEquals("80.00", summary.tvWallteBalance.getText().toString());
        assertEquals("50.00", summary.tvWallteWithdrawedAcount.getText().toString());

        WithDrawRecordActivity records = Screens.start(WithDrawRecordActivity.class);
        Screens.waitUntil(() -> records.adapter.getData().size() == 1);
        // The record keeps the chosen bank and the amount.
        assertEquals("招商银行", ((TextView) Screens.row(records.recyclerView, 0).findViewById(R.id.tv_withdraw_record_name)).getText().toString());
        assertEquals("30.00", ((TextView) Screens.row(records.recyclerView, 0).findViewById(R.id.tv_withdraw_record_money)).getText().toString());
    }

    @Test
    public void aCardAddedFromTheWithdrawScreenIsShownThere() {
        WithDrawActivity withdraw = Screens.start(WithDrawActivity.class);
        // Adding a card from the withdraw screen also uses request code 23.
        Screens.click(withdraw, R.id.iv_withdraw_add_card);
        ShadowActivity.IntentForResult open = waitForResultRequest(withdraw);
        assertEquals(23, open.requestCode);
        AddCardActivity add = Screens.start(AddCardActivity.class, open.intent);
        add.edtAddCardName.setText("张三");
        add.edtAddCardId.setText("330102199001011234");
        add.edtAddCardNumber.setText("6225880011223344");
        add.edtAddCardBandName.setText("招商银行");
        add.edtAddCardPhone.setText("13800000000");
        assertEquals("添加成功！", Screens.toastAfter(() -> Screens.click(add, R.id.tv_add_card_submit)));
        // The card screen's own result code is handed back, after which the withdraw screen
        // selects the new card.
        shadowOf(withdraw).receiveResult(open.intent, shadowOf(add).getResultCode(), null);
        Screens.waitUntil(() -> withdraw.selectedCard != null);
        assertEquals("招商银行", withdraw.tvWithdrawCardName.getText().toString());
    }

    @Test
    public void withdrawRefusesAWrongPasswordAnAmountAboveTheAvailableAndMissingInput() {
        WithDrawActivity noCard = Screens.start(WithDrawActivity.class);
        Screens.waitUntil(() -> noCard.walletInfo != null);
        // With no card, an empty amount is refused first, then a filled amount without a card.
        assertEquals("请输入提现金额！", Screens.toastAfter(() -> Screens.click(noCard.tvWithdraw)));
        noCard.edtWithdrawTotal.setText("10");
        assertEquals("请绑定银行卡", Screens.toastAfter(() -> Screens.click(noCard.tvWithdraw)));
        // Without cards, the card row opens the card list instead of the popup.
        Screens.click(noCard.findViewById(R.id.ll_withdraw_card));
        assertEquals(CardListActivity.class.getName(), startedClass());

        finishedOrder("洗澡美容", "88.00", "8.00");
        payPasswordAndCard("6222020200112233445");
        WithDrawActivity withdraw = Screens.start(WithDrawActivity.class);
        Screens.waitUntil(() -> withdraw.walletInfo != null && withdraw.selectedCard != null);
        withdraw.edtWithdrawTotal.setText("30");
        Screens.click(withdraw.tvWithdraw);
        // A wrong pay password is refused by the server.
        assertEquals("支付密码错误", Screens.toastAfter(() -> withdraw.payPopup.pwdView.setText("654321")));
        // A lone dot counts as no amount.
        withdraw.edtWithdrawTotal.setText(".");
        assertEquals("请输入提现金额！", Screens.toastAfter(() -> Screens.click(withdraw.tvWithdraw)));
        // One cent over the 80.00 available still opens the popup and is refused by the server
        // after the password.
        withdraw.edtWithdrawTotal.setText("80.01");
        Screens.click(withdraw.tvWithdraw);
        assertEquals("提现金额超出可提现金额", Screens.toastAfter(() -> withdraw.payPopup.pwdView.setText("123456")));
        assertFalse(withdraw.isFinishing());
        // None of the refused attempts moved any money.
        assertEquals("80.00", wallet().get("avaliableWithdrawAmount").getAsString());
        assertEquals("0.00", wallet().get("withdrawingAmount").getAsString());
    }

    @Test
    public void recordsByTypeWithRefreshAndLoadMore() {
        // A zero fee makes the income 120.00, enough for withdrawals of 1 to 12 totalling 78.
        finishedOrder("洗澡美容", "120.00", "0");
        payPasswordAndCard("6222020200112233445");
        int bankId = Screens.call("POST", "petservice/usercenter/userBank/list", cookie, "{\"page\":1,\"limit\":10}")
                .getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsInt();
        String paid = null;
        // Twelve withdrawals of 1.00 to 12.00; only the id of the last one is kept.
        for (int i = 0; i < 12; i++) {
            paid = Screens.call("POST", "petservice/usercenter/account/withdraw", cookie, "{\"payPassword\":\"" + PrefUtils.encrypt("123456")
                    + "\",\"amount\":" + (i + 1) + ",\"bankId\":" + bankId + "}").get("data").getAsString();
        }
        // The stub marks that last withdrawal as paid, so the first tab keeps the other 11 and the
        // second tab just this one.
        Screens.call("GET", "stub/withdraw/pay?id=" + paid, null, null);

        WithDrawRecordActivity records = Screens.start(WithDrawRecordActivity.class);
        Screens.waitUntil(() -> records.adapter.getData().size() == 10);
        // The newest of the eleven, 11.00, comes first; ten show and one is left for load-more.
        assertEquals("11.00", records.adapter.getData().get(0).getAmount());
        pagesAfterFailures(records.srlWithdrawRecord, records.recyclerView, records.adapter);

        records.tabIncomeDetail.getTabAt(1).select();
        Screens.waitUntil(() -> records.adapter.getData().size() == 1);
        assertEquals("12.00", records.adapter.getData().get(0).getAmount());
        // The single paid record shows in a visible list.
        assertEquals(View.VISIBLE, records.recyclerView.getVisibility());
    }
}
