/*
 * Binds a mixed list of head rows and hot-activity rows for a grid, choosing a layout per item
 * view type registered in the constructor. The owner calls setSpanSizeLookup so each row's width
 * in grid spans comes from the item itself. convert then fills a recycled holder according to its
 * view type. The list handed to the superclass is kept here too, and the span lookup reads that
 * same list by position.
 */
package com.sollenia.dsclient.lib.adapter.recyclerview;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sollenia.dsclient.R;
import com.sollenia.dsclient.helper.utils.SystemUtil;
import com.sollenia.dsclient.model.data.GuanJiaDuoWeiBean;
import com.sollenia.dsclient.view.home.viewmodel.BaseContentBean;
import com.sollenia.dsclient.view.home.viewmodel.BaseHeadBean;
import com.sollenia.dsclient.view.util.GlideUtils;

import java.util.List;

public class HotActivityAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Same list object given to the superclass; the span lookup indexes into it, so its positions
     * must match the adapter's item positions.
     */
    private List<MultiItemEntity> list;
    /**
     * View-type keys; each item's getItemType value must equal one of these for its layout to be
     * found.
     */
    public static final int TYPE_HEAD = 0;
    public static final int HOME_TYPE_HOT_ACTIVITY = 1;  //热门活动

    public HotActivityAdapter(List<MultiItemEntity> data) {
        super(data);
        this.list = data;
        // Each addItemType pairs a view-type key with the layout inflated for holders of that
        // type.
        addItemType(TYPE_HEAD, R.layout.item_multidimensional_head_title);
        addItemType(HOME_TYPE_HOT_ACTIVITY, R.layout.item_home_hot_activity);

    }

    /**
     * Installs the grid span rule: head beans take 2 spans, content beans take their own getSpan
     * value, and anything else takes 1. For example, with a span count of 2, a head fills its row
     * while two content items of span 1 sit side by side.
     */
    public void setSpanSizeLookup() {
        setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                return (list.get(position) instanceof BaseHeadBean)
                        ? 2
                        : (list.get(position) instanceof BaseContentBean) ? ((BaseContentBean) list.get(position)).getSpan() : 1;
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        // Dispatches on the holder's view type, so each cast below matches the layout registered
        // for that type.
        switch (holder.getItemViewType()) {
            case TYPE_HEAD:
                BaseHeadBean baseHeadBean = (BaseHeadBean) item;
                if (baseHeadBean != null) {
                    // Paints the head's divider view white on every bind, since a recycled holder
                    // keeps whatever background it had before.
                    holder.getView(R.id.view_head_line).setBackground(mContext.getResources().getDrawable(R.color.white));
                }
                break;
            case HOME_TYPE_HOT_ACTIVITY:
                break;
            default:
                break;
        }

    }

    private void bindCommunityService(@NonNull BaseViewHolder holder, MultiItemEntity item) {
        BaseContentBean baseContentBean = (BaseContentBean) item;
        GuanJiaDuoWeiBean guanJiaDuoWeiBean = (GuanJiaDuoWeiBean) baseContentBean.getObj();

        if (guanJiaDuoWeiBean != null) {
            holder.setText(R.id.title, guanJiaDuoWeiBean.getLabelName());
            holder.setText(R.id.sub_title, guanJiaDuoWeiBean.getIntroduce());
            RelativeLayout relativeLayout = holder.getView(R.id.ser_rl);
            relativeLayout.setBackground(null);

            //这里是设置动态背景颜色
            GlideUtils.loadImageDrawable(mContext, guanJiaDuoWeiBean.getPicFileUrl(), relativeLayout, 0);
            CardView cardView = holder.getView(R.id.cardView);

            //设置item之间有间隔
            if (baseContentBean.isRightMargin()) {
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) cardView.getLayoutParams();
                layoutParams.rightMargin = SystemUtil.dp2px(mContext, 10);
                layoutParams.bottomMargin = SystemUtil.dp2px(mContext, 10);
                cardView.requestLayout();
            } else {
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) cardView.getLayoutParams();
                layoutParams.rightMargin = 0;
                layoutParams.bottomMargin = SystemUtil.dp2px(mContext, 10);
                cardView.requestLayout();
            }


        }

    }
}
