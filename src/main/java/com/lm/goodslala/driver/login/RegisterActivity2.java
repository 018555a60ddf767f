/*
 * Runs a three-step driver sign-up form: personal details, then vehicle details, then five
 * document photos. Each step passes its checks before its values go into one shared
 * RegisterRequestEntity. mStatus holds the current step, and initTimeLine shows only that step's
 * panel and colours the progress bar up to it. Step 1 is checked locally. Step 2 runs when next()
 * is called; the tap on tvOk2 only asks the presenter to verify the plate number. Each photo goes
 * through the picture selector and a presenter upload, and setImageData stores the returned URL.
 * Step 3 submits once all five URLs are present, and getJoinInfo moves on to the submit screen.
 */
package com.lm.goodslala.driver.login;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.lm.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.goodslala.driver.wiget.PictureSelectorConfig;
import com.lm.component_base.util.utilcode.util.LogUtils;
import com.lm.component_base.util.utilcode.util.RegexUtils;
import com.lm.goodslala.driver.R;
import com.lm.goodslala.driver.configuration.UtilsModel;
import com.lm.goodslala.driver.configuration.entity.SpecialSpecification;
import com.lm.goodslala.driver.login.adapter.CarSpecificationAdapter;
import com.lm.goodslala.driver.login.adapter.RegisterImageAdapter;
import com.lm.goodslala.driver.login.entity.RegisterImageEntity;
import com.lm.goodslala.driver.login.entity.RegisterRequestEntity;
import com.lm.goodslala.driver.login.entity.RegisterStep1Result;
import com.lm.goodslala.driver.login.mvp.contract.RegisterContract;
import com.lm.goodslala.driver.login.mvp.presenter.RegisterPresenter;
import com.lm.goodslala.driver.wiget.RegisterExitPopup;
import com.lm.goodslala.titlebar.widget.CommonTitleBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegisterActivity2 extends BaseMvpAcitivity<RegisterContract.RegisterView, RegisterContract.RegisterPresenter> implements RegisterContract.RegisterView {
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.tv_line_2)
    TextView tvLine2;
    @BindView(R.id.tv_point_2)
    TextView tvPoint2;
    @BindView(R.id.tv_line_3)
    TextView tvLine3;
    @BindView(R.id.tv_point_3)
    TextView tvPoint3;
    @BindView(R.id.tv_line_4)
    TextView tvLine4;
    @BindView(R.id.tv_line_1)
    TextView tvLine1;
    @BindView(R.id.tv_point_1)
    TextView tvPoint1;
    @BindView(R.id.et_input_real_name)
    EditText etInputRealName;
    @BindView(R.id.et_input_idcard)
    EditText etInputIdcard;
    @BindView(R.id.et_input_contact)
    EditText etInputContact;
    @BindView(R.id.et_input_contact_phone)
    EditText etInputContactPhone;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.et_input_car_num)
    EditText etInputCarNum;
    @BindView(R.id.et_input_car_type)
    TextView etInputCarType;
    @BindView(R.id.cb_foramt)
    CheckBox cbForamt;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_timeline_one)
    TextView tvTimelineOne;
    @BindView(R.id.tv_timeline_two)
    TextView tvTimelineTwo;
    @BindView(R.id.tv_timeline_three)
    TextView tvTimelineThree;
    @BindView(R.id.tv_ok_2)
    TextView tvOk2;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.rv_specification)
    RecyclerView rvSpecification;

    /**
     * Current step, 1 to 3. step1 sets it to 2 and step2 sets it to 3; no code here moves it back.
     */
    private int mStatus = 1;
    /**
     * The three step panels, looked up by id rather than bound. initTimeLine calls methods on
     * them, so they must be found before the first initTimeLine call in processLogic.
     */
    private View layout_one, layout_two, layout_three;
    /**
     * Read from the launching intent and copied into the request; it is null if the extra is
     * absent.
     */
    private String temporary_id;
    private RegisterImageAdapter mImagesAdapter;
    private CarSpecificationAdapter mSpecificationAdapter;
    /**
     * The single request filled across all three steps and sent by step3. It is created in
     * processLogic, so no handler that writes to it may run before that.
     */
    private RegisterRequestEntity mRequestEnttiy;
    /**
     * Index of the photo tile last tapped. The picked photo goes to this tile, and its upload
     * carries the index along, so a later tap does not move the result to another tile.
     */
    private int mImageSelect = 0;

    /**
     * matches() accepts the input only if the whole of it, leading and trailing spaces aside, is 2
     * to 20 matching characters. The ranges are the CJK unified and compatibility ideographs plus
     * the middle dot.
     */
    public static boolean isChinese(String str) {
        Pattern p = Pattern.compile("[\u4E00-\u9FA5\uF900-\uFA2D\u00b7]{2,20}");
        // The input is trimmed before matching, so " 张三 " is checked as "张三": 2 characters, and it
        // passes. A lone "张" fails the {2,20} bound. Callers test for empty text first.
        Matcher m = p.matcher(str.trim());
        return m.matches();
    }

    @Override
    protected void initWidget() {
        layout_one = findViewById(R.id.rl_one);
        layout_two = findViewById(R.id.rl_two);
        layout_three = findViewById(R.id.rl_three);

        // The listener ignores which title bar action fired, so every action opens the exit popup.
        titleBar.setListener((view, action, extra) -> RegisterExitPopup.getInstance().init(getContext(), titleBar));
        tvOk.setOnClickListener(view -> step1());
        // This button does not advance the step itself. A non-empty plate is sent for
        // verification; an empty one only shows a toast.
        tvOk2.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(etInputCarNum.getText().toString())) {
                mPresenter.verificationCarNum(etInputCarNum.getText().toString());
            } else {
                showToast("请输入车牌号");
            }
        });
        textView.setText("确认注册");
        textView.setOnClickListener(v -> step3());
        // CAR_TYPE_CODE marks the car-type result in onActivityResult. Every other code is
        // treated as a picture result.
        etInputCarType.setOnClickListener(view -> startActivityForResult(new Intent(getContext(), RegisterCarTypeActivity.class), RegisterCarTypeActivity.CAR_TYPE_CODE));
    }

    @Override
    protected void processLogic() {
        // The id comes from the previous screen and must reach the server with this request.
        temporary_id = getIntent().getStringExtra("temporary_id");
        mRequestEnttiy = new RegisterRequestEntity();
        mRequestEnttiy.setTemporary_id(temporary_id);
        // mStatus is still 1 here, so only panel one shows.
        initTimeLine(mStatus);
        initAdapter();
        // Loads asynchronously; the specification list stays empty until the callback fills it.
        getSpecialSpecification();
    }

    /**
     * Resets every line, point and later step label to the inactive grey, then activates
     * everything up to status. A status outside 1 to 3 leaves all three panels hidden.
     */
    private void initTimeLine(int status) {
        tvTimelineTwo.setTextColor(ContextCompat.getColor(getContext(), R.color.color666666));
        tvTimelineThree.setTextColor(ContextCompat.getColor(getContext(), R.color.color666666));
        layout_one.setVisibility(View.GONE);
        layout_two.setVisibility(View.GONE);
        layout_three.setVisibility(View.GONE);
        tvLine1.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colord2d2d2));
        tvPoint1.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.point));
        tvLine2.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colord2d2d2));
        tvPoint2.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.point));
        tvLine3.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colord2d2d2));
        tvPoint3.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.point));
        tvLine4.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colord2d2d2));
        switch (status) {
            case 1:
                tvTimelineOne.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                layout_one.setVisibility(View.VISIBLE);
                tvLine1.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorTheme));
                tvPoint1.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.register_icon_info_02));
                break;
            case 2:
                tvTimelineOne.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                tvTimelineTwo.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                layout_two.setVisibility(View.VISIBLE);
                tvLine1.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorTheme));
                tvPoint1.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.register_icon_info_02));
                tvLine2.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorTheme));
                tvPoint2.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.register_icon_info_02));
                break;
            case 3:
                tvTimelineOne.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                tvTimelineTwo.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                tvTimelineThree.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                layout_three.setVisibility(View.VISIBLE);
                tvLine1.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorTheme));
                tvPoint1.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.register_icon_info_02));
                tvLine2.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorTheme));
                tvPoint2.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.register_icon_info_02));
                tvLine3.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorTheme));
                tvPoint3.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.register_icon_info_02));
                tvLine4.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorTheme));
                break;
        }
    }

    private void initAdapter() {
        // The position of each label is the tile index that setImageData maps to a request field:
        // 0 ID card, 1 hand-held ID, 2 driving licence, 3 vehicle licence, 4 side view of the car.
        String[] strings = new String[]{"身份证照片", "手持身份证照片", "驾驶证照片", "行驶证照片", "车辆45°侧面照片"};
        List<RegisterImageEntity> list = new ArrayList<>();
        for (String label : strings) {
            // An empty path marks a tile with no photo chosen yet.
            list.add(new RegisterImageEntity(label, ""));
        }
        rvList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mImagesAdapter = new RegisterImageAdapter(list);
        rvList.setAdapter(mImagesAdapter);
        mImagesAdapter.setOnItemClickListener((adapter, view, position) -> {
            mImageSelect = position;
            // Records the tapped tile before opening the selector, because onActivityResult writes
            // the picked photo to whichever index is stored here.
            PictureSelectorConfig.getInstance().create(this, null, 1, false);
        });
        mSpecificationAdapter = new CarSpecificationAdapter(new ArrayList<>());
        rvSpecification.setLayoutManager(new LinearLayoutManager(getContext()));
        rvSpecification.setAdapter(mSpecificationAdapter);
        // Toggles one specification, then rebuilds car_spec from the full list. The field
        // therefore always holds the id of every checked item, in list order, comma-separated.
        mSpecificationAdapter.setOnItemClickListener((adapter, view, position) -> {
            SpecialSpecification entity = mSpecificationAdapter.getData().get(position);
            entity.setChecked(!entity.isChecked());
            StringBuilder builder = new StringBuilder();
            for (SpecialSpecification e : mSpecificationAdapter.getData()) {
                if (e.isChecked()) {
                    // Example: ids 3, 5 and 8 with 3 and 8 checked give "3,8"; with none checked,
                    // car_spec becomes "".
                    builder.append(builder.length() > 0 ? "," : "").append(e.getId());
                }
            }
            mRequestEnttiy.setCar_spec(builder.toString());
            // Redraws every row so the toggled check state shows.
            mSpecificationAdapter.notifyDataSetChanged();
        });
    }

    @SuppressLint("CheckResult")
    private void step1() {
        // Each source emits one value synchronously on subscribe, so zip calls the combiner once
        // and the subscriber gets a single result.
        Observable.zip(Observable.create((ObservableOnSubscribe<Boolean>) e -> {
                    String s = etInputRealName.getText().toString();
                    if (!TextUtils.isEmpty(s) && isChinese(s)) {
                        e.onNext(true);
                    } else {
                        e.onNext(false);
                    }
                }), Observable.create((ObservableOnSubscribe<Boolean>) e -> {
                    // Non-empty and an exact 18-character ID number per RegexUtils.
                    if (!TextUtils.isEmpty(etInputIdcard.getText().toString()) && RegexUtils.isIDCard18Exact(etInputIdcard.getText().toString())) {
                        e.onNext(true);
                    } else {
                        e.onNext(false);
                    }
                }), Observable.create((ObservableOnSubscribe<Boolean>) e -> {
                    String s = etInputContact.getText().toString();
                    if (!TextUtils.isEmpty(s) && isChinese(s)) {
                        e.onNext(true);
                    } else {
                        e.onNext(false);
                    }
                }),
                Observable.create((ObservableOnSubscribe<Boolean>) e -> {
                    String s = etInputContactPhone.getText().toString();
                    // Non-empty and an exact mobile number per RegexUtils.
                    if (!TextUtils.isEmpty(s) && RegexUtils.isMobileExact(s)) {
                        e.onNext(true);
                    } else {
                        e.onNext(false);
                    }
                }), (aBoolean, aBoolean2, aBoolean3, aBoolean4) -> {
                    // Fields are checked in order and the first failure shows its toast and stops.
                    // Fields before it have already been written into the request. Example: a
                    // valid name with a bad ID number stores real_name, shows the ID toast, and
                    // stays on step 1.
                    if (!aBoolean) {
                        showToast("真实姓名格式错误");
                        return false;
                    } else {
                        mRequestEnttiy.setReal_name(etInputRealName.getText().toString());
                    }
                    if (!aBoolean2) {
                        showToast("身份证号码格式不正确");
                        return false;
                    } else {
                        mRequestEnttiy.setId_num(etInputIdcard.getText().toString());
                    }
                    if (!aBoolean3) {
                        showToast("紧急联系人姓名格式错误");
                        return false;
                    } else {
                        mRequestEnttiy.setContact_man(etInputContact.getText().toString());
                    }
                    if (!aBoolean4) {
                        showToast("手机号码格式不正确");
                        return false;
                    } else {
                        mRequestEnttiy.setContact_mobile(etInputContactPhone.getText().toString());
                    }
                    return true;
                }
        ).subscribe(aBoolean -> {
            // Only a fully valid form moves to step 2.
            if (aBoolean) {
                LogUtils.d("个人信息");
                mStatus = 2;
                initTimeLine(mStatus);
            }
        });
    }

    @Override
    public void next() {
        step2();
    }

    @SuppressLint("CheckResult")
    private void step2() {
        // Both checks only test for empty text. The car type text is set in onActivityResult. The
        // plate is stored before the type is checked, so a missing type still records the plate.
        // car_type itself is stored in onActivityResult, not here.
        Observable.zip(Observable.create((ObservableOnSubscribe<Boolean>) e -> e.onNext(!TextUtils.isEmpty(etInputCarNum.getText().toString()))), Observable.create((ObservableOnSubscribe<Boolean>) e -> e.onNext(!TextUtils.isEmpty(etInputCarType.getText().toString()))), (aBoolean, aBoolean2) -> {
            if (!aBoolean) {
                showToast("车牌号格式不正确");
                return false;
            } else {
                mRequestEnttiy.setCar_number(etInputCarNum.getText().toString());
            }
            if (!aBoolean2) {
                showToast("请选择车辆类型");
                return false;
            }
            return true;
        }).subscribe(aBoolean -> {
            if (aBoolean) {
                LogUtils.d("车辆信息");
                mStatus = 3;
                initTimeLine(mStatus);
            }
        });
    }

    private void step3() {
        // The URLs are checked in tile order, and the first missing one shows its toast and
        // returns. The fields are set only by setImageData, so a photo that is chosen but not yet
        // uploaded still counts as missing.
        if (TextUtils.isEmpty(mRequestEnttiy.getId_img())) {
            showToast("请上传身份证照片");
            return;
        }
        if (TextUtils.isEmpty(mRequestEnttiy.getId_hand_img())) {
            showToast("请上传手持身份证照片");
            return;
        }
        if (TextUtils.isEmpty(mRequestEnttiy.getDriver_img())) {
            showToast("请上传驾驶证照片");
            return;
        }
        if (TextUtils.isEmpty(mRequestEnttiy.getVehicle_img())) {
            showToast("请上传行驶证照片");
            return;
        }
        if (TextUtils.isEmpty(mRequestEnttiy.getCar_img())) {
            showToast("请上传车辆侧面照片照片");
            return;
        }
        LogUtils.d("照片信息");
        showToast("注册提交");
        mPresenter.register(mRequestEnttiy);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result changes nothing; the car type and tiles keep their earlier values.
        if (resultCode == RESULT_OK) {
            if (requestCode == RegisterCarTypeActivity.CAR_TYPE_CODE) {
                if (data != null) {
                    // "type" goes into the request, while "name" is only displayed. step2 checks
                    // the displayed text.
                    String type = data.getStringExtra("type"), name = data.getStringExtra("name");
                    mRequestEnttiy.setCar_type(type);
                    etInputCarType.setText(name);
                }
                return;
            }
            // Any other request code is a result from the picture selector
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            String path = "";
            // With an empty selection, path stays "".
            if (selectList.size() > 0) {
                // The compressed copy's path is used, not the original file's.
                path = selectList.get(0).getCompressPath();
            }
            // The tile takes the local path now, and the grid is redrawn in setImageData. The
            // request field is filled only once the upload returns.
            mImagesAdapter.getData().get(mImageSelect).setPath(path);
            // The tile index travels with the upload so its URL returns to the same tile even if
            // another is tapped meanwhile.
            mPresenter.uploadImage(path, mImageSelect);
        }
    }

    @Override
    public RegisterContract.RegisterPresenter createPresenter() {
        return new RegisterPresenter();
    }

    /**
     * Maps the uploaded URL to a request field by the index 0 to 4 of the tile it was picked for.
     * An index outside that range stores nothing.
     */
    @Override
    public void setImageData(String img, int position) {
        // Redraws the grid, which also shows the local path that onActivityResult gave the tile.
        mImagesAdapter.notifyDataSetChanged();
        switch (position) {
            case 0:
                mRequestEnttiy.setId_img(img);
                break;
            case 1:
                mRequestEnttiy.setId_hand_img(img);
                break;
            case 2:
                mRequestEnttiy.setDriver_img(img);
                break;
            case 3:
                mRequestEnttiy.setVehicle_img(img);
                break;
            case 4:
                mRequestEnttiy.setCar_img(img);
                break;
        }
    }

    @Override
    public void getJoinInfo(RegisterStep1Result result) {
        startActivity(new Intent(getContext(), RegisterSubmitActivity.class));
        finish();
    }

    private void getSpecialSpecification() {
        UtilsModel.getInstance().specialSpecification(new SimpleCallBack<List<SpecialSpecification>>() {
            @Override
            public void onSuccess(List<SpecialSpecification> data) {
                // Replaces the list with the server's items, each keeping the checked state it
                // arrived with.
                mSpecificationAdapter.setNewData(data);
            }

            // On failure the reason shows, the specification list stays empty, and car_spec is
            // never set.
            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back opens the exit popup, and returning true consumes the key so the activity is not
        // closed directly. Other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            RegisterExitPopup.getInstance().init(getContext(), titleBar);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public RegisterContract.RegisterView createView() {
        // The activity serves as its own MVP view.
        return this;
    }

    @Override
    public int getContentId() {
        // This layout must hold every bound id as well as rl_one, rl_two and rl_three.
        return R.layout.register_activity2;
    }
}
