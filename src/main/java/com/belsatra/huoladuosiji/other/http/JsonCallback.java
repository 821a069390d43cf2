/*
 * Parses each OkGo response body into the subclass's generic type and routes the result to
 * onSuccess(T) or to toast-based error handling. The constructor calls initDialog, which builds a
 * non-dismissable loading popup only when showLoadingDialog returns a Context. onStart shows that
 * popup and onFinish dismisses it. Every request gets an X-Access-Token header taken from
 * UserUtil. Parsing is handed to JsonConvert, and a non-200 ResponseBean reaches
 * onError(Exception) as MyException.
 */
package com.belsatra.huoladuosiji.other.http;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonSyntaxException;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;
import com.belsatra.huoladuosiji.ui.activity.LoginActivity;
import com.belsatra.huoladuosiji.utils.UserUtil;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.SocketException;
import java.net.SocketTimeoutException;

import okhttp3.Response;

public abstract class JsonCallback<T> implements Callback<T> {

 private LoadingPopupView loadingPopupView;
    private Type type;
    private Class<T> clazz;

    /**
     * showLoadingDialog is called from inside this constructor, before the subclass's own field
     * initializers run. An override must therefore return a Context without relying on those
     * fields.
     */
    public JsonCallback(Type type) {
        this.type = type;
        initDialog();
    }

    public JsonCallback(Class<T> clazz) {
        this.clazz = clazz;
        initDialog();
    }

    public JsonCallback() {
        initDialog();
    }


    @Override
    public void onStart(Request<T, ? extends Request> request) {
        if (showLoadingDialog() != null) {
            if (loadingPopupView != null && !loadingPopupView.isShow()) {
                loadingPopupView.show();
            }

        }
        // The token is read on every request start rather than cached here. A token stored after
        // login applies to the next request.
        request.headers("X-Access-Token", UserUtil.getInstance().getToken());


    }

    @Override
    public T convertResponse(Response response) throws Throwable {
        // Resolves the target type once and stores it in the type field so later calls skip
        // reflection. For an anonymous new JsonCallback<ResponseBean<Foo>>(){},
        // getGenericSuperclass yields ResponseBean<Foo>. Without a type argument the cast throws
        // ClassCastException.
        if (type == null) {
            if (clazz == null) {
                Type genType = getClass().getGenericSuperclass();                        //如果没有通过构造方法指定解析类型,就从当前类的泛型结构中取
                type = ((ParameterizedType) genType).getActualTypeArguments()[0];   //使用该框架必须使用带有泛型的api,否则没法解析
            } else {
                JsonConvert<T> info = new JsonConvert<>(clazz);
                return info.convertResponse(response);
            }
        }

        JsonConvert<T> info = new JsonConvert<>(type);
        return info.convertResponse(response);
    }

    @Override
    public void onCacheSuccess(com.lzy.okgo.model.Response<T> response) {

    }

    @Override
    public final void onSuccess(com.lzy.okgo.model.Response<T> response) {
        onSuccess(response.body());
    }

    @Override
    public final void onError(com.lzy.okgo.model.Response response) {
        // The cast assumes OkGo reported an Exception, not some other Throwable such as an Error.
        final Exception exception = (Exception) response.getException();
        LogUtils.e(exception.getMessage());
        onError(exception);
    }

    /**
     * 错误提示
     *
     * @param exception
     */
    protected void onError(Exception exception) {

        if (exception instanceof SocketTimeoutException) {
            ToastUtils.showShort("请求超时");

        } else if (exception instanceof SocketException) {
            //服务器异常
            ToastUtils.showShort("服务器异常：" + exception.getMessage());
        } else if (exception instanceof JsonSyntaxException) {
            ToastUtils.showShort("Json解析异常：" + exception.getMessage());
        } else if (exception instanceof MyException) {
            MyException ex = (MyException) exception;
            // Codes 401 and 501 open the login screen. The server's message is still toasted
            // afterwards.
            if (ex.getErrorBean().getCode() == 401 ||
                    ex.getErrorBean().getCode() == 501) {
                LoginActivity.startLogin();
            }
            ToastUtils.showShort(ex.getErrorBean().getMessage());
        } else {
            ToastUtils.showShort("服务器未知异常：" + exception.getMessage());
        }

    }

    @Override
    public void onFinish() {
        if (loadingPopupView != null && loadingPopupView.isShow()) {
            loadingPopupView.smartDismiss();
        }


    }

    @Override
    public void uploadProgress(Progress progress) {

    }

    @Override
    public void downloadProgress(Progress progress) {

    }

    /**
     * 请求成功
     *
     * @param data
     */
    public abstract void onSuccess(T data);

    /**
     * Returning null, the default, means no popup is ever built. onStart and onFinish then skip
     * the popup entirely.
     */
    public Context showLoadingDialog() {
        return null;
    }

    private void initDialog() {
        if (showLoadingDialog() != null) {
            if (loadingPopupView == null) {
                loadingPopupView = new XPopup.Builder(showLoadingDialog())
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asLoading();
            }

        }
    }
}
