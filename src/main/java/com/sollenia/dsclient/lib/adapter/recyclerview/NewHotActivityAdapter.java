/*
 * Fills hot-activity cells of two kinds. Entries with cardViewType 0 show a clickable card with an
 * image and a title; any other value turns the cell into a "more" tile. Clicks are passed to the
 * listener given to the constructor: onClickItem with the tapped entry, or onClickMore for the
 * tile. When the listener is null, taps do nothing.
 */
package com.sollenia.dsclient.lib.adapter.recyclerview;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sollenia.dsclient.R;
import com.sollenia.dsclient.helper.utils.SystemUtil;
import com.sollenia.dsclient.model.data.PageTemplateBean;
import com.sollenia.dsclient.view.util.GlideUtils;

import java.util.List;

public class NewHotActivityAdapter extends BaseQuickAdapter<PageTemplateBean.BodyBean.DataFactoryListBean, BaseViewHolder> {

    /**
     * Click receiver passed in by the owner; it may be null.
     */
    NewHotActivityAdapterInterface lis;

    public NewHotActivityAdapter(List<PageTemplateBean.BodyBean.DataFactoryListBean> data, NewHotActivityAdapterInterface lis) {

        super(R.layout.item_new_home_hot_activity, data);
        this.lis = lis;
    }


    @Override
    protected void convert(BaseViewHolder helper, final PageTemplateBean.BodyBean.DataFactoryListBean item) {
        // Each branch sets the card and "more" views itself, because one recycled view holder can
        // show either kind.
        if(item.getCardViewType() == 0) {
            LinearLayout ll_hot_activity = (LinearLayout) helper.getView(R.id.ll_hot_activity);
            ll_hot_activity.setVisibility(View.VISIBLE);
            helper.getView(R.id.hot_more).setVisibility(View.GONE);
            helper.getView(R.id.hot_card_view).setVisibility(View.VISIBLE);
            // The click listener is replaced on every bind so that it captures the entry currently
            // shown in this cell.
            ll_hot_activity.setOnClickListener(v -> {
                if (lis != null) {
                    lis.onClickItem(item);
                }
            });
            RoundedImageView ll_hot_image = (RoundedImageView) helper.getView(R.id.hot_image);
            GlideUtils.loadImageDef(mContext, item.getPicFileUrl(), ll_hot_image,SystemUtil.dp2px(mContext,0));
            helper.setText(R.id.hot_title, item.getTitle());
        }else{
            helper.getView(R.id.hot_card_view).setVisibility(View.GONE);
            helper.getView(R.id.hot_more).setVisibility(View.VISIBLE);
            // The "more" tile carries no entry; it only calls onClickMore.
            helper.getView(R.id.hot_more).setOnClickListener(v -> {
                if (lis != null) {
                    lis.onClickMore();
                }
            });
        }

    }

    /**
     * Callbacks the owner implements to handle a tap on a card or on the "more" tile.
     */
    public interface NewHotActivityAdapterInterface{

        void onClickItem(PageTemplateBean.BodyBean.DataFactoryListBean item);
        void onClickMore();
    }

}
