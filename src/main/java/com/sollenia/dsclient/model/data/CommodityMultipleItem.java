package com.sollenia.dsclient.model.data;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/** A page-template block shown as a row of a multi-type list (the item type picks its layout). */
public class CommodityMultipleItem implements MultiItemEntity {

    private final int itemType;
    private final PageTemplateBean.BodyBean data;

    public CommodityMultipleItem(int itemType, PageTemplateBean.BodyBean data) {
        this.itemType = itemType;
        this.data = data;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public PageTemplateBean.BodyBean getData() {
        return data;
    }
}
