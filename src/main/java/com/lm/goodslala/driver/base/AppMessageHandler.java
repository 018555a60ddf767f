/*
 * Handles incoming push messages for the app's push agent. Notification messages get the default
 * handling. Custom messages are tracked as clicks and shown as a toast on the main thread.
 * getNotification builds a notification with the bundled sound, sets up a high-importance channel
 * on Android O and later, and hands nothing back for the SDK to show.
 */
package com.lm.goodslala.driver.base;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.widget.Toast;

import com.lm.component_base.util.utilcode.util.LogUtils;
import com.lm.goodslala.driver.R;
import com.umeng.message.UTrack;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.entity.UMessage;

class AppMessageHandler extends UmengMessageHandler {

    /**
     * Supplies the main-thread handler and system services; app.handler must be non-null, which
     * initUpush ensures before registering this handler.
     */
    final App app;

    AppMessageHandler(App app) {
        this.app = app;
    }

    @Override
    public void dealWithNotificationMessage(Context context, UMessage uMessage) {
        super.dealWithNotificationMessage(context, uMessage);
    }

    @Override
    public void dealWithCustomMessage(final Context context, final UMessage uMessage) {
        // Toast needs a thread with a Looper, so the click tracking and the toast are posted to
        // the main thread rather than run on the callback's thread.
        app.handler.post(() -> {
            UTrack.getInstance(app.getApplicationContext()).trackMsgClick(uMessage);
            Toast.makeText(context, uMessage.custom, Toast.LENGTH_LONG).show();
        });
    }

    // Posts the notification itself and returns null
    @Override
    public Notification getNotification(Context context, UMessage uMessage) {
        LogUtils.e("notifi", uMessage.toString());
        // The same id names both the builder's channel and the channel created below, so the
        // notification lands in that channel.
        String id = App.application.getPackageName() + "呆呆司机";

        Notification notification = new NotificationCompat.Builder(App.application, id)
                .setAutoCancel(true)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(uMessage.title)
                .setSound(Uri.parse("android.resource://" + app.getPackageName() + "/" + R.raw.push_voice))
                .setDefaults(Notification.DEFAULT_VIBRATE)//设置振动
                .setStyle(new NotificationCompat.BigTextStyle().bigText(uMessage.text))
                .setContentText(uMessage.text)
                .build();

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Creating a channel whose id already exists does not change its importance or sound, so a
        // changed sound only takes effect for a new channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel =
                    new NotificationChannel(id, "呆呆司机", NotificationManager.IMPORTANCE_HIGH);
            //声音
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                    .build();
            channel.setSound(Uri.parse("android.resource://" + app.getPackageName() + "/" + R.raw.push_voice), audioAttributes);
            manager.createNotificationChannel(channel);
        }
        // With a fixed id of 1, each new push replaces the one shown before instead of stacking.
        manager.notify(1, notification);
        return null;

    }


}
