/*
 * Static confirmation screen that shows a fixed layout and loads nothing. Both a title bar action
 * and a tap on textView3 close it.
 */
package com.lm.goodslala.driver.login;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lm.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.component_base.base.mvp.inner.BaseContract;
import com.lm.goodslala.driver.R;
import com.lm.goodslala.titlebar.widget.CommonTitleBar;

/**
 * 验证信息页面
 */

public class RegisterSubmitActivity extends BaseMvpAcitivity {
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.textView3)
    TextView textView3;

    @Override
    protected void initWidget() {
        titleBar.setListener((v, action, extra) -> finish());
        // textView3 serves as a second way out, doing the same as the title bar.
        textView3.setOnClickListener(v -> finish());
    }

    /**
     * Left empty because the screen fetches no data.
     */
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
        return R.layout.register_submit_activity;
    }
}
