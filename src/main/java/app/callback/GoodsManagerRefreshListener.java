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
        // Both flags are false: page 1 again, without the loading dialog; load-more passes true
        // first.
        activity.loadGoods(false, false);
    }
}
