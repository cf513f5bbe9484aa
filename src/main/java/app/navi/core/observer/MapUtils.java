/*
 * Builds the canonical query string that signed requests append to their url.
 */
package app.navi.core.observer;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;
import java.util.TreeMap;

public final class MapUtils {

    /**
     * Encodes the map as a query string with the keys in sorted order, e.g. {b=2, a=1} gives
     * "a=1&b=2", so the same map always signs the same way.
     */
    public static String encode(Map<String, String> params) throws UnsupportedEncodingException {
        StringBuilder sb = new StringBuilder();
        // Copying into a TreeMap sorts by the keys' natural order and throws NullPointerException
        // on a null key.
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            // Keys and values are form-encoded as UTF-8, so a space becomes "+" and a null value
            // becomes empty, e.g. {q=null} gives "q=".
            sb.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(entry.getValue() == null ? "" : entry.getValue(), "UTF-8"));
        }
        return sb.toString();
    }
}
