/*
 * Builds a signed url by appending the parameter string followed by the MD5 hex digest of that
 * string.
 */
package app.navi.sign;

import android.text.TextUtils;

import okio.ByteString;

/**
 * Signs the engine's request parameters.
 */
public final class SignUtil {

    /**
     * Appends params and their MD5 signature to base as a query, e.g. ("a=1", "http://h/p") gives
     * "http://h/p?a=1&sign=<md5 of a=1>". Without params, base is returned as it is.
     */
    public static String sign(String params, String base) {
        if (TextUtils.isEmpty(params)) {
            return base;
        }
        // A null base is treated as empty, so the result then starts with "?".
        String prefix = base == null ? "" : base;
        // params is appended and hashed exactly as given, with no encoding or sorting.
        return prefix + (prefix.indexOf('?') < 0 ? "?" : "&") + params + "&sign=" + ByteString.encodeUtf8(params).md5().hex();
    }
}
