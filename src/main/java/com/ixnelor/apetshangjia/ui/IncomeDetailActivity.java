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
import d.e.a.h.g_2;
import d.e.a.j.f_2;
import d.m.a.a.f.i_2;
import d.m.a.a.j.d_2;

import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * Paged income records. The selected tab picks the date type for the request.
 */
public class IncomeDetailActivity extends BaseActivity {

    public RecyclerView rvIncome;
    public f_2 timePicker;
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
     * The dateType parameter shadows the field; every caller in this class passes the field.
     */
    public final void loadIncome(int dateType, final boolean needLoadMore, boolean showLoading) {
        // Same paging rule as the goods list: reset to 1 unless loading more, and advance after
        // each success.
        if (!needLoadMore) page = 1;
        if (showLoading) showLoading();
        InComeReq req = new InComeReq();
        req.setPage(page);
        req.setLimit(10);
        req.setDateType(dateType);
        ApiClient.getInstance().getApiService().getIncomeList(getToken(), toRequestBody(req))
                .b(g.a.v.b.a())
                .a(g.a.o.a.a.a())
                .a(new ResultCallback<InComeRep>() {
                    @Override
                    public void onFailure(String message) {
                        dismissLoading();
                        showToast(message);
                    }

                    @Override
                    public void onSuccess(HttpResponse<InComeRep> result) {
                        List<InComeRep.ListBean> list = result.getData().getList();
                        dismissLoading();
                        page++;
                        if (needLoadMore) {
                            // Load-more appends without touching the empty view or the list's
                            // visibility.
                            adapter.a((Collection) list);
                            srlIncomeDetails.b();
                        } else {
                            srlIncomeDetails.d();
                            // On an empty result the adapter keeps its old rows; only the list is
                            // hidden.
                            if (list == null || list.isEmpty()) {
                                evIncomeDetails.setVisibility(View.VISIBLE);
                                rvIncome.setVisibility(View.GONE);
                            } else {
                                adapter.a(list);
                                // INVISIBLE, not GONE, so the empty view still takes its layout
                                // space.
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
        g_2 listener = new g_2() {
            @Override
            public void a(Date date, View v) {
                // Picking a date only rewrites the label, as yyyy-MM-dd. The list is not reloaded.
                tvIncomeDate.setText(DateUtils.formatDate(date, "yyyy-MM-dd"));
            }
        };
        d.e.a.g.a options = new d.e.a.g.a(2);
        options.Q = this;
        options.b = listener;
        options.S = "取消";
        options.B = "年";
        options.C = "月";
        options.D = "日";
        options.E = "时";
        options.F = "分";
        options.G = "秒";
        options.Y = getResources().getColor(R.color.color_ffffff);
        options.R = "完成";
        options.U = getResources().getColor(R.color.color_4e73ff);
        options.V = getResources().getColor(R.color.color_999393);
        options.T = "选择开始日期";
        timePicker = new f_2(options);
        tabIncomeDetail.a(new TabLayout.d_2() {
            @Override
            public void c(TabLayout.g_2 tab) {
                int selectedTabPosition = tabIncomeDetail.getSelectedTabPosition();
                // Tab position to date type: 0→1, 1→3, 2→4, any other position →0.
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
                // Each tab change reloads from page 1 with the loading dialog.
                loadIncome(dateType, false, true);
            }

            @Override
            public void a(TabLayout.g_2 tab) {
            }

            @Override
            public void b(TabLayout.g_2 tab) {
            }
        });
        adapter = new IncomeDetailAdapter(null);
        rvIncome.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration divider = new DividerItemDecoration(this, RecyclerView.VERTICAL);
        rvIncome.addItemDecoration(divider);
        rvIncome.setAdapter(adapter);
        srlIncomeDetails.a(new d_2() {
            @Override
            public void a(@NonNull i_2 refreshLayout) {
                // Pull-to-refresh reloads from page 1 without the dialog, because the refresh
                // header already shows progress.
                loadIncome(dateType, false, false);
            }
        }).a(new d.m.a.a.j.b() {
            @Override
            public void b(@NonNull i_2 refreshLayout) {
                // Pulling up loads the next page for the current dateType.
                loadIncome(dateType, true, false);
            }
        });
        // The first load uses dateType 4.
        loadIncome(dateType, false, true);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_income_date:
                timePicker.g();
                break;
        }
    }
}
