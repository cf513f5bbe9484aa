/*
 * Shows a shop's business hours in ShopTimeActivity from a shop-info reply. The map returned by
 * getBusinessHoursMorning is stored on the activity as businessHours. Each key is shown as text,
 * and each value is a list of integers that decides which view the key goes to. The loading
 * indicator is dismissed whatever the outcome.
 */
package app.callback;

import com.ixnelor.apetshangjia.bean.HttpResponse;
import com.ixnelor.apetshangjia.bean.ShopInfoRep;
import com.ixnelor.apetshangjia.ui.ShopTimeActivity;

import java.util.List;
import java.util.Map;

import net.ellazo.ResultCallback;

public class ShopTimeInfoCallback extends ResultCallback<ShopInfoRep> {
    public final ShopTimeActivity activity;

    public ShopTimeInfoCallback(ShopTimeActivity owner) {
        this.activity = owner;
    }

    @Override
    public void onSuccess(HttpResponse<ShopInfoRep> response) {
        activity.dismissLoading();
        if (response != null && response.getData() != null) {
            activity.shopInfo = response.getData();
            activity.businessHours = activity.shopInfo.getBusinessHoursMorning();
            if (activity.businessHours != null && !activity.businessHours.isEmpty()) {
                // A single entry fills both views with its key. With more entries, one whose list
                // holds exactly five items goes to the work view and any other goes to the workout
                // view. For example, {A:[1,2,3,4,5], B:[6,7]} gives work A and workout B. When
                // several entries land on one view, the last one iterated wins.
                if (activity.businessHours.size() == 1) {
                    for (Map.Entry<String, List<Integer>> entry : activity.businessHours.entrySet()) {
                        String startTime = entry.getKey();
                        activity.tvShopTimeWork.setText(startTime);
                        activity.tvShopTimeWorkout.setText(startTime);
                    }
                } else {
                    for (Map.Entry<String, List<Integer>> entry : activity.businessHours.entrySet()) {
                        String startTime = entry.getKey();
                        List<Integer> dayList = entry.getValue();
                        if (dayList.size() == 5) {
                            activity.tvShopTimeWork.setText(startTime);
                        } else {
                            activity.tvShopTimeWorkout.setText(startTime);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onFailure(String msg) {
        activity.showToast(msg);
        activity.dismissLoading();
    }
}
