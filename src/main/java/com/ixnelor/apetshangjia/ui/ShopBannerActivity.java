/*
 * Edits a merchant's banner images in a two-column grid. The adapter's list mixes saved banners as
 * http URLs, newly picked images as local file paths, and one trailing empty string that acts as
 * the add slot. loadBannerImages fetches the shop info and refills the grid, and
 * onTakeBothCompressed inserts or replaces pictures at currentIndex. The save button gathers local
 * paths and deleted URLs into a ModifyShopInfoReq. New images go through the mapper chain to
 * ShopBannerSaveConsumer; otherwise saveShopInfo posts the request directly.
 */
package com.ixnelor.apetshangjia.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.ixnelor.apetshangjia.R;
import com.ixnelor.apetshangjia.adapter.ShopBannerAdapter;
import com.ixnelor.apetshangjia.bean.HttpResponse;
import com.ixnelor.apetshangjia.bean.ModifyShopInfoReq;
import com.ixnelor.apetshangjia.bean.ShopInfoRep;

import app.callback.ShopBannerCacheMapper;
import app.callback.ShopBannerDataMapper;
import app.callback.ShopBannerErrorConsumer;
import app.callback.ShopBannerItemChildListener;
import app.callback.ShopBannerItemClickListener;
import app.callback.ShopBannerSaveConsumer;
import net.ellazo.ApiClient;
import net.ellazo.ResultCallback;

