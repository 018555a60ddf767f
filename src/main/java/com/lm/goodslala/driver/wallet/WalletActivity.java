/*
 * Shows the wallet page: a balance text and two entries, one opening the recharge record screen
 * and one opening the recharge screen. Clicks on both entries are throttled and passed through the
 * base activity's bindToLife transformer before navigating, and the title bar listener closes the
 * page. No presenter or view contract is supplied, and processLogic does nothing.
 */
package com.lm.goodslala.driver.wallet;

import android.annotation.SuppressLint;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.lm.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.component_base.base.mvp.inner.BaseContract;
import com.lm.goodslala.driver.R;
import com.lm.goodslala.titlebar.widget.CommonTitleBar;

import java.util.concurrent.TimeUnit;

/**
 * Description 钱包页面
 */
public class WalletActivity extends BaseMvpAcitivity {
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_recharge)
    TextView tvRecharge;
    @BindView(R.id.ll_money_details)
    LinearLayout llMoneyDetails;

    @Override
    public int getContentId() {
        return R.layout.wallet_activity;
    }

    @SuppressLint("CheckResult")
    @Override
    protected void initWidget() {
        //标题栏点击返回
        titleBar.setListener((view, action, extra) -> {
            // Only title bar action 2 closes the page; other actions are ignored.
            if (action == 2) {
                finish();
            }
        });
        tvMoney.setText("10222222.00");

        // throttleFirst passes the first click in each one-second window, so a quick double tap
        // opens only one record screen.
        RxView.clicks(llMoneyDetails)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLife())
                .subscribe(o -> gotoActivity(WalletRechargeRecordActivity.class));

        RxView.clicks(tvRecharge)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLife())
                .subscribe(o -> gotoActivity(WalletRechargeActivity.class));

    }

    @Override
    protected void processLogic() {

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
