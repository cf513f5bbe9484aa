/*
 * Fills OrderDetailActivity's order screen from an order-details reply: the progress list, order
 * number, creation time, current state, first address and service list. A null reply or missing
 * data shows an error toast and stops, and failure shows the server message.
 */
package app.callback;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixnelor.apetshangjia.adapter.OrderServiceAdapter;
import com.ixnelor.apetshangjia.bean.HttpResponse;
import com.ixnelor.apetshangjia.bean.OrderDetailsRep;
import com.ixnelor.apetshangjia.ui.OrderDetailActivity;

import net.ellazo.ResultCallback;

import java.util.List;

public class OrderDetailCallback extends ResultCallback<OrderDetailsRep> {
    public final OrderDetailActivity activity;

    public OrderDetailCallback(OrderDetailActivity activity) {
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
        OrderDetailsRep data = response.getData();

        activity.progressAdapter.setNewInstance(data.getOrderWaterList());
        final OrderDetailsRep.ParentOrderInfoBean orderInfo = data.getParentOrderInfo();
        activity.tvOrderDetailId.setText(new StringBuilder("订单号码：").append(orderInfo.getOrderId()).toString());
        // The creation time is read from activity.order, the order the activity already holds,
        // while the order number above comes from this reply.
        activity.tvOrderDetailServiceTime.setText(new StringBuilder("下单时间：")
                .append(activity.order.getParentOrderInfo().getCreateTime()).toString());
        // The last water-list entry is the current state, guarded against an empty list.
        if (data.getOrderWaterList() != null && !data.getOrderWaterList().isEmpty()) {
            // For example, with three entries size() - 1 gives index 2, which is read as the
            // current state.
            OrderDetailsRep.OrderWaterListBean lastProgress = data.getOrderWaterList()
                    .get(data.getOrderWaterList().size() - 1);
            activity.tvOrderDetailProgess.setText(lastProgress.getOrderStateDesc());
        }

        List<OrderDetailsRep.AddressListBean> addressList = data.getAddressList();
        if (addressList != null && !addressList.isEmpty()) {
            // Only the first address is bound, however many arrive; a null or empty list leaves
            // the address views as they were.
            OrderDetailsRep.AddressListBean bean = addressList.get(0);
            activity.bindAddress(bean);
        }

        // The service list comes from activity.order, not from the reply, and a new adapter and
        // layout manager are set on each success; with no service orders the list view keeps its
        // old content.
        if (activity.order.getServiceOrderList() != null && !activity.order.getServiceOrderList().isEmpty()) {
            OrderServiceAdapter mAdapter = new OrderServiceAdapter(activity.order.getServiceOrderList());
            LinearLayoutManager manager = new LinearLayoutManager(activity);
            activity.serviceListRv.setLayoutManager(manager);
            activity.serviceListRv.setAdapter(mAdapter);
        }
    }
}