import com.jaeger.library.StatusBarUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ShopBannerActivity extends BaseTakePhotoActivity {

    public RecyclerView recyclerView;
    public ShopBannerAdapter bannerAdapter;
    // 后台返回的所有Url
    public List<String> postUrlList = new ArrayList<>();
    // 需要删除的图片, 以url形式提交
    public List<String> deletedUrlList = new ArrayList<>();
    // 新添加的图片，以filepath的形式提供
    public List<String> newImagePathList = new ArrayList<>();
    // 当前商户信息
    public ShopInfoRep shopInfo;
    // 当前选中的图片索引
    public int currentIndex;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_banner);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this,
                getResources().getColor(R.color.color_00ffffff), 0);
        // RecyclerView并初始化和适配器
        bannerAdapter = new ShopBannerAdapter(null);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(bannerAdapter);
        // 添加默认数据
        bannerAdapter.addData("");
        // 设置布局点击监听
        bannerAdapter.setOnItemClickListener(new ShopBannerItemClickListener(this));
        // 设置删除监听
        bannerAdapter.addChildClickViewIds(R.id.iv_shop_banner_delete);
        bannerAdapter.setOnItemChildClickListener(new ShopBannerItemChildListener(this));
        // 加载图片
        loadBannerImages();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_shop_banner:
                if (shopInfo == null) {
                    showToast("收据获取失败！");
                    return;
                }
                // 拿到所有新图片的地址
                newImagePathList.clear();
                List data = bannerAdapter.getData();
                for (Object datum : data) {
                    // Only local paths pass, since null, the empty add slot and http URLs are
                    // skipped; e.g. [saved URL, path P, ""] gives [P].
                    if (datum == null || datum.toString().isEmpty() || datum.toString().startsWith("http"))
                        continue;
                    newImagePathList.add(datum.toString());
                }
                if (deletedUrlList.isEmpty() && newImagePathList.isEmpty()) {
                    // 啥也没干
                    showToast("没有做修改哦！");
                    return;
                }
                showLoading();
                // 要保存的数据
                ModifyShopInfoReq infoReq = new ModifyShopInfoReq();
                // 删除的
                infoReq.setDelPostUrlList(deletedUrlList);
                // A null or empty phone list is sent as a new empty list, so the request never
                // carries null here; the mobile list below is treated the same way.
                infoReq.setPhoneList(
                        shopInfo.getPhoneList() == null || shopInfo.getPhoneList().isEmpty() ?
                                new ArrayList() : shopInfo.getPhoneList());
                infoReq.setMobileList(
                        shopInfo.getMobileList() == null || shopInfo.getMobileList().isEmpty() ?
                                new ArrayList() : shopInfo.getMobileList());
                infoReq.setMerchId(shopInfo.getMerchId());
                if (newImagePathList.isEmpty()) {
                    // 只更新删除
                    saveShopInfo(infoReq);
                } else {
                    // 新图片
                    Observable.fromIterable(newImagePathList)
                            .flatMap(new ShopBannerCacheMapper(this))
                            .map(new ShopBannerDataMapper(this))
                            .toList().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                            .subscribe(new ShopBannerSaveConsumer(this, infoReq),
                                    new ShopBannerErrorConsumer(this));
                }
                break;
        }
    }

    public final void loadBannerImages() {
        showLoading();
        // 拉取后台banner
        ApiClient.getInstance().getApiService()
                .queryShopInfo(getMerchId(), getToken())
                .map(new Function<HttpResponse<ShopInfoRep>, List<String>>() {
                    @Override
                    public List<String> apply(HttpResponse<ShopInfoRep> response) throws Exception {
                        // If the response data or its URL list is null, this step throws and the
                        // error consumer below only dismisses loading.
                        shopInfo = response.getData();
                        postUrlList.clear();
                        postUrlList.addAll(shopInfo.getPostUrlList());
                        return postUrlList;
                    }
                })
                .flatMapIterable(new Function<List<String>, Iterable<String>>() {
                    @Override
                    public Iterable<String> apply(final List<String> strings) throws Exception {
                        return strings;
                    }
                })
                .map(new Function<String, String>() {
                    @Override
                    public String apply(String s) throws Exception {
                        return s;
                    }
                })
                .toList()
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Consumer<List<String>>() {
                    @Override
                    public void accept(List<String> strings) throws Exception {
                        // An empty result leaves the adapter untouched; otherwise the list is
                        // replaced and the add slot is appended again at the end.
                        if (!strings.isEmpty()) {
                            bannerAdapter.setList(strings);
                            bannerAdapter.addData("");
                        }
                        dismissLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoading();
                    }
                });
    }

    @Override
    public void onTakeBothCompressed(List<File> files) {
        super.onTakeBothCompressed(files);
        if (files.size() <= 0)
            return;

        // currentIndex equal to the last index means the add slot was tapped. Each file is
        // inserted at that same index and pushes the earlier ones right: with [u0, u1, ""] at
        // index 2 and files A, B, the list becomes [u0, u1, B, A, ""], and the add slot stays
        // last.
        if (currentIndex == bannerAdapter.getData().size() - 1) {
            for (File file : files) {
                bannerAdapter.addData(currentIndex, file.getPath());
            }
        } else {
            // A saved banner that is replaced is deleted on the next save, as the delete icon does.
            if (bannerAdapter.getItem(currentIndex).toString().startsWith("http"))
                deletedUrlList.add(bannerAdapter.getItem(currentIndex).toString());
            // Only the first file replaces the item; any other files are dropped, and a replaced
            // local path is simply overwritten.
            bannerAdapter.setData(currentIndex, files.get(0).getPath());
        }
    }

    public final void saveShopInfo(ModifyShopInfoReq infoReq) {
        ApiClient.getInstance().getApiService().modifyMerch(getToken(), toRequestBody(infoReq))
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new ResultCallback<String>() {
                    @Override
                    public void onSuccess(HttpResponse<String> response) {
                        // Loading is dismissed here, and loadBannerImages shows it again for the
                        // reload.
                        dismissLoading();
                        showToast("修改成功！");
                        // Cleared only on success; after a failure deletedUrlList is kept, so the
                        // next save sends the same deletions again.
                        newImagePathList.clear();
                        deletedUrlList.clear();
                        loadBannerImages();
                    }

                    @Override
                    public void onFailure(String errMsg) {
                        showToast(errMsg);
                        dismissLoading();
                    }
                });
    }
}
