/*
 * A RecyclerView adapter that shows AppListItemViewModel rows from an observable list, each with a
 * title, a Glide-loaded icon and an optional divider. Taps on the row or on its icon are forwarded
 * to one OnItemClickListener with the bound position and item. NotifyData swaps the whole list and
 * forces every visible row to rebind.
 */
package com.sollenia.dsclient.lib.adapter.recyclerview;

import android.content.Context;
import androidx.databinding.ObservableArrayList;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.sollenia.dsclient.R;
import com.sollenia.dsclient.view.home.viewmodel.AppListItemViewModel;

public class MineListExAdapter extends RecyclerView.Adapter<MineListExAdapter.ViewHolder> {

    public static final String PAGECODE_1 = "user_my";
    public static final String PAGECODE_2 = "user_my2";
    private Context context;
    private ObservableArrayList<AppListItemViewModel> mList;


    /**
     * The list reference is kept as given and read on every bind and count call, so it must be
     * non-null before the RecyclerView asks for items.
     */
    public MineListExAdapter(Context context, ObservableArrayList<AppListItemViewModel> mList) {
        this.context = context ;
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mine_layout, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Visibility is set in both branches because recycled holders keep the state of the row
        // they last showed.
        if (mList.get(position).isShowLine()){
            holder.view_line.setVisibility(View.VISIBLE);
        }else {
            holder.view_line.setVisibility(View.GONE);
        }

        holder.tv_new.setText(mList.get(position).getAppName());
        // The placeholder and the error image are the same default drawable. With the disk cache
        // disabled, an icon is fetched again once it leaves Glide's memory cache.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.profile_portait_default)
                .error(R.drawable.profile_portait_default)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(context).load(mList.get(position).getIconSrc()).apply(options).into(holder.app_icon);

        // The listener must be set before any click, or onClick throws NullPointerException. The
        // position is the one captured when this row was last bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, position, mList.get(position));
            }
        });

        // The icon gets its own listener with the same callback, so a tap on the icon reports the
        // same position and item as a tap elsewhere on the row.
        holder.app_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, position, mList.get(position));
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * The holder looks up its three child views once per inflated item_mine_layout, so binding
     * does no view searches.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView app_icon;
        private TextView tv_new ;
        private View view_line ;

        ViewHolder(View itemView) {
            super(itemView);
            app_icon = itemView.findViewById(R.id.iv_icon);
            tv_new = itemView.findViewById(R.id.tv_title) ;
            view_line = itemView.findViewById(R.id.view_line) ;

        }


    }


    /**
     * @param mList 刷新数据
     */
    public void NotifyData(ObservableArrayList<AppListItemViewModel> mList) {
        // The reference is replaced rather than merged, and notifyDataSetChanged rebinds every
        // visible row without item animations.
        this.mList = mList;
        notifyDataSetChanged();
    }

    private OnItemClickListener listener ;

    public interface OnItemClickListener {
        void onItemClick(View v, int position, AppListItemViewModel mListBean);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }


}
