/*
 * Shows a list of picture slots as proof of delivery, lets the driver fill each slot with an
 * uploaded image, and submits every slot to confirm the order. processLogic creates one empty
 * KVEntity per slot. A slot click records its index in position and opens the picture selector.
 * onActivityResult takes the first compressed path and passes it to upload, and the upload
 * callback writes the returned address into the recorded slot's key. The OK button sends every key
 * with order_id as confirm type 4 and closes the screen in the success callback.
 */
package com.lm.goodslala.driver.order;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lm.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.component_base.base.mvp.inner.BaseContract;
import com.lm.component_base.entity.KVEntity;
import com.lm.goodslala.driver.wiget.PictureSelectorConfig;
import com.lm.component_base.util.UploadEntity;
import com.lm.goodslala.driver.R;
import com.lm.goodslala.driver.base.App;
import com.lm.goodslala.driver.configuration.UtilsModel;
import com.lm.goodslala.driver.order.adapter.OrderConfirmCertificationAdapter;
import com.lm.goodslala.driver.order.mvp.OrderModel;
import com.lm.goodslala.titlebar.widget.CommonTitleBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhouyou.http.callback.SimpleCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>描述：配送凭证</p>
 */
@Route(path = "/order/confirmCertificationActivity")
public class OrderConfirmCertification extends BaseMvpAcitivity {


    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_limit)
    TextView tvLimit;

    @Autowired
    public String order_id;

    /**
     * The item click listener sets this and the upload callback reads it later, so a finished
     * upload fills the slot that was clicked last.
     */
    private int position = 1;

    private OrderConfirmCertificationAdapter mAdapter;

    @Override
    protected void initWidget() {
        titleBar.setListener((view, action, content) -> finish());
    }

    @Override
    protected void processLogic() {
        int max;
        try {
            // The slot count is read from the app-wide config string. A non-numeric or null value
            // makes parseInt throw NumberFormatException, and the count then falls back to 6.
            max = Integer.parseInt(App.model.getOrder_finish_up_max());
        } catch (NumberFormatException e) {
            e.printStackTrace();
            max = 6;
        }

        List<KVEntity> data = new ArrayList<>();
        // Adds max placeholder entries, each with an empty key and value. For example, max 3 gives
        // three slots, and zero or a negative max gives none.
        for (int i = max; i > 0; i--) {
            data.add(new KVEntity("", ""));
        }
        mAdapter = new OrderConfirmCertificationAdapter(data);
        rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        rvList.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            this.position = position;
            // Opens the picture selector. Its result comes back through onActivityResult with
            // PictureConfig.CHOOSE_REQUEST.
            PictureSelectorConfig.getInstance().create(this, null, 1, false);
        });

        tvLimit.setText("请拍照上传您送达时的货物场景照片，来确定您配送完成。最多上传" + max + "张。");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful picture-selector result is handled. Cancelled or other requests fall
        // through.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            if (data == null) {
                return;
            }
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // If nothing was selected, the path stays empty and is still passed to upload.
            String image = "";
            if (selectList != null && selectList.size() > 0) {
                image = selectList.get(0).getCompressPath();
            }
            upload(image);
        }
    }

    private void upload(String path) {
        UtilsModel.getInstance().upload(path, new SimpleCallBack<UploadEntity>() {
            @Override
            public void onSuccess(UploadEntity data) {
                List<String> uploadList = data.getUpload_list();
                // The first returned address goes into the recorded slot. An empty list shows a
                // toast asking the driver to choose again.
                if (uploadList.size() > 0) {
                    setImages(uploadList.get(0), position);
                } else {
                    showToast("选择图片失败，请重新选择！");
                }
            }
        });
    }

    private void setImages(String image, int position) {
        // An empty address leaves the slot unchanged.
        if (TextUtils.isEmpty(image)) {
            return;
        }
        // The slot's key holds the uploaded image address, and the whole list is redrawn to show
        // it.
        mAdapter.getData().get(position).setKey(image);
        mAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.tv_ok)
    public void onClick(View view) {
        if (view.getId() == R.id.tv_ok) {
            List<String> pics = new ArrayList<>();
            // Every slot adds its key, so unfilled slots are sent as empty strings.
            for (KVEntity entity : mAdapter.getData()) {
                pics.add(entity.getKey());
            }
            OrderModel.getInstance().confirm(OrderModel.CONFIRM_TYPE_4, order_id, pics, new SimpleCallBack<Object>() {
                @Override
                public void onSuccess(Object data) {
                    finish();
                }
            });
        }
    }

    @Override
    public BaseContract.BasePresenter createPresenter() {
        // No presenter or view contract is used here. Uploading and confirming call UtilsModel and
        // OrderModel directly.
        return null;
    }

    @Override
    public BaseContract.BaseView createView() {
        return null;
    }

    @Override
    public int getContentId() {
        return R.layout.order_confirm_certification;
    }
}
