/*
 * Binds each order row of the order list, and drives that row's action button and address taps.
 * For each order it fills nested lists with the service lines and delivery stops, writes revenue,
 * order id, creation time, row number and state text, then shows or hides the action views
 * according to the parent order state. Tapping the action button shows loading and sends either a
 * receive-order or a finish-service request through ApiClient, passing the result to
 * OrderAcceptCallback or OrderFinishCallback built on the handler. The listener must be an
 * OrderFragment.OrderActionHandler, because both click paths cast it to that type to reach its
 * fragment, base activity and adapter.
 */
package com.ixnelor.apetshangjia.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixnelor.apetshangjia.R;
import com.ixnelor.apetshangjia.bean.OrderListRep;
import com.ixnelor.apetshangjia.bean.OrderState;
import com.ixnelor.apetshangjia.bean.ReceiveOrderReq;
import com.ixnelor.apetshangjia.fragment.OrderFragment;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import net.ellazo.ApiClient;
import ui.callback.OrderAcceptCallback;
import ui.callback.OrderFinishCallback;

import java.util.ArrayList;
import java.util.List;

public class OrderAdapter extends BaseQuickAdapter<OrderListRep.ListBean, BaseViewHolder> {
    /**
     * Read when a tap happens, not at bind time, so it may be set after rows are bound; while it
     * is null, every tap on an address or the action button does nothing.
     */
    public OrderActionListener listener;

    public OrderAdapter(List<OrderListRep.ListBean> data) {
        super(R.layout.adapter_order, data);
    }

    public void setListener(OrderActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void convert(BaseViewHolder helper, OrderListRep.ListBean item) {
        // Used below without a null check, so every item must carry parent order info.
        OrderListRep.ListBean.ParentOrderInfoBean info = item.getParentOrderInfo();

        RecyclerView rvServiceList = helper.getView(R.id.rv_order_server_list);
        // A new nested adapter is made on each bind, so a recycled row does not keep the service
        // lines of the order it showed before.
        OrderServiceAdapter serviceAdapter = new OrderServiceAdapter(null);
        if (item.getServiceOrderList() == null || item.getServiceOrderList().isEmpty()) {
            serviceAdapter.setNewInstance(null);
            rvServiceList.setVisibility(View.GONE);
        } else {
            serviceAdapter.setNewInstance(item.getServiceOrderList());
            rvServiceList.setLayoutManager(new LinearLayoutManager(getContext()));
            rvServiceList.setAdapter(serviceAdapter);
            rvServiceList.setVisibility(View.VISIBLE);
        }

        RecyclerView rvAddressList = helper.getView(R.id.rv_order_address_list);
        OrderAddressAdapter addressAdapter = new OrderAddressAdapter(null);
        if (item.getOrderDeliveryAddressList() == null || item.getOrderDeliveryAddressList().isEmpty()) {
            addressAdapter.setNewInstance(null);
            rvAddressList.setVisibility(View.GONE);
            helper.getView(R.id.order_address_line).setVisibility(View.GONE);
        } else {
            rvAddressList.setVisibility(View.VISIBLE);
            // The pickup label takes the appointment time from the first stop only.
            helper.setText(R.id.tv_order_subscribe_time, "预约接宠：" + item.getOrderDeliveryAddressList().get(0).getAppointmentTime());
            // Example: with stops A, B, C and D, the list built below holds only A and D.
            if (item.getOrderDeliveryAddressList().size() <= 2) {
                addressAdapter.setNewInstance(item.getOrderDeliveryAddressList());
            } else {
                // more than two stops: only the first and the last are shown
                List<OrderListRep.ListBean.OrderDeliveryAddressListBean> data = new ArrayList<>();
                data.add(item.getOrderDeliveryAddressList().get(0));
                data.add(item.getOrderDeliveryAddressList().get(item.getOrderDeliveryAddressList().size() - 1));
                // This replaces the adapter created above, so the click listener set below goes on
                // the adapter that is actually attached.
                addressAdapter = new OrderAddressAdapter(data);
            }
            rvAddressList.setLayoutManager(new LinearLayoutManager(getContext()));
            rvAddressList.setAdapter(addressAdapter);
            // Positions come from the displayed list of one or two stops, not the full stop list:
            // with four stops, tapping the second row reports position 1 and the mobile of the
            // last stop.
            addressAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    OrderAddressAdapter orderAddressAdapter = (OrderAddressAdapter) adapter;
                    if (listener != null && orderAddressAdapter != null) {
                        OrderListRep.ListBean.OrderDeliveryAddressListBean bean = orderAddressAdapter.getData().get(position);
                        ((OrderFragment.OrderActionHandler) listener).onAddressClick(bean.getDeliveryMobile(), position);
                    }
                }
            });

