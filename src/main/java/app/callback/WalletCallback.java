/*
 * Shows four wallet amounts from a network reply in WalletActivity's text views. On failure it
 * dismisses loading and then shows the message as a toast.
 */
package app.callback;

import com.ixnelor.apetshangjia.bean.HttpResponse;
import com.ixnelor.apetshangjia.bean.WalletRep;
import com.ixnelor.apetshangjia.ui.WalletActivity;

import net.ellazo.ResultCallback;

public class WalletCallback extends ResultCallback<WalletRep> {
    public final WalletActivity activity;

    public WalletCallback(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(HttpResponse<WalletRep> response) {
        // The same reply object supplies all four amounts, so the four views are filled from one
        // response.
        WalletRep walletRep = response.getData();
        // Each view gets the response string as is, with no formatting; loading is dismissed only
        // after all four are set.
        activity.tvWallteWithdrawingAcount.setText(walletRep.getWithdrawingAmount());
        activity.tvWallteBalance.setText(walletRep.getBalance());
        // The view named for the withdrawn amount is filled with the available-to-withdraw value
        // from the reply.
        activity.tvWallteWithdrawedAcount.setText(walletRep.getAvaliableWithdrawAmount());
        activity.tvWallteWeekIncome.setText(walletRep.getWeekIncome());
        activity.dismissLoading();
    }

    @Override
    public void onFailure(String msg) {
        activity.dismissLoading();
        activity.showToast(msg);
    }


}
