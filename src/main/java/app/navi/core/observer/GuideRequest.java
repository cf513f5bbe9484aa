/*
 * A value object with final fields holding everything one POST needs. HttpClient reads the fields
 * directly and skips the headers when they are null.
 */
package app.navi.core.observer;

import android.content.Context;

import java.util.Map;

/**
 * A POST of body to url with the given extra headers (may be null).
 */
public class GuideRequest {

    public final Context context;
    public final String url;
    public final byte[] body;
    public final Map<String, String> headers;

    public GuideRequest(Context context, String url, byte[] body, Map<String, String> headers) {
        this.context = context;
        this.url = url;
        this.body = body;
        this.headers = headers;
    }
}
