/*
 * Shows one order's details. onCreate reads the "order" parcelable from the launching intent and
 * closes with a toast if it is absent. It then attaches the progress list adapter to waterList and
 * posts a merchant order-detail query keyed by the parent order id. The query runs on an IO thread
 * and is delivered on the main thread to OrderDetailCallback, which is handed this activity.
 * bindAddress fills either the order-address views or the pick-up views from one address entry.
 */
package com.ixnelor.apetshangjia.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.amap.api.maps.MapView;
import com.ixnelor.apetshangjia.R;
import com.ixnelor.apetshangjia.adapter.OrderProgressAdapter;
import com.ixnelor.apetshangjia.bean.OrderDetailsRep;
import com.ixnelor.apetshangjia.bean.OrderDetailsReq;
import com.ixnelor.apetshangjia.bean.OrderListRep;

import common.kit.lang.text.TextUtil;
import net.ellazo.ApiClient;
import app.callback.OrderDetailCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailActivity extends BaseActivity {

    /**
     * The public view fields are assigned by OrderDetailActivity_ViewBinding when ButterKnife.bind
     * runs, and are null again after that binding's unbind.
     */
    public RecyclerView serviceListRv;

    public MapView mvOrderDetailMap;

    public TextView tvOrderDetailPassword;
    public TextView tvOrderDetailProgess;
    public TextView tvOrderDetailReceivePhone;
    public TextView tvOrderDetailTotalPrice;
    public OrderProgressAdapter progressAdapter;

    /**
     * Passed to OrderProgressAdapter at construction; starts empty until something fills it.
     */
    public List<OrderDetailsRep.OrderWaterListBean> waterList = new ArrayList<>();

    public RecyclerView rvOrderDetailProgress;

    public TextView tvOrderDetailTime;

    public TextView tvOrderDetailUsername;

    public TextView tvOrderDetailPhone;

    public TextView tvOrderDetailReceiveAddress;

    public TextView tvOrderDetailIndex;

    public TextView tvOrderDetailId;

    public TextView tvOrderDetailServiceTime;

    public TextView tvOrderDetailReceiveTime;

    public TextView tvOrderDetailReceiveUser;

    /**
     * Read from the intent extra "order"; when it is null, onCreate finishes before any view setup
     * or request.
     */
    public OrderListRep.ListBean order;

    public TextView tvOrderDetailAddress;
    public TextView tvOrderDetailServicePrice;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        // Must follow setContentView, because the binding looks each view up in the inflated
        // layout and throws if a required view is missing.
        ButterKnife.bind(this);

        this.order = getIntent().getParcelableExtra("order");
        // finish() does not end onCreate, so the return below is what keeps the null order from
        // being dereferenced at the id lookup.
        if (this.order == null) {
            showToast("订单不存在！");
            finish();

            return;
        }
        progressAdapter = new OrderProgressAdapter(waterList);

        rvOrderDetailProgress.setLayoutManager(new LinearLayoutManager(this));
        rvOrderDetailProgress.setAdapter(progressAdapter);

        String id = order.getParentOrderInfo().getOrderId();
        // The id is sent as the parent order id, as OrderDetailActivity2 sends it. The response is
        // handled by OrderDetailCallback, which receives this activity.
        OrderDetailsReq orderDetailsReq = new OrderDetailsReq();
        orderDetailsReq.setParentOrderId(id);
        // subscribeOn puts the network call on the IO scheduler and observeOn moves the result to
        // the main thread, so the callback may touch views directly.
        ApiClient.getInstance().getApiService().queryMerchOrderDetail(getToken(), toRequestBody(orderDetailsReq)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new OrderDetailCallback(this));

    }

    // Address type "1" fills the order address views; any other type fills the pick-up views.
    public final void bindAddress(OrderDetailsRep.AddressListBean addressListBean) {
        // TextUtils.equals is null-safe: type "1" takes the first branch, while "2", an empty
        // string or null all fall through to the pick-up views.
        if (TextUtils.equals("1", addressListBean.getAddressType())) {
            this.tvOrderDetailAddress.setText(addressListBean.getAddress());
            this.tvOrderDetailUsername.setText("");
            this.tvOrderDetailPhone.setText(addressListBean.getDeliveryMobile());
            this.tvOrderDetailAddress.setText(addressListBean.getAddress());
            return;
        }
        this.tvOrderDetailReceiveTime.setText(TextUtil.newBuilder("上门接宠：").append(addressListBean.getAppointmentTime()).toString());
        // The receive-user view is set to an empty string rather than to any field of the address
        // entry.
        this.tvOrderDetailReceiveUser.setText("");
        this.tvOrderDetailReceivePhone.setText(addressListBean.getDeliveryMobile());
        this.tvOrderDetailReceiveTime.setText(addressListBean.getAppointmentTime());
        this.tvOrderDetailReceiveAddress.setText(addressListBean.getAddress());
    }
}
