/*
 * Shows one order's details, taking the id either from a passed order object or from a plain
 * "order_id" string extra. When neither yields a non-empty id, it toasts and finishes. Otherwise
 * it clears the push badge, attaches the progress and address list adapters, and posts the
 * merchant order-detail query. The query runs on an IO thread and delivers to
 * OrderDetailsServiceCallback on the main thread. onViewClicked is wired by
 * OrderDetailActivity2_ViewBinding to the back icon.
 */
package com.ixnelor.apetshangjia.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.ixnelor.apetshangjia.R;
import com.ixnelor.apetshangjia.adapter.OrderDetailsAddressAdapter;
import com.ixnelor.apetshangjia.adapter.OrderProgressAdapter;
import com.ixnelor.apetshangjia.bean.OrderDetailsRep;
import com.ixnelor.apetshangjia.bean.OrderDetailsReq;
import com.ixnelor.apetshangjia.bean.OrderListRep;

import app.callback.OrderDetailsServiceCallback;
import net.ellazo.ApiClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailActivity2 extends BaseActivity {
    public RecyclerView serviceListRv;
    public TextView tvOrderDetailServicePrice;
    public TextView tvOrderDetailTotalPrice;

    public TextView tvOrderDetailAddressStart;
    public View llOrderDetailAddressStart;
    public View llOrderDetailAddressEnd;
    public TextView tvOrderDetailAddressEnd;

    public LinearLayout llOrderDetailFollow;
    public RecyclerView rvOrderDetailProgress;

    public RecyclerView rvOrderDetailAddress;

    public TextView tvOrderDetailPassword;
    public TextView tvOrderDetailProgess;

    public TextView tvOrderDetailTime;

    public TextView tvOrderDetailId;

    public TextView tvOrderDetailServiceTime;

    public TextView tvOrderDetailIndex;

    public LinearLayout driverInfoLayout;
    public ImageView ivOrderDetailDriverHead;
    public TextView tvOrderDetailDriverName;

    public TextView tvOrderDetailDriverPhone;

    public ImageView ivOrderDetailDriverCar;

    public ImageView ivFollow;


    public OrderProgressAdapter progressAdapter;
    public List<OrderDetailsRep.OrderWaterListBean> waterList = new ArrayList<>();
    public OrderListRep.ListBean order;


    /**
     * Resolved once in onCreate; for example, a passed order whose parent order id is "A1" gives
     * "A1" even when an "order_id" extra is also present.
     */
    public String orderId;

    /**
     * Created with null data, so it holds nothing until data is supplied later.
     */
    public OrderDetailsAddressAdapter addressAdapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail2);
        ButterKnife.bind(this);

        order = getIntent().getParcelableExtra("order");

        // The parcelable takes precedence; the string extra is read only when no order object was
        // passed.
        if (order != null) {
            orderId = order.getParentOrderInfo().getOrderId();
        } else {
            orderId = getIntent().getStringExtra("order_id");
        }
        // isEmpty treats both null and "" as missing, so a parent order with no id also ends here.
        if (TextUtils.isEmpty(orderId)) {
            showToast("订单不存在！");
            finish();
            return;
        }

        // Resets the app icon badge count to zero; this runs only once a usable id has been found.
        JPushInterface.setBadgeNumber(this, 0);

        progressAdapter = new OrderProgressAdapter(waterList);
        rvOrderDetailProgress.setLayoutManager(new LinearLayoutManager(this));
        rvOrderDetailProgress.setAdapter(progressAdapter);


        addressAdapter = new OrderDetailsAddressAdapter(null);
        rvOrderDetailAddress.setLayoutManager(new LinearLayoutManager(this));
        rvOrderDetailAddress.setAdapter(addressAdapter);


        // As in OrderDetailActivity, the id is wrapped in an OrderDetailsReq as the parent order
        // id.
        OrderDetailsReq orderDetailsReq=new OrderDetailsReq();
        orderDetailsReq.setParentOrderId(orderId);


        // Same threading as the other detail screen: IO for the request, main thread for
        // OrderDetailsServiceCallback.
        ApiClient.getInstance().getApiService().queryMerchOrderDetail(getToken(), toRequestBody(orderDetailsReq)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new OrderDetailsServiceCallback(this));


    }

    /**
     * Only the back icon's id is handled; any other view passed here is ignored.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }
}
