package com.sollenia.dsclient.model.data;

import com.amap.api.services.core.PoiItem;
import com.sollenia.dsclient.helper.weight.AmapConfig;

import java.util.List;

/**
 * The state of one tab (kind of place) on the map detail page: its search, the places found, the
 * chosen row (-1 none), whether more pages exist, and whether the next search starts over.
 */
public class AmapDetailesRecycleviewTabBean {
    private AmapConfig.SearchBean searchBean;
    private List<AmapRecycleviewItemBean> dataList;
    private int recycviewPositionIndex = -1;
    private boolean searchGaoDeHasData;
    private boolean refresh;
    private PoiItem poiItem;

    public AmapConfig.SearchBean getSearchBean() {
        return searchBean;
    }

    public void setSearchBean(AmapConfig.SearchBean searchBean) {
        this.searchBean = searchBean;
    }

    public List<AmapRecycleviewItemBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<AmapRecycleviewItemBean> dataList) {
        this.dataList = dataList;
    }

    public int getRecycviewPositionIndex() {
        return recycviewPositionIndex;
    }

    public void setRecycviewPositionIndex(int recycviewPositionIndex) {
        this.recycviewPositionIndex = recycviewPositionIndex;
    }

    public boolean isSearchGaoDeHasData() {
        return searchGaoDeHasData;
    }

    public void setSearchGaoDeHasData(boolean searchGaoDeHasData) {
        this.searchGaoDeHasData = searchGaoDeHasData;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    public PoiItem getPoiItem() {
        return poiItem;
    }

    public void setPoiItem(PoiItem poiItem) {
        this.poiItem = poiItem;
    }
}
