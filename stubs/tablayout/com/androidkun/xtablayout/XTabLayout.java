// Stand-in for XTabLayout: a tab strip bound to a ViewPager (setupWithViewPager makes one tab per
// page, titled from the pager adapter), on the design library's TabLayout.
package com.androidkun.xtablayout;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;

public class XTabLayout extends TabLayout {

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
