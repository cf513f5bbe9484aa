package app.callback;

import androidx.annotation.NonNull;

import com.ixnelor.apetshangjia.ui.GoodsManagerActivity;

public class GoodsManagerRefreshListener implements d.m.a.a.j.d_2 {

    public final GoodsManagerActivity activity;

    public GoodsManagerRefreshListener(GoodsManagerActivity activity) {
        this.activity = activity;
    }


    @Override
    public void a(@NonNull d.m.a.a.f.i_2 refreshLayout) {
        // Both flags are false; load-more passes true first, and tab or pet changes call loadGoods
        // instead.
        GoodsManagerActivity.refreshList(activity, false, false);
    }
}
