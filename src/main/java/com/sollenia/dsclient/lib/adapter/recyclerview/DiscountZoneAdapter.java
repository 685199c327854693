/*
 * Binds a discount zone list of group-buying entries wrapped in BaseContentBean; both registered
 * view types are filled by the same binding routine and differ only in their layout. Binding reads
 * the wrapper's position and count to drop the bottom gap on the last entry. It then fills the
 * picture, title and purchase limit, a price split into whole and decimal parts, and a
 * struck-through original price. Grid rows take their span from the content beans only after the
 * owner calls setSpanSizeLookup. Any exception raised while binding is caught in convert and
 * printed, so a row that fails partway stays partly filled and the list keeps running.
 */
package com.sollenia.dsclient.lib.adapter.recyclerview;

import android.graphics.Paint;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sollenia.dsclient.R;
import com.sollenia.dsclient.helper.utils.SystemUtil;
import com.sollenia.dsclient.helper.weight.RoundImageView;
import com.sollenia.dsclient.helper.weight.SDAvatarListLayout;
import com.sollenia.dsclient.helper.weight.SDCircleImageView;
import com.sollenia.dsclient.model.data.GrouponPaginationClientBean;
import com.sollenia.dsclient.model.data.GrouponUserBean;
import com.sollenia.dsclient.view.home.viewmodel.BaseContentBean;
import com.sollenia.dsclient.view.home.viewmodel.BaseHeadBean;
import com.sollenia.dsclient.view.util.GlideUtils;

import java.util.List;

public class DiscountZoneAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * 拼团
     */
    public static final int NEW_HOME_TYPE_GROUP_BUYING = 1;

    /**
     * 活动
     */
    public static final int NEW_HOME_TYPE_ACTIVITY = 2;
    /**
     * The same list handed to the super constructor; the span lookup reads it by the position it
     * is given.
     */
    private List<MultiItemEntity> list;


    public DiscountZoneAdapter(List<MultiItemEntity> data) {
        super(data);
        this.list = data;
        addItemType(NEW_HOME_TYPE_GROUP_BUYING, R.layout.item_discountzone_list_layout);
        addItemType(NEW_HOME_TYPE_ACTIVITY, R.layout.item_discountzone_layout);
    }

    public void setSpanSizeLookup() {
        this.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                // Content beans that are not head beans supply their own span; anything else, head
                // beans included, takes 6 spans.
                if (!(list.get(position) instanceof BaseHeadBean) && list.get(position) instanceof BaseContentBean) {
                    return ((BaseContentBean) (list.get(position))).getSpan();
                } else {
                    return 6;
                }
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        try {
            // Both view types go through bindGroupBuying; the layout registered for each type
            // decides how the same fields are arranged.
            switch (helper.getItemViewType()) {
                case NEW_HOME_TYPE_GROUP_BUYING:
                    bindGroupBuying(helper, item);
                    break;
                case NEW_HOME_TYPE_ACTIVITY:
                    bindGroupBuying(helper, item);
                    break;
            }
        } catch (Exception e) {
            // Catches anything thrown while binding and only prints it. That includes a
            // ClassCastException when the item is not a BaseContentBean.
            e.printStackTrace();
        }

    }

    /*绑定拼团活动*/
    private void bindGroupBuying(BaseViewHolder helper, MultiItemEntity item) throws Exception {
        BaseContentBean contentBean = ((BaseContentBean) item);
        if (contentBean != null) {
            // Position and count come from the bean, not from the adapter, so the last-item test
            // follows the numbering the data producer assigned.
            int position = contentBean.getPosition();
            int totalSize = contentBean.getCount();
            int startSize = SystemUtil.dp2px(mContext, 10);
            //判断是否为最后一个
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) ((LinearLayout) helper
                    .getView(R.id.ll_layout)).getLayoutParams();
            // With count 4, positions 0 to 2 get a 10dp bottom margin and position 3 gets 0; both
            // cases are assigned because holders are recycled.
            lp.bottomMargin = position == totalSize - 1 ? 0 : startSize;

            GrouponPaginationClientBean grouponPagination = null;
            Object object = contentBean.getObj();
            // Any other payload type leaves grouponPagination null, and the rest of the card keeps
            // whatever it showed before.
            if (object instanceof GrouponPaginationClientBean) {
                grouponPagination = (GrouponPaginationClientBean) object;
            }
            if (grouponPagination != null) {
                //正在抢购图
                final RoundImageView riv_buy = (RoundImageView) helper.getView(R.id.riv_buy);
                if (grouponPagination.getPicFileUrl() != null) {
                    GlideUtils.loadImageDef(mContext, grouponPagination.getPicFileUrl(), riv_buy, 8);
                }
                //标题
                helper.setText(R.id.tv_title, grouponPagination.getSpuTitle());
                //限购
                helper.setGone(R.id.tv_restrictions, TextUtils.equals(grouponPagination.getLimitBuyNumType(), "Y"));
                // setGone above shows the label when its second argument is true, so the limit
                // text is visible only when the limit type equals "Y".
                helper.setText(R.id.tv_restrictions, grouponPagination.getLimitBuyNum());
                //金额
                String amountText = TextUtils.isEmpty(grouponPagination.getPrice()) ? "" : grouponPagination.getPrice();
                // The price is split on dots: "12.50" shows "12" and ".50", and "12." splits to
                // one part and shows "12" with ".0". A price with no dot, including an empty one,
                // goes whole into tv_amount and hides the decimal view.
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
                // The struck-through price is the first price entry's sku price, or "0" when the
                // price list is null or empty.
                String tv_original_priceText = grouponPagination.getGrouponPriceList() != null &&
                        grouponPagination.getGrouponPriceList().size() > 0 ?
                        grouponPagination.getGrouponPriceList().get(0).getSkuPrice() : "0";
                tv_original_price.setText(tv_original_priceText);
                tv_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//中划线
                //监听
                helper.setNestView(R.id.ll_layout);
                // Registers the card and the buy button as nested views of the holder, so their
                // taps are routed through the adapter's child click handling.
                helper.setNestView(R.id.btn_immediately_buying);
            }
        }
    }

    /*设置头像布局*/
    void setLayout(SDAvatarListLayout ll, List<GrouponUserBean.BodyBean.UserVoListBean> userVoList) throws Exception {
        // Fills avatars from the last image view backwards. With 5 views and 3 users, views 4, 3
        // and 2 get users 0, 1 and 2, and views 1 and 0 are hidden. With more users than views,
        // only the first users are shown.
        ll.setAvatarListListener(new SDAvatarListLayout.ShowAvatarListener() {
            @Override
            public void showImageView(List<SDCircleImageView> iv) {
                // The shown count is the smaller of the user count and the view count, which keeps
                // every user index read in the loop within range.
                int shownCount = userVoList.size() > iv.size() ? iv.size() : userVoList.size();
                for (int i = iv.size() - 1; i >= 0; i--) {
                    if (i > iv.size() - shownCount - 1) {
                        ImageView image = iv.get(i);
                        String url = userVoList.get(iv.size() - i - 1).getAttchSrc();
                        RequestOptions requestOptions = new RequestOptions().centerCrop().placeholder(R.color.house_grey).diskCacheStrategy(DiskCacheStrategy.ALL);
                        Glide.with(mContext).load(url).apply(requestOptions).into(image);
                        iv.get(i).setVisibility(View.VISIBLE);
                    } else {
                        iv.get(i).setVisibility(View.GONE);
                    }
                }
            }
        });
    }
}
