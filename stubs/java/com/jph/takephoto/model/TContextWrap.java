// Stand-in for TakePhoto 4.x's TContextWrap (com.jph.takephoto.model): the activity a take runs in.
package com.jph.takephoto.model;

import android.app.Activity;

public class TContextWrap {

    public final Activity activity;

    public TContextWrap(Activity activity) {
        this.activity = activity;
    }

    public static TContextWrap of(Activity activity) {
        return new TContextWrap(activity);
    }

    public Activity getActivity() {
        return activity;
    }
}
