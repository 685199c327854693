/*
 * Text field that shows a clear icon at its right side while it holds text and empties itself when
 * the icon area is tapped. The view registers itself as its own TextWatcher, so each text change
 * sets or clears isShowDeleteBtn and invalidates. onDraw then paints the icon and stores its
 * bounds in left, top, right and bottom, and onTouchEvent reads these as the hit area. The hit
 * area therefore comes from the latest draw with the icon shown, and stays at zero until that draw
 * happens.
 */
package com.sollenia.dsclient.utils.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.guoxiaoxing.phoenix.picker.util.DpUtils;
import com.sollenia.dsclient.R;

public class ExtendEditText extends AppCompatEditText implements TextWatcher {

    //是否显示删除按钮
    private boolean isShowDeleteBtn = false;

    /**
     * Icon bounds in view pixels, written only by onDraw. Right is the full view width, not the
     * icon's right edge, so the hit area also covers the gap between the icon and the edge.
     */
    private int left, top, right, bottom;

    public ExtendEditText(Context context) {
        super(context);
        addTextChangedListener(this);
    }

    public ExtendEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addTextChangedListener(this);
    }

    public ExtendEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(this);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isShowDeleteBtn) {
            //获取删除按钮的图片资源
            Bitmap bit = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_close);
            //缩放到16dp x 16dp
            bit = Bitmap.createScaledBitmap(bit, DpUtils.INSTANCE.dp2px(16, getContext()),
                    DpUtils.INSTANCE.dp2px(16, getContext()), true);
            //获取按钮的高和宽
            int bitWidth = bit.getWidth();
            int bitHeight = bit.getHeight();
            //获取EditText的宽和高
            int etWidth = getWidth();
            int etHeight = getHeight();
            //设定删除按钮左上角的坐标
            left = etWidth - bitWidth - DpUtils.INSTANCE.dp2px(10, getContext());
            top = etHeight / 2 - bitHeight / 2;
            right = etWidth;   //编辑框的宽度
            bottom = etHeight - (etHeight - bitHeight) / 2;  //图片下方距离编辑框顶部
            //在计算出的坐标位置上绘制删除按钮的图标
            canvas.drawBitmap(bit, left, top, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isShowDeleteBtn) {
            //touch_x touch_y 分别表示用户手指在删除区域所按的位置
            float touch_x = event.getX();
            float touch_y = event.getY();
            // The hit area is widened by 10px on each side horizontally and 5px vertically. With
            // the bounds above, a touch with x in (212, 310) and y in (31, 89) clears the text.
            if (touch_x > left - 10 && touch_x < right + 10 && touch_y > top - 5 && touch_y < bottom + 5) {
                //如果用户点击了删除区域, 动态设定Text为空, 去除删除按钮的显示
                setText("");
                hideDeleteBtn();
            }
        }
        // The event always goes on to the superclass, so the normal EditText touch handling still
        // runs after a clear.
        return super.onTouchEvent(event);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        super.onTextChanged(s, start, before, count);
        if (TextUtils.isEmpty(s)) {
            hideDeleteBtn();
        } else {
            showDeleteBtn();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }


    //显示删除按钮
    private void showDeleteBtn() {
        isShowDeleteBtn = true;
        invalidate();
    }

    //隐藏删除按钮
    private void hideDeleteBtn() {
        isShowDeleteBtn = false;
        invalidate();
    }
}
