/*
 * RouteCalculator.parseResult fills data with the UTF-8 bytes of that JSON value.
 */
package app.navi.core.observer;

/**
 * The "data" part read out of a route answer.
 */
public final class RouteParseResult {

    public final byte[] data;

    public RouteParseResult(byte[] data) {
        this.data = data;
    }
}
