/*
 * An RxJava step that unwraps an HttpResponse<String> to its data string. The activity argument is
 * not kept.
 */
package app.callback;

import com.ixnelor.apetshangjia.bean.HttpResponse;
import com.ixnelor.apetshangjia.ui.ShopBannerActivity;
import io.reactivex.functions.Function;

public class ShopBannerDataMapper implements Function {

    public ShopBannerDataMapper(ShopBannerActivity activity) {
    }

    @Override
    public Object apply(Object httpResponse) throws Exception {
        return ((HttpResponse<String>) httpResponse).getData();
    }

}
