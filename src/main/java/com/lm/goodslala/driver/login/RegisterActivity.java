/*
 * Collects the first registration step for a driver: phone number, SMS code, a password entered
 * twice and a region. Tapping the code button checks the phone format, asks the presenter to send
 * a code and starts a countdown on that button. The region picker writes province, city and area
 * into mRequest, and the confirm button validates every field, copies the values into the same
 * mRequest and passes it to the presenter's joinNow. The getJoinInfo callback then opens
 * RegisterActivity2 with the returned temporary id and closes this screen. mRequest is only
 * assigned in processLogic, while both the picker callback and join write to it.
 */
package com.lm.goodslala.driver.login;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.style.cityjd.JDCityPicker;
import com.lm.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.component_base.util.utilcode.util.LogUtils;
import com.lm.goodslala.driver.R;
import com.lm.goodslala.driver.base.App;
import com.lm.goodslala.driver.configuration.UtilsModel;
import com.lm.goodslala.driver.login.entity.RegisterStep1Request;
import com.lm.goodslala.driver.login.entity.RegisterStep1Result;
import com.lm.goodslala.driver.login.mvp.contract.RegisterContract;
import com.lm.goodslala.driver.login.mvp.presenter.RegisterPresenter;
import com.lm.goodslala.driver.util.CountDownUtil;
import com.lm.goodslala.titlebar.widget.CommonTitleBar;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

/**
 * Acts as its own MVP view (createView returns this), so presenter results come back through
 * getJoinInfo and setImageData.
 */
