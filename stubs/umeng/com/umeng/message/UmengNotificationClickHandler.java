// Stand-in for the push SDK's notification click handler: PushAgent.click calls the method that
// the message's after_open names. Declares no member named startActivity or application: the
// app's anonymous subclass uses its enclosing ones unqualified.
package com.umeng.message;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.umeng.message.entity.UMessage;

public class UmengNotificationClickHandler {

    /** "go_app": opens the app's launcher screen. */
    public void launchApp(Context context, UMessage msg) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /** "go_url": opens the message's url. */
    public void openUrl(Context context, UMessage msg) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(msg.url))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** "go_activity": opens the app's activity that the message names. */
    public void openActivity(Context context, UMessage msg) {
        context.startActivity(new Intent().setComponent(new ComponentName(context, msg.activity))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** "go_custom": the app decides. */
    public void dealWithCustomAction(Context context, UMessage msg) {
        Log.i("UmengNotificationClick", "custom action: " + msg.custom);
    }
}
