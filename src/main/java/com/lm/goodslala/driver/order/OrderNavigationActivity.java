/*
 * Runs turn-by-turn driving navigation through a list of address points and lets the driver call
 * the contact shown at the top. onCreate reads the points, name, avatar and phone number from the
 * launching Intent, splits the points into one destination and ordered waypoints, and prepares the
 * navigation view and the shared AMapNavi instance. From there, callbacks move the route along:
 * onInitNaviSuccess requests a driving route, onCalculateRouteSuccess(int[]) checks location
 * permission and the GPS provider before starting GPS navigation, and a settings round trip ends
 * in onActivityResult. The activity forwards its own lifecycle calls to the navigation view, and
 * most other listener methods only log or are empty.
 */
package com.lm.goodslala.driver.order;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewListener;
import com.amap.api.navi.enums.NaviType;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviInfo;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.autonavi.tbt.TrafficFacilityInfo;
import com.gyf.barlibrary.ImmersionBar;
import com.lm.component_base.helper.ImageLoaderHelper;
import com.lm.component_base.util.utilcode.util.LogUtils;
import com.lm.goodslala.driver.R;
import com.lm.goodslala.driver.home.entity.AddressItemEntity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as both the view listener and the navigator listener. The view listener is set in onCreate,
 * and the navigator listener is added in initNavi and removed in onDestroy.
 */
