// Stand-in for EasyHttp's POST request: a JSON body (upJson) or a multipart file part (params),
// sent asynchronously with OkHttp. The reply {"code":0,"msg":..,"data":..} is read with Gson; data
// is parsed into the callback's type, a non-zero code or any failure becomes an ApiException.
package com.zhouyou.http.request;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.body.ProgressResponseCallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Builds one OkHttp POST against EasyHttp's base address and enqueues it; whichever of upJson or
 * params runs last sets the body. The reply type comes from the type argument of the callback's
 * anonymous subclass, or Object if there is none. A non-2xx status, a non-zero code, an IO error
 * or a parse exception each reach onError, and both callbacks are posted to the main looper. The
 * progress listener is told once, at full length, after the reply arrives.
 */
public class PostRequest {

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final MediaType OCTET = MediaType.get("application/octet-stream");
    private static final Gson GSON = new Gson();

    private final String url;
    private RequestBody body;
    private ProgressResponseCallBack progress;
    private long length;
    private Handler main;

    public PostRequest(String url) {
        this.url = url;
    }

    public PostRequest upJson(String json) {
        body = RequestBody.create(JSON, json);
        return this;
    }

    public PostRequest params(String key, File file, ProgressResponseCallBack listener) {
        return params(key, file, file.getName(), listener);
    }

    public PostRequest params(String key, File file, String fileName, ProgressResponseCallBack listener) {
        body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart(key, fileName, RequestBody.create(OCTET, file))
                .build();
        progress = listener;
        length = file.length();
        return this;
    }

    public <T> void execute(SimpleCallBack<T> callBack) {
        main = new Handler(Looper.getMainLooper());
        EasyHttp http = EasyHttp.getInstance();
        Request request = new Request.Builder().url(http.getBaseUrl().resolve(url)).post(body).build();
        Type type = callBack.getClass().getGenericSuperclass() instanceof ParameterizedType
                ? ((ParameterizedType) callBack.getClass().getGenericSuperclass()).getActualTypeArguments()[0]
                : Object.class;
        http.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                error(callBack, new ApiException(ApiException.IO_ERROR, e.toString()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (progress != null) {
                    main.post(() -> progress.onResponseProgress(length, length, true));
                }
                T data;
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        error(callBack, new ApiException(r.code(), "HTTP " + r.code() + " " + r.message()));
                        return;
                    }
                    JsonObject reply = GSON.fromJson(r.body().string(), JsonObject.class);
                    int code = reply.get("code").getAsInt();
                    JsonElement msg = reply.get("msg");
                    if (code != 0) {
                        String text = msg == null || msg.isJsonNull() ? "" : msg.getAsString();
                        error(callBack, new ApiException(code, text));
                        return;
                    }
                    data = GSON.fromJson(reply.get("data"), type);
                } catch (IOException e) {
                    error(callBack, new ApiException(ApiException.IO_ERROR, e.toString()));
                    return;
                } catch (RuntimeException e) {
                    error(callBack, new ApiException(ApiException.PARSE_ERROR, e.toString()));
                    return;
                }
                main.post(() -> callBack.onSuccess(data));
            }
        });
    }

    private void error(SimpleCallBack<?> callBack, ApiException e) {
        main.post(() -> callBack.onError(e));
    }
}
