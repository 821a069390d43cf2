package com.belsatra.huoladuosiji.other.http;

import com.google.gson.GsonBuilder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;

import java.io.File;
import java.util.Map;

public class OkUtil {

    public static <T> void get(String url, Map<String, String> params, Callback<T> callback) {
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            url = Const.BASE + url;
        }
        // Requests to the same URL share one tag, so cancelling it stops all of them at once.
        OkGo.<T>get(url)
                .tag(url)
                .params(params)
                .execute(callback);
    }

    public static <T> void post(String url, Map<String, String> params, Callback<T> callback) {
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            url = Const.BASE + url;
        }

        OkGo.<T>post(url)
                .tag(url)
                .params(params)
                .execute(callback);
    }

    /**
     * Accepts Map<String, ?>, so nested values serialize as nested JSON. Nothing is sent as form
     * fields.
     */
    public static <T> void postJson(String url, Map<String, ?> params, Callback<T> callback) {
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            url = Const.BASE + url;
        }
        OkGo.<T>post(url)
                .tag(url)
                .upJson(new GsonBuilder().create().toJson(params))// 将对象转换为json,并上传json
                .execute(callback);
    }

    public static <T> void put(String url, Map<String, String> params, Callback<T> callback) {
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            url = Const.BASE + url;
        }

        OkGo.<T>put(url)
                .tag(url)
                .params(params)
                .execute(callback);
    }

    /**
     * Unlike postJson, it takes only String values, so every field serializes as a JSON string.
     */
    public static <T> void putJson(String url, Map<String, String> params, Callback<T> callback) {
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            url = Const.BASE + url;
        }
        OkGo.<T>put(url)
                .tag(url)
                .upJson(new GsonBuilder().create().toJson(params))// 将对象转换为json,并上传json
                .execute(callback);
    }

    public static <T> void delete(String url, Map<String, String> params, Callback<T> callback) {
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            url = Const.BASE + url;
        }
        OkGo.<T>delete(url)
                .tag(url)
                .params(params)
                .execute(callback);
    }

    public static <T> void deleteJson(String url, Map<String, String> params, Callback<T> callback) {
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            url = Const.BASE + url;
        }
        OkGo.<T>delete(url)
                .tag(url)
                .upJson(new GsonBuilder().create().toJson(params))// 将对象转换为json,并上传json
                .execute(callback);
    }

    /**
     * The file is added as a form part named key, next to the ordinary params.
     */
    public static <T> void upload(String url, Map<String, String> params, String key, File file, Callback<T> callback) {
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            url = Const.BASE + url;
        }
        OkGo.<T>post(url)
                .tag(url)
                .params(params)
                .params(key, file)
                .execute(callback);
    }

    /**
     * Matches the tag exactly, and the tag is the address after BASE was prepended. A relative
     * path passed here therefore matches no request; pass the full URL instead.
     */
    public static void cancel(String url) {
        OkGo.getInstance().cancelTag(url);
    }
}
