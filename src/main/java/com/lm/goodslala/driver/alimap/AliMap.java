/*
 * initWidget wires the map view, the location helper and the reverse-geocode listener, and
 * processLogic reads the launch mode and sets up the edit and confirm buttons. When the camera
 * settles, onCameraChangeFinish clears the map, stores the center and starts an asynchronous
 * reverse geocode. The listener then fills addressName and item and adds one marker, whose popup
 * is built by getInfoContents and render. addressName and item are shared between that callback
 * and the confirm button, so confirming before any lookup has succeeded returns null for both. The
 * MapView is also driven through the activity's onCreate, onResume, onPause, onDestroy and
 * onSaveInstanceState.
 */
package com.lm.goodslala.driver.alimap;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.lm.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.component_base.base.mvp.inner.BaseContract;
import com.lm.component_base.util.utilcode.util.LogUtils;
import com.lm.goodslala.driver.R;
import com.lm.goodslala.driver.home.MainActivity2;
import com.lm.goodslala.driver.home.SendInfoActivity;

/**
 * Lets the user pick a spot by moving the map. When the camera stops, the map center is
 * reverse-geocoded and drawn as a single marker. Confirm hands the address back to the caller only
 * when the screen was opened with from == FROM_ADDRESS.
 */
public class AliMap extends BaseMvpAcitivity implements AMap.OnMapClickListener, AMap.OnCameraChangeListener, AMap.InfoWindowAdapter {
    /**
     * These view fields are assigned by AliMap_ViewBinding from the alimap layout.
     */
    @BindView(R.id.map)
    MapView mMap;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    @BindView(R.id.tv_edit)
    TextView mTvEdit;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_search_input)
    EditText etSearchInput;
    @BindView(R.id.tv_city)
    TextView tvCity;


    private AMap aMap;
    private Marker marker;
    private MarkerOptions markerOption;
    private GeocodeSearch geocoderSearch;
    private String addressName;
    /**
     * Center of the last settled camera; the geocode callback places the marker here.
     */
    private LatLng latLng;
    /**
     * Part of the address after the township, filled by the geocode callback and returned as the
     * "item" extra.
     */
    private String item;
    private String input;
    /**
     * Launch mode from the "from" extra, 0 when absent; only MainActivity2.FROM_ADDRESS makes
     * confirm return a result.
     */
    private int from;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The MapView is given the saved state here; the lifecycle methods below forward resume,
        // pause, destroy and state saving the same way.
        mMap.onCreate(savedInstanceState);
    }

    @Override
    public int getContentId() {
        return R.layout.alimap;
    }

    @Override
    public BaseContract.BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseContract.BaseView createView() {
        return null;
    }

    @Override
    protected void initWidget() {
        ivBack.setOnClickListener(view -> finish());
        tvCity.setOnClickListener(view -> {

        });
        // With no map view, no map listeners or geocoder are set, so camera moves never trigger a
        // lookup.
        if (mMap == null) {
            return;
        }
        aMap = mMap.getMap();
        aMap.setOnMapClickListener(this);
        aMap.setOnCameraChangeListener(this);
        aMap.setInfoWindowAdapter(this);
        UiSettings uiSettings =aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        // The helper is kept only for its side effects: it asks for permissions, starts location
        // and, on the first fix, moves this map's camera to that position at zoom 14.
        new AliMapUtil(getContext(), aMap);
        geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                // 1000 is the search's success code; a failed search leaves the map without a
                // marker.
                if (rCode != 1000) {
                    return;
                }
                // item is the part of the address after the township. For example,
                // "CityDistrictTownRoad 5" split on "Town" gives "Road 5". When nothing follows
                // the township, or there is no township, item is the township itself.
                addressName = result.getRegeocodeAddress().getFormatAddress();
                RegeocodeAddress regeocodeAddress = result.getRegeocodeAddress();
                String[] split = addressName.split(regeocodeAddress.getTownship());
                // The emptiness check matters because splitting on an empty pattern cuts the
                // address into single characters, which would pass the length test; with an empty
                // township item ends up empty. The township is used as a regular expression by
                // split.
                if (split.length >= 2 && !regeocodeAddress.getTownship().isEmpty()){
                    item = split[1];
                }else {
                    item = regeocodeAddress.getTownship();
                }
                LogUtils.a(addressName);
                // The marker title is item and its snippet is city plus township; render shows
                // both in the popup.
                addMarkersToMap(latLng, item, regeocodeAddress.getCity()+regeocodeAddress.getTownship());
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {

            }
        });
        etSearchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    protected void processLogic() {
        from = getIntent().getIntExtra("from", 0);
        mTvEdit.setOnClickListener(view -> {
            Intent intent = new Intent(AliMap.this, SendInfoActivity.class);
            // Opens SendInfoActivity for a result with request code 0; onActivityResult returns
            // early unless the result is RESULT_OK.
            startActivityForResult(intent, 0);
        });
        mTvConfirm.setOnClickListener(view -> {
            // Confirm does nothing unless launched with FROM_ADDRESS; then it returns the full
            // formatted address as "address" and the part after the township as "item", and
            // closes.
            if (from == MainActivity2.FROM_ADDRESS){
                Intent intent = new Intent();
                intent.putExtra("address", addressName);
                intent.putExtra("item", item);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mMap != null) {
            mMap.onResume();
        }
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mMap != null) {
            mMap.onPause();
        }
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mMap != null) {
            mMap.onDestroy();
        }
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mMap != null) {
            mMap.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // Clearing first removes the marker for the previous position while the new address is
        // looked up.
        aMap.clear();
        latLng = cameraPosition.target;
        LatLonPoint latLonPoint = new LatLonPoint(latLng.latitude, latLng.longitude);
        // 200 is the search radius in meters around the center; "autonavi" marks the point as
        // being in the map's own coordinate type.
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200,
                "autonavi");
        // The lookup runs asynchronously; its result arrives in onRegeocodeSearched.
        geocoderSearch.getFromLocationAsyn(query);

    }

    private View infoWindow = null;

    /**
     * Returning null here makes the SDK use its default popup frame and ask getInfoContents for
     * the inner view.
     */
    @Override
    public View getInfoWindow(Marker marker) {
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // A new view is inflated on each call, with no parent, since the SDK places it inside the
        // frame.
        infoWindow = LayoutInflater.from(this).inflate(
                R.layout.map_info_window, null);
        render(marker, infoWindow);

        return infoWindow;
    }

    public void render(Marker marker, View view) {
        TextView name = (TextView) view.findViewById(R.id.tv_mark_title);
        TextView address = (TextView) view.findViewById(R.id.tv_mark_content);
        name.setText(marker.getTitle());
        address.setText(marker.getSnippet());
    }

    /**
     * defaultMarker takes a hue in degrees, 210 here.
     */
    private void addMarkersToMap(LatLng latLng, String snippet, String info) {
        markerOption = new MarkerOptions()
                .icon(BitmapDescriptorFactory
                        .defaultMarker(210.0F))
                .position(latLng)
                .title(snippet)
                .snippet(info)
                .draggable(true);
        marker = aMap.addMarker(markerOption);
        // Opening the popup at once makes the SDK call getInfoContents for this marker.
        marker.showInfoWindow();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
    }

}
