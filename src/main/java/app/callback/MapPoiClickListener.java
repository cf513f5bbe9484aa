/*
 * Returns the tapped row of MapLocationActivity's location list to the calling screen. The item at
 * the clicked position is put into a result intent as a Parcelable, the result is set to OK and
 * the activity finishes.
 */
package app.callback;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixnelor.apetshangjia.ui.MapLocationActivity;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public class MapPoiClickListener implements OnItemClickListener {
    public final MapLocationActivity activity;

    public MapPoiClickListener(MapLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Intent intent = new Intent();
        intent.putExtra("map_poiitem", (Parcelable) activity.mapLocationAdapter.getData().get(position));
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
