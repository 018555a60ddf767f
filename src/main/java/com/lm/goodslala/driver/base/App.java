/*
 * Sets up process-wide state when the application starts: the static instance, the
 * preference-backed AppModel, push messaging and crash capture. onCreate's order matters, because
 * initUpush reads the model through getModel, so the model must exist first. Push registration
 * stores the device token in the model. Notification clicks are routed by their extras, and custom
 * messages go to AppMessageHandler, which uses the handler field created here.
 */
package com.lm.goodslala.driver.base;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.multidex.MultiDex;
import android.support.v4.app.NotificationCompat;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lm.component_base.base.BaseApplication;
import com.lm.component_base.util.utilcode.util.CrashUtils;
import com.lm.goodslala.driver.R;
import com.lm.goodslala.driver.notice.NoticeDetailActivity;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

public class App extends BaseApplication {


    public static final String AppId = "YOUR_WECHAT_APP_ID";
    private PushAgent mPushAgent;
    /**
     * Bound to the main looper in initUpush; AppMessageHandler posts its toast work here, so it
     * must be set before messages arrive.
     */
    Handler handler;

    /**
     * Returns null until onCreate has run.
     */
    public static App getInstance() {
        return application;
    }

    static App application;

    /**
     * A missing model is only logged, and null is still returned, so callers must not run before
     * onCreate.
     */
    public static AppModel getModel() {
        if (model == null) {
            Log.e("application", "appmodel is null");
        }
        return model;
    }

    /**
     * Public and static, so other classes such as Positioning read and write it directly without
     * the null check in getModel.
     */
    public static AppModel model;

    @Override
    public void onCreate() {
        super.onCreate();
        MultiDex.install(this);
        application = this;
        // Must run before initUpush, because setPushVoice calls getModel().getPushVoice() and
        // would throw NullPointerException on a null model.
        model = AppModel.init(this);
        initUpush();
        initCrash();

    }

    private void initUpush() {
        //友盟统计
        //初始化组件化基础库, 统计SDK/推送SDK/分享SDK都必须调用此初始化接口
        /**
         * 初始化common库
         * 参数1:上下文，不能为空
         * 参数2:【友盟+】 AppKey
         * 参数3:【友盟+】 Channel
         * 参数4:设备类型，UMConfigure.DEVICE_TYPE_PHONE为手机、UMConfigure.DEVICE_TYPE_BOX为盒子，默认为手机
         * 参数5:Push推送业务的secret 填充Umeng Message Secret对应信息
         */
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY"
                , "umeng", UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_MESSAGE_SECRET");

        mPushAgent = PushAgent.getInstance(this);
        //注册推送服务，每次调用register都会回调该接口
        mPushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                //注册成功会返回device token
                Log.i("BaseApp", "注册成功：deviceToken：-------->  " + deviceToken);
                // setDeviceToken also persists the token, so it is reloaded by AppModel.init on
                // the next start.
                getModel().setDeviceToken(deviceToken);
            }

            @Override
            public void onFailure(String s, String s1) {

            }
        });


        mPushAgent.setPushCheck(true);
        mPushAgent.setDisplayNotificationNumber(0);
        handler = new Handler(getMainLooper());
        // Must follow the assignment of mPushAgent, because setPushVoice calls it.
        setPushVoice();

        UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler() {
            @Override
            public void launchApp(Context context, UMessage uMessage) {
                super.launchApp(context, uMessage);
                // jump_data carries the target id. jump_type "1" opens the notice detail screen
                // with notice_id, "2" the order detail route and "3" the data route, both with
                // order_id. Any other type, or none, does nothing beyond the default app launch.
                if (uMessage.extra.size() > 0) {
                    String id = uMessage.extra.get("jump_data");
                    String type = uMessage.extra.get("jump_type");
                    // A missing jump_type becomes the empty string, because switching on a null
                    // String throws NullPointerException; the empty string matches no case.
                    switch (type == null ? "" : type) {
                        case "1":
                            Bundle b = new Bundle();
                            b.putString("notice_id", id);
                            startActivity(new Intent(application, NoticeDetailActivity.class).putExtras(b).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                            break;
                        case "2":
                            ARouter.getInstance().build("/order/orderDetailActivity").withString("order_id", id).navigation();
                            break;
                        case "3":
                            ARouter.getInstance().build("/order/dataActivity").withString("order_id", id).navigation();
                            break;
                    }
                }
            }

            @Override
            public void openUrl(Context context, UMessage uMessage) {
                super.openUrl(context, uMessage);
            }

            @Override
            public void openActivity(Context context, UMessage uMessage) {
                super.openActivity(context, uMessage);

            }

            @Override
            public void dealWithCustomAction(Context context, UMessage uMessage) {
                // Shows the raw custom payload of the message as a long toast.
                Toast.makeText(context, uMessage.custom, Toast.LENGTH_LONG).show();
            }
        };
        mPushAgent.setNotificationClickHandler(notificationClickHandler);


        // Takes over how pushes are shown; its getNotification posts the notification itself.
        AppMessageHandler messageHandler = new AppMessageHandler(App.this);

        mPushAgent.setMessageHandler(messageHandler);
    }

    /**
     * Builds but does not post a notification. On Android O and later it targets a channel whose
     * id is the package name; below O it uses the id "default". Both use the bundled push_voice
     * sound.
     */
    @Deprecated
    private Notification sendNotification(UMessage uMessage) {
        //创建Notification
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return new Notification.Builder(this, application.getPackageName())
                    .setChannelId(application.getPackageName())
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setSound(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.push_voice), AudioManager.STREAM_RING)
                    .setContentText(uMessage.title)
                    .setContentText(uMessage.text)
                    .build();
        } else {
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "default");
            return builder
                    .setSound(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.push_voice))
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(uMessage.title)
                    .setContentText(uMessage.text)
                    .setWhen(System.currentTimeMillis())
                    .build();
        }

    }


    @SuppressLint("MissingPermission")
    private void initCrash() {
        //异常日志
        CrashUtils.init(new CrashUtils.OnCrashListener() {
            @Override
            public void onCrash(String crashInfo, Throwable e) {

            }
        });
    }

    /**
     * 设置推送提示音
     */
    public void setPushVoice() {
        // True passes 1 and false passes 2, the push SDK's flags for turning sound on and off. The
        // agent keeps its own copy, so this must be called again after the model's push_voice
        // changes.
        mPushAgent.setNotificationPlaySound(getModel().getPushVoice() ? 1 : 2);
    }
}
