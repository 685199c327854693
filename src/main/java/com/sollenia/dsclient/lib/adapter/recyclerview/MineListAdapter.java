/*
 * Builds menu rows from app list items. Each row gets a divider, a background chosen by the item's
 * radius type, a title, an icon and right-side text that depends on the app code. Order and card
 * rows get their own text, and all other rows clear it. Icons load through Glide without disk
 * caching. Taps on the row or the icon go to one listener with the view, position and item.
 */
package com.sollenia.dsclient.lib.adapter.recyclerview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.sollenia.dsclient.R;
import com.sollenia.dsclient.view.home.viewmodel.AppListItemViewModel;

public class MineListAdapter extends RecyclerView.Adapter<MineListAdapter.ViewHolder> {
    private Context context;
    private ObservableArrayList<AppListItemViewModel> mList;
    private OnItemClickListener listener;
    public static final String PAGECODE_1 = "user_my";
    public static final String PAGECODE_2 = "user_my2";
    public static final String PAGECODE_01 = "user_my01";
    /**
     * App codes that get their own right-side text in onBindViewHolder; any other code takes the
     * default branch.
     */
    public static final String USER_ORDER = "user_order";
    public static final String USER_MYCARD = "user_mycard";


    public MineListAdapter(Context context, ObservableArrayList<AppListItemViewModel> objects) {
        this.context = context;
        this.mList = objects;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_mine_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // Divider visibility is set both ways so a recycled holder does not keep the previous
        // row's state.
        if (mList.get(position).isShowLine()) {
            holder.view_line.setVisibility(View.VISIBLE);
        } else {
            holder.view_line.setVisibility(View.GONE);
        }

        // Radius type picks the background: "0" gives a plain white color, and "1", "2" and "3"
        // give separate shape drawables. Any other value leaves the holder's previous background.
        // A null radius type throws NullPointerException, as any switch on a null String does.
        switch (mList.get(position).getRadiusType()) {
            case "0":
                holder.ll_item_layout.setBackground(ContextCompat.getDrawable(context, R.color.base_white));
                break;
            case "1":
                holder.ll_item_layout.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_bg_white_mine_top_left_right));

                break;
            case "2":
                holder.ll_item_layout.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_bg_white_mine_bottom_left_right));

                break;
            case "3":
                holder.ll_item_layout.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_bg_white_mine));

                break;
            default:
                break;
        }
        // The same null rule applies to the app code. The order row hides the icon and shows the
        // remark plus a grey "更多". The card row hides the right text when the remark is "0" or
        // empty and otherwise shows a count, so a remark of "3" reads "3张可用". Other rows clear
        // both text fields.
        switch (mList.get(position).getAppCode()) {
            case USER_ORDER:
                holder.app_icon.setVisibility(View.GONE);
                holder.tv_remark.setText(mList.get(position).getRemark());
                holder.tv_right_content.setText("更多");
                holder.tv_right_content.setTextColor(ContextCompat.getColor(context, R.color.color_B8BBC3));
                break;
            case USER_MYCARD:
                holder.app_icon.setVisibility(View.VISIBLE);
                holder.tv_remark.setText("");
                // isShow is true when the count is to be hidden; TextUtils.isEmpty covers both a
                // null and an empty remark.
                boolean isShow = TextUtils.equals(mList.get(position).getRemark(), "0") || TextUtils.isEmpty(mList.get(position).getRemark());
                holder.tv_right_content.setVisibility(isShow ? View.GONE : View.VISIBLE);
                holder.tv_right_content.setText(mList.get(position).getRemark() + "张可用");
                holder.tv_right_content.setTextColor(ContextCompat.getColor(context, R.color.color_E8801F));
                break;
            default:
                holder.app_icon.setVisibility(View.VISIBLE);
                holder.tv_remark.setText("");
                holder.tv_right_content.setText("");
                break;
        }
        holder.tv_new.setText(mList.get(position).getAppName());
        // DiskCacheStrategy.NONE keeps icons out of Glide's disk cache, and centerCrop fills the
        // icon view.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.profile_portait_default)
                .error(R.drawable.profile_portait_default)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        // An exception while starting the load is printed and binding of the click handlers goes
        // on.
        try {
            Glide.with(context)
                    .load(mList.get(position).getIconSrc())
                    .apply(options)
                    .into(holder.app_icon);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The row and the icon report the same position and item, each passing the view that was
        // tapped. A listener must be set before any tap.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, position, mList.get(position));
            }
        });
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


    static class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView app_icon;
        private TextView tv_new;
        private View view_line;
        private TextView tv_remark;
        private TextView tv_right_content;
        private LinearLayout ll_item_layout;


        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ll_item_layout = itemView.findViewById(R.id.ll_item_layout);
            app_icon = itemView.findViewById(R.id.iv_icon);
            tv_new = itemView.findViewById(R.id.tv_title);
            view_line = itemView.findViewById(R.id.view_line);
            tv_remark = itemView.findViewById(R.id.tv_remark);
            tv_right_content = itemView.findViewById(R.id.tv_right_content);
        }
    }

    /**
     * Unlike MenuAdapter.NotifyData, the old list is left untouched; only the reference changes
     * before the full redraw.
     */
    public void NotifyData(ObservableArrayList<AppListItemViewModel> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        this.listener = clickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int Position, AppListItemViewModel appListItemViewModel);
    }
}
