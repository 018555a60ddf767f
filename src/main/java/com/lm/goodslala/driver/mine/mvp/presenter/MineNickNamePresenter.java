/*
 * Submits a new nickname through MineModel and, once the request succeeds, gives the view the name
 * it sent; a failed request leaves the view unchanged.
 */
package com.lm.goodslala.driver.mine.mvp.presenter;

import com.lm.component_base.base.mvp.BasePresenter;
import com.lm.goodslala.driver.mine.mvp.contract.MineNickNameContract;
import com.lm.goodslala.driver.mine.mvp.model.MineModel;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

public class MineNickNamePresenter extends BasePresenter<MineNickNameContract.View> implements MineNickNameContract.presenter {
    @Override
    public void submit(String name) {
        MineModel.getInstance().changeNickName(name, new SimpleCallBack<Object>() {
            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(Object url) {
                // The name passed in is returned, not anything from the reply, so the view shows
                // exactly what was submitted.
                mView.submitSuccess(name);
            }
        });
    }
}
