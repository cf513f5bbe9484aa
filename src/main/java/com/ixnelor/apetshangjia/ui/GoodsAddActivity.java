/*
 * Builds the form for creating or editing one goods item and sends it to the server as a
 * GoodsAddReq. onCreate binds the views, starts the top-level category load and, when a
 * goods_sukid extra is present, requests the existing goods info. loadCategories turns each
 * category response into a drop-down popup for its level. Picking pictures sets imageIndex first;
 * onTakeBothCompressed then uploads the compressed files and uses imageIndex to decide whether
 * each URL becomes the main picture, replaces a grid slot or is appended. On submit, onclick
 * validates the form and chooses modifySku or addSku depending on whether goodsInfo is set.
 */
package com.ixnelor.apetshangjia.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixnelor.apetshangjia.R;
import com.ixnelor.apetshangjia.adapter.GoodsAddAdapter;
import com.ixnelor.apetshangjia.bean.CategoryListRep;
import com.ixnelor.apetshangjia.bean.CategroyReq;
import com.ixnelor.apetshangjia.bean.GoodsAddReq;
import com.ixnelor.apetshangjia.bean.GoodsInfoRep;
import com.ixnelor.apetshangjia.bean.HttpResponse;

import app.callback.GoodsBigCategoryClickListener;
import app.callback.GoodsInfoObserver;
import app.callback.GoodsServiceItemClickListener;
import app.callback.GoodsSmallCategoryClickListener;
import net.ellazo.ApiClient;
import net.ellazo.ResultCallback;
import ui.popup.ClassSelectPopup;
import app.util.DateUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Inherits from BaseTakePhotoActivity the helpers called here but not defined in this class, such
 * as showLoading, openMatisse, pickSingleImage, toRequestBody, createImagePart and getToken,
 * together with the onTakeBothCompressed callback it overrides.
 */
public class GoodsAddActivity extends BaseTakePhotoActivity {

    public TextView tvGoodsService;
    public TextView tvGoodsAddBig;
    public TextView tvGoodsAddSmall;
    public ImageView ivGoodsAddMain;
    public RecyclerView rvGoodsAddImgs;
    public EditText edtGoodsAddName;
    public EditText edtGoodsAddOldPrice;
    public EditText edtGoodsAddNewPrice;
    public EditText edtGoodsAddKg;
    public Switch swGoodsAddPickup;
    public TextView tvAddTime;
    public EditText edtRemind;
    public TextView titleView;
    public TextView submitView;
    public TextView tvStartTime;
    public TextView tvEndTime;
    public GoodsAddAdapter adapter;
    public int imageIndex;//当前图片的索引
    /**
     * Backing list of the picture grid adapter. onCreate seeds it with one empty string that acts
     * as the trailing add slot, and submit leaves empty entries out of skuPicList.
     */
    public List<String> imagePaths = new ArrayList<>();
    /**
     * Each popup stays null until its level's category request returns a non-empty list, and
     * onclick skips showing a null popup.
     */
    public ClassSelectPopup servicePopup, bigPopup, smallPopup;
    public int categoryId1, categoryId2, categoryId3;//服务品类 商品大小类id
    /**
     * loadCategories replaces these lists by level: 0 fills serviceCategories, 1 fills
     * bigCategories and any other level fills smallCategories. An empty or missing list leaves the
     * old one in place.
     */
    public List<CategoryListRep.ListBean> smallCategories = new ArrayList<>(), bigCategories = new ArrayList<>(), serviceCategories = new ArrayList<>();
    /**
     * Holds the URL of the uploaded main picture, set when imageIndex is -2. It stays null, and is
     * passed to setMainPic as null, if no main picture was picked.
     */
    public String mainPicUrl;
    /**
     * Read from the goods_sukid extra. When it is not empty the screen switches to edit titles and
     * loads the goods info, and the id is sent as skuId on modify.
     */
    public String goodsSukId;
    /**
     * A non-null value, not goodsSukId, is what routes submit to modifySku. Its isUpDown is copied
     * into the request.
     */
    public GoodsInfoRep goodsInfo;
    /**
     * Comes from the hot_push extra and defaults to false. It is sent as isCarefullyChosen, 1 or
     * 0.
     */
    public boolean isHotPush;

