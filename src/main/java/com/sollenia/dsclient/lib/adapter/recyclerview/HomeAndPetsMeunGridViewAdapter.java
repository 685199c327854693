/*
 * Serves one page of a shared menu list to a grid view: mIndex picks the page and mPargerSize sets
 * its size. Count, item, id and view all translate a slot on the page into an index in the full
 * list. Rows reuse inflated views through a holder stored in each view's tag.
 */
package com.sollenia.dsclient.lib.adapter.recyclerview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sollenia.dsclient.R;
import com.sollenia.dsclient.model.data.HomeCareDataBean;
import com.sollenia.dsclient.view.util.GlideUtils;

import java.util.List;

public class HomeAndPetsMeunGridViewAdapter extends BaseAdapter {
    private List<HomeCareDataBean.Body.DataFactory> lists;
    private Context context;
    private int mIndex;
    /**
     * Items per page; page mIndex covers list indexes from mIndex times this size up to the start
     * of the next page.
     */
    private int mPargerSize;

    public HomeAndPetsMeunGridViewAdapter(Context context, List<HomeCareDataBean.Body.DataFactory> lists, int mIndex, int mPargerSize) {
        this.context = context;
        this.lists = lists;
        this.mIndex = mIndex;
        this.mPargerSize = mPargerSize;
    }

    @Override
    public int getCount() {
        // With 10 items and a page size of 8, page 0 holds 8 and page 1 holds 10 - 8 = 2. A list
        // that exactly fills the page takes the second branch and still gives the full size.
        return lists.size() > (mIndex + 1) * mPargerSize ? mPargerSize : lists.size() - mIndex * mPargerSize;
    }

    @Override
    public HomeCareDataBean.Body.DataFactory getItem(int i) {
        // Slot i on the page maps to list index i + mIndex * mPargerSize; getItemId returns the
        // same number.
        return lists.get(i + mIndex * mPargerSize);
    }

    @Override
    public long getItemId(int i) {
        return i + mIndex * mPargerSize;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // Inflates the layout and looks up its two views only when no recycled view is passed in;
        // otherwise the holder stored in the view's tag is reused.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_home_care_menu_list, null);
            holder.tv_name = convertView.findViewById(R.id.desc);
            holder.iv_nul = convertView.findViewById(R.id.pic);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Same mapping as getItem, so slot 1 on page 1 with a page size of 8 reads list index 9.
        int position = i + mIndex * mPargerSize;
        holder.tv_name.setText("" + lists.get(position).getTitle());
        GlideUtils.loadImage(context,lists.get(position).getPicFileUrl(),holder.iv_nul);
        return convertView;
    }


    static class ViewHolder {
        private TextView tv_name;
        private ImageView iv_nul;

    }
}
