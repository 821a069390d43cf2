// Stand-in for OkGo 3.x (com.lzy.okgo): the request callback. Request.execute calls onStart on the main thread before
// sending, convertResponse on the background thread, then onSuccess or onError and finally onFinish on the main thread.
package com.lzy.okgo.callback;

import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public interface Callback<T> extends Converter<T> {

    void onStart(Request<T, ? extends Request> request);

    void onSuccess(Response<T> response);

    /** This stand-in keeps no cache, so it never calls this. */
    void onCacheSuccess(Response<T> response);

    void onError(Response<T> response);

    void onFinish();

    /** This stand-in reports no progress, so it never calls this. */
    void uploadProgress(Progress progress);

    /** This stand-in reports no progress, so it never calls this. */
    void downloadProgress(Progress progress);
}
