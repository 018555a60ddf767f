// Stand-in for EasyHttp's request failure: the server's non-zero reply code and its msg, the HTTP
// status and message, or IO_ERROR / PARSE_ERROR with the cause's text.
package com.zhouyou.http.exception;

public class ApiException extends Exception {

    public static final int IO_ERROR = -1;
    public static final int PARSE_ERROR = -2;

    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
