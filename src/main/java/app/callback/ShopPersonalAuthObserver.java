/*
 * Loads the saved personal auth data into ShopPersonalAuthActivity: owner name, sex, address and
 * ID number. Loading is dismissed first on both paths, and a failure shows no message.
 */
package app.callback;

import com.ixnelor.apetshangjia.bean.HttpResponse;
import com.ixnelor.apetshangjia.bean.PersonalAuthResultRep;
import com.ixnelor.apetshangjia.ui.ShopPersonalAuthActivity;
import net.ellazo.ResultCallback;

public class ShopPersonalAuthObserver extends ResultCallback<PersonalAuthResultRep> {

    public final ShopPersonalAuthActivity activity;

    public ShopPersonalAuthObserver(ShopPersonalAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String message) {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(HttpResponse<PersonalAuthResultRep> response) {
        activity.dismissLoading();
        // A null reply or payload leaves authResult and every field untouched.
        if (response != null && response.getData() != null) {

            activity.authResult = response.getData();

            activity.edtPersonalAuthName.setText(activity.authResult.getMasterName());

            // Sex 1 shows the male label; every other value, including 0, shows the female label.
            activity.tvPersonalAuthSex.setText(activity.authResult.getMasterSex() == 1 ? "男" : "女");

            activity.tvPersonalAuthAddress.setText(activity.authResult.getMasterAddress());

            activity.edtPersonalAuthId.setText(activity.authResult.getMasterCreditId());

        }
    }
}
