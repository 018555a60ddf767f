/*
 * Shows a car detail page whose title comes from the optional "title" intent extra and whose body
 * is a fixed Chinese description rendered with Html.fromHtml. The activity has no presenter or
 * view contract, so both factory methods return null.
 */
package com.lm.goodslala.driver.home;

import android.os.Build;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;

import com.lm.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.component_base.base.mvp.inner.BaseContract;
import com.lm.goodslala.driver.R;
import com.lm.goodslala.titlebar.widget.CommonTitleBar;
import com.umeng.message.PushAgent;

public class HomeCarDetailActivity extends BaseMvpAcitivity {
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @Override
    protected void initWidget() {
        PushAgent.getInstance(this).onAppStart();
        String title = getIntent().getStringExtra("title");
        // Without a "title" extra, the title bar keeps the text set in its layout.
        if(title != null) titleBar.getCenterTextView().setText(title);
        // Every title bar action, whatever its code, closes the page.
        titleBar.setListener((view, action, extra) -> {
            finish();
        });
    }
    @Override
    protected void processLogic() {
        // API 24 and later need the mode flag; older versions use the one-argument form. Both
        // branches render the same text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tvContent.setText(Html.fromHtml("载货汽车，一般称作货车，又称作卡车，包括自卸卡车、牵引卡车、非公路和无路地区的越野卡车和各种专为特殊需要制造的车辆。指主要用于运送货物的汽车，有时也指可以牵引其他车辆的汽车，属于商用车辆类别。一般可依照车的重量分为重型和轻型两种。绝大部分货车都以柴油引擎作为动力来源，但有部分轻型货车使用汽油、石油气或者天然气。", Html.FROM_HTML_MODE_LEGACY));
        } else {//noinspection deprecation
            tvContent.setText(Html.fromHtml("载货汽车，一般称作货车，又称作卡车，包括自卸卡车、牵引卡车、非公路和无路地区的越野卡车和各种专为特殊需要制造的车辆。指主要用于运送货物的汽车，有时也指可以牵引其他车辆的汽车，属于商用车辆类别。一般可依照车的重量分为重型和轻型两种。绝大部分货车都以柴油引擎作为动力来源，但有部分轻型货车使用汽油、石油气或者天然气。"));
        }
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
        return R.layout.activity_main_car_detail;
    }
}
