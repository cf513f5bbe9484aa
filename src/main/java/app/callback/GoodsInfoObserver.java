/*
 * Fills the GoodsAddActivity form from a fetched product: pictures, name, two prices, the weight
 * field, pickup switch, description, validity times and all three category levels. Ids go into the
 * activity's categoryId fields and isHotPush, while category names go only into the text views.
 * The loading dialog is hidden at the end whether or not data came back.
 */
package app.callback;

import com.ixnelor.apetshangjia.bean.GoodsInfoRep;
import com.ixnelor.apetshangjia.bean.HttpResponse;
import com.ixnelor.apetshangjia.ui.GoodsAddActivity;
import net.ellazo.ResultCallback;

public class GoodsInfoObserver extends ResultCallback<GoodsInfoRep> {

    public final GoodsAddActivity activity;

    public GoodsInfoObserver(GoodsAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String message) {
        activity.showToast(message);
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(HttpResponse<GoodsInfoRep> response) {
        // The data is stored before the null check, so a null payload leaves goodsInfo null on the
        // activity.
        activity.goodsInfo = response.getData();

        if (activity.goodsInfo != null) {

            activity.loadHeadImage(activity.ivGoodsAddMain, activity.goodsInfo.getMainPic());
            if (activity.goodsInfo.getSkuPicList() != null && !activity.goodsInfo.getSkuPicList().isEmpty()) {
                // The picture list replaces the adapter contents, and one empty string is appended
                // as an extra trailing item. With a null or empty list, the adapter keeps what it
                // already held.
                activity.adapter.setNewInstance(activity.goodsInfo.getSkuPicList());
                activity.adapter.addData("");
            }
            activity.edtGoodsAddName.setText(activity.goodsInfo.getProductName());

            // String.valueOf turns each value into its string form for setText.
            activity.edtGoodsAddOldPrice.setText(String.valueOf(activity.goodsInfo.getAmount()));
            activity.edtGoodsAddNewPrice.setText(String.valueOf(activity.goodsInfo.getRealAmount()));
            activity.edtGoodsAddKg.setText(String.valueOf(activity.goodsInfo.getSkuKey1()));
            // The flag is an int: only 1 turns the switch on, and 0 or any other value leaves it
            // off.
            activity.swGoodsAddPickup.setChecked(activity.goodsInfo.getIsSupportPickOfService() == 1);

            activity.edtRemind.setText(activity.goodsInfo.getProductDesc());
            activity.tvStartTime.setText(activity.goodsInfo.getExpireStartTime());
            activity.tvEndTime.setText(activity.goodsInfo.getExpireEndTime());

            activity.categoryId2 = activity.goodsInfo.getCategoryId2();
            activity.categoryId1 = activity.goodsInfo.getCategoryId1();
            // isHotPush is true only when IsCarefullyChosen equals exactly 1.
            activity.isHotPush = activity.goodsInfo.getIsCarefullyChosen() == 1;
            activity.categoryId3 = activity.goodsInfo.getCategoryId3();

            activity.tvGoodsService.setText(activity.goodsInfo.getCategoryName1());
            activity.tvGoodsAddBig.setText(activity.goodsInfo.getCategoryName2());
            activity.tvGoodsAddSmall.setText(activity.goodsInfo.getCategoryName3());


        }

        activity.dismissLoading();
    }
}
