package com.belsatra.huoladuosiji.other.http;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;

import java.io.Reader;
import java.lang.reflect.Type;

public class Convert {
    /**
     * 将json字符串转换成实体类对象
     *
     * @param json     要转换的json字符串
     * @param classOfT 要转成的对象类型
     * @param <T>      要转成的对象类型的泛型
     * @return 转换后的实体对象
     * @throws JsonIOException     JsonIOException
     * @throws JsonSyntaxException JsonSyntaxException
     */
    public static <T> T fromJson(String json, Class<T> classOfT) throws JsonIOException, JsonSyntaxException {
        return create().fromJson(json, classOfT);
    }

    /**
     * 将json字符串转换成实体类对象
     *
     * @param json    要转换的json字符串
     * @param typeOfT 要转成的对象类型（可以是数组或者泛型）
     * @param <T>     返回的对象类型
     * @return 转换后的实体对象
     */
    public static <T> T fromJson(String json, Type typeOfT) {
        return create().fromJson(json, typeOfT);
    }

    /**
     * 将json字符串转换成实体类对象
     *
     * @param reader  JsonReader
     * @param typeOfT 要转成的对象类型（可以是数组或者泛型）
     * @param <T>     返回的对象类型
     * @return 转换后的实体对象
     * @throws JsonIOException     JsonIOException
     * @throws JsonSyntaxException JsonSyntaxException
     */
    public static <T> T fromJson(JsonReader reader, Type typeOfT) throws JsonIOException, JsonSyntaxException {
        return create().fromJson(reader, typeOfT);
    }

    /**
     * 将json字符串转换成实体类对象
     *
     * @param json     Reader
     * @param classOfT 要转成的对象类型
     * @param <T>      返回的对象类型
     * @return 转换后的实体对象
     * @throws JsonSyntaxException JsonSyntaxException
     * @throws JsonIOException     JsonIOException
     */
    public static <T> T fromJson(Reader json, Class<T> classOfT) throws JsonSyntaxException, JsonIOException {
        return create().fromJson(json, classOfT);
    }

    /**
     * 将json字符串转换成实体类对象
     *
     * @param jsonStr Reader
     * @param typeOfT 要转成的对象类型（可以是数组或者泛型）
     * @param <T>     返回的对象类型
     * @return 转换后的实体对象
     * @throws JsonSyntaxException JsonSyntaxException
     * @throws JsonIOException     JsonIOException
     */
    public static <T> T fromJson(Reader jsonStr, Type typeOfT) throws JsonIOException, JsonSyntaxException {
        return create().fromJson(jsonStr, typeOfT);
    }

    /**
     * 将对象转成json格式
     *
     * @param object 转换的对象
     * @return json字符串
     */
    public static String toJson(Object object) {
        return create().toJson(object);
    }

    /**
     * 将对象转成json格式
     *
     * @param object 转换的对象
     * @param clazz  Type
     * @return clazz type
     */
    public static String toJson(Object object, Type clazz) {
        return create().toJson(object, clazz);
    }

    private static Gson create() {
        return GsonHolder.gson;
    }

    private static class GsonHolder {
        private static Gson gson = new Gson();
    }
}
