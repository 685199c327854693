/*
 * A NestedScrollView that takes vertical drags from its children while its own scroll offset is
 * below a threshold y. onScrollChanged records the latest offsets, and onInterceptTouchEvent
 * compares the stored vertical offset t with y once a drag passes the touch slop. Until that point
 * the normal NestedScrollView handling applies. y starts at 0 until setY is called, so with the
 * default value interception needs t below 0.
 */
package com.sollenia.dsclient.helper.weight;

import android.content.Context;
import androidx.core.widget.NestedScrollView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * 滚动距离小于 y 时拦截纵向滑动的 NestedScrollView
 */

public class FluentScrollView extends NestedScrollView {
    private int downX;
    private int downY;
    private int mTouchSlop;

    private int l;
    private int t;
    private int oldl;
    private int oldt;


    /**
     * This overloads View.setY(float) rather than overriding it. An int argument reaches this
     * threshold setter, while a float argument still moves the view.
     */
    public void setY(int y) {
        this.y = y;
    }

    private int y ;

    private Context context ;


    public FluentScrollView(Context context) {
        this(context, null);
    }

    public FluentScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FluentScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // This is the scaled minimum distance a finger must travel before movement counts as a
        // drag, so taps and jitter do not trigger interception.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used, so the measured drag distance is not shifted by
                // this view's own scrolling during the gesture.
                downX = (int) ev.getRawX();
                downY = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                int moveY = (int) ev.getRawY();
                Log.e("onInterceptTouch_downY",downY+"") ;
                Log.e("onInterceptTouch_moveY",moveY+"") ;
                // The check uses vertical distance only, so a mostly horizontal swipe of any
                // length is left to the children and the superclass. For example, with a slop of
                // 16 and downY 500, a move to 510 falls through, while a move to 520 is tested
                // against t.
                if (Math.abs(moveY - downY) > mTouchSlop) {
                    //t 小于 y 时由本控件拦截滑动
                    if (t < y){
                        if (downY > moveY){
                            return true ;
                        }else {
                            return true ;
                        }
                    }
                }
                break;
        }

        // This is reached on DOWN, on moves within the slop, when t is at least y, and for every
        // other action, so NestedScrollView's own interception rules decide those cases.
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Of these stored offsets, only t is read, by onInterceptTouchEvent. Its value is whatever
        // the last scroll reported, so it lags until the next scroll event.
        this.l = l ;
        this.t = t ;
        this.oldl = oldl ;
        this.oldt = oldt ;

        Log.e("onScrollChanged : l",l+"") ;
        Log.e("onScrollChanged : t",t+"") ;
        Log.e("onScrollChanged : oldl",oldl+"") ;
        Log.e("onScrollChanged : oldt",oldt+"") ;



    }

}
