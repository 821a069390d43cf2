package com.belsatra.huoladuosiji.other.http;

/**
 * The server envelope {code, message, result, success, timestamp}. Only code 200 is success.
 */
public class ResponseBean<T> {
    private int code;
    private String message;
    private T result;
    private boolean success;
    private long timestamp;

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
