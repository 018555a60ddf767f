/*
 * Gets the device position from the AMap location SDK and copies each good fix into the app-wide
 * model and a saved address record. The constructor sets up the client and registers itself as the
 * listener before asking for permissions, so the listener is in place once updates start. Updates
 * start only from the permission callback, and they run until onDestroy releases the client.
 */
package com.lm.goodslala.driver.alimap;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.lm.component_base.util.utilcode.util.ToastUtils;
import com.lm.goodslala.driver.base.App;
import com.lm.goodslala.driver.configuration.UtilsModel;
import com.lm.goodslala.driver.home.entity.AddressItemEntity;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Requests permissions, then starts AMap location updates every 5000 ms in high-accuracy mode.
 * Each successful fix is copied into App.model and saved through UtilsModel. onDestroy stops the
 * updates.
 */
public class Positioning implements AMapLocationListener {
    /**
     * Created once in the constructor and released only by onDestroy; until then it keeps calling
     * onLocationChanged.
     */
    private AMapLocationClient mlocationClient;
    private RxPermissions mRxPermissions;

    @SuppressLint("CheckResult")
    public Positioning(Context context) {
        // The context must be an Activity, because the cast throws ClassCastException for any
        // other Context, such as the application.
        mRxPermissions = new RxPermissions((Activity) context);//注意转型
        mlocationClient = new AMapLocationClient(context);
        //初始化AMapLocationClientOption对象
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //设置定位回调监听
        mlocationClient.setLocationListener(this);
        //设置高精度定位模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(5000);
        //给定位客户端对象设置定位参数
        mlocationClient.setLocationOption(mLocationOption);

        //动态权限申请
        mRxPermissions
                //权限
                .request(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION//动态添加需要的权限
                )
                .subscribe(granted -> {
                    // RxPermissions emits a single true only when all five permissions are
                    // granted, so one denial shows the toast and location never starts.
                    if (granted) {
                        //启动定位
                        mlocationClient.startLocation();

                    } else {
                        //权限被拒绝
                        ToastUtils.showShort("授权失败");
                    }
                });
    }


    /**
     * The owner must call this when done, or the client keeps delivering fixes every 5 seconds.
     */
    public void onDestroy() {
        mlocationClient.onDestroy();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Null fixes are dropped without logging.
        if (aMapLocation != null) {
            // Error code 0 means success; any other code is only logged, so App.model keeps the
            // previous fix's city and coordinates.
            if (aMapLocation.getErrorCode() == 0) {
                //定位成功回调信息，设置相关消息
                App.model.setCity(aMapLocation.getCity());
                // Each App.model setter also writes to preferences, so every 5-second fix causes
                // several preference writes.
                App.model.setLatitude(aMapLocation.getLatitude());
                App.model.setLongitude(aMapLocation.getLongitude());
                Log.e("定位成功",aMapLocation.toStr());
                // A separate record carries province, city, district and coordinates to
                // UtilsModel, apart from the fields already set on App.model.
                AddressItemEntity addressItemEntity=new AddressItemEntity();
                addressItemEntity.setPro(aMapLocation.getProvince());
                addressItemEntity.setCity(aMapLocation.getCity());
                addressItemEntity.setArea(aMapLocation.getDistrict());
                addressItemEntity.setLongitude(aMapLocation.getLongitude());
                addressItemEntity.setLatitude(aMapLocation.getLatitude());
                UtilsModel.getInstance().saveLocate(addressItemEntity);

            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息
                Log.e("定位失败",aMapLocation.toStr());
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }
        }
    }

}
