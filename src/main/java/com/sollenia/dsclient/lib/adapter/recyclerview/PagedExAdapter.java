/*
 * Shows a list of app entries in a RecyclerView, each a round icon and an app name, with one
 * layout for every row. The entries live in an ObservableArrayList held by reference and replaced
 * through NotifyData, which redraws the whole list. A tap on the row or on its icon passes the
 * entry and its position to the listener given to setItemOnClickListener.
 */
package com.sollenia.dsclient.lib.adapter.recyclerview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.sollenia.dsclient.R;
import com.sollenia.dsclient.view.home.viewmodel.AppListItemViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public class PagedExAdapter extends RecyclerView.Adapter<PagedExAdapter.ViewHolder> {
    private Context context;
    private ObservableArrayList<AppListItemViewModel> mList;
    private ItemOnClickListener listener;

    public PagedExAdapter(Context context, ObservableArrayList<AppListItemViewModel> list) {
        this.context = context;
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_app_item_ex, parent, false);



        return new ViewHolder(view);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.tv_new.setText(mList.get(position).getAppName());

        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.profile_portait_default)
                .error(R.drawable.profile_portait_default);

        // The icon is drawn with corners rounded to a 20-pixel radius and is never written to
        // Glide's disk cache.
        RequestOptions requestOptions1 = RequestOptions
                .bitmapTransform(new RoundedCorners(20))
                .diskCacheStrategy(DiskCacheStrategy.NONE);

        try {
            Glide.with(context)
                    .load(mList.get(position).getIconSrc())
                    .apply(requestOptions1)
                    .into(holder.app_icon);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The listener field is read at click time, so it may be set after binding; the entry and
        // position are those captured at this bind.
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


    /**
     * Looks up the icon and name views once per inflated row so each bind can use them directly.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView app_icon;
        private TextView tv_new;

        ViewHolder(View itemView) {
            super(itemView);
            app_icon = itemView.findViewById(R.id.app_icon);
            tv_new = itemView.findViewById(R.id.tv_new);

        }
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }


    /**
     * The held list is cleared before a different one is assigned. Passing the list instance
     * already held keeps its contents.
     */
    public void NotifyData(ObservableArrayList<AppListItemViewModel> list) {
        // The list being replaced is emptied first, so any other holder of that instance, such as
        // the caller, sees it emptied too.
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
