/*
 * Asks MineModel for the driver's bank card list and passes the parsed list to the view. A failed
 * request reaches an empty onError, so the view is not called.
 */
package com.lm.goodslala.driver.mine.mvp.presenter;

import com.lm.component_base.base.mvp.BasePresenter;
import com.lm.goodslala.driver.mine.entity.BankCardListEntity;
import com.lm.goodslala.driver.mine.mvp.contract.BankCardListContract;
import com.lm.goodslala.driver.mine.mvp.model.MineModel;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

public class BankCardListPresenter extends BasePresenter<BankCardListContract.View> implements BankCardListContract.Presenter {
    @Override
    public void getCardList() {
        MineModel.getInstance().myBankCard(new SimpleCallBack<List<BankCardListEntity>>() {
            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(List<BankCardListEntity> bankCardListEntities) {
                // The view gets the list just as the callback delivered it, with no filtering or
                // empty check here.
                mView.getCardListSuccess(bankCardListEntities);
            }
        });
    }
}
