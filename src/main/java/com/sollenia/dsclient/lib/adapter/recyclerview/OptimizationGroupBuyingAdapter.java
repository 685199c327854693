/*
 * Binds a mixed list of title headers, group-buying cards, upcoming-activity cards and a footer
 * for a RecyclerView, picking the layout and binding from each row's view type, and can give each
 * row its own span in a grid. Level-1 headers can carry an icon and, when their payload is a
 * GrouponUserBean.BodyBean, a row of participant avatars with a count. Cards show an image, a
 * title, a purchase limit, a countdown and a price split into whole and decimal parts.
 * Group-buying and activity cards share one layout and one binding method and differ only in the
 * time their countdown runs to. The type string, fixed at construction, picks white header text
 * for "1" and dark text otherwise.
 */
package com.sollenia.dsclient.lib.adapter.recyclerview;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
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
import com.sollenia.dsclient.view.util.RushBuyCountDownTimerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class OptimizationGroupBuyingAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * The same list handed to the base adapter; the span lookup indexes it directly with the
     * position it is given.
     */
    private List<MultiItemEntity> mData;
    public static final int NEW_HOME_TYPE_HEAD= 0;// 头部标题栏
    public static final int NEW_HOME_TYPE_GROUP_BUYING = 1;// 组团购
    public static final int NEW_HOME_TYPE_ACTIVITY = 2;// 秒杀广场
    public static final int NEW_HOME_TYPE_FOOTER = 3;// 底部
    /**
     * "1", the default and what the one-argument constructor sets, colours the header title and
     * participant count white; any other value gives a black title and a grey count.
     */
    private String type = "1";

    public OptimizationGroupBuyingAdapter(List<MultiItemEntity> data) {
        super(data);
        mData = data;
        this.type = "1";
        addItemType(NEW_HOME_TYPE_HEAD, R.layout.item_group_buying_title);
        addItemType(NEW_HOME_TYPE_GROUP_BUYING, R.layout.item_group_buying);
        // Both card types map to the same layout, so bindGroupBuying can fill either one.
        addItemType(NEW_HOME_TYPE_ACTIVITY, R.layout.item_group_buying);
        addItemType(NEW_HOME_TYPE_FOOTER, R.layout.item_group_buying_footer);

    }

    public OptimizationGroupBuyingAdapter(List<MultiItemEntity> data, String type) {
        super(data);
        mData = data;
        this.type = type;
        addItemType(NEW_HOME_TYPE_HEAD, R.layout.item_group_buying_title);
        addItemType(NEW_HOME_TYPE_GROUP_BUYING, R.layout.item_group_buying);
        addItemType(NEW_HOME_TYPE_ACTIVITY, R.layout.item_group_buying);
        addItemType(NEW_HOME_TYPE_FOOTER, R.layout.item_group_buying_footer);

    }

    /**
     * Installs the span rule on the adapter; it only matters when the list is laid out by a
     * GridLayoutManager, since that is what asks for spans.
     */
    public void setSpanSizeLookup() {
        // 特殊列表数据跨列设置
        setSpanSizeLookup(new SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                // A header gets 6 spans even if it is also a BaseContentBean; a content bean gets
                // its own span, so a span of 3 puts two cards on a row of a 6-span grid.
                if (!(mData.get(position) instanceof BaseHeadBean)) {//当不是头部的时候设置跨列
                    if (mData.get(position) instanceof BaseContentBean) {
                        return ((BaseContentBean) mData.get(position)).getSpan();
                    }
                }
                // Headers, footers and any other entity fall through to 6 spans.
                return 6;
            }
        });

    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Any exception while binding, including those from bindGroupBuying and setLayout, is
        // printed and swallowed, and the row keeps whatever was set before the failure.
        try {
            switch (helper.getItemViewType()) {
                case NEW_HOME_TYPE_HEAD:

                    BaseHeadBean baseHeadBean = (BaseHeadBean) item;
                    if (baseHeadBean != null) {
                        TextView tvTitle = helper.getView(R.id.tv_title);
                        // Level 1 is the styled header; every other level takes the plain branch
                        // below, which also hides the avatar row.
                        if (baseHeadBean.getLevel() == 1) {
                            Drawable drawable = null;
                            // A resource id of 0 or less means no icon, and the null drawable then
                            // clears any icon left on a recycled view.
                            if (baseHeadBean.getTitleLeftIcon() > 0) {
                                drawable = ContextCompat.getDrawable(mContext, baseHeadBean.getTitleLeftIcon());
                                // Compound drawables need bounds before they draw; the drawable's
                                // minimum size is used as it is.
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            }
                            tvTitle.setCompoundDrawables(drawable, null, null, null);
                            tvTitle.setCompoundDrawablePadding(SystemUtil.dp2px(mContext, 3));
                            tvTitle.setText(baseHeadBean.getTitle());
                            tvTitle.setTextColor(ContextCompat.getColor(mContext, TextUtils.equals(type, "1")?R.color.white:R.color.color_000000));

                            // The avatar row is only touched for this payload; a level-1 header
                            // with any other payload leaves those three views as they were last
                            // bound.
                            if (baseHeadBean.getObj() instanceof GrouponUserBean.BodyBean) {
                                GrouponUserBean.BodyBean bodyBean = (GrouponUserBean.BodyBean)baseHeadBean.getObj();
                                List<GrouponUserBean.BodyBean.UserVoListBean> imgList = new ArrayList<>();
                                if (bodyBean.getUserVoList()!=null && bodyBean.getUserVoList().size()>0) {
                                    imgList = bodyBean.getUserVoList();
                                }
                                // setGone(id, true) shows a view and false hides it. With at least
                                // one user, the line, avatars and count are shown; with none, only
                                // the divider line stays.
                                if (imgList.size() > 0) {
                                    helper.setGone(R.id.view_line, true);
                                    helper.setGone(R.id.head_list, true);
                                    helper.setGone(R.id.people_num, true);
                                    helper.setTextColor(R.id.people_num, ContextCompat.getColor(mContext, TextUtils.equals(type, "1")?R.color.white:R.color.color_999999));
                                    String peopleNum = bodyBean.getGrouponUserNum();
                                    // A count of "12" gives "12位街坊正在参加" with the avatars shown; a
                                    // null or empty count shows an invitation text and hides the
                                    // avatars, though they are still loaded below.
                                    if (!TextUtils.isEmpty(peopleNum)) {
                                        helper.setText(R.id.people_num, String.format("%s位街坊正在参加", peopleNum));
                                        helper.setGone(R.id.head_list, true);
                                    } else {
                                        helper.setText(R.id.people_num, "快来参加吧");
                                        helper.setGone(R.id.head_list, false);
                                    }
                                    setLayout((SDAvatarListLayout) helper.getView(R.id.head_list),imgList);
                                }
                                else {
                                    helper.setGone(R.id.view_line, true);
                                    helper.setGone(R.id.head_list, false);
                                    helper.setGone(R.id.people_num, false);
                                }
                            }
                        } else {
                            tvTitle.setCompoundDrawables(null, null, null, null);
                            tvTitle.setCompoundDrawablePadding(SystemUtil.dp2px(mContext, 0));
                            tvTitle.setText(baseHeadBean.getTitle());
                            tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_000000));

                            // Hides the divider, avatars and count so a view recycled from a
                            // level-1 header does not carry them into a plain one.
                            helper.setGone(R.id.view_line, false);
                            helper.setGone(R.id.head_list, false);
                            helper.setGone(R.id.people_num, false);
                        }
                    }
                    break;
                case NEW_HOME_TYPE_GROUP_BUYING:
                    bindGroupBuying(helper, item, helper.getItemViewType());
                    break;
                case NEW_HOME_TYPE_ACTIVITY:
                    bindGroupBuying(helper, item, helper.getItemViewType());
                    break;
                case NEW_HOME_TYPE_FOOTER:
                    // Every footer shows the same fixed image.
                    helper.setImageResource(R.id.iv_footer, R.mipmap.icon_new_tab);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Fills one card, with viewType choosing the countdown target. The cast expects a
     * BaseContentBean, and if its payload is not a GrouponPaginationClientBean only the margin is
     * set.
     */
    private void bindGroupBuying(BaseViewHolder helper, MultiItemEntity item, int viewType) throws Exception {
        BaseContentBean baseContentBean = (BaseContentBean) item;
        if (baseContentBean != null) {

            // Position and count come from the bean itself, not from the adapter, so they count
            // within the bean's own group.
            int position = baseContentBean.getPosition();
            int size = baseContentBean.getCount();
            int ten = SystemUtil.dp2px(mContext, 10);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) helper.getView(R.id.ll_layout).getLayoutParams();
            // Every card but the last in its group gets a 10dp bottom gap: with a count of 3,
            // positions 0 and 1 get 10dp and position 2 gets 0.
            layoutParams.bottomMargin = position == size - 1 ? 0 : ten;

            if (baseContentBean.getObj() instanceof GrouponPaginationClientBean) {
                GrouponPaginationClientBean bean = (GrouponPaginationClientBean) baseContentBean.getObj();
                RoundImageView ivBuy = helper.getView(R.id.riv_buy);
                // Without a picture URL the image view keeps whatever it showed before.
                if (bean.getPicFileUrl() != null) {
                    GlideUtils.loadImageDef(mContext, bean.getPicFileUrl(), ivBuy, 8);
                }

                helper.setText(R.id.tv_title, bean.getSpuTitle());
                // The limit label is shown only when the limit type is "y" or "Y", though its text
                // is set either way.
                helper.setGone(R.id.tv_restrictions,TextUtils.equals(bean.getLimitBuyNumType().toUpperCase(),"Y")?true:false);
                helper.setText(R.id.tv_restrictions, "限购"+bean.getLimitBuyNum()+"件");
                // Group-buying cards count down to the end time with "秒结束", activity cards to the
                // start time with "秒开始"; both are measured from the bean's now time, not the
                // device clock.
                if (viewType == NEW_HOME_TYPE_GROUP_BUYING) {
                    setTimeDifference(helper, bean.getNowTime(), bean.getGrouponEndTime(), "秒结束");
                } else if (viewType == NEW_HOME_TYPE_ACTIVITY) {
                    setTimeDifference(helper, bean.getNowTime(), bean.getGrouponStartTime(), "秒开始");
                }
                // Uses the first tier of the price list, or "¥0" when the list is missing or
                // empty.
                String price = (bean.getGrouponPriceList() != null && bean.getGrouponPriceList().size() > 0) ? bean.getGrouponPriceList().get(0).getPrice() : "¥0";
                // A price with a dot is split at the dot so the decimal part can be styled apart:
                // "12.50" shows "12" and ".50". Without a dot, as in "¥0" or "12", the whole
                // string goes to the amount field and the decimal field is hidden.
                if (price.contains(".")) {
                    String[] prices = price.split("\\.");
                    if (prices != null && prices.length > 0) {
                        helper.setText(R.id.tv_amount, prices[0]);
                    } else {
                        helper.setText(R.id.tv_amount, "0");
                    }
                    // A trailing dot, as in "12.", splits into one part, so the decimal field
                    // falls back to ".0".
                    if (prices != null && prices.length > 1) {
                        helper.setText(R.id.tv_amount_decimal, "." + prices[1]);
                    } else {
                        helper.setText(R.id.tv_amount_decimal, ".0");
                    }
                    helper.setGone(R.id.tv_amount_decimal, true);
                } else {
                    helper.setText(R.id.tv_amount, price);
                    helper.setText(R.id.tv_amount_decimal, "");
                    helper.setGone(R.id.tv_amount_decimal, false);
                }
                TextView tvOriginalPrice = helper.getView(R.id.tv_original_price);
                // The original price is the same tier's skuPrice with "¥" in front, and its paint
                // flags are set to strike-through.
                tvOriginalPrice.setText((bean.getGrouponPriceList() != null && bean.getGrouponPriceList().size() > 0) ? "¥" + bean.getGrouponPriceList().get(0).getSkuPrice() : "¥0");
                tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                // The card and the buy button are both registered through setNestView for the
                // holder's click handling.
                helper.setNestView(R.id.ll_layout);
                helper.setNestView(R.id.btn_immediately_buying);
            }
        }
    }

    /**
     * Installs a callback on the avatar layout, which passes in its own image views for the
     * callback to fill. Users beyond the number of views are not shown.
     */
    void setLayout(SDAvatarListLayout avatarListLayout, final List<GrouponUserBean.BodyBean.UserVoListBean> data) throws  Exception{
        SDAvatarListLayout.ShowAvatarListener listener = new SDAvatarListLayout.ShowAvatarListener() {
            @Override
            public void showImageView(List<SDCircleImageView> list) {
                // allsize is the number of avatars actually shown, the smaller of the user count
                // and the view count.
                int allsize = data.size() > list.size() ? list.size() : data.size();
                for (int i = list.size() - 1; i >= 0; i--) {
                    // Slots are filled from the last view backward: with 5 views and 2 users, view
                    // 4 gets user 0, view 3 gets user 1, and views 0 to 2 are hidden.
                    if (i > list.size() - allsize - 1) {
                        ImageView imgAvatar = list.get(i);
                        String url = data.get(list.size() - i - 1).getAttchSrc() ;
                        RequestOptions requestOptions = new RequestOptions()
                                .centerCrop()
                                .placeholder(R.color.house_grey)
                                .diskCacheStrategy(DiskCacheStrategy.ALL);
                        try {
                            // If the load cannot be started the error is printed, but the view is
                            // still made visible below.
                            Glide.with(mContext)
                                    .load(url)
                                    .apply(requestOptions)
                                    .into(imgAvatar);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        list.get(i).setVisibility(View.VISIBLE);
                    } else {
                        list.get(i).setVisibility(View.GONE);
                    }
                }
            }
        };

        avatarListLayout.setAvatarListListener(listener);
    }
    /**
     * 相距的时分秒
     */
    @SuppressLint("SetTextI18n")
    private void setTimeDifference(BaseViewHolder helper, String nowTime, String endTime, String endContent) {
        // Both times must match this pattern; a null or badly formed string makes parse throw,
        // which is caught below and leaves the countdown view unchanged.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date endDate = df.parse(endTime);
            Date nowDate = df.parse(nowTime);
            // The gap in milliseconds is broken into days, hours, minutes and seconds: 90061000 ms
            // gives 1, 1, 1 and 1. If the target is before now, the parts come out zero or
            // negative and are passed on as they are.
            long l = endDate.getTime() - nowDate.getTime();
            long day = l / (24 * 60 * 60 * 1000);
            long hour = (l / (60 * 60 * 1000) - day * 24);
            long min = ((l / (60 * 1000)) - day * 24 * 60 - hour * 60);
            long s = (l / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);
            System.out.println("" + day + "天" + hour + "小时" + min + "分" + s + "秒");
            RushBuyCountDownTimerView mCountdownViewTest = ((RushBuyCountDownTimerView) helper.getView(R.id.ll_timer_view));
            // Each long goes through String.valueOf and parseInt to become an int; a day count
            // beyond int range would throw and be caught below.
            mCountdownViewTest.setTime(Integer.parseInt(String.valueOf(day)), Integer.parseInt(String.valueOf(hour)), Integer.parseInt(String.valueOf(min)), Integer.parseInt(String.valueOf(s)));
            mCountdownViewTest.setEndContent(endContent);
            // The countdown is restarted on every bind of the card.
            mCountdownViewTest.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
