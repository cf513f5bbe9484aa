/*
 * Signs a request by folding its sorted, encoded parameters into the url before the base class
 * stores it.
 */
package app.navi.core.observer;

import android.content.Context;

import java.io.UnsupportedEncodingException;
import java.util.Map;

/**
 * A GuideRequest whose url carries the signed parameters (key, ts, scode) as its query.
 */
public class SignedGuideRequest extends GuideRequest {

    public SignedGuideRequest(Context context, String url, byte[] body, Map<String, String> headers, Map<String, String> params) throws UnsupportedEncodingException {
        // Joins with "?" when the url has no query yet and with "&" otherwise, e.g. "/p?x=1" with
        // {a=1} gives "/p?x=1&a=1".
        super(context, url + (url.indexOf('?') < 0 ? "?" : "&") + MapUtils.encode(params), body, headers);
    }
}
