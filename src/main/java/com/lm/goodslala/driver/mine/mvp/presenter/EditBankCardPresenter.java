/*
 * Forwards the add-or-edit bank card request to MineModel and, on success, shows a toast and
 * notifies the view. The type value chooses both the request code in MineModel and the toast text,
 * and both treat 1 as an edit.
 */
package com.lm.goodslala.driver.mine.mvp.presenter;

import com.lm.component_base.base.mvp.BasePresenter;
import com.lm.component_base.util.utilcode.util.ToastUtils;
import com.lm.goodslala.driver.mine.mvp.contract.EditBankCardContract;
import com.lm.goodslala.driver.mine.mvp.model.MineModel;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

public class EditBankCardPresenter extends BasePresenter<EditBankCardContract.View> implements EditBankCardContract.Presenter {
    @Override
    public void addOrEditBankCard(int type,String bank_user_name, String bank_name, String card_nums, String bank_id) {
        MineModel.getInstance().addOrEditBankCard(type,bank_user_name, bank_name,  card_nums, bank_id, new SimpleCallBack<Object>() {
            @Override
            public void onError(ApiException e) {
            }

            @Override
            public void onSuccess(Object url) {
                // Matches MineModel's choice: type 1 shows the edit message, and any other value,
                // for example 0, shows the add message.
                if (type == 1){
                    ToastUtils.showShort("银行卡编辑成功");
                }else {
                    ToastUtils.showShort("银行卡添加成功");
                }
                mView.addOrEditBankCardSuccess();
            }
        });
    }
}