            helper.getView(R.id.order_address_line).setVisibility(View.VISIBLE);
        }

        View orderExt = helper.getView(R.id.ll_order_ext);
        View orderState = helper.getView(R.id.ll_order_state_utils);
        View orderPass = helper.getView(R.id.ll_order_password);
        TextView orderProgress = helper.getView(R.id.tv_order_progress);
        View viewLine = helper.getView(R.id.view_line);
        TextView orderGray = helper.getView(R.id.tv_order_gray);
        TextView orderYellow = helper.getView(R.id.tv_order_yellow);


        // The row number is the 1-based adapter position at bind time, so the third row shows #3.
        helper.setText(R.id.tv_order_acount, info.getEstimateRevenueFee())
                .setText(R.id.tv_order_id, "订单编号：" + info.getOrderId())
                .setText(R.id.tv_order_time, "下单时间：" + info.getCreateTime())
                .setText(R.id.tv_order_number, "#" + (helper.getAdapterPosition() + 1))
                .setText(R.id.tv_order_progress, info.getOrderStateDesc());

        // This click listener is set on every bind and replaces the one from the row's previous
        // order. It captures this bind's info, so the state it checks is the state seen at bind
        // time.
        helper.getView(R.id.tv_order_yellow)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only these four states lead to a request. A null listener or any other
                        // state makes the tap a no-op, and loading is not shown.
                        if (listener != null && (info.getOrderState() == OrderState.ORDER_NEW ||
                                info.getOrderState() == OrderState.ORDER_DONE ||
                                info.getOrderState() == 150 ||
                                info.getOrderState() == 220)) {
                            int state = info.getOrderState();
                            // The position is read at click time, so the order id below comes from
                            // the item now at this row in the fragment's adapter.
                            int position = helper.getAdapterPosition();
                            OrderFragment.OrderActionHandler handler = (OrderFragment.OrderActionHandler) listener;
                            // Loading is shown before either request goes out; the callback built
                            // on the handler receives the result.
                            handler.orderFragment.baseActivity.showLoading();
                            // 100 accepts the order, 110/150/220 complete the service
                            if (state == OrderState.ORDER_NEW) {
                                ReceiveOrderReq req = new ReceiveOrderReq();
                                req.setOrderId(handler.orderFragment.orderAdapter.getItem(position).getParentOrderInfo().getOrderId());
                                // The request is subscribed on the io scheduler and its result is
                                // observed on the main thread. It carries the activity's token and
                                // a body made by the activity's toRequestBody.
                                ApiClient.getInstance().getApiService()
                                        .receiveOrder(handler.orderFragment.baseActivity.getToken(), handler.orderFragment.baseActivity.toRequestBody(req))
                                        .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                                        .subscribe(new OrderAcceptCallback(handler));
                            } else if (state == OrderState.ORDER_DONE || state == 150 || state == 220) {
                                // This builds the same request as the branch above; only the
                                // endpoint and the callback differ.
                                ReceiveOrderReq req = new ReceiveOrderReq();
                                req.setOrderId(handler.orderFragment.orderAdapter.getItem(position).getParentOrderInfo().getOrderId());
                                ApiClient.getInstance().getApiService()
                                        .finishService(handler.orderFragment.baseActivity.getToken(), handler.orderFragment.baseActivity.toRequestBody(req))
                                        .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                                        .subscribe(new OrderFinishCallback(handler));
                            }
                        }
                    }
                });

        // Reset on every bind because views are recycled. Only states 100, 110 and 150 turn the
        // line back on, and only states 130, 200 and 300 hide the progress text.
        viewLine.setVisibility(View.GONE);
        orderProgress.setVisibility(View.VISIBLE);

        // Each case sets the extension, action-bar, password and button views itself, because a
        // recycled row keeps whatever the previous order left. The default case hides only the
        // extension and action-bar views, so the buttons and password view stay as the last bind
        // left them.
        switch (info.getOrderState()) {
            case OrderState.ORDER_CANCEL:
                orderExt.setVisibility(View.GONE);
                orderState.setVisibility(View.GONE);
                orderGray.setVisibility(View.GONE);
                orderYellow.setVisibility(View.GONE);
                orderPass.setVisibility(View.GONE);
                orderGray.setText(info.getOrderStateDesc());
                orderGray.setEnabled(false);
                break;
            case OrderState.ORDER_NEW:
                orderExt.setVisibility(View.GONE);
                orderState.setVisibility(View.VISIBLE);
                orderGray.setVisibility(View.GONE);
                orderPass.setVisibility(View.GONE);
                // A new order gets the enabled action button with the accept label, and tapping it
                // sends receiveOrder.
                orderYellow.setText("接单");
                viewLine.setVisibility(View.VISIBLE);
                orderYellow.setEnabled(true);
                orderYellow.setVisibility(View.VISIBLE);
                break;
            case OrderState.ORDER_DONE:
                orderExt.setVisibility(View.GONE);
                orderState.setVisibility(View.VISIBLE);
                orderGray.setVisibility(View.GONE);
                orderPass.setVisibility(View.GONE);
                orderYellow.setVisibility(View.VISIBLE);
                orderYellow.setText(info.getOrderStateDesc());

                // The last stop in the full list, not the displayed pair, decides whether the
                // button stays.
                OrderListRep.ListBean.OrderDeliveryAddressListBean addressListBean = null;
                if (item.getOrderDeliveryAddressList() != null && !item.getOrderDeliveryAddressList().isEmpty()) {
                    addressListBean = item.getOrderDeliveryAddressList().get(item.getOrderDeliveryAddressList().size() - 1);
                }
                // The button is kept with the finish label for orderType 10, or for tripType 1
                // when the last stop's travelType is "4". Any other combination hides it; for
                // example orderType 5, tripType 1 and last travelType "3" hides it.
                if (info.getOrderType() == 10 || (addressListBean != null && info.getTripType() == 1 && TextUtils.equals(addressListBean.getTravelType(), "4"))) {
                    orderYellow.setEnabled(true);
                    viewLine.setVisibility(View.VISIBLE);
                    orderYellow.setText("服务完成");
                } else {
                    orderYellow.setVisibility(View.GONE);
                }
                break;
            case OrderState.ORDER_DOING:
            case 200:
            case OrderState.ORDER_FINISH:
                orderExt.setVisibility(View.GONE);
                orderState.setVisibility(View.GONE);
                orderGray.setVisibility(View.GONE);
                orderGray.setText(info.getOrderStateDesc());
                orderYellow.setVisibility(View.GONE);
                orderPass.setVisibility(View.GONE);
                // Only these three states hide the progress text; it is shown again above on
                // every bind.
                orderProgress.setVisibility(View.GONE);
                break;
            // In this state, orderType 10 hides the button, which is the reverse of the done
            // state. Otherwise tripType 2 keeps it, and tripType 1 keeps it only when the last
            // stop's travelType is "3".
            case 150:
                orderExt.setVisibility(View.GONE);
                orderState.setVisibility(View.VISIBLE);
                orderGray.setVisibility(View.GONE);
                orderPass.setVisibility(View.GONE);
                orderYellow.setVisibility(View.VISIBLE);
                if (info.getOrderType() == 10) {
                    orderYellow.setVisibility(View.GONE);
                } else if (info.getTripType() == 2) {
                    viewLine.setVisibility(View.VISIBLE);
                    orderYellow.setEnabled(true);
                    orderYellow.setText("服务完成");
                } else if (info.getTripType() == 1) {
                    OrderListRep.ListBean.OrderDeliveryAddressListBean addressListBean1 = null;
                    if (item.getOrderDeliveryAddressList() != null && !item.getOrderDeliveryAddressList().isEmpty()) {
                        addressListBean1 = item.getOrderDeliveryAddressList().get(item.getOrderDeliveryAddressList().size() - 1);
                    }
                    if (addressListBean1 != null && TextUtils.equals(addressListBean1.getTravelType(), "3")) {
                        viewLine.setVisibility(View.VISIBLE);
                        orderYellow.setEnabled(true);
                        orderYellow.setText("服务完成");
                    } else {
                        orderYellow.setVisibility(View.GONE);
                    }
                } else {
                    orderYellow.setVisibility(View.GONE);
                }
                break;
            case 220:
                orderExt.setVisibility(View.GONE);
                orderState.setVisibility(View.GONE);
                orderGray.setVisibility(View.GONE);
                orderYellow.setVisibility(View.GONE);
                orderPass.setVisibility(View.GONE);
                orderGray.setText(info.getOrderStateDesc());
                break;
            default:
                orderExt.setVisibility(View.GONE);
                orderState.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Declares no methods. The adapter casts the listener to OrderFragment.OrderActionHandler to
     * reach the calls it makes.
     */
    public interface OrderActionListener {
    }
}
