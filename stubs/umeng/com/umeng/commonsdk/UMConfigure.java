// Stand-in for the push/statistics SDK's common setup. There is no push or statistics service
// here, so the settings the app gives are only logged.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, String appKey, String channel, int deviceType,
                            String pushSecret) {
        Log.i("UMConfigure", "init " + context.getPackageName() + " key " + appKey + " channel " + channel
                + " device type " + deviceType);
    }
}
