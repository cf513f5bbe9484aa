/*
 * Fills ShopStoreAuthActivity's authentication form from the stored authentication data. The store
 * name, certificate id, corporation name and master credit id go into the edit fields, and the
 * certificate and both credit images are loaded. A reply without data leaves the form untouched.
 */
package app.callback;

import com.ixnelor.apetshangjia.bean.HttpResponse;
import com.ixnelor.apetshangjia.bean.ShopAuthResultRep;
import com.ixnelor.apetshangjia.ui.ShopStoreAuthActivity;

import net.ellazo.ResultCallback;

public class ShopAuthCallback extends ResultCallback<ShopAuthResultRep> {
    public final ShopStoreAuthActivity activity;

    public ShopAuthCallback(ShopStoreAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(HttpResponse<ShopAuthResultRep> response) {
        if (response != null && response.getData() != null) {
            ShopAuthResultRep data = response.getData();
            activity.edtShopAuthStoreName.setText(data.getMerchName());
            activity.edtShopAuthStoreId.setText(data.getCertificateId());
            activity.edtShopAuthStoreUsername.setText(data.getCorporationName());
            activity.edtShopAuthId.setText(data.getMasterCreditId());
            activity.loadHeadImage(activity.ivShopAuthStoreIdcard, data.getCertificateUrl());
            activity.loadHeadImage(activity.ivShopStoreAuthUp, data.getCorporationCreditFrontUrl());
            activity.loadHeadImage(activity.ivShopStoreAuthDown, data.getCorporationCreditBackUrl());
            // Kept so a resubmission sends the stored images unless new ones are picked.
            activity.certificateUrl = data.getCertificateUrl();
            activity.creditFrontUrl = data.getCorporationCreditFrontUrl();
            activity.creditBackUrl = data.getCorporationCreditBackUrl();
        }
        // Placed outside the data check, so a reply without data still hides the indicator.
        activity.dismissLoading();
    }

    @Override
    public void onFailure(String msg) {
        // Failure shows no message; it only hides the indicator, and the form keeps what it
        // showed.
        activity.dismissLoading();
    }
}
