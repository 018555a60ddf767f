package com.lm.component_base.base;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zhouyou.http.EasyHttp;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * Global setup shared by the app: the application holder for the static utilities, ARouter and the
 * HTTP client with its server address (system property app.server).
 */
public class BaseApplication extends Application {

    /** Uploads are addressed to this host; they go to the configured server instead. */
    private static final String UPLOAD_HOST = "upload.example";
    private static Application sApp;

    /** The running application, for the utilities that are called without a Context. */
    public static Application getApp() {
        return sApp;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sApp = this;
        if ("true".equals(System.getProperty("app.debug"))) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        ARouter.init(this);

        String server = System.getProperty("app.server", "http://localhost:8080/");
        HttpUrl base = HttpUrl.get(server);
        EasyHttp.init(this);
        EasyHttp.getInstance().setBaseUrl(server);
        EasyHttp.getInstance().addInterceptor(chain -> {
            Request request = chain.request();
            if (UPLOAD_HOST.equals(request.url().host())) {
                HttpUrl url = request.url().newBuilder()
                        .scheme(base.scheme()).host(base.host()).port(base.port()).build();
                request = request.newBuilder().url(url).build();
            }
            return chain.proceed(request);
        });
    }
}
