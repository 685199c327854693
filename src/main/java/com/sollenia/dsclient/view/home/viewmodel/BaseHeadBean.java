/*
 * Models a header row in an expandable, multi-type list, with BaseContentBean children held by
 * AbstractExpandableItem. The list adapter reads getItemType and getLevel, which are fixed by the
 * constructor. Titles, icons, span, the see-more flag and the generic obj payload are filled in
 * later through setters.
 */
package com.sollenia.dsclient.view.home.viewmodel;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class BaseHeadBean<T> extends AbstractExpandableItem<BaseContentBean> implements MultiItemEntity {

    /**
     * Column span for grid layouts; it defaults to one cell unless setSpan changes it.
     */
    private int span = 1;
    private boolean showSeeMore = false;
    /**
     * Stays 0 when the one-argument constructor is used, so such headers share item type 0.
     */
    private int itemType = 0;
    private int level;

    /**
     * Package-private, so same-package classes can read or write these fields without the getters.
     */
    int titleLeftIcon;
    int titleRightIcon;
    String title;
    String subTitle;
    private T obj;

    public BaseHeadBean(int level) {
        this.level = level;
    }

    public BaseHeadBean(int itemType, int level) {
        this.itemType = itemType;
        this.level = level;
    }

    public int getTitleLeftIcon() {
        return titleLeftIcon;
    }

    public void setTitleLeftIcon(int titleLeftIcon) {
        this.titleLeftIcon = titleLeftIcon;
    }

    public int getTitleRightIcon() {
        return titleRightIcon;
    }

    public void setTitleRightIcon(int titleRightIcon) {
        this.titleRightIcon = titleRightIcon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public int getSpan() {
        return span;
    }

    public void setSpan(int span) {
        this.span = span;
    }

    public boolean isShowSeeMore() {
        return showSeeMore;
    }

    /**
     * Returns the same flag as isShowSeeMore; both exist side by side.
     */
    public boolean getShowSeeMore() {
        return showSeeMore;
    }

    public void setShowSeeMore(boolean showSeeMore) {
        this.showSeeMore = showSeeMore;
    }

    @Override
    public int getLevel() {
        return level;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * Null until setObj is called.
     */
    public T getObj() {
        return obj;
    }

    public void setObj(T obj) {
        this.obj = obj;
    }
}
