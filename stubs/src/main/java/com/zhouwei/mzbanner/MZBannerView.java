// Stand-in for MZBannerView: pages items through MZViewHolders, turns pages on a timer after start() (wrapping to the
// first when it may loop), and reports page changes and page taps.
package com.zhouwei.mzbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

import stubs.ui.BannerPager;

/**
 * Pages are laid out flat in this stub, without the library's effect of scaled side pages.
 */
public class MZBannerView<T> extends FrameLayout {
    public interface BannerPageClickListener {
        void onPageClick(View view, int position);
    }

    private final BannerPager pager;
    private BannerPageClickListener pageClickListener;
    private boolean indicatorVisible = true;

    public MZBannerView(Context context) {
        this(context, null);
    }

    public MZBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MZBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pager = new BannerPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.setPageClick((view, position) -> {
            if (pageClickListener != null) {
                pageClickListener.onPageClick(view, position);
            }
        });
    }

    @SuppressWarnings("unchecked")
    public void setPages(List<T> data, MZHolderCreator holderCreator) {
        final List<T> items = data == null ? new ArrayList<T>() : new ArrayList<T>(data);
        pager.setPages(items.size(), (context, position) -> {
            MZViewHolder<T> holder = holderCreator.createViewHolder();
            View page = holder.createView(context);
            holder.onBind(context, position, items.get(position));
            return page;
        });
    }

    public void addPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pager.addOnPageChangeListener(listener);
    }

    public void setBannerPageClickListener(BannerPageClickListener listener) {
        this.pageClickListener = listener;
    }

    /** There is no indicator drawn; the flag is kept as set. */
    public void setIndicatorVisible(boolean visible) {
        this.indicatorVisible = visible;
    }

    public void setDelayedTime(int delayedTime) {
        pager.setDelay(delayedTime);
    }

    public void setCanLoop(boolean canLoop) {
        pager.setLoop(canLoop);
    }

    public void start() {
        if (pager.getPageCount() > 1) {
            pager.startPlay();
        }
    }

    public void pause() {
        pager.stopPlay();
    }
}
