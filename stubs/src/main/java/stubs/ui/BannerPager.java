// Shared by the banner stand-ins (youth Banner, BGABanner, MZBannerView, com.to.aboomy.banner): a ViewPager that
// shows one view per item from a page factory, reports page taps, and turns its pages on a timer while attached.
package stubs.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class BannerPager extends ViewPager {
    public interface PageFactory {
        View create(Context context, int position);
    }

    public interface PageClick {
        void onPageClick(View view, int position);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private int count;
    private PageClick pageClick;
    private boolean playing;
    private boolean loop = true;
    private long delayMillis = 3000;

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (!playing || count <= 1) {
                return;
            }
            int next = getCurrentItem() + 1;
            if (next >= count) {
                if (!loop) {
                    playing = false;
                    return;
                }
                // Wrapping from the last page to the first jumps here without animation, while the
                // banner libraries this stands in for scroll on smoothly past the end by giving
                // their pager extra or repeated pages.
                next = 0;
            }
            setCurrentItem(next, next != 0);
            handler.postDelayed(this, delayMillis);
        }
    };

    public BannerPager(Context context) {
        super(context);
    }

    public void setPages(int pageCount, PageFactory factory) {
        this.count = pageCount;
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return count;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = factory.create(container.getContext(), position);
                page.setOnClickListener(v -> {
                    if (pageClick != null) {
                        pageClick.onPageClick(v, position);
                    }
                });
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    public int getPageCount() {
        return count;
    }

    public void setPageClick(PageClick pageClick) {
        this.pageClick = pageClick;
    }

    public void setDelay(long delayMillis) {
        this.delayMillis = delayMillis;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public void startPlay() {
        handler.removeCallbacks(turn);
        playing = true;
        handler.postDelayed(turn, delayMillis);
    }

    public void stopPlay() {
        playing = false;
        handler.removeCallbacks(turn);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (playing) {
            handler.removeCallbacks(turn);
            handler.postDelayed(turn, delayMillis);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(turn);
        super.onDetachedFromWindow();
    }
}
