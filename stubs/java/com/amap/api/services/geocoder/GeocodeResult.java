// Stand-in for AMap Search SDK's GeocodeResult (forward geocoding result; the app only names the type in its listener).
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
