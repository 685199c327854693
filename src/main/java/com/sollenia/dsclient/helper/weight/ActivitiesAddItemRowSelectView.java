/*
 * A pick-from-list form row. Tapping the row builds a bottom dialog listing the field's values.
 * Choosing one closes the dialog, shows the choice, stores it in the row's submit bean and calls
 * the check callback with the card id. setData fills the title, the hint, the required marker, and
 * the bean's code, title, required flag and "请选择" prompt message.
 */
package com.sollenia.dsclient.helper.weight;

import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sollenia.dsclient.R;
import com.sollenia.dsclient.lib.adapter.recyclerview.AddRoommateAddAdapter;
import com.sollenia.dsclient.model.data.ActivitiesDetailesTableInfoBean;
import com.sollenia.dsclient.model.data.CommonBeanDTO;
import com.sollenia.dsclient.view.util.DialogUtils;
import com.sollenia.dsclient.view.util.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class ActivitiesAddItemRowSelectView extends ActivitiesAddItemRowBaseView {
    private LinearLayout rowSelectLL;
    private TextView rowSelectTitle;
    private TextView rowInputTitleReadX;
    private TextView rowSelectTxt;
    private String rowSelectTxtPre = "请选择";
    private ActivitiesDetailesTableInfoBean.TableStructInfos rowData;
    /**
     * Holds the most recently built dialog; each tap replaces it, and the option and cancel
     * handlers dismiss through this field.
     */
    Dialog selectDialog = null;
    CommonBeanDTO.ActivitiesSubmitItemBean dataBean = new CommonBeanDTO.ActivitiesSubmitItemBean();

    public ActivitiesAddItemRowSelectView(Context context) {
        this(context, null,0,0);
    }

    public ActivitiesAddItemRowSelectView(Context context, AttributeSet attrs) {
        this(context, attrs,0,0);
    }

    public ActivitiesAddItemRowSelectView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        LayoutInflater.from(context).inflate(R.layout.community_activities_add_item_select_view,this);
        rowSelectLL = findViewById(R.id.activities_add_item_card_select);
        rowSelectTitle = findViewById(R.id.activities_add_item_card_select_title);
        rowInputTitleReadX = findViewById(R.id.activities_add_item_card_row_input_title_read_x);
        rowSelectTxt = findViewById(R.id.activities_add_item_card_select_txt);
        // A new dialog is built on every tap, so the options always follow the current rowData.
        rowSelectLL.setOnClickListener(v -> {
            initSelectDialog();
        });
    }

    public void setData(ActivitiesDetailesTableInfoBean.TableStructInfos rowData){
        this.rowData = rowData;
        initData();
    }

    private void initData() {
        String titleTxt = TextUtils.toTrim2(rowData.getFieldName());
        String selectTxtPre = rowSelectTxtPre;
        rowSelectTitle.setText(titleTxt);
        rowSelectTxt.setHint(selectTxtPre);
        dataBean.setFieldCode(rowData.getFieldCode());
        dataBean.setTitle(rowData.getFieldName());
        dataBean.setRequired(rowData.getRequired());
        dataBean.setToastTipMsg("请选择"+titleTxt);
        if (rowData.getRequired()) {
            rowInputTitleReadX.setVisibility(VISIBLE);
        } else {
            rowInputTitleReadX.setVisibility(GONE);
        }
    }

    private void initSelectDialog() {
        // Uses ctx from setCtx rather than getContext(), so setCtx must be called before the row
        // is tapped. setData must also have run, since rowData is read below.
        View holderView = View.inflate(ctx, R.layout.keeper_manager_view, null);
        TextView manager_cancle = (TextView) holderView.findViewById(R.id.keeper_manager_cancle);
        RecyclerView keeperManagerRv = holderView.findViewById(R.id.keeper_manager_rv);
        manager_cancle.setOnClickListener(v -> {
            if (selectDialog != null) {
                selectDialog.dismiss();
            }
        });

        List<AddRoommateAddAdapter.AddRoommateAddAdapterBean> AddRoommateAddAdapterBeanList = new ArrayList<>();
        List<String> values = rowData.getValues();
        // A null or empty values list still opens the dialog, only with no options.
        if (values != null && values.size() > 0) {
            for (int i = 0; i < values.size(); i++) {
                // Each option's title is the value text; the second argument is the same string
                // "0" for every entry.
                AddRoommateAddAdapter.AddRoommateAddAdapterBean bean = new AddRoommateAddAdapter.AddRoommateAddAdapterBean(values.get(i),"0");
                AddRoommateAddAdapterBeanList.add(bean);
            }
        }
        AddRoommateAddAdapter metaMaterialsListAdapter = new AddRoommateAddAdapter(R.layout.keeper_manager_rv_item, AddRoommateAddAdapterBeanList, item -> {
            // The choice is shown and stored in dataBean before the callback runs, so the owner's
            // check sees the new value.
            if (selectDialog != null) {
                selectDialog.dismiss();
            }
            rowSelectTxt.setText(item.getTitle());
            dataBean.setData(item.getTitle());
            if (getActivitiesAddItemViewCheckInputTextInterface() != null) {
                getActivitiesAddItemViewCheckInputTextInterface().checkItemHasInputText(getCardId());
            }
        });

        keeperManagerRv.setLayoutManager(new LinearLayoutManager(ctx, LinearLayoutManager.VERTICAL, false));
        keeperManagerRv.setAdapter(metaMaterialsListAdapter);
        selectDialog = DialogUtils.INSTANCE.createBottomTranslateDialog(holderView, ctx);
        showSelectDialog();
    }

    private void showSelectDialog() {
        // Dismissing before show keeps a dialog from being shown twice. A dialog just built in
        // initSelectDialog is not yet showing, so only show runs.
        if (selectDialog != null && selectDialog.isShowing()) {
            selectDialog.dismiss();
        }
        if (selectDialog != null) {
            selectDialog.show();
        }
    }

    @Override
    public CommonBeanDTO.ActivitiesSubmitItemBean getRowData() {
        // Returns the same bean every time and reads nothing from the view; its data is set only
        // by the pick callback.
        return dataBean;
    }

    @Override
    public void clearSubmitItem() {
        // Dismisses any open dialog and drops all references. Afterwards getRowData returns null,
        // and a tap would inflate with a null ctx.
        dataBean = null;
        if (selectDialog != null && selectDialog.isShowing()) {
            selectDialog.dismiss();
        }
        if (selectDialog != null) {
            selectDialog = null;
        }
        setCardId(null);
        setCtx(null);
        setActivitiesAddItemViewCheckInputTextInterface(null);
    }
}
