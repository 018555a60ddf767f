/*
 * Shows a five-second countdown splash, then routes to the login screen or the main screen
 * depending on whether App.model holds an access token. While the countdown runs, it requests the
 * server configuration through UtilsModel and copies each field of the reply into App.model.
 * Tapping the countdown text skips ahead, and both paths go through gotoActivity, which closes
 * this screen.
 */
package com.lm.goodslala.driver.base;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lm.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.component_base.base.mvp.inner.BaseContract;
import com.lm.goodslala.driver.R;
import com.lm.goodslala.driver.configuration.UtilsModel;
import com.lm.goodslala.driver.configuration.entity.ConfigurationEntity;
import com.zhouyou.http.callback.SimpleCallBack;

public class WelcomeActivity extends BaseMvpAcitivity {

    @BindView(R.id.textView)
    TextView textView;

    private CountDownTimer mCountDownTimer;

    /**
     * No MVP view or presenter is attached; the screen drives itself from initWidget and
     * processLogic.
     */
    @Override
    public BaseContract.BaseView createView() {
        return null;
    }

    @Override
    public BaseContract.BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_welcome;
    }

    @Override
    protected void initWidget() {
        // 5000 ms in total with a tick every 1000 ms; onTick shows whole seconds by integer
        // division, so 4987 ms left displays 4.
        mCountDownTimer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                textView.setText(millisUntilFinished / 1000 + "秒");
            }

            @Override
            public void onFinish() {
                gotoActivity();
            }
        }.start();
    }

    @Override
    protected void processLogic() {
        initConfiguration();
    }

    @OnClick(R.id.textView)
    public void onClick() {
        gotoActivity();
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }


    @Override
    protected void onDestroy() {
        // Cancelling here keeps onFinish from navigating after the activity is gone, for example
        // when the user leaves with back.
        super.onDestroy();
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    public void gotoActivity() {
        if (TextUtils.isEmpty(App.model.getAccess_token())) {
            ARouter.getInstance().build("/login/loginActivity").navigation();
        } else {
            ARouter.getInstance().build("/goodsLaLa/mainActivity").navigation();
        }
        // Removes the splash from the back stack, so going back from the next screen does not
        // return here.
        finish();
    }

    /**
     * Only onSuccess is handled, so on failure nothing is written to App.model. The reply may
     * arrive after navigation, because the callback touches only App.model.
     */
    private void initConfiguration() {
        UtilsModel.getInstance().configuration(
                new SimpleCallBack<ConfigurationEntity>() {
                    @Override
                    public void onSuccess(ConfigurationEntity entity) {
                        App.model.setTel(entity.getTel());
                        App.model.setOrder_finish_up_max(entity.getOrder_finish_up_max());
                        App.model.setUser_treaty(entity.getUser_treaty());
                        App.model.setPrivacy_policy(entity.getPrivacy_policy());
                        App.model.setConsign_agreement(entity.getConsign_agreement());
                        App.model.setAbout_us(entity.getAbout_us());
                        App.model.setServer_terms(entity.getServer_terms());
                        App.model.setCustomer_center(entity.getCustomer_center());
                    }
                });
    }
}
