/*
 * Turns an OkHttp response into T by dispatching on the target type. String, JSONObject and
 * JSONArray are built from the raw body text. ResponseBean targets are parsed with Gson, and any
 * code other than 200 is thrown as MyException. Every other type is parsed with Gson without a
 * code check. When the body is null the result is null, not an exception.
 */
package com.belsatra.huoladuosiji.other.http;

import com.google.gson.stream.JsonReader;
import com.lzy.okgo.convert.Converter;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonConvert<T> implements Converter<T> {
    /**
     * Set by one constructor or the other. When both are null, convertResponse resolves type from
     * the subclass's generic superclass.
     */
    private Type type;
    private Class<T> clazz;

    public JsonConvert() {
    }

    public JsonConvert(Type type) {
        this.type = type;
    }

    public JsonConvert(Class<T> clazz) {
        this.clazz = clazz;
    }

    @Override
    public T convertResponse(Response response) throws Throwable {
        if (type == null) {
            if (this.clazz == null) {
                Type genType = getClass().getGenericSuperclass();                        //如果没有通过构造方法指定解析类型,就从当前类的泛型结构中取
                type = ((ParameterizedType) genType).getActualTypeArguments()[0];   //使用该框架必须使用带有泛型的api,否则没法解析
            } else {
                return parseClass(response, clazz);
            }
        }

        // ResponseBean<List<Foo>> goes to parseParameterizedType and ResponseBean.class goes to
        // parseClass. Other Type kinds, such as a generic array, fall through to parseType.
        if (type instanceof ParameterizedType) {
            return parseParameterizedType(response, (ParameterizedType) type);
        } else if (type instanceof Class) {
            return parseClass(response, (Class<?>) type);
        } else {
            return parseType(response, type);
        }
    }


    /**
     * 最基本的类
     *
     * @param response
     * @param rawType
     * @return
     * @throws Exception
     */
    private T parseClass(Response response, Class<?> rawType) throws Exception {
        if (null == rawType) {
            return null;
        }
        ResponseBody body = response.body();
        if (null == body) {
            return null;
        }

        JsonReader jsonReader = new JsonReader(body.charStream());
        // These three branches read the whole body as text instead of streaming it through the
        // JsonReader.
        if (rawType == String.class) {
            return (T) body.string();
        } else if (rawType == JSONObject.class) {
            return (T) new JSONObject(body.string());
        } else if (rawType == JSONArray.class) {
            return (T) new JSONArray(body.string());
        } else {
            if (rawType == ResponseBean.class) {
                ResponseBean resultBean = Convert.fromJson(jsonReader, rawType);
                // The response is closed before the code check, so throwing MyException leaves
                // nothing open. For example, code 401 is thrown here, and JsonCallback then sends
                // the user to login.
                response.close();
                if (resultBean.getCode()!=200) {
                    throw new MyException(resultBean);
                }
                return (T) resultBean;
            } else {
                T t = Convert.fromJson(jsonReader, rawType);
                response.close();
                return t;
            }
        }

    }

    /**
     * 带泛型的复杂对象
     *
     * @param response
     * @param type     type信息，主要是用于集合和泛型的解析
     * @return 解析结果
     * @throws Exception 解析过程中的异常信息，会回调到onError中
     */
    private T parseType(Response response, Type type) throws Exception {
        // Has no ResponseBean code check. A server error code inside such a body comes back as
        // ordinary data.
        if (null == type) {
            return null;
        }
        ResponseBody body = response.body();
        if (null == body) {
            return null;
        }

        JsonReader jsonReader = new JsonReader(body.charStream());
        T t = Convert.fromJson(jsonReader, type);
        response.close();
        return t;
    }

    /**
     * //采用最原生的方法去解析参数泛型
     *
     * @param response Reponse
     * @param type     type信息，主要是用于集合和泛型的解析
     * @return T
     * @throws Exception 解析过程中的异常信息，会回调到onError中
     */
    private T parseParameterizedType(Response response, ParameterizedType type) throws Exception {
        if (null == type) {
            return null;
        }
        ResponseBody body = response.body();
        if (null == body) {
            return null;
        }

        JsonReader jsonReader = new JsonReader(body.charStream());
        /*获取最外层的类型*/
        Type rawType = type.getRawType();
        /*获取实际返回的类型*/
        Type typeArguments = type.getActualTypeArguments()[0];
        if (rawType == ResponseBean.class) {
            ResponseBean resultBean;
            // ResponseBean<Void> is parsed against the raw ResponseBean class instead of the full
            // parameterized type.
            if (typeArguments == Void.class) {
                resultBean = Convert.fromJson(jsonReader, ResponseBean.class);   //对于明确指定的Void
            } else {
                resultBean = Convert.fromJson(jsonReader, type);

            }
            response.close();

            // Same rule as parseClass. A body with code 500 throws MyException carrying the parsed
            // bean, so onError can read its code and message.
            if (resultBean.getCode()!=200) {
                throw new MyException(resultBean);
            }
            return (T) resultBean;
        } else {
            // Non-ResponseBean generics such as List<Foo> are returned without any code check.
            T t = Convert.fromJson(jsonReader, type);
            response.close();
            return t;
        }

    }
}
