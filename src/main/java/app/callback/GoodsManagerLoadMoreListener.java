package app.callback;

import androidx.annotation.NonNull;

import com.ixnelor.apetshangjia.ui.GoodsManagerActivity;

public class GoodsManagerLoadMoreListener implements d.m.a.a.j.b {

    public final GoodsManagerActivity activity;

    public GoodsManagerLoadMoreListener(GoodsManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(@NonNull d.m.a.a.f.i_2 refreshLayout) {
        // The first flag is true here and false for pull-to-refresh.
        GoodsManagerActivity.refreshList(activity, true, false);
    }
}
