/*
 * Joins the arguments with single spaces, printing null items as "null", and writes the line at
 * the chosen priority under one fixed tag. The d, e and a methods differ only in priority.
 */
package com.lm.component_base.util.utilcode.util;

import android.util.Log;

/**
 * Logs its arguments, joined by spaces, under one tag.
 */
public final class LogUtils {

    private static final String TAG = "LogUtils";

    private LogUtils() {
    }

    public static void d(Object... contents) {
        log(Log.DEBUG, contents);
    }

    public static void e(Object... contents) {
        log(Log.ERROR, contents);
    }

    public static void a(Object... contents) {
        log(Log.ASSERT, contents);
    }

    private static void log(int priority, Object... contents) {
        StringBuilder sb = new StringBuilder();
        // A null array, e.g. d((Object[]) null), logs an empty message.
        if (contents != null) {
            for (Object o : contents) {
                if (sb.length() > 0) {
                    sb.append(' ');
                }
                sb.append(o);
            }
        }
        Log.println(priority, TAG, sb.toString());
    }
}
