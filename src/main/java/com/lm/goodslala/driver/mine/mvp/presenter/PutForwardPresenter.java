/*
 * Loads the withdrawal page data and submits withdrawals through MineModel. getInfo passes the
 * parsed PutForwardEntity to the view. putForward sends the amount and card id and, on success,
 * only signals completion. A failed request in either method leaves the view untouched.
 */
package com.lm.goodslala.driver.mine.mvp.presenter;

import com.lm.component_base.base.mvp.BasePresenter;
import com.lm.goodslala.driver.mine.entity.PutForwardEntity;
import com.lm.goodslala.driver.mine.mvp.contract.PutForwardContract;
import com.lm.goodslala.driver.mine.mvp.model.MineModel;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

public class PutForwardPresenter extends BasePresenter<PutForwardContract.View> implements PutForwardContract.Presenter {
    @Override
    public void getInfo() {
        MineModel.getInstance().putForward(new SimpleCallBack<PutForwardEntity>() {
            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(PutForwardEntity puntForwardEntity) {
                mView.getInfoSuccess(puntForwardEntity);
            }
        });
    }

    @Override
    public void putForward(String money, String bank_id) {
        // money and bank_id pass through as strings, and neither this presenter nor MineModel
        // checks them, so any validation has to happen before this call.
        MineModel.getInstance().putForwardSubmit(money,bank_id, new SimpleCallBack<Object>() {
            @Override
            public void onError(ApiException e) {
            }

            @Override
            public void onSuccess(Object mLResultEntity) {
                mView.putForwardSuccess();
            }
        });
    }

}
