/*
 * Loads the shop's orders. Each load builds an OrderListReq from the selected tab's state codes,
 * the picked date and the page counter, and sends it with the activity's token; a reply replaces
 * the list on a refresh or is appended to it on load more. Tab changes and date picks reload with
 * a loading dialog, while pull to refresh and new-order events reload without one. The page field
 * and the adapter are the state these paths share, and EventBus delivery runs only between view
 * creation and view destruction.
 */
package com.ixnelor.apetshangjia.fragment;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.tabs.TabLayout;
import com.ixnelor.apetshangjia.R;
import com.ixnelor.apetshangjia.adapter.OrderAdapter;
import com.ixnelor.apetshangjia.bean.HttpResponse;
import com.ixnelor.apetshangjia.bean.OrderListRep;
import com.ixnelor.apetshangjia.bean.OrderListReq;
import com.ixnelor.apetshangjia.bean.OrderState;
import com.ixnelor.apetshangjia.bean.RefreOrderEvent;
import com.ixnelor.apetshangjia.ui.OrderDetailActivity;
import com.ixnelor.apetshangjia.widgt.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.util.DateUtils;
import net.ellazo.ApiClient;
import net.ellazo.ResultCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Order tab: the shop's orders by state (one tab each) and by order date, paged with pull to
 * refresh and load more. Reloads on each sticky RefreOrderEvent that a new-order push posts.
 */
public class OrderFragment extends BaseFragment {

    public TextView tvOrderDate;
    public TabLayout tabOrderManager;
    public RecyclerView rvOrder;
    public SmartRefreshLayout srlOrder;
    public EmptyView evOrder;

    /**
     * Holds what is on screen: refreshes replace its data with setNewInstance, and load more
     * appends with addData.
     */
    public OrderAdapter orderAdapter;
    /**
     * The states each tab of tab_order_manager asks for, in the layout's tab order: new, in
     * progress, finished, cancelled. 150, 200 and 220 have no OrderState name; they go where
     * OrderAdapter shows them alike (150 as 110, 200 as 300, 220 as 20).
     */
    public int[][] orderTabStates = {{OrderState.ORDER_NEW},
            {OrderState.ORDER_DONE, OrderState.ORDER_DOING, 150, OrderState.ORDER_DOING_OTHER},
            {200, OrderState.ORDER_FINISH}, {OrderState.ORDER_CANCEL, 220, OrderState.ORDER_BACK}};
    /**
     * 下一次加载的页码
     */
    public int page = 1;
    /**
     * 筛选的下单日期 yyyy-MM-dd，为空时显示全部日期
     */
    public String orderDate;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View orderView = inflater.inflate(R.layout.fragment_order, container, false);
        // Fills the view fields before anything below uses them.
        ButterKnife.bind(this, orderView);

