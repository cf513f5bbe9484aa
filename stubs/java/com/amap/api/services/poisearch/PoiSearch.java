// Stand-in for AMap Search SDK's PoiSearch: keyword or nearby search over the stand-in place table (stub.amap.PoiData), results on the main looper.
package com.amap.api.services.poisearch;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

import stub.amap.PoiData;

public class PoiSearch {

    /** The SDK's success code. */
    private static final int SUCCESS = 1000;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem poiItem, int rCode);
    }

    public static class Query {
        private final String query;
        private final String category;
        private final String city;
        private boolean cityLimit;
        private int pageSize = 20;
        private int pageNum = 1;

        public Query(String query, String category, String city) {
            this.query = query == null ? "" : query;
            this.category = category == null ? "" : category;
            this.city = city == null ? "" : city;
        }

        public void setCityLimit(boolean cityLimit) {
            this.cityLimit = cityLimit;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        /**
         * Two queries are equal when they ask the same thing, as the SDK compares them.
         */
        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Query)) {
                return false;
            }
            Query other = (Query) o;
            return query.equals(other.query) && category.equals(other.category) && city.equals(other.city)
                    && cityLimit == other.cityLimit && pageSize == other.pageSize && pageNum == other.pageNum;
        }

        @Override
        public int hashCode() {
            return Objects.hash(query, category, city, cityLimit, pageSize, pageNum);
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radiusInMeters;
        private final boolean distanceSort;

        public SearchBound(LatLonPoint center, int radiusInMeters, boolean isDistanceSort) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
            this.distanceSort = isDistanceSort;
        }
    }

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    /**
     * This stub ignores the context, while the SDK's search uses it.
     */
    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    /**
     * Places matching the keyword in name or address (all places for an empty keyword), within the
     * bound when one is set, in the query's city when the city is limited, one page of them.
     */
    public void searchPOIAsyn() {
        final Query q = query;
        final SearchBound b = bound;
        final OnPoiSearchListener l = listener;
        final String keyword = q.query.trim().toLowerCase();
        List<PoiData.Place> matches = new ArrayList<>();
        // Matching reads only the local place table and never checks the query's category, unlike
        // the SDK, whose online search also filters by category.
        for (PoiData.Place place : PoiData.places()) {
            if (!keyword.isEmpty() && !place.name.toLowerCase().contains(keyword)
                    && !place.address.toLowerCase().contains(keyword)) {
                continue;
            }
            if (q.cityLimit && !q.city.isEmpty() && !q.city.equals(place.cityCode) && !q.city.equals(place.city)) {
                continue;
            }
            if (b != null) {
                double d = PoiData.distance(b.center.getLatitude(), b.center.getLongitude(), place.latitude, place.longitude);
                if (d > b.radiusInMeters) {
                    continue;
                }
            }
            matches.add(place);
        }
        if (b != null && b.distanceSort) {
            Collections.sort(matches, new Comparator<PoiData.Place>() {
                @Override
                public int compare(PoiData.Place p1, PoiData.Place p2) {
                    return Double.compare(
                            PoiData.distance(b.center.getLatitude(), b.center.getLongitude(), p1.latitude, p1.longitude),
                            PoiData.distance(b.center.getLatitude(), b.center.getLongitude(), p2.latitude, p2.longitude));
                }
            });
        }
        // Page numbers count from 1; 0 is taken as the first page too.
        int from = Math.max(q.pageNum - 1, 0) * q.pageSize;
        final ArrayList<PoiItem> pois = new ArrayList<>();
        for (int i = from; i < matches.size() && i < from + q.pageSize; i++) {
            pois.add(toPoiItem(matches.get(i)));
        }
        PoiData.post(new Runnable() {
            @Override
            public void run() {
                if (l != null) {
                    l.onPoiSearched(new PoiResult(q, pois), SUCCESS);
                }
            }
        });
    }

    private static PoiItem toPoiItem(PoiData.Place place) {
        PoiItem item = new PoiItem(place.id, new LatLonPoint(place.latitude, place.longitude), place.name, place.address);
        item.setProvinceName(place.province);
        item.setCityName(place.city);
        item.setCityCode(place.cityCode);
        item.setAdName(place.district);
        return item;
    }
}
