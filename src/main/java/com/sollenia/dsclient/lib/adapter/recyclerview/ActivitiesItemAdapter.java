/*
 * Binds each activity entry to the item_activities_item layout: cover image, title, a join-count
 * sentence and a read count. Margins are chosen from the entry's index among data items, and
 * placeholder text is used whenever the entry has no activity details.
 */
package com.sollenia.dsclient.lib.adapter.recyclerview;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sollenia.dsclient.R;
import com.sollenia.dsclient.helper.utils.SystemUtil;
import com.sollenia.dsclient.model.data.PageTemplateBean;
import com.sollenia.dsclient.view.util.GlideUtils;
import com.sollenia.dsclient.view.util.StringFormatUtil;

import java.util.List;

/**
 * @ClassName ActivitiesItemAdapter
 * description 精彩活动列表
 */
public class ActivitiesItemAdapter extends BaseQuickAdapter<PageTemplateBean.BodyBean.DataFactoryListBean, BaseViewHolder> {

    public ActivitiesItemAdapter(List<PageTemplateBean.BodyBean.DataFactoryListBean> data) {
        super(R.layout.item_activities_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, PageTemplateBean.BodyBean.DataFactoryListBean item) {
        // The adapter position counts header views, so subtracting them gives the index within the
        // data list, and the margin rules below key on that index.
        final int position = holder.getAdapterPosition() - getHeaderLayoutCount();
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.getView(R.id.ll_layout).getLayoutParams();
        // Even indices get no left margin and odd ones get 6.5dp. For example, index 3 gets 6.5dp
        // and index 4 gets 0.
        int leftMargin = position % 2 == 0 ? 0 : SystemUtil.dp2px(mContext, 6.5f);
        params.leftMargin = leftMargin;
        // Only indices 0 and 1 have a zero top margin. Every later entry is pushed down by 7.5dp.
        int topMargin = position == 0 || position == 1 ? 0 : SystemUtil.dp2px(mContext, 7.5f);
        params.topMargin = topMargin;
        RoundedImageView imageView = holder.getView(R.id.riv_activity);
        if (item.getPicFileUrl() != null) {
            GlideUtils.loadImageDef(mContext, item.getPicFileUrl(), imageView, 0);
        }
        // Without an activity, the title shows "***", and the join and read counts fall back to
        // the fixed placeholders below.
        String title = item.getActivityVo() != null ? item.getActivityVo().getTitle() : "***";
        holder.setText(R.id.tv_title, title);
        String content = item.getActivityVo() != null ? "已有" + item.getActivityVo().getJoinNum() + "人参加" : "";
        String search = item.getActivityVo() != null ? item.getActivityVo().getJoinNum() : "";
        // The formatter is given the whole sentence, the join count to look for inside it, and a
        // color resource. If it or its result is null, the fixed "已有*人参加" text is shown instead.
        StringFormatUtil stringFormatUtil = new StringFormatUtil(mContext, content,
                search,R.color.color_E8801F).fillColor();
        String codeStr = stringFormatUtil != null && stringFormatUtil.getResult() != null ? stringFormatUtil.getResult() : "已有*人参加";
        holder.setText(R.id.tv_content, codeStr);
        String browse_num = item.getActivityVo() != null ? item.getActivityVo().getReadCount() : "*";
        holder.setText(R.id.tv_browse_num, browse_num);
    }
}
