/*
 * Sets up a screen where the driver moves a ruler and picks one payment option, then goes on to
 * the password screen. initWidget wires the widgets: the title bar closes the screen, each option
 * row calls choiceMode with its own code, the submit button opens SettingPswActivity, and ruler
 * changes show the number as a toast. choiceMode keeps exactly one option checked and stores its
 * label in payType. The base class gets no presenter or view, and processLogic does nothing.
 */
package com.lm.goodslala.driver.order;

import android.annotation.SuppressLint;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.lm.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.component_base.base.mvp.inner.BaseContract;
import com.lm.goodslala.driver.R;
import com.lm.goodslala.driver.mine.SettingPswActivity;
import com.lm.goodslala.driver.wiget.Ruler;
import com.lm.goodslala.titlebar.widget.CommonTitleBar;

import java.util.concurrent.TimeUnit;

public class OrderUrgentActivity extends BaseMvpAcitivity {
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.ruler)
    Ruler ruler;
    @BindView(R.id.cb_weixin)
    CheckBox cbWeixin;
    @BindView(R.id.ll_wx)
    LinearLayout llWx;
    @BindView(R.id.cb_ali)
    CheckBox cbAli;
    @BindView(R.id.ll_alipay)
    LinearLayout llAlipay;
    @BindView(R.id.cb_balance)
    CheckBox cbBalance;
    @BindView(R.id.ll_balance)
    LinearLayout llBalance;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Empty until an option row is tapped, then holds the label of the latest choice; submit does
     * not read it.
     */
    private String payType = "";

    @Override
    @SuppressLint("CheckResult")
    protected void initWidget() {
        titleBar.setListener((v, action, extra) -> {
            // Only action code 2 closes the screen; other title bar actions are ignored.
            if (action == 2) {
                finish();
            }
        });


        RxView.clicks(llWx)
                .compose(bindToLife())
                .subscribe(aVoid -> {
                    choiceMode(1);
                });

        RxView.clicks(llAlipay)
                .compose(bindToLife())
                .subscribe(aVoid -> {
                    choiceMode(2);
                });
        RxView.clicks(llBalance)
                .compose(bindToLife())
                .subscribe(aVoid -> {
                    choiceMode(3);
                });
        // throttleFirst passes the first tap and drops further taps for one second, so a double
        // tap opens the password screen only once.
        RxView.clicks(tvSubmit).throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLife())
                .subscribe(a -> {
                    gotoActivity(SettingPswActivity.class);
                });

        ruler.setListener(new Ruler.tunerViewListener() {

            @Override
            public void listener(int number) {
                // The ruler's number is shown as text only; it is not stored or written to
                // tvMoney.
                showToast(number + "");
            }
        });

    }

    /**
     * Clears all three boxes first, then checks the chosen one. For example, tapping the second
     * row after the first unchecks cbWeixin and leaves only cbAli checked. A mode outside 1 to 3
     * would leave all boxes unchecked and payType unchanged.
     */
    private void choiceMode(int mode) {
        cbWeixin.setChecked(false);
        cbAli.setChecked(false);
        cbBalance.setChecked(false);
        switch (mode) {
            case 1:
                payType = "微信";
                cbWeixin.setChecked(true);
                break;
            case 2:
                cbAli.setChecked(true);
                payType = "支付宝";
                break;
            case 3:
                cbBalance.setChecked(true);
                payType = "余额";
        }
        showToast(payType);

    }


    @Override
    protected void processLogic() {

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
        return R.layout.order_urgent_activity;
    }
}
