/*
 * Shows product cards (image, name, price) in a RecyclerView, inflating one layout per item and
 * forwarding taps to a listener set by the caller. Each bind also gives the image view one of four
 * background drawables from imgBgList, taken in turn through the counter bgNumber, which all binds
 * share. The background therefore follows bind order rather than item position. Product images are
 * loaded with Glide through a corner transform whose radius is 8 dp converted to pixels.
 */
package com.sollenia.dsclient.lib.adapter.recyclerview;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sollenia.dsclient.R;
import com.sollenia.dsclient.helper.otherNetWork.OtherMainBean;
import com.sollenia.dsclient.utils.view.CornerTransform;

import java.util.ArrayList;
import java.util.List;

public class MainMallAdapter extends RecyclerView.Adapter<MainMallAdapter.ViewHolder> {
    private Context mContext;
    private List<OtherMainBean.Item> mList;
    private String tip;
    private ItemOnClickListener listener;
    /**
     * Four backgrounds filled in the constructor; bgNumber indexes into this list and must stay
     * within 0..3.
     */
    private List<Integer> imgBgList = new ArrayList<>();
    /**
     * Shared by all holders, so a rebind after scrolling continues from wherever the count stopped
     * and the same item can get a different background.
     */
    private int bgNumber = 0;

    public MainMallAdapter(Context mContext, List<OtherMainBean.Item> mList, String tip) {
        this.mContext = mContext;
        this.mList = mList;
        this.tip = tip;
        imgBgList.clear();
        imgBgList.add(R.drawable.bg_commodity_one);
        imgBgList.add(R.drawable.bg_commodity_tow);
        imgBgList.add(R.drawable.bg_commodity_three);
        imgBgList.add(R.drawable.bg_commodity_four);
        bgNumber = 0;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.bao_kuan_view_rv_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        OtherMainBean.Item mItem = mList.get(position);
        // Cycles the index 0,1,2,3,0,...: values below 3 use the current drawable and step up, and
        // 3 uses the last drawable and wraps to 0. For example, five binds in a row use drawables
        // 0, 1, 2, 3, 0.
        if (bgNumber < 3) {
            holder.mall_image.setBackground(mContext.getResources().getDrawable(imgBgList.get(bgNumber)));
            bgNumber += 1;
        } else if (bgNumber == 3) {
            holder.mall_image.setBackground(mContext.getResources().getDrawable(imgBgList.get(bgNumber)));
            bgNumber = 0;
        } else {
            bgNumber = 0;
        }


        DisplayMetrics displayMetrics = mContext.getResources().getDisplayMetrics();
        float density = displayMetrics.density;
        // Radius in dp converted to pixels with rounding: at density 3.0 this gives 8*3+0.5 =
        // 24.5.
        float radius = 8;
        CornerTransform transformation = new CornerTransform(mContext, radius * density + 0.5f);
        transformation.setNeedCorner(true, true, false, false);
        RequestOptions options = new RequestOptions().transform(transformation);
        Glide.with(mContext).load(mItem.getImgUrl())
                .apply(options)
                .into(holder.mall_image);

        holder.mall_title.setText(mItem.getName());
        holder.mall_price.setText("¥" + mItem.getPrice());
        // The click reports the position captured at this bind. setItemOnClickListener must have
        // been called first, because a null listener throws on tap.
        holder.mall_layout.setOnClickListener(view -> {
            listener.ItemOnClick(mList.get(position), position);
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout mall_layout;
        private ImageView mall_image;
        private TextView mall_title;
        private TextView mall_price;


        ViewHolder(@NonNull View itemView) {
            super(itemView);
            mall_layout = itemView.findViewById(R.id.mall_layout);
            mall_image = itemView.findViewById(R.id.mall_image);
            mall_title = itemView.findViewById(R.id.mall_title);
            mall_price = itemView.findViewById(R.id.mall_price);
        }
    }


    /**
     * Replaces any earlier listener; through the raw interface type the item arrives typed as
     * Object and holds an OtherMainBean.Item.
     */
    public void setItemOnClickListener(ItemOnClickListener clickListener) {
        this.listener = clickListener;
    }

    public interface ItemOnClickListener<T> {
        void ItemOnClick(T data, int position);
    }
}
