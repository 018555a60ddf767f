/*
 * Requests storage, phone-state and location permissions and, when all are granted, starts
 * high-accuracy location updates every 2000 ms; otherwise it shows a toast. On the first
 * successful fix onLocationChanged destroys the location client, stores the city in App.model,
 * moves the map camera there at zoom 14 if a map was given, and passes the location to the
 * callback if one was given. One constructor takes a map and the other a MapCallback, each leaving
 * the other field null, so only one of these two outputs happens per instance.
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
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.lm.component_base.util.utilcode.util.ToastUtils;
import com.lm.goodslala.driver.base.App;
import com.lm.goodslala.driver.callback.MapCallback;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class AliMapUtil implements AMapLocationListener {

    private RxPermissions mRxPermissions;
    private AMap aMap;
    private AMapLocationClient mlocationClient;
    private MapCallback mCallback;

    @SuppressLint("CheckResult")
    public AliMapUtil(Context context, AMap map) {

        // The cast needs an Activity context, because RxPermissions shows its request from an
        // activity.
        mRxPermissions = new RxPermissions((Activity) context);

        aMap = map;
        //初始化定位
        mlocationClient = new AMapLocationClient(context);
        if (map != null) {
            map.setMyLocationEnabled(false);// 设置为false表示不显示定位点并不触发定位，地图SDK不再执行定位功能。
        }
        //设置定位回调监听
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        mlocationClient.setLocationListener(this);
        //设置为高精度定位模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);
        mlocationClient.setLocationOption(mLocationOption);

        // The boolean is true only when every listed permission is granted; only then does
        // location start.
        mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION).subscribe(aBoolean -> {
            if (aBoolean) {
                mlocationClient.startLocation();
            } else {
                ToastUtils.showShort("授权失败");
            }
        });
    }
    @SuppressLint("CheckResult")
    public AliMapUtil(Context context, MapCallback callback) {
        // If RxPermissions throws IllegalStateException, the constructor returns with no client
        // created and no location requested.
        try {
            mRxPermissions = new RxPermissions((Activity) context);
        } catch (IllegalStateException e) {
            e.printStackTrace();
            return;
        }
        mCallback=callback;
        //初始化定位
        mlocationClient = new AMapLocationClient(context);
        if (aMap != null) {
            aMap.setMyLocationEnabled(false);// 设置为false表示不显示定位点并不触发定位，地图SDK不再执行定位功能。
        }
        //设置定位回调监听
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        mlocationClient.setLocationListener(this);
        //设置为高精度定位模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);
        mlocationClient.setLocationOption(mLocationOption);

        mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION).subscribe(aBoolean -> {
            if (aBoolean) {
                mlocationClient.startLocation();
            } else {
                ToastUtils.showShort("授权失败");
            }
        });
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null location or a nonzero error code leaves the client running, so a later update
        // every 2000 ms may still succeed; errors show a toast and log the code and message.
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                //可在其中解析amapLocation获取相应内容。
                int type = aMapLocation.getLocationType();
                double latitude = aMapLocation.getLatitude();//获取纬度
                double longitude = aMapLocation.getLongitude();//获取经度
                float accuracy = aMapLocation.getAccuracy();//获取精度信息
                String city = aMapLocation.getCity();//获取城市

                    //定位成功后停止定位
                    mlocationClient.onDestroy();
                    // This runs only after the client was destroyed above, so it happens once per
                    // instance.
                    App.model.setCity(aMapLocation.getCity());

                    if (aMap != null) {
                        LatLng latLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                        // 14f is the zoom level; moveCamera jumps to it without animation.
                        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14f));
                    }
                    if (mCallback!=null){
                        mCallback.callback(aMapLocation);
                    }

            } else {
                ToastUtils.showShort("定位失败");
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }
        }
    }
}
