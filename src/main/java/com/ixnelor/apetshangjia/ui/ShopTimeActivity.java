/*
 * Lets a merchant set the shop's hours as two rows, Monday to Friday and Saturday to Sunday, and
 * save them. onCreate requests the shop info, whose reply ShopTimeInfoCallback handles. Tapping a
 * row opens an hour-and-minute picker, first for the opening time and then for the closing time;
 * expectingWorkdayStart and expectingWeekendStart remember which pick comes next. The save button
 * reads the two rows' text and groups the day numbers by time range. It sends them, with the
 * shop's existing phone lists, to modifyMerch, and ShopTimeUpdateCallback handles the reply.
 */
package com.ixnelor.apetshangjia.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixnelor.apetshangjia.R;
import com.ixnelor.apetshangjia.bean.ModifyShopInfoReq;
import com.ixnelor.apetshangjia.bean.ShopInfoRep;
import com.google.android.material.tabs.TabLayout;

import app.callback.ShopTimeInfoCallback;
import app.callback.ShopTimeUpdateCallback;
import app.util.DateUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import net.ellazo.ApiClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopTimeActivity extends BaseActivity implements OnTimeSelectListener {

    public TabLayout tabShopTime;
    public TextView tvShopTimeWork;
    public TextView tvShopTimeWorkout;
    public ShopInfoRep shopInfo;
    /**
     * Set by the row tapped last and read by onTimeSelect to decide which row a pick belongs to;
     * true for the weekday row.
     */
    public boolean workdaySelected;
    public String startTime;
    // The weekend row's opening time, kept apart so one row's pick never shows in the other.
    public String weekendStartTime;
    /**
     * Shared by both rows and cleared whenever a row is tapped, so a row shows its opening time
     * and an empty end until its second pick.
     */
    public String endTime;
    /**
     * True while the next weekday pick is the opening time; each pick flips it, so picks alternate
     * start, end, start.
     */
    public boolean expectingWorkdayStart = true;
    public boolean expectingWeekendStart = true;
    /**
     * Maps a row's time-range text, such as "09:00-18:00", to the day numbers it covers; rebuilt
     * on each save.
     */
    public Map<String, List<Integer>> businessHours = new HashMap<>();
    /**
     * Day numbers sent for the weekday row; weekendHours covers the weekend row, and allDayHours
     * covers both rows when they match.
     */
    public Integer[] workdayHours = new Integer[]{1, 2, 3, 4, 5};
    public Integer[] weekendHours = new Integer[]{6, 7};
    public Integer[] allDayHours = new Integer[]{1, 2, 3, 4, 5, 6, 7};
    /**
     * Pattern passed to DateUtils.formatDate for 24-hour text such as 09:05.
     */
    public String timePattern = "HH:mm";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_time);
        ButterKnife.bind(this);
        showLoading();
        // The save branch reads shopInfo's phone lists, so it refuses to save until this request
        // has filled shopInfo.
        ApiClient.getInstance().getApiService().queryShopInfo(getMerchId(), getToken())
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new ShopTimeInfoCallback(this));
    }

    // The first pick sets the opening time, the second one the closing time.
    @Override
    public void onTimeSelect(Date date, View v) {
        // Both branches run the same two-step sequence: the weekday branch writes startTime and
        // the weekend branch weekendStartTime, and both write the shared endTime.
        if (workdaySelected) {
            if (expectingWorkdayStart) {
                startTime = DateUtils.formatDate(date, timePattern);
                expectingWorkdayStart = false;
                // Opens the next picker at once, so the closing time is asked for without another
                // tap on the row.
                showTimePicker("选择周一至周五的下班时间");
            } else {
                endTime = DateUtils.formatDate(date, timePattern);
                expectingWorkdayStart = true;
            }
            // Runs after either pick: after the first pick the row shows e.g. "09:00-", because
            // the row tap cleared endTime, and after the second "09:00-18:00".
            tvShopTimeWork.setText(startTime + "-" + endTime);
        } else {
            if (expectingWeekendStart) {
                weekendStartTime = DateUtils.formatDate(date, timePattern);
                expectingWeekendStart = false;
                showTimePicker("选择周六至周日的下班时间");
            } else {
                endTime = DateUtils.formatDate(date, timePattern);
                expectingWeekendStart = true;
            }
            tvShopTimeWorkout.setText(weekendStartTime + "-" + endTime);
        }
    }

    /**
     * Enables only the hour and minute wheels (the six flags run year, month, day, hour, minute,
     * second) and makes this activity the listener, so every confirmed pick lands in onTimeSelect.
     */
    public final void showTimePicker(String str) {
        TimePickerBuilder pickerBuilder = new TimePickerBuilder(this, this);
        pickerBuilder.setCancelText("取消");
        pickerBuilder.setLabel(null, null, null, "时", "分", null);
        pickerBuilder.setTitleBgColor(getResources().getColor(R.color.color_ffffff));
        pickerBuilder.setSubmitText("完成");
        pickerBuilder.setType(new boolean[]{false, false, false, true, true, false});
        pickerBuilder.setSubmitColor(getResources().getColor(R.color.color_4e73ff));
        pickerBuilder.setCancelColor(getResources().getColor(R.color.color_999393));
        pickerBuilder.setTitleSize(15);
        pickerBuilder.setTitleText(str);
        pickerBuilder.build().show();
    }

    /**
     * Dispatches by view id for the save button, back icon and the two rows; period holds the
     * opening-time label until a row turns out to be waiting for its closing time.
     */
    public void onViewClicked(View v) {
        String period = "上";
        switch (v.getId()) {
            case R.id.btn_shop_time:
                if (shopInfo == null) {
                    showToast("收据获取失败！");
                    return;
                }
                String strWork;
                String strWorkout;
                // businessHours is public, so it is recreated here if it was set to null.
                if (businessHours == null) {
                    businessHours = new HashMap<>();
                }
                // 只提交两行当前显示的时间，不保留读取时的旧时段
                businessHours.clear();
                ModifyShopInfoReq req = new ModifyShopInfoReq();
                req.setMerchId(getMerchId());
                req.setPhoneList(shopInfo.getPhoneList());
                req.setMobileList(shopInfo.getMobileList());

                // Saves what the rows display, not the picked fields, so a row never picked is
                // sent with the text it already shows.
                strWork = tvShopTimeWork.getText().toString();
                strWorkout = tvShopTimeWorkout.getText().toString();

                // A HashMap keeps one value per key, so equal rows must be merged: both
                // "09:00-18:00" gives one entry with days 1 to 7, while putting both arrays would
                // leave only 6 and 7. Different rows give two entries.
                if (TextUtils.equals(strWorkout, strWork)) {
                    businessHours.put(strWork, Arrays.asList(allDayHours));
                } else {
                    businessHours.put(strWork, Arrays.asList(workdayHours));
                    businessHours.put(strWorkout, Arrays.asList(weekendHours));
                }
                req.setBusinessHoursMorning(businessHours);

                showLoading();
                ApiClient.getInstance().getApiService().modifyMerch(getToken(), toRequestBody(req))
                        .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new ShopTimeUpdateCallback(this));
                break;
            case R.id.ic_back:
                finish();
                break;

            // Clears the shared endTime and records the row; if the row is still waiting for its
            // closing time, the title asks for the closing time instead.
            case R.id.rl_shop_time_work:
                endTime = "";
                workdaySelected = true;
                StringBuilder builder = new StringBuilder("选择周一至周五的");
                if (!expectingWorkdayStart) {
                    period = "下";
                }
                builder.append(period).append("班时间");
                showTimePicker(builder.toString());
                break;
            case R.id.rl_shop_time_workout:
                workdaySelected = false;
                endTime = "";
                StringBuilder weekendBuilder = new StringBuilder("选择周六至周日的");
                if (!expectingWeekendStart) {
                    period = "下";
                }
                weekendBuilder.append(period).append("班时间");
                showTimePicker(weekendBuilder.toString());
                break;
            default:
                break;
        }
    }
}