    /**
     * Fetches the children of parentId and builds the popup for the given level; the level also
     * picks which list field is filled. Level 0 is the service row, 1 the big category row and any
     * other value the small category row. The beans are reduced to their names in order, so popup
     * row i matches entry i of the stored list.
     */
    public final void loadCategories(int parentId, int level) {
        showLoading();
        final CategroyReq categroyReq = new CategroyReq(parentId);
        // subscribeOn puts the request and the map, flatMapIterable and name steps on the io
        // scheduler wherever it sits in the chain. observeOn moves only the final consumers to the
        // main thread.
        ApiClient.getInstance().getApiService().listCategories(toRequestBody(categroyReq))
                .map(new Function<HttpResponse<CategoryListRep>, List<CategoryListRep.ListBean>>() {

                    @Override
                    public List<CategoryListRep.ListBean> apply(HttpResponse<CategoryListRep> response) {
                        if (response != null && response.getData() != null
                                && response.getData().getList() != null && !response.getData().getList().isEmpty()) {
                            if (level == 0) {
                                serviceCategories = response.getData().getList();
                            } else if (level == 1) {
                                bigCategories = response.getData().getList();
                            } else {
                                smallCategories = response.getData().getList();
                            }
                            return response.getData().getList();
                        } else {
                            dismissLoading();
                            return null;
                        }
                    }
                })
                .flatMapIterable(new Function<List<CategoryListRep.ListBean>, List<CategoryListRep.ListBean>>() {
                    @Override
                    public List<CategoryListRep.ListBean> apply(List<CategoryListRep.ListBean> listBeans) {
                        return listBeans;
                    }
                })
                .map(new Function<CategoryListRep.ListBean, String>() {
                    @Override
                    public String apply(CategoryListRep.ListBean listBean) {
                        return listBean.getCategoryName();
                    }
                })
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<List<String>>() {
                    @Override
                    public void accept(List<String> strings) {
                        if (!strings.isEmpty()) {
                            // The service and big listeners receive the name list as well as the
                            // holder, while the small listener receives only the holder.
                            if (level == 0) {
                                servicePopup = new ClassSelectPopup(GoodsAddActivity.this, strings, new GoodsServiceItemClickListener(new CategoryHolder(GoodsAddActivity.this), strings));
                            } else if (level == 1) {
                                bigPopup = new ClassSelectPopup(GoodsAddActivity.this, strings, new GoodsBigCategoryClickListener(new CategoryHolder(GoodsAddActivity.this), strings));
                            } else {
                                smallPopup = new ClassSelectPopup(GoodsAddActivity.this, strings, new GoodsSmallCategoryClickListener(new CategoryHolder(GoodsAddActivity.this)));
                            }
                            dismissLoading();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Any error only hides the loading indicator. No popup is built, and a
                        // popup from an earlier load stays as it was.
                        dismissLoading();
                    }
                });
    }

