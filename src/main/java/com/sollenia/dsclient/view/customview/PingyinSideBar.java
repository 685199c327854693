/*
 * Vertical index bar that draws 27 fixed labels, a top entry followed by A to Z, in equal-height
 * slots and reports which slot the finger is on. onMeasure sizes the text from the view height.
 * onDraw paints every label and a filled circle behind the selected one. onTouchEvent maps touch y
 * to a slot, stores it in index and notifies the listener. refreshSelectText and resetSelect move
 * the highlight from outside without a callback.
 */
package com.sollenia.dsclient.view.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;

import com.just.agentwebX5.LogUtils;
import com.sollenia.dsclient.view.util.TextUtils;

public class PingyinSideBar extends View {
    /**
     * Optional; while null, touch selections only redraw the bar.
     */
    private OnItemSelectedListener mListener;
    private Paint mTextPaint;
    private Paint mSelectedTextPaint;
    private Paint mSelectedTextBackgroundPaint;
    private int width;//当前view的宽
    private int height;//当前view的高
    private float textWidth;//文字的宽
    private float textHeight;//文字的高

    private static final String DINGBU = "顶部";
    private String TAG = "PingyinSideBar";

    /**
     * The highlighted slot, shared by drawing, touch handling and the two public setters; slot 0
     * is the top entry, which onDraw never highlights.
     */
    private volatile int index = 1;//从第二个字母开始
    private String[] mTextArray = new String[]{DINGBU, "A", "B", "C", "D", "E", "F", "G", "H",
            "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X",
            "Y", "Z"};

    /**
     * Label of the last slot reported by touch, used to keep repeated MOVE events in one slot
     * silent.
     */
    private String preSelectText="";

    /**
     * 当索引列表项被选中时的回调接口
     */
    public interface OnItemSelectedListener {
        void onItemSelected(int position, String text);
    }

    public PingyinSideBar(Context context) {
        super(context);
        initPaint();
    }

