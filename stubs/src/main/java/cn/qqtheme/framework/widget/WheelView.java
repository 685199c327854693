// Stand-in for AndroidPicker's WheelView: a wheel of text items (built on the framework NumberPicker) that reports
// the selected index and draws the configured divider lines around the selection.
package cn.qqtheme.framework.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.NumberPicker;

import java.util.List;

/**
 * Builds the wheel on the framework NumberPicker instead of drawing its own rows as
 * AndroidPicker's WheelView does, so scrolling and text drawing follow the platform picker; the
 * dividers below sit at a third and two thirds of the height to frame the middle of its three
 * rows.
 */
public class WheelView extends NumberPicker {
    public interface OnItemSelectListener {
        void onSelected(int index);
    }

    public static class DividerConfig {
        private int color = 0xFF83CDE6;
        private float ratio = 0.1f;
        private float thick = 1f;

        public DividerConfig setColor(int color) {
            this.color = color;
            return this;
        }

        /** Share of the width left empty at the two ends of each line. */
        public DividerConfig setRatio(float ratio) {
            this.ratio = ratio;
            return this;
        }

        public DividerConfig setThick(float thick) {
            this.thick = thick;
            return this;
        }
    }

    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private DividerConfig dividerConfig;
    private boolean cycleDisable;
    private OnItemSelectListener onItemSelectListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (onItemSelectListener != null) {
                onItemSelectListener.onSelected(newVal);
            }
        });
    }

    public void setItems(List<String> items) {
        String[] values = items == null || items.isEmpty() ? new String[]{""} : items.toArray(new String[0]);
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(values.length - 1);
        setDisplayedValues(values);
        setWrapSelectorWheel(!cycleDisable);
    }

    public void setSelectedIndex(int index) {
        setValue(index);
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.onItemSelectListener = listener;
    }

    public void setCycleDisable(boolean cycleDisable) {
        this.cycleDisable = cycleDisable;
        setWrapSelectorWheel(!cycleDisable);
    }

    /** normalColor is not used: the wheel draws every item in the focus colour. */
    public void setTextColor(int normalColor, int focusColor) {
        setTextColor(focusColor);
    }

    /** Size in sp. */
    public void setTextSize(float size) {
        super.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()));
    }

    public void setDividerConfig(DividerConfig config) {
        this.dividerConfig = config;
        setSelectionDividerHeight(0);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (dividerConfig == null) {
            return;
        }
        dividerPaint.setColor(dividerConfig.color);
        dividerPaint.setStrokeWidth(dividerConfig.thick);
        float inset = getWidth() * dividerConfig.ratio / 2f;
        float top = getHeight() / 3f;
        float bottom = getHeight() * 2f / 3f;
        canvas.drawLine(inset, top, getWidth() - inset, top, dividerPaint);
        canvas.drawLine(inset, bottom, getWidth() - inset, bottom, dividerPaint);
    }
}
