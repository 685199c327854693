/*
 * Binds the rows of a multi-type home feed list: section headers, group-buying cards, a
 * recommendation banner block, neighbourhood activities and convenience-service entries. The
 * constructor maps each item type code to a row layout, and convert() sends each row to a
 * type-specific bind method based on the holder's view type. Content rows are BaseContentBean
 * wrappers whose getObj() holds the server model, and whose position and count within their
 * section decide padding, rounded backgrounds and dividers. setSpanSizeLookup() reads the same
 * list to decide how many grid spans each row takes. Clicks on recommendation images are forwarded
 * through the OnClickListener set on the adapter.
 */
package com.sollenia.dsclient.lib.adapter.recyclerview;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.makeramen.roundedimageview.RoundedImageView;
import com.sollenia.dsclient.R;
import com.sollenia.dsclient.helper.utils.SystemUtil;
import com.sollenia.dsclient.helper.weight.RoundImageView;
import com.sollenia.dsclient.helper.weight.SDAvatarListLayout;
import com.sollenia.dsclient.helper.weight.SDCircleImageView;
import com.sollenia.dsclient.model.data.GrouponPaginationClientBean;
import com.sollenia.dsclient.model.data.PageTemplateBean;
import com.sollenia.dsclient.model.data.ProjectActivityBean;
import com.sollenia.dsclient.view.home.viewmodel.BaseContentBean;
import com.sollenia.dsclient.view.home.viewmodel.BaseHeadBean;
import com.sollenia.dsclient.view.home.viewmodel.ServiceListItemViewModel;
import com.sollenia.dsclient.view.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Items must return one of the NEW_HOME_TYPE_* codes from getItemType(); a code without a
 * registered layout would have no row layout to inflate.
 */
