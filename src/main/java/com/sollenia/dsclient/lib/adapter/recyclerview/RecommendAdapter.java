/*
 * Binds recommended items into cards: it sets a right margin on every card except the last data
 * item, loads the picture, shows the title, and splits the minimum SKU price into whole and
 * decimal text views.
 */
package com.sollenia.dsclient.lib.adapter.recyclerview;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sollenia.dsclient.R;
import com.sollenia.dsclient.helper.utils.SystemUtil;
import com.sollenia.dsclient.model.data.PageTemplateBean;
import com.sollenia.dsclient.view.util.GlideUtils;

import java.util.List;

public class RecommendAdapter extends BaseQuickAdapter<PageTemplateBean.BodyBean.DataFactoryListBean, BaseViewHolder> {
    public RecommendAdapter(@Nullable List<PageTemplateBean.BodyBean.DataFactoryListBean> data) {
        super(R.layout.item_recommend, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PageTemplateBean.BodyBean.DataFactoryListBean item) {

        // Header rows count toward the adapter position, so they are subtracted to get an index
        // into getData(); with one header, the third row maps to index 1.
        int adapterPosition = helper.getAdapterPosition() - getHeaderLayoutCount();
        View mLlLayout = helper.getView(R.id.ll_layout);
        // The margin is reassigned on every bind because holders are recycled: the last item gets
        // 0 and the others get 7dp converted to pixels.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) mLlLayout.getLayoutParams();
        //设置marginRight
        layoutParams.rightMargin = adapterPosition == getData().size() - 1 ? 0 : SystemUtil.dp2px(mContext, 7f);

        RoundedImageView mRivRecommend = helper.getView(R.id.riv_recommend);
        if (item.getPicFileUrl() != null) {
            GlideUtils.loadImageDef(mContext, item.getPicFileUrl(), mRivRecommend, 0);
        }
        String title = TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle();
        //商品标题
        helper.setText(R.id.tv_name, title);

        //商品价格
        String skuMinPrice = (item.getSpuVo() == null || TextUtils.isEmpty(item.getSpuVo().getSkuMinPrice())) ? "" : item.getSpuVo().getSkuMinPrice();
        // split takes a regex, so the dot is escaped: "12.50" gives "12" and ".50", "12." gives
        // only "12" and so ".0", and "." gives no parts, so "0" and ".0".
        if (skuMinPrice.contains(".")) {
            String[] split = skuMinPrice.split("\\.");
            helper.setText(R.id.tv_amount, split.length > 0 ? split[0] : "0");
            helper.setText(R.id.tv_amount_decimal, split.length > 1 ? "." + split[1] : ".0");
            // In this library's BaseViewHolder, the setGone flag means visible, so the decimal
            // view shows here and is hidden below.
            helper.setGone(R.id.tv_amount_decimal, true);
        } else {
            helper.setText(R.id.tv_amount, skuMinPrice);
            helper.setText(R.id.tv_amount_decimal, "");
            helper.setGone(R.id.tv_amount_decimal, false);
        }
    }
}
