/*
 * Shows the recharge page, where the user enters an amount and picks WeChat or Alipay. Tapping
 * either row or toggling either checkbox goes through choiceMode, which records the choice in
 * payType and keeps the two boxes opposite. The recharge button and the agreement row both open
 * the password setting screen, each throttled to one click per second. Click streams are passed
 * through the base activity's bindToLife transformer.
 */
package com.lm.goodslala.driver.wallet;

import android.annotation.SuppressLint;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.lm.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.component_base.base.mvp.inner.BaseContract;
import com.lm.goodslala.driver.R;
import com.lm.goodslala.driver.mine.SettingPswActivity;
import com.lm.goodslala.titlebar.widget.CommonTitleBar;

import java.util.concurrent.TimeUnit;

/**
 * Description 钱包充值页面
 */
public class WalletRechargeActivity extends BaseMvpAcitivity {
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.tv_money_num)
    EditText tvMoneyNum;
    @BindView(R.id.cb_weixin)
    CheckBox cbWeixin;
    @BindView(R.id.ll_wx)
    LinearLayout llWx;
    @BindView(R.id.cb_ali)
    CheckBox cbAli;
    @BindView(R.id.ll_alipay)
    LinearLayout llAlipay;
    @BindView(R.id.tv_recharge)
    TextView tvRecharge;
    @BindView(R.id.ll_agreement)
    LinearLayout llAgreement;


    /**
     * Empty until the first choice, then 微信 (WeChat) or 支付宝 (Alipay).
     */
    private String payType = "";




    @Override
    public int getContentId() {
        return R.layout.wallet_recharge_activity;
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

        RxView.clicks(llWx).compose(bindToLife()).subscribe(o -> choiceMode(true));

        RxView.clicks(llAlipay).compose(bindToLife()).subscribe(o -> choiceMode(false));

        RxView.clicks(tvRecharge).throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLife()).subscribe(o -> gotoActivity(SettingPswActivity.class));
        RxView.clicks(llAgreement).throttleFirst(1, TimeUnit.SECONDS).
                compose(bindToLife()).subscribe(o -> gotoActivity(SettingPswActivity.class));

        // Checking Alipay selects it and unchecking it falls back to WeChat; the WeChat listener
        // mirrors this. setChecked only notifies when the state changes, so the nested calls stop
        // after one round: checking Alipay unchecks WeChat, whose listener calls choiceMode(false)
        // again and changes nothing.
        cbAli.setOnCheckedChangeListener((buttonView, isChecked) -> {
            choiceMode(!isChecked);
        });

        cbWeixin.setOnCheckedChangeListener(((buttonView, isChecked) -> {
            choiceMode(isChecked);
        }));

    }

    /**
     * true selects WeChat and false Alipay; both boxes are set so the pair always ends in opposite
     * states.
     */
    private void choiceMode(boolean isCheck) {
        payType = isCheck ? "微信" : "支付宝";
        cbWeixin.setChecked(isCheck);
        cbAli.setChecked(!isCheck);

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
