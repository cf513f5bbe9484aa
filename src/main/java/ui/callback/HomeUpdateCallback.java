/*
 * Reports the result of a request started from HomeFragment: both paths dismiss the host
 * activity's loading indicator, success adds a fixed confirmation toast, and failure shows the
 * server or error message.
 */
package ui.callback;

import com.ixnelor.apetshangjia.bean.HttpResponse;
import com.ixnelor.apetshangjia.fragment.HomeFragment;

import net.ellazo.ResultCallback;

public class HomeUpdateCallback extends ResultCallback<String> {

    public final HomeFragment fragment;

    public HomeUpdateCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onSuccess(HttpResponse<String> result) {
        fragment.baseActivity.dismissLoading();
        fragment.baseActivity.showToast("修改成功！");
    }

    @Override
    public void onFailure(String message) {
        fragment.baseActivity.showToast(message);
        fragment.baseActivity.dismissLoading();
    }
}