    public PingyinSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // getDefaultSize returns the spec size in both AT_MOST and EXACTLY modes, so the bar takes
        // the full size its parent allows.
        width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);

        setMeasuredDimension(width, height);

        // Slot height minus 2px, with integer division; for example a height of 810 gives 30px
        // slots, textHeight 28 and a text size of 28/2+8 = 22.
        textHeight = (height / mTextArray.length) - 2;

        float textSize = (textHeight / 2) + 8;//文字的最终大小

        LogUtils.e(TAG, "textSize:" + textSize);

        mTextPaint.setTextSize(textSize);
        mSelectedTextPaint.setTextSize(textSize);
        // Fill-and-stroke draws each glyph's outline over its fill, making the text slightly
        // bolder.
        mSelectedTextPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mTextPaint.setStyle(Paint.Style.FILL_AND_STROKE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The width of W serves as the widest label and also sets the touch zone in onTouchEvent,
        // so touches before the first draw compare against a width of zero.
        textWidth = mTextPaint.measureText("W");//获取文字的最大宽度

        for (int i = 0; i < mTextArray.length; i++) {
            // Labels are centred on this x, which lies one label width plus 3px in from the right
            // edge.
            float x = width - textWidth - 3.0F;//设置X轴
            // Baseline at the bottom of slot i; with 30px slots, slot 2 (B) has its baseline at 90
            // and its circle centre at 80.
            float y = (height / mTextArray.length) * (i + 1);//设置Y轴
            float cy = y - 10.0F;//圆心的Y轴

            String text = mTextArray[i];//内容

            if (index == i && !text.equals(DINGBU)) {//设置被选中的文字的颜色
                // The colour is set on every pass because the same paint is switched to
                // transparent for the unselected slots.
                mSelectedTextBackgroundPaint.setColor(Color.parseColor("#378F5F"));//设置被选中的text的背景色
                canvas.drawCircle(x, cy, textHeight / 2, mSelectedTextBackgroundPaint);//绘制圆形的背景

                canvas.drawText(text, x, y, mSelectedTextPaint);//绘制被选中的text->白色

            } else {
                mSelectedTextBackgroundPaint.setColor(Color.TRANSPARENT);//设置非 被选中的text的背景色为透明

                canvas.drawCircle(x, cy, textHeight / 2, mSelectedTextBackgroundPaint);//绘制背景透明的的圆形背景

                canvas.drawText(text, x, y, mTextPaint);  //绘制->灰色
            }
        }
    }

    /**
     * 手指点击或移动时调用的事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float y = event.getY();
                float x = event.getX();
                //如果x<view的宽度 - 2*左侧文字的宽度  ->触摸无效
                if (x < width - textWidth * 2) {
                    // index is left unchanged for these touches.
                    return super.onTouchEvent(event);
                }

                /*
                 *根据按下和移动的y值计算是哪一个索引位置被选中
                 */
                index = (int) (y / (height / mTextArray.length));//被选中的 文字 index

                /*
                 *如果计算出的索引合法, 并且是按下或与上次按下/移动的索引不同, 则调用回调接口
                 */
                if (index < mTextArray.length && index >= 0) {
                    // Example with 30px slots: a y of 95 gives slot 3, label C.
                    final String text = mTextArray[index];
                    // Callback, redraw and vibration fire on ACTION_DOWN or when the slot changes.
                    // preSelectText is not updated by refreshSelectText or resetSelect.
                    if(event.getAction() == MotionEvent.ACTION_DOWN || !text.equals(preSelectText)){//选中项不一致时
                        // Storing the label before the callback keeps later MOVE events within the
                        // same slot from firing again.
                        preSelectText = text;
                        LogUtils.e(TAG,text);
                        if (mListener != null) {
                            mListener.onItemSelected(index, text);
                        }

                        invalidate();
                        checkIsOpenVibrate();
                    }
                }

                // Returning true on DOWN inside the strip makes the view receive the MOVE events
                // that follow.
                return true;
        }

        // UP, CANCEL and other actions go to View's default handling, and the highlight stays on
        // the last slot.
        return super.onTouchEvent(event);
    }

    /**
     * 初始化画笔颜色等信息
     */
    private void initPaint() {
        /*
         *初始化边缘索引等的画笔
         */
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setColor(Color.parseColor("#688698"));
        mTextPaint.setTextAlign(Paint.Align.CENTER);


        /*
         *初始化被选中索引上面的画笔
         */
        mSelectedTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mSelectedTextPaint.setColor(Color.WHITE);
        mSelectedTextPaint.setTextAlign(Paint.Align.CENTER);
        /*
         *初始化被选中索引上的背景颜色
         */
        mSelectedTextBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mSelectedTextBackgroundPaint.setColor(Color.BLUE);
        mSelectedTextBackgroundPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * 设置滑动后 选中的字母背景
     *
     * @param selectPingYin
     */
    public void refreshSelectText(String selectPingYin) {
        // Labels must match exactly, so "C" selects slot 3; an empty or unknown label leaves the
        // highlight unchanged and fires no callback.
        if (!TextUtils.isEmpty(selectPingYin)) {
            int selectZmIndex = -1;
            for (int i = 0; i < mTextArray.length; i++) {

                if (mTextArray[i].equals(selectPingYin)) {
                    selectZmIndex = i;
                }

            }
            if (selectZmIndex >= 0) {
                if (index != selectZmIndex) {//选中项不一致时才设置
                    index = selectZmIndex;
                    LogUtils.e("selectZmIndex", selectZmIndex + "");
                    invalidate();
                }

            }
        }
    }

    /**
     * 重置滑动球
     */
    public void resetSelect(int zmIndex) {
        // No range check is made: 0, or any value outside 0 to 26, leaves no label highlighted on
        // the next draw.
        index = zmIndex;
        invalidate();
    }

    /**
     * 触发触动
     */
    private void checkIsOpenVibrate() {
        // Exceptions from the haptic calls are caught and printed, so they do not escape
        // onTouchEvent.
        try {
            if (isOpenVibrate()) {
                //触动反馈
                setHapticFeedbackEnabled(true);
                // Haptic feedback is enabled on the view first because performHapticFeedback does
                // nothing while the view has it disabled.
                performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public boolean isOpenVibrate() {
        return isOpenVibrate;
    }

    public void setOpenVibrate(boolean openVibrate) {
        isOpenVibrate = openVibrate;
    }

    /**
     * Off by default, so touch selections do not vibrate until setOpenVibrate(true) is called.
     */
    private boolean isOpenVibrate = false;//内部可调--》是否开启触动反馈

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }
}
