/*
 * Turns a list of MenuItem records into a grid of cells, each showing an icon and a name. One
 * adapter-wide flag decides whether every cell shows its add indicator. Holders are inflated from
 * item_menu_grid, and creating one stores the parent's Context. Binding then uses that Context for
 * remote image loads, which relies on a holder being created before any bind.
 */
package com.sollenia.dsclient.view.function.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sollenia.dsclient.R;
import com.sollenia.dsclient.view.function.adapter.holder.MenuRecyclerGridHolder;
import com.sollenia.dsclient.view.function.entity.MenuItem;
import com.sollenia.dsclient.view.function.recyclerview.BaseSimpleRecyclerAdapter;
import com.sollenia.dsclient.view.function.tools.ImageKit;
import com.sollenia.dsclient.view.util.GlideUtils;

import java.util.List;

public class MenuRecyclerGridAdapter extends BaseSimpleRecyclerAdapter<MenuRecyclerGridHolder, MenuItem> {
    private String type = "";
    private boolean showEdition = false;
    private Context context;

    public MenuRecyclerGridAdapter(List<MenuItem> dataList) {
        super(dataList);
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public MenuRecyclerGridHolder createRecyclerViewHolder(ViewGroup parent, int viewType) {
        // Kept so bindViewHolder can hand a Context to GlideUtils. It is overwritten each time a
        // holder is created.
        context = parent.getContext();
        return new MenuRecyclerGridHolder(LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_menu_grid, parent, false));
    }

    @Override
    public void bindViewHolder(MenuRecyclerGridHolder holder, MenuItem data) {
        if (showEdition) {
            holder.iv_add.setVisibility(View.VISIBLE);
        } else {
            holder.iv_add.setVisibility(View.GONE);
        }
        // "More" entries use a bundled mipmap resource; all others load their icon remotely
        if (TextUtils.equals(data.getAppCode(), "ic_more") || TextUtils.equals(data.getAppCode(), "ic_new_more")) {
            // The app code string itself is the mipmap name looked up by reflection.
            holder.iv_icon.setImageResource(ImageKit.getMipMapImageSrcIdWithReflectByName(data.getAppCode()));
        } else {
            GlideUtils.loadImageGlide(context, data.getIconSrc(), holder.iv_icon);
        }
        holder.tv_name.setText(data.getAppName());
        holder.iv_icon.getDrawable();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, giving zero cells instead of throwing.
        return null == mRecyclerItems ? 0 : mRecyclerItems.size();
    }

    public void notifyShowEditIcon(boolean show) {
        this.showEdition = show;
        // A full refresh is used because the flag changes every visible cell, not a single
        // position.
        notifyDataSetChanged();
    }
}
