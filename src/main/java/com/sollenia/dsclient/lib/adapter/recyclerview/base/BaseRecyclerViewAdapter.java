/*
 * A generic data-binding RecyclerView adapter. Each row is inflated from the layout id returned by
 * getItemLayout, and that id also serves as the view type. The row's item is set on the binding
 * under the variable id brId, and then the subclass hook BindViewHolder runs for extra work. The
 * adapter holds one ObservableList reference. The onItem and onSetItem methods swap in a new list
 * and then issue the matching RecyclerView notify call.
 */
package com.sollenia.dsclient.lib.adapter.recyclerview.base;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseDataBingViewHolder> {

    /**
     * Default row layout, returned by getItemLayout unless a subclass overrides it.
     */
    public int layoutId;
    /**
     * Generated binding variable id that each row's item is assigned to.
     */
    public int brId;
    public ObservableList<T> itemData;


    public BaseRecyclerViewAdapter(ObservableList<T> itemData, int layoutId, int brId) {
        this.itemData = itemData;
        this.layoutId = layoutId;
        this.brId = brId;
        // itemData must be non-null here because hashCode is called on it, even though
        // getItemCount tolerates null.
        Log.i("base地址",itemData.hashCode()+"");
    }

    /**
     * 设置数据源
     * @param itemData
     * @param layoutId
     * @param brId
     */
    protected void setLayout(ObservableList<T> itemData, int layoutId, int brId) {
        this.itemData = itemData;
        this.layoutId = layoutId;
        this.brId = brId;
    }

    @Override
    public BaseDataBingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the layout resource id from getItemViewType, so it can be inflated directly.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        return new BaseDataBingViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(BaseDataBingViewHolder holder, int position) {
        holder.binding.setVariable(brId, itemData.get(position));
        // Applies the variable immediately rather than on the next frame, so views are current
        // before the subclass hook runs and before the row is measured.
        holder.binding.executePendingBindings();
        BindViewHolder(holder, position, itemData.get(position));
        BindViewHolder(holder, position, itemData.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows.
        return itemData == null ? 0 : itemData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Items that share a layout share a view type, and so share recycled holders.
        return getItemLayout(itemData.get(position));
    }

    /***
     * 如果一种视图布局就直接返回默认belayout，如果有多种布局可以继承此类后重写 ，通过假如itemtype 判断 返回不同的布局ID,
     * item 为包含对象 obj,showtype 的包装callback 对象
     *
     * @param item 每条item 的数据
     * @return
     */
    public int getItemLayout(T item) {
        // Override to return a different layout id per item; the returned id must be a layout
        // usable with data binding.
        return layoutId;
    }


    /**
     * 替换数据源并刷新列表
     *
     * @param datas
     */
    public void onItemDatasChanged(ObservableList<T> datas) {
        // Replaces the list and redraws every row.
        this.itemData = datas;
        notifyDataSetChanged();
    }

    /**
     * Positions refer to the new list; only the given range is redrawn.
     */
    protected void onItemRangeChanged(ObservableList<T> datas, int positionStart, int itemCount) {
        this.itemData = datas;
        notifyItemRangeChanged(positionStart, itemCount);
    }


    public void onSetItem(ObservableList<T> selectDatas) {
        this.itemData = selectDatas;
        notifyDataSetChanged();
    }

    protected void onItemRangeInserted(ObservableList<T> selectDatas, int positionStart, int itemCount) {
        this.itemData = selectDatas;
        notifyItemRangeInserted(positionStart, itemCount);
    }

    protected void onItemRangeRemoved(ObservableList<T> selectDatas, int positionStart, int itemCount) {
        this.itemData = selectDatas;
        notifyItemRangeRemoved(positionStart, itemCount);
    }

    private void setChange() {
        // Forwards each change event of the current list to the matching notify call, and only to
        // the list held at the time of registration.
        itemData.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<T>>() {
            @Override
            public void onChanged(ObservableList sender) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(ObservableList sender, int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(ObservableList sender, int fromPosition, int toPosition, int itemCount) {
                // notifyItemMoved handles a single item, so a block move of several items falls
                // back to a full refresh.
                if (itemCount == 1)
                    notifyItemMoved(fromPosition, toPosition);
                else
                    notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(ObservableList sender, int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }
        });

    }

    protected void BindViewHolder(ViewDataBinding binding, BaseDataBingViewHolder holder, int positon, T bean) {

    }

    /**
     * Runs from onBindViewHolder after the item variable has been bound; empty by default.
     */
    protected void BindViewHolder(BaseDataBingViewHolder holder, int positon, T bean) {

    }


}
