package app.callback;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixnelor.apetshangjia.ui.MapLocationActivity;

import d.a.a.a.a.f.f_2;

public class MapPoiClickListener implements f_2 {
    public final MapLocationActivity activity;

    public MapPoiClickListener(MapLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent();
        // The tapped item goes back to the caller under "map_poiitem"; the cast fails if it is not
        // Parcelable.
        intent.putExtra("map_poiitem", (Parcelable) activity.mapLocationAdapter.c().get(position));
        // The result must be set before finish so the caller receives it.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
