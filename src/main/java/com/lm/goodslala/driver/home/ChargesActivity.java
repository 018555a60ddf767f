/*
 * Shows charge data for one city: a car-type banner, a price list for the selected car type, a
 * grouped list of non-appointed goods, and extra fees. processLogic asks the presenter for the hot
 * cities and for the data of the city passed in the "city" extra, and the contract's view methods
 * then fill each section. Tapping the title opens a city picker, and picking a city sends a new
 * request for that city. Swiping the banner switches the appointed-car list and the bottom text to
 * the selected entry.
 */
package com.lm.goodslala.driver.home;

import android.annotation.SuppressLint;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lm.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.component_base.helper.ImageLoaderHelper;
import com.lm.goodslala.driver.R;
import com.lm.goodslala.driver.alimap.AliMapUtil;
import com.lm.goodslala.driver.home.adapter.ChargesNoAppointEntity;
import com.lm.goodslala.driver.home.adapter.ChargesNormalAdapter;
import com.lm.goodslala.driver.home.entity.AppointCarTypeEntity;
import com.lm.goodslala.driver.home.entity.ChargesNormalEntity;
import com.lm.goodslala.driver.home.mvp.contract.ChargesContract;
import com.lm.goodslala.driver.home.mvp.presenter.ChargesPresenter;
import com.stx.xhb.xbanner.XBanner;
import com.umeng.message.PushAgent;
import com.zaaach.citypicker.CityPicker;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocatedCity;

import java.util.ArrayList;
import java.util.List;

