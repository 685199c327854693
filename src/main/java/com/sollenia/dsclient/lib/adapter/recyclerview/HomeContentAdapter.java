/*
 * Binds the home screen list, which has group titles and four content sections: a private steward
 * card, community services, hot activities and convenience services. Each section has its own
 * layout and binder method. Content rows are BaseContentBean wrappers, and the binder for each
 * view type casts the wrapped object to the class that section expects. The kept data list feeds a
 * span lookup, installed by setSpanSizeLookup(), that makes titles full width. The steward card's
 * phone button opens the dialer through callPhone.
 */
package com.sollenia.dsclient.lib.adapter.recyclerview;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sollenia.dsclient.R;
import com.sollenia.dsclient.helper.utils.CustomDateUtils;
import com.sollenia.dsclient.helper.utils.SystemUtil;
import com.sollenia.dsclient.helper.weight.RoundImageView;
import com.sollenia.dsclient.helper.weight.SDAvatarListLayout;
import com.sollenia.dsclient.helper.weight.SDCircleImageView;
import com.sollenia.dsclient.model.data.GuanJiaBean;
import com.sollenia.dsclient.model.data.GuanJiaDuoWeiBean;
import com.sollenia.dsclient.view.home.viewmodel.BaseContentBean;
import com.sollenia.dsclient.view.home.viewmodel.BaseHeadBean;
import com.sollenia.dsclient.view.home.viewmodel.HomeActivityBean;
import com.sollenia.dsclient.model.data.PageTemplateBean;
import com.sollenia.dsclient.view.home.viewmodel.ServiceListItemViewModel;
import com.sollenia.dsclient.view.util.GlideUtils;

import java.util.List;

/**
 * @ClassName HomeContentAdapter
 */