public class RegisterActivity extends BaseMvpAcitivity<RegisterContract.RegisterView,RegisterContract.RegisterPresenter> implements RegisterContract.RegisterView{
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    /** 手机号 */
    @BindView(R.id.et_input_phone)
    EditText etInputPhone;
    /** 获取验证码 */
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    /** 输入验证码 */
    @BindView(R.id.et_input_code)
    EditText etInputCode;
    /** 输入密码*/
    @BindView(R.id.et_input_pwd)
    EditText etInputPwd;
    /** 确认密码*/
    @BindView(R.id.et_confirm_pwd)
    EditText etConfirmPwd;
    /** 选择地区*/
    @BindView(R.id.tv_select_city)
    TextView tvSelectCity;
    /** 确认*/
    @BindView(R.id.tv_ok)
    TextView tvOk;
    /** 客服热线*/
    @BindView(R.id.tv_service_hotline)
    TextView tvServiceHotline;
    /** 服务条款*/
    @BindView(R.id.tv_service_terms)
    TextView tvServiceTerms;
    /** 倒计时*/
    private CountDownTimer mCountDownTimer;
    /**
     * One request object for the whole screen. Repeated confirms reuse it, so a field set on an
     * earlier attempt stays until it is overwritten.
     */
    RegisterStep1Request mRequest;
    @Override
    protected void initWidget() {
        // Any title bar action, whatever its type, closes the screen.
        titleBar.setListener((v, action, extra) -> {
            finish();
        });
        tvGetCode.setOnClickListener(v -> {
            // The source emits one Boolean synchronously during subscribe, so the check runs on
            // the click thread. For example, an 11-character input starting with "1" passes, while
            // a 10-character one fails. Only the first character and the length are checked, not
            // whether the rest are digits.
            Observable.create((ObservableOnSubscribe<Boolean>) e -> {
                String phone = etInputPhone.getText().toString();
                if (!TextUtils.isEmpty(phone) && phone.startsWith("1") && phone.length() == 11){
                    e.onNext(true);
                }else {
                    e.onNext(false);
                }
            }).subscribe(aBoolean -> {
                if (aBoolean){
                    mPresenter.getCode(etInputPhone.getText().toString(),UtilsModel.CODE_TYPE_VERIFICATION);
                    //开始倒计时
                    mCountDownTimer = CountDownUtil.getInstance().countDownTimer(tvGetCode,"获取验证码");
                }else {
                    showToast("请先输入手机号");
                }
            });

        });
        tvSelectCity.setOnClickListener(v -> {
            JDCityPicker cityPicker = new JDCityPicker();
            cityPicker.init(this);
            cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
                @Override
                public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                    // Both values start empty. In the non-municipality branch, area stays empty
                    // when the city is the special name.
                    String cities = "";
                    String area = "";
                    mRequest.setPro(province.getName());
                    //直辖市减少城市选择
                    if (province.getName().contains("北京") || province.getName().contains("上海") || province.getName().contains("天津") || province.getName().contains("重庆")){
                        if (city.getName().equals("省直辖县级行政单位")){
                            cities = province.getName();
                        }else {
                            cities = city.getName();
                        }
                        mRequest.setCity(cities);
                        area = district.getName();
                        mRequest.setArea(area);
                    }else {
                        // Other provinces: if the city is the special name, the district moves up
                        // to become the city and the area is left empty. Province P, special city,
                        // district D gives city D, area "" and the display text "PD".
                        if (city.getName().equals("省直辖县级行政单位")){
                            cities = district.getName();
                        }else {
                            cities = city.getName();
                        }
                        mRequest.setCity(cities);
                        if (!city.getName().equals("省直辖县级行政单位"))
                        {
                            area = district.getName();
                        }
                        mRequest.setArea(area);
                    }
                    // The parts are joined with no separator. join only checks that this text is
                    // not empty, so the text is what marks a region as chosen.
                    String city_info = province.getName() + cities + area;
                    tvSelectCity.setText(city_info);
                    LogUtils.d(city_info);
                }

                // Cancelling leaves the earlier selection, both in mRequest and on screen.
                @Override
                public void onCancel() {

                }
            });
            cityPicker.showCityPicker();
        });
        tvOk.setOnClickListener(v ->
            join()
        );
        // ACTION_CALL dials at once, so it starts only after CALL_PHONE is granted; a denial just
        // returns.
        tvServiceHotline.setOnClickListener(v -> rxPermissions.request(Manifest.permission.CALL_PHONE).subscribe(aBoolean -> {
            if (!aBoolean) {
                return;
            }
            Intent intent = new Intent(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:" + App.getModel().getTel()));
            startActivity(intent);
        }));
        tvServiceTerms.setOnClickListener(v -> {
            withValueActivity("/goodsLaLa/webViewActivity").withString("url",App.getModel().getServer_terms()).navigation();
        });
    }

    @Override
    protected void processLogic() {
        mRequest = new RegisterStep1Request();
        // The phone number from the app model is colored through an HTML font tag. On API 24 and
        // above, FROM_HTML_MODE_LEGACY is passed; older versions use the single-argument form.
        String hotLine = "客服热线：" + "<font color='#38A3EB'>" + App.getModel().getTel() + "</font>";
        String serviceTerms = "成为示例物流司机请先阅读 <font color='#38A3EB'>服务条款</font>";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            tvServiceHotline.setText(Html.fromHtml(hotLine,Html.FROM_HTML_MODE_LEGACY));
            tvServiceTerms.setText(Html.fromHtml(serviceTerms,Html.FROM_HTML_MODE_LEGACY));
        }else {
            tvServiceHotline.setText(Html.fromHtml(hotLine));
            tvServiceTerms.setText(Html.fromHtml(serviceTerms));
        }
    }

    @SuppressLint("CheckResult")
    private void join(){
        // Zips five single-item sources. zip needs one item from each before it calls the
        // combiner, so every tap produces exactly one combined Boolean. Each source emits only
        // onNext and never completes.
        Observable.zip(Observable.create((ObservableOnSubscribe<Boolean>) e -> {
            String phone = etInputPhone.getText().toString();
            if (!TextUtils.isEmpty(phone)){
                e.onNext(true);
            }else {
                e.onNext(false);
            }
        }), Observable.create((ObservableOnSubscribe<Boolean>) e -> {
            String code = etInputCode.getText().toString();
            if (!TextUtils.isEmpty(code)){
                e.onNext(true);
            }else {
                e.onNext(false);
            }
        }),Observable.create((ObservableOnSubscribe<Boolean>) e -> {
            String code = etInputPwd.getText().toString();
            if (!TextUtils.isEmpty(code)){
                e.onNext(true);
            }else {
                e.onNext(false);
            }
        }),Observable.create((ObservableOnSubscribe<Boolean>) e -> {
            String pwd = etConfirmPwd.getText().toString();
            // An empty confirmation also fails this check, so it is reported with the mismatch
            // message rather than a missing-field one.
            if (!(TextUtils.isEmpty(pwd)) && etInputPwd.getText().toString().equals(etConfirmPwd.getText().toString())){
                e.onNext(true);
            }else {
                e.onNext(false);
            }
        }),Observable.create((ObservableOnSubscribe<Boolean>) e -> {
            String city = tvSelectCity.getText().toString();
            if (!TextUtils.isEmpty(city)){
                e.onNext(true);
            }else {
                e.onNext(false);
            }
        }),(result1, result2, result3, result4, result5) -> {
            if (!result1){
                showToast("请输入手机号码");
                return false;
            }else {
                mRequest.setMobile(etInputPhone.getText().toString());
            }
            if (!result2){
                showToast("请输入验证码");
                return false;
            }else {
                mRequest.setCaptcha(etInputCode.getText().toString());
            }
            if (!result3){
                showToast("请输入密码");
                return false;
            }else {
                mRequest.setPassword(etInputPwd.getText().toString());
            }
            if (!result4){
                showToast("两次密码输入不一致");
                return false;
            }else {
                mRequest.setConfirm_password(etConfirmPwd.getText().toString());
            }
            if (!result5){
                showToast("请选择城市地区");
                return false;
            }
            return true;
        }).subscribe(aBoolean -> {
            if (aBoolean){
                mPresenter.joinNow(mRequest);
            }
        });

    }

    @Override
    public RegisterContract.RegisterPresenter createPresenter() {
        return new RegisterPresenter();
    }

    @Override
    public RegisterContract.RegisterView createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.register_activity;
    }

    @Override
    public void setImageData(String image, int position) {

    }

    @Override
    public void getJoinInfo(RegisterStep1Result result) {
        Intent intent = new Intent(getContext(),RegisterActivity2.class);
        intent.putExtra("temporary_id",result.getTemporary_id());
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The field is null if no code was ever requested. Cancelling stops the countdown from
        // updating the button of a destroyed screen.
        if (mCountDownTimer != null){
            mCountDownTimer.cancel();
        }
    }
}
