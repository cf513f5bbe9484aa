/*
 * Withdrawal record list with pull-to-refresh, load-more and two tabs that select the record type.
 * Every load goes through loadRecords, which sends the page, a limit of 10 and withdrawType, and
 * on success increments page so the next load-more asks for the following page. A refresh or a tab
 * change resets page to 1 and replaces the list, or shows the empty view if nothing came back;
 * load-more appends. The refresh layout's header or footer is finished in both the success and the
 * failure callbacks.
 */
package com.ixnelor.apetshangjia.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.ixnelor.apetshangjia.R;
import com.ixnelor.apetshangjia.adapter.WithDrawRecordAdapter;
import com.ixnelor.apetshangjia.bean.HttpResponse;
import com.ixnelor.apetshangjia.bean.WithDrawRecordRep;
import com.ixnelor.apetshangjia.bean.WithDrawRecordReq;
import com.ixnelor.apetshangjia.widgt.EmptyView;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.ellazo.ApiClient;
import net.ellazo.ResultCallback;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class WithDrawRecordActivity extends BaseActivity {

    public TabLayout tabIncomeDetail;
    public RecyclerView recyclerView;
    public SmartRefreshLayout srlWithdrawRecord;
    public EmptyView evWithdrawRecord;

    /**
     * Next page to request. It starts at 0, but every non-load-more call sets it to 1 before
     * sending, and each successful load adds 1.
     */
    public int page;
    /**
     * Record type sent with each request: tab 0 sets "1" and tab 1 sets "2", so the default
     * matches the first tab.
     */
    public String withdrawType = "1";

    public WithDrawRecordAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_record);
        ButterKnife.bind(this);


        // The adapter starts with no rows; the first successful refresh fills it.
        adapter = new WithDrawRecordAdapter(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);


        // Triggers the initial pull-to-refresh; loading for it is handled by the refresh listener
        // registered below.
        srlWithdrawRecord.autoRefresh();

        srlWithdrawRecord.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads from page 1 without the loading dialog.
                loadRecords(false, false);
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadRecords(true, false);
            }
        });

        tabIncomeDetail.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Positions other than 0 and 1 keep the previous withdrawType.
                int position = tabIncomeDetail.getSelectedTabPosition();
                switch (position) {
                    case 0:
                        withdrawType = "1";
                        break;
                    case 1:
                        withdrawType = "2";
                        break;
                }

                // A tab switch reloads page 1 with the loading dialog; tapping the tab that is
                // already selected does nothing, because onTabReselected is empty.
                loadRecords(false,true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    public final void loadRecords(final boolean loadMore, boolean showProgress) {

        // Only load-more keeps the current page; any other call restarts at page 1. Example: a
        // refresh sends page 1 and leaves page at 2, and the next load-more sends 2 and leaves 3.
        if (!loadMore) {
            page = 1;
        }
        if (showProgress) {
            showLoading();
        }
        WithDrawRecordReq req = new WithDrawRecordReq();
        req.setPage(page);
        req.setLimit(10);
        req.setWithdrawType(withdrawType);

        ApiClient.getInstance().getApiService().queryWithdrawRecords(getToken(), toRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultCallback<WithDrawRecordRep>() {
                    @Override
                    public void onSuccess(HttpResponse<WithDrawRecordRep> response) {
                        List<WithDrawRecordRep.ListBean> list = response.getData().getList();
                        dismissLoading();
                        // page advances on every success, even when the returned list is empty.
                        page++;
                        if (loadMore) {
                            adapter.addData(list);
                            srlWithdrawRecord.finishLoadMore();
                        } else {
                            srlWithdrawRecord.finishRefresh();
                            // An empty refresh result hides the list and shows the empty view, but
                            // it leaves the adapter's earlier rows in place.
                            if (list == null || list.isEmpty()) {
                                evWithdrawRecord.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            } else {
                                adapter.setNewInstance(list);
                                // INVISIBLE hides the empty view but keeps its space in the
                                // layout.
                                evWithdrawRecord.setVisibility(View.INVISIBLE);
                                recyclerView.setVisibility(View.VISIBLE);
                            }

                        }
                    }


                    @Override
                    public void onFailure(String msg) {
                        // A failure leaves page unchanged, so a repeated load-more asks for the
                        // same page again.
                        dismissLoading();
                        showToast(msg);
                        if (loadMore) {
                            srlWithdrawRecord.finishLoadMore();
                        } else {
                            srlWithdrawRecord.finishRefresh();
                        }
                    }
                });
    }
}
