/*
 * A statistic record whose identifying fields are fixed at construction. content is set afterwards
 * through setContent and stays null until then.
 */
package app.navi.core.observer;

import android.content.Context;

/**
 * One usage statistic: which SDK and version, the event code and its JSON content.
 */
public final class StatisticsEvent {

    public final Context context;
    public final String sdk;
    public final String version;
    public final String code;
    public String content;

    public StatisticsEvent(Context context, String sdk, String version, String code) {
        this.context = context;
        this.sdk = sdk;
        this.version = version;
        this.code = code;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
