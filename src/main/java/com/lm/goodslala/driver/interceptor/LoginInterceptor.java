package com.lm.goodslala.driver.interceptor;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lm.goodslala.driver.RoutePath;
import com.lm.goodslala.driver.base.BaseSharedPreference;

/**
 * ARouter interceptor with priority 1. It runs for every navigation.
 */
@Interceptor(priority = 1)
public class LoginInterceptor implements IInterceptor {
    Context mContext;

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        // Only routes tagged with extra NEED_LOGIN require login. Every other route continues
        // untouched.
        if (postcard.getExtra() == RoutePath.NEED_LOGIN) {
            if (BaseSharedPreference.init().isNeed_login()) {
                // The original path and its extras are handed to the login page as jumpPath and
                // jumpBundle. The original route is interrupted in this branch.
                ARouter.getInstance()
                        .build("/login/loginActivity")
                        .withString("jumpPath", postcard.getPath())
                        .withBundle("jumpBundle", postcard.getExtras())
                        .navigation(this.mContext);
                callback.onInterrupt(null);
                return;
            }
        }
        callback.onContinue(postcard);

    }

    @Override
    public void init(Context context) {
        // Kept for the login navigation in process.
        mContext = context;
    }
}
