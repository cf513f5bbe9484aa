/*
 * Fills ShopDetailActivity's form from a fetched ShopInfoRep: logo, name, description, address,
 * owner name, first phone number and the status switch. The payload is stored on activity.shopInfo
 * before any view is set, and a null reply or payload changes nothing.
 */
package app.callback;

import com.ixnelor.apetshangjia.bean.HttpResponse;
import com.ixnelor.apetshangjia.bean.ShopInfoRep;
import com.ixnelor.apetshangjia.ui.ShopDetailActivity;
import net.ellazo.ResultCallback;

import java.util.List;

public class ShopDetailObserver extends ResultCallback<ShopInfoRep> {

    public final ShopDetailActivity activity;

    public ShopDetailObserver(ShopDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String message) {
        // Failure here only shows the toast; no loading dialog is dismissed.
        activity.showToast(message);
    }

    @Override
    public void onSuccess(HttpResponse<ShopInfoRep> response) {
        if (response != null && response.getData() != null) {
            activity.shopInfo = response.getData();

            activity.loadCircleImage(activity.ivShopDetailLogo, activity.getLogoImg());


            activity.edtShopDetailName.setText(activity.shopInfo.getMerchName());
            activity.edtShopDetailSign.setText(activity.shopInfo.getMerchDesc());

            activity.tvShopDetailAddress.setText(activity.shopInfo.getAddress());

            activity.edtShopDetailUser.setText(activity.shopInfo.getMerchMasterName());

            List<String> phoneList = activity.shopInfo.getPhoneList();
            // Only the first phone number is shown; a null or empty list leaves the field as it
            // was.
            if (phoneList != null && !phoneList.isEmpty()) {
                activity.edtShopDetailUserPhone.setText(phoneList.get(0));
            }

            // Status 1 turns the switch on; any other value turns it off.
            activity.swShopDetailState.setChecked(activity.shopInfo.getStatus() == 1);




        }
    }
}
