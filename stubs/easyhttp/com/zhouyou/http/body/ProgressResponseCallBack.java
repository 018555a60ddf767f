// Stand-in for EasyHttp's upload progress listener (the type of the last params(...) argument,
// always null in the app): told when the upload's reply has arrived.
package com.zhouyou.http.body;

public interface ProgressResponseCallBack {
    void onResponseProgress(long bytesWritten, long contentLength, boolean done);
}
