/*
 * An RxJava mapping step for ShopBannerActivity: each local image path becomes an upload request
 * built from the activity's image part. An empty path becomes an empty Observable, so it adds
 * nothing downstream.
 */
package app.callback;

import android.text.TextUtils;

import com.ixnelor.apetshangjia.ui.ShopBannerActivity;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import net.ellazo.ApiClient;

public class ShopBannerCacheMapper implements Function {

    public final ShopBannerActivity activity;

    public ShopBannerCacheMapper(ShopBannerActivity activity) {
        this.activity = activity;
    }
    @Override
    public Object apply(Object o) throws Exception {
        String path = (String) o;
        //路径为空则不上传
        if (TextUtils.isEmpty(path)) {
            // Observable.empty is returned instead of null because RxJava rejects null values.
            return Observable.empty();
        }
        //上传图片
        return ApiClient.getInstance().getApiService().uploadFile(activity.createImagePartFromPath(path));
    }
}
