/*
 * Shows a dialog along the lower screen edge with two linked wheels. The first wheel lists each
 * Flower's value. The second lists the codes of whichever Flower is selected in the first. The
 * constructor fills both lists from the caller's data and preselects the first entry. In onCreate
 * the wheels are bound, and a pick in the first wheel calls setFlowerCode to swap the second
 * wheel's items and reset its selection. The open button hands the current name and code to the
 * callback and leaves the dialog open.
 */
package com.sollenia.dsclient.view.customview;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import cn.qqtheme.framework.widget.WheelView;

import com.just.agentwebX5.LogUtils;
import com.sollenia.dsclient.R;
import com.sollenia.dsclient.view.util.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class SmartRemoteOpenDoorDialog extends Dialog {
    private Context context;
    private WheelView numberPicker1, numberPicker2;
    private LinearLayout smart_remote_btn;//智能开门按钮以及布局
    /**
     * Held by reference, not copied, so clearData also empties the caller's list.
     */
    private List<Flower> datas;//花名和花名编码
    private IOpenDoorInterface lis;
    private List<String> flowerList = new ArrayList<>();//花名
    private List<String> flowerCodeList = new ArrayList<>();//花名编码

    /**
     * These two strings are what the open button reports; they start as the first name and its
     * first code.
     */
    private String selectFlower = "";//选择的花名
    private String selectFlowerCode = "";//花名编码

    public SmartRemoteOpenDoorDialog(Context context, int themeResId, List<Flower> datas, final IOpenDoorInterface lis) {
        super(context, themeResId);
        // Runs before datas is assigned, so here it only empties the two lists and resets the
        // selections.
        clearData();
        this.datas = datas;
        this.context = context;

        this.lis = lis;

        // Every Flower adds its name, but only the first Flower's codes are loaded, matching index
        // 0 preselected in both wheels.
        for (int i = 0; i < this.datas.size(); i++) {
            flowerList.add(this.datas.get(i).getValue());
            if (i == 0)
                flowerCodeList.addAll(this.datas.get(0).getFlowerList());

        }
        // An empty data list, or a first Flower with no codes, makes these get(0) calls throw
        // IndexOutOfBoundsException.
        selectFlower = flowerList.get(0);
        selectFlowerCode = flowerCodeList.get(0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The pickers stay null until this runs, so setFlowerCode must not be called before
        // onCreate.
        setContentView(R.layout.smart_remote_dialog);
        smart_remote_btn = (LinearLayout) findViewById(R.id.smart_remote_btn);
        findViewById(R.id.smart_remote_close).setOnClickListener(v -> dismiss());
        numberPicker1 = (WheelView) findViewById(R.id.numberpiker1);
        numberPicker2 = (WheelView) findViewById(R.id.numberpiker2);
        numberPicker1.setItems(flowerList);
        // One divider config object is given to both wheels.
        WheelView.DividerConfig config = new WheelView.DividerConfig();
        config.setColor(context.getResources().getColor(R.color.color_E8801F));
        config.setRatio(0);
        config.setThick(5);
        numberPicker1.setDividerConfig(config);
        numberPicker1.setTextColor(context.getResources().getColor(R.color.color_C8C8C8), context.getResources().getColor(R.color.black));
        numberPicker1.setCycleDisable(true);
        numberPicker1.setTextSize(DisplayUtils.dip2px2(context, 8));
        numberPicker1.setSelectedIndex(0);
        numberPicker1.setFocusable(true);
        numberPicker1.setFocusableInTouchMode(true);

        // flowerList has the same order as datas, so the same index finds the matching Flower in
        // setFlowerCode.
        numberPicker1.setOnItemSelectListener(index -> {
            String item = flowerList.get(index);
            LogUtils.i("selectFlower", item);
            selectFlower = item;
            setFlowerCode(index);
        });
        numberPicker2.setItems(flowerCodeList);
        numberPicker2.setDividerConfig(config);
        numberPicker2.setTextColor(context.getResources().getColor(R.color.color_C8C8C8), context.getResources().getColor(R.color.black));
        numberPicker2.setCycleDisable(true);
        numberPicker2.setTextSize(DisplayUtils.dip2px2(context, 8));
        numberPicker2.setSelectedIndex(0);
        numberPicker2.setFocusable(true);
        numberPicker2.setFocusableInTouchMode(true);
        // Records only the code; the selected name is left as it is.
        numberPicker2.setOnItemSelectListener(index -> {
            String item = flowerCodeList.get(index);

            LogUtils.i("selectFlowerCode", item);
            selectFlowerCode = item;
        });

        smart_remote_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null callback the button does nothing.
                if (lis != null) {
                    lis.onclick(selectFlower, selectFlowerCode);
                }
            }
        });

        initView();

    }

    /**
     * The dismiss and cancel listeners run clearData when the dialog is dismissed or cancelled, not
     * when they are set, so the lists, the caller's data list and the selections stay while it shows.
     */
    @Override
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        super.setOnDismissListener(dialog -> {
            clearData();
            if (listener != null) listener.onDismiss(dialog);
        });
    }

    @Override
    public void setOnCancelListener(DialogInterface.OnCancelListener listener) {
        super.setOnCancelListener(dialog -> {
            clearData();
            if (listener != null) listener.onCancel(dialog);
        });
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
    }

    /**
     * Empties the caller's list too, since datas is that same object; after this a button press
     * reports two empty strings.
     */
    public void clearData() {
        if (datas != null)
            datas.clear();
        flowerList.clear();
        flowerCodeList.clear();
        selectFlower = "";
        selectFlowerCode = "";
    }

    /**
     * Example: with datas A(codes x, y) and B(codes z), picking index 1 loads [z], shows it at
     * position 0 and sets selectFlowerCode to z. addAll copies the elements, so clearing
     * flowerCodeList later leaves the Flower's own list intact. A Flower with no codes makes
     * get(0) throw.
     */
    public void setFlowerCode(int index) {
        Flower flower = datas.get(index);
        flowerCodeList.clear();
        flowerCodeList.addAll(flower.getFlowerList());
        numberPicker2.setItems(flowerCodeList);
        numberPicker2.setSelectedIndex(0);
        selectFlowerCode = flowerCodeList.get(0);
    }


    /**
     * Together these settings make the dialog a full-width panel whose height follows its content.
     */
    private void initView() {
        Window window = getWindow();
        if (window != null) {
            // 去掉Dialog默认的padding
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // 设置Dialog的位置
            window.setGravity(Gravity.BOTTOM);

            WindowManager.LayoutParams lp = window.getAttributes();
            // 设置宽度
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // lp is read from the window, so setAttributes is what applies the new width and
            // height.
            window.setAttributes(lp);

        }
    }


    /**
     * One entry of the first wheel: value is the name shown there, and flowerList holds the codes
     * shown in the second wheel when it is picked. The two-argument constructor stores the given
     * list without copying.
     */
    public static class Flower {
        String value;
        List<String> flowerList = new ArrayList<>();

        public Flower() {
        }

        public Flower(String value, List<String> flowerList) {
            this.value = value;
            this.flowerList = flowerList;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public List<String> getFlowerList() {
            return flowerList;
        }

        public void setFlowerList(List<String> flowerList) {
            this.flowerList = flowerList;
        }
    }

    /**
     * Receives the selected name as s1 and the selected code as s2.
     */
    public interface IOpenDoorInterface {
        void onclick(String s1, String s2);
    }
}
