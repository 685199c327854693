// Stand-in for TreeRecyclerView: how the adapter shows the tree (SHOW_EXPAND: children of expanded groups only).
package com.baozi.treerecyclerview.adpater;

public enum TreeRecyclerType {
    SHOW_EXPAND
}
