/*
 * Holds one goods item shown on a shelf: its id, title, picture, labels, prices, sales count and
 * page link. Fields are private and only read through getters, with no setters or constructors, so
 * they hold whatever a deserializer writes and null otherwise. Prices and counts are Strings and
 * must be parsed before doing arithmetic.
 */
package com.sollenia.dsclient.model.data;

import java.io.Serializable;

/** A goods item on a shelf (doQueryShelfSpuPagination / doQuerySpuPagination rows). */
public class ShelfSpuPaginationBean implements Serializable {
    private String spuId;
    private String spuTitle;
    private String spuPicUrl;
    /**
     * A single String; a caller splits it on commas to get separate labels.
     */
    private String spuLabels;
    /**
     * The lowest price, kept as text; parse it with care, since it may be null or non-numeric.
     */
    private String skuMinPrice;
    private String skuMarketPrice;
    private String totalSaleNum;
    private String h5Url;

    public String getSpuId() {
        return spuId;
    }

    public String getSpuTitle() {
        return spuTitle;
    }

    public String getSpuPicUrl() {
        return spuPicUrl;
    }

    /** Labels separated by commas. */
    public String getSpuLabels() {
        return spuLabels;
    }

    public String getSkuMinPrice() {
        return skuMinPrice;
    }

    public String getSkuMarketPrice() {
        return skuMarketPrice;
    }

    public String getTotalSaleNum() {
        return totalSaleNum;
    }

    public String getH5Url() {
        return h5Url;
    }
}
