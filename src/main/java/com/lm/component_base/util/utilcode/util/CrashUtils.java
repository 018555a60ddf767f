/*
 * Installs a process-wide handler for uncaught exceptions. It builds a report of app version,
 * device, thread and stack trace, saves the report, tells the caller's listener, and then passes
 * the crash to the handler that was installed before the first init.
 */
package com.lm.component_base.util.utilcode.util;

import android.os.Build;
import android.util.Log;

import com.lm.component_base.base.BaseApplication;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Crash logging: an uncaught exception is written with the app and device details to
 * files/crash/crash_&lt;time&gt;.txt, handed to the listener, then passed on to the previous handler.
 */
public final class CrashUtils {

    private static Thread.UncaughtExceptionHandler sDefaultHandler;

    private CrashUtils() {
    }

    public static void init(OnCrashListener listener) {
        // Only the first init records the earlier handler, so a later init does not chain the
        // handler to itself. A later init just installs a new handler with the new listener.
        if (sDefaultHandler == null) {
            sDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        }
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            StringWriter trace = new StringWriter();
            e.printStackTrace(new PrintWriter(trace));
            String crashInfo = "App VersionName: " + AppUtils.getAppVersionName()
                    + "\nApp VersionCode: " + AppUtils.getAppVersionCode()
                    + "\nDevice Model: " + Build.MODEL
                    + "\nAndroid Version: " + Build.VERSION.RELEASE
                    + "\nThread: " + thread.getName()
                    + "\n\n" + trace;
            // The file name has one-second resolution, so two crashes in the same second share a
            // name, and the later write replaces the earlier file.
            String time = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.US).format(new Date());
            File dir = new File(BaseApplication.getApp().getFilesDir(), "crash");
            // If the folder cannot be made, the file is skipped but the listener still runs.
            if (dir.isDirectory() || dir.mkdirs()) {
                try (FileWriter out = new FileWriter(new File(dir, "crash_" + time + ".txt"))) {
                    out.write(crashInfo);
                } catch (IOException io) {
                    Log.e("CrashUtils", "crash log not written", io);
                }
            }
            // The listener must not be null. A null listener throws here, and the earlier handler
            // is then never reached.
            listener.onCrash(crashInfo, e);
            if (sDefaultHandler != null) {
                sDefaultHandler.uncaughtException(thread, e);
            }
        });
    }

    public interface OnCrashListener {
        void onCrash(String crashInfo, Throwable e);
    }
}
