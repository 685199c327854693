/*
 * A text-entry form row. It inflates its layout and shows the field name from a TableStructInfos,
 * with a marker view visible only for required fields. It fills one reusable
 * ActivitiesSubmitItemBean with the field's code, title, required flag and a "请填写" prompt message.
 * After every edit it calls the check callback with its card id, and getRowData copies the current
 * text into the bean.
 */
package com.sollenia.dsclient.helper.weight;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.TextView;

import com.sollenia.dsclient.R;
import com.sollenia.dsclient.model.data.ActivitiesDetailesTableInfoBean;
import com.sollenia.dsclient.model.data.CommonBeanDTO;
import com.sollenia.dsclient.view.util.TextUtils;

public class ActivitiesAddItemRowInputView extends ActivitiesAddItemRowBaseView {

    private TextView rowInputTitle;
    private EditText rowInputText;
    private TextView rowInputTitleReadX;


    private String inputTextPreText = "请填写正确内容";
    private ActivitiesDetailesTableInfoBean.TableStructInfos rowData;
    /**
     * One bean per row; every getRowData call returns this same instance rather than a copy.
     */
    CommonBeanDTO.ActivitiesSubmitItemBean dataBean = new CommonBeanDTO.ActivitiesSubmitItemBean();

    public ActivitiesAddItemRowInputView(Context context) {
        this(context, null, 0, 0);
    }

    public ActivitiesAddItemRowInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 0);
    }

    public ActivitiesAddItemRowInputView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        LayoutInflater.from(context).inflate(R.layout.community_activities_add_item_input_view, this);
        rowInputTitle = findViewById(R.id.activities_add_item_card_row_input_title);
        rowInputTitleReadX = findViewById(R.id.activities_add_item_card_row_input_title_read_x);
        rowInputText = findViewById(R.id.activities_add_item_card_row_input_text);
        rowInputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                if (getActivitiesAddItemViewCheckInputTextInterface() != null) {
                    getActivitiesAddItemViewCheckInputTextInterface().checkItemHasInputText(getCardId());
                }
            }
        });
    }

    /**
     * Must run before getRowData, since only initData fills the bean's code, title and required
     * flag.
     */
    public void setData(ActivitiesDetailesTableInfoBean.TableStructInfos rowData){
        this.rowData = rowData;
        initData();
    }

    private void initData() {
        String titleTxt = TextUtils.toTrim2(rowData.getFieldName());
        String inputTextPre = inputTextPreText;
        rowInputTitle.setText(titleTxt);
        rowInputText.setHint(inputTextPre);
        dataBean.setFieldCode(rowData.getFieldCode());
        dataBean.setTitle(rowData.getFieldName());
        dataBean.setRequired(rowData.getRequired());
        dataBean.setToastTipMsg("请填写"+titleTxt);
        if (rowData.getRequired()) {
            rowInputTitleReadX.setVisibility(VISIBLE);
        } else {
            rowInputTitleReadX.setVisibility(GONE);
        }
    }

    @Override
    public CommonBeanDTO.ActivitiesSubmitItemBean getRowData() {
        // Reads the text at call time through the project's toTrim2 helper, so the bean reflects
        // the latest edit.
        dataBean.setData(TextUtils.toTrim2(rowInputText.getText().toString()));
        return dataBean;
    }

    @Override
    public void clearSubmitItem() {
        // After this the row cannot be reused, because setData or getRowData would dereference the
        // null bean.
        dataBean = null;
        setCardId(null);
        setCtx(null);
        setActivitiesAddItemViewCheckInputTextInterface(null);
    }
}
