// Stand-in for TreeRecyclerView: turns data objects into TreeItems, using each data class's @TreeItemClass.
package com.baozi.treerecyclerview.factory;

import com.baozi.treerecyclerview.annotation.TreeItemClass;
import com.baozi.treerecyclerview.item.TreeItem;
import com.baozi.treerecyclerview.item.TreeItemGroup;

import java.util.ArrayList;
import java.util.List;

public class ItemHelperFactory {
    @SuppressWarnings("unchecked")
    public static List<TreeItem> createItems(List<?> list, TreeItemGroup parent) {
        List<TreeItem> items = new ArrayList<>();
        if (list == null) {
            return items;
        }
        for (Object data : list) {
            TreeItemClass annotation = data.getClass().getAnnotation(TreeItemClass.class);
            if (annotation == null) {
                throw new IllegalArgumentException(data.getClass().getName() + " has no @TreeItemClass");
            }
            TreeItem item;
            try {
                item = (TreeItem) annotation.iClass().getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot make " + annotation.iClass().getName(), e);
            }
            item.setParentItem(parent);
            item.setData(data);
            items.add(item);
        }
        return items;
    }
}
