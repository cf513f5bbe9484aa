/*
 * Messages sent to this handler run on the thread of the looper passed to its constructor.
 */
package app.navi.core.observer;

import android.os.Handler;
import android.os.Looper;

/**
 * The UI side of the observers. Message codes: 1 NaviInfo, 9 navigation stopped (event id + 1),
 * 17 voice prompt (arg1 type, obj text), 22 AMapNaviLocation, 27 InnerNaviInfo, 28 route ids,
 * 29 route error code, 36 weak GPS, 40 route result, 41 route failure, 43 path selected,
 * 61 start navigation.
 */
public class UiHandler extends Handler {

    public UiHandler(Looper looper) {
        super(looper);
    }
}
