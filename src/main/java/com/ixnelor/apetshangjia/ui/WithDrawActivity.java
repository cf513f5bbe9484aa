/*
 * Withdrawal screen flow: every resume reloads the first page of bound cards and the wallet
 * figures, so the shown card and the available amount follow changes made on other screens. A card
 * chosen by the load or by the selection popup goes through showBankCard, which sets selectedCard.
 * The wallet load sets walletInfo, which the withdraw-all tap copies into the amount field.
 * Submitting checks the amount text and selectedCard, then opens the password popup. The password
 * callback sends the encrypted password, the amount and the card id, and moves to the record
 * screen on success.
 */
package com.ixnelor.apetshangjia.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixnelor.apetshangjia.R;
import com.ixnelor.apetshangjia.bean.CardListRep;
import com.ixnelor.apetshangjia.bean.CardListReq;
import com.ixnelor.apetshangjia.bean.HttpResponse;
import com.ixnelor.apetshangjia.bean.WalletRep;
import com.ixnelor.apetshangjia.bean.WithDrawReq;
import com.ixnelor.apetshangjia.widgt.PayPassWordPop;
import com.ixnelor.apetshangjia.widgt.PwdEditText;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import net.ellazo.ResultCallback;
import net.ellazo.ApiClient;
import app.util.PrefUtils;
import ui.popup.BandSelectPopup;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Withdrawal form: pick a bound card, enter an amount, then confirm with the pay password, which
 * PayPassWordPop delivers back through onPasswordComplete.
 */
public class WithDrawActivity extends BaseActivity implements PwdEditText.OnTextChangeListener {

    public TextView tvAddCardBalance;
    public RelativeLayout cardLayout;
    public ImageView ivAddCardIcon;
    public TextView tvAddCardName;
    public TextView ivAddCardType;
    public TextView tvAddCardNumber;
    public EditText edtWithdrawTotal;
    public TextView tvWithdraw;
    public TextView tvWithdrawCardName;
    public TextView tvWithdrawCardNumber;

    /**
     * A new popup is created on every card-row tap; the item listener reads this field to update
     * and dismiss the popup that is open.
     */
    public BandSelectPopup cardPopup;
    /**
     * Index into cardList of the displayed card. It is reset to 0 whenever a non-empty card list
     * arrives and is passed to the popup to mark the current row.
     */
    public int selectedIndex;

    /**
     * Card the withdrawal is sent to. It stays null until a card list loads or the user picks a
     * card, and a null value blocks submission.
     */
    public CardListRep.ListBean selectedCard;
    /**
     * Only the value 1 is ever assigned, so at most the first 10 cards are listed.
     */
    public int page = 1;
    /**
     * Starts empty; while it is empty, the card row opens CardListActivity instead of the popup.
     */
    public List<CardListRep.ListBean> cardList = new ArrayList<>();

    /**
     * Kept so the password callback can dismiss the popup before it sends the request.
     */
    public PayPassWordPop payPopup;
    /**
     * Null until the first wallet load succeeds; withdraw-all does nothing while it is null.
     */
    public WalletRep walletInfo;

    @Override
    public void onResume() {
        super.onResume();
        // Both loads run on every resume, including the first one after onCreate, so the views
        // bound in onCreate exist before any callback writes to them.
        loadCards();
        loadWallet();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw);
        ButterKnife.bind(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the add-card result (code 23) with RESULT_OK triggers a reload; a cancelled add
        // leaves the current selection as it was.
        if (requestCode == 23) {
            if (resultCode == RESULT_OK) {
                loadCards();
            }
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_withdraw_all:
                if (walletInfo != null) {
                    // The copied text must still pass the number check on submit, like typed
                    // input.
                    edtWithdrawTotal.setText(walletInfo.getAvaliableWithdrawAmount());
                }
                break;
            case R.id.ll_withdraw_card:
                // With no cards loaded there is nothing to choose, so the card list screen opens
                // instead, and onResume reloads the cards on return.
                if (cardList.isEmpty()) {
                    startActivity(new Intent(WithDrawActivity.this, CardListActivity.class));
                    return;
                }
                cardPopup = new BandSelectPopup(this, cardList, selectedIndex, new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The tapped position updates selectedIndex, the displayed card and the
                        // popup's highlighted row before the popup closes, so reopening it marks
                        // the same card.
                        selectedIndex = position;
                        showBankCard(cardList.get(position));
                        cardPopup.adapter.setSelectedPosition(position);
                        cardPopup.dismiss();
                    }
                });
                cardPopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                break;
            case R.id.iv_withdraw_add_card:
                // A card added there comes back through onActivityResult with request code 23.
                startActivityForResult(new Intent(this, AddCardActivity.class), 23);
                break;
            case R.id.tv_withdraw:
                // Both an amount that reads as a number and a selected card are required before the
                // password popup opens.
                if (!edtWithdrawTotal.getText().toString().matches("\\d+\\.?\\d*|\\.\\d+")) {
                    // The pattern must match the whole text: "12", "12.", "12.50" and ".5" pass,
                    // while "", "1.2.3" and "-5" fail.
                    showToast("请输入提现金额！");
                    return;
                }