public class HomeContentAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * This is the list handed to the constructor. The span lookup indexes it directly by position.
     */
    private List<MultiItemEntity> list;

    public HomeContentAdapter(List<MultiItemEntity> data) {
        super(data);
        this.list = data;
        addItemType(TYPE_HEAD, R.layout.item_home_group_title);
        addItemType(HOME_TYPE_PRIVATE_CHAMBERLAIN, R.layout.item_home_private_chamberlain);
        addItemType(HOME_TYPE_COMMUNITY_SERVICE, R.layout.item_home_community_service);
        addItemType(HOME_TYPE_HOT_ACTIVITY, R.layout.item_home_hot_activity);
        addItemType(HOME_TYPE_CONVENIENCE_SERVICES, R.layout.item_home_convenience_services);
    }

    /**
     * Items report these view types, and convert dispatches on them. Each one is paired with a
     * layout in the constructor.
     */
    public static final int TYPE_HEAD = 0;          // 标题部分
    public static final int HOME_TYPE_PRIVATE_CHAMBERLAIN = 1;      // 私人管家
    public static final int HOME_TYPE_COMMUNITY_SERVICE = 2;    // 社区服务
    public static final int HOME_TYPE_HOT_ACTIVITY = 3;    // 热门活动
    public static final int HOME_TYPE_CONVENIENCE_SERVICES = 4;    // 便捷服务

    /**
     * Title rows take 2 columns, content rows take the span stored in their BaseContentBean, and
     * any other item takes 1.
     */
    public void setSpanSizeLookup() {
        setSpanSizeLookup(new SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                if (list.get(position) instanceof BaseHeadBean) {
                    return 2;
                }else if (list.get(position) instanceof  BaseContentBean) {
                    return ((BaseContentBean)list.get(position)).getSpan();
                }
                return 1;
            }
        });
    }


    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case TYPE_HEAD:
                BaseHeadBean bean = (BaseHeadBean) item;
                if (bean != null) {
                    holder.setText(R.id.title, bean.getTitle());
                    holder.setText(R.id.sub_title, bean.getSubTitle());
                    // The "see more" link's visibility follows the title bean's flag.
                    holder.setVisible(R.id.see_more, bean.isShowSeeMore());
                }
                break;
            case HOME_TYPE_PRIVATE_CHAMBERLAIN:
                bindPrivateChamberlain(holder, item);
                break;
            case HOME_TYPE_COMMUNITY_SERVICE:
                bindCommunityService(holder, item);
                break;
            case HOME_TYPE_HOT_ACTIVITY:
                bindHotActivity(holder, item);
                break;
            case HOME_TYPE_CONVENIENCE_SERVICES:
                bindConvenienceSer(holder, item);
                break;

        }
    }

    // 私人管家条目
    private void bindPrivateChamberlain(BaseViewHolder holder, MultiItemEntity item) {
        BaseContentBean base = (BaseContentBean) item;
        // The wrapped object must be a GuanJiaBean. When it is null, the row keeps whatever the
        // recycled view showed before.
        GuanJiaBean body = (GuanJiaBean) base.getObj();
        if (body != null) {
            holder.setText(R.id.name, body.getNickname());
            holder.setText(R.id.tel, body.getPhone());
            ImageView head = holder.getView(R.id.head);
            GlideUtils.loadImageCirc(mContext, body.getAttchSrc(), head);
            // The click listener is attached again on every bind, so a recycled view always dials
            // the phone number of the item it currently shows.
            holder.getView(R.id.tel_btn).setOnClickListener((v) -> {
                callPhone(body.getPhone());
            });
        }
    }

    // 社区服务条目
    private void bindCommunityService(BaseViewHolder holder, MultiItemEntity item) {
        BaseContentBean bean = (BaseContentBean) item;
        // Community service rows wrap a GuanJiaDuoWeiBean, which supplies the label, the
        // introduction and the background picture.
        GuanJiaDuoWeiBean obj = (GuanJiaDuoWeiBean) bean.getObj();
        if (obj != null) {
            holder.setText(R.id.title, obj.getLabelName());
            holder.setText(R.id.sub_title, obj.getIntroduce());
            ImageView head = holder.getView(R.id.iv_bg_photo);
            GlideUtils.loadImageDef(mContext, obj.getPicFileUrl(), head, 0);
            CardView mCardView = holder.getView(R.id.cardView);
            // Both branches set both margins explicitly. Without the zero right margin in the else
            // branch, a recycled card could keep the 10dp right margin from an earlier flagged
            // item. Every card gets a 10dp bottom margin either way.
            if (bean.isRightMargin()){
                RecyclerView.LayoutParams mParams = (RecyclerView.LayoutParams) mCardView.getLayoutParams();
                mParams.rightMargin = SystemUtil.dp2px(mContext, 10f);
                mParams.bottomMargin = SystemUtil.dp2px(mContext, 10f);
                // The layout is requested again so that the margins changed on the existing params
                // take effect.
                mCardView.requestLayout();
            }else {
                RecyclerView.LayoutParams mParams = (RecyclerView.LayoutParams) mCardView.getLayoutParams();
                mParams.rightMargin = 0;
                mParams.bottomMargin = SystemUtil.dp2px(mContext, 10f);
                mCardView.requestLayout();
            }
        }
    }

    // 热门活动条目
    private void bindHotActivity(BaseViewHolder holder, MultiItemEntity item) {
        BaseContentBean base = (BaseContentBean) item;
        if (base != null) {
            HomeActivityBean.DataFactoryListBean body =
                    (HomeActivityBean.DataFactoryListBean) base.getObj();
            holder.setText(R.id.title, body != null ? body.getTitle() : "");
            // The number shown comes from the praise count. It is empty when the body, its
            // activity, or the count is missing.
            String partNum = body != null && body.getActivityVo() != null
                    && !TextUtils.isEmpty(body.getActivityVo().getPraiseCount())
                    ? body.getActivityVo().getPraiseCount() : "";
            // An empty count or "0" shows the invitation text and hides the avatar row. A count
            // like "12" shows "12人想去" and makes the avatar row visible.
            if (TextUtils.isEmpty(partNum) || partNum.equals("0"))  {
                holder.setText(R.id.people_num, "快来参加吧");
                holder.setGone(R.id.head_list, false);
            } else {
                holder.setText(R.id.people_num, String.format("%s人想去", partNum));
                holder.setGone(R.id.head_list, true);
            }
            // The type tag is visible only when the activity has a non-empty type name, and its
            // text is cleared otherwise.
            if (body != null && body.getActivityVo() != null
                    && !TextUtils.isEmpty(body.getActivityVo().getActivityTypeName()))  {
                holder.setGone(R.id.act_tag, true);
                holder.setText(R.id.act_tag, String.format("%s",
                        body.getActivityVo().getActivityTypeName()));
            } else {
                holder.setGone(R.id.act_tag, false);
                holder.setText(R.id.act_tag, "");
            }
            RoundImageView img = holder.getView(R.id.img);
            if (body != null) {
                GlideUtils.loadImageDef(mContext, body.getPicFileUrl(), img, 4 * 7);
            }
            // Avatars are filled only when the staff list is non-empty. The row's visibility
            // itself is decided by the praise count above.
            if (body != null && body.getActivityVo() != null
                    && body.getActivityVo().getStaffUserInfoVos() != null
                    && body.getActivityVo().getStaffUserInfoVos().size() > 0) {
                SDAvatarListLayout layout = holder.getView(R.id.head_list);
                setLayout(layout, body.getActivityVo().getStaffUserInfoVos());
            }
        }
    }

    // 便捷服务条目
    private void bindConvenienceSer(BaseViewHolder holder, MultiItemEntity item) {
        BaseContentBean base = (BaseContentBean) item;
        if (base != null) {
            ServiceListItemViewModel body = (ServiceListItemViewModel) base.getObj();
            // The creation time is parsed with the full date-time pattern and formatted again with
            // the day-only pattern, so only the date part is shown.
            String timeStr = CustomDateUtils.getStringByDate(
                    CustomDateUtils.getStringToDate(body.getCreateTime(), "yyyy-MM-dd HH:mm:ss"),
                    "yyyy-MM-dd");
            holder.setText(R.id.title, String.format("%s", body.getTitle()));
            holder.setText(R.id.date, timeStr);
            holder.setText(R.id.watcher_num, body.getReadCount());
            RoundImageView img = holder.getView(R.id.img);
            GlideUtils.loadImageDef(mContext, body.getAdSrc(), img, 2 * 4);
        }
    }

    /**
     * The avatar layout calls back with its own icon views. This method assigns avatars from the
     * data to those icons and hides the icons left over.
     */
    void setLayout(SDAvatarListLayout layout, List<PageTemplateBean.BodyBean.DataFactoryListBean
            .ActivityVoBean.StaffUserInfoVosBean> data) {
        layout.setAvatarListListener(new SDAvatarListLayout.ShowAvatarListener() {
            @Override
            public void showImageView(List<SDCircleImageView> iconArr) {
                // The number of icons used is the smaller of the avatar count and the icon count.
                int length = data.size() > iconArr.size()
                        ? iconArr.size() : data.size();
                // Icons fill from the last one backwards. With 5 icons and 2 avatars, length is 2
                // and the cut-off is 5-2-1=2. Icon 4 then gets data[0], icon 3 gets data[1], and
                // icons 0 to 2 are hidden.
                for (int i = iconArr.size() - 1; i >= 0; i--) {
                    if (i > iconArr.size() - length - 1) {
                        ImageView iv = iconArr.get(i);
                        String headUrl = data.get(iconArr.size() - i - 1).getHeadUrl();
                        RequestOptions options = new RequestOptions().centerCrop()
                                .placeholder(R.color.house_grey).diskCacheStrategy(DiskCacheStrategy.ALL);
                        // A failure while starting the Glide load is printed and ignored, and the
                        // icon is still made visible.
                        try {
                            Glide.with(mContext).load(headUrl).apply(options).into(iv);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        iconArr.get(i).setVisibility(View.VISIBLE);
                    } else {
                        iconArr.get(i).setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    public void callPhone(String phoneNum){
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call
        // itself.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        mContext.startActivity(intent);
    }

}
