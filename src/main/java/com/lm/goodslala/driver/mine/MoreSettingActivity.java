/*
 * A settings page with no presenter: createPresenter and createView return null, and all work
 * happens in the listeners set up in initWidget. The sound checkbox reads and writes the
 * push-voice flag in App's model. The password, agreement and charges rows open other screens, and
 * logout asks the server through SettingModel before clearing the local session.
 */
package com.lm.goodslala.driver.mine;

import android.annotation.SuppressLint;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxCompoundButton;
import com.lm.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.component_base.base.mvp.inner.BaseContract;
import com.lm.goodslala.driver.R;
import com.lm.goodslala.driver.base.App;
import com.lm.goodslala.driver.home.ChargesActivity;
import com.lm.goodslala.driver.login.ForgotPassActivity;
import com.lm.goodslala.driver.login.LoginActivity;
import com.lm.goodslala.driver.mine.mvp.model.SettingModel;
import com.lm.goodslala.titlebar.widget.CommonTitleBar;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class MoreSettingActivity extends BaseMvpAcitivity{
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.cb_set_sound)
    CheckBox cbSetSound;
    @BindView(R.id.ll_set_psw)
    LinearLayout llSetPsw;
    @BindView(R.id.ll_agreement) LinearLayout llAgreement;
    @BindView(R.id.ll_standard) LinearLayout llStandard;
    @BindView(R.id.tv_logout)
    TextView tvLogout;
    @Override
    public int getContentId() {
        return R.layout.setting_more_activity;
    }

    @Override
    public BaseContract.BasePresenter createPresenter() {
        return null;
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
        // checkedChanges emits the current checked state as soon as it is subscribed. So the saved
        // flag is set on the box first, and that first emission writes the same value back and
        // calls setPushVoice once at startup.
        cbSetSound.setChecked(App.getModel().getPushVoice());
        RxCompoundButton.checkedChanges(cbSetSound)
                .compose(bindToLife())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean b) throws Exception {
                        // The model is written first, so it already holds the new flag when the
                        // argument-less App.getInstance().setPushVoice() runs.
                        App.getModel().setPushVoice(b);
                        App.getInstance().setPushVoice();
                    }
                });
        // Each row accepts at most one tap per second, so a quick double tap opens the target
        // screen once.
        RxView.clicks(llSetPsw).throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLife())
                .subscribe(o -> gotoActivity(ForgotPassActivity.class));
        RxView.clicks(llAgreement).throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLife())
                .subscribe(o -> withValueActivity("/goodsLaLa/webViewActivity")
                        .withString("url",App.getModel().getServer_terms())
                        .navigation());
        RxView.clicks(llStandard).throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLife())
                .subscribe(o -> gotoActivity(ChargesActivity.class));
        RxView.clicks(tvLogout).throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLife())
                .subscribe(o -> {
                    logout();
                });
    }

    @Override
    protected void processLogic() {

    }

    /**
     * Local credentials are cleared only after the server reports success. On error the failure
     * is shown, nothing changes and the user stays on this page.
     */
    private void logout() {
        SettingModel.getInstance().loginOut(new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                // The uid and token are set to empty strings rather than null before the login
                // screen opens. This page itself is not finished here.
                App.model.setUid("");
                App.model.setAccess_token("");
                gotoActivity(LoginActivity.class);
            }

            @Override
            public void onError(ApiException e) {
                // Error handling goes to SimpleCallBack's own onError, with no extra state change.
                super.onError(e);
            }
        });
    }

    @Override
    public BaseContract.BaseView createView() {
        return null;
    }

}
