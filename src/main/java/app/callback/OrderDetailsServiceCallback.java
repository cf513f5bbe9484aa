/*
 * Fills OrderDetailActivity2's order screen from an order-details reply. It sets the progress list
 * and current state, estimated revenue, order number and time, and the follow-car icon. It also
 * shows a shortened address list with appointment times, a service list filtered on a background
 * thread, and the driver card. A null reply or missing data shows an error toast and stops, and
 * failure shows the server message.
 */
package app.callback;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixnelor.apetshangjia.R;
import com.ixnelor.apetshangjia.adapter.OrderDetailsServiceAdapter;
import com.ixnelor.apetshangjia.bean.HttpResponse;
import com.ixnelor.apetshangjia.bean.OrderDetailsRep;
import com.ixnelor.apetshangjia.ui.OrderDetailActivity2;

import net.ellazo.ResultCallback;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailsServiceCallback extends ResultCallback<OrderDetailsRep> {
    public final OrderDetailActivity2 activity;

    public OrderDetailsServiceCallback(OrderDetailActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String msg) {
        activity.showToast(msg);
    }

    @Override
    public void onSuccess(HttpResponse<OrderDetailsRep> response) {
        if (response == null || response.getData() == null) {
            activity.showToast("数据错误！");
            return;
        }

        final OrderDetailsRep data = response.getData();
        // The progress adapter takes the water list as it arrives; the last entry of that list is
        // what the state text treats as current.
        activity.progressAdapter.setNewInstance(data.getOrderWaterList());
        if (data.getOrderWaterList() != null && !data.getOrderWaterList().isEmpty()) {
            OrderDetailsRep.OrderWaterListBean lastProgress = data.getOrderWaterList()
                    .get(data.getOrderWaterList().size() - 1);
            activity.tvOrderDetailProgess.setText(lastProgress.getOrderStateDesc());
        }

        final OrderDetailsRep.ParentOrderInfoBean orderInfo = data.getParentOrderInfo();
        activity.tvOrderDetailTotalPrice.setText(orderInfo.getEstimateRevenueFee());//预计总收入
        activity.tvOrderDetailId.setText(new StringBuilder("订单号码：").append(orderInfo.getOrderId()).toString());//订单编号
        activity.tvOrderDetailTime.setText(new StringBuilder("下单时间：").append(orderInfo.getCreateTime()).toString());//下单时间
        if (data.getOrderWaterList() != null && !data.getOrderWaterList().isEmpty()) {
            OrderDetailsRep.OrderWaterListBean lastProgress = data.getOrderWaterList()
                    .get(data.getOrderWaterList().size() - 1);
            activity.tvOrderDetailProgess.setText(lastProgress.getOrderStateDesc());//当前状态
        }
        activity.ivFollow.setImageResource(orderInfo.isCarFllowing() ? R.mipmap.ic_select_pre : R.mipmap.ic_select_nom);//跟车

        if (data.getAddressList() != null && !data.getAddressList().isEmpty()) {
            // With one or two addresses, all are shown. The travel type of the last order-info
            // entry then picks which time to show. Type "3" puts the first address's appointment
            // time in the start row and hides the end row. Any other type puts the last address's
            // time in the end row and hides the start row. With no order-info entries, neither
            // time is set and no row is hidden.
            if (data.getAddressList().size() <= 2) {
                activity.addressAdapter.setNewInstance(data.getAddressList());
                if (data.getOrderInfoList() != null && !data.getOrderInfoList().isEmpty()) {
                    String travelType = data.getOrderInfoList().get(data.getOrderInfoList().size() - 1).getTravelType();
                    if (TextUtils.equals(travelType, "3")) {
                        activity.tvOrderDetailAddressStart.setText(data.getAddressList().get(0).getAppointmentTime());
                        activity.llOrderDetailAddressEnd.setVisibility(View.GONE);
                    } else {
                        activity.tvOrderDetailAddressEnd.setText(data.getAddressList().get(data.getAddressList().size()-1).getAppointmentTime());
                        activity.llOrderDetailAddressStart.setVisibility(View.GONE);
                    }
                }
            } else {//地址数量>2时只显示第一个和最后一个地址
                // For example, five addresses A to E show only A and E, with A's appointment time
                // as start and E's as end; neither row's visibility is changed in this branch.
                List<OrderDetailsRep.AddressListBean> l = new ArrayList<>();
                l.add(data.getAddressList().get(0));
                l.add(data.getAddressList().get(data.getAddressList().size() - 1));
                activity.addressAdapter.setNewInstance(l);
                activity.tvOrderDetailAddressStart.setText(data.getAddressList().get(0).getAppointmentTime());
                activity.tvOrderDetailAddressEnd.setText(data.getAddressList().
                        get(data.getAddressList().size() - 1).getAppointmentTime());
            }
            // In either branch, the pick-up time label uses the first address's appointment time.
            activity.tvOrderDetailServiceTime.setText(new StringBuilder("接宠时间：")
                    .append(data.getAddressList().get(0).getAppointmentTime()).toString());
        }

        if (data.getOrderInfoList() != null && !data.getOrderInfoList().isEmpty()) {
            //过滤掉travelType为3、4的订单
            final OrderDetailsServiceAdapter mAdapter = new OrderDetailsServiceAdapter(null);
            // The adapter starts with null data and is attached before filtering, so the list
            // stays empty until the filtered result is delivered.
            LinearLayoutManager manager = new LinearLayoutManager(activity);
            activity.serviceListRv.setLayoutManager(manager);
            activity.serviceListRv.setAdapter(mAdapter);

            // The filter runs on the io scheduler and the result is delivered on the main thread
            // by observeOn, where setNewInstance updates the list.
            Observable.fromIterable(data.getOrderInfoList())
                    .filter(new Predicate<OrderDetailsRep.OrderInfoListBean>() {
                        @Override
                        public boolean test(OrderDetailsRep.OrderInfoListBean orderInfoListBean) {
                            // For example, entries with travel types 1, 3, 2 and 4, in that order,
                            // leave only the type 1 and type 2 entries, in that order.
                            return !orderInfoListBean.getTravelType().equals("3")
                                    && !orderInfoListBean.getTravelType().equals("4");
                        }
                    })
                    .toList()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<List<OrderDetailsRep.OrderInfoListBean>>() {
                        @Override
                        public void accept(List<OrderDetailsRep.OrderInfoListBean> orderPets) {
                            mAdapter.setNewInstance(orderPets);
                        }
                    });
        }

        if (data.getDriverInfoList() != null && !data.getDriverInfoList().isEmpty()) {
            //司机信息取最后一个
            OrderDetailsRep.DriverInfoListBean petFriend = data.getDriverInfoList()
                    .get(data.getDriverInfoList().size() - 1);
            // The driver card is filled only when that last driver has a mobile number; otherwise
            // the layout stays visible with its earlier content. A null or empty driver list hides
            // the whole layout instead.
            if (petFriend != null && !TextUtils.isEmpty(petFriend.getMobile())) {
                activity.loadCircleImage(activity.ivOrderDetailDriverHead, petFriend.getImageUrl());
                activity.loadCircleImage(activity.ivOrderDetailDriverCar, petFriend.getCarPhotoUrl());
                activity.tvOrderDetailDriverName.setText(petFriend.getName());
                activity.tvOrderDetailDriverPhone.setText(petFriend.getMobile());
            }
        } else {
            activity.driverInfoLayout.setVisibility(View.GONE);
        }
    }
}
