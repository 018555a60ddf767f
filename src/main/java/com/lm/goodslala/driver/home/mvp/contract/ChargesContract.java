/*
 * Defines the view and presenter pair for the charges screen. The presenter loads one city's
 * charge data and a hot-city list, then pushes car types, non-appointment goods, extra notes and
 * hot cities to the view through its four setter calls.
 */
package com.lm.goodslala.driver.home.mvp.contract;

import com.lm.component_base.base.mvp.inner.BaseContract;
import com.lm.goodslala.driver.home.entity.AppointCarTypeEntity;
import com.lm.goodslala.driver.home.entity.ChargesNormalEntity;
import com.zaaach.citypicker.model.HotCity;

import java.util.List;

public interface ChargesContract {
    interface ChargesView extends BaseContract.BaseView{

        /**设置车辆信息列表*/
        void setBannerData(List<AppointCarTypeEntity> carEntities);

        /**设置非预约货物*/
        void setNoAppointData(List<ChargesNormalEntity.GoodsBean> goodsBeans);

        /**设置其他说明信息*/
        void setExtraData(List<ChargesNormalEntity.ExtraBean> extraBeans);

        /**设置热门城市*/
        void setHotCity(List<HotCity> list);
    }

    interface ChargesPresenter extends BaseContract.BasePresenter<ChargesView>{
        /**
         * cityName selects the city whose charges are loaded; fromPage is part of the signature as
         * well.
         */
        void setData(String cityName, String fromPage);

        void getHotCity();
    }
}
