/*
 * Shows category tags in a single layout and highlights the one whose bean reports isChoose().
 * Each bind sets the background, divider line and text colour in both branches, so a recycled row
 * drops the other state, then fills in the category name.
 */
package com.sollenia.dsclient.lib.adapter.recyclerview;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sollenia.dsclient.R;
import com.sollenia.dsclient.model.data.AppCategoryListBean;

import java.util.List;

public class AllServiceTagAdapter extends BaseQuickAdapter<AppCategoryListBean.BodyBean, BaseViewHolder> {

    private List<AppCategoryListBean.BodyBean> list;

    public AllServiceTagAdapter(List<AppCategoryListBean.BodyBean> list) {
        super(R.layout.item_tag_title_activity, list);
        this.list = list;
    }

    @Override
    protected void convert(BaseViewHolder helper, AppCategoryListBean.BodyBean baseQuickContentBean) {
        // A null bean leaves the row exactly as it was last bound.
        if (baseQuickContentBean == null) {
            return;
        }
        if (baseQuickContentBean.isChoose()) {
            helper.setBackgroundColor(R.id.ll_layout, ContextCompat.getColor(mContext, R.color.color_F5F5F5));
            helper.setVisible(R.id.view_line, baseQuickContentBean.isChoose());
            helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.color_E8801F));
        } else {
            helper.setBackgroundColor(R.id.ll_layout, ContextCompat.getColor(mContext, R.color.white));
            helper.setVisible(R.id.view_line, baseQuickContentBean.isChoose());
            helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.color_000000));
        }
        helper.setText(R.id.tv_name, baseQuickContentBean.getCategoryName());
        // Registers ll_layout as a nested view so taps on it are reported through the adapter's
        // item-child click callbacks.
        helper.setNestView(R.id.ll_layout);
    }
}
