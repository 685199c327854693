/*
 * Adapts CommodityMultipleItem rows of two kinds: type 1 shows a single advertisement image, and
 * type 2 shows a titled recommend block holding a horizontal RecommendAdapter list. Both kinds sit
 * 10dp apart, except the first data row. Clicks are reported through this class's own
 * OnItemChildClickListener with the row type, the row's data index and, for recommend rows, the
 * tapped child's index. The listener is read at click time, so it can be set before or after rows
 * are bound.
 */
package com.sollenia.dsclient.lib.adapter.recyclerview;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sollenia.dsclient.R;
import com.sollenia.dsclient.helper.utils.SystemUtil;
import com.sollenia.dsclient.model.data.CommodityMultipleItem;
import com.sollenia.dsclient.model.data.PageTemplateBean;
import com.sollenia.dsclient.view.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class CommodityItemAdapter extends BaseMultiItemQuickAdapter<CommodityMultipleItem, BaseViewHolder> {
    /**
     * This class's own callback type, separate from the base adapter's child-click listener; while
     * it is null, clicks are ignored.
     */
    private OnItemChildClickListener onItemChildClickListener;

    public CommodityItemAdapter(List<CommodityMultipleItem> data) {
        super(data);
        addItemType(1, R.layout.item_advertisement_layout);
        addItemType(2, R.layout.item_recommend_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommodityMultipleItem item) {
        // Subtracts header views so the index matches the data list; for example, with one header,
        // adapter position 3 gives 2.
        int position = helper.getAdapterPosition() - getHeaderLayoutCount();
        switch (helper.getItemViewType()) {
            case 1:
                View linearLayout = helper.getView(R.id.ll_layout);
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) linearLayout.getLayoutParams();
                layoutParams.topMargin = position == 0 ? 0 : SystemUtil.dp2px(mContext, 10);
                RoundedImageView rivImage = helper.getView(R.id.riv_advertisement);
                PageTemplateBean.BodyBean.DataFactoryListBean dataFactoryListBean = null;
                // Only the first factory-list entry is used as the advert; with no entries, or a
                // blank url, no image load is started.
                if (item.getData().getDataFactoryList() != null && item.getData().getDataFactoryList().size() > 0) {
                    dataFactoryListBean = item.getData().getDataFactoryList().get(0);
                }
                if (dataFactoryListBean != null && !TextUtils.isEmpty(dataFactoryListBean.getPicFileUrl())) {
                    GlideUtils.loadImageDef(mContext, dataFactoryListBean.getPicFileUrl(), rivImage, 0);
                }
                helper.getView(R.id.ll_layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemChildClickListener != null) {
                            // Adverts have no children, so the child index is always 0.
                            onItemChildClickListener.onItemChildClick(v, 1, position, 0);
                        }
                    }
                });
                break;
            case 2:
                View llRecommend = helper.getView(R.id.ll_layout);
                RecyclerView.LayoutParams layoutParamsRecommend = (RecyclerView.LayoutParams) llRecommend.getLayoutParams();
                layoutParamsRecommend.topMargin = position == 0 ? 0 : SystemUtil.dp2px(mContext, 10);
                if (item.getData() != null && item.getData().getConfigList() != null && item.getData().getConfigList().size() > 0) {
                    String configValuePicUrl = item.getData().getConfigList().get(0).getConfigValuePicUrl();
                    ImageView ivTab = helper.getView(R.id.iv_tab);
                    GlideUtils.loadImageDef(mContext, configValuePicUrl, ivTab, 0);
                }
                helper.setText(R.id.tv_name, item.getData().getPageTemplateName());
                // Starts as an empty list so the nested adapter gets a non-null list when the item
                // has no factory data.
                List<PageTemplateBean.BodyBean.DataFactoryListBean> mData = new ArrayList<>();
                if (item.getData() != null && item.getData().getDataFactoryList() != null && item.getData().getDataFactoryList().size() > 0) {
                    mData = item.getData().getDataFactoryList();
                }
                RecyclerView recommend = helper.getView(R.id.recycler_group_buying);
                // A fresh layout manager and adapter are created on every bind, so the nested list
                // always reflects this item's data.
                recommend.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                RecommendAdapter recommendAdapter = new RecommendAdapter(mData);
                recommend.setAdapter(recommendAdapter);
                recommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int pos) {
                        if (onItemChildClickListener != null) {
                            // pos is the index inside the nested list; position is the outer row
                            // index captured at bind.
                            onItemChildClickListener.onItemChildClick(view, 2, position, pos);
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * type mirrors the row's view type (1 or 2); childPosition is the nested index for type 2 and
     * always 0 for type 1.
     */
    public interface OnItemChildClickListener {
        void onItemChildClick(View view, int type, int position, int childPosition);
    }

    public void setOnItemChildClickListener(OnItemChildClickListener onItemChildClickListener) {
        this.onItemChildClickListener = onItemChildClickListener;
    }
}