        // Any tab change reloads page 1 for the new tab's states with the dialog; tapping the tab
        // that is already selected does nothing.
        tabOrderManager.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                refreshOrderList(OrderFragment.this, false, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        orderAdapter = new OrderAdapter(null);
        // Card actions go to OrderActionHandler, which keeps a reference to this fragment.
        orderAdapter.setListener(new OrderActionHandler(this));
        orderAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The tapped item is handed to the detail screen under the key "order".
                Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
                intent.putExtra("order", orderAdapter.getItem(position));
                startActivity(intent);
            }
        });
        rvOrder.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvOrder.setAdapter(orderAdapter);
        srlOrder.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The pull header already shows progress, so no dialog is shown.
                refreshOrderList(OrderFragment.this, false, false);
            }
        });
        srlOrder.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the page after the last one loaded.
                refreshOrderList(OrderFragment.this, true, false);
            }
        });

        // A sticky RefreOrderEvent already posted is delivered during register and loads the
        // list; otherwise the first load happens here. Neither shows the dialog, because the tab
        // is created hidden behind the home tab.
        if (EventBus.getDefault().getStickyEvent(RefreOrderEvent.class) == null) {
            refreshOrderList(this, false, false);
        }
        // Registering after the check above means a sticky event that is already present causes
        // exactly one load, not two.
        EventBus.getDefault().register(this);
        return orderView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistered along with the view, because the handlers touch views that are gone after
        // this point.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Click handler for tv_order_date: picks the order date to show, or every date.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_order_date) {
            // The picker opens on today, and the same Calendar is then set to the chosen day
            // before formatting. DatePicker months start at 0, as Calendar's do, so picking 5
            // March gives month 2 and the text ends in "-03-05".
            final Calendar calendar = Calendar.getInstance();
            DatePickerDialog dialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
                    calendar.set(year, month, dayOfMonth);
                    orderDate = DateUtils.formatDate(calendar.getTime(), "yyyy-MM-dd");
                    tvOrderDate.setText(orderDate);
                    refreshOrderList(OrderFragment.this, false, true);
                }
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            dialog.setButton(DialogInterface.BUTTON_NEUTRAL, "全部日期", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface d, int which) {
                    // Clearing orderDate makes the next request carry no date.
                    orderDate = null;
                    tvOrderDate.setText("选择日期");
                    refreshOrderList(OrderFragment.this, false, true);
                }
            });
            dialog.show();
        }
    }

    /**
     * Posted sticky by PushMessageReceiver when a new order arrives or its notification is opened.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreOrder(RefreOrderEvent event) {
        // Reloads page 1 of the current tab and date with no dialog.
        refreshOrderList(this, false, false);
    }

    /**
     * Loads page 1 of the selected tab's states, or the next page when loadMore, of the picked
     * date only.
     */
    public static void refreshOrderList(final OrderFragment fragment, final boolean loadMore, boolean showDialog) {
        // A refresh always restarts from page 1; load more keeps the counter left by the last
        // success.
        if (!loadMore) fragment.page = 1;
        // Captured now so the reply works from the page it asked for, even if another load resets
        // fragment.page in the meantime.
        final int page = fragment.page;
        if (showDialog) fragment.baseActivity.showLoading();
        OrderListReq req = new OrderListReq();
        req.setPage(page);
        // Ten orders per page.
        req.setLimit(10);
        List<Integer> states = new ArrayList<>();
        // getSelectedTabPosition is -1 when no tab is selected; clamping it to 0 falls back to the
        // first tab's states.
        for (int state : fragment.orderTabStates[Math.max(fragment.tabOrderManager.getSelectedTabPosition(), 0)]) {
            states.add(state);
        }
        req.setOrderStateList(states);
        req.setDate(fragment.orderDate);
        ApiClient.getInstance().getApiService()
                .queryMerchOrderList(fragment.baseActivity.getToken(), fragment.baseActivity.toRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultCallback<OrderListRep>() {
                    @Override
                    public void onSuccess(HttpResponse<OrderListRep> response) {
                        // Called even when no dialog was shown.
                        fragment.baseActivity.dismissLoading();
                        // Example: a refresh sends page 1 and leaves page at 2; the next load more
                        // sends 2 and leaves 3.
                        fragment.page = page + 1;
                        List<OrderListRep.ListBean> list = new ArrayList<>();
                        // A missing data object or list counts as an empty page.
                        if (response.getData() != null && response.getData().getList() != null) {
                            list.addAll(response.getData().getList());
                        }
                        if (loadMore) {
                            fragment.orderAdapter.addData(list);
                            fragment.srlOrder.finishLoadMore();
                        } else {
                            fragment.srlOrder.finishRefresh();
                            fragment.orderAdapter.setNewInstance(list);
                            // Only a refresh switches between the empty view and the list; an
                            // empty load-more page just adds nothing.
                            fragment.evOrder.setVisibility(list.isEmpty() ? View.VISIBLE : View.INVISIBLE);
                            fragment.rvOrder.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        // The page is not advanced on failure, so the next load more asks for the
                        // same page again.
                        fragment.baseActivity.dismissLoading();
                        fragment.baseActivity.showToast(message);
                        if (loadMore) {
                            fragment.srlOrder.finishLoadMore();
                        } else {
                            fragment.srlOrder.finishRefresh();
                        }
                    }
                });
    }

    /**
     * Handles the order card actions that OrderAdapter hands on: accepting and finishing go through
     * its fragment, a tapped stop dials the stop's phone.
     */
    public static class OrderActionHandler implements OrderAdapter.OrderActionListener {
        public final OrderFragment orderFragment;

        public OrderActionHandler(OrderFragment orderFragment) {
            this.orderFragment = orderFragment;
        }

        public void onAddressClick(String mobile, int position) {
            // The tap is ignored when there is no number.
            if (TextUtils.isEmpty(mobile)) {
                return;
            }
            // ACTION_DIAL only opens the dialer with the number filled in, so no call permission
            // is needed.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + mobile));
            orderFragment.startActivity(intent);
        }
    }
}
