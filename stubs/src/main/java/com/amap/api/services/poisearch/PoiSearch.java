// Stand-in for the AMap search SDK (PoiSearch): no network; it searches the points that the run or a test gives it with
// setStandInPoints: those of the query's type (category code) or with its keyword, within the bound, nearest first, paged.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

public class PoiSearch {

    public static final int CODE_SUCCESS = 1000;

    private static final List<PoiItem> standInPoints = new ArrayList<>();

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    /** Test/run hook: the points every search looks through from now on (replaces earlier ones). */
    public static void setStandInPoints(List<PoiItem> points) {
        synchronized (standInPoints) {
            standInPoints.clear();
            if (points != null) standInPoints.addAll(points);
        }
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    /** Answers on the main thread, as the SDK does after its network round trip. */
    public void searchPOIAsyn() {
        final PoiResult result = search();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onPoiSearched(result, CODE_SUCCESS);
            }
        });
    }

    private PoiResult search() {
        List<PoiItem> found = new ArrayList<>();
        List<PoiItem> all;
        synchronized (standInPoints) {
            all = new ArrayList<>(standInPoints);
        }
        for (PoiItem p : all) {
            if (!matches(p)) continue;
            PoiItem hit = new PoiItem(p.getPoiId(), p.getLatLonPoint(), p.getTitle(), p.getSnippet());
            hit.setTypeCode(p.getTypeCode());
            hit.setTypeDes(p.getTypeDes());
            if (bound != null && bound.center != null && p.getLatLonPoint() != null) {
                int metres = (int) Math.round(distance(bound.center, p.getLatLonPoint()));
                if (metres > bound.radius) continue;
                hit.setDistance(metres);
            }
            found.add(hit);
        }
        if (bound == null || bound.distanceSort) {
            Collections.sort(found, new Comparator<PoiItem>() {
                @Override
                public int compare(PoiItem a, PoiItem b) {
                    return Integer.compare(a.getDistance(), b.getDistance());
                }
            });
        }
        int size = Math.max(1, query.pageSize);
        int page = Math.max(1, query.pageNum);
        int from = Math.min(found.size(), (page - 1) * size);
        int to = Math.min(found.size(), from + size);
        int pages = (found.size() + size - 1) / size;
        return new PoiResult(query, new ArrayList<>(found.subList(from, to)), pages);
    }

    private boolean matches(PoiItem p) {
        String category = query.category == null ? "" : query.category.trim();
        String keyword = query.keyWord == null ? "" : query.keyWord.trim();
        boolean typeOk = true;
        if (!category.isEmpty()) {
            typeOk = false;
            for (String code : category.split("\\|")) {
                if (!code.isEmpty() && sameType(code, p.getTypeCode())) {
                    typeOk = true;
                    break;
                }
            }
        }
        boolean wordOk = keyword.isEmpty() || contains(p.getTitle(), keyword) || contains(p.getSnippet(), keyword)
                || contains(p.getTypeDes(), keyword);
        return typeOk && wordOk;
    }

    /** A type code names a big class ("060000"), a middle one ("150700") or one type ("141201"). */
    private static boolean sameType(String wanted, String actual) {
        if (actual == null || actual.isEmpty()) return false;
        String prefix = wanted;
        while (prefix.length() > 2 && prefix.endsWith("00")) {
            prefix = prefix.substring(0, prefix.length() - 2);
        }
        return actual.startsWith(prefix);
    }

    private static boolean contains(String text, String word) {
        return text != null && text.contains(word);
    }

    private static double distance(LatLonPoint a, LatLonPoint b) {
        double lat1 = Math.toRadians(a.getLatitude());
        double lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * 6371000.0 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    public static class Query {
        private final String keyWord;
        private final String category;
        private final String city;
        private int pageNum = 1;
        private int pageSize = 20;

        public Query(String keyWord, String category, String city) {
            this.keyWord = keyWord;
            this.category = category;
            this.city = city;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageSize() {
            return pageSize;
        }

        public String getQueryString() {
            return keyWord;
        }

        public String getCategory() {
            return category;
        }

        public String getCity() {
            return city;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Query)) return false;
            Query q = (Query) o;
            return pageNum == q.pageNum && pageSize == q.pageSize && Objects.equals(keyWord, q.keyWord)
                    && Objects.equals(category, q.category) && Objects.equals(city, q.city);
        }

        @Override
        public int hashCode() {
            return Objects.hash(keyWord, category, city, pageNum, pageSize);
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radius;
        private final boolean distanceSort;

        public SearchBound(LatLonPoint center, int radiusInMeters, boolean isDistanceSort) {
            this.center = center;
            this.radius = radiusInMeters;
            this.distanceSort = isDistanceSort;
        }

        public LatLonPoint getCenter() {
            return center;
        }

        public int getRange() {
            return radius;
        }
    }
}
