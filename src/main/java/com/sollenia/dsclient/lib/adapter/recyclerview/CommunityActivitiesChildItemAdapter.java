/*
 * Binds a feed of community items in two view types: type 1 is a single advertisement picture and
 * type 2 is a titled block holding a nested two-column grid of activities. Each bind works out the
 * row's index below any header rows and uses it to drop the top gap on the first row. Taps from
 * both types go to the one OnItemChildClickListener the adapter holds, which receives the view
 * type, the row index and the tapped grid cell. The owner sets that listener through
 * setOnItemChildClickListener; until then taps are ignored.
 */
package com.sollenia.dsclient.lib.adapter.recyclerview;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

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

public class CommunityActivitiesChildItemAdapter extends BaseMultiItemQuickAdapter<CommodityMultipleItem, BaseViewHolder> {

    /**
     * Single receiver for both advertisement and grid taps; while it is null, clicks are dropped.
     */
    private OnItemChildClickListener onItemChildClickListener;

    public CommunityActivitiesChildItemAdapter(List<CommodityMultipleItem> data) {
        super(data);
        // The item's type value picks the layout: 1 maps to the advertisement layout and 2 to the
        // activities layout, and convert switches on the same values.
        addItemType(1, R.layout.item_advertisement_layout);
        addItemType(2, R.layout.item_activities_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommodityMultipleItem item) {
        // Header rows shift adapter positions, so subtracting them gives the index within the data
        // list; with one header, adapter position 1 becomes index 0.
        int listIndex = helper.getAdapterPosition() - getHeaderLayoutCount();

        switch (helper.getItemViewType()) {
            case 1:
                //判断是否为第一个
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) helper
                        .getView(R.id.ll_layout).getLayoutParams();
                // The margin is assigned in both cases because a recycled holder keeps its
                // previous value; the first row gets 0 and every later row gets 10dp.
                lp.topMargin = listIndex == 0 ? 0 : SystemUtil.dp2px(mContext, 10);
                RoundedImageView img = helper.getView(R.id.riv_advertisement);
                //加载图片
                PageTemplateBean.BodyBean.DataFactoryListBean
                        dataFactoryListBean = null;
                // Only the first data factory entry supplies the picture; a null or empty list
                // leaves the image unloaded.
                if (item.getData().getDataFactoryList() != null &&
                        item.getData().getDataFactoryList().size() > 0) {
                    dataFactoryListBean = item.getData().getDataFactoryList().get(0);
                }

                if (dataFactoryListBean != null) {
                    if (!TextUtils.isEmpty(dataFactoryListBean.getPicFileUrl())) {
                        GlideUtils.loadImageDef(mContext, dataFactoryListBean.getPicFileUrl(), img, 0);
                    }
                }

                //监听
                helper.getView(R.id.ll_layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemChildClickListener != null) {
                            // Advertisement taps always report group 0 and child 0, so only view
                            // type 1 tells them apart from grid taps.
                            onItemChildClickListener.onItemChildClick(v, 1, 0, 0);
                        }
                    }
                });

                break;

            case 2:
                //判断是否为第一个
                lp = (RecyclerView.LayoutParams) helper
                        .getView(R.id.ll_layout).getLayoutParams();
                lp.topMargin = listIndex == 0 ? 0 : SystemUtil.dp2px(mContext, 10);
                //名称
                helper.setText(R.id.tv_name, item.getData().getPageTemplateName()
                );


                List<PageTemplateBean.BodyBean.DataFactoryListBean> dataFactoryListBeanList = new ArrayList<>();
                // When the data or its list is missing, the empty list created above is kept, so
                // the nested grid still gets an adapter and shows no cells.
                if (item.getData() != null && item.getData().getDataFactoryList() != null &&
                        item.getData().getDataFactoryList().size() > 0) {
                    dataFactoryListBeanList = item.getData().getDataFactoryList();
                }
                RecyclerView recyclerView = helper.getView(R.id.recycler_activities);
                // A new layout manager and adapter are set on every bind, replacing whatever a
                // recycled holder was showing.
                recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
                ActivitiesItemAdapter activitiesItemAdapter
                        = new ActivitiesItemAdapter(dataFactoryListBeanList);
                recyclerView.setAdapter(activitiesItemAdapter);
                activitiesItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        if (onItemChildClickListener != null) {
                            // listIndex is captured from this bind, so the reported group is the
                            // row this grid was bound for, and position is the cell's index within
                            // that row's data factory list.
                            onItemChildClickListener.onItemChildClick(view, 2, listIndex, position);
                        }
                    }
                });

                break;
        }

    }

    public void setOnItemChildClickListener(OnItemChildClickListener onItemChildClickListener) {
        this.onItemChildClickListener = onItemChildClickListener;
    }

    /**
     * Callback shared by both view types; for the advertisement, groupIndex and childIndex are
     * both 0.
     */
    public interface OnItemChildClickListener {
        void onItemChildClick(View view, int viewType, int groupIndex, int childIndex);
    }
}
