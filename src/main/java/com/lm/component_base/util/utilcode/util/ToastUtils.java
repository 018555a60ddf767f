/*
 * Shows a short toast through the context returned by BaseApplication.getApp(), so callers need no
 * Context of their own.
 */
package com.lm.component_base.util.utilcode.util;

import android.widget.Toast;

import com.lm.component_base.base.BaseApplication;

public final class ToastUtils {

    private ToastUtils() {
    }

    public static void showShort(CharSequence text) {
        Toast.makeText(BaseApplication.getApp(), text, Toast.LENGTH_SHORT).show();
    }
}
