/*
 * A multi-type quick adapter that lays out goods cards in a grid. Its only registered type,
 * NEW_HOME_TYPE_CONTENT_BUYING, maps to item_home_and_pets_goods_list. setSpanSizeLookup gives
 * each item the span that its bean carries. convert sends matching holders to bindGroupBuying,
 * which sets column margins, image, title, the split price and a struck-through market price.
 */
package com.sollenia.dsclient.view.tmp;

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
import com.sollenia.dsclient.model.data.SpuPaginationBean;
import com.sollenia.dsclient.view.home.viewmodel.BaseContentBean;
import com.sollenia.dsclient.view.util.GlideUtils;

import java.util.List;

public class HomeAndPetsGoodsAdapter extends
        BaseMultiItemQuickAdapter<BaseContentBean<SpuPaginationBean>, BaseViewHolder> {
    public static final int NEW_HOME_TYPE_CONTENT_BUYING = 1;

    private List<BaseContentBean<SpuPaginationBean>> list;

    public HomeAndPetsGoodsAdapter(List<BaseContentBean<SpuPaginationBean>> data) {
        super(data);
        this.list = data;

        addItemType(NEW_HOME_TYPE_CONTENT_BUYING, R.layout.item_home_and_pets_goods_list);

    }

    public void setSpanSizeLookup() {
        HomeAndPetsGoodsAdapter me = this;
        // Any non-null element passes the instanceof test and uses its own getSpan() value. A null
        // entry fails it and takes 6 spans.
        setSpanSizeLookup((gridLayoutManager, position) -> list.get(position)
                instanceof BaseContentBean ? me.list.get(position).getSpan() : 6);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseContentBean<SpuPaginationBean> item) {

        // Only type 1 is bound here, so holders of any other view type are left untouched.
        switch (helper.getItemViewType()) {
            case NEW_HOME_TYPE_CONTENT_BUYING:
                bindGroupBuying(helper, item);
                break;
        }

    }



    private void bindGroupBuying(BaseViewHolder helper, BaseContentBean<SpuPaginationBean> item) {
        if (item != null) {
            // The margins use the bean's own position, not the adapter position, so alternation
            // follows how the beans were numbered.
            int position = item.getPosition();
            int count = item.getCount();

            LinearLayout shopLinLayout = helper.getView(R.id.ll_shop);
            int margin_20 = SystemUtil.dp2px(mContext, 10);
            int margin_10 = SystemUtil.dp2px(mContext, 5);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) shopLinLayout.getLayoutParams();
            // Even positions get 10dp on the left and 5dp on the right, while odd positions get
            // the reverse. For example, cards 0 and 1 sit 10dp from the outer edges and 5dp plus
            // 5dp, or 10dp, apart. The cast requires ll_shop to be the item's root view inside the
            // RecyclerView.
            if (position % 2 == 0) {
                layoutParams.leftMargin = margin_20;
                layoutParams.rightMargin = margin_10;
            } else {
                layoutParams.leftMargin = margin_10;
                layoutParams.rightMargin = margin_20;
            }

            SpuPaginationBean shop = item.getObj();
            RoundedImageView riv_photo = helper.getView(R.id.riv_photo);
            // A null URL skips the load entirely, so no Glide request is made for that card.
            if (shop.getSpuPicUrl() != null) {
                GlideUtils.loadImageDef(mContext,shop.getSpuPicUrl(), riv_photo, 0);
            }
            helper.setText(R.id.tv_name, shop.getSpuTitle());
            // An empty or null price becomes "", which has no dot and takes the else branch,
            // leaving the amount blank and hiding the decimal view.
            String price = TextUtils.isEmpty(shop.getSkuMinPrice()) ? "" : shop.getSkuMinPrice();
            if (price.contains(".")) {
                // The split uses an escaped dot because split takes a regex. "12.50" gives ["12",
                // "50"], showing "12" and ".50". "12." drops the trailing empty part and gives
                // ["12"], so the decimal becomes ".0". ".5" shows an empty integer part.
                String[] split = price.split("\\.");
                helper.setText(R.id.tv_amount, split.length > 0 ? split[0] : "0");
                helper.setText(R.id.tv_amount_decimal, split.length > 1 ? "." + split[1] : ".0");
                // setGone with true makes the decimal view visible. The else branch passes false,
                // which hides it completely.
                helper.setGone(R.id.tv_amount_decimal, true);
            } else {
                helper.setText(R.id.tv_amount, price);
                helper.setText(R.id.tv_amount_decimal, "");
                helper.setGone(R.id.tv_amount_decimal, false);
            }

            TextView tv_originalPrice = helper.getView(R.id.tv_original_price);
            tv_originalPrice.setText(shop.getSkuMarketPrice());
            // The strike-through marks the market price as the pre-discount figure. setFlags
            // replaces the paint's whole flag set rather than adding to it.
            tv_originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//中间横线
        }

    }
}