                if (selectedCard == null) {
                    showToast("请绑定银行卡");
                    return;
                }

                // The popup reports the entered password back to this activity through
                // onPasswordComplete.
                payPopup = new PayPassWordPop(this, 0.0, this);
                payPopup.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                break;

        }
    }

    /**
     * Requests the first page of bound cards, 10 per page. A non-empty result replaces cardList
     * and selects its first card. A null or empty result leaves the previous list and selection
     * untouched.
     */
    public final void loadCards() {
        showLoading();
        CardListReq req = new CardListReq();
        req.setLimit(10);
        req.setPage(page);

        ApiClient.getInstance().getApiService().listUserBanks(getToken(), toRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultCallback<CardListRep>() {
                    @Override
                    public void onSuccess(HttpResponse<CardListRep> response) {
                        if (response != null && response.getData() != null
                                && response.getData().getList() != null && !response.getData().getList().isEmpty()) {
                            cardList = response.getData().getList();
                            // The index is reset to match the card just shown, so the popup
                            // highlights the first row.
                            selectedIndex = 0;
                            showBankCard(response.getData().getList().get(0));

                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        // A failed card request is followed by a wallet request; the failure
                        // message itself is not shown.
                        loadWallet();
                    }
                });
    }

    /**
     * Fetches wallet statistics and stores them in walletInfo. The stored value feeds the balance
     * label and the withdraw-all tap.
     */
    public final void loadWallet() {
        showLoading();
        ApiClient.getInstance().getApiService().queryWalletStatistics(getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultCallback<WalletRep>() {
                    @Override
                    public void onFailure(String msg) {
                        dismissLoading();
                        showToast(msg);
                    }

                    @Override
                    public void onSuccess(HttpResponse<WalletRep> response) {
                        walletInfo = response.getData();
                        // The label shows the available amount behind a currency sign, and it is
                        // rewritten on each success.
                        tvAddCardBalance.setText("可提现金额  ￥" + walletInfo.getAvaliableWithdrawAmount());
                        dismissLoading();
                    }
                });
    }

    /**
     * Records the card as selectedCard and always shows its bank name. The tail label changes only
     * for card numbers of 15 or more characters: a 16-digit number ending in 4321 shows 4321,
     * while a shorter or empty number keeps the previous label text.
     */
    private void showBankCard(CardListRep.ListBean bankCard) {
        selectedCard = bankCard;
        tvWithdrawCardName.setText(selectedCard.getBankName());
        if (!TextUtils.isEmpty(selectedCard.getBankCardNum()) && selectedCard.getBankCardNum().length() >= 15) {
            String tailDigits = selectedCard.getBankCardNum().substring(selectedCard.getBankCardNum().length() - 4, selectedCard.getBankCardNum().length());
            tvWithdrawCardNumber.setText("（尾号：" + tailDigits + "）");
        }
    }

    @Override
    public void onPasswordComplete(String str) {
        // Input shorter than 6 characters is ignored and the popup stays open; at 6 or more
        // characters the popup closes and the request is sent.
        if (!TextUtils.isEmpty(str) && str.length() > 5) {
            if (payPopup != null) {
                payPopup.dismiss();
            }
            showLoading();
            WithDrawReq req = new WithDrawReq();
            // The password goes through PrefUtils.encrypt before it is placed in the
            // request.
            req.setPayPassword(PrefUtils.encrypt(str));
            // Parses the field text as it is at this moment; for text that passed the submit
            // pattern, "12." gives 12.0 and ".5" gives 0.5.
            req.setAmount(Double.valueOf(edtWithdrawTotal.getText().toString()));
            // selectedCard is non-null here, because the popup is only created after the submit
            // check on it.
            req.setBankId(selectedCard.getId());
            ApiClient.getInstance().getApiService().withdrawFunds(getToken(), toRequestBody(req))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResultCallback<String>() {
                        @Override
                        public void onFailure(String msg) {
                            dismissLoading();
                            showToast(msg);
                        }

                        @Override
                        public void onSuccess(HttpResponse<String> response) {
                            showToast("提现成功");
                            dismissLoading();
                            // On success the record screen opens and this form finishes, so going
                            // back from the records does not return to the filled-in form.
                            startActivity(new Intent(WithDrawActivity.this, WithDrawRecordActivity.class));
                            finish();
                        }
                    });
        }
    }

}
