/*
 * Hosts the order history as three tabbed pages, one OrderRecordItemFragment per tab title, wired
 * into a ViewPager and an XTabLayout. Building happens in processLogic. Each page gets the id at
 * the same index as its title, and the tab strip takes its labels from the adapter's title list.
 */
package com.lm.goodslala.driver.order.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.lm.component_base.base.adapter.BaseFragmentAdapter;
import com.lm.component_base.base.mvp.BaseMvpFragment;
import com.lm.component_base.base.mvp.inner.BaseContract;
import com.lm.goodslala.driver.R;

import java.util.ArrayList;
import java.util.List;

public class OrderRecordFragment extends BaseMvpFragment {

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.xTablayout)
    XTabLayout xTablayout;
    List<Fragment> fragments = new ArrayList<>();
    /**
     * Paired by index with the tab titles: title i gets id[i]. Adding a title without adding an id
     * here would throw ArrayIndexOutOfBoundsException in the loop.
     */
    private String[] id = new String[]{"1", "2","3"};

    @Override
    protected void initWidget() {

    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected void processLogic() {
        initViewPager();
    }

    private void initViewPager(){
        List<String> lists = new ArrayList<>();
        lists.add("进行中");
        lists.add("已完成");
        lists.add("已取消");
        // The loop runs over the titles, so the number of tabs decides how many ids are read.
        for (int i = 0; i < lists.size(); i++) {
            fragments.add(OrderRecordItemFragment.getInstance(id[i]));
        }
        BaseFragmentAdapter adapter = new BaseFragmentAdapter(getChildFragmentManager(), fragments, lists);
        viewPager.setAdapter(adapter);
        // A limit of 3 with three pages keeps every page alive, so switching tabs does not rebuild
        // the lists.
        viewPager.setOffscreenPageLimit(3);
        xTablayout.setupWithViewPager(viewPager);
        xTablayout.setupWithViewPager(viewPager);
    }

    @Override
    public BaseContract.BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseContract.BaseView createView() {
        return null;
    }

    @Override
    public int getContentId() {
        return R.layout.fragment_order_record;
    }
}
