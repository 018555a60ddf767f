/*
 * Drives an order-entry screen with a side drawer, a top image banner, a car banner, a
 * goods-category popup, a pickup-time picker and an editable list of delivery addresses.
 * processLogic fills the banners and the address list and wires the car-assignment radio buttons,
 * while initWidget attaches the navigation and picker listeners. Tapping an address opens the map
 * screen for a result, using the row index as the request code, and onActivityResult writes the
 * returned place back into that same row. The presenter comes from createPresenter, and the
 * activity passes itself as the view.
 */
package com.lm.goodslala.driver.home;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.lm.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.goodslala.driver.R;
import com.lm.goodslala.driver.alimap.AliMap;
import com.lm.goodslala.driver.home.adapter.AddressAdapter;
import com.lm.goodslala.driver.home.entity.AddressItemEntity;
import com.lm.goodslala.driver.home.mvp.contract.MainContract;
import com.lm.goodslala.driver.home.mvp.presenter.MainPresenter;
import com.lm.goodslala.driver.login.LoginActivity;
import com.lm.goodslala.driver.mine.ServiceActivity;
import com.lm.goodslala.driver.notice.NoticeActivity;
import com.lm.goodslala.driver.wallet.WalletActivity;
import com.lxj.xpopup.XPopup;
import com.stx.xhb.xbanner.XBanner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MainActivity2 extends BaseMvpAcitivity<MainContract.MainView, MainContract.MainPresenter> implements MainContract.MainView {

    /**
     * Sent as the "from" extra when the map screen is opened to choose an address.
     */
    public static final int FROM_ADDRESS = 1;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.iv_notice)
    ImageView ivNotice;
    @BindView(R.id.banner)
    XBanner banner;
    @BindView(R.id.tv_category_spanner)
    TextView tvCategorySpanner;
    @BindView(R.id.rv_address)
    RecyclerView rvAddress;
    @BindView(R.id.tv_add_address)
    TextView tvAddAddress;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.et_weight)
    EditText etWeight;
    @BindView(R.id.tv_specification)
    TextView tvSpecification;
    @BindView(R.id.et_chang)
    EditText etChang;
    @BindView(R.id.et_kuan)
    EditText etKuan;
    @BindView(R.id.et_gao)
    EditText etGao;
    @BindView(R.id.cb_assign_yes)
    RadioButton cbAssignYes;
    @BindView(R.id.cb_assign_no)
    RadioButton cbAssignNo;
    @BindView(R.id.cb_safe_yes)
    RadioButton cbSafeYes;
    @BindView(R.id.cb_safe_no)
    RadioButton cbSafeNo;
    @BindView(R.id.ll_safe)
    LinearLayout llSafe;
    @BindView(R.id.tv_safe_introduce)
    TextView tvSafeIntroduce;
    @BindView(R.id.rv_safe)
    RecyclerView rvSafe;
    @BindView(R.id.tv_use_now)
    TextView tvUseNow;
    @BindView(R.id.ll_reservation)
    LinearLayout llReservation;
    @BindView(R.id.iv_profile_head)
    ImageView ivProfileHead;
    @BindView(R.id.tv_login_now)
    TextView tvLoginNow;
    @BindView(R.id.tv_content1)
    TextView tvContent1;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.iv_profile_back)
    ImageView ivProfileBack;
    @BindView(R.id.tv_time_pick)
    TextView tvTimePick;
    @BindView(R.id.banner_car)
    XBanner bannerCar;

    /**
     * Index of the address row tapped last; it serves both as the request code and as the list
     * index that onActivityResult overwrites.
     */
    private int selectAddressPoint = 0;

    private AddressAdapter mAddressAdapter;

    /**
     * Empty implementation of the view contract's data callback.
     */
    @Override
    public void setData() {

    }

    @Override
    protected void initWidget() {
        ivBack.setOnClickListener(v -> drawerLayout.openDrawer(Gravity.START));
        ivNotice.setOnClickListener(v -> startActivity(new Intent(MainActivity2.this, NoticeActivity.class)));
        ivProfileBack.setOnClickListener(v -> drawerLayout.closeDrawer(Gravity.START));
        tvCategorySpanner.setOnClickListener(v -> setGoodsCategory());
        // The picker shows only day, hour and minute columns, following the library's year, month,
        // day, hour, minute, second order for setType; the chosen date is still formatted with
        // year and month into the time field.
        tvTimePick.setOnClickListener(v -> new TimePickerBuilder(MainActivity2.this, (date, v1) -> {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            tvTimePick.setText(format.format(date));
        }).setType(new boolean[]{false, false, true, true, true, false})
                .build().show());
        tvLoginNow.setOnClickListener(v -> startActivity(new Intent(MainActivity2.this, LoginActivity.class)));
        tvUseNow.setOnClickListener(v -> startActivity(new Intent(MainActivity2.this, OrderConfirmActivity.class)));
        tvSafeIntroduce.setOnClickListener(v -> {

        });
    }

    @Override
    protected void processLogic() {
        setTopBanner();
        setCarBanner();
        initAddressAdapter();
        assignCar();
    }

    private void setTopBanner() {
        String[] urls = {"http://s2.nuomi.bdimg.com/upload/deal/2014/1/V_L/623682-1391756281052.jpg",
                "http://img5.imgtn.bdimg.com/it/u=4246510199,2069483326&fm=206&gp=0.jpg",
                "http://img5.imgtn.bdimg.com/it/u=2026257126,3002325057&fm=206&gp=0.jpg"};
        // Autoplay is enabled here, but actual playback is started in onResume and stopped in
        // onPause and onStop.
        banner.loadImage(new BannerImageLoad());
        banner.setAutoPlayAble(true);
        banner.setBannerData(BannerDataUtil.getUrls(Arrays.asList(urls)));
    }

    private void setCarBanner() {
        // On the car banner, the first page hides its "up" arrow and the last hides its "next"
        // arrow; with three pages, page 0 loses the up arrow and page 2 the next arrow, and a
        // single page loses both.
        bannerCar.loadImage((banner, model, view, position) -> {
            if (position == 0) {
                view.findViewById(R.id.iv_car_up).setVisibility(View.GONE);
            }
            if (position == banner.getRealCount() - 1) {
                view.findViewById(R.id.iv_car_next).setVisibility(View.GONE);
            }
        });
        // Each page is inflated from a custom layout, and the banner is given an empty list here.
        bannerCar.setBannerData(R.layout.activity_main_car, BannerDataUtil.getUrls(new ArrayList<>()));
    }

    private void setGoodsCategory() {
        // The popup is anchored to the category text; the chosen label replaces that text and is
        // also shown as a toast.
        new XPopup.Builder(getContext())
                .atView(tvCategorySpanner)
                .asAttachList(new String[]{"分享", "编辑", "不带icon"}, new int[]{R.mipmap.ic_launcher, R.mipmap.ic_launcher},
                        (position, text) -> {
                            tvCategorySpanner.setText(text);
                            showToast("click " + text);
                        })
                .show();
    }

    private void initAddressAdapter() {
        // The list starts with two fixed entries, so a new screen has two rows.
        List<AddressItemEntity> mData = new ArrayList<>();
        mData.add(new AddressItemEntity("应用科学城", "兰山区南京路"));
        mData.add(new AddressItemEntity("恒通嘉园", "兰山区孟山北麓"));

        rvAddress.setLayoutManager(new LinearLayoutManager(getContext()));
        mAddressAdapter = new AddressAdapter(mData);
        rvAddress.setAdapter(mAddressAdapter);

        // The tapped position is kept before the map screen opens, so the result can be matched to
        // the row by request code.
        mAddressAdapter.setOnItemClickListener((adapter, view, position) -> {
            selectAddressPoint = position;
            Intent intent = new Intent(getContext(), AliMap.class);
            intent.putExtra("from", FROM_ADDRESS);
            startActivityForResult(intent, selectAddressPoint);
        });

        mAddressAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only a tap on a row's delete view removes that row; other child clicks are ignored.
            if (view.getId() == R.id.tv_delete) {
                adapter.remove(position);
                adapter.notifyDataSetChanged();
            }
        });

        tvAddAddress.setOnClickListener(v -> {
            // Rows are added one at a time from a starting count of two, so an equality test is
            // enough to stop the add button at nine rows.
            if (mAddressAdapter.getData().size() == 9) {
                showToast("最多可添加8个收货地址");
                return;
            }
            // A new row gets placeholder text and an empty address until the user picks a place on
            // the map.
            mAddressAdapter.addData(new AddressItemEntity("请输入收货地址", ""));
            mAddressAdapter.notifyDataSetChanged();
        });
    }

    private void assignCar() {
        // Only the checked event matters: choosing yes shows the car banner and choosing no hides
        // it, and the unchecked event of the other button is ignored.
        cbAssignYes.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                bannerCar.setVisibility(View.VISIBLE);
            }
        });

        cbAssignNo.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                bannerCar.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed map result leaves the list unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        // The request code must equal the saved index, and the "item" and "address" extras become
        // a new entry placed at that index.
        if (requestCode == selectAddressPoint) {
            if (data != null) {
                String address = data.getStringExtra("address");
                String item = data.getStringExtra("item");
                mAddressAdapter.getData().set(selectAddressPoint, new AddressItemEntity(item, address));
                mAddressAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The binding's unbind sets banner to null, so these lifecycle methods check it before
        // use.
        if (banner != null) {
            banner.startAutoPlay();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (banner != null) {
            banner.stopAutoPlay();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        //stop轮播
        if (banner != null) {
            // Playback is stopped again here, so it is off even if onStop runs without a preceding
            // pause.
            banner.stopAutoPlay();
        }
    }

    @Override
    public MainContract.MainPresenter createPresenter() {
        // Supplies the presenter that works with this activity, which acts as its own view.
        return new MainPresenter();
    }

    @Override
    public MainContract.MainView createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_main2;
    }

    @OnClick({R.id.ll_order_list, R.id.ll_wallet, R.id.ll_service, R.id.ll_setting, R.id.iv_profile_head})
    public void onViewClicked(View view) {
        // The wallet and service rows open their screens, while the order list, settings and
        // profile picture, which falls through to default, do nothing.
        switch (view.getId()) {
            case R.id.ll_wallet:
                gotoActivity(WalletActivity.class);
                break;
            case R.id.ll_order_list:
                break;
            case R.id.ll_service:
                gotoActivity(ServiceActivity.class);
                break;
            case R.id.ll_setting:
                break;
            default:
                break;
        }
    }
}
