package com.sollenia.dsclient.model.data;

import com.amap.api.services.core.PoiItem;

/** One place in the map's service list: the POI, whether it is chosen, and whether it ends the list. */
public class AmapRecycleviewItemBean {
    private PoiItem poiItem;
    private boolean select;
    private boolean lastItem;

    public PoiItem getPoiItem() {
        return poiItem;
    }

    public void setPoiItem(PoiItem poiItem) {
        this.poiItem = poiItem;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isLastItem() {
        return lastItem;
    }

    public void setLastItem(boolean lastItem) {
        this.lastItem = lastItem;
    }
}
