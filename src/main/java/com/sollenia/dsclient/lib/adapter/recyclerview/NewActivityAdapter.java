/*
 * Fills a list of activity cards, each with a banner, a title, a participant line, a status tag
 * and either one default head-portrait icon or a row of participant avatars. convert runs for each
 * bound row. It works out the row's index in the data without header rows, and uses that index
 * both for the card's right margin and to pick the default icon. The default icon shows first, and
 * the avatar row replaces it only when the entry lists participant users. setLayout does not draw
 * right away; it hands the avatar layout a callback that fills that layout's child image views.
 */
package com.sollenia.dsclient.lib.adapter.recyclerview;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sollenia.dsclient.R;
import com.sollenia.dsclient.helper.utils.SystemUtil;
import com.sollenia.dsclient.helper.weight.SDAvatarListLayout;
import com.sollenia.dsclient.helper.weight.SDCircleImageView;
import com.sollenia.dsclient.model.data.ProjectActivityBean;
import com.sollenia.dsclient.view.util.GlideUtils;

import java.util.List;

public class NewActivityAdapter extends BaseQuickAdapter<ProjectActivityBean.BodyBean, BaseViewHolder> {

    public NewActivityAdapter(List<ProjectActivityBean.BodyBean> data) {
        super(R.layout.item_new_home_activity_ex, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, final ProjectActivityBean.BodyBean item) {
        // Converts the adapter position into an index in getData() by removing header rows; with
        // one header, adapter position 3 becomes data index 2.
        int position = helper.getAdapterPosition() - getHeaderLayoutCount();
        LinearLayout ll_activity = (LinearLayout) helper.getView(R.id.ll_activity);

        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) ll_activity.getLayoutParams();
        // Only the last card has no right margin, so every other card keeps a 10dp gap to the card
        // after it.
        if (position == getData().size() - 1) {
            params.rightMargin = SystemUtil.dp2px(mContext, 0);
        } else {
            params.rightMargin = SystemUtil.dp2px(mContext, 10);
        }

        RoundedImageView riv_activity = (RoundedImageView) helper.getView(R.id.riv_activity);
        GlideUtils.loadImageDef(mContext, item.getBannerUrl(), riv_activity,SystemUtil.dp2px(mContext, 0));
        helper.setText(R.id.tv_name, item.getTitle());

        //参加人数
        int activityNumber = 0;
        // joinNum is a string; when it is null or not positive, the count stays 0 and the else
        // branch below runs.
        if (item != null && item.getJoinNum() != null && Integer.parseInt(item.getJoinNum()) > 0) {
            activityNumber =Integer.parseInt(item.getJoinNum());
        }
        // With a positive count, the default icon depends on the data index: index 0 gets icon 1,
        // index 1 gets icon 2, and every later index gets icon 3. The avatar row is set invisible
        // here and is shown again further down if users are present.
        if (activityNumber > 0) {
            helper.setText(R.id.people_num, String.format("%s位街坊正在参加", activityNumber));
            helper.setVisible(R.id.head_list, false);
            helper.setGone(R.id.iv_activity_defaul_head_portrait,true);
            ImageView view = (ImageView) helper.getView(R.id.iv_activity_defaul_head_portrait);
            if (position == 0 ){
                view.setImageResource(R.mipmap.icon_activity_head_portrait_1);
            }else if (position == 1 ){
                view.setImageResource(R.mipmap.icon_activity_head_portrait_2);
            }else {
                view.setImageResource(R.mipmap.icon_activity_head_portrait_3);
            }
        } else {
            // With no participants, the card shows the invitation text and the "no participants"
            // icon.
            helper.setText(R.id.people_num, "快来参加吧");
            helper.setVisible(R.id.head_list, false);
            helper.setGone(R.id.iv_activity_defaul_head_portrait,true);
            ImageView view = (ImageView) helper.getView(R.id.iv_activity_defaul_head_portrait);
            view.setImageResource(R.mipmap.icon_activity_head_portrait_no);
        }
        //标签名称
        helper.setText(R.id.tv_canyu_activity, item.getIndexStatusName());
        // The status tag is hidden when its name is null or empty.
        helper.setGone(R.id.tv_canyu_activity, !TextUtils.isEmpty(item.getIndexStatusName()));

        // At least one participant user is needed before the avatar row is made visible and the
        // default icon is hidden.
        if (item != null && item.getUserDetailsVos() != null && item.getUserDetailsVos().size() > 0) {
            try {
                helper.setVisible(R.id.head_list, true);
                helper.setGone(R.id.iv_activity_defaul_head_portrait,false);
                setLayout(helper.getView(R.id.head_list), item.getUserDetailsVos());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Nothing loads here; the layout calls the listener later with its SDCircleImageView children.
     */
    void setLayout(final SDAvatarListLayout imgLayout, final List<ProjectActivityBean.BodyBean.UserDetailsVosBean> data) throws Exception {
        imgLayout.setAvatarListListener(new SDAvatarListLayout.ShowAvatarListener() {
            @Override
            public void showImageView(final List<SDCircleImageView> childs) {
                // Caps count at the number of children. The loop then runs from the last child
                // backwards and fills the rightmost count children, so user 0 lands on the last
                // child. For example, 5 children and 2 users fill children 4 and 3 with users 0
                // and 1, and hide children 0 to 2.
                int count = data.size();
                if (count > childs.size()) {
                    count = childs.size();
                }

                for (int i = childs.size() - 1; i >= 0; i--) {
                    if (i > childs.size() - 1 - count) {
                        ImageView img = childs.get(i);
                        String url = data.get(childs.size() - 1 - i).getAttchSrc();
                        // Each avatar is center-cropped, shows the default header drawable while
                        // it loads, and is cached on disk.
                        RequestOptions options = new RequestOptions().centerCrop()
                                .placeholder(R.drawable.profile_portait_default_header)
                                .diskCacheStrategy(DiskCacheStrategy.ALL);


                        // If starting the load throws, the error is printed and the child is still
                        // made visible.
                        try {
                            Glide.with(mContext).load(url)
                                    .apply(options)
                                    .into(img);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        childs.get(i).setVisibility(View.VISIBLE);
                    } else {
                        childs.get(i).setVisibility(View.GONE);
                    }
                }
            }
        });
    }
}
