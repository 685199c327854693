/*
 * A RecyclerView adapter over a list of picked media whose row count is capped at three. Rows
 * below data.size() show a photo decoded from the entity's final path. The single extra row after
 * them is the add cell, which is present only while fewer than three items are held. Cells are
 * built in code as square frames. Binding attaches the tap handler, which goes either to the add
 * listener given at construction or to the item listener set later.
 */
package com.sollenia.dsclient.lib.adapter.recyclerview;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.guoxiaoxing.phoenix.core.model.MediaEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The picked photos of a form (at most three): one cell per photo, then an "add" cell while fewer
 * than three are picked. Tapping the add cell asks the listener for more; tapping a photo reports
 * its position.
 */
public class MediaThreeAdapter extends RecyclerView.Adapter<MediaThreeAdapter.Holder> {

    private static final int MAX = 3;
    private static final int TYPE_MEDIA = 0;
    private static final int TYPE_ADD = 1;

    public interface OnAddMediaListener {
        void onaddMedia();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }

    private final OnAddMediaListener addMediaListener;
    private OnItemClickListener onItemClickListener;
    private List<MediaEntity> data = new ArrayList<>();

    public MediaThreeAdapter(OnAddMediaListener addMediaListener) {
        this.addMediaListener = addMediaListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public List<MediaEntity> getData() {
        return data;
    }

    public void setData(List<MediaEntity> data) {
        // The caller's list is stored by reference, so getData returns that same object. A null
        // list becomes an empty one, which shows just the add cell.
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Sizes 0, 1 and 2 give 1, 2 and 3 rows (the photos plus the add cell). A size of 3 or
        // more gives 3 rows and no add cell, and items past the third are not shown.
        return data.size() < MAX ? data.size() + 1 : MAX;
    }

    @Override
    public int getItemViewType(int position) {
        // Any position at or past data.size() is the add cell. With two photos, for example,
        // position 2 is TYPE_ADD.
        return position < data.size() ? TYPE_MEDIA : TYPE_ADD;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The cell is an 80 dp square: on a density-2 screen it is 160 px.
        int size = (int) (80 * parent.getResources().getDisplayMetrics().density);
        FrameLayout cell = new FrameLayout(parent.getContext());
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(size, size);
        // The margins are raw pixels and are not scaled by density.
        lp.setMargins(8, 8, 8, 8);
        cell.setLayoutParams(lp);
        cell.setBackgroundColor(Color.parseColor("#EEEEEE"));
        if (viewType == TYPE_ADD) {
            TextView plus = new TextView(parent.getContext());
            plus.setText("+");
            plus.setTextSize(32);
            plus.setTextColor(Color.DKGRAY);
            plus.setGravity(Gravity.CENTER);
            cell.addView(plus, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            ImageView image = new ImageView(parent.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return new Holder(cell);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            // The add cell reports no position; a tap on it only asks the add listener for more
            // media.
            holder.itemView.setOnClickListener(v -> {
                if (addMediaListener != null) {
                    addMediaListener.onaddMedia();
                }
            });
            return;
        }
        // A photo cell's only child is the ImageView added in onCreateViewHolder, so index 0 is
        // that view.
        ImageView image = (ImageView) ((FrameLayout) holder.itemView).getChildAt(0);
        // decodeFile returns null for a path it cannot decode, and setImageBitmap(null) leaves the
        // cell showing only its grey background.
        image.setImageBitmap(BitmapFactory.decodeFile(data.get(position).getFinalPath()));
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // getAdapterPosition is read at tap time, so the reported index reflects any rows
                // that moved after this bind.
                onItemClickListener.onItemClick(holder.getAdapterPosition(), v);
            }
        });
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }
}
