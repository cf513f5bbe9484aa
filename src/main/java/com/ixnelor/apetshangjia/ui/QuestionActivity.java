/*
 * Help screen for login problems. It tints the status bar and sets the title. Through onClick it
 * closes itself from the back or close icon, or opens ForgetPasswordActivity, which leaves this
 * screen underneath on the back stack.
 */
package com.ixnelor.apetshangjia.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.ixnelor.apetshangjia.R;

import com.jaeger.library.StatusBarUtil;

public class QuestionActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question);
        ButterKnife.bind(this);

        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_fed601), 1);
        StatusBarUtil.setLightMode(this);

        setTitle("登录遇到问题");
    }

    public void onClick(View view) {
        switch (view.getId()) {
            // Back and close share one case, so both simply finish.
            case R.id.iv_top_back:
            case R.id.iv_top_close:
                finish();
                break;
            case R.id.tv_question_forget_pw://忘记密码
                Intent intent = new Intent(this, ForgetPasswordActivity.class);
                startActivity(intent);
                break;
        }
    }
}
