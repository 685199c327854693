/*
 * Renders app menu entries, each with a name, an icon and an optional unread dot, and reports taps
 * on either the row or the icon to one listener. Icons come from Glide with a default placeholder,
 * except the entry whose app code is "more", which uses a bundled icon. NotifyData swaps in a new
 * list and redraws everything.
 */
package com.sollenia.dsclient.lib.adapter.recyclerview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.sollenia.dsclient.R;
import com.sollenia.dsclient.view.home.viewmodel.AppListItemViewModel;

public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.ViewHolder> {
    /**
     * Held by reference; NotifyData may clear this list before replacing it.
     */
    private ObservableArrayList<AppListItemViewModel> mList;
    private Context context;
    private ItemOnClickListener listener;


    public MenuAdapter(Context context, ObservableArrayList<AppListItemViewModel> objects) {
        this.context = context;
        this.mList = objects;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.home_app_menu_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.tv_new.setText(mList.get(position).getAppName());
        // The same drawable serves as placeholder and error image, so a slow or failed icon load
        // still shows the default picture; AUTOMATIC lets Glide choose the disk cache strategy per
        // source.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.profile_portait_default)
                .error(R.drawable.profile_portait_default)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        // TextUtils.equals accepts a null app code, which simply falls to the Glide branch.
        if (TextUtils.equals(mList.get(position).getAppCode(), "more")) {
            holder.app_icon.setImageResource(R.mipmap.icon_new_public_service);
        } else {
            // An exception thrown while starting the load is only printed, so binding of the click
            // handlers and the dot still goes on.
            try {
                Glide.with(context)
                        .load(mList.get(position).getIconSrc())
                        .apply(options)
                        .into(holder.app_icon);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The row and the icon both forward to the same listener with the position from this bind.
        // The icon's own handler takes its taps, so both must report. The listener must be set
        // before any tap.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.ItemOnClick(mList.get(position), position);
            }
        });
        holder.app_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.ItemOnClick(mList.get(position), position);
            }
        });
        // Set in both branches because holders are recycled: without the GONE branch a dot from an
        // earlier item would stay visible.
        if (mList.get(position).getHasReadPoint()) {
            holder.readPointView.setVisibility(View.VISIBLE);
        } else {
            holder.readPointView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView app_icon;
        private TextView tv_new;
        private View readPointView;


        ViewHolder(@NonNull View itemView) {
            super(itemView);
            app_icon = itemView.findViewById(R.id.app_icon);
            tv_new = itemView.findViewById(R.id.tv_new);
            readPointView = itemView.findViewById(R.id.app_icon_right_red_point_view);
        }
    }

    /**
     * Empties the old list object, unless it is the one passed in, before switching to the new one. Any other holder of that old
     * list sees it emptied.
     */
    public void NotifyData(ObservableArrayList<AppListItemViewModel> mList) {
        if (this.mList != mList) {
            this.mList.clear();
        }
        this.mList = mList;
        notifyDataSetChanged();
    }

    /**
     * Replaces any earlier listener; through the raw interface type the item arrives typed as
     * Object and holds an AppListItemViewModel.
     */
    public void setItemOnClickListener(ItemOnClickListener clickListener) {
        this.listener = clickListener;
    }

    public interface ItemOnClickListener<T> {
        void ItemOnClick(T data, int position);
    }
}
