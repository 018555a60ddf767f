/*
 * Lets the driver change the bound phone number: a valid number gets a verification code from the
 * presenter, the code button runs a 60-second resend countdown, and submit sends the number with
 * the code. Views reach the fields through MinePhoneActivity_ViewBinding. The presenter from
 * createPresenter reports back through getCodeSuccess and submitSuccess.
 */
package com.lm.goodslala.driver.mine;

import android.annotation.SuppressLint;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.lm.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.component_base.util.utilcode.util.RegexUtils;
import com.lm.component_base.util.utilcode.util.StringUtils;
import com.lm.goodslala.driver.R;
import com.lm.goodslala.driver.mine.mvp.contract.MinePhoneContract;
import com.lm.goodslala.driver.mine.mvp.presenter.MinePhonePresenter;
import com.lm.goodslala.titlebar.widget.CommonTitleBar;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class MinePhoneActivity extends BaseMvpAcitivity<MinePhoneContract.View, MinePhoneContract.presenter> implements MinePhoneContract.View {
    @BindView(R.id.title_bar) CommonTitleBar titleBar;
    @BindView(R.id.tv_phone)
    EditText tvPhone;
    @BindView(R.id.tv_code) EditText tvCode;
    @BindView(R.id.tv_get_code) TextView tvGetCode;
    @BindView(R.id.tv_submit) TextView tvSubmit;

    @Override
    public int getContentId() {
        return R.layout.mine_phone_activity;
    }

    @Override
    public MinePhoneContract.presenter createPresenter() {
        return new MinePhonePresenter();
    }

    @SuppressLint("CheckResult")
    @Override
    protected void initWidget() {
        titleBar.setListener((view, action, extra) -> {
            // title bar action 2 closes the page
            if (action == 2) {
                finish();
            }
        });

        // A tap with a malformed number becomes an empty stream, so no code is requested and the
        // countdown below never starts. A valid number calls getCode and emits one item that
        // drives the countdown. bindToLife ties the stream to the page's lifetime.
        RxView.clicks(tvGetCode).compose(bindToLife()).flatMap(o -> {
            String phone = tvPhone.getText().toString().trim();
            if (!RegexUtils.isMobileExact(phone)) {
                showToast("请输入正确的手机号");
                return Observable.empty();
            }
            mPresenter.getCode(phone);
            return Observable.just(true);//转换为另一个流对象
        })//将下游显示验证码禁用的流 变换成 当前获取验证码的流 [获取验证码，再禁用获取验证码]
                .flatMap(result -> {
                    // The button is disabled and shows 60 before the interval starts, so it cannot
                    // be tapped again while a countdown runs.
                    RxView.enabled(tvGetCode).accept(false);
                    RxTextView.text(tvGetCode).accept("重新发送(" + 60 + ")s");
                    // The interval ticks 0, 1, 2 and so on every second, with the first tick at
                    // once, and take(60) stops it after 60 ticks. The map turns tick n into 59 -
                    // n: the first tick (0) gives 60 - (0 + 1) = 59, and the last (59) gives 0.
                    return Observable.interval(0, 1, TimeUnit.SECONDS, Schedulers.io())
                            .take(60)
                            .compose(bindToLife())
                            .map(aLong -> 60 - (aLong + 1));
                })//[获取验证码，再禁用获取验证码，倒计时重新发送]
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(time -> {
                    // Ticks are emitted on the io scheduler, so observeOn moves these view updates
                    // to the main thread. Only the final tick carries 0, which re-enables the
                    // button and restores its label.
                    if (time == 0) {
                        RxView.enabled(tvGetCode).accept(true);
                        RxTextView.text(tvGetCode).accept("获取验证码");
                    } else {
                        RxTextView.text(tvGetCode).accept("重新发送(" + time + ")s");
                    }
                });

        // throttleFirst passes only the first tap in each 2-second window, so a double tap submits
        // once. Submit checks only that both fields are non-empty and sends them untrimmed; the
        // phone format check runs only on the get-code path.
        RxView.clicks(tvSubmit).throttleFirst(2, TimeUnit.SECONDS)
                .compose(bindToLife())
                .subscribe(o -> {
                    if (StringUtils.isEmpty(tvPhone.getText().toString())||StringUtils.isEmpty(tvCode.getText().toString())){
                        showToast("请填写信息完整后再提交");
                    }else{
                        mPresenter.submit(tvPhone.getText().toString(),tvCode.getText().toString());
                    }

                });
    }

    @Override
    protected void processLogic() {

    }

    @Override
    public void submitSuccess(String result) {
        showToast("修改成功");
        // The result string is not read; success just shows a toast and closes the page.
        finish();
    }

    @Override
    public void getCodeSuccess() {
        showToast("验证码发送成功");
    }

    @Override
    public MinePhoneContract.View createView() {
        return this;
    }
}
