/*
 * Shows car types loaded through UtilsModel and returns the tapped one to the caller. processLogic
 * first builds the adapter with an empty list, then starts the request, so the success callback
 * always has an adapter to fill. A tap puts the entity's id under "type" and its title under
 * "name" into a RESULT_OK intent, then closes the screen. Any title bar action closes it without
 * setting a result.
 */
package com.lm.goodslala.driver.login;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.lm.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.component_base.base.mvp.inner.BaseContract;
import com.lm.goodslala.driver.R;
import com.lm.goodslala.driver.configuration.UtilsModel;
import com.lm.goodslala.driver.configuration.entity.CarTypeEntity;
import com.lm.goodslala.driver.login.adapter.CarTypeAdapter;
import com.lm.goodslala.titlebar.widget.CommonTitleBar;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

/**
 * 车型列表
 */

public class RegisterCarTypeActivity extends BaseMvpAcitivity {
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    public static final int CAR_TYPE_CODE = 1000;
    private CarTypeAdapter mTypeAdapter;

    @Override
    protected void initWidget() {
        // No result is set on this path, so the caller gets Android's default cancelled result.
        titleBar.setListener((v, action, extra) -> finish());
    }

    private void initAdapter() {
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts empty so the list can show before the response arrives.
        mTypeAdapter = new CarTypeAdapter(new ArrayList<>());
        rvList.setAdapter(mTypeAdapter);
        mTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The listener hands over an untyped adapter, so the row's entity is read from its
            // data by position and cast.
            CarTypeEntity entity = (CarTypeEntity) adapter.getData().get(position);
            Intent intent = new Intent();
            intent.putExtra("type", entity.getId());
            intent.putExtra("name", entity.getTitle());
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    @Override
    protected void processLogic() {
        // Must come before the request, or onSuccess could run with mTypeAdapter still null.
        initAdapter();
        UtilsModel.getInstance().carType(new SimpleCallBack<List<CarTypeEntity>>() {
            @Override
            public void onSuccess(List<CarTypeEntity> response) {
                // Replaces the whole list with the response instead of appending to it.
                mTypeAdapter.setNewData(response);
            }

            @Override
            public void onError(ApiException e) {
                // Only the default error handling runs, so the list stays empty on failure.
                super.onError(e);
            }
        });
    }

    /**
     * No presenter or view contract is used; the base class gets null from both.
     */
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
        return R.layout.register_car_type_activity;
    }
}
