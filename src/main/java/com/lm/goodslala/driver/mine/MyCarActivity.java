/*
 * Shows the driver's vehicle photo and plate number. The page has no presenter. processLogic asks
 * MineModel for the car record, and the success callback fills the two bound views.
 */
package com.lm.goodslala.driver.mine;

import android.annotation.SuppressLint;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lm.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.component_base.base.mvp.inner.BaseContract;
import com.lm.component_base.helper.ImageLoaderHelper;
import com.lm.component_base.util.utilcode.util.StringUtils;
import com.lm.goodslala.driver.R;
import com.lm.goodslala.driver.mine.entity.MyCarEntity;
import com.lm.goodslala.driver.mine.mvp.model.MineModel;
import com.lm.goodslala.titlebar.widget.CommonTitleBar;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

public class MyCarActivity extends BaseMvpAcitivity{

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.iv_car) ImageView ivCar;
    @BindView(R.id.tv_car_num) TextView tvCarNum;

    @Override
    public int getContentId() {
        return R.layout.my_car_activity;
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
    }

    @Override
    protected void processLogic() {
        MineModel.getInstance().myCar(new SimpleCallBack<MyCarEntity>() {
            @Override
            public void onSuccess(MyCarEntity myCarEntity) {
                // The image loads only when the record has a non-empty image address; otherwise
                // ivCar keeps whatever the layout gives it. The number is set in either case.
                if (!StringUtils.isEmpty(myCarEntity.getCar_img())) {
                    ImageLoaderHelper.getInstance().load(mActivity,myCarEntity.getCar_img(),ivCar);
                }
                tvCarNum.setText(myCarEntity.getCar_number());
            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }

    @Override
    public BaseContract.BaseView createView() {
        return null;
    }
}
