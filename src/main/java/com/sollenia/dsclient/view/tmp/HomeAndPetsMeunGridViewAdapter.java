/*
 * A BaseAdapter that shows one page of a shared menu list. The page is the slice starting at
 * mIndex times mPargerSize, with at most mPargerSize items. Every position the grid asks for is a
 * page-local index, which each method turns into a list index by adding that page offset.
 */
package com.sollenia.dsclient.view.tmp;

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
    private List<HomeCareDataBean.Body.DataFactory> lists ;
    private Context context ;
    private int mIndex;//页下标，表示第几页，从0开始
    private int mPargerSize;//每页显示的最大的数量


    public HomeAndPetsMeunGridViewAdapter(Context context,List<HomeCareDataBean.Body.DataFactory> lists, int mIndex, int mPargerSize) {
        this.context = context ;
        this.lists = lists ;
        this.mIndex = mIndex;
        this.mPargerSize = mPargerSize;
    }



    @Override
    public int getCount() {
        // For example, with 10 items and a page size of 8, page 0 shows 8 items and page 1 shows
        // 10 minus 8, which is 2. With exactly 16 items, page 1 shows 8. An mIndex past the data
        // gives a negative count.
        return lists.size() > (mIndex + 1) * mPargerSize ? mPargerSize : (lists.size() - mIndex
        * mPargerSize);
    }

    @Override
    public HomeCareDataBean.Body.DataFactory getItem(int i) {
        return lists.get(i+mIndex*mPargerSize);
    }

    @Override
    public long getItemId(int i) {
        // Returning the global index keeps item ids unique across all pages that share the list.
        return  i + mIndex * mPargerSize;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        // Only a new view pays for inflation and lookups. A recycled view brings back its holder
        // through the tag.
        if (view == null) {
            viewHolder = new ViewHolder();
            view = View.inflate(context, R.layout.item_home_care_menu_list, null);
            viewHolder.tv_name = view.findViewById(R.id.desc);
            viewHolder.iv_nul = view.findViewById(R.id.pic);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        int ii = i + mIndex * mPargerSize;
        // Concatenating with "" turns a null title into the text "null" instead of throwing.
        viewHolder.tv_name.setText(""+lists.get(ii).getTitle());
        GlideUtils.loadImage(context,lists.get(ii).getPicFileUrl(),viewHolder.iv_nul);
        return view;
    }

    static class ViewHolder {
        private ImageView iv_nul ;
        private TextView tv_name ;
    }


}
