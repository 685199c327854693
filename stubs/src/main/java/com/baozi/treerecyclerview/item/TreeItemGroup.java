// Stand-in for TreeRecyclerView: a row with child rows (made by initChildList from its data) that it shows when
// expanded; a tap toggles it.
package com.baozi.treerecyclerview.item;

import java.util.ArrayList;
import java.util.List;

public abstract class TreeItemGroup<D> extends TreeItem<D> {
    private boolean expand;
    private List<TreeItem> child;

    @Override
    public void setData(D data) {
        super.setData(data);
        List<TreeItem> made = initChildList(data);
        child = made == null ? new ArrayList<TreeItem>() : made;
        for (TreeItem item : child) {
            item.setParentItem(this);
        }
    }

    /** The child rows of this data, e.g. ItemHelperFactory.createItems(data.getList(), this). */
    protected abstract List<TreeItem> initChildList(D data);

    public List<TreeItem> getChild() {
        return child == null ? new ArrayList<TreeItem>() : child;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}
