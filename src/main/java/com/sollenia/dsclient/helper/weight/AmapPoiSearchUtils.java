/*
 * Singleton that runs one asynchronous AMap POI search inside a circle around a point and reports
 * the outcome through a callback. search builds a query from the keyword, category and city, pages
 * it with the SearchBean, and starts the search only when a centre point is given. The listener
 * passes back the keyword, a flag and the POI list. The list is null on a non-1000 code, on a
 * result for a different query, or on an empty result. With no centre point nothing is searched
 * and the callback never fires.
 */
package com.sollenia.dsclient.helper.weight;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.just.agentwebX5.LogUtils;
import com.sollenia.dsclient.WanApp;
import com.sollenia.dsclient.view.util.TextUtils;

import java.util.ArrayList;

/**
 * 以指定坐标为中心的周边 POI 查询
 */
public class AmapPoiSearchUtils {
    private String TAG = "AmapPoiSearchUtils";
    private static volatile AmapPoiSearchUtils INSTANCE;

    private AmapPoiSearchUtils() {
    }

    public static AmapPoiSearchUtils getInstance() {
        if (INSTANCE == null) {
            synchronized (AmapPoiSearchUtils.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AmapPoiSearchUtils();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * searchBean must be non-null, since its page number and size are read before the point check.
     */
    public void search(String keyWord,
                       String category,
                       String cityName,
                       LatLonPoint latLonPoint,
                       AmapConfig.SearchBean searchBean,
                       AmapPoiSearchUtilsInterface searchLis){
        LogUtils.i(TAG,"search() keyWord="+keyWord+",category="+category+",cityName="+cityName);
        // 第一个参数表示搜索字符串，第二个参数表示POI搜索类型，第三个参数表示POI搜索区域（空字符串代表全国）
         // 初始化poiQuery对象,
        PoiSearch.Query query = new PoiSearch.Query(keyWord, category, cityName);
        // 设置查询页码
        query.setPageNum(searchBean.getPageNumber());
        // 设置每页最多返回的poiItem条数
        query.setPageSize(searchBean.getPageSize());
        // With a null point the method returns without calling searchLis at all.
        if(latLonPoint!=null){
            PoiSearch poiSearch = new PoiSearch(WanApp.Companion.instance(), query);
            poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
                @Override
                public void onPoiSearched(PoiResult result, int rcode) {
                    LogUtils.i(TAG, "rcode="+rcode);
                    // Flag is the category when non-empty, else the keyword, else "". Example:
                    // category "" and keyword "学校" give "学校".
                    String flag = !TextUtils.isEmpty2(category)?category:!TextUtils.isEmpty2(keyWord)?keyWord:"";
                    // 1000 表示查询成功
                    if(rcode == 1000){
                        // Compares the returned query with this call's query; a result that does
                        // not match is reported as no data.
                        if(result != null && result.getQuery()!=null && result.getQuery().equals(query)){
                            if(result.getPois()!=null && result.getPois().size()>0){
                                if(searchLis!=null){
                                    searchLis.searchResult(keyWord,flag,result.getPois());
                                }
                            }
                            else {
                                if(searchLis!=null){
                                    // Empty, mismatched and failed searches all deliver null, so
                                    // the callback cannot tell them apart.
                                    searchLis.searchResult(keyWord,flag,null);
                                }
                            }
                        }
                        else {
                            if(searchLis!=null){
                                searchLis.searchResult(keyWord,flag,null);
                            }
                        }
                    }
                    else {
                        if(searchLis!=null){
                            searchLis.searchResult(keyWord,flag,null);
                        }
                    }
                }

                @Override
                public void onPoiItemSearched(PoiItem poiItem, int i) {

                }
            });
            // 设置搜索区域为以latLonPoint为圆心，searchBean.getDistance()米为半径的范围
            poiSearch.setBound(new PoiSearch.SearchBound(latLonPoint, searchBean.getDistance(), true));
            // 异步搜索
            poiSearch.searchPOIAsyn();
        }
    }

    /**
     * 查询结果回调
     */
    public interface AmapPoiSearchUtilsInterface {

        /**
         * pois is null whenever there is nothing usable; category carries the flag computed in
         * onPoiSearched.
         */
        void searchResult(String keyWord, String category, ArrayList<PoiItem> pois);
    }
}
