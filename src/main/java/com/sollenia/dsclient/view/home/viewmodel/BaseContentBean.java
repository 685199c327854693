package com.sollenia.dsclient.view.home.viewmodel;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One cell of a multi-type list under a BaseHeadBean: its item type, the data it shows (obj), how
 * many grid columns it spans, its position among count siblings, the group (node) it belongs to,
 * and whether it keeps a right margin.
 */
public class BaseContentBean<T> implements MultiItemEntity {

    private int itemType = 0;
    private int span = 1;
    private int position;
    private int count;
    private int node;
    private boolean rightMargin = true;
    private T obj;
    private boolean choose;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public int getSpan() {
        return span;
    }

    public void setSpan(int span) {
        this.span = span;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getNode() {
        return node;
    }

    public void setNode(int node) {
        this.node = node;
    }

    public boolean isRightMargin() {
        return rightMargin;
    }

    public boolean getRightMargin() {
        return rightMargin;
    }

    public void setRightMargin(boolean rightMargin) {
        this.rightMargin = rightMargin;
    }

    public T getObj() {
        return obj;
    }

    public void setObj(T obj) {
        this.obj = obj;
    }
}
