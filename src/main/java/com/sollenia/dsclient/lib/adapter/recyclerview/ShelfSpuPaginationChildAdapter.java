/*
 * Binds shelf product cards for a RecyclerView grid, registering one view type that maps to the
 * item_shelfspu_child_shop layout. convert dispatches on that type to bindGroupBuying, which fills
 * the picture, title, up to two labels, the sale count, the current price split into integer and
 * decimal parts, and a struck-through market price. The constructor keeps the same list it hands
 * to the base adapter, so the span lookup reads each item's column width straight from the
 * displayed data.
 */
package com.sollenia.dsclient.lib.adapter.recyclerview;

import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sollenia.dsclient.R;
import com.sollenia.dsclient.helper.utils.SystemUtil;
import com.sollenia.dsclient.model.data.ShelfSpuPaginationBean;
import com.sollenia.dsclient.view.home.viewmodel.BaseContentBean;
import com.sollenia.dsclient.view.util.GlideUtils;

import java.util.List;

public class ShelfSpuPaginationChildAdapter extends BaseMultiItemQuickAdapter<BaseContentBean<ShelfSpuPaginationBean>, BaseViewHolder> {

    //商品列表视图
    public static final int NEW_HOME_TYPE_CONTENT_BUYING = 1;

    /**
     * Same reference passed to super, so indexes here match adapter positions as long as the base
     * adapter keeps this list.
     */
    private List<BaseContentBean<ShelfSpuPaginationBean>> list;


    public ShelfSpuPaginationChildAdapter(List<BaseContentBean<ShelfSpuPaginationBean>> list) {
        super(list);
        this.list = list;
        addItemType(NEW_HOME_TYPE_CONTENT_BUYING, R.layout.item_shelfspu_child_shop);
    }


    /**
     * Each row's width in grid columns comes from the item's own getSpan value.
     */
    public void setSpanSizeLookup() {
        BaseQuickAdapter.SpanSizeLookup spanSizeLookup = new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int i) {
                // A null entry fails the instanceof test and takes 6 columns; any other entry
                // takes its getSpan result.
                return list.get(i) instanceof BaseContentBean ? list.get(i).getSpan() : 6;
            }
        };

        setSpanSizeLookup(spanSizeLookup);
    }


    @Override
    protected void convert(BaseViewHolder helper, BaseContentBean<ShelfSpuPaginationBean> item) {
        // Only the single registered type is bound; any other view type leaves the holder as it
        // was.
        switch (helper.getItemViewType()) {
            case NEW_HOME_TYPE_CONTENT_BUYING:
                bindGroupBuying(helper, item);
                break;
        }
    }

    /**
     * 组团购买
     *
     * @param helper
     * @param contentBean
     */
    private void bindGroupBuying(BaseViewHolder helper, BaseContentBean<ShelfSpuPaginationBean> contentBean) {
        // With a null bean nothing is rebound, so the recycled view keeps the previous item's
        // content.
        if (null == contentBean) {
            return;
        }
        int position = contentBean.getPosition();
        int count = contentBean.getCount();

        //商品
        LinearLayout llShopLayout = helper.getView(R.id.ll_shop);
        // The same 5 dp goes on both sides, so neighbouring cards end up 10 dp apart; the cast
        // means ll_shop must be the row's root view directly inside the RecyclerView.
        int rightMargin = SystemUtil.dp2px(mContext, 5);
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) llShopLayout.getLayoutParams();
        params.leftMargin = rightMargin;
        params.rightMargin = rightMargin;

        ShelfSpuPaginationBean tbCommonGroupGoodInfoVo = contentBean.getObj();

        //商品图片
        RoundedImageView ivShopPhoto = helper.getView(R.id.riv_photo);
        String skuPicUrl = tbCommonGroupGoodInfoVo.getSpuPicUrl();
        // A null URL skips the Glide call entirely.
        if (null != skuPicUrl) {
            GlideUtils.loadImageDef(mContext, skuPicUrl, ivShopPhoto, 0);
        }
        //商品名称
        helper.setText(R.id.tv_name, tbCommonGroupGoodInfoVo.getSpuTitle());

        //商品标签
        String skuLables = tbCommonGroupGoodInfoVo.getSpuLabels();
        // Labels come as a comma-separated string: "A,B" shows "A" and ".B", "A" shows only the
        // first, and "," splits to an empty array so every label view is hidden. In
        // BaseViewHolder, setGone(id, true) makes a view visible and false makes it gone.
        if (skuLables != null && (skuLables.contains(",") || skuLables.length() > 0)) {
            String lables[] = skuLables.split(",");
            helper.setText(R.id.tv_discount_1, lables.length > 0 ? lables[0] : "***");
            helper.setText(R.id.tv_discount_2, lables.length > 1 ? "." + lables[1] : "***");

            helper.setGone(R.id.ll_discount, lables.length > 0 ? true : false);
            helper.setGone(R.id.tv_discount_1, lables.length > 0 ? true : false);
            helper.setGone(R.id.tv_discount_2, lables.length > 1 ? true : false);
        } else {
            helper.setGone(R.id.ll_discount, false);
            helper.setGone(R.id.tv_discount_1, false);
            helper.setGone(R.id.tv_discount_2, false);
        }

        //已售额
        helper.setText(R.id.tv_sale_count, String.format("已有%s位邻居购买", tbCommonGroupGoodInfoVo.getTotalSaleNum()));


        //商品售价
        String skuPrice = TextUtils.isEmpty(tbCommonGroupGoodInfoVo.getSkuMinPrice()) ? "" : tbCommonGroupGoodInfoVo.getSkuMinPrice();
        if (skuPrice.contains(".")) {
            String amount[] = skuPrice.split("\\.");
            helper.setText(R.id.tv_amount, amount.length > 0 ? amount[0] : "0");
            helper.setText(R.id.tv_amount_decimal, amount.length > 1 ? "." + amount[1] : ".0");
            helper.setGone(R.id.tv_amount_decimal, true);
        } else {
            helper.setText(R.id.tv_amount, skuPrice);
            helper.setText(R.id.tv_amount_decimal, "");
            helper.setGone(R.id.tv_amount_decimal, false);
        }

        //商品原价
        TextView tvOriginalPrice = helper.getView(R.id.tv_original_price);
        // A missing market price is shown as ¥0.
        String marketPrice = !TextUtils.isEmpty(tbCommonGroupGoodInfoVo.getSkuMarketPrice()) ? "¥" + tbCommonGroupGoodInfoVo.getSkuMarketPrice() : "¥0";
        tvOriginalPrice.setText(marketPrice);
        // setFlags replaces the paint's whole flag set with the strike-through flag alone.
        tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

    }
}
