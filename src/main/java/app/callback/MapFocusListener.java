/*
 * Passes focus changes of the watched view to MapLocationActivity.setListBelowAddress: true when
 * the view gains focus, false when it loses it.
 */
package app.callback;

import android.view.View;

import com.ixnelor.apetshangjia.ui.MapLocationActivity;

public class MapFocusListener implements View.OnFocusChangeListener {
    public final MapLocationActivity activity;

    public MapFocusListener(MapLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        activity.setListBelowAddress(hasFocus);
    }
}
