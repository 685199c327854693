/*
 * Fills service rows with a title, a read-count line and two images, both loaded from the entry's
 * ad source. The row's index in the data, without header rows, sets the background and whether the
 * first image shows: the last row gets a shaped white drawable and all other rows plain white.
 */
package com.sollenia.dsclient.lib.adapter.recyclerview;

import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sollenia.dsclient.R;
import com.sollenia.dsclient.helper.weight.RoundImageView;
import com.sollenia.dsclient.view.home.viewmodel.ServiceListItemViewModel;
import com.sollenia.dsclient.view.util.GlideUtils;

import java.util.List;

public class NewCommunityAdapter extends BaseQuickAdapter<ServiceListItemViewModel, BaseViewHolder> {
    public NewCommunityAdapter(List<ServiceListItemViewModel> data) {

        super(R.layout.item_new_home_hope_community, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, final ServiceListItemViewModel item) {
        // Index within getData(), with header rows removed.
        int position = helper.getAdapterPosition() - getHeaderLayoutCount();

        LinearLayout view = (LinearLayout) helper.getView(R.id.ll_service);
        if (position == getData().size() - 1) {
            view.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_bg_white_new));
        } else {
            view.setBackground(ContextCompat.getDrawable(mContext, R.color.white));
        }
        // setGone shows the view when the flag is true, so riv_service is visible only on the
        // first row.
        helper.setGone(R.id.riv_service, position == 0);
        RoundImageView riv_service = (RoundImageView) helper.getView(R.id.riv_service);
        GlideUtils.loadImageDef(mContext, item.getAdSrc(), riv_service, 0);
        helper.setText(R.id.tv_title, item.getTitle());
        // Adds the "浏览·" prefix unless the text already contains "浏览"; for example "120" becomes
        // "浏览·120".
        helper.setText(R.id.tv_browse,item.getReadCount().contains("浏览")?item.getReadCount():"浏览·"+ item.getReadCount());
        RoundImageView riv_photo = (RoundImageView) helper.getView(R.id.riv_photo);
        // Loads the same ad image again, this time with an 8 corner value.
        GlideUtils.loadImageDef(mContext, item.getAdSrc(), riv_photo, 8);


    }
}
