// Stand-in for BGABanner (guide-page use): pages local drawables; the layout's "enter" view shows on the last page
// only, the "skip" view on the others, and a tap on either calls the GuideDelegate.
package cn.bingoogolapple.bgabanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import stubs.ui.BannerPager;

/**
 * Pages the drawables given to setData and shows the enter or skip view by page; unlike the real
 * BGABanner, it has no autoplay, no indicator dots and no item adapter.
 */
public class BGABanner extends FrameLayout {
    public interface GuideDelegate {
        void onClickEnterOrSkip();
    }

    private final BannerPager pager;
    private int enterViewId;
    private int skipViewId;
    private GuideDelegate guideDelegate;

    public BGABanner(Context context) {
        this(context, null);
    }

    public BGABanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BGABanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pager = new BannerPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showEnterOrSkip();
            }
        });
    }

    /** enterViewId/skipViewId: views of the same screen (0: none). */
    public void setEnterSkipViewIdAndDelegate(int enterViewId, int skipViewId, GuideDelegate delegate) {
        this.enterViewId = enterViewId;
        this.skipViewId = skipViewId;
        this.guideDelegate = delegate;
        for (int id : new int[]{enterViewId, skipViewId}) {
            View view = findInScreen(id);
            if (view != null) {
                view.setOnClickListener(v -> {
                    if (guideDelegate != null) {
                        guideDelegate.onClickEnterOrSkip();
                    }
                });
            }
        }
        showEnterOrSkip();
    }

    /**
     * localImageSize is ignored here and each drawable is set as it is, whereas the real BGABanner
     * decodes local images within that size.
     */
    public void setData(BGALocalImageSize localImageSize, ImageView.ScaleType scaleType, int... resIds) {
        final int[] pages = resIds == null ? new int[0] : resIds.clone();
        pager.setPages(pages.length, (context, position) -> {
            ImageView image = new ImageView(context);
            image.setScaleType(scaleType);
            image.setImageResource(pages[position]);
            return image;
        });
        showEnterOrSkip();
    }

    private View findInScreen(int id) {
        return id == 0 ? null : getRootView().findViewById(id);
    }

    private void showEnterOrSkip() {
        boolean last = pager.getPageCount() == 0 || pager.getCurrentItem() == pager.getPageCount() - 1;
        View enter = findInScreen(enterViewId);
        if (enter != null) {
            enter.setVisibility(last ? VISIBLE : GONE);
        }
        View skip = findInScreen(skipViewId);
        if (skip != null) {
            skip.setVisibility(last ? GONE : VISIBLE);
        }
    }
}
