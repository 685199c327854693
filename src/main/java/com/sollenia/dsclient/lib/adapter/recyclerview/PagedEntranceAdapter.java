/*
 * Shows a list of entrance items in a RecyclerView, each an icon picture and a title, with one
 * layout for every row. The items live in an ObservableArrayList held by reference, which
 * NotifyData swaps out before redrawing the whole list. A tap on the row or on its icon hands the
 * item and its position to the listener given to setItemOnClickListener. The type string picks a
 * white row background for "1" and a transparent one otherwise.
 */
package com.sollenia.dsclient.lib.adapter.recyclerview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.sollenia.dsclient.R;
import com.sollenia.dsclient.model.data.PageTemplateBean;

public class PagedEntranceAdapter extends RecyclerView.Adapter<PagedEntranceAdapter.ViewHolder> {
    private Context context;
    private ObservableArrayList<PageTemplateBean.BodyBean.DataFactoryListBean> mList;
    private ItemOnClickListener listener;
    /**
     * Defaults to "1", which only the three-argument constructor can replace.
     */
    private String type = "1";
    public PagedEntranceAdapter(Context context, ObservableArrayList<PageTemplateBean.BodyBean.DataFactoryListBean> list) {
        this.context = context;
        this.mList = list;
        this.type = "1";

    }
    public PagedEntranceAdapter(Context context, ObservableArrayList<PageTemplateBean.BodyBean.DataFactoryListBean> list,String type) {
        this.context = context;
        this.mList = list;
        this.type = type;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_entrance_layout, parent, false);



        return new ViewHolder(view);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Set on every bind so a recycled row never keeps the other background.
        holder.ll_layout.setBackground(ContextCompat.getDrawable(context, TextUtils.equals(type, "1")?R.color.base_white:R.color.transparent));
        holder.tv_new.setText(mList.get(position).getTitle());

        // Nothing is written to Glide's disk cache; the default portrait shows while loading and
        // when the load fails.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.profile_portait_default)
                .error(R.drawable.profile_portait_default)
                .diskCacheStrategy(DiskCacheStrategy.NONE);

        try {
            Glide.with(context)
                    .load(mList.get(position).getPicFileUrl())
                    .apply(requestOptions)
                    .into(holder.app_icon);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The listener field is read at click time, so setting it after binding still takes
        // effect; the item and position are those captured at this bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.ItemOnClick(mList.get(position), position);
            }
        });

        // The icon gets its own listener so taps on it reach the same callback as taps on the row.
        holder.app_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.ItemOnClick(mList.get(position), position);
            }
        });


    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView app_icon;
        private TextView tv_new;
        private LinearLayout ll_layout;

        ViewHolder(View itemView) {
            super(itemView);
            ll_layout = itemView.findViewById(R.id.ll_layout);
            app_icon = itemView.findViewById(R.id.app_icon);
            tv_new = itemView.findViewById(R.id.tv_new);

        }
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }


    /**
     * The held list is cleared before the new one is assigned, unless it is the same instance
     * as the new one.
     */
    public void NotifyData(ObservableArrayList<PageTemplateBean.BodyBean.DataFactoryListBean> list) {
        // The cleared list is the instance given to the constructor or to an earlier call, so any
        // other holder of it, such as the caller, sees it emptied.
        if (this.mList != list) {
            this.mList.clear();
        }
        this.mList = list;
        notifyDataSetChanged();
    }



    /**
     * 监听接口
     */

    public void setItemOnClickListener(ItemOnClickListener listener) {
        this.listener = listener;
    }

    // 点击监听接口
    public interface ItemOnClickListener<T> {
        void ItemOnClick(T entity, int position);
    }


}
