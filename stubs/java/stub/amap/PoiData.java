// Stand-in support for AMap: the small place table (stubs/data/amap_pois.tsv) that the location, POI search and geocoding stand-ins read.
package stub.amap;

import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PoiData {

    public static final class Place {
        public String id;
        public String name;
        public String address;
        public double latitude;
        public double longitude;
        public String province;
        public String city;
        public String cityCode;
        public String district;
    }

    private static List<Place> places;

    private PoiData() {
    }

    /**
     * The places in file order, read once from /stubdata/amap_pois.tsv on the class path.
     */
    public static synchronized List<Place> places() {
        if (places == null) {
            List<Place> list = new ArrayList<>();
            InputStream in = PoiData.class.getResourceAsStream("/stubdata/amap_pois.tsv");
            if (in != null) {
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        if (line.trim().isEmpty() || line.startsWith("#")) {
                            continue;
                        }
                        String[] f = line.split("\t");
                        if (f.length < 9) {
                            continue;
                        }
                        Place place = new Place();
                        place.id = f[0];
                        place.name = f[1];
                        place.address = f[2];
                        place.latitude = Double.parseDouble(f[3]);
                        place.longitude = Double.parseDouble(f[4]);
                        place.province = f[5];
                        place.city = f[6];
                        place.cityCode = f[7];
                        place.district = f[8];
                        list.add(place);
                    }
                } catch (IOException e) {
                    throw new IllegalStateException("cannot read /stubdata/amap_pois.tsv", e);
                }
            }
            places = Collections.unmodifiableList(list);
        }
        return places;
    }

    /**
     * Where the stand-in device is: -Dstub.location=lat,lng, else the first place of the table.
     */
    public static double[] deviceLocation() {
        String setting = System.getProperty("stub.location");
        if (setting != null) {
            String[] parts = setting.split(",");
            if (parts.length == 2) {
                try {
                    return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
                } catch (NumberFormatException ignored) {
                    // falls back to the table below
                }
            }
        }
        List<Place> all = places();
        return all.isEmpty() ? new double[]{39.90923, 116.397428}
                : new double[]{all.get(0).latitude, all.get(0).longitude};
    }

    /**
     * Great-circle distance in metres.
     */
    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    public static Place nearest(double latitude, double longitude) {
        Place best = null;
        double bestDistance = Double.MAX_VALUE;
        for (Place place : places()) {
            double d = distance(latitude, longitude, place.latitude, place.longitude);
            if (d < bestDistance) {
                bestDistance = d;
                best = place;
            }
        }
        return best;
    }

    /**
     * Delivers on the main looper, as the SDK delivers its callbacks.
     */
    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
