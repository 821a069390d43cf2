// Stand-in for OkGo 3.x (com.lzy.okgo): turns the raw OkHttp response into the callback's result type.
package com.lzy.okgo.convert;

public interface Converter<T> {

    /** Runs on the background thread that received the response. */
    T convertResponse(okhttp3.Response response) throws Throwable;
}
