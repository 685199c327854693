// Stand-in for com.to.aboomy.banner's Banner: a fluent pager whose pages come from the HolderCreator, with the side
// pages peeking in by the given width and margin, timed paging unless auto-play is off, and page taps reported.
package com.to.aboomy.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import stubs.ui.BannerPager;

public class Banner extends FrameLayout {
    private final BannerPager pager;
    private HolderCreator holderCreator;
    private OnPageItemClickListener pageClickListener;
    private boolean autoPlay = true;

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pager = new BannerPager(context);
        pager.setClipToPadding(false);
        pager.setDelay(2500);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.setPageClick((view, position) -> {
            if (pageClickListener != null) {
                pageClickListener.onPageItemClick(view, position);
            }
        });
    }

    /** tlWidth: how far the side pages show; pageMargin: the gap between pages. */
    public Banner setPageMargin(int tlWidth, int pageMargin) {
        pager.setPadding(tlWidth + pageMargin, 0, tlWidth + pageMargin, 0);
        pager.setPageMargin(pageMargin);
        return this;
    }

    public Banner setPageTransformer(boolean reverseDrawingOrder, ViewPager.PageTransformer transformer) {
        pager.setPageTransformer(reverseDrawingOrder, transformer);
        return this;
    }

    public Banner setHolderCreator(HolderCreator holderCreator) {
        this.holderCreator = holderCreator;
        return this;
    }

    public Banner setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        if (!autoPlay) {
            pager.stopPlay();
        }
        return this;
    }

    public Banner setOnPageClickListener(OnPageItemClickListener listener) {
        this.pageClickListener = listener;
        return this;
    }

    public void setPages(List<?> items) {
        final List<Object> pages = items == null ? new ArrayList<>() : new ArrayList<Object>(items);
        pager.setPages(pages.size(), (context, position) -> holderCreator.createView(context, position, pages.get(position)));
        if (autoPlay && pages.size() > 1) {
            pager.startPlay();
        } else {
            pager.stopPlay();
        }
    }
}
