/*
 * Shows a rotating line of text in a TextSwitcher. setData keeps at most the first three ADBean
 * items and shows the title at mCurrentIndex. When two or more items are kept, it posts a Runnable
 * on the view's Handler that advances the index every mInterval milliseconds, wraps to zero and
 * reposts itself. Each shown item installs a click listener that hands that item to the
 * OnAdChangeListener with position -1. The setters return this for chaining and take effect on the
 * next setData call.
 */
package com.sollenia.dsclient.helper.weight;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.sollenia.dsclient.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ADTextView<T> extends TextSwitcher {
    private OnAdChangeListener<ADBean> mChangeListener;
    /**
     * Delay in milliseconds, used both before the first switch and between later switches.
     */
    private int mInterval = 1500;
    private Handler mHandler = new Handler();
    /**
     * Animation resource ids; a value of -1 makes setData skip loading that animation.
     */
    private int mAnimationIn = R.anim.anim_in_default;
    private int mAnimationOut = R.anim.anim_out_default;
    /**
     * Not reset by setData, so a new list continues from the index reached earlier.
     */
    private volatile int mCurrentIndex = 0;
    private List<ADBean> mTexts = new ArrayList<>();
    private TextView mDefaultTextView;

    private volatile int mSizeCount ;

    /**
     * 上下文
     */
    private Context mContext;



    public ADTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
    }

    public ADTextView(Context context) {
        this(context, null);
    }

    public ADTextView setAnimationIn(int mAnimationIn) {
        this.mAnimationIn = mAnimationIn;
        return this;
    }

    public ADTextView setInterval(int mInterval) {
        this.mInterval = mInterval;
        return this;
    }

    public ADTextView setAnimationOut(int mAnimationOut) {
        this.mAnimationOut = mAnimationOut;
        return this;
    }

    public synchronized void close() {
    }

    /**
     * 最多显示前三条，多于一条时按间隔循环切换
     */
    public synchronized void setData(List<ADBean<T>> list) {
        if (mAnimationIn != -1) {
            setInAnimation(AnimationUtils.loadAnimation(mContext, mAnimationIn));
        }
        if (mAnimationOut != -1) {
            setOutAnimation(AnimationUtils.loadAnimation(mContext, mAnimationOut));
        }
        // This is the ViewSwitcher reset that hides both child views; it leaves mCurrentIndex
        // unchanged.
        reset();
        if (list == null || list.size() == 0) {
            return;
        }
        mTexts.clear();
        if (list.size()>3) {
            mTexts.addAll(list.subList(0, 3));
        }else{
            mTexts.addAll(list);
        }
        mSizeCount = mTexts.size();
        // ViewSwitcher.setFactory adds two children built by makeView, and a ViewSwitcher rejects
        // a third child. The old children are therefore removed first so that setData can be
        // called again.
        removeAllViews();
        setFactory(viewFactory);
        // If the kept index lies beyond a new, shorter list, the method stops here without showing
        // text and without removing earlier handler posts.
        if (mCurrentIndex > mTexts.size() - 1) {
            return;
        }
        ADBean bean = mTexts.get(mCurrentIndex);
        setText(bean.getTitle());
        setClickItem(bean);
        // Drops any rotation posted by an earlier setData so that only one loop runs.
        mHandler.removeCallbacksAndMessages(null);
        if (mSizeCount == 1) {
            return;
        }
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // With three items the index runs 0, 1, 2, 0 and so on. TextSwitcher.setText puts
                // the title into the hidden child and switches to it, playing the in and out
                // animations.
                mCurrentIndex++;
                if (mCurrentIndex >= mSizeCount) {
                    mCurrentIndex = 0;
                }
                if (mCurrentIndex <= mTexts.size() - 1) {
                    ADBean bean = mTexts.get(mCurrentIndex);
                    setText(bean.getTitle());
                    setClickItem(bean);
                }
                if (mTexts.size() > 1) {
                    mHandler.postDelayed(this, mInterval);
                }
            }
        }, mInterval);
    }

    /**
     * Replaces the switcher's click listener so that a tap reports the item currently shown.
     */
    private void setClickItem(final ADBean titleBean) {
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mChangeListener != null) {
                    mChangeListener.DiyTextView(titleBean, -1);
                }
            }
        });
    }

    private ViewFactory viewFactory = new ViewFactory() {
        @Override
        public View makeView() {
            // setFactory calls this twice, so the field ends up holding the second view made.
            mDefaultTextView = new TextView(mContext);
            mDefaultTextView.setTextSize(14);
            mDefaultTextView.setEllipsize(TextUtils.TruncateAt.END);
            mDefaultTextView.setSingleLine(true);
            mDefaultTextView.setLayoutParams(new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
            mDefaultTextView.setGravity(Gravity.CENTER_VERTICAL);
            mDefaultTextView.setTextColor(Color.BLACK);
            return mDefaultTextView;
        }
    };

    public void setLister(OnAdChangeListener mChangeListener) {
        this.mChangeListener = mChangeListener;
    }

    /**
     * Item shown by the switcher: title is the displayed text, and bean is a payload passed back
     * on click.
     */
    public static class ADBean<T> implements Serializable {
        private String title;
        private T bean;
        private boolean isEmpty;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public T getBean() {
            return bean;
        }

        public void setBean(T bean) {
            this.bean = bean;
        }

        public boolean isEmpty() {
            return isEmpty;
        }

        public void setEmpty(boolean empty) {
            isEmpty = empty;
        }
    }

    /**
     * Receives the tapped item; this view always passes -1 as pos.
     */
    public interface OnAdChangeListener<T> {
        void DiyTextView(T bean, int pos);
    }

}