public class ChargesActivity extends BaseMvpAcitivity<ChargesContract.ChargesView, ChargesContract.ChargesPresenter>
        implements ChargesContract.ChargesView {
    @BindView(R.id.iv_back)
    ImageView         ivBack;
    @BindView(R.id.tv_title)
    TextView          tvTitle;
    @BindView(R.id.banner_pager)
    XBanner           bannerPager;
    @BindView(R.id.rv_appoint_car)
    RecyclerView      rvAppointCar;
    @BindView(R.id.rv_no_appoint_car)
    RecyclerView      rvNoAppointCar;
    @BindView(R.id.rv_extra_money)
    RecyclerView      rvExtraMoney;
    @BindView(R.id.tv_bottom)
    TextView          tvBottom;
    private ChargesNormalAdapter.AppointAdapter     mAppointAdapter;
    /**
     * Starts empty and is replaced as a whole by setHotCity, so a picker opened before that call
     * lists no hot cities.
     */
    private List<HotCity> mHotCities = new ArrayList<>();
    @Override
    protected void initWidget() {
        PushAgent.getInstance(this).onAppStart();
        ivBack.setOnClickListener(v -> {
            finish();
        });
        // A new picker is built on each tap, so it reads whatever mHotCities holds at that moment.
        tvTitle.setOnClickListener(v -> CityPicker.from(this)
                .enableAnimation(true)
                .setHotCities(mHotCities)
                .setOnPickListener(new OnPickListener() {
                    @Override
                    public void onPick(int position, City data) {
                        // The title keeps its fixed prefix and ends with the picked city's name.
                        tvTitle.setText("收费标准-" + data.getName());
                        // Reloads every section for the picked city, passing an empty second
                        // argument just as processLogic does.
                        mPresenter.setData(data.getName(), "");
                    }
                    @Override
                    public void onLocate() {
                        // Once AliMapUtil reports a position, its city goes back to the open
                        // picker as the located city.
                        new AliMapUtil(getContext(), locPoint ->
                                CityPicker.from(mActivity).locateComplete(new LocatedCity(locPoint.getCity(), "", ""), 132));
                    }
                    @Override
                    public void onCancel() {
                        showToast("取消选择");
                    }
                }).show());
    }
    @Override
    protected void processLogic() {
        mPresenter.getHotCity();
        // getStringExtra returns null when the intent has no "city" extra, so the presenter can
        // receive null here. HomePriceDetailActivity passes null when it has not yet received its
        // data.
        mPresenter.setData(getIntent().getStringExtra("city"), "");
    }
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void setBannerData(List<AppointCarTypeEntity> data) {
        // Each call makes a new empty adapter for the appointed-car list, which setAppointCarData
        // later fills. It must exist before the manual onPageSelected call below.
        mAppointAdapter = new ChargesNormalAdapter.AppointAdapter(new ArrayList<>());
        rvAppointCar.setLayoutManager(new LinearLayoutManager(getContext()));
        rvAppointCar.setAdapter(mAppointAdapter);
        // Binds each page view from its AppointCarTypeEntity and hides the arrow at each end. With
        // three entries, page 0 hides iv_car_up and page 2 (getRealCount() - 1) hides iv_car_next.
        // A single entry hides both arrows.
        bannerPager.loadImage((banner, model, view, position) -> {
            if(position == 0) {
                view.findViewById(R.id.iv_car_up).setVisibility(View.INVISIBLE);
            }
            if(position == banner.getRealCount() - 1) {
                view.findViewById(R.id.iv_car_next).setVisibility(View.INVISIBLE);
            }
            TextView tvCarName = view.findViewById(R.id.tv_car_name);
            TextView tvCarWeight = view.findViewById(R.id.tv_car_weight);
            TextView tvCarSize = view.findViewById(R.id.tv_car_size);
            TextView tvVolume = view.findViewById(R.id.tv_volume);
            ImageView ivCar = view.findViewById(R.id.iv_car);
            AppointCarTypeEntity entity = ((AppointCarTypeEntity) model);
            tvCarName.setText(entity.getTitle());
            tvCarWeight.setText(entity.getLoad());
            tvCarSize.setText(entity.getSpec());
            tvVolume.setText(entity.getVolume());
            ImageLoaderHelper.getInstance().load(getContext(), entity.getImg_url(), ivCar);
        });
        bannerPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int position) {
                // position indexes the same list that is given to setBannerData, so each page maps
                // to its own entry.
                AppointCarTypeEntity entity = data.get(position);
                setAppointCarData(entity.getChild());
                tvBottom.setText(entity.getAdded());
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The activity_main_car page layout supplies the ids that the loadImage callback looks up.
        bannerPager.setBannerData(R.layout.activity_main_car, data);
        // Selecting page 0 by hand fills the appointed-car list and the bottom text for the first
        // entry before the user swipes.
        bannerPager.onPageSelected(0);
        // With auto play off, pages change only when the user swipes.
        bannerPager.setAutoPlayAble(false);
    }
    @Override
    public ChargesContract.ChargesPresenter createPresenter() {
        return new ChargesPresenter();
    }
    @Override
    public void setNoAppointData(List<ChargesNormalEntity.GoodsBean> goods) {
        // Flattens each GoodsBean into a header row (flag true, head text) followed by one row for
        // its child. Two goods A and B give four rows: header A, child A, header B, child B.
        List<ChargesNoAppointEntity> data = new ArrayList<>();
        for (ChargesNormalEntity.GoodsBean good : goods) {
            data.add(new ChargesNoAppointEntity(true, good.getHead()));
            data.add(new ChargesNoAppointEntity(good.getChild()));
        }
        ChargesNormalAdapter.NoAppointAdapter adapter = new ChargesNormalAdapter.NoAppointAdapter(data);
        rvNoAppointCar.setLayoutManager(new LinearLayoutManager(getContext()));
        rvNoAppointCar.setAdapter(adapter);
    }
    @Override
    public void setExtraData(List<ChargesNormalEntity.ExtraBean> data) {
        ChargesNormalAdapter.ExtraAdapter adapter = new ChargesNormalAdapter.ExtraAdapter(data);
        rvExtraMoney.setLayoutManager(new LinearLayoutManager(getContext()));
        rvExtraMoney.setAdapter(adapter);
    }
    @Override
    public void setHotCity(List<HotCity> hotCities) {
        mHotCities = hotCities;
    }
    /**
     * Depends on the adapter created in setBannerData; the only caller is the banner listener
     * registered there, after that adapter exists.
     */
    private void setAppointCarData(List<AppointCarTypeEntity.ChildBean> data) {
        mAppointAdapter.setNewData(data);
    }
    @Override
    public ChargesContract.ChargesView createView() {
        return this;
    }
    @Override
    public int getContentId() {
        return R.layout.home_charges_activity;
    }
}