    @Override
    public void onTakeBothCompressed(List<File> images) {
        super.onTakeBothCompressed(images);
        showLoading();
        // flatMap runs all uploads at once, so URLs arrive in completion order, not pick order.
        // Errors are not delayed: the first failed upload ends the stream through onError.
        Observable.fromIterable(images).flatMap(new Function<File, ObservableSource<HttpResponse<String>>>() {
            @Override
            public ObservableSource<HttpResponse<String>> apply(File file) {
                return ApiClient.getInstance().getApiService().uploadFile(createImagePart(file));
            }
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<HttpResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResponse<String> stringHttpResponse) {
                        // A response without data shows a toast and hides loading, but the stream
                        // goes on, so later URLs in the batch are still placed.
                        if (stringHttpResponse != null && !TextUtils.isEmpty(stringHttpResponse.getData())) {
                            String imgUrl = stringHttpResponse.getData();
                            // -1: append a picture, -2: main picture, otherwise replace the picture at that position
                            if (imageIndex == -1) {
                                // The insert index is one before the end of adapter.getData(), the slot
                                // the click handler treats as "add". Each URL in a batch uses the
                                // size at that moment.
                                adapter.addData(adapter.getData().size() - 1, imgUrl);
                            } else if (imageIndex == -2) {
                                mainPicUrl = imgUrl;
                                loadImage(ivGoodsAddMain, imgUrl, R.drawable.ic_img_add, R.drawable.ic_img_add);
                            } else {
                                // Replaces the tapped slot in place, so the grid keeps its length.
                                adapter.setData(imageIndex, imgUrl);
                            }
                        } else {
                            showToast("获取图片失败，请稍后重试");
                            dismissLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast(e.getMessage());
                        dismissLoading();
                    }

                    @Override
                    public void onComplete() {
                        // Reached only after every upload in the batch has answered without an
                        // error, and only then is loading hidden.
                        dismissLoading();
                    }

                });
    }