public class OrderNavigationActivity extends AppCompatActivity implements AMapNaviViewListener, AMapNaviListener {
    /**
     * Bound by ButterKnife.bind and then assigned again by findViewById in onCreate; both resolve
     * the same id.
     */
    @BindView(R.id.navi_view)
    AMapNaviView mNaviView;
    /**
     * Assigned in initNavi during onCreate; the callbacks and onDestroy read it, so none of them
     * may run before onCreate reaches that call.
     */
    private AMapNavi mAMapNavi;
    private Unbinder unbinder;
    private ImmersionBar mImmersionBar;
    /**
     * Holds at most one point, the last entry of mPoints, and is passed to calculateDriveRoute as
     * the destination list.
     */
    private List<NaviLatLng> toPoint = new ArrayList<>();
    /**
     * Holds every entry of mPoints except the last, in original order; with a single entry it
     * stays empty and the route goes straight to the destination.
     */
    private List<NaviLatLng> wayPoints = new ArrayList<>();
    private ArrayList<AddressItemEntity> mPoints;
    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    /**
     * Created in onCreate and shared by the phone-call request and the location request.
     */
    protected RxPermissions rxPermissions;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order__map_navation);
        unbinder = ButterKnife.bind(this);
        rxPermissions=new RxPermissions(this);
        // The "data" extra is required. Without it mPoints is null and the loop below throws. Each
        // entry becomes one NaviLatLng, kept in list order: the last is the destination, the
        // others are waypoints.
        mPoints = getIntent().getParcelableArrayListExtra("data");
        // Missing extras come back null; mobile is read only later, when the call button is
        // pressed.
        String avatar = getIntent().getStringExtra("avatar");
        String nickName = getIntent().getStringExtra("nick_name");
        String mobile = getIntent().getStringExtra("mobile");

        mTvTitle.setText(nickName);
        ImageLoaderHelper.getInstance().load(this, avatar, mIvAvatar);

        // Example with three entries A, B, C: A and B (i is 0 and 1) go to wayPoints, and only C,
        // where i equals size minus 1, goes to toPoint. With an empty list both lists stay empty.
        for (int i = 0; i < mPoints.size(); i++) {
            (i == mPoints.size() - 1 ? toPoint : wayPoints).add(new NaviLatLng(mPoints.get(i).getLatitude(), mPoints.get(i).getLongitude()));
        }

        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();

        mNaviView = findViewById(R.id.navi_view);
        mNaviView.setAMapNaviViewListener(this);
        // Passes the saved state to the map view; together with onResume, onPause and onDestroy
        // below, this forwards each lifecycle step the view needs.
        mNaviView.onCreate(savedInstanceState);
        // Registers this activity for navigator callbacks, which is what lets onInitNaviSuccess
        // start route calculation.
        initNavi();
        findViewById(R.id.layout_phone).setOnClickListener(v->{
            // ACTION_CALL places the call directly rather than opening the dialer, which is why
            // CALL_PHONE is requested first; if the user refuses, the lambda returns silently.
            rxPermissions.request(Manifest.permission.CALL_PHONE)
                    .subscribe(aBoolean -> {
                        if (!aBoolean) {
                            return;
                        }
                        Intent phoneIntent = new Intent(Intent.ACTION_CALL);
                        phoneIntent.setData(Uri.parse("tel:" + mobile));
                        startActivity(phoneIntent);
                    });
        });
    }


    private void initNavi() {
        // getInstance returns a shared navigator, so the listener added next has to be removed in
        // onDestroy.
        mAMapNavi = AMapNavi.getInstance(this);
        mAMapNavi.addAMapNaviListener(this);
        // Turns on the navigator's built-in voice prompts.
        mAMapNavi.setUseInnerVoice(true);
    }


    @Override
    public void onNaviCancel() {
        LogUtils.d("onNaviCancel");
        // Cancelling from the navigation view destroys the navigator and closes the screen;
        // onDestroy then removes the listener and calls destroy again.
        mAMapNavi.destroy();
        finish();
    }

    @Override
    public boolean onNaviBackClick() {
        LogUtils.d("onNaviBackClick");
        return false;
    }

    @Override
    public void onNaviMapMode(int i) {
        LogUtils.d("onNaviMapMode");
    }

    @Override
    public void onNaviTurnClick() {
        LogUtils.d("onNaviTurnClick");
    }

    @Override
    public void onNextRoadClick() {
        LogUtils.d("onNextRoadClick");
    }

    @Override
    public void onScanViewButtonClick() {
        LogUtils.d("onScanViewButtonClick");
    }

    @Override
    public void onLockMap(boolean b) {
        LogUtils.d("onLockMap");
    }

    @Override
    public void onNaviViewLoaded() {
        LogUtils.d("onNaviViewLoaded");
    }

    @Override
    public void onMapTypeChanged(int i) {
        LogUtils.d("onMapTypeChanged");
    }

    @Override
    public void onNaviViewShowMode(int i) {
        LogUtils.d("onNaviViewShowMode");
    }


    @Override
    protected void onResume() {
        super.onResume();
        mNaviView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mNaviView.onPause();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The map view is destroyed before the bindings are released, while the field still refers
        // to it.
        mNaviView.onDestroy();
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Removing the listener before destroy stops the shared navigator from calling back into a
        // finished activity.
        mAMapNavi.removeAMapNaviListener(this);
        mAMapNavi.destroy();
    }

    @Override
    public void onInitNaviFailure() {
        // Only logs; no route is requested, so the screen shows no navigation.
        LogUtils.e("Navi", "初始化失败");
    }

    @Override
    public void onInitNaviSuccess() {
        LogUtils.e("Navi", "初始化成功");
        // Starts at 0 so that if strategyConvert throws, the route is still requested with
        // strategy 0.
        int strategy = 0;
        try {
            // The first flag is true and the other four are false; calculateDriveRoute takes the
            // converted value as its strategy.
            strategy = mAMapNavi.strategyConvert(true, false, false, false, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Ends in one of the onCalculateRouteSuccess or onCalculateRouteFailure callbacks; only
        // the int[] success form acts on it.
        mAMapNavi.calculateDriveRoute(toPoint, wayPoints, strategy);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onCalculateRouteSuccess(int[] ints) {
        // There are four cases. Granted with GPS on starts navigation, granted with GPS off shows
        // the GPS dialog, refused with GPS off also shows the dialog, and refused with GPS on does
        // nothing. GPS state is read after the request answers.
        rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(aBoolean -> {
                    LocationManager locationManager=(LocationManager)getSystemService(LOCATION_SERVICE);
                    boolean hasEnable = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                    if (aBoolean) {
                        if (hasEnable) {
                            // The result of startNavi is only logged.
                            LogUtils.e("Navi 启动导航 ", mAMapNavi.startNavi(NaviType.GPS));
                        } else {
                            alertGPSDialog();
                        }
                    } else {
                        if (!hasEnable){
                            alertGPSDialog();
                        }
                    }
                });
    }

    /**
     * Because the dialog is not cancelable, the driver must either close the screen with cancel or
     * open location settings with request code 10.
     */
    private void alertGPSDialog(){
        new AlertDialog.Builder(this)
            .setTitle("提示")
            .setMessage("请打开GPS权限")
            .setNegativeButton(R.string.cancel, (dialog, which) -> finish())
            .setPositiveButton("打开设置", (dialog, which) -> startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),10))
            .setCancelable(false)
            .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 10 is the one alertGPSDialog uses. Navigation starts on return whatever the
        // result code is.
        if (requestCode==10){
            LogUtils.e("Navi 启动导航 ", mAMapNavi.startNavi(NaviType.GPS));
        }
    }

    /**
     * This and the empty callbacks below exist only to satisfy the listener interfaces; none of
     * them react to their events.
     */
    @Override
    public void onCalculateRouteFailure(int i) {
    }

    @Override
    public void onStartNavi(int i) {
    }

    @Override
    public void onTrafficStatusUpdate() {
    }

    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {
    }

    @Override
    public void onGetNavigationText(int i, String s) {
    }

    @Override
    public void onGetNavigationText(String s) {
    }

    @Override
    public void onEndEmulatorNavi() {
    }

    @Override
    public void onArriveDestination() {
    }

    @Override
    public void onReCalculateRouteForYaw() {
    }

    @Override
    public void onReCalculateRouteForTrafficJam() {
    }

    @Override
    public void onArrivedWayPoint(int i) {
    }

    @Override
    public void onGpsOpenStatus(boolean b) {
    }

    @Override
    public void onNaviSetting() {
    }

    @Override
    public void onNaviInfoUpdated(AMapNaviInfo aMapNaviInfo) {
    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {
    }

    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo, AMapNaviCameraInfo aMapNaviCameraInfo1, int i) {
    }

    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] aMapServiceAreaInfos) {
    }

    @Override
    public void showCross(AMapNaviCross aMapNaviCross) {
    }

    @Override
    public void hideCross() {
    }

    @Override
    public void showModeCross(AMapModelCross aMapModelCross) {
    }

    @Override
    public void hideModeCross() {
    }

    @Override
    public void showLaneInfo(AMapLaneInfo[] aMapLaneInfos, byte[] bytes, byte[] bytes1) {
    }

    @Override
    public void showLaneInfo(AMapLaneInfo aMapLaneInfo) {
    }

    @Override
    public void hideLaneInfo() {
    }

    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {
    }

    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {

    }

    @Override
    public void notifyParallelRoad(int i) {
    }

    @Override
    public void onPlayRing(int i) {
    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {
    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {
    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {
    }

    @Override
    public void OnUpdateTrafficFacility(TrafficFacilityInfo trafficFacilityInfo) {
    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {
    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {
    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {
    }

}
