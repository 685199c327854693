/*
 * Grid adapter for nearby-shop cards. Each card is a BaseContentBean that wraps a shop together
 * with its span. A card shows the shop's first image, its name, up to two coupon names, a custom
 * copy line, and a price block only when the shop carries a product. Only item type 1 is
 * registered and bound. The constructor keeps the list it passes to the superclass so the span
 * lookup reads the live data. setSpanSizeLookup() must be called before the wrappers' spans take
 * effect in a GridLayoutManager.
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
import com.sollenia.dsclient.model.data.ExploreNearbyShopBean;
import com.sollenia.dsclient.view.home.viewmodel.BaseContentBean;
import com.sollenia.dsclient.view.util.GlideUtils;

import java.util.List;

public class NewHomeContentPeripheryAdapter extends BaseMultiItemQuickAdapter<BaseContentBean<ExploreNearbyShopBean.BodyBean>, BaseViewHolder> {

    /**
     * Must match the type each wrapper reports, or convert leaves the row unbound.
     */
    public static final int NEW_HOME_TYPE_CONTENT_BUYING = 1;
    /**
     * The same list object as the adapter data, read by position in the span lookup.
     */
    private List<BaseContentBean<ExploreNearbyShopBean.BodyBean>> list;

    public NewHomeContentPeripheryAdapter(List<BaseContentBean<ExploreNearbyShopBean.BodyBean>> data) {
        super(data);
        list = data;
        addItemType(NEW_HOME_TYPE_CONTENT_BUYING, R.layout.item_new_home_child_shop);
    }

    /**
     * Gives each grid position the span stored in its wrapper.
     */
    public void setSpanSizeLookup(){
        setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                // Any non-null entry passes the instanceof check; only null gets 6 spans.
                return list.get(position) instanceof BaseContentBean ? list.get(position).getSpan() : 6;
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseContentBean<ExploreNearbyShopBean.BodyBean> item) {
        // Rows of any type other than the content type are not bound.
        switch (helper.getItemViewType()) {
            case NEW_HOME_TYPE_CONTENT_BUYING:
                bindGroupBuying(helper, item);
                break;
        }
    }

    /**
     * 绑定拼团数据
     */
    private void bindGroupBuying(BaseViewHolder helper,BaseContentBean<ExploreNearbyShopBean.BodyBean> item){

        if(item!=null) {

            int position = item.getPosition();
            int count = item.getCount();

            LinearLayout ll_shop = (LinearLayout) helper.getView(R.id.ll_shop);

            // Equal 5dp side margins leave 10dp between adjacent cards.
            int padding = SystemUtil.dp2px(mContext, 5);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) ll_shop.getLayoutParams();
            params.leftMargin = padding;
            params.rightMargin = padding;

            // The shop is used without a null check, so getObj() must return one.
            ExploreNearbyShopBean.BodyBean info = item.getObj();

            RoundedImageView riv_photo = helper.getView(R.id.riv_photo);
            // Only the first shop image is used, and only when the list is non-empty and that
            // first URL is non-null.
            if (info.getShopFileUrlList() != null && info.getShopFileUrlList().size() > 0 && info.getShopFileUrlList().get(0)!= null) {
                GlideUtils.loadImageDef(mContext, info.getShopFileUrlList().get(0), riv_photo,0);
            }

            helper.setText(R.id.tv_name, info.getShopName());


            // A non-empty coupon list shows the discount row. Two or more coupons show the first
            // two names, and exactly one hides the second label. A null or empty list hides the
            // row.
            if(info.getCouponList() != null && info.getCouponList().size() > 0){
                helper.setGone(R.id.ll_discount,true);
                if(info.getCouponList().size() > 1){
                    helper.setGone(R.id.tv_discount_1,true);
                    helper.setGone(R.id.tv_discount_2,true);
                    helper.setText(R.id.tv_discount_1, info.getCouponList().get(0).getCouponNameString());
                    helper.setText(R.id.tv_discount_2, info.getCouponList().get(1).getCouponNameString());
                }else if(info.getCouponList().size() > 0){
                    helper.setGone(R.id.tv_discount_1,true);
                    helper.setGone(R.id.tv_discount_2,false);
                    helper.setText(R.id.tv_discount_1, info.getCouponList().get(0).getCouponNameString());
                }
            }else{
                helper.setGone(R.id.ll_discount,false);
            }
            // The custom copy text is set in every case, with or without coupons or a product.
            helper.setText(R.id.tv_sale_count,info.getCustomCopywriting());

            // A product shows all four price views. The decimal view's visibility is then set
            // again by the price split below, so this order has to stay.
            if(info.getSpuVo() != null){
                helper.setGone(R.id.tv_amount_title,true);
                helper.setGone(R.id.tv_amount,true);
                helper.setGone(R.id.tv_amount_decimal,true);
                helper.setGone(R.id.tv_original_price,true);

                // A null or empty minimum price leaves the whole part empty and hides the decimal;
                // "12.80" shows as "12" and ".80".
                String str = TextUtils.isEmpty(info.getSpuVo().getSkuMinPrice()) ? "" : info.getSpuVo().getSkuMinPrice();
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

                TextView tv_original_price = helper.getView(R.id.tv_original_price);
                // The market price shows with a ¥ prefix, or as "¥0" when it is null or empty.
                tv_original_price.setText(!TextUtils.isEmpty(info.getSpuVo().getSkuMarketPrice()) ? "¥" + info.getSpuVo().getSkuMarketPrice() : "¥0");
                tv_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

            }else{
                // Without a product, the whole price block is hidden.
                helper.setGone(R.id.tv_amount_title,false);
                helper.setGone(R.id.tv_amount,false);
                helper.setGone(R.id.tv_amount_decimal,false);
                helper.setGone(R.id.tv_original_price,false);
            }
        }
    }

}
