/*
 * Binds shop goods cards, each a BaseContentBean wrapping a ShelfSpuPaginationBean, under a single
 * view type. Card margins alternate with the bean's position so neighbouring cards share a gutter.
 * The price is split into whole and decimal parts, and the market price is shown struck through.
 * Each bean supplies its own span once setSpanSizeLookup is called.
 */
package com.sollenia.dsclient.lib.adapter.recyclerview;

import android.graphics.Paint;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sollenia.dsclient.R;
import com.sollenia.dsclient.helper.utils.SystemUtil;
import com.sollenia.dsclient.model.data.ShelfSpuPaginationBean;
import com.sollenia.dsclient.view.home.viewmodel.BaseContentBean;
import com.sollenia.dsclient.view.util.GlideUtils;

import java.util.List;

public class HomeAndPetsGoodsAdapter extends BaseMultiItemQuickAdapter<BaseContentBean<ShelfSpuPaginationBean>, BaseViewHolder> {
    public static final int NEW_HOME_TYPE_CONTENT_BUYING = 1;
    /**
     * The same list handed to the super constructor, read by the span lookup.
     */
    private List<BaseContentBean<ShelfSpuPaginationBean>> list;

    public HomeAndPetsGoodsAdapter(List<BaseContentBean<ShelfSpuPaginationBean>> data) {
        super(data);
        this.list = data;
        addItemType(NEW_HOME_TYPE_CONTENT_BUYING, R.layout.item_home_and_pets_goods_list);
    }

    public void setSpanSizeLookup() {
        this.setSpanSizeLookup((gridLayoutManager, position) -> {
            // Elements are typed as BaseContentBean, so each non-null row takes its bean's own
            // span.
            if (list.get(position) instanceof BaseContentBean) {
                return list.get(position).getSpan();
            } else {
                return 6;
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseContentBean<ShelfSpuPaginationBean> item) {
        switch (helper.getItemViewType()) {
            case NEW_HOME_TYPE_CONTENT_BUYING:
                bindGroupBuying(helper, item);
                break;
        }
    }


    /**
     * 绑定商品
     */
    private void bindGroupBuying(BaseViewHolder helper, BaseContentBean<ShelfSpuPaginationBean> item) {
        if (item != null) {

            // The position comes from the bean and drives the left/right margin choice below.
            int position = item.getPosition();
            item.getCount();
            LinearLayout linearLayout = helper.getView(R.id.ll_shop);
            int startSize = SystemUtil.dp2px(mContext, 10);
            int smallSize = SystemUtil.dp2px(mContext, 5);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) linearLayout.getLayoutParams();

            // Even positions get 10dp on the left and 5dp on the right, and odd positions the
            // reverse. For a pair at positions 0 and 1, the outer edges get 10dp and the space
            // between them is 5dp plus 5dp.
            if (position % 2 == 0) {
                lp.leftMargin = startSize;
                lp.rightMargin = smallSize;
            } else {
                lp.leftMargin = smallSize;
                lp.rightMargin = startSize;

            }


            // The payload is used without a null check, so every item bound here must carry a
            // ShelfSpuPaginationBean.
            ShelfSpuPaginationBean bean = item.getObj();
            RoundedImageView riv_photo = helper.getView(R.id.riv_photo);
            if (bean.getSpuPicUrl() != null) {
                GlideUtils.loadImageDef(mContext, bean.getSpuPicUrl(), riv_photo, 0);
            }
            //标题
            helper.setText(R.id.tv_name, bean.getSpuTitle());
            //金额
            String amountText = TextUtils.isEmpty(bean.getSkuMinPrice()) ? "" : bean.getSkuMinPrice();
            // "9.90" shows "9" and ".90"; "9" shows whole with the decimal view hidden; an empty
            // minimum price shows an empty amount.
            if (amountText.contains(".")) {
                String[] amountText0 = amountText.split("\\.");
                helper.setText(R.id.tv_amount, amountText0.length > 0 ? amountText0[0] : "0");
                helper.setText(R.id.tv_amount_decimal, amountText0.length > 1 ?
                        "." + amountText0[1] : ".0");
                helper.setGone(R.id.tv_amount_decimal, true);
            } else {
                helper.setText(R.id.tv_amount, amountText);
                helper.setText(R.id.tv_amount_decimal, "");
                helper.setGone(R.id.tv_amount_decimal, false);
            }
            //原金额
            TextView tv_original_price = helper.getView(R.id.tv_original_price);
            // The market price is shown with a ¥ sign in front and a line drawn through it.
            tv_original_price.setText("¥" + bean.getSkuMarketPrice());
            tv_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//中划线
        }
    }
}
