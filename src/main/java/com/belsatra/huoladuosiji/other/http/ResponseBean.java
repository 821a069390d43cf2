package com.belsatra.huoladuosiji.other.http;

/**
 * The server envelope {code, message, result, success, timestamp}. Only code 200 is success.
 */
public class ResponseBean<T> {
    private int code;
    private String message;
    private T result;

    public ResponseBean() {
    }

    /** A successful reply carrying result. */
    public ResponseBean(T result) {
        this.code = 200;
        this.result = result;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getResult() {
        return result;
    }
}
