// Stand-in for TreeRecyclerView: one row of the tree, showing its data in its own layout.
package com.baozi.treerecyclerview.item;

import com.baozi.treerecyclerview.base.ViewHolder;

public abstract class TreeItem<D> {
    protected D data;
    private TreeItemGroup parentItem;

    public D getData() {
        return data;
    }

    public void setData(D data) {
        this.data = data;
    }

    public TreeItemGroup getParentItem() {
        return parentItem;
    }

    public void setParentItem(TreeItemGroup parentItem) {
        this.parentItem = parentItem;
    }

    /** The row layout. */
    public abstract int getLayoutId();

    /** Fills the row from getData(). */
    public abstract void onBindViewHolder(ViewHolder viewHolder);

    /** A tap on the row. */
    public void onClick(ViewHolder viewHolder) {
    }
}
