/*
 * Opens the PictureSelector image gallery with one fixed set of options and returns results
 * through onActivityResult. A single lazily created instance holds the selector. Each create
 * overload builds a selector for the given activity or fragment and then applies the options, so
 * the selector exists before config uses it. deleteCache clears the library's cache directory.
 */
package com.lm.goodslala.driver.wiget;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.lm.goodslala.driver.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.util.List;

public class PictureSelectorConfig {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private static volatile PictureSelectorConfig selectorConfig;
    private PictureSelector mPictureSelector;

    private PictureSelectorConfig() {

    }

    public static PictureSelectorConfig getInstance() {

        if (selectorConfig == null) {
            synchronized (PictureSelectorConfig.class) {
                if (selectorConfig == null) {
                    selectorConfig = new PictureSelectorConfig();
                }
            }
        }
        return selectorConfig;
    }

    /**
     * Allows one image. The Fragment overload below does the same, and the overload that takes
     * maxSelectNum sets any limit, such as 9 for up to nine images.
     */
    public void create(Activity activity, List<LocalMedia> list, boolean isCircle) {
        mPictureSelector = PictureSelector.create(activity);
        config(list, 1, isCircle);
    }

    public void create(Fragment fragment, List<LocalMedia> list, boolean isCircle) {
        mPictureSelector = PictureSelector.create(fragment);
        config(list, 1, isCircle);
    }

    public void create(Activity activity, List<LocalMedia> list, int maxSelectNum, boolean isCircle) {
        mPictureSelector = PictureSelector.create(activity);
        config(list, maxSelectNum, isCircle);
    }

    /**
     * isCircle drives both cropping and the round dim layer. For example, create(activity, list,
     * true) opens a crop step with a circular mask at 4:3 and a limit of one image. Images already
     * in list start out selected.
     */
    private void config(List<LocalMedia> list, int maxSelectNum, boolean isCircle) {
        mPictureSelector.openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_theme_style)
                .maxSelectNum(maxSelectNum)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(false)// 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .imageFormat(PictureMimeType.PNG)// 拍照保存图片格式后缀
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(isCircle)// 是否裁剪
                .compress(true)// 是否压缩
                .withAspectRatio(4, 3)
                .isGif(false)
                .freeStyleCropEnabled(false)
                .circleDimmedLayer(isCircle)// 是否圆形裁剪
                .openClickSound(false)// 是否开启点击声音
                .selectionMedia(list)// 是否传入已选图片
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    public void deleteCache(Context context) {
        PictureFileUtils.deleteCacheDirFile(context);
    }


}
