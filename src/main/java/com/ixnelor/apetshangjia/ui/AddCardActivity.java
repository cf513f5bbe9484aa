/*
 * A form screen that either adds a new bank card or edits or deletes an existing one. It is in
 * edit mode when the launching intent carries a card parcelable. Submit checks the fields in a
 * fixed order and stops at the first bad one with a toast. It then builds an add or modify
 * request, sends it as JSON with the stored token on the IO scheduler, and hands the result on the
 * main thread to an observer given this activity. The bank-name field only takes Chinese text up
 * to 18 characters.
 */
package com.ixnelor.apetshangjia.ui;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixnelor.apetshangjia.R;
import com.ixnelor.apetshangjia.bean.AddCardReq;
import com.ixnelor.apetshangjia.bean.CardListRep;
import com.ixnelor.apetshangjia.bean.DeleteCardReq;
import com.ixnelor.apetshangjia.bean.ModifyCardReq;

import common.kit.lang.text.TextUtil;
import net.ellazo.ApiClient;
import app.callback.AddCardObserver;
import app.callback.DeleteCardObserver;
import app.callback.EditCardObserver;
import app.util.PrefUtils;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class AddCardActivity extends BaseActivity {

    /**
     * Returning "" drops the whole inserted chunk if any character fails isChinese, and returning
     * null keeps the input unchanged. Pasting "中国a", for example, inserts nothing at all rather
     * than just "中国".
     */
    public InputFilter chineseInputFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            for (int index = start; index < end; index++) {
                if (!isChinese(source.charAt(index))) {
                    return "";
                }
            }
            return null;
        }
    };
    /**
     * A non-null value means edit mode, and null means add mode. It is set once in onCreate and
     * decides both the delete button's visibility and which request submit builds.
     */
    public CardListRep.ListBean bankCard;
    /**
     * These hold the last values read and checked by submit, and each submit overwrites them.
     */
    public String bankCardNumber;
    public String bankName;
    public EditText edtAddCardBandName;
    public EditText edtAddCardId;
    public EditText edtAddCardName;
    public EditText edtAddCardNumber;
    public EditText edtAddCardPhone;
    public String holderName;
    public String identityNumber;
    public String reservedPhone;
    public TextView tvAddCardDelete;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_card);
        ButterKnife.bind(this);
        // The key "band_card" must match the one the launching screen uses, or the screen silently
        // opens in add mode.
        this.bankCard = getIntent().getParcelableExtra("band_card");
        if (this.bankCard != null) {
            this.tvAddCardDelete.setVisibility(View.VISIBLE);
            this.edtAddCardPhone.setText(this.bankCard.getReservedPhone());
            this.edtAddCardBandName.setText(this.bankCard.getBankName());
            this.edtAddCardId.setText(this.bankCard.getIdentityNumber());
            this.edtAddCardName.setText(this.bankCard.getName());
            this.edtAddCardNumber.setText(this.bankCard.getBankCardNum());
        } else {
            this.tvAddCardDelete.setVisibility(View.GONE);
        }
        // The Chinese filter runs before the 18-character length filter. Rejected text never
        // counts toward the limit, and accepted text is trimmed to fit.
        this.edtAddCardBandName.setFilters(new InputFilter[]{this.chineseInputFilter, new InputFilter.LengthFilter(18)});
    }

    /**
     * Dispatches on view id. Back finishes the screen. Delete only does something in edit mode.
     * Submit validates and then sends a modify request if a card was passed in, or an add request
     * otherwise.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id != R.id.iv_back) {
            if (id != R.id.tv_add_card_delete) {
                if (id == R.id.tv_add_card_submit) {
                    if (this.bankCard != null) {
                        this.reservedPhone = TextUtil.getText(this.edtAddCardPhone);
                        // Checks run phone, name, ID number, bank name, then card number. The
                        // first failure shows its toast and returns before any request or loading
                        // dialog.
                        if (!PrefUtils.isPhoneNumber(this.reservedPhone)) {
                            showToast("请输入银行预留手机号");
                            return;
                        }
                        this.holderName = TextUtil.getText(this.edtAddCardName);
                        if (TextUtils.isEmpty(this.holderName)) {
                            showToast("请输入名字");
                            return;
                        }
                        this.identityNumber = TextUtil.getText(this.edtAddCardId);
                        // Only the length is checked, so any 18-character text passes and 17 or 19
                        // characters are rejected.
                        if (TextUtils.isEmpty(this.identityNumber) || this.identityNumber.length() != 18) {
                            showToast("请输入身份证号码");
                            return;
                        }
                        this.bankName = TextUtil.getText(this.edtAddCardBandName);
                        if (TextUtils.isEmpty(this.bankName)) {
                            showToast("请输入银行卡名称");
                            return;
                        }
                        this.bankCardNumber = TextUtil.getText(this.edtAddCardNumber);
                        // The card number must be 15 to 19 characters long. A 16-digit number
                        // passes, and an empty one fails on the length test (0 < 15).
                        if (TextUtils.isEmpty(this.identityNumber) || this.bankCardNumber.length() < 15 || this.bankCardNumber.length() > 19) {
                            showToast("请输入正确的银行卡号码");
                            return;
                        }
                        // Any view in the window supplies the same window token, so the phone
                        // field serves to close the keyboard whichever field has focus.
                        hideSoftInput(this.edtAddCardPhone);
                        showLoading();
                        ModifyCardReq modifyCardReq = new ModifyCardReq();
                        // The image and id are copied from the original card because the form has
                        // no inputs for them. The id tells the server which card to change.
                        modifyCardReq.setBankCardImg(this.bankCard.getBankCardImg());
                        modifyCardReq.setBankCardNum(this.bankCardNumber);
                        modifyCardReq.setBankName(this.bankName);
                        modifyCardReq.setId(this.bankCard.getId());
                        modifyCardReq.setName(this.holderName);
                        modifyCardReq.setIdentityNumber(this.identityNumber);
                        modifyCardReq.setReservedPhone(this.reservedPhone);
                        // The network call runs on the IO scheduler, and EditCardObserver receives
                        // the result on the main thread with this activity as its context.
                        ApiClient.getInstance().getApiService().modifyUserBank(getToken(), toRequestBody(modifyCardReq)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new EditCardObserver(this));
                    } else {
                        this.reservedPhone = TextUtil.getText(this.edtAddCardPhone);
                        if (!PrefUtils.isPhoneNumber(this.reservedPhone)) {
                            showToast("请输入银行预留手机号");
                            return;
                        }
                        this.holderName = TextUtil.getText(this.edtAddCardName);
                        if (TextUtils.isEmpty(this.holderName)) {
                            showToast("请输入名字");
                            return;
                        }
                        this.identityNumber = TextUtil.getText(this.edtAddCardId);
                        if (TextUtils.isEmpty(this.identityNumber) || this.identityNumber.length() != 18) {
                            showToast("请输入身份证号码");
                            return;
                        }
                        this.bankName = TextUtil.getText(this.edtAddCardBandName);
                        if (TextUtils.isEmpty(this.bankName)) {
                            showToast("请输入银行卡名称");
                            return;
                        }
                        this.bankCardNumber = TextUtil.getText(this.edtAddCardNumber);
                        if (TextUtils.isEmpty(this.identityNumber) || this.bankCardNumber.length() < 15 || this.bankCardNumber.length() > 19) {
                            showToast("请输入银行卡号码");
                            return;
                        }
                        hideSoftInput(this.edtAddCardPhone);
                        AddCardReq addCardReq = new AddCardReq();
                        addCardReq.setBankCardNum(this.bankCardNumber);
                        addCardReq.setName(this.holderName);
                        addCardReq.setReservedPhone(this.reservedPhone);
                        addCardReq.setIdentityNumber(this.identityNumber);
                        addCardReq.setBankName(this.bankName);
                        // New cards get a fixed image address because the form collects no card
                        // image.
                        addCardReq.setBankCardImg("https://fanyi-cdn.cdn.bcebos.com/static/translation/img/header/logo_40c4f13.svg");
                        showLoading();
                        ApiClient.getInstance().getApiService().addUserBank(getToken(), toRequestBody(addCardReq)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AddCardObserver(this));
                    }
                }
            } else if (this.bankCard != null) {
                // DeleteCardReq takes the id as a String, so the numeric id is appended to an
                // empty builder. An id of 42, for example, becomes "42".
                String cardId = TextUtil.newBuilder("").append(this.bankCard.getId()).toString();
                showLoading();
                DeleteCardReq deleteCardReq = new DeleteCardReq();
                deleteCardReq.setId(cardId);
                ApiClient.getInstance().getApiService().deleteUserBank(getToken(), toRequestBody(deleteCardReq)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DeleteCardObserver(this));
            }
        } else {
            finish();
        }
    }

    // Accepts CJK ideographs, CJK and general punctuation, and full-width forms
    public final boolean isChinese(char c) {
        // A char outside these blocks fails, and so does a char whose block is null. ASCII letters
        // and digits fail as Basic Latin. Full-width digits such as '１' pass as full-width forms.
        // Characters beyond the BMP arrive as surrogate halves and fail.
        Character.UnicodeBlock block = Character.UnicodeBlock.of(c);
        return block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || block == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                || block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                || block == Character.UnicodeBlock.GENERAL_PUNCTUATION
                || block == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                || block == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS;
    }
}
