/*
 * Hooks the address field to the place search in MapLocationActivity and acts only after each edit
 * is complete.
 */
package app.shop.core.callback;

import android.text.Editable;
import android.text.TextWatcher;

import com.ixnelor.apetshangjia.ui.MapLocationActivity;

/**
 * Searches again on every change of the address text; empty text lists the places near the
 * located point.
 */
public class MapAddressWatcher implements TextWatcher {
    public final MapLocationActivity activity;

    public MapAddressWatcher(MapLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Trimming makes text of only whitespace count as empty. searchCount is passed through as
        // it stands at the moment of the edit.
        activity.searchPoi(s.toString().trim(), activity.searchCount);
    }
}
