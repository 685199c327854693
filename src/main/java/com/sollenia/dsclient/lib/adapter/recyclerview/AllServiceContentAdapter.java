/*
 * Binds the all-services screen: a flat list of BaseContentBean entries, each wrapping an
 * AppListBean, shown as category header rows and app rows in a three-column grid. The constructor
 * maps the two view types to their layouts, and setSpanSizeLookup lets each bean decide how many
 * grid spans it takes. convert sends content rows to bindContent. There, the bean's position and
 * count pick rounded bottom corners, and the app's icon url or app code decides how the icon is
 * shown.
 */
package com.sollenia.dsclient.lib.adapter.recyclerview;

import android.annotation.SuppressLint;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sollenia.dsclient.R;
import com.sollenia.dsclient.model.data.AppCategoryListBean;
import com.sollenia.dsclient.view.home.viewmodel.BaseContentBean;
import com.sollenia.dsclient.view.util.GlideUtils;

import java.util.List;

public class AllServiceContentAdapter extends BaseMultiItemQuickAdapter<BaseContentBean<AppCategoryListBean.BodyBean.AppListBean>, BaseViewHolder> {
    /**
     * View-type keys returned by each bean's getItemType(); the constructor ties them to the
     * header and content layouts.
     */
    public static final int ALL_SERVICE_TYPE_HEADER = 0;
    public static final int ALL_SERVICE_TYPE_CONTENT = 1;
    private List<BaseContentBean<AppCategoryListBean.BodyBean.AppListBean>> list;

    public AllServiceContentAdapter(List<BaseContentBean<AppCategoryListBean.BodyBean.AppListBean>> list) {
        super(list);
        this.list = list;
        addItemType(ALL_SERVICE_TYPE_HEADER, R.layout.item_all_service_header);
        addItemType(ALL_SERVICE_TYPE_CONTENT, R.layout.item_all_service_content);
    }

    /**
     * Installs the lookup only when called; a null list entry falls back to a span of 6, and any
     * other entry uses its own getSpan().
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
    protected void convert(BaseViewHolder helper, BaseContentBean<AppCategoryListBean.BodyBean.AppListBean> baseQuickContentBean) {
        switch (helper.getItemViewType()) {
            case ALL_SERVICE_TYPE_HEADER:
                helper.setText(R.id.tv_title, baseQuickContentBean.getObj().getCategoryName());
                break;
            case ALL_SERVICE_TYPE_CONTENT:
                bindContent(helper, baseQuickContentBean);
                break;
            default:
                break;
        }
    }

    @SuppressLint("CheckResult")
    private void bindContent(BaseViewHolder helper, BaseContentBean<AppCategoryListBean.BodyBean.AppListBean> baseQuickContentBean) {
        if (baseQuickContentBean == null) {
            return;
        }
        // Both values come from the bean. For example, with count 9, position 6 gets the
        // bottom-left shape (6 equals count-3) and position 8 the bottom-right. With count 8,
        // position 6 gets bottom-left (6 equals count-2), and position 7 sits in column 1, so it
        // stays white.
        int position = baseQuickContentBean.getPosition();
        int count = baseQuickContentBean.getCount();
        LinearLayout linearLayout = helper.getView(R.id.ll_content);
        // Round the bottom corners of the last row in the three-column grid
        if (position % 3 == 0 && (position == count - 1 || position == count - 2 || position == count - 3)) {
            linearLayout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_bg_white_new_bottom_left));
        } else if (position % 3 == 2 && position == count - 1) {
            linearLayout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_bg_white_new_bottom_right));
        } else {
            // Every branch sets a background so a recycled row never keeps rounded corners from an
            // earlier bind.
            linearLayout.setBackground(ContextCompat.getDrawable(mContext, R.color.white));
        }
        AppCategoryListBean.BodyBean.AppListBean obj = baseQuickContentBean.getObj();
        TextView tvName = helper.getView(R.id.tv_name);
        ImageView ivIcon = helper.getView(R.id.riv_photo);
        tvName.setText(obj.getAppName());
        // A non-empty icon url takes precedence over the app-code cases; the emtity_data case also
        // replaces the corner background chosen above.
        if (obj.getIconSrc() != null && !TextUtils.isEmpty(obj.getIconSrc())) {
            ivIcon.setVisibility(View.VISIBLE);
            GlideUtils.loadImageGlide(mContext, obj.getIconSrc(), ivIcon);
        } else if (TextUtils.equals(obj.getAppCode(), "station_data")) {
            ivIcon.setVisibility(View.GONE);
        } else if (TextUtils.equals(obj.getAppCode(), "emtity_data")) {
            ivIcon.setVisibility(View.GONE);
            linearLayout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_bg_white_new));
        } else {
            ivIcon.setVisibility(View.VISIBLE);
            ivIcon.setImageResource(R.drawable.profile_portait_default);
        }
    }
}
