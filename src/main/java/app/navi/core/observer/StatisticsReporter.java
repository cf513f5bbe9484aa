/*
 * Writes one info-level log line that joins sdk, version, code and content with spaces; content
 * prints as "null" if it was never set.
 */
package app.navi.core.observer;

import android.content.Context;
import android.util.Log;

/**
 * Writes usage statistics to the log.
 */
public final class StatisticsReporter {

    public static void report(StatisticsEvent event, Context context) {
        Log.i("NaviStatistics", event.sdk + " " + event.version + " " + event.code + " " + event.content);
    }
}
