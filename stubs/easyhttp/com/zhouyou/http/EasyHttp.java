// Stand-in for the EasyHttp client: holds the application, the base address and the OkHttp
// client (with the interceptors given), and starts POST requests.
package com.zhouyou.http;

import android.app.Application;

import com.zhouyou.http.request.PostRequest;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class EasyHttp {

    private static EasyHttp sInstance;
    private static Application sContext;

    private final OkHttpClient.Builder mBuilder = new OkHttpClient.Builder();
    private OkHttpClient mClient;
    private HttpUrl mBaseUrl;

    /** Starts afresh for this application: no base address, no interceptors yet. */
    public static synchronized void init(Application app) {
        sContext = app;
        sInstance = null;
    }

    /** The application given to init; the default error handling shows its toast with it. */
    public static Application getApplication() {
        return sContext;
    }

    public static synchronized EasyHttp getInstance() {
        if (sInstance == null) {
            sInstance = new EasyHttp();
        }
        return sInstance;
    }

    /** A POST to url: relative to the base address, or an absolute address used as it is. */
    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    public EasyHttp setBaseUrl(String url) {
        mBaseUrl = HttpUrl.get(url);
        return this;
    }

    public synchronized EasyHttp addInterceptor(Interceptor interceptor) {
        mBuilder.addInterceptor(interceptor);
        mClient = null;
        return this;
    }

    public HttpUrl getBaseUrl() {
        return mBaseUrl;
    }

    public synchronized OkHttpClient getOkHttpClient() {
        if (mClient == null) {
            mClient = mBuilder.build();
        }
        return mClient;
    }
}
