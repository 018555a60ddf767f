/*
 * Shows the driver's profile screen. On setup it requests the profile summary through MineModel
 * and fills the avatar, name, phone, counters and period figures from the returned MineEntity. It
 * then wires the title bar and five tappable views to open other screens. The view fields are
 * filled by the binding class before use, so the request callback and the click handlers rely on
 * that binding having run. Each click stream is throttled and passed through bindToLife from the
 * base fragment, and the two web rows open one routed web-view screen with different url extras.
 */
package com.lm.goodslala.driver.mine.fragment;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.lm.component_base.base.mvp.BaseMvpFragment;
import com.lm.component_base.base.mvp.inner.BaseContract;
import com.lm.component_base.helper.ImageLoaderHelper;
import com.lm.component_base.widget.CircleImageView.CircleImageView;
import com.lm.goodslala.driver.R;
import com.lm.goodslala.driver.base.App;
import com.lm.goodslala.driver.mine.MyCarActivity;
import com.lm.goodslala.driver.mine.PutForwadRecordListActivity;
import com.lm.goodslala.driver.mine.PutForwardActivity;
import com.lm.goodslala.driver.mine.SettingActivity;
import com.lm.goodslala.driver.mine.entity.MineEntity;
import com.lm.goodslala.driver.mine.mvp.model.MineModel;
import com.lm.goodslala.titlebar.widget.CommonTitleBar;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.concurrent.TimeUnit;

public class MineFragment extends BaseMvpFragment {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.iv_user_head)
    CircleImageView ivUserHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_money_record)
    TextView tvMoneyRecord;
    @BindView(R.id.tv_order_count)
    TextView tvOrderCount;
    @BindView(R.id.tv_money_count)
    TextView tvMoneyCount;
    @BindView(R.id.tv_withdrawal)
    TextView tvWithdrawal;
    @BindView(R.id.tv_today)
    TextView tvToday;
    @BindView(R.id.tv_week)
    TextView tvWeek;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_good)
    TextView tvGood;
    @BindView(R.id.center)
    LinearLayout center;
    @BindView(R.id.ll_my_car)
    LinearLayout llMyCar;
    @BindView(R.id.ll_service)
    LinearLayout llService;
    @BindView(R.id.ll_about)
    LinearLayout llAbout;

    @Override
    protected void initEventAndData() {

    }

    @Override
    public int getContentId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initWidget() {
        // Sets the status bar to the dark page colour, and statusBarDarkFont(false) keeps the
        // status bar icons light so they stay readable on it.
        mImmersionBar
                .statusBarColor(R.color.color_2a2b39)
                .statusBarDarkFont(false)
                .init();
    }

    @SuppressLint("CheckResult")
    @Override
    protected void processLogic() {
        getData();

        titleBar.setListener((view, position, data) -> {
            // Only position 4 is handled, which opens settings; clicks at any other title bar
            // position fall through and do nothing.
            switch (position) {
                case 4: //进入设置页面
                    gotoActivity(SettingActivity.class);
                    break;
            }
        });

        // throttleFirst lets the first click in each one-second window through and drops the rest,
        // so a quick double tap opens PutForwardActivity once instead of twice; the rows below use
        // the same pattern.
        RxView.clicks(tvWithdrawal).throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLife())
                .subscribe(o -> {
                    gotoActivity(PutForwardActivity.class);
                });

        RxView.clicks(tvMoneyRecord).throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLife())
                .subscribe(o -> {
                    gotoActivity(PutForwadRecordListActivity.class);
                });

        RxView.clicks(llMyCar).throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLife())
                .subscribe(o -> {
                    gotoActivity(MyCarActivity.class);
                });

        RxView.clicks(llService).throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLife())
                .subscribe(o -> {
                    // The service and about rows use the same web-view route and differ only in
                    // the url extra. The URL is read from App.getModel() at click time, so a value
                    // that changes after setup is still picked up.
                    withValueActivity("/goodsLaLa/webViewActivity")
                            .withString("url", App.getModel().getCustomer_center())
                            .navigation();
                });

        RxView.clicks(llAbout).throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLife())
                .subscribe(o -> {
                    withValueActivity("/goodsLaLa/webViewActivity")
                            .withString("url", App.getModel().getAbout_us())
                            .navigation();
                });

    }

    private void getData() {
        MineModel.getInstance().getMineInfo(new SimpleCallBack<MineEntity>() {
            @Override
            public void onSuccess(MineEntity mineEntity) {
                // The avatar loads only when its URL is non-empty, so a null or empty avatar
                // leaves the image the layout already shows; the text fields below are set in
                // every case.
                if (!TextUtils.isEmpty(mineEntity.getAvatar())) {
                    ImageLoaderHelper.getInstance().load(getContext(), mineEntity.getAvatar(), ivUserHead);
                }
                tvName.setText(mineEntity.getNick_name());
                tvMobile.setText(mineEntity.getMobile());
                tvOrderCount.setText(mineEntity.getOrder_num());
                tvMoneyCount.setText(mineEntity.getMoney_history());

                tvToday.setText(mineEntity.getToday());
                tvWeek.setText(mineEntity.getWeek());
                tvMonth.setText(mineEntity.getMonth());

                tvGood.setText(mineEntity.getComments());
            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }

    @Override
    public BaseContract.BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseContract.BaseView createView() {
        return null;
    }
}
