/*
 * Binds a recommendation list made of title rows (BaseHeadBean) and product rows (BaseContentBean
 * wrapping a page-template entry). Title rows are restyled in code on each bind, and product rows
 * show a picture, a name, a price split into whole and decimal parts, and a struck-through market
 * price. The kept data list feeds a span lookup that gives titles and unknown items 6 columns. Any
 * exception raised while binding is caught in convert, so a bad item leaves its view partly bound
 * instead of failing.
 */
package com.sollenia.dsclient.lib.adapter.recyclerview;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sollenia.dsclient.R;
import com.sollenia.dsclient.helper.utils.SystemUtil;
import com.sollenia.dsclient.model.data.PageTemplateBean;
import com.sollenia.dsclient.view.home.viewmodel.BaseContentBean;
import com.sollenia.dsclient.view.home.viewmodel.BaseHeadBean;
import com.sollenia.dsclient.view.util.GlideUtils;

import java.util.List;

/**
 * @ClassName HopeOptimizationAdapter
 */
public class HopeOptimizationAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public static final int NEW_HOME_TYPE_HEAD = 0;// 抬头
    public static final int NEW_HOME_TYPE_ACTIVITY = 1;//活动

    /**
     * This is the same list the adapter was built with, read by position in the span lookup.
     */
    private List<MultiItemEntity> list;

    public HopeOptimizationAdapter(List<MultiItemEntity> data) {
        super(data);
        this.list = data;
        addItemType(NEW_HOME_TYPE_HEAD, R.layout.item_new_home_recyclerview_title);
        addItemType(NEW_HOME_TYPE_ACTIVITY, R.layout.item_hope_optimization_recommend);
    }

    /**
     * Title rows and unrecognized items take 6 columns, and content rows take the span stored in
     * their bean.
     */
    public void setSpanSizeLookup() {
        setSpanSizeLookup(new SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                if (list.get(position) instanceof BaseHeadBean) {
                    return 6;
                } else if (list.get(position) instanceof BaseContentBean) {
                    return ((BaseContentBean) list.get(position)).getSpan();
                }
                return 6;
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        // Exceptions from either branch, including failed casts or null data in bindActivity, are
        // printed and swallowed here.
        try {
            switch (holder.getItemViewType()) {
                case NEW_HOME_TYPE_HEAD:
                    BaseHeadBean bean = (BaseHeadBean) item;
                    if (bean != null) {
                        int padding = SystemUtil.dp2px(mContext, 10f);
                        // The title row is forced visible, made transparent and padded 10dp on the
                        // right. It is also given a fixed 45dp height with no top margin, so it
                        // looks the same whatever the layout file says.
                        holder.setGone(R.id.ll_layout, true);
                        LinearLayout root = holder.getView(R.id.ll_layout);
                        root.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
                        root.setPadding(0, 0, padding, 0);
                        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) root.getLayoutParams();
                        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        params.height = SystemUtil.dp2px(mContext, 45f);
                        params.topMargin = 0;
                        TextView textView = holder.getView(R.id.tv_title);
                        Drawable drawableLeft = null, drawableRight = null;
                        // A positive value is used as a drawable resource id. Bounds must be set
                        // before setCompoundDrawables, which does not size the drawables itself.
                        if (bean.getTitleLeftIcon() > 0) {
                            drawableLeft = ContextCompat.getDrawable(mContext, bean.getTitleLeftIcon());
                            drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
                        }
                        if (bean.getTitleRightIcon() > 0) {
                            drawableRight = ContextCompat.getDrawable(mContext, bean.getTitleRightIcon());
                            drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
                        }
                        // Both branches set the title, 16sp size and black color. Only the branch
                        // without icons resets the typeface, and it clears any icons a recycled
                        // view still carries.
                        if (drawableLeft != null || drawableRight != null) {
                            textView.setCompoundDrawables(drawableLeft, null, drawableRight, null);
                            textView.setCompoundDrawablePadding(SystemUtil.dp2px(mContext, 3));
                            textView.setText(bean.getTitle());
                            textView.setTextSize(16f);
                            textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_000000));
                        } else {
                            textView.setCompoundDrawables(null, null, null, null);
                            textView.setCompoundDrawablePadding(0);
                            textView.setText(bean.getTitle());
                            textView.setTextSize(16f);
                            textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_000000));
                            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        }
                        // The "more" link follows the bean's see-more flag.
                        holder.setVisible(R.id.tv_more, bean.isShowSeeMore());
                    }
                    break;
                case NEW_HOME_TYPE_ACTIVITY:
                    bindActivity(holder, item);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindActivity(BaseViewHolder holder, MultiItemEntity item) throws Exception {
        BaseContentBean base = (BaseContentBean) item;
        if (base != null) {
            // Position and count come from the bean, not the adapter, so the last product in its
            // group (position == count - 1) gets no bottom margin and every other one gets 10dp.
            int position = base.getPosition();
            int count = base.getCount();
            LinearLayout root = holder.getView(R.id.ll_shop);
            int top = 0, bottom = 0;
            top = SystemUtil.dp2px(mContext, 10f);
            bottom = SystemUtil.dp2px(mContext, 5f);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) root.getLayoutParams();
            params.bottomMargin = position == count - 1 ? 0 : top;
            // The wrapped object must be a page-template entry. If it is null, the following calls
            // throw and the exception is caught in convert.
            PageTemplateBean.BodyBean.DataFactoryListBean obj = (PageTemplateBean.BodyBean.DataFactoryListBean) base.getObj();
            RoundedImageView photoView = holder.getView(R.id.riv_photo);
            if (obj.getPicFileUrl() != null) {
                GlideUtils.loadImageDef(mContext, obj.getPicFileUrl(), photoView, SystemUtil.dp2px(mContext, 12));
            }
            holder.setText(R.id.tv_name, obj.getSpuVo() != null ? obj.getSpuVo().getSpuTitle() : "");
            if (obj.getSpuVo() != null) {
                // The price is split at the dot into whole and decimal parts. "12.50" shows "12"
                // and ".50", and "12." splits into just "12", so ".0" is shown. A price with no
                // dot shows only the whole part and hides the decimal view.
                String skuMinPrice = TextUtils.isEmpty(obj.getSpuVo().getSkuMinPrice()) ? "" : obj.getSpuVo().getSkuMinPrice();
                if (skuMinPrice.contains(".")) {
                    String[] split = skuMinPrice.split("\\.");
                    holder.setText(R.id.tv_amount, split.length > 0 ? split[0] : "0");
                    holder.setText(R.id.tv_amount_decimal, split.length > 1 ? "." + split[1] : ".0");
                    holder.setGone(R.id.tv_amount_decimal, true);
                } else {
                    holder.setText(R.id.tv_amount, skuMinPrice);
                    holder.setText(R.id.tv_amount_decimal, "");
                    holder.setGone(R.id.tv_amount_decimal, false);
                }
                TextView tv_original_price = holder.getView(R.id.tv_original_price);
                // The market price is prefixed with ¥ and drawn with a strike-through line.
                tv_original_price.setText("¥" + obj.getSpuVo().getSkuMarketPrice());
                tv_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            }
        }
    }
}
