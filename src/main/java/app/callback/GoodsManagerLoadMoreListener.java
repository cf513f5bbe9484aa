/*
 * Forwards the pull-up gesture on the goods list to GoodsManagerActivity.loadGoods with the flags
 * true and false. The refresh listener passes false and false for the same call.
 */
package app.callback;

import androidx.annotation.NonNull;

import com.ixnelor.apetshangjia.ui.GoodsManagerActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public class GoodsManagerLoadMoreListener implements OnLoadMoreListener {

    public final GoodsManagerActivity activity;

    public GoodsManagerLoadMoreListener(GoodsManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        activity.loadGoods(true, false);
    }
}
