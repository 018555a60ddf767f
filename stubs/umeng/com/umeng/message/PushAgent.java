// Stand-in for the push SDK's agent. There is no push service here: register answers on the main
// thread with a device token made on this device (a random id kept in SharedPreferences); the
// handlers and settings the app sets are kept. A run plays the push server's part with
// deliver(UMessage) (a message arrives) and click(UMessage) (the user taps its notification).
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.umeng.message.entity.UMessage;

import java.util.UUID;

public class PushAgent {

    private static PushAgent sInstance;

    private final Context context;
    private UmengMessageHandler messageHandler = new UmengMessageHandler();
    private UmengNotificationClickHandler clickHandler = new UmengNotificationClickHandler();
    boolean pushCheck;
    int displayNotificationNumber;
    int playSound;

    private PushAgent(Context context) {
        this.context = context;
    }

    /** One agent per application (a new one when the application is new, as in a test run). */
    public static synchronized PushAgent getInstance(Context context) {
        if (sInstance == null || sInstance.context != context.getApplicationContext()) {
            sInstance = new PushAgent(context.getApplicationContext());
        }
        return sInstance;
    }

    /** Marks the app as started; with no statistics service here, nothing more happens. */
    public void onAppStart() {
    }

    public void register(IUmengRegisterCallback callback) {
        SharedPreferences prefs = context.getSharedPreferences("push_agent", Context.MODE_PRIVATE);
        String token = prefs.getString("device_token", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("device_token", token).apply();
        }
        String deviceToken = token;
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(deviceToken));
    }

    public void setPushCheck(boolean check) {
        pushCheck = check;
    }

    public void setDisplayNotificationNumber(int number) {
        displayNotificationNumber = number;
    }

    /** 1 plays a sound with a notification, 2 does not. */
    public void setNotificationPlaySound(int flag) {
        playSound = flag;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        clickHandler = handler;
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        messageHandler = handler;
    }

    /** A message arrives from the push server: a custom one or a notification. */
    public void deliver(UMessage msg) {
        if (UMessage.DISPLAY_TYPE_CUSTOM.equals(msg.display_type)) {
            messageHandler.dealWithCustomMessage(context, msg);
        } else {
            messageHandler.dealWithNotificationMessage(context, msg);
        }
    }

    /** The user taps the message's notification: the click handler acts on its after_open. */
    public void click(UMessage msg) {
        switch (msg.after_open) {
            case "go_url":
                clickHandler.openUrl(context, msg);
                break;
            case "go_activity":
                clickHandler.openActivity(context, msg);
                break;
            case "go_custom":
                clickHandler.dealWithCustomAction(context, msg);
                break;
            default:
                clickHandler.launchApp(context, msg);
        }
    }
}
