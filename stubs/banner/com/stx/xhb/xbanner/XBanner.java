// Stand-in for the XBanner carousel: a ViewPager with one page per model, each page an ImageView or
// an inflated page layout, filled by the app's XBannerAdapter; it can play the pages automatically.
package com.stx.xhb.xbanner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the models given to setBannerData and builds a PagerAdapter over them, one page each. Each
 * page is a centre-cropped ImageView, or a view inflated from the layout id when it is non-zero,
 * and the adapter set by loadImage fills it as it is created. Auto play posts a Runnable that
 * moves one page every five seconds, wraps from the last page to the first, and reposts itself
 * only while there is more than one page. Stopping, disabling or detaching removes it.
 */
public class XBanner extends ViewPager {

    private static final long AUTO_PLAY_INTERVAL = 5000;

    private final List<Object> models = new ArrayList<>();
    private int pageLayoutRes;
    private XBannerAdapter bannerAdapter;
    private OnPageChangeListener pageChangeListener;
    private boolean autoPlayAble = true;
    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            if (getRealCount() > 1) {
                setCurrentItem((getCurrentItem() + 1) % getRealCount());
                postDelayed(this, AUTO_PLAY_INTERVAL);
            }
        }
    };

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Fills each page as it is made: loadBanner(banner, model, page view, position). */
    public void loadImage(XBannerAdapter adapter) {
        bannerAdapter = adapter;
    }

    /** One ImageView page per model. */
    public void setBannerData(List<?> models) {
        setBannerData(0, models);
    }

    /** One page inflated from layoutResId per model. */
    public void setBannerData(int layoutResId, List<?> models) {
        pageLayoutRes = layoutResId;
        this.models.clear();
        this.models.addAll(models);
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return XBanner.this.models.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page;
                if (pageLayoutRes != 0) {
                    page = LayoutInflater.from(getContext()).inflate(pageLayoutRes, container, false);
                } else {
                    ImageView image = new ImageView(getContext());
                    image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    page = image;
                }
                if (bannerAdapter != null) {
                    bannerAdapter.loadBanner(XBanner.this, XBanner.this.models.get(position), page, position);
                }
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    public int getRealCount() {
        return models.size();
    }

    @SuppressWarnings("deprecation")
    @Override
    public void setOnPageChangeListener(OnPageChangeListener listener) {
        super.setOnPageChangeListener(listener);
        pageChangeListener = listener;
    }

    /** Tells the page listener that this page is selected, as a swipe to it would. */
    public void onPageSelected(int position) {
        if (pageChangeListener != null) {
            pageChangeListener.onPageSelected(position);
        }
    }

    public void setAutoPlayAble(boolean autoPlayAble) {
        this.autoPlayAble = autoPlayAble;
        if (!autoPlayAble) {
            stopAutoPlay();
        }
    }

    public void startAutoPlay() {
        stopAutoPlay();
        if (autoPlayAble && getRealCount() > 1) {
            postDelayed(nextPage, AUTO_PLAY_INTERVAL);
        }
    }

    public void stopAutoPlay() {
        removeCallbacks(nextPage);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoPlay();
        super.onDetachedFromWindow();
    }

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }
}
