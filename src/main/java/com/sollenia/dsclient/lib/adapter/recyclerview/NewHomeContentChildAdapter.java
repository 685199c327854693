/*
 * Multi-type grid adapter for product cards. Each card is a BaseContentBean that wraps a product
 * together with its grid span. Only item type 1 is registered and bound; rows of any other type go
 * through convert unchanged. The constructor keeps the same list it passes to the superclass, so
 * the span lookup reads the adapter's live data. setSpanSizeLookup() must be called before each
 * card's own span takes effect in a GridLayoutManager.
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
import com.sollenia.dsclient.model.data.SpuPaginationBean;
import com.sollenia.dsclient.view.home.viewmodel.BaseContentBean;
import com.sollenia.dsclient.view.util.GlideUtils;

import java.util.List;

public class NewHomeContentChildAdapter extends BaseMultiItemQuickAdapter<BaseContentBean<SpuPaginationBean>, BaseViewHolder> {

    /**
     * Must match the type the wrapper reports through its item-type method, or the row is not
     * bound by convert.
     */
    public static final int NEW_HOME_TYPE_CONTENT_BUYING = 1;
    /**
     * The same reference as the adapter's data, indexed by the position the grid asks about.
     */
    private List<BaseContentBean<SpuPaginationBean>> list;

    public NewHomeContentChildAdapter(List<BaseContentBean<SpuPaginationBean>> data) {
        super(data);
        list = data;
        addItemType(NEW_HOME_TYPE_CONTENT_BUYING, R.layout.item_new_home_child_shop);
    }

    /**
     * Installs a lookup that gives each position the span stored in its wrapper.
     */
    public void setSpanSizeLookup(){
        setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                // instanceof is true for any non-null entry, so only a null entry falls back to 6
                // spans.
                return list.get(position) instanceof BaseContentBean ? list.get(position).getSpan() : 6;
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseContentBean<SpuPaginationBean> item) {
        // Only the content type is handled; other view types are left unbound.
        switch (helper.getItemViewType()) {
            case NEW_HOME_TYPE_CONTENT_BUYING:
                bindGroupBuying(helper, item);
                break;
        }
    }

    /**
     * 绑定拼团数据
     */
    private void bindGroupBuying(BaseViewHolder helper,BaseContentBean<SpuPaginationBean> item){

        if(item!=null) {

            int position = item.getPosition();
            int count = item.getCount();

            LinearLayout ll_shop = (LinearLayout) helper.getView(R.id.ll_shop);

            // 5dp on both sides puts 10dp between neighbouring cards.
            int padding = SystemUtil.dp2px(mContext, 5);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) ll_shop.getLayoutParams();
            params.leftMargin = padding;
            params.rightMargin = padding;

            // The wrapped product is dereferenced without a null check, so getObj() must be
            // non-null.
            SpuPaginationBean info = item.getObj();

            RoundedImageView riv_photo = helper.getView(R.id.riv_photo);
            if (info.getSpuPicUrl() != null) {
                GlideUtils.loadImageDef(mContext, info.getSpuPicUrl(), riv_photo,0);
            }

            helper.setText(R.id.tv_name, info.getSpuTitle());

            // A null or empty minimum price shows an empty whole part and hides the decimal view;
            // "8.5" shows as "8" and ".5".
            String str = TextUtils.isEmpty(info.getSkuMinPrice()) ? "" : info.getSkuMinPrice();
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
            // The market price gets a ¥ prefix, and "¥0" replaces a null or empty value.
            tv_original_price.setText(!TextUtils.isEmpty(info.getSkuMarketPrice()) ? "¥" + info.getSkuMarketPrice() : "¥0");
            tv_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

}
