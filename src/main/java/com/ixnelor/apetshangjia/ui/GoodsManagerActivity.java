/*
 * Shows the merchant's goods as a paged list, filtered by shelf status (`upDownStatus`) and a
 * third-level category id (`categoryId3`). From each row a popup offers edit, delete, or move
 * on/off the shelf. `loadGoods` builds the list request from the shared `page`, `categoryId3` and
 * `upDownStatus` fields, then either replaces or appends the adapter's rows. `deleteGoods` and
 * `updateGoods` send a modify request and, on success, reload from page 1. `onCreate` binds the
 * views first and then hands this activity to the tab, refresh, load-more and pet-filter listener
 * objects, so that they can act on the same list and its state.
 */
package com.ixnelor.apetshangjia.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.ixnelor.apetshangjia.R;
import com.ixnelor.apetshangjia.adapter.GoodsManagerAdapter;
import com.ixnelor.apetshangjia.bean.GoodsAddReq;
import com.ixnelor.apetshangjia.bean.GoodsListRep;
import com.ixnelor.apetshangjia.bean.GoodsListReq;
import com.ixnelor.apetshangjia.bean.GoodsModifyReq;
import com.ixnelor.apetshangjia.bean.HttpResponse;
import com.ixnelor.apetshangjia.widgt.EmptyView;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.callback.GoodsManagerLoadMoreListener;
import app.callback.GoodsManagerPetFilterListener;
import app.callback.GoodsManagerRefreshListener;
import app.callback.GoodsManagerTabListener;
import net.ellazo.ApiClient;
import net.ellazo.ResultCallback;
import ui.popup.EditGoodsPopup;
import ui.popup.PetSelectPopup;
import app.util.IntentNavigator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Implements the adapter's click interface because the adapter is built with this activity as its
 * listener, so row taps arrive in `onItemClick`.
 */
public class GoodsManagerActivity extends BaseActivity implements GoodsManagerAdapter.OnGoodsClickListener {

    public RecyclerView recyclerView;
    public TabLayout tabLayout;
    public SmartRefreshLayout refreshLayout;

    public static final int GOODS_TYPE_UUID = 1;
    /**
     * Rebuilt on every row tap, so it always belongs to the row most recently tapped.
     */
    public EditGoodsPopup actionPopup;
    public GoodsManagerAdapter adapter;

    /**
     * 当前加载数据的列表页码
     */
    public int page = 1;
    /**
     * 上下柜状态
     */
    public int upDownStatus = 1;

    /**
     * Created once in `onCreate` with a filter listener bound to this activity, and shown from
     * `onClick` by either pet view.
     */
    public PetSelectPopup petPopup;
    public LinearLayout rootView;
    /**
     * 当前选中的列表项
     */
    public GoodsListRep.ListBean selectedItem;
    public TextView tvGoodsManagerPet;
    public ImageView ivGoodsManagerPet;
    //商品筛选条件：三级类目id
    public String categoryId3 =null;
    /**
     * Shown only when a first-page load returns a null or empty list; load-more results never
     * change it.
     */
    public EmptyView evGoodsManager;
    public TextView tvGoodsManagerSubmit;
    //添加爆品
    public TextView tvGoodsManagerAddHot;

    /**
     * Only request code 23 combined with `RESULT_OK` reloads page 1 with the loading dialog; any
     * other code or a cancelled result leaves the list as it is.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 23 && resultCode == RESULT_OK) {
            loadGoods(false, true);
        }
    }

    /**
     * Click target for every view wired by the binding class. Both add actions pass a null sku id,
     * while edit passes the row's sku id. The boolean is true for the hot-item entry and false for
     * the new-item entry.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_goods_manager_pet:
            case R.id.tv_goods_manager_pet:
                // Anchored to the decor view at the bottom, so the popup slides up over the whole
                // window rather than any single view.
                petPopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                break;
            /*添加爆品*/
            case R.id.tv_goods_manager_add_hot:
                IntentNavigator.startGoodsAdd(this, null, true);
                break;
            /*添加新品*/
            case R.id.tv_goods_manager_add_new:
                IntentNavigator.startGoodsAdd(this, null, false);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set and bound before anything below touches `recyclerView`,
        // `tabLayout` or `refreshLayout`, because those fields stay null until `bind` fills them.
        setContentView(R.layout.activity_goods_manager);
        ButterKnife.bind(this);
        DividerItemDecoration divider = new DividerItemDecoration(this, RecyclerView.VERTICAL);
        divider.setDrawable(getResources().getDrawable(R.drawable.drawable_divider));
        recyclerView.addItemDecoration(divider);
        // Starts with no data; the first successful `loadGoods` supplies the rows through
        // `setNewInstance`.
        adapter = new GoodsManagerAdapter(null, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        tabLayout.addOnTabSelectedListener(new GoodsManagerTabListener(this));
        refreshLayout.setOnRefreshListener(new GoodsManagerRefreshListener(this))
                .setOnLoadMoreListener(new GoodsManagerLoadMoreListener(this));
        petPopup = new PetSelectPopup(this, new GoodsManagerPetFilterListener(this));
        // Initial load of page 1 with the loading dialog, using the starting `upDownStatus` of 1
        // and a null category.
        loadGoods(false, true);

    }

