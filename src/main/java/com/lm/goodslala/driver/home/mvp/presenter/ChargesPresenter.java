/*
 * Fetches charge data and hot cities through the UtilsModel singleton and forwards the results to
 * the charges view. setData requests one city's charges and splits the response into three view
 * calls. getHotCity converts the city picker's CityEntity list into HotCity objects. Both act only
 * in onSuccess, so a failed request leaves the view untouched by this class.
 */
package com.lm.goodslala.driver.home.mvp.presenter;

import android.text.TextUtils;

import com.lm.component_base.base.mvp.BasePresenter;
import com.lm.goodslala.driver.configuration.UtilsModel;
import com.lm.goodslala.driver.home.entity.ChargesNormalEntity;
import com.lm.goodslala.driver.home.mvp.contract.ChargesContract;
import com.zaaach.citypicker.model.CityEntity;
import com.zaaach.citypicker.model.HotCity;
import com.zhouyou.http.callback.SimpleCallBack;

import java.util.ArrayList;
import java.util.List;

public class ChargesPresenter extends BasePresenter<ChargesContract.ChargesView>
        implements ChargesContract.ChargesPresenter {
    @Override
    public void setData(String cityName, String fromPage) {
        // A null or empty name falls back to a fixed default city, so the request always carries a
        // city; fromPage is not used.
        if (TextUtils.isEmpty(cityName)){
            cityName="重庆";
        }
        UtilsModel.getInstance().getChargesNormal(cityName, new SimpleCallBack<ChargesNormalEntity>() {
            @Override
            public void onSuccess(ChargesNormalEntity chargesNormalEntity) {
                mView.setBannerData(chargesNormalEntity.getCar());
                mView.setNoAppointData(chargesNormalEntity.getGoods());
                mView.setExtraData(chargesNormalEntity.getExtra());
            }
        });
    }

    @Override
    public void getHotCity() {
        UtilsModel.getInstance().hotCityList(new SimpleCallBack<List<CityEntity>>() {
            @Override
            public void onSuccess(List<CityEntity> cityEntities) {
                List<HotCity> hotCities=new ArrayList<>();
                // One HotCity is built per entity, in response order, from the city name, an empty
                // second argument and the entity id.
                for (CityEntity entity:cityEntities){
                    hotCities.add(new HotCity(entity.getCity(),"",entity.getId()));
                }
                mView.setHotCity(hotCities);
            }
        });
    }
}
