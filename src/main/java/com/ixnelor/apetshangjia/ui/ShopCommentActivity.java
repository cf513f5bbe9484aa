/*
 * Shows a merchant's customer comments in two tabs, replied and not replied, with paged loading
 * and summary counts. onCreate wires the refresh layout, tabs, list and item clicks to listener
 * objects that get this activity, then starts loadComments for the not-replied list and
 * loadCommentCounts for the header numbers. loadComments shares pageNo and initialLoad with its
 * callbacks: the first response, success or failure, chains one replied load, and each later
 * success writes the list, the paging state and a tab title through updateTabTitles. A request-23
 * RESULT_OK result reloads the selected tab and the counts.
 */
package com.ixnelor.apetshangjia.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.ixnelor.apetshangjia.R;
import com.ixnelor.apetshangjia.adapter.CommentAdapter;
import com.ixnelor.apetshangjia.bean.CommentCountRep;
import com.ixnelor.apetshangjia.bean.CommentCountReq;
import com.ixnelor.apetshangjia.bean.CommentListRep;
import com.ixnelor.apetshangjia.bean.CommentReq;
import com.ixnelor.apetshangjia.bean.HttpResponse;
import com.ixnelor.apetshangjia.widgt.EmptyView;
import com.ixnelor.apetshangjia.widgt.StarView;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.callback.ShopCommentItemClickListener;
import app.shop.common.callback.ShopCommentLayoutChangeListener;
import app.callback.ShopCommentLoadMoreListener;
import app.callback.ShopCommentRefreshListener;
import app.callback.ShopCommentTabListener;
import net.ellazo.ApiClient;
import net.ellazo.ResultCallback;
import com.jaeger.library.StatusBarUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class ShopCommentActivity extends BaseActivity {
    public StarView svShopComment;
    public RecyclerView rvShopComment;
    public SmartRefreshLayout srlShopComment;
    public EmptyView emptyView;
    public TabLayout tabShopComment;

    public TextView tvCommentTodayGoodcount;
    public TextView tvCommentBadcount;
    public TextView tvCommentCount;
    public TextView tvTotalSroce;

    public CommentAdapter commentAdapter;
    public LinearLayoutManager layoutManager;
    /**
     * pageNo is reset to 1 by every fresh load. It goes up only after a non-empty page arrives
     * (bar the first, not-replied page at start), so an empty page leaves the next request on the
     * same page.
     */
    public int pageNo = 1;
    /**
     * Sent unchanged with every request, so pageNo alone moves through the list.
     */
    public int pageSize = 10;

    /**
     * True only until the first loadComments response arrives; the callback that sees it true
     * clears it and starts the replied load, so that chain runs once per activity.
     */
    public boolean initialLoad = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_comment);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_00ffffff), 0);
        srlShopComment
                .setOnLoadMoreListener(new ShopCommentLoadMoreListener(this))
                .setOnRefreshListener(new ShopCommentRefreshListener(this));

        tabShopComment.addOnTabSelectedListener(new ShopCommentTabListener(this));

        // The adapter starts empty; loadComments fills it with setNewData on fresh loads and
        // addData on load-more.
        commentAdapter = new CommentAdapter(new ArrayList<>());
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvShopComment.setLayoutManager(layoutManager);
        rvShopComment.setAdapter(commentAdapter);

        // Until a page with rows arrives, the refresh layout is hidden and the empty view shown;
        // loadComments switches the two back and forth.
        srlShopComment.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);

        rvShopComment.addOnLayoutChangeListener(new ShopCommentLayoutChangeListener(this));

        commentAdapter.setOnItemClickListener(new ShopCommentItemClickListener(this));

        // Not replied, not a load-more, with the loading dialog: its response starts the replied
        // load because initialLoad is still true.
        loadComments(false, false, true);

        loadCommentCounts();
    }

    /**
     * 加载商户评论
     *
     * @param isReplied 是否判断是否已回复 true：已回复  false：未回复
     */
    public final void loadComments(boolean isReplied, boolean loadMore, boolean showLoading) {
        // Example: a fresh load sends page 1, its ten rows move pageNo to 2, and the next pull-up
        // sends page 2 with loadMore true so those rows are appended.
        if (!loadMore) {
            pageNo = 1;
        }
        if (showLoading) {
            showLoading();
        }
        CommentReq req = new CommentReq(getMerchId(), isReplied, pageNo, pageSize);
        // The request runs on the io scheduler and its callbacks on the main thread, which they
        // need because they touch views and the adapter.
        ApiClient.getInstance().getApiService().listMerchComments(getToken(), toRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultCallback<CommentListRep>() {
                    @Override
                    public void onFailure(String errorMsg) {

                        showToast(errorMsg);

                        // Failure still stops the loading dialog and whichever spinner this call
                        // started, so the layout is not left spinning.
                        dismissLoading();
                        if (loadMore) {
                            srlShopComment.finishLoadMore();
                        } else {
                            srlShopComment.finishRefresh();
                        }

                        // A failed first load still chains the replied load, so a failing
                        // not-replied request does not leave the replied tab unloaded.
                        if (initialLoad) {
                            initialLoad = false;
                            loadComments(true, false, true);
                        }
                    }

                    @Override
                    public void onSuccess(HttpResponse<CommentListRep> httpResponse) {
                        // The first, not-replied page only sets its tab total: the replied load it
                        // starts here owns pageNo.
                        boolean first = initialLoad;
                        // initialLoad is cleared before the nested call so that the replied
                        // response skips this branch and no third load starts.
                        if (initialLoad) {
                            initialLoad = false;
                            loadComments(true, false, true);
                        }

                        CommentListRep rep = httpResponse.getData();
                        // With no data, the list, the page number and the tab titles are left as
                        // they were; only the loading and the spinner end.
                        if (rep == null) {
                            dismissLoading();
                            if (loadMore) {
                                srlShopComment.finishLoadMore();
                            } else {
                                srlShopComment.finishRefresh();
                            }
                            return;
                        }

                        // A page with rows shows the list, replaces or extends the adapter by
                        // loadMore, and writes the server total into the matching tab title.
                        if (rep.getList() != null && !rep.getList().isEmpty()) {
                            srlShopComment.setVisibility(View.VISIBLE);
                            emptyView.setVisibility(View.GONE);
                            if (!first) {
                                pageNo++;
                            }

                            if (loadMore) {
                                commentAdapter.addData(rep.getList());
                                srlShopComment.finishLoadMore();
                            } else {
                                commentAdapter.setNewData(rep.getList());
                                srlShopComment.finishRefresh();
                            }

                            updateTabTitles(ShopCommentActivity.this, isReplied, rep.getTotal());
                        } else {
                            // An empty load-more page keeps the rows already shown; an empty fresh
                            // page hides the list behind the empty view while the adapter keeps
                            // its old rows, and still updates the tab total.
                            if (loadMore) {
                                srlShopComment.finishLoadMore();
                            } else {
                                srlShopComment.setVisibility(View.GONE);
                                emptyView.setVisibility(View.VISIBLE);
                                srlShopComment.finishRefresh();

                                updateTabTitles(ShopCommentActivity.this, isReplied, rep.getTotal());
                            }
                        }
                        dismissLoading();
                    }
                });
    }

    /**
     * Bound to the back icon by ShopCommentActivity_ViewBinding; any other id falls through with
     * no effect.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 23 with RESULT_OK reloads; tab position 0 is the replied tab, matching
        // updateTabTitles, so any other position reloads not-replied. initialLoad is false by now,
        // so this reload does not chain.
        if (23 == requestCode && resultCode == Activity.RESULT_OK) {
            loadComments(tabShopComment.getSelectedTabPosition() == 0, false, true);
            loadCommentCounts();
        }
    }


    /**
     * Fetches the header counts for the merchant; a failure shows a toast and keeps the numbers
     * already shown.
     */
    public final void loadCommentCounts() {
        CommentCountReq commentCountReq = new CommentCountReq();
        commentCountReq.setMerchId(getMerchId());

        ApiClient.getInstance().getApiService().countMerchComments(getToken(), toRequestBody(commentCountReq))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultCallback<CommentCountRep>() {
                    @Override
                    public void onFailure(String errorMsg) {
                        showToast(errorMsg);
                    }

                    @Override
                    public void onSuccess(HttpResponse<CommentCountRep> httpResponse) {
                        // The counts are joined to "" so that setText gets a string and does not
                        // take the int as a resource id. A reply without data leaves them as they were.
                        if (httpResponse.getData() == null) {
                            return;
                        }
                        tvCommentTodayGoodcount.setText("" + httpResponse.getData().getTodayNiceCommentNum());
                        tvCommentBadcount.setText("" + httpResponse.getData().getTotalPoorCommentNum());
                        tvCommentCount.setText("" + httpResponse.getData().getTotalCommentNum());

                        tvTotalSroce.setText(httpResponse.getData().getTotalEva());
                    }
                });

    }

    /**
     * Writes a tab title with its total: replied goes to tab 0, not replied to tab 1, e.g.
     * isReplied true and total 7 gives tab 0 the text "已回复（7）". The tab layout must hold at least
     * two tabs.
     */
    public static void updateTabTitles(ShopCommentActivity shopCommentActivity, boolean isReplied, int total) {
        if (isReplied) {
            shopCommentActivity.tabShopComment.getTabAt(0).setText("已回复（" + total + "）");
        } else {
            shopCommentActivity.tabShopComment.getTabAt(1).setText("未回复（" + total + "）");
        }
    }


}
