/*
 * Fills group-buying product cards with a photo, a sell-out progress bar and percentage, a title,
 * the group price split into whole and decimal parts, and a struck-through original price. Every
 * card except the last gets a 10dp right margin, using the row's index in the data without header
 * rows. Both prices come from the first entry of the item's groupon price list, and each falls
 * back to zero when that list is null or empty.
 */
package com.sollenia.dsclient.lib.adapter.recyclerview;

import android.graphics.Paint;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sollenia.dsclient.R;
import com.sollenia.dsclient.helper.utils.SystemUtil;
import com.sollenia.dsclient.model.data.GrouponPaginationClientBean;
import com.sollenia.dsclient.view.util.GlideUtils;

import java.util.List;

public class NewGroupBuyingAdapter extends BaseQuickAdapter<GrouponPaginationClientBean, BaseViewHolder> {

    public NewGroupBuyingAdapter(List<GrouponPaginationClientBean> data) {

        super(R.layout.item_new_home_group_buying_ex, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, final GrouponPaginationClientBean item) {
        // Data index with header rows removed; it is used only to detect the last card.
        int position = helper.getAdapterPosition() - getHeaderLayoutCount();
        LinearLayout ll_group = (LinearLayout) helper.getView(R.id.ll_group);

        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) ll_group.getLayoutParams();
        if (position == getData().size() - 1) {
            params.rightMargin = SystemUtil.dp2px(mContext, 0);
        } else {
            params.rightMargin = SystemUtil.dp2px(mContext, 10);
        }

        RoundedImageView riv_photo = (RoundedImageView) helper.getView(R.id.riv_photo);

        // The photo is loaded only when the URL is non-null.
        if (item.getPicFileUrl() != null) {
            GlideUtils.loadImageDef(mContext, item.getPicFileUrl(), riv_photo, 0);
        }

        ProgressBar progress_bar = (ProgressBar) helper.getView(R.id.progress_bar);
        // Removes any "%" before parsing the progress; for example "35" gives progress 35 and the
        // text "35%".
        progress_bar.setProgress(Integer.parseInt(item.getSellOutScale().replace("%", "")));
        helper.setText(R.id.tv_percentage, item.getSellOutScale() + "%");
        helper.setText(R.id.tv_name, item.getSpuTitle());

        // The group price defaults to "0" when no price entries exist.
        String str = "0";
        if (item.getGrouponPriceList() != null && item.getGrouponPriceList().size() > 0) {
            str = item.getGrouponPriceList().get(0).getPrice();
        }
        // Splits on a literal dot: "19.90" shows as "19" and ".90", "19." gives a single part and
        // shows ".0", and "19" hides the decimal view.
        if (str.contains(".")) {
            String[] strs = str.split("\\.");
            helper.setText(R.id.tv_amount, strs.length > 0 ? strs[0] : "0");
            helper.setText(R.id.tv_amount_decimal, strs.length > 1 ? "." + strs[1] : ".0");
            helper.setGone(R.id.tv_amount_decimal,true);
        } else {
            helper.setText(R.id.tv_amount, str);
            helper.setText(R.id.tv_amount_decimal,  "");
            helper.setGone(R.id.tv_amount_decimal,false);
        }
        TextView tv_original_price = (TextView) helper.getView(R.id.tv_original_price);
        // The original price is the first entry's sku price with a ¥ prefix, or "¥0" when there
        // are no entries.
        tv_original_price.setText(item.getGrouponPriceList() != null && item.getGrouponPriceList().size() > 0 ? "¥" + item.getGrouponPriceList().get(0).getSkuPrice() : "¥0");
        tv_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
