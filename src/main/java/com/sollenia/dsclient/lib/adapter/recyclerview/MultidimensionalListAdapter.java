/*
 * Binds a grid of head rows and community-service cards, choosing a layout per view type
 * registered in the constructor. setSpanSizeLookup, called by the owner, sizes each row from the
 * item itself. convert dispatches on view type and hands card rows to bindCommunityService. That
 * method fills title, intro, background image and margins from the GuanJiaDuoWeiBean held inside a
 * BaseContentBean.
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

public class MultidimensionalListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public static final int TYPE_HEAD = 0;
    public static final int HOME_TYPE_COMMUNITY_SERVICE = 1;  //社区服务
    /**
     * The list given to the superclass, kept so the span lookup can index it by adapter position.
     */
    private List<MultiItemEntity> list;

    public MultidimensionalListAdapter(List<MultiItemEntity> data) {
        super(data);
        this.list = data;
        addItemType(TYPE_HEAD, R.layout.item_multidimensional_head_title);
        addItemType(HOME_TYPE_COMMUNITY_SERVICE, R.layout.item_home_community_service);
    }

    /**
     * Head beans span 2 columns, content beans use their own getSpan, and anything else takes 1.
     * With a span count of 2, one head fills a row and two span-1 cards share the next.
     */
    public void setSpanSizeLookup() {
        setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                return (list.get(position) instanceof BaseHeadBean) ? 2 : (list.get(position) instanceof BaseContentBean) ? ((BaseContentBean) list.get(position)).getSpan() : 1;
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case TYPE_HEAD:
                BaseHeadBean baseHeadBean = (BaseHeadBean) item;
                if (baseHeadBean != null) {
                    // Painted on every head bind so a recycled head view always shows the white
                    // divider.
                    holder.getView(R.id.view_head_line).setBackground(mContext.getResources().getDrawable(R.color.white));
                }
                break;
            case HOME_TYPE_COMMUNITY_SERVICE:
                bindCommunityService(holder, item);
                break;
            default:
                break;
        }

    }

    /**
     * Expects a BaseContentBean whose getObj holds a GuanJiaDuoWeiBean, and other types throw
     * ClassCastException. A null bean leaves the holder as it was.
     */
    private void bindCommunityService(@NonNull BaseViewHolder holder, MultiItemEntity item) {
        BaseContentBean baseContentBean = (BaseContentBean) item;
        GuanJiaDuoWeiBean guanJiaDuoWeiBean = (GuanJiaDuoWeiBean) baseContentBean.getObj();

        if (guanJiaDuoWeiBean != null) {
            holder.setText(R.id.title, guanJiaDuoWeiBean.getLabelName());
            holder.setText(R.id.sub_title, guanJiaDuoWeiBean.getIntroduce());
            RelativeLayout relativeLayout = holder.getView(R.id.ser_rl);
            // Clears the old background before the new image loads, so a recycled card does not
            // keep showing the previous item's picture.
            relativeLayout.setBackground(null);

            //这里是设置动态背景颜色
            GlideUtils.loadImageDrawable(mContext, guanJiaDuoWeiBean.getPicFileUrl(), relativeLayout, 0);
            CardView cardView = holder.getView(R.id.cardView);

            //设置item之间有间隔
            if (baseContentBean.isRightMargin()) {
                // The cast requires the CardView's layout params to come from the RecyclerView,
                // meaning it is the item's root view. A card with a right margin gets 10 dp on the
                // right and bottom. Otherwise the right margin is reset to 0, so a recycled card
                // loses an old gap, and the bottom stays at 10 dp. requestLayout applies the
                // change.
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
