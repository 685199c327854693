/*
 * A custom form card: it inflates a layout with a title, an add button and a content container,
 * then builds one row view for each field in a table-info bean. Fields of type 1 become input rows
 * and fields of type 2 become select rows; any other type adds no row. Each row gets this card's
 * id, its first-card flag and a callback. When a row reports this card's id and this is the first
 * card, the callback rescans every row for entered data. getTableSubmitData reads the rows in
 * display order. clearTable drops ctx, the dialog and every row, so setCtx must be called again
 * before the card is rebuilt.
 */
package com.sollenia.dsclient.helper.weight;

import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.sollenia.dsclient.R;
import com.sollenia.dsclient.model.data.ActivitiesDetailesTableInfoBean;
import com.sollenia.dsclient.model.data.CommonBeanDTO;
import com.sollenia.dsclient.view.util.DialogUtils;
import com.sollenia.dsclient.view.util.TextUtils;
import com.sollenia.dsclient.view.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 自定义活动表单
 */
public class ActivitiesAddItemView extends LinearLayout {

    /**
     * Field type codes compared with getFieldType() in setContentItemData.
     */
    private final int ROW_TYPE_INPUT = 1;
    private final int ROW_TYPE_SELECT = 2;

    private LinearLayoutCompat itemTitleAddBtn;

    private TextView itemTitle;

    private LinearLayoutCompat itemContentLL;

    /**
     * Context used to build rows, the delete dialog and toasts, separate from the View's own
     * context. It is set through setCtx and nulled by clearTable.
     */
    private Context ctx;

    /**
     * Passed to every row and compared in the row callbacks, so only rows belonging to this card
     * trigger a recheck.
     */
    private String cardId;
    // 删除按钮确认框
    private Dialog deleteDialog = null;

    // 是不是第一个表单栏
    private boolean isFirstCardView = false;

    /**
     * Owner callback for add and confirmed delete; while it is null, both events are ignored.
     */
    private ActivitiesAddItemViewInterface addItemViewInterface;

    /**
     * Row views in display order. Submit and has-data checks walk this list. Rows are appended to
     * it, and clearTable empties it.
     */
    private List<ActivitiesAddItemRowBaseView> tableRowEleViewList = new ArrayList<>();

    /**
     * Appends rows in the order of the struct list and never removes old ones, so a second call
     * without clearTable duplicates every row. Set ctx, the card id and the first-card flag first,
     * because each row is given their current values here.
     */
    public void setContentItemData(ActivitiesDetailesTableInfoBean tableData) {

        List<ActivitiesDetailesTableInfoBean.TableStructInfos> list = tableData.getTableStructInfos();
        // requireNonNull runs on every pass, so a null struct list throws NullPointerException
        // before any row is built.
        for (int i = 0; i < Objects.requireNonNull(list).size(); i++) {
            ActivitiesDetailesTableInfoBean.TableStructInfos data = list.get(i);
            if (data.getFieldType() == ROW_TYPE_INPUT) {
                ActivitiesAddItemRowInputView rowInput = new ActivitiesAddItemRowInputView(ctx);
                // The callback reads getCardId() and isFirstCardView() when it fires, not the
                // values that were handed to the row.
                rowInput.setActivitiesAddItemViewCheckInputTextInterface(cardId -> {
                    if (cardId.equals(getCardId())) {
                        if (isFirstCardView()) {
                            checkItemHasInputTextFromTableView();
                        }
                    }
                });
                rowInput.setCardId(getCardId());
                rowInput.setFirstCardView(isFirstCardView());
                rowInput.setCtx(ctx);
                rowInput.setData(data);
                tableRowEleViewList.add(rowInput);
                // The row just appended is the one added to the container, so list order and
                // display order stay the same.
                itemContentLL.addView(tableRowEleViewList.get(tableRowEleViewList.size() - 1));
            } else if (data.getFieldType() == ROW_TYPE_SELECT) {
                ActivitiesAddItemRowSelectView rowSelect = new ActivitiesAddItemRowSelectView(ctx);
                // Same card-id and first-card filter as the input row's lambda above.
                rowSelect.setActivitiesAddItemViewCheckInputTextInterface(new ActivitiesAddItemViewCheckInputTextInterface() {
                    @Override
                    public void checkItemHasInputText(String cardId) {
                        if (cardId.equals(getCardId())) {
                            if (isFirstCardView()) {
                                checkItemHasInputTextFromTableView();
                            }
                        }
                    }
                });
                rowSelect.setCardId(getCardId());
                rowSelect.setFirstCardView(isFirstCardView());
                rowSelect.setCtx(ctx);
                rowSelect.setData(data);
                tableRowEleViewList.add(rowSelect);
                itemContentLL.addView(tableRowEleViewList.get(tableRowEleViewList.size() - 1));
            }
        }
    }

    public void setAddItemViewInterface(ActivitiesAddItemViewInterface addItemViewInterface) {
        this.addItemViewInterface = addItemViewInterface;
    }

    /**
     * cardAdd fires from the title add button; cardDelete receives this card's id after the delete
     * dialog is confirmed.
     */
    public interface ActivitiesAddItemViewInterface {
        void cardAdd();

        void cardDelete(String cardId);
    }

    public boolean isFirstCardView() {
        return isFirstCardView;
    }

