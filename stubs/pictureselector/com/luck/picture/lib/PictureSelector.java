// Stand-in for the picture selector library's PictureSelector: create(...) for an activity or a
// support fragment, openGallery(...) for the builder that starts the system picker, and
// obtainMultipleResult(Intent) that turns the picker's result into LocalMedia items with real file
// paths: a content Uri (data Uri or clip data) is copied into the cache folder of PictureFileUtils,
// a file Uri is used as it is, and a camera thumbnail (extra "data") is saved there in the chosen
// image format. With compress(true), a picture above minimumCompressSize KB gets a compressed JPEG
// copy (longest side at most 1280 px) as its compress path. The settings of the last forResult call
// are used, so results are read in the same process that opened the picker.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.webkit.MimeTypeMap;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PictureSelector {
    private static final int MAX_SIDE = 1280;
    static PictureSelectionModel last;

    private final Activity activity;
    private final Fragment fragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(null, fragment);
    }

    /** The app asks for images only (PictureMimeType.ofImage()). */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this);
    }

    Context context() {
        return activity != null ? activity : fragment.getContext();
    }

    void startForResult(Intent intent, int requestCode) {
        if (activity != null) {
            activity.startActivityForResult(intent, requestCode);
        } else {
            fragment.startActivityForResult(intent, requestCode);
        }
    }

    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        PictureSelectionModel model = last;
        if (data == null || model == null) {
            return result;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        Context context = model.appContext;
        File dir = PictureFileUtils.getCacheDir(context);
        String stamp = String.valueOf(System.currentTimeMillis());
        try {
            Bitmap thumbnail = uris.isEmpty() ? data.getParcelableExtra("data") : null;
            if (thumbnail != null) {
                boolean png = PictureMimeType.PNG.equals(model.imageFormat);
                File file = new File(dir, stamp + (png ? ".png" : ".jpg"));
                try (OutputStream out = new FileOutputStream(file)) {
                    thumbnail.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, out);
                }
                result.add(media(file, model, dir));
            }
            ContentResolver resolver = context.getContentResolver();
            for (int i = 0; i < uris.size() && result.size() < model.maxSelectNum; i++) {
                Uri uri = uris.get(i);
                File file;
                if ("file".equals(uri.getScheme())) {
                    file = new File(uri.getPath());
                } else {
                    String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri));
                    file = new File(dir, stamp + "_" + i + "." + (ext != null ? ext : "jpg"));
                    try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) > 0; ) {
                            out.write(buffer, 0, n);
                        }
                    }
                }
                result.add(media(file, model, dir));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    private static LocalMedia media(File file, PictureSelectionModel model, File dir) throws IOException {
        String path = file.getPath();
        if (!model.compress || file.length() <= model.minimumCompressSize * 1024L) {
            return new LocalMedia(path, path);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return new LocalMedia(path, path);
        }
        File compressed = new File(dir, "c_" + file.getName() + ".jpg");
        try (OutputStream out = new FileOutputStream(compressed)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        return new LocalMedia(path, compressed.getPath());
    }
}
