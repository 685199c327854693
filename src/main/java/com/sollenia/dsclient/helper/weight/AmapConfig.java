/*
 * Process-wide singleton holding the settings for nearby map searches: six tab keywords, each
 * paired with a category code, plus zoom, circle colors and a default centre point and title. init
 * must run before getTabList or getTabListCategory return anything, because both collections start
 * empty. getSearchFlag turns either a keyword or a code into the code. The two factory methods
 * return fresh SearchBean objects for the short preview search and the paged detail search.
 */
package com.sollenia.dsclient.helper.weight;

import com.amap.api.services.core.LatLonPoint;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AmapConfig {
    public static final String AMAP_TAB_KEY_WORD_SCHOOL = "学校";

    public static final String AMAP_TAB_KEY_WORD_HOSPITAL = "医院";

    public static final String AMAP_TAB_KEY_WORD_PARK = "公园";

    public static final String AMAP_TAB_KEY_WORD_PUBLIC_TRANSPORT = "公交";

    public static final String AMAP_TAB_KEY_WORD_SHOP = "购物";

    public static final String AMAP_TAB_KEY_WORD_BANK = "银行";

    /**
     * Each code is paired with the keyword of the same name, both in init's map and in
     * getSearchFlag.
     */
    public static final String AMAP_TAB_KEY_WORD_SCHOOL_CATEGORY = "141200";

    public static final String AMAP_TAB_KEY_WORD_HOSPITAL_CATEGORY = "090100";

    public static final String AMAP_TAB_KEY_WORD_PARK_CATEGORY = "110100";

    public static final String AMAP_TAB_KEY_WORD_PUBLIC_TRANSPORT_CATEGORY = "150700";

    public static final String AMAP_TAB_KEY_WORD_SHOP_CATEGORY = "060000";

    public static final String AMAP_TAB_KEY_WORD_BANK_CATEGORY = "160100";

    public static final int MAP_ZOOM_LEVEL = 13;

    /**
     * #AARRGGBB strings: the three fill colors share one RGB value and differ only in the alpha
     * byte, and the stroke uses a higher alpha.
     */
    public static final String MAP_CICLE_FILL_COLOR_10 = "#1000A862";
    public static final String MAP_CICLE_FILL_COLOR_15 = "#1500A862";
    public static final String MAP_CICLE_FILL_COLOR_20 = "#2000A862";
    public static final String MAP_CICLE_STROKE_COLOR = "#4000A862";

    /**
     * Tab order is the order of the adds in init. The getter returns this live list, so callers'
     * changes alter the shared state.
     */
    private List<String> tabList = new ArrayList<>();

    /**
     * Maps each keyword to its category code; filled by init.
     */
    private Map<String,String> tabListCategory = new HashMap<>();

    /**
     * volatile lets other threads see a fully constructed instance under the double-checked
     * locking in getInstance.
     */
    private static volatile AmapConfig INSTANCE;

    /**
     * Default centre (latitude, longitude) and its title, used until setLatLonPoint and
     * setLatLonPointTitle replace them.
     */
    private LatLonPoint latLonPoint = new LatLonPoint(30.592306, 104.090242);
    private String latLonPointTitle = "示例广场";

    /**
     * Instance fields, not static ones, so they are reached only through getInstance().
     */
    public final String MAP_VIEW_PAGE_SERVICE = "MAP_VIEW_PAGE_SERVICE";
    public final String MAP_VIEW_PAGE_SERVICE_DETAILES = "MAP_VIEW_PAGE_SERVICE_DETAILES";

    private AmapConfig() {
    }

    /**
     * The first null check skips the lock once the instance exists; the second stops two threads
     * that both passed the first check from creating two instances.
     */
    public static AmapConfig getInstance() {
        if (INSTANCE == null) {
            synchronized (AmapConfig.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AmapConfig();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Clears both collections before refilling them, so repeated calls leave six entries rather
     * than duplicates.
     */
    public void init() {
        tabList.clear();
        tabList.add(AMAP_TAB_KEY_WORD_SCHOOL);
        tabList.add(AMAP_TAB_KEY_WORD_HOSPITAL);
        tabList.add(AMAP_TAB_KEY_WORD_PARK);
        tabList.add(AMAP_TAB_KEY_WORD_PUBLIC_TRANSPORT);
        tabList.add(AMAP_TAB_KEY_WORD_SHOP);
        tabList.add(AMAP_TAB_KEY_WORD_BANK);

        tabListCategory.clear();
        tabListCategory.put(AMAP_TAB_KEY_WORD_SCHOOL,AMAP_TAB_KEY_WORD_SCHOOL_CATEGORY);
        tabListCategory.put(AMAP_TAB_KEY_WORD_HOSPITAL,AMAP_TAB_KEY_WORD_HOSPITAL_CATEGORY);
        tabListCategory.put(AMAP_TAB_KEY_WORD_PARK,AMAP_TAB_KEY_WORD_PARK_CATEGORY);
        tabListCategory.put(AMAP_TAB_KEY_WORD_PUBLIC_TRANSPORT,AMAP_TAB_KEY_WORD_PUBLIC_TRANSPORT_CATEGORY);
        tabListCategory.put(AMAP_TAB_KEY_WORD_SHOP,AMAP_TAB_KEY_WORD_SHOP_CATEGORY);
        tabListCategory.put(AMAP_TAB_KEY_WORD_BANK,AMAP_TAB_KEY_WORD_BANK_CATEGORY);
    }

    public List<String> getTabList() {
        return tabList;
    }

    public Map<String, String> getTabListCategory() {
        return tabListCategory;
    }

    public SearchBean getSearchKeeperPageBean(){
        // Preview search: page 1, at most 2 results, 3000 m radius, paging off. A new bean on each
        // call lets callers change it freely.
        SearchBean bean = new SearchBean();
        bean.setPageNumber(1);
        bean.setPageSize(2);
        bean.setDistance(3000);
        bean.setPagingQuery(false);
        return bean;
    }

    public SearchBean getSearchDetailesPageBean(){
        // Detail search: page 1, 20 results per page, 3000 m radius, paging on.
        SearchBean bean = new SearchBean();
        bean.setPageNumber(1);
        bean.setPageSize(20);
        bean.setDistance(3000);
        bean.setPagingQuery(true);
        return bean;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public void setLatLonPoint(LatLonPoint latLonPoint) {
        this.latLonPoint = latLonPoint;
    }

    public String getLatLonPointTitle() {
        return latLonPointTitle;
    }

    public void setLatLonPointTitle(String latLonPointTitle) {
        this.latLonPointTitle = latLonPointTitle;
    }

    /**
     * 根据关键字或类目获取类目，未匹配时返回空字符串
     * @return
     */
    public String getSearchFlag(String type){
        // Accepts either form, e.g. "学校" or "141200" both give "141200"; an unmatched value gives
        // "". A null type throws NullPointerException at the first equals.
        if(type.equals(AmapConfig.AMAP_TAB_KEY_WORD_SCHOOL) || type.equals(AmapConfig.AMAP_TAB_KEY_WORD_SCHOOL_CATEGORY)){
            return AMAP_TAB_KEY_WORD_SCHOOL_CATEGORY;
        }
        else if(type.equals(AmapConfig.AMAP_TAB_KEY_WORD_HOSPITAL) || type.equals(AmapConfig.AMAP_TAB_KEY_WORD_HOSPITAL_CATEGORY)){
            return AMAP_TAB_KEY_WORD_HOSPITAL_CATEGORY;
        }
        else if(type.equals(AmapConfig.AMAP_TAB_KEY_WORD_PARK) || type.equals(AmapConfig.AMAP_TAB_KEY_WORD_PARK_CATEGORY)){
            return AMAP_TAB_KEY_WORD_PARK_CATEGORY;
        }
        else if(type.equals(AmapConfig.AMAP_TAB_KEY_WORD_PUBLIC_TRANSPORT) || type.equals(AmapConfig.AMAP_TAB_KEY_WORD_PUBLIC_TRANSPORT_CATEGORY)){
            return AMAP_TAB_KEY_WORD_PUBLIC_TRANSPORT_CATEGORY;
        }
        else if(type.equals(AmapConfig.AMAP_TAB_KEY_WORD_SHOP) || type.equals(AmapConfig.AMAP_TAB_KEY_WORD_SHOP_CATEGORY)){
            return AMAP_TAB_KEY_WORD_SHOP_CATEGORY;
        }
        else if(type.equals(AmapConfig.AMAP_TAB_KEY_WORD_BANK) || type.equals(AmapConfig.AMAP_TAB_KEY_WORD_BANK_CATEGORY)){
            return AMAP_TAB_KEY_WORD_BANK_CATEGORY;
        }
        return "";
    }


    /**
     * Paging and radius parameters read by AmapPoiSearchUtils.search: page number and size go to
     * the query, distance becomes the bound radius.
     */
    public static class SearchBean implements Serializable{
        private int pageNumber;
        // 每页大小
        private int pageSize;
        // 查询半径 单位 米
        private int distance;
        private boolean isPagingQuery;

        public boolean isPagingQuery() {
            return isPagingQuery;
        }

        public void setPagingQuery(boolean pagingQuery) {
            isPagingQuery = pagingQuery;
        }

        public int getPageNumber() {
            return pageNumber;
        }

        public void setPageNumber(int pageNumber) {
            this.pageNumber = pageNumber;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getDistance() {
            return distance;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }
    }
}
