/*
 * A value object with final fields. requestId names the engine request being answered, and message
 * and extra travel alongside the data.
 */
package app.navi.core.observer;

/**
 * The answer to one engine request, posted to the observer's handler thread. data is null when
 * the request failed.
 */
public final class RouteResult {

    public final int requestId;
    public final byte[] data;
    public final String message;
    public final byte[] extra;

    public RouteResult(int requestId, byte[] data, String message, byte[] extra) {
        this.requestId = requestId;
        this.data = data;
        this.message = message;
        this.extra = extra;
    }
}