public class NewHomeContentAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public static final int NEW_HOME_TYPE_HEAD = 0; // Head
    public static final int NEW_HOME_TYPE_GROUP_BUYING = 1; // 拼团
    public static final int NEW_HOME_TYPE_RECOMMEND = 2; // 热门推荐
    public static final int NEW_HOME_TYPE_ACTIVITY = 3; // 邻里活动
    public static final int NEW_HOME_TYPE_COMMUNITY = 4; // 便民服务列表
    /**
     * Holds the list passed to the constructor; the span lookup indexes it by adapter position to
     * read each row's bean type and span.
     */
    private List<MultiItemEntity> list = new ArrayList<>();

    /**
     * Read when an image is clicked, not when it is bound, so a listener set after binding still
     * receives clicks; while it is null, clicks do nothing.
     */
    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Each addItemType call pairs a type code with the layout inflated for rows of that type;
     * convert() assumes these pairings when it looks up view ids.
     */
    public NewHomeContentAdapter(List<MultiItemEntity> data) {
        super(data);
        this.list = data;

        addItemType(NEW_HOME_TYPE_HEAD, R.layout.item_new_home_recyclerview_title);
        addItemType(NEW_HOME_TYPE_GROUP_BUYING, R.layout.item_new_home_group_buying);
        addItemType(NEW_HOME_TYPE_RECOMMEND, R.layout.item_new_home_recommend);
        addItemType(NEW_HOME_TYPE_ACTIVITY, R.layout.item_new_home_activity);
        addItemType(NEW_HOME_TYPE_COMMUNITY, R.layout.item_new_home_hope_community);
    }

    /**
     * Must be called for span sizes to apply; until then the grid uses the base adapter's default
     * spans.
     */
    public void setSpanSizeLookup() {
        this.setSpanSizeLookup(new SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                // Headers take 6 spans, so a header fills the whole row when the grid has six
                // columns.
                if (list.get(position) instanceof BaseHeadBean) {
                    return 6;
                }
                // Content rows supply their own width; for example, a span of 2 in a six-span grid
                // puts three cards side by side, and a span of 6 gives the row the full width.
                if (list.get(position) instanceof BaseContentBean) {
                    BaseContentBean baseContentBean = (BaseContentBean) list.get(position);
                    return baseContentBean.getSpan();
                }

                // Any other item also takes the full width.
                return 6;
            }
        });

    }

    /**
     * Any exception from a cast, a null getter or a bind method is caught and printed, so one bad
     * item leaves only its own row partly bound instead of crashing the list.
     */
    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        try {
            switch (helper.getItemViewType()) {
                case NEW_HOME_TYPE_HEAD:
                    BaseHeadBean baseTitleBean = (BaseHeadBean) item;
                    if (baseTitleBean != null) {
                        // A level-2 header is hidden and its layout params are set to zero height
                        // and margin, so it takes no space in the grid. Any other level shows a
                        // 45dp title bar with a 10dp top margin.
                        if (baseTitleBean.getLevel() == 2) {
                            helper.setGone(R.id.ll_layout, false);
                            LinearLayout linearLayout = helper.getView(R.id.ll_layout);
                            // The cast needs ll_layout to be the row's root view, because only a
                            // direct child of the RecyclerView has RecyclerView.LayoutParams.
                            RecyclerView.LayoutParams ll = (RecyclerView.LayoutParams) linearLayout.getLayoutParams();
                            ll.width = ViewGroup.LayoutParams.MATCH_PARENT;
                            ll.height = 0;
                            ll.topMargin = 0;
                        } else {
                            helper.setGone(R.id.ll_layout, true);
                            LinearLayout linearLayout = helper.getView(R.id.ll_layout);
                            RecyclerView.LayoutParams ll = (RecyclerView.LayoutParams) linearLayout.getLayoutParams();
                            ll.width = ViewGroup.LayoutParams.MATCH_PARENT;
                            ll.height = SystemUtil.dp2px(mContext, 45);
                            ll.topMargin = SystemUtil.dp2px(mContext, 10);

                            TextView textView = helper.getView(R.id.tv_title);
                            Drawable drawableLeft = null;
                            Drawable drawableRight = null;
                            // Icon values are drawable resource ids, and 0 or less means no icon
                            // on that side.
                            if (baseTitleBean.getTitleLeftIcon() > 0) {
                                drawableLeft = ContextCompat.getDrawable(mContext, baseTitleBean.getTitleLeftIcon());
                                // setCompoundDrawables draws nothing for a drawable with empty
                                // bounds, so each icon is given its minimum width and height
                                // first.
                                drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
                            }
                            if (baseTitleBean.getTitleRightIcon() > 0) {
                                drawableRight = ContextCompat.getDrawable(mContext, baseTitleBean.getTitleRightIcon());
                                drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
                            }
                            textView.setCompoundDrawables(drawableLeft, null, drawableRight, null);
                            textView.setCompoundDrawablePadding(SystemUtil.dp2px(mContext, 3));

                            // setVisible switches between VISIBLE and INVISIBLE, so the "more"
                            // label keeps its space even when it is hidden.
                            helper.setVisible(R.id.tv_more, baseTitleBean.isShowSeeMore());

                        }
                    }
                    break;
                case NEW_HOME_TYPE_GROUP_BUYING:
                    bindGroupBuying(helper, item);
                    break;
                case NEW_HOME_TYPE_RECOMMEND:
                    bindRecommend(helper, item);
                    break;
                case NEW_HOME_TYPE_ACTIVITY:
                    bindActivity(helper, item);
                    break;
                case NEW_HOME_TYPE_COMMUNITY:
                    bindConvenienceSer(helper, item);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lays out one group-buying card. Its position in the section sets its padding and rounded
     * corner, and it then fills the photo, title, group price and struck-through original price
     * from a GrouponPaginationClientBean.
     */
    private void bindGroupBuying(BaseViewHolder helper, MultiItemEntity item) throws Exception {
        BaseContentBean baseContentBean = (BaseContentBean) item;
        if (baseContentBean != null) {
            int position = baseContentBean.getPosition();
            int count = baseContentBean.getCount();
            LinearLayout linearLayout = helper.getView(R.id.ll_group);
            int padding_10 = SystemUtil.dp2px(mContext, 10);
            int padding_5 = SystemUtil.dp2px(mContext, 5);
            // The first card gets 10dp on its left and the card at position 2 gets 10dp on its
            // right, with 5dp elsewhere. With three cards, position 0 gets 10/5, position 1 gets
            // 5/5 and position 2 gets 5/10, with 8dp bottom padding on each.
            linearLayout.setPadding(position == 0 ? padding_10 : padding_5, 0, position == 2 ? padding_10 : padding_5, SystemUtil.dp2px(mContext, 8));
            // The first card takes the shape with a rounded bottom-left corner, the last card
            // (count - 1) the shape with a rounded bottom-right corner, and any middle card plain
            // white. Because position 0 is checked first, a single-card section gets only the left
            // corner.
            if (position == 0) {
                linearLayout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_bg_white_new_bottom_left));
            } else if (position == count - 1) {
                linearLayout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_bg_white_new_bottom_right));
            } else {
                linearLayout.setBackground(ContextCompat.getDrawable(mContext, R.color.white));
            }

            if (baseContentBean.getObj() instanceof GrouponPaginationClientBean) {
                GrouponPaginationClientBean grouponPaginationClientBean = (GrouponPaginationClientBean) baseContentBean.getObj();
                RoundImageView riv_photo = helper.getView(R.id.riv_photo);
                // Without a picture URL nothing is loaded, so a recycled view may keep the image
                // it showed before.
                if (grouponPaginationClientBean.getPicFileUrl() != null)
                    GlideUtils.loadImageDef(mContext, grouponPaginationClientBean.getPicFileUrl(), riv_photo, 8);

                helper.setText(R.id.tv_name, grouponPaginationClientBean.getSpuTitle());

                // The group price is taken from the first entry of the price list, and "0" is
                // shown when the list is null or empty.
                String s = "0";
                if (grouponPaginationClientBean.getGrouponPriceList() != null && grouponPaginationClientBean.getGrouponPriceList().size() > 0)
                    s = grouponPaginationClientBean.getGrouponPriceList().get(0).getPrice();
                // The price is split at the decimal point into integer and fraction views. For
                // example, "12.50" shows "12" and ".50", and "12." splits to one part and shows
                // "12" and ".0". A price with no point, such as "12", shows "12" with the decimal
                // view hidden.
                if (s.contains(".")) {
                    String [] string = s.split("\\.");
                    int string_length = string.length;
                    helper.setText(R.id.tv_amount, string_length > 0 ? string[0] : "0");
                    helper.setText(R.id.tv_amount_decimal, string_length > 1 ? ("." + string[1]) : ".0");
                    helper.setGone(R.id.tv_amount_decimal, true);
                } else {
                    helper.setText(R.id.tv_amount, s);
                    helper.setText(R.id.tv_amount_decimal, "");
                    helper.setGone(R.id.tv_amount_decimal, false);
                }

                // The original price is the first entry's sku price with a "¥" prefix, and "¥0" is
                // shown when there is no price list.
                TextView view = helper.getView(R.id.tv_original_price);
                String price = "¥0";
                if (grouponPaginationClientBean.getGrouponPriceList() != null && grouponPaginationClientBean.getGrouponPriceList().size() > 0)
                    price = "¥" + grouponPaginationClientBean.getGrouponPriceList().get(0).getSkuPrice();
                view.setText(price);
                // setFlags replaces the paint's whole flag set with just the strike-through flag.
                view.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            }

        }
    }

    /**
     * Fills the recommendation block with up to four images from the body bean's data factory
     * list. With no entries the block collapses to zero height; otherwise it is shown at 140dp and
     * arranged according to how many images there are.
     */
    private void bindRecommend(BaseViewHolder helper, MultiItemEntity item) throws Exception {
        BaseContentBean baseContentBean = (BaseContentBean) item;
        if (baseContentBean != null && baseContentBean.getObj() instanceof PageTemplateBean.BodyBean) {
            PageTemplateBean.BodyBean bodyBean = (PageTemplateBean.BodyBean) baseContentBean.getObj();
            if (bodyBean != null) {
                List<PageTemplateBean.BodyBean.DataFactoryListBean> list;
                // A null or empty factory list is replaced by an empty list, so the later size
                // checks never see null.
                if (bodyBean.getDataFactoryList() != null && bodyBean.getDataFactoryList().size() > 0) {
                    list = bodyBean.getDataFactoryList();
                } else {
                    list = new ArrayList<>();
                }
                // The block is sized and shown before the layout branch, so each non-empty case
                // only has to arrange the images inside it.
                if (list.size() > 0) {
                    setRecommendHeight(helper, true);
                    int radius_right = SystemUtil.dp2px(mContext, 12);


                    View view_one_line = helper.getView(R.id.view_one_line);
                    View view_two_line = helper.getView(R.id.view_two_line);
                    View view_three_line = helper.getView(R.id.view_three_line);

                    RoundedImageView riv_left_top_photo = helper.getView(R.id.riv_left_top_photo);
                    RoundedImageView riv_left_bottom_photo = helper.getView(R.id.riv_left_bottom_photo);
                    RoundedImageView riv_right_top_photo = helper.getView(R.id.riv_right_top_photo);
                    RoundedImageView riv_right_bottom_photo = helper.getView(R.id.riv_right_bottom_photo);


                    // Ordered left-top, left-bottom, right-top, right-bottom; the four-image case
                    // relies on this order to pair list index i with a view.
                    List<RoundedImageView> listImageView = new ArrayList<>();
                    listImageView.add(riv_left_top_photo);
                    listImageView.add(riv_left_bottom_photo);
                    listImageView.add(riv_right_top_photo);
                    listImageView.add(riv_right_bottom_photo);

                    // Every image starts hidden, and each case shows only the views it uses, so a
                    // recycled row does not keep images from an earlier bind.
                    for (int i = 0; i < listImageView.size(); i++) {
                        listImageView.get(i).setVisibility(View.GONE);
                    }

                    // n is the smaller of the entry count and the four views, so six entries still
                    // give the four-image layout, and entries after the fourth are ignored.
                    int n = 0;
                    if (list.size() > listImageView.size()) {
                        n = listImageView.size();
                    } else {
                        n = list.size();
                    }

                    switch (n) {
                        case 0:
                            setRecommendHeight(helper, false);
                            break;
                        case 1:
                            // With one image the right column is removed, all dividers are hidden
                            // and the left-top image takes the whole block with all four corners
                            // rounded 12dp.
                            helper.setGone(R.id.ll_right_layout, false);
                            riv_left_top_photo.setVisibility(View.VISIBLE);
                            view_one_line.setVisibility(View.GONE);
                            view_two_line.setVisibility(View.GONE);
                            view_three_line.setVisibility(View.GONE);

                            // RoundedImageView takes radii in the order top-left, top-right,
                            // bottom-left, bottom-right.
                            riv_left_top_photo.setCornerRadius(radius_right, radius_right, radius_right, radius_right);
                            if (list.get(0).getPicFileUrl() != null)
                                GlideUtils.loadImageDef(mContext, list.get(0).getPicFileUrl(), riv_left_top_photo, 0);

                            // The click hands the clicked view, the entry's H5 URL, relate type,
                            // URL code and the entry itself to the adapter's listener.
                            riv_left_top_photo.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (onClickListener != null)
                                        onClickListener.onClick(riv_left_top_photo, list.get(0).getH5Url(),
                                                list.get(0).getRelateType(),
                                                list.get(0).getUrlCode(), list.get(0));
                                }
                            });
                            break;
                        // With two images the block splits into left and right halves with one
                        // divider between them. The left image rounds its left corners and the
                        // right image rounds its right corners.
                        case 2:
                            helper.setGone(R.id.ll_right_layout, true);
                            riv_left_top_photo.setVisibility(View.VISIBLE);
                            riv_right_top_photo.setVisibility(View.VISIBLE);

                            view_one_line.setVisibility(View.VISIBLE);
                            view_two_line.setVisibility(View.GONE);
                            view_three_line.setVisibility(View.GONE);

                            riv_left_top_photo.setCornerRadius(radius_right, 0, radius_right, 0);
                            riv_right_top_photo.setCornerRadius(0, radius_right, 0, radius_right);
                            if (list.get(0).getPicFileUrl() != null)
                                GlideUtils.loadImageDef(mContext, list.get(0).getPicFileUrl(), riv_left_top_photo, 0);
                            if (list.get(1).getPicFileUrl() != null)
                                GlideUtils.loadImageDef(mContext, list.get(1).getPicFileUrl(), riv_right_top_photo, 0);

                            riv_left_top_photo.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (onClickListener != null)
                                        onClickListener.onClick(riv_left_top_photo, list.get(0).getH5Url(),
                                                list.get(0).getRelateType(),
                                                list.get(0).getUrlCode(), list.get(0));
                                }
                            });
                            riv_right_top_photo.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (onClickListener != null)
                                        onClickListener.onClick(riv_right_top_photo, list.get(1).getH5Url(),
                                                list.get(1).getRelateType(),
                                                list.get(1).getUrlCode(), list.get(1));
                                }
                            });
                            break;
                        // With three images the left image fills its column while the right column
                        // stacks two images, shown with dividers one and three.
                        case 3:
                            helper.setGone(R.id.ll_right_layout, true);

                            riv_left_top_photo.setVisibility(View.VISIBLE);
                            riv_right_top_photo.setVisibility(View.VISIBLE);
                            riv_right_bottom_photo.setVisibility(View.VISIBLE);

                            view_one_line.setVisibility(View.VISIBLE);
                            view_two_line.setVisibility(View.GONE);
                            view_three_line.setVisibility(View.VISIBLE);

                            riv_left_top_photo.setCornerRadius(radius_right, 0, radius_right, 0);
                            // Only the outer corners are rounded: the top-right image rounds its
                            // top-right corner and the bottom-right image rounds its bottom-right
                            // corner.
                            riv_right_top_photo.setCornerRadius(0, radius_right, 0, 0);
                            riv_right_bottom_photo.setCornerRadius(0, 0, 0, radius_right);
                            if (list.get(0).getPicFileUrl() != null)
                                GlideUtils.loadImageDef(mContext, list.get(0).getPicFileUrl(), riv_left_top_photo, 0);
                            if (list.get(1).getPicFileUrl() != null)
                                GlideUtils.loadImageDef(mContext, list.get(1).getPicFileUrl(), riv_right_top_photo, 0);
                            if (list.get(2).getPicFileUrl() != null)
                                GlideUtils.loadImageDef(mContext, list.get(2).getPicFileUrl(), riv_right_bottom_photo, 0);

                            riv_left_top_photo.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (onClickListener != null)
                                        onClickListener.onClick(riv_left_top_photo, list.get(0).getH5Url(),
                                                list.get(0).getRelateType(),
                                                list.get(0).getUrlCode(), list.get(0));
                                }
                            });
                            riv_right_top_photo.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (onClickListener != null)
                                        onClickListener.onClick(riv_right_top_photo, list.get(1).getH5Url(),
                                                list.get(1).getRelateType(),
                                                list.get(1).getUrlCode(), list.get(1));
                                }
                            });
                            riv_right_bottom_photo.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (onClickListener != null)
                                        onClickListener.onClick(riv_right_bottom_photo, list.get(2).getH5Url(),
                                                list.get(2).getRelateType(),
                                                list.get(2).getUrlCode(), list.get(2));
                                }
                            });
                            break;
                        // With four images all views and all three dividers are shown, and list
                        // index i goes to view i in the order of listImageView. Corner radii are
                        // not set in this case.
                        case 4:
                            helper.setGone(R.id.ll_right_layout, true);
                            view_one_line.setVisibility(View.VISIBLE);
                            view_two_line.setVisibility(View.VISIBLE);
                            view_three_line.setVisibility(View.VISIBLE);
                            for (int i = 0; i < 4; i++) {
                                ImageView view = listImageView.get(i);
                                view.setVisibility(View.VISIBLE);
                                if (list.get(i).getPicFileUrl() != null)
                                    GlideUtils.loadImageDef(mContext, list.get(i).getPicFileUrl(), view, 0);

                                // The loop index is copied to a final local so each click handler
                                // reports its own entry; the inner view parameter is the clicked
                                // image.
                                final int index = i;
                                view.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (onClickListener != null)
                                            onClickListener.onClick(view, list.get(index).getH5Url(),
                                                    list.get(index).getRelateType(),
                                                    list.get(index).getUrlCode(), list.get(index));
                                    }
                                });
                            }
                            break;
                    }
                } else {
                    setRecommendHeight(helper, false);
                }
            } else {
                setRecommendHeight(helper, false);
            }
        }
    }

    /**
     * Binds one neighbourhood activity row: the section position picks its background, divider and
     * top padding, and the activity bean fills the tag, banner, participant text and avatar row.
     */
    private void bindActivity(BaseViewHolder helper, MultiItemEntity item) throws Exception {
        BaseContentBean baseContentBean = (BaseContentBean) item;
        if (baseContentBean != null) {
            int position = baseContentBean.getPosition();
            int count = baseContentBean.getCount();
            LinearLayout linearLayout = helper.getView(R.id.ll_activity);
            // Only the last row of the section gets the shape_bg_white_new background and loses
            // its bottom divider; every other row is plain white with a divider.
            linearLayout.setBackground(position == count - 1 ? ContextCompat.getDrawable(mContext, R.drawable.shape_bg_white_new) : ContextCompat.getDrawable(mContext, R.color.white));
            helper.setGone(R.id.view_line, position == count - 1 ? false : true);
            // Rows after the first get 15dp of top padding to separate them from the row above.
            linearLayout.setPadding(0, position == 0 ? 0 : SystemUtil.dp2px(mContext, 15), 0, 0);

            if (baseContentBean.getObj() instanceof ProjectActivityBean.BodyBean) {
                ProjectActivityBean.BodyBean activityBean = (ProjectActivityBean.BodyBean) baseContentBean.getObj();
                // The type tag is shown only when the activity type name is non-empty; otherwise
                // it is hidden and its text cleared.
                if (activityBean != null && !TextUtils.isEmpty(activityBean.getActivityTypeName())) {
                    helper.setGone(R.id.tv_activity_tag, true);
                    helper.setText(R.id.tv_activity_tag, String.format("%s", activityBean.getActivityTypeName()));
                } else {
                    helper.setGone(R.id.tv_activity_tag, false);
                    helper.setText(R.id.tv_activity_tag, "");
                }

                RoundImageView roundImageView = helper.getView(R.id.riv_activity);
                GlideUtils.loadImageDef(mContext, activityBean.getBannerUrl(), roundImageView, 24);

                // size is the number of participant entries, or 0 when the list is null or empty.
                // A positive size shows the "N people joining" text and the avatar row; 0 shows
                // the invite text and hides the avatars.
                int size = 0;
                if (activityBean != null && activityBean.getUserDetailsVos() != null && activityBean.getUserDetailsVos().size() > 0)
                    size = activityBean.getUserDetailsVos().size();
                if (size > 0) {
                    helper.setText(R.id.people_num, String.format("%s位街坊正在参加", size));
                    helper.setGone(R.id.head_list, true);
                } else {
                    helper.setText(R.id.people_num,String.format("快来参加吧",size));
                    helper.setGone(R.id.head_list, false);

                }
                // Avatars are bound only when participants exist, and setLayout gets the
                // participant list itself.
                if (activityBean != null && activityBean.getUserDetailsVos() != null && activityBean.getUserDetailsVos().size() > 0)
                    setLayout(helper.getView(R.id.head_list), activityBean.getUserDetailsVos());
            }

        }
    }

    /**
     * Binds one convenience-service row: the last row gets the rounded background, and only the
     * first row shows the large riv_service image. The service view model fills the title, read
     * count and the two images.
     */
    private void bindConvenienceSer(BaseViewHolder helper, MultiItemEntity item) throws Exception {
        BaseContentBean baseContentBean = (BaseContentBean) item;
        if (baseContentBean != null) {
            int position = baseContentBean.getPosition();
            int count = baseContentBean.getCount();
            LinearLayout linearLayout = helper.getView(R.id.ll_service);
            linearLayout.setBackground(position == count - 1 ? ContextCompat.getDrawable(mContext, R.drawable.shape_bg_white_new) : ContextCompat.getDrawable(mContext, R.color.white));
            // setGone shows riv_service only when position is 0 and removes it from the layout on
            // every later row.
            helper.setGone(R.id.riv_service, position == 0);
            if (baseContentBean.getObj() instanceof ServiceListItemViewModel) {
                ServiceListItemViewModel viewModel = (ServiceListItemViewModel) baseContentBean.getObj();
                RoundImageView riv = helper.getView(R.id.riv_service);
                // The same ad URL loads into both images: riv_service with no corner radius and
                // riv_photo with a radius of 8.
                GlideUtils.loadImageDef(mContext, viewModel.getAdSrc(), riv, 0);

                helper.setText(R.id.tv_title, viewModel.getTitle());
                // The read count gets a "浏览·" prefix unless it already contains "浏览", so "123"
                // becomes "浏览·123" while "浏览·123" is left as it is.
                helper.setText(R.id.tv_browse, viewModel.getReadCount().contains("浏览") ? viewModel.getReadCount() : "浏览·" + viewModel.getReadCount());

                RoundImageView riv_photo = helper.getView(R.id.riv_photo);
                GlideUtils.loadImageDef(mContext, viewModel.getAdSrc(), riv_photo, 8);
            }

        }
    }

    /**
     * Registers a callback instead of loading avatars at once; the avatar layout calls
     * showImageView with its own image views, and the participant list captured here decides what
     * each view shows.
     */
    void setLayout(SDAvatarListLayout sdAvatarListLayout, final List<ProjectActivityBean.BodyBean.UserDetailsVosBean> data) throws Exception {

        sdAvatarListLayout.setAvatarListListener(new SDAvatarListLayout.ShowAvatarListener() {
            @Override
            public void showImageView(List<SDCircleImageView> viewList) {
                // Only as many avatars are shown as there are both views and participants; for
                // example, 5 views and 8 participants shows 5.
                int size = 0;
                if (data.size() > viewList.size()) {
                    size = viewList.size();
                } else {
                    size = data.size();
                }
                // Views are walked from last to first, and the last size views are filled, so
                // participant 0 lands in the last view. With 5 views and 3 participants, views 4,
                // 3 and 2 show participants 0, 1 and 2, and views 1 and 0 are hidden.
                for (int i = viewList.size() - 1; i >= 0; i--) {
                    if (i > viewList.size() - size - 1) {
                        ImageView iv = viewList.get(i);
                        // viewList.size() - i - 1 counts back from the last view, which is why the
                        // first participant appears at the end of the row.
                        String url = data.get(viewList.size() - i - 1).getAttchSrc();

                        // Each avatar is center-cropped, shows the default profile image until it
                        // loads, and uses Glide's ALL disk cache strategy, which keeps both the
                        // source and the transformed image.
                        RequestOptions options = new RequestOptions()
                                .centerCrop()
                                .placeholder(R.drawable.profile_portait_default_header)
                                .diskCacheStrategy(DiskCacheStrategy.ALL);
                        // A failed load request is printed and skipped here, so the remaining
                        // avatars are still bound and the view is still made visible.
                        try {
                            Glide.with(mContext)
                                    .load(url)
                                    .apply(options)
                                    .into(iv);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        viewList.get(i).setVisibility(View.VISIBLE);
                    } else {
                        viewList.get(i).setVisibility(View.GONE);
                    }

                }
            }
        });
    }

    /**
     * Shows or collapses the recommendation block through its RecyclerView layout params: true
     * shows it at 140dp with a 10dp top margin, and false hides it and sets both to zero so the
     * row takes no space.
     */
    private void setRecommendHeight(BaseViewHolder helper, boolean heightNoZero) {
        if (heightNoZero) {
            helper.setGone(R.id.ll_recommend, true);
            LinearLayout linearLayout = helper.getView(R.id.ll_recommend);
            // The cast needs ll_recommend to be the row's root view, because only a direct child
            // of the RecyclerView has RecyclerView.LayoutParams.
            RecyclerView.LayoutParams ll = (RecyclerView.LayoutParams) linearLayout.getLayoutParams();
            ll.width = ViewGroup.LayoutParams.MATCH_PARENT;
            ll.height = SystemUtil.dp2px(mContext, 140);
            ll.topMargin = SystemUtil.dp2px(mContext, 10);
        } else {
            helper.setGone(R.id.ll_recommend, false);
            LinearLayout linearLayout = helper.getView(R.id.ll_recommend);
            RecyclerView.LayoutParams ll = (RecyclerView.LayoutParams) linearLayout.getLayoutParams();
            ll.width = ViewGroup.LayoutParams.MATCH_PARENT;
            ll.height = 0;
            ll.topMargin = 0;
        }

    }

    /**
     * Builds a "tel:" URI from the number and starts the dialer with it through the adapter's
     * context.
     */
    public void callPhone(String phoneNum) {
        // ACTION_DIAL only opens the dialer with the number filled in and leaves the call to the
        // user, so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        this.mContext.startActivity(intent);
    }

    /**
     * Callback for recommendation image clicks. It receives the clicked view, the entry's H5 URL,
     * relate type and URL code, and the entry itself as obj for any other fields.
     */
    public interface OnClickListener {
        void onClick(View view, String h5Url, String relateType, String urlCode, Object obj);
    }

}
