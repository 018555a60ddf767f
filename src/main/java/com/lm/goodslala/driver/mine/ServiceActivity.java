/*
 * Shows the service phone number from the configuration held by App.getModel() and opens the
 * dialer with it on a tap. The screen has no presenter or view: both factory methods return null,
 * and the base class is used without type arguments.
 */
package com.lm.goodslala.driver.mine;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.lm.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.component_base.base.mvp.inner.BaseContract;
import com.lm.goodslala.driver.R;
import com.lm.goodslala.driver.base.App;
import com.lm.goodslala.titlebar.widget.CommonTitleBar;

/**
 * Customer service: shows the service phone from the server configuration and dials it.
 */
public class ServiceActivity extends BaseMvpAcitivity {

    @Override
    public int getContentId() {
        return R.layout.service_activity;
    }

    @Override
    public BaseContract.BasePresenter createPresenter() {
        // No requests are made here, so there is no presenter to create.
        return null;
    }

    @Override
    public BaseContract.BaseView createView() {
        return null;
    }

    @Override
    protected void initWidget() {
        CommonTitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setListener((view, action, extra) -> {
            if (action == 2) {
                finish();
            }
        });
        // Read once when the widgets are set up; both the label and the dial action use this same
        // value.
        String tel = App.getModel().getTel();
        TextView tvTel = findViewById(R.id.tv_tel);
        tvTel.setText(tel);
        // ACTION_DIAL only fills in the dialer and leaves the call to the user, so no call
        // permission is used here.
        findViewById(R.id.tv_call).setOnClickListener(v ->
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel))));
    }

    @Override
    protected void processLogic() {

    }
}
