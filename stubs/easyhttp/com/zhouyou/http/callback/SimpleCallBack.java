// Stand-in for EasyHttp's reply callback: onSuccess gets the reply's data parsed into T (taken
// from the subclass's type argument), onError the failure; both run on the main thread.
// Declares no other members: the app's anonymous subclasses use enclosing names unqualified.
package com.zhouyou.http.callback;

import android.util.Log;
import android.widget.Toast;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

public abstract class SimpleCallBack<T> {

    public abstract void onSuccess(T t);

    public void onError(ApiException e) {
        Log.e("EasyHttp", "code " + e.getCode() + ": " + e.getMessage());
        Toast.makeText(EasyHttp.getApplication(), e.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
