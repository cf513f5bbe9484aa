/*
 * Income screen that sets up a year-and-month picker and fills a chart with seven sample bars.
 * Picking a time shows the formatted selection as a toast. `onViewClicked` handles back, opening
 * the picker, and navigation to the income detail screen.
 */
package com.ixnelor.apetshangjia.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixnelor.apetshangjia.R;
import com.ixnelor.apetshangjia.bean.ShopData;
import com.ixnelor.apetshangjia.widgt.ChartView;

import app.util.DateUtils;
import app.util.IntentNavigator;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class InComeActivity extends BaseActivity {

    public ChartView cvIncome;
    public TimePickerView timePicker;
    public TextView tvIncomeDate;
    public TextView tvIncomeWithdraw;
    public TextView tvIncomeLimit;
    /**
     * Column flags in the order year, month, day, hour, minute, second, so the picker shows only
     * year and month.
     */
    public boolean[] timeType = new boolean[]{true, true, false, false, false, false};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_income);
        ButterKnife.bind(this);
        OnTimeSelectListener listener = new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // `getTime()` is in milliseconds; dividing by 1000 passes whole seconds to
                // `formatTime`.
                showToast(DateUtils.formatTime(date.getTime() / 1000));
            }
        };
        TimePickerBuilder options = new TimePickerBuilder(this, listener);
        options.setCancelText("取消");
        // The six labels follow the same column order as `timeType`, so only "年" and "月" appear.
        options.setLabel("年", "月", "日", "时", "分", "秒");
        options.setTitleBgColor(getResources().getColor(R.color.color_ffffff));
        options.setSubmitText("完成");
        options.setSubmitColor(getResources().getColor(R.color.color_4e73ff));
        options.setCancelColor(getResources().getColor(R.color.color_999393));
        options.setTitleText("选择开始日期");
        options.setType(timeType);
        timePicker = options.build();
        List<ShopData> newRes = new ArrayList<>();
        // Builds exactly seven bars. Since `i` never reaches 10 here, each label is "0" plus
        // `i+1`: for example, i=0 gives "01" and i=6 gives "07".
        for (int i = 0; i < 7; i++) {
            ShopData s = new ShopData();
            s.setName(((i < 10) ? "0" : "") + (i + 1));
            // `Math.random()` is in [0,1), and the cast truncates, so heights range from 0 to 199.
            s.setHeight((int) (Math.random() * 200));
            newRes.add(s);
        }
        cvIncome.setData(newRes, 0);
    }

    /**
     * Target for all four bound click views. The `rl_income_limit` id has no case and falls into
     * the default branch, doing nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_income_date:
                timePicker.show();
                break;
            case R.id.rl_income_order:
                IntentNavigator.startIncomeDetail(this);
                break;
            default:
                break;
        }
    }
}
