/*
 * Paged list of the user's income records filtered by a date range chosen with tabs, with
 * pull-to-refresh and load-more. `loadIncome` sends the page, a limit of 10 and a date type, then
 * either replaces or appends the adapter's rows. It switches between the list and the empty view
 * after a first-page load. The shared `page` field resets on refresh and advances only on success.
 * The date picker writes the chosen day into `tvIncomeDate`, while `onViewClicked` handles back
 * and opens the picker.
 */
package com.ixnelor.apetshangjia.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.ixnelor.apetshangjia.R;
import com.ixnelor.apetshangjia.adapter.IncomeDetailAdapter;
import com.ixnelor.apetshangjia.bean.HttpResponse;
import com.ixnelor.apetshangjia.bean.InComeRep;
import com.ixnelor.apetshangjia.bean.InComeReq;
import com.ixnelor.apetshangjia.widgt.EmptyView;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.ellazo.ApiClient;
import net.ellazo.ResultCallback;
import app.util.DateUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.List;

public class IncomeDetailActivity extends BaseActivity {

    public RecyclerView rvIncome;
    public TimePickerView timePicker;
    public TextView tvIncomeDate;
    public TabLayout tabIncomeDetail;
    public SmartRefreshLayout srlIncomeDetails;
    public EmptyView evIncomeDetails;
    /**
     * 当前加载账单的列表页码
     */
    public int page = 1;
    public IncomeDetailAdapter adapter;
    /**
     * 日期类型
     */
    public int dateType = 4;

    /**
     * Uses the `dateType` argument, and every caller here passes the field. A refresh resets
     * `page` to 1, and success increments it. For example, a refresh with tab 1 selected requests
     * date type 3 on page 1 and leaves `page` at 2. A failed load-more keeps the same page for the
     * next try.
     */
    public final void loadIncome(int dateType, final boolean needLoadMore, boolean showLoading) {
        if (!needLoadMore) page = 1;
        if (showLoading) showLoading();
        InComeReq req = new InComeReq();
        req.setPage(page);
        req.setLimit(10);
        req.setDateType(dateType);
        // The call runs on an IO thread and results arrive on the main thread, where the views and
        // adapter are updated.
        ApiClient.getInstance().getApiService().queryUserIncomeList(getToken(), toRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultCallback<InComeRep>() {
                    @Override
                    public void onFailure(String message) {
                        dismissLoading();
                        showToast(message);
                        // Stops only the indicator that started this call; existing rows are left
                        // unchanged.
                        if (needLoadMore) {
                            srlIncomeDetails.finishLoadMore();
                        } else {
                            srlIncomeDetails.finishRefresh();
                        }
                    }

                    @Override
                    public void onSuccess(HttpResponse<InComeRep> result) {
                        List<InComeRep.ListBean> list = result.getData().getList();
                        dismissLoading();
                        page++;
                        if (needLoadMore) {
                            // Appends without touching the empty view or the list visibility.
                            adapter.addData(list);
                            srlIncomeDetails.finishLoadMore();
                        } else {
                            srlIncomeDetails.finishRefresh();
                            // On an empty first page the list is hidden and `setNewInstance` is
                            // skipped, so the adapter keeps its earlier rows out of sight. A
                            // non-empty page replaces the rows and makes the empty view
                            // `INVISIBLE`, which still keeps its layout space.
                            if (list == null || list.isEmpty()) {
                                evIncomeDetails.setVisibility(View.VISIBLE);
                                rvIncome.setVisibility(View.GONE);
                            } else {
                                adapter.setNewInstance(list);
                                evIncomeDetails.setVisibility(View.INVISIBLE);
                                rvIncome.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_income_detail);
        ButterKnife.bind(this);
        OnTimeSelectListener listener = new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Only the label changes, showing the picked day in yyyy-MM-dd form.
                tvIncomeDate.setText(DateUtils.formatDate(date, "yyyy-MM-dd"));
            }
        };
        TimePickerBuilder options = new TimePickerBuilder(this, listener);
        options.setCancelText("取消");
        options.setLabel("年", "月", "日", "时", "分", "秒");
        options.setTitleBgColor(getResources().getColor(R.color.color_ffffff));
        options.setSubmitText("完成");
        options.setSubmitColor(getResources().getColor(R.color.color_4e73ff));
        options.setCancelColor(getResources().getColor(R.color.color_999393));
        options.setTitleText("选择开始日期");
        timePicker = options.build();
        tabIncomeDetail.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab positions map to date types 0→1, 1→3 and 2→4; any other position sends 0.
                // Each selection then reloads page 1 with the dialog.
                int selectedTabPosition = tabIncomeDetail.getSelectedTabPosition();
                switch (selectedTabPosition){
                    case 0:
                        dateType = 1;
                        break;
                    case 1:
                        dateType = 3;
                        break;
                    case 2:
                        dateType = 4;
                        break;
                    default:
                        dateType = 0;
                }
                loadIncome(dateType, false, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Starts without data; rows arrive through `loadIncome`.
        adapter = new IncomeDetailAdapter(null);
        rvIncome.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration divider = new DividerItemDecoration(this, RecyclerView.VERTICAL);
        rvIncome.addItemDecoration(divider);
        rvIncome.setAdapter(adapter);
        srlIncomeDetails.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh and load-more skip the dialog because the refresh layout shows
                // its own indicator. Both reuse the date type from the last selected tab.
                loadIncome(dateType, false, false);
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadIncome(dateType, true, false);
            }
        });
        // First load uses the field's starting date type of 4, with the dialog.
        loadIncome(dateType, false, true);
    }

    /**
     * Only back and the date label are handled; any other id does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_income_date:
                timePicker.show();
                break;
        }
    }
}
