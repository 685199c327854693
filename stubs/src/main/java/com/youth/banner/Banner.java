// Stand-in for youth Banner 1.x: a pager of images drawn by the given ImageLoader, with dot indicators (style
// CIRCLE_INDICATOR), timed paging after start(), and taps reported to the OnBannerListener.
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import stubs.ui.BannerPager;

public class Banner extends FrameLayout {
    private final BannerPager pager;
    private final LinearLayout indicator;
    private final List<Object> images = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    private ImageLoader imageLoader;
    private OnBannerListener listener;
    private int bannerStyle = BannerConfig.CIRCLE_INDICATOR;
    private int indicatorGravity = BannerConfig.CENTER;

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pager = new BannerPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        indicator.setOrientation(LinearLayout.HORIZONTAL);
        int pad = dp(8);
        indicator.setPadding(pad, pad, pad, pad);
        addView(indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        pager.setPageClick((view, position) -> {
            if (listener != null) {
                listener.OnBannerClick(position);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                markIndicator(position);
            }
        });
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner setImages(List<?> imageUrls) {
        images.clear();
        if (imageUrls != null) {
            images.addAll(imageUrls);
        }
        return this;
    }

    /**
     * Titles are stored but never drawn in this stub, unlike the library, which shows them for its
     * title styles.
     */
    public Banner setBannerTitles(List<String> titles) {
        this.titles.clear();
        if (titles != null) {
            this.titles.addAll(titles);
        }
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        pager.setDelay(delayTime);
        return this;
    }

    public Banner setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
        return this;
    }

    public Banner setIndicatorGravity(int type) {
        this.indicatorGravity = type;
        return this;
    }

    public Banner setPageTransformer(boolean reverseDrawingOrder, ViewPager.PageTransformer transformer) {
        pager.setPageTransformer(reverseDrawingOrder, transformer);
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    /** Replaces the images and titles and starts again. */
    public void update(List<?> imageUrls, List<String> titles) {
        setImages(imageUrls);
        setBannerTitles(titles);
        start();
    }

    /** Builds the pages from the images set so far and starts the timed paging. */
    public Banner start() {
        final List<Object> shown = new ArrayList<>(images);
        pager.setPages(shown.size(), (context, position) -> {
            ImageView page = new ImageView(context);
            page.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (imageLoader != null) {
                imageLoader.displayImage(context, shown.get(position), page);
            }
            return page;
        });
        buildIndicator(shown.size());
        if (shown.size() > 1) {
            pager.startPlay();
        } else {
            pager.stopPlay();
        }
        return this;
    }

    private void buildIndicator(int count) {
        indicator.removeAllViews();
        // Any style other than CIRCLE_INDICATOR hides the indicator in this stub, while the
        // library also draws number and title indicators for its other styles.
        if (bannerStyle != BannerConfig.CIRCLE_INDICATOR || count <= 1) {
            indicator.setVisibility(GONE);
            return;
        }
        indicator.setVisibility(VISIBLE);
        // Any gravity other than CENTER puts the dots at the start in this stub, whereas the
        // library also aligns them to the right.
        indicator.setGravity(indicatorGravity == BannerConfig.CENTER ? Gravity.CENTER_HORIZONTAL : Gravity.START);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
            lp.leftMargin = dp(3);
            lp.rightMargin = dp(3);
            indicator.addView(dot, lp);
        }
        markIndicator(pager.getCurrentItem());
    }

    private void markIndicator(int selected) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(i == selected ? Color.WHITE : 0x88FFFFFF);
            indicator.getChildAt(i).setBackground(shape);
        }
    }
}