    /**
     * Rounds half up to two decimals, then prints the double value. For example "12.345" becomes
     * "12.35" and "12.5" becomes "12.5", because the double drops the trailing zero. Text that is
     * not a number makes the BigDecimal constructor throw NumberFormatException, which submit
     * turns into a toast.
     */
    public final String formatPrice(String amount) {
        BigDecimal bd = new BigDecimal(amount);
        bd = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
        return new StringBuilder("").append(bd.doubleValue()).toString();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_add);
        // Views must be bound before any field is used. loadCategories(0, 0) then requests the
        // children of parentId 0, which become the service popup.
        ButterKnife.bind(this);
        loadCategories(0, 0);
        isHotPush = getIntent().getBooleanExtra("hot_push", false);
        // This empty string is the add slot. The item click handler recognises it as the last
        // position of the data.
        imagePaths.add("");
        adapter = new GoodsAddAdapter(imagePaths);
        rvGoodsAddImgs.setLayoutManager(new GridLayoutManager(this, 3));
        rvGoodsAddImgs.setAdapter(adapter);
        adapter.setImageCallback(new GoodsAddAdapter.ImageCallback() {

        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on the last position of adapter.getData() opens multi-select. Any other position
                // replaces that one picture.
                if (position == GoodsAddActivity.this.adapter.getData().size() - 1) {
                    // Example: with 2 pictures the data is 3 long, so this check passes and
                    // openMatisse receives 9 - 3 = 6. Once getItemCount() is above 8, the toast is
                    // shown instead.
                    if (GoodsAddActivity.this.adapter.getItemCount() > 8) {
                        showToast("最多输入8张!");
                        return;
                    }
                    // imageIndex must be set before the picker opens, because onTakeBothCompressed
                    // reads it later to place the URLs.
                    imageIndex = -1;
                    openMatisse(9 - (GoodsAddActivity.this.adapter.getData().size()));
                } else {
                    imageIndex = position;
                    pickSingleImage();
                }
            }
        });
        goodsSukId = getIntent().getStringExtra("goods_sukid");
        if (!TextUtils.isEmpty(goodsSukId)) {
            titleView.setText("编辑商品");
            submitView.setText("完成");
        }
        if (!TextUtils.isEmpty(goodsSukId)) {
            // The request carries the token from getToken(). GoodsInfoObserver receives this
            // activity and gets the response on the main thread.
            ApiClient.getInstance().getApiService().getGoodsInfo(goodsSukId, getToken())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new GoodsInfoObserver(this));
        }
    }

    public void onViewClicked(View view) {
        view.getId();
    }

    /**
     * Single click entry for all views wired in GoodsAddActivity_ViewBinding, dispatched by view
     * id. The category popups open in order: big needs categoryId1 above 0 and small needs
     * categoryId2 above 0; otherwise a toast asks for the earlier choice.
     */
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.tv_goods_service:
                // A null popup means its categories have not arrived or came back empty, so the
                // tap does nothing.
                if (servicePopup != null) {
                    servicePopup.showAsDropDown(tvGoodsService);
                }
                break;
            case R.id.tv_goods_add_big:
                if (categoryId1 <= 0) {
                    showToast("请先选择服务类型");
                    return;
                }
                if (bigPopup != null) {
                    bigPopup.showAsDropDown(tvGoodsAddBig);
                }
                break;
            case R.id.tv_goods_add_small:
                if (categoryId2 <= 0) {
                    showToast("请先选择商品大类");
                    return;
                }
                if (smallPopup != null) {
                    smallPopup.showAsDropDown(tvGoodsAddSmall);
                }
                break;
            case R.id.iv_goods_add_main:
                // -2 tells onTakeBothCompressed to treat the upload as the main picture.
                imageIndex = -2;
                pickSingleImage();
                break;
            case R.id.tv_goods_add_submit:
                // Only categoryId1, the name and the current price are required. categoryId2 and
                // categoryId3 are sent as they stand, and an empty original price becomes "0.00",
                // which formatPrice turns into "0.0".
                if (categoryId1 <= 0) {
                    showToast("请选择服务类型");
                    return;
                }
                String productName = edtGoodsAddName.getText().toString().trim();
                if (TextUtils.isEmpty(productName)) {
                    showToast("请输入商品名称");
                    return;
                }
                String realAmount = edtGoodsAddNewPrice.getText().toString().trim();
                if (TextUtils.isEmpty(realAmount)) {
                    showToast("请输入商品现价");
                    return;
                }
                String amount = edtGoodsAddOldPrice.getText().toString().trim();
                if (TextUtils.isEmpty(amount)) {
                    amount = "0.00";
                }
                // Dates are sent as the text shown: yyyy-MM-dd once a date has been picked,
                // otherwise whatever text the view already holds.
                String startTime = tvStartTime.getText().toString().trim();
                String endTime = tvEndTime.getText().toString().trim();
                GoodsAddReq req = new GoodsAddReq();
                req.setMerchId(getMerchId());
                req.setIsSupportPickOfService(swGoodsAddPickup.isChecked() ? 1 : 0);
                req.setCategoryId1(categoryId1);
                req.setCategoryId2(categoryId2);
                req.setCategoryId3(categoryId3);
                req.setMainPic(mainPicUrl);
                req.setExpireStartTime(startTime);
                req.setExpireEndTime(endTime);
                List<String> skuPicList = new ArrayList<>();
                // Empty entries, such as the trailing add slot, are dropped, so the list holds
                // only uploaded URLs.
                for (String path : adapter.getData()) {
                    if (!TextUtils.isEmpty(path)) {
                        skuPicList.add(path);
                    }
                }
                req.setSkuPicList(skuPicList);
                // A price field holding no number (a lone ".", say) is refused before any call.
                try {
                    req.setAmount(formatPrice(amount));
                    req.setRealAmount(formatPrice(realAmount));
                } catch (NumberFormatException e) {
                    showToast("请输入正确的价格");
                    return;
                }
                req.setProductName(productName);
                String remind = edtRemind.getText().toString();
                // Removes every space and every backslash character. Real line-break characters
                // are not matched by any of these replacements and stay in the text.
                remind = remind.replace(" ", "").replace("\\", "").replace("\\r\\n ", "").replace("\\n", "");
                req.setProductDesc(remind);
                req.setIsCarefullyChosen(isHotPush ? 1 : 0);
                // The specifications object carries only the trimmed text of edtGoodsAddKg.
                GoodsAddReq.SpecificationsBean item = new GoodsAddReq.SpecificationsBean();
                item.set体重(edtGoodsAddKg.getText().toString().trim());
                req.setSpecifications(item);
                // Loading stays up until a callback hides it. onSuccess hides it only when the
                // code is 0.
                showLoading();
                // Edit versus add depends on goodsInfo, so a submit made before the goods info
                // request returns goes through addSku even on the edit screen.
                if (goodsInfo != null) {
                    req.setSkuId(goodsSukId);
                    req.setIsUpDown(goodsInfo.getIsUpDown());
                    ApiClient.getInstance().getApiService().modifySku(getToken(), toRequestBody(req))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(new ResultCallback<String>() {
                                @Override
                                public void onSuccess(HttpResponse<String> httpResponse) {
                                    // Code 0 is the only success. The screen then closes with
                                    // RESULT_OK.
                                    if (httpResponse.getCode() == 0) {
                                        dismissLoading();
                                        showToast("修改成功");
                                        setResult(Activity.RESULT_OK);
                                        finish();
                                    }
                                }

                                @Override
                                public void onFailure(String msg) {
                                    showToast(msg);
                                    dismissLoading();
                                }
                            });
                } else {
                    ApiClient.getInstance().getApiService().addSku(getToken(), toRequestBody(req))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(new ResultCallback<String>() {
                                @Override
                                public void onSuccess(HttpResponse<String> httpResponse) {
                                    if (httpResponse.getCode() == 0) {
                                        dismissLoading();
                                        showToast("添加成功");
                                        setResult(Activity.RESULT_OK);
                                        finish();
                                    }
                                }

                                @Override
                                public void onFailure(String msg) {
                                    showToast(msg);
                                    dismissLoading();
                                }
                            });
                }


                break;
            // Lets the user pick a date and time down to seconds. The result only goes into the
            // text of tvAddTime.
            case R.id.edt_goods_add_time:
                OnTimeSelectListener addTimeListener = new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        tvAddTime.setText(DateUtils.formatDate(date, "yyyy-MM-dd HH:mm:ss"));
                    }
                };
                TimePickerBuilder addTimeOptions = new TimePickerBuilder(this, addTimeListener);
                addTimeOptions.setCancelText("取消");
                addTimeOptions.setLabel("年", "月", "日", "时", "分", "秒");
                addTimeOptions.setTitleBgColor(getResources().getColor(R.color.color_ffffff));
                addTimeOptions.setSubmitText("完成");
                addTimeOptions.setType(new boolean[]{true, true, true, true, true, true});
                addTimeOptions.setSubmitColor(getResources().getColor(R.color.color_4e73ff));
                addTimeOptions.setCancelColor(getResources().getColor(R.color.color_999393));
                addTimeOptions.setTitleText("请预约上架时间");
                addTimeOptions.build().show();
                break;
            case R.id.tv_goods_add_cancel:
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_start_time:
            case R.id.tv_end_time:
                OnTimeSelectListener dateListener = new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // view is the start or end field captured from onclick, so one listener
                        // serves both fields.
                        if (view.getId() == R.id.tv_start_time) {
                            tvStartTime.setText(DateUtils.formatDate(date, "yyyy-MM-dd"));
                        } else {
                            tvEndTime.setText(DateUtils.formatDate(date, "yyyy-MM-dd"));
                        }
                    }
                };
                // Unlike the add-time picker there is no setType call here. Whatever is picked,
                // only the yyyy-MM-dd part is written.
                TimePickerBuilder dateOptions = new TimePickerBuilder(this, dateListener);
                dateOptions.setCancelText("取消");
                dateOptions.setLabel("年", "月", "日", "时", "分", "秒");
                dateOptions.setTitleBgColor(getResources().getColor(R.color.color_ffffff));
                dateOptions.setSubmitText("完成");
                dateOptions.setSubmitColor(getResources().getColor(R.color.color_4e73ff));
                dateOptions.setCancelColor(getResources().getColor(R.color.color_999393));
                dateOptions.setTitleText("选择开始日期");
                dateOptions.build().show();
                break;
        }
    }

    /**
     * Hands the screen to the three category click listeners.
     */
    public static class CategoryHolder {
        /**
         * Final, so each holder points at the one activity it was built with.
         */
        public final GoodsAddActivity activity;

        public CategoryHolder(GoodsAddActivity activity) {
            this.activity = activity;
        }
    }

}
