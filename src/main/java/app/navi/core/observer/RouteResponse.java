/*
 * Built by HttpClient.execute and read by RouteCalculator, which parses the body and turns the
 * headers into a JSON message.
 */
package app.navi.core.observer;

import java.util.List;
import java.util.Map;

/**
 * One HTTP answer: status code, body and response headers.
 */
public final class RouteResponse {

    public final int code;
    public final byte[] data;
    public final Map<String, List<String>> headers;

    public RouteResponse(int code, byte[] data, Map<String, List<String>> headers) {
        this.code = code;
        this.data = data;
        this.headers = headers;
    }
}
