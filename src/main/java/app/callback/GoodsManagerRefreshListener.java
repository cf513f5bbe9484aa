package app.callback;

import androidx.annotation.NonNull;

import com.ixnelor.apetshangjia.ui.GoodsManagerActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class GoodsManagerRefreshListener implements OnRefreshListener {

    public final GoodsManagerActivity activity;

    public GoodsManagerRefreshListener(GoodsManagerActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Both flags are false; load-more passes true first, and tab or pet changes call loadGoods
        // instead.
        GoodsManagerActivity.refreshList(activity, false, false);
    }
}
