/*
 * Renders coupon cards for a card-bag list, each BaseContentBean wrapping a CouponListBean.
 * bindGroupBuying sets the spacing from the bean's position and count, then chooses one of three
 * looks. A coupon is used when useStatus is "1", otherwise expired when isExpired is "true",
 * otherwise active, with the use button shown and the card and button registered for clicks. The
 * bean's isChoose flag doubles as the show-rules toggle; the rule button flips it and the next
 * bind reads it back.
 */
package com.sollenia.dsclient.lib.adapter.recyclerview;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sollenia.dsclient.R;
import com.sollenia.dsclient.helper.utils.SystemUtil;
import com.sollenia.dsclient.model.data.CouponListBean;
import com.sollenia.dsclient.view.home.viewmodel.BaseContentBean;

import java.util.List;

public class CardBagContentChildAdapter extends BaseMultiItemQuickAdapter<BaseContentBean<CouponListBean>, BaseViewHolder> {
    /**
     * The only view type registered, mapped to the coupon card layout; convert ignores any other
     * type.
     */
    public static final int NEW_HOME_TYPE_CONTENT_BUYING = 1;
    private List<BaseContentBean<CouponListBean>> list;

    public CardBagContentChildAdapter(List<BaseContentBean<CouponListBean>> list) {
        super(list);
        this.list = list;
        addItemType(NEW_HOME_TYPE_CONTENT_BUYING, R.layout.item_card_bag_child_shop);
    }

    /**
     * Installs the span lookup only when called; a null list entry takes a span of 6, and any
     * other entry takes its own getSpan().
     */
    public void setSpanSizeLookup() {
        setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                return list.get(position) instanceof BaseContentBean ? list.get(position).getSpan() : 6;
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseContentBean<CouponListBean> baseQuickContentBean) {
        switch (helper.getItemViewType()) {
            case NEW_HOME_TYPE_CONTENT_BUYING:
                bindGroupBuying(helper, baseQuickContentBean);
                break;
            default:
                break;
        }
    }

    private void bindGroupBuying(BaseViewHolder helper, BaseContentBean<CouponListBean> baseQuickContentBean) {
        if (baseQuickContentBean == null) {
            return;
        }
        int position = baseQuickContentBean.getPosition();
        int count = baseQuickContentBean.getCount();
        LinearLayout llData = helper.getView(R.id.ll_card_bag);
        int margin10 = SystemUtil.dp2px(mContext, 10);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) llData.getLayoutParams();
        // For count 3, positions 0 and 1 get a 10dp bottom gap and position 2 gets none.
        layoutParams.bottomMargin = position == count - 1 ? 0 : margin10;
        CouponListBean branchShowBean = baseQuickContentBean.getObj();
        String useStatus = branchShowBean.getUseStatus();
        String isExpired = branchShowBean.getIsExpired();
        TextView tvDiffuse = helper.getView(R.id.tv_diffuse_decline);
        // Clears listeners a recycled holder may still carry from an active coupon; only the
        // active branch below re-registers them via setNestView.
        helper.getView(R.id.ll_card_bag).setOnClickListener(null);
        helper.getView(R.id.btn_use).setOnClickListener(null);

        // useStatus is tested first, so a coupon with useStatus "1" and isExpired "true" shows the
        // used stamp, not the invalid one.
        if (TextUtils.equals(useStatus, "1")) {
            helper.setTextColor(R.id.tv_price_title, ContextCompat.getColor(mContext, R.color.color_8B8B8B));
            helper.setTextColor(R.id.tv_price, ContextCompat.getColor(mContext, R.color.color_8B8B8B));
            tvDiffuse.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_bg_card_bag_no));
            tvDiffuse.setTextColor(ContextCompat.getColor(mContext, R.color.color_989898));
            helper.setGone(R.id.btn_use, false);
            helper.setGone(R.id.ll_used, true);
            helper.setImageResource(R.id.iv_used, R.mipmap.icon_used);
        } else if (TextUtils.equals(isExpired, "true")) {
            helper.setTextColor(R.id.tv_price_title, ContextCompat.getColor(mContext, R.color.color_8B8B8B));
            helper.setTextColor(R.id.tv_price, ContextCompat.getColor(mContext, R.color.color_8B8B8B));
            tvDiffuse.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_bg_card_bag_no));
            tvDiffuse.setTextColor(ContextCompat.getColor(mContext, R.color.color_989898));
            helper.setGone(R.id.btn_use, false);
            helper.setGone(R.id.ll_used, true);
            helper.setImageResource(R.id.iv_used, R.mipmap.icon_invalid);
        } else {
            // Each branch sets every colour and visibility it touches, so no state leaks from a
            // row reused across coupon states.
            helper.setTextColor(R.id.tv_price_title, ContextCompat.getColor(mContext, R.color.color_EF4948));
            helper.setTextColor(R.id.tv_price, ContextCompat.getColor(mContext, R.color.color_EF4948));
            tvDiffuse.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_bg_card_bag));
            tvDiffuse.setTextColor(ContextCompat.getColor(mContext, R.color.color_EF4948));
            helper.setGone(R.id.btn_use, true);
            helper.setGone(R.id.ll_used, false);
            helper.setNestView(R.id.ll_card_bag);
            helper.setNestView(R.id.btn_use);
        }
        helper.setText(R.id.tv_title, branchShowBean.getCouponNameString());
        helper.setText(R.id.tv_name, branchShowBean.getUseScopeTypeName());
        helper.setText(R.id.tv_price, branchShowBean.getCouponAmount());
        helper.setText(R.id.tv_time, "有效期至" + branchShowBean.getEffectiveEndTime());
        helper.setText(R.id.tv_diffuse_decline, branchShowBean.getCouponNameString());
        helper.setText(R.id.tv_use_info, branchShowBean.getUseRule());
        // setGone shows the view when its flag is true. The rule text is therefore visible while
        // isChoose is set, and the rule button appears only for coupon type "1".
        helper.setGone(R.id.tv_use_info, baseQuickContentBean.isChoose());
        helper.setGone(R.id.btn_rule, TextUtils.equals(branchShowBean.getCouponType(), "1"));
        // Toggle the rule text of this coupon
        helper.getView(R.id.btn_rule).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                baseQuickContentBean.setChoose(!baseQuickContentBean.isChoose());
                notifyDataSetChanged();
            }
        });
    }
}
