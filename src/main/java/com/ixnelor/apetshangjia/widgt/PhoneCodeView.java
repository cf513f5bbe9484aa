/*
 * A four-slot verification code input: one EditText takes the typing, while four TextViews and
 * four underline views show it. The entered characters live in codes. The helpers created in
 * initView each receive this view. refreshUi redraws the slots from codes and reports completeness
 * to the InputListener set through setOnInputListener, and getPhoneCode joins codes in order.
 */
package com.ixnelor.apetshangjia.widgt;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixnelor.apetshangjia.R;

import ui.popup.PhoneCodeTextWatcher;
import ui.popup.PhoneCodeKeyListener;
import com.ixnelor.apetshangjia.ui.popup.PhoneCodeActionModeCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe：输入验证码框
 */
public class PhoneCodeView extends RelativeLayout {

    public Context context;
    public EditText codeEdit;
    public TextView code1View,code2View,code3View,code4View;
    public View line1,line2,line3,line4;
    /**
     * Index 0 fills the first slot; refreshUi displays at most four entries.
     */
    public List<String> codes = new ArrayList<>();
    public InputListener listener;

    public PhoneCodeView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public PhoneCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    /**
     * The text watcher, the key listener and the selection action-mode callback are each given a
     * reference to this view.
     */
    public final void initView() {
        InputMethodManager inputMethodManager = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_phone_code, this);
        code1View = view.findViewById(R.id.tv_code1);
        code2View = view.findViewById(R.id.tv_code2);
        code3View = view.findViewById(R.id.tv_code3);
        code4View = view.findViewById(R.id.tv_code4);
        codeEdit = view.findViewById(R.id.et_code);
        line1 = view.findViewById(R.id.v1);
        line2 = view.findViewById(R.id.v2);
        line3 = view.findViewById(R.id.v3);
        line4 = view.findViewById(R.id.v4);

        codeEdit.addTextChangedListener(new PhoneCodeTextWatcher(this));
        codeEdit.setOnKeyListener(new PhoneCodeKeyListener(this));
        codeEdit.setCustomSelectionActionModeCallback(new PhoneCodeActionModeCallback(this));
    }

    /**
     * 监听接口
     */
    public interface InputListener{
        /**
         * 输入完成
         */
        void onCodeComplete(String code);

        /**
         * 输入不完整
         */
        void onCodeIncomplete();

    }

    /**
     * 获取验证码
     */
    public String getPhoneCode(){
        // An empty codes list gives an empty string.
        StringBuilder sb = new StringBuilder();
        for (String code : codes) {
            sb.append(code);
        }
        return sb.toString();
    }

    /**
     * 更新验证码回显
     */
    public static void refreshUi(PhoneCodeView view) {
        // Slots with no entry are cleared, so removing a character also empties its slot.
        String code1 = view.codes.size() >= 1 ? view.codes.get(0):"";
        String code2 = view.codes.size() >= 2 ? view.codes.get(1):"";
        String code3 = view.codes.size() >= 3 ? view.codes.get(2):"";
        String code4 = view.codes.size() >= 4 ? view.codes.get(3):"";

        view.code1View.setText(code1);
        view.code2View.setText(code2);
        view.code3View.setText(code3);
        view.code4View.setText(code4);

        int color_999393 = view.context.getResources().getColor(R.color.color_999393);
        int color_fed601 = view.context.getResources().getColor(R.color.color_fed601);

        // All underlines are reset to the plain color first, then the one under the next empty
        // slot is highlighted; from three entries on, the highlight stays on the fourth. For
        // example, two entries highlight line3.
        view.line1.setBackgroundColor(color_999393);
        view.line2.setBackgroundColor(color_999393);
        view.line3.setBackgroundColor(color_999393);
        view.line4.setBackgroundColor(color_999393);
        if (view.codes.size() == 0) {
            view.line1.setBackgroundColor(color_fed601);
        }
        if (view.codes.size() == 1) {
            view.line2.setBackgroundColor(color_fed601);
        }
        if (view.codes.size() == 2) {
            view.line3.setBackgroundColor(color_fed601);
        }
        if (view.codes.size() >= 3) {
            view.line4.setBackgroundColor(color_fed601);
        }

        // The listener is called on every refresh, not only when something changes. Exactly four
        // entries give onCodeComplete with the joined code, so 1,2,3,4 gives "1234". Any other
        // size, including more than four, gives onCodeIncomplete.
        if (view.listener != null) {
            if (view.codes.size() == 4) {
                view.listener.onCodeComplete(view.getPhoneCode());//验证码全部输入完成了
            } else {
                view.listener.onCodeIncomplete();//验证码没有输入完成
            }
        }
    }

    /**
     * 设置监听
     */
    public void setOnInputListener(InputListener listener){
        // A null listener turns reporting off, since refreshUi checks for it.
        this.listener = listener;
    }
}
