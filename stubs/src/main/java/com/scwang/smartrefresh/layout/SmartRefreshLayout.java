// Stand-in for SmartRefreshLayout 1.x: a vertical layout holding its content (and an optional header view); a pull
// down at the top of the content starts a refresh, a pull up at its end starts a load-more, autoRefresh() starts a
// refresh from code, and the listeners are called until finishRefresh()/finishLoadMore() end it.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    private final int pullDistance;

    private RefreshState state = RefreshState.None;
    private RefreshHeader refreshHeader;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = false;
    private boolean manualLoadMore = false;
    private boolean enableScrollContentWhenLoaded = true;
    private boolean enableFooterFollowWhenLoadFinished = false;

    private float downY;
    private boolean dragging;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        pullDistance = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    // ---- settings ----

    public void setRefreshHeader(RefreshHeader header) {
        if (refreshHeader != null && refreshHeader.getView() != null) {
            removeView(refreshHeader.getView());
        }
        refreshHeader = header;
        View view = header == null ? null : header.getView();
        if (view != null) {
            ViewParent parent = view.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(view);
            }
            // The header is hidden except while refreshing and never follows a pull, whereas
            // SmartRefreshLayout drags the header and content with the finger.
            view.setVisibility(state == RefreshState.Refreshing ? VISIBLE : GONE);
            addView(view, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    public RefreshHeader getRefreshHeader() {
        return refreshHeader;
    }

    public void setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        manualLoadMore = true;
        enableLoadMore = enabled;
        return this;
    }

    public void setEnableScrollContentWhenLoaded(boolean enabled) {
        enableScrollContentWhenLoaded = enabled;
    }

    public boolean isEnableScrollContentWhenLoaded() {
        return enableScrollContentWhenLoaded;
    }

    public void setEnableFooterFollowWhenLoadFinished(boolean enabled) {
        enableFooterFollowWhenLoadFinished = enabled;
    }

    public boolean isEnableFooterFollowWhenLoadFinished() {
        return enableFooterFollowWhenLoadFinished;
    }

    /** A load-more listener turns load-more on unless setEnableLoadMore() has decided it. */
    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        if (!manualLoadMore) {
            // Setting a null listener turns load-more back off here, whereas SmartRefreshLayout
            // only ever turns it on from this setter.
            enableLoadMore = listener != null;
        }
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        setOnLoadMoreListener(listener);
    }

    public RefreshState getState() {
        return state;
    }

    // ---- refresh and load-more ----

    /** Starts a refresh as if the user had pulled down; returns false when refresh is off or one is running. */
    public boolean autoRefresh() {
        if (!enableRefresh || state != RefreshState.None) {
            return false;
        }
        handler.post(this::startRefresh);
        return true;
    }

    private void startRefresh() {
        if (state != RefreshState.None) {
            return;
        }
        moveTo(RefreshState.Refreshing);
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        if (state != RefreshState.None) {
            return;
        }
        moveTo(RefreshState.Loading);
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
    }

    @Override
    public RefreshLayout finishRefresh() {
        // Ends at once, whereas SmartRefreshLayout's finishRefresh() delays the end until 300 ms
        // have passed since the refresh started.
        return finishRefresh(0);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        Runnable finish = () -> {
            if (state == RefreshState.Refreshing) {
                moveTo(RefreshState.None);
            }
        };
        if (delayed > 0) {
            handler.postDelayed(finish, delayed);
        } else {
            finish.run();
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (state == RefreshState.Loading) {
            moveTo(RefreshState.None);
            View content = findContent();
            if (enableScrollContentWhenLoaded && content != null && content.canScrollVertically(1)) {
                content.scrollBy(0, pullDistance);
            }
        }
        return this;
    }

    private void moveTo(RefreshState newState) {
        RefreshState old = state;
        state = newState;
        if (refreshHeader != null) {
            View view = refreshHeader.getView();
            if (view != null) {
                view.setVisibility(newState == RefreshState.Refreshing ? VISIBLE : GONE);
            }
            // This is the only header callback made, and only with the three states here; the
            // other RefreshHeader calls, such as onMoving, onReleased and onFinish, never come
            // from this stub.
            refreshHeader.onStateChanged(this, old, newState);
        }
    }

    // ---- the pull gestures ----

    private View findContent() {
        View headerView = refreshHeader == null ? null : refreshHeader.getView();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerView) {
                return child;
            }
        }
        return null;
    }

    private boolean canPullDown() {
        View content = findContent();
        return enableRefresh && state == RefreshState.None && (content == null || !content.canScrollVertically(-1));
    }

    private boolean canPullUp() {
        View content = findContent();
        return enableLoadMore && state == RefreshState.None && (content == null || !content.canScrollVertically(1));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if ((dy > touchSlop && canPullDown()) || (dy < -touchSlop && canPullUp())) {
                    dragging = true;
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                return true;
            case MotionEvent.ACTION_UP:
                float dy = ev.getY() - downY;
                if (dragging) {
                    if (dy >= pullDistance && canPullDown()) {
                        startRefresh();
                    } else if (dy <= -pullDistance && canPullUp()) {
                        // Load-more needs a released upward pull past the threshold here, whereas
                        // SmartRefreshLayout by default also starts it on its own when the content
                        // scrolls to its end.
                        startLoadMore();
                    }
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
