/*
 * Serves a fixed list of ready-made views as ViewPager pages, with each view acting as its own
 * page key. instantiateItem attaches the view at a position and wires its click to the callback,
 * destroyItem detaches it, and isViewFromObject matches pages by identity.
 */
package com.lm.goodslala.driver.wiget;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播适配器
 */
public class BannerPagerAdapter extends PagerAdapter {
    private List<View> mObjects = new ArrayList<>();
    private OnBannerItemClick mOnBannerItemClick;

    public BannerPagerAdapter(List<View> mObjects, OnBannerItemClick onBannerItemClick) {
        this.mObjects = mObjects;
        this.mOnBannerItemClick = onBannerItemClick;
    }

    public void setOnBannerItemClickListener(OnBannerItemClick onBannerItemClick) {
        // Pages already wired read this field when tapped, so they call the new listener. Pages
        // instantiated while it was null stay unwired until they are instantiated again.
        mOnBannerItemClick = onBannerItemClick;
    }

    @Override
    public int getCount() {
        return mObjects.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup viewGroup, final int position) {
        // A view can have only one parent, so this depends on destroyItem having removed the page
        // before it is instantiated again.
        viewGroup.addView(mObjects.get(position));
        View view1 = mObjects.get(position);
        // The listener runs when this page is tapped, with the view and its position.
        if (mOnBannerItemClick != null) {
            view1.setOnClickListener(v -> mOnBannerItemClick.onItemClick(view1, position));
        }
        return view1;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    //轮播点击事件
    public interface OnBannerItemClick {
        void onItemClick(View view, int index);
    }
}
