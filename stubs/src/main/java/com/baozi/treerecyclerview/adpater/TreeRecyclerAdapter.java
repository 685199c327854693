// Stand-in for TreeRecyclerView: a RecyclerView adapter over a tree of TreeItems, showing each group's children
// while it is expanded; a tap on a group expands or collapses it, a tap on any row goes to its onClick.
package com.baozi.treerecyclerview.adpater;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.baozi.treerecyclerview.base.ViewHolder;
import com.baozi.treerecyclerview.item.TreeItem;
import com.baozi.treerecyclerview.item.TreeItemGroup;

import java.util.ArrayList;
import java.util.List;

public class TreeRecyclerAdapter extends RecyclerView.Adapter<ViewHolder> {
    public class ItemManager {
        public void replaceAllItem(List<? extends TreeItem> items) {
            roots.clear();
            if (items != null) {
                roots.addAll(items);
            }
            refresh();
        }
    }

    private final TreeRecyclerType type;
    private final List<TreeItem> roots = new ArrayList<>();
    private final List<TreeItem> shown = new ArrayList<>();
    private final ItemManager itemManager = new ItemManager();

    public TreeRecyclerAdapter(TreeRecyclerType type) {
        this.type = type;
    }

    public ItemManager getItemManager() {
        return itemManager;
    }

    private void refresh() {
        shown.clear();
        addShown(roots);
        notifyDataSetChanged();
    }

    private void addShown(List<? extends TreeItem> items) {
        for (TreeItem item : items) {
            shown.add(item);
            if (item instanceof TreeItemGroup && ((TreeItemGroup) item).isExpand()) {
                addShown(((TreeItemGroup<?>) item).getChild());
            }
        }
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }

    @Override
    public long getItemId(int position) {
        return System.identityHashCode(shown.get(position));
    }

    /** The view type is the row layout. */
    @Override
    public int getItemViewType(int position) {
        return shown.get(position).getLayoutId();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final ViewHolder holder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            TreeItem item = shown.get(position);
            if (item instanceof TreeItemGroup) {
                TreeItemGroup group = (TreeItemGroup) item;
                group.setExpand(!group.isExpand());
                refresh();
            }
            item.onClick(holder);
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        shown.get(position).onBindViewHolder(holder);
    }
}
