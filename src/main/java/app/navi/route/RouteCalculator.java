/*
 * Static helpers for the route request path. They build a POST signed through headers, encrypt a
 * body, send it, and then pull the data member and the headers out of the answer for the engine.
 * Signing hashes the manifest key together with a timestamp, failures are logged through
 * ErrorReporter, and no method keeps any state.
 */
package app.navi.route;

import android.content.Context;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

import app.navi.core.observer.AppInfo;
import app.navi.core.observer.ErrorReporter;
import app.navi.core.observer.GuideRequest;
import app.navi.core.observer.HttpClient;
import app.navi.core.observer.NaviUtils;
import app.navi.core.observer.RouteParseResult;
import app.navi.core.observer.RouteResponse;
import com.autonavi.ae.guide.model.ServerErrorInfo;
import okio.ByteString;

/**
 * Sends the engine's route requests and reads their answers.
 */
public final class RouteCalculator {

    /**
     * POSTs body to url; key and signature, when given, go along as the "key" and "sign" headers.
     */
    public static RouteResponse request(Context context, String key, byte[] body, String url, String signature) throws Exception {
        // A fresh map on every call; a null key or signature leaves that header out instead of
        // sending an empty one.
        Map<String, String> headers = new HashMap<>();
        if (key != null) {
            headers.put("key", key);
        }
        if (signature != null) {
            headers.put("sign", signature);
        }
        // Blocks until HttpClient finishes and lets its IOException reach the caller.
        return HttpClient.execute(new GuideRequest(context, url, body, headers));
    }

    /**
     * Encrypts data with AES under the key derived from the protocol version (MD5 of it).
     */
    public static byte[] encrypt(String version, byte[] data) throws Exception {
        // PKCS5 padding always adds 1 to 16 bytes, e.g. 20 bytes of data encrypt to 32 bytes and
        // 32 bytes to 48.
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        // An MD5 digest is always 16 bytes, so the key is AES-128 whatever the length of version.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(ByteString.encodeUtf8(version).md5().toByteArray(), "AES"));
        return cipher.doFinal(data);
    }

    /**
     * Reads the "data" member of a JSON answer; null when there is no answer or it has none.
     */
    public static RouteParseResult parseResult(RouteResponse response) {
        if (response == null || response.data == null) {
            return null;
        }
        try {
            // The body must be a JSON object; an array or non-JSON text throws, is caught, and the
            // method returns null.
            JSONObject json = new JSONObject(new String(response.data, "UTF-8"));
            if (json.has("data")) {
                // toString re-serializes the member, so an object or array comes back as compact
                // JSON text and a string comes back without its quotes.
                return new RouteParseResult(json.get("data").toString().getBytes("UTF-8"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The answer's headers as a JSON object with lower-case names (first value of each), as the
     * engine reads them, e.g. {"gsid":"..","csid":".."}; null without an answer.
     */
    public static String responseMessage(RouteResponse response) {
        if (response == null || response.headers == null) {
            return null;
        }
        JSONObject json = new JSONObject();
        try {
            for (Map.Entry<String, List<String>> header : response.headers.entrySet()) {
                // Skips the status line, which HttpURLConnection reports under a null key, and any
                // header with no values.
                if (header.getKey() != null && !header.getValue().isEmpty()) {
                    // Only the first value of a repeated header is kept. Lower-casing with the
                    // root locale keeps the names the same whatever the device language.
                    json.put(header.getKey().toLowerCase(Locale.ROOT), header.getValue().get(0));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    public static String nowTimestamp() {
        // Whole seconds since the epoch, with the milliseconds cut off, e.g. 1234567 ms gives
        // "1234".
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    /**
     * The scode of a signed request: MD5 of the AMap key, the timestamp and the encoded parameters.
     */
    public static String sign(Context context, String ts, String params) {
        // The three parts are joined without separators before hashing, and the result is 32
        // lowercase hex characters; a missing key adds an empty string.
        return ByteString.encodeUtf8(AppInfo.getKey(context) + ts + params).md5().hex();
    }

    /**
     * A REST service's infoCode is passed on as the route error code.
     */
    public static int toErrorCode(int infoCode) {
        return infoCode;
    }

    /**
     * Records a route failure against the REST call that caused it.
     */
    public static void applyError(ServerErrorInfo info, int errorCode) {
        // With a null info nothing is logged.
        if (info != null) {
            // The gsid and csid slots are passed empty; only urlPath, the code and infoCode carry
            // values.
            ErrorReporter.reportRouteError(NaviUtils.getAppContext(), info.urlPath, String.valueOf(errorCode), "", "", info.infoCode);
        }
    }
}
