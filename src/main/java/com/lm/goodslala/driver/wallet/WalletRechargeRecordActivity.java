/*
 * Shows the wallet records as two tabs, 流水明细 and 充值明细, each a WalletRechargeRecordFragment built
 * from an id. processLogic fills the fragments list, hands it with the titles to a
 * BaseFragmentAdapter on the ViewPager, and links the XTabLayout to that pager; initWidget only
 * wires the title bar's close action.
 */
package com.lm.goodslala.driver.wallet;

import android.annotation.SuppressLint;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.lm.component_base.base.adapter.BaseFragmentAdapter;
import com.lm.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.component_base.base.mvp.inner.BaseContract;
import com.lm.goodslala.driver.R;
import com.lm.goodslala.driver.wallet.fragment.WalletRechargeRecordFragment;
import com.lm.goodslala.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

public class WalletRechargeRecordActivity extends BaseMvpAcitivity {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.xTablayout)
    XTabLayout xTablayout;
    /**
     * Only appended to, so a second initViewPager call would add a second pair of fragments.
     */
    List<Fragment> fragments = new ArrayList<>();

    /**
     * Paired with the tab titles by index: title i gets id[i], so there must be at least as many
     * ids as titles or the loop throws ArrayIndexOutOfBoundsException.
     */
    private String id[] = {"1", "2"};

    @Override
    public int getContentId() {
        return R.layout.wallet_recharge_record_activity;
    }

    @SuppressLint("CheckResult")
    @Override
    protected void initWidget() {
        //标题栏点击返回
        titleBar.setListener((view, action, extra) -> {
            if (action == 2) {
                finish();
            }
        });

    }

    @Override
    protected void processLogic() {
        initViewPager();
    }

    private void initViewPager() {
        List<String> list = new ArrayList<>();
        list.add("流水明细");
        list.add("充值明细");
        for (int i=0;i<list.size();i++){
            fragments.add(WalletRechargeRecordFragment.getInstance(id[i]));
        }
        BaseFragmentAdapter adapterMain=new BaseFragmentAdapter(getSupportFragmentManager(),fragments, list);
        viewPager.setAdapter(adapterMain);
        // A limit of 2 covers every page when there are two, so switching tabs never destroys
        // either fragment's view.
        viewPager.setOffscreenPageLimit(2);
        xTablayout.setupWithViewPager(viewPager);
        xTablayout.setupWithViewPager(viewPager);
    }

    @Override
    public BaseContract.BaseView createView() {
        return null;
    }

    @Override
    public BaseContract.BasePresenter createPresenter() {
        return null;
    }

}