    @Override
    public void onItemClick(View view, int position) {
        // Stored in a field because the popup's click handler runs later and reads the row from
        // there.
        selectedItem = adapter.getData().get(position);
        // Passes whether the list currently shows status 1, which the popup receives as a flag
        // when it is built.
        actionPopup = new EditGoodsPopup(GoodsManagerActivity.this, upDownStatus == 1, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    /*修改商品信息*/
                    case R.id.tv_edit_goods_edit:
                        IntentNavigator.startGoodsAdd(GoodsManagerActivity.this, selectedItem.getSkuId(),
                                selectedItem.getIsCarefullyChosen() == 1);
                        break;
                    /*删除商品*/
                    case R.id.tv_edit_goods_delete:
                        deleteGoods(selectedItem);
                        break;
                    /*上下柜*/
                    case R.id.tv_edit_goods_add:
                        updateGoods(selectedItem);
                        break;
                    default:
                        break;
                }
                // Runs after every branch, including the default one, so any click inside the
                // popup closes it.
                actionPopup.dismiss();
            }
        });
        actionPopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * 加载商品数据
     *
     */
    public final void loadGoods(final boolean loadMore, boolean showDialog) {
        // A refresh resets to page 1. `page` advances only in `onSuccess`, so a failed load-more
        // retries the same page. Example: a refresh requests page 1 and success sets `page` to 2;
        // the next load-more requests page 2 and success sets it to 3.
        if (!loadMore) page = 1;
        if (showDialog) showLoading();
        GoodsListReq req = new GoodsListReq();
        req.setMerchId(getMerchId());
        req.setPage(page);
        // Ten rows per request.
        req.setLimit(10);
        req.setCategoryId3(categoryId3);
        // Sent as a string, so a status of 1 goes out as "1".
        req.setIsUpDown(upDownStatus + "");
        // The request runs on an IO thread and both callbacks run on the main thread, which is
        // required because they touch views and the adapter.
        ApiClient.getInstance().getApiService().querySkuList(getToken(), toRequestBody(req))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultCallback<GoodsListRep>() {
                    @Override
                    public void onFailure(String message) {
                        showToast(message);
                        dismissLoading();
                        // Stops only the indicator that matches this call, so the list keeps its
                        // current rows on failure.
                        if (loadMore) {
                            refreshLayout.finishLoadMore();
                        } else {
                            refreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onSuccess(HttpResponse<GoodsListRep> rep) {
                        dismissLoading();
                        List<GoodsListRep.ListBean> list = rep.getData().getList();
                        // Incremented before the list is used, so it points to the next page to
                        // fetch after both a refresh and an append.
                        page++;
                        if (loadMore) {
                            refreshLayout.finishLoadMore();
                            adapter.addData(list);
                        } else {
                            refreshLayout.finishRefresh();
                            // Replaces all rows. The empty check that follows covers both a null
                            // list and an empty one.
                            adapter.setNewInstance(list);
                            if (list == null || list.isEmpty()) {
                                evGoodsManager.setVisibility(View.VISIBLE);
                            } else {
                                evGoodsManager.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }

    /**
     * 删除商品
     *
     */
    public final void deleteGoods(GoodsListRep.ListBean item) {
        // Sends the row's merchant and sku ids with `isDelete` set to 1. Success reloads from page
        // 1 with the dialog; failure only shows the message.
        GoodsModifyReq req = new GoodsModifyReq();
        req.setMerchId(item.getMerchId());
        req.setSkuId(item.getSkuId());
        req.setIsDelete(1);
        ApiClient.getInstance().getApiService().modifySku(getToken(), toRequestBody(req))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultCallback<String>() {
                    @Override
                    public void onFailure(String message) {
                        showToast(message);
                    }

                    @Override
                    public void onSuccess(HttpResponse<String> rep) {
                        showToast("删除成功");
                        loadGoods(false, true);
                    }
                });
    }

    /**
     * 商品上下柜
     *
     */
    public final void updateGoods(GoodsListRep.ListBean item) {
        // Copies the row's fields into a modify request so that only the shelf status differs from
        // what the row already holds.
        GoodsModifyReq req = new GoodsModifyReq();
        req.setMerchId(item.getMerchId());
        req.setSkuId(item.getSkuId());
        // Runs after the item's merchant id is set, so the request carries the current merchant id
        // from `getMerchId()`.
        req.setMerchId(getMerchId());
        req.setCategoryId1(item.getCategoryId1());
        req.setCategoryId2(item.getCategoryId2());
        req.setCategoryId3(item.getCategoryId3());
        req.setMainPic(item.getMainPic());
        req.setSkuPicList(item.getSkuPicList());
        req.setAmount(item.getAmount());
        req.setRealAmount(item.getRealAmount());
        req.setProductName(item.getProductName());
        req.setProductDesc(item.getProductDesc());
        req.setIsCarefullyChosen(item.getIsCarefullyChosen());
        req.setIsSupportPickOfService(item.getIsSupportPickOfService());
        GoodsAddReq.SpecificationsBean levels = new GoodsAddReq.SpecificationsBean();
        levels.set体重(item.getSkuKey1());
        // Flips the status. With `upDownStatus` 1 it sends 0; with any other value it sends 1.
        req.setIsUpDown(upDownStatus == 1 ? 0 : 1);
        ApiClient.getInstance().getApiService().modifySku(getToken(), toRequestBody(req))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultCallback<String>() {
                    @Override
                    public void onFailure(String message) {
                        showToast(message);
                    }

                    @Override
                    public void onSuccess(HttpResponse<String> rep) {
                        showToast("修改成功");
                        // Reloads page 1 so the moved item disappears from the list filtered by
                        // the current status.
                        loadGoods(false, true);
                    }
                });
    }
}