    public void setFirstCardView(boolean firstCardView) {
        isFirstCardView = firstCardView;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public ActivitiesAddItemView(Context context) {
        this(context, null, 0, 0);
    }

    public ActivitiesAddItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 0);
    }

    /**
     * inflate(resource, this) attaches the layout to this view, so the three findViewById lookups
     * below find its children.
     */
    public ActivitiesAddItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // 加载布局
        LayoutInflater.from(context).inflate(R.layout.community_activities_add_item_view, this);
        itemTitle = findViewById(R.id.activities_add_item_add_title);
        itemTitleAddBtn = findViewById(R.id.activities_add_item_add_btn);
        itemContentLL = findViewById(R.id.activities_add_item_card_content);
        // 添加按钮
        itemTitleAddBtn.setOnClickListener(view -> {
            if (addItemViewInterface != null) {
                addItemViewInterface.cardAdd();
            }
        });
    }

    public void setAddItem(int visibility) {
    }

    public void setItemDeleteBtn(int visibility) {
    }

    public void setItemTitle(String title) {
        itemTitle.setText(title);
    }

    public void setCtx(Context ctx) {
        this.ctx = ctx;
    }

    private void showDeleteBtn() {
    }

    /**
     * Keeps a single dialog: an open one is dismissed and shown again, and one is created on first
     * use with ctx.
     */
    private void showDeleteBtnAgain() {
        if (deleteDialog != null) {
            if (deleteDialog.isShowing()) {
                deleteDialog.dismiss();
            }
            deleteDialog.show();
        } else {
            deleteDialog = DialogUtils.INSTANCE.createAlertDialog(ctx, "确认删除", "取消", "确认", new DialogUtils.DialogInterface() {
                @Override
                public void cancle() {
                    // deleteDialog is null-checked because clearTable may have dropped it while
                    // the dialog was alive.
                    if (deleteDialog != null) {
                        deleteDialog.dismiss();
                    }
                }

                @Override
                public void ok() {
                    if (deleteDialog != null) {
                        deleteDialog.dismiss();
                    }
                    if (addItemViewInterface != null) {
                        // Reports the card id at the moment of confirmation, not at the moment the
                        // dialog was created.
                        addItemViewInterface.cardDelete(getCardId());
                    }
                }
            });
            deleteDialog.show();
        }
    }

    /**
     * 清空item_view
     */
    public void clearTable() {
        // ctx is cleared first; toasts and new rows need setCtx again afterwards.
        setCtx(null);
        if (deleteDialog != null) {
            if (deleteDialog.isShowing()) {
                deleteDialog.dismiss();
            }
            deleteDialog = null;
        }
        for (int i = 0; i < tableRowEleViewList.size(); i++) {
            // Each row clears its own submit state before the list and the container are emptied.
            tableRowEleViewList.get(i).clearSubmitItem();
        }
        tableRowEleViewList.clear();
        itemContentLL.removeAllViews();
    }

    /**
     * 获取表单提交的数据
     */
    public List<CommonBeanDTO.ActivitiesSubmitItemFieldDataBean> getTableSubmitData() {
        // Example: rows A (required, "x"), B (required, empty), C. A is collected, B shows its
        // toast and null is returned, so A is discarded. With no failing row, every row yields one
        // bean, optional empty ones included.
        List<CommonBeanDTO.ActivitiesSubmitItemFieldDataBean> dataBeanList = new ArrayList<>();
        for (int i = 0; i < tableRowEleViewList.size(); i++) {
            CommonBeanDTO.ActivitiesSubmitItemBean elementToDataBean = tableRowEleViewList.get(i).getRowData();
            if (elementToDataBean.getRequired()) {
                if (TextUtils.isEmpty2(elementToDataBean.getData())) {
                    // 显示 Toast
                    showToast(elementToDataBean.getToastTipMsg());
                    // Null, not an empty list, marks a failed required check for the caller.
                    return null;
                }
            }
            {
                // Copies only the field code, data and required flag from the row's submit bean.
                CommonBeanDTO.ActivitiesSubmitItemFieldDataBean dataBean
                        = new CommonBeanDTO.ActivitiesSubmitItemFieldDataBean();
                dataBean.setFieldCode(elementToDataBean.getFieldCode());
                dataBean.setData(elementToDataBean.getData());
                dataBean.setRequired(elementToDataBean.getRequired());
                dataBeanList.add(dataBean);
            }
        }
        return dataBeanList;
    }

    /**
     * 显示 Toast
     *
     * @param text
     */
    private void showToast(String text) {
        // Uses ctx rather than getContext().
        ToastUtils.INSTANCE.showToast(ctx, text);
    }

    /**
     * 检查表单是否有数据 决定是否显示删除按钮
     */
    public void checkItemHasInputTextFromTableView() {
        // The loop does not stop at the first hit, so getRowData runs on every row. Any non-empty
        // row gives VISIBLE; no rows or all-empty rows give GONE.
        boolean hasText = false;
        for (int i = 0; i < tableRowEleViewList.size(); i++) {
            CommonBeanDTO.ActivitiesSubmitItemBean elementToDataBean = tableRowEleViewList.get(i).getRowData();
            if (!TextUtils.isEmpty2(elementToDataBean.getData())) {
                hasText = true;
            }
        }
        setItemDeleteBtn(hasText ? View.VISIBLE : View.GONE);
    }

    /**
     * Implemented by the callbacks set in setContentItemData, which ignore any card id other than
     * this card's.
     */
    public interface ActivitiesAddItemViewCheckInputTextInterface {
        void checkItemHasInputText(String cardId);
    }
}
