package com.belsatra.huoladuosiji.utils;

import com.google.gson.Gson;

import rx.Subscriber;

/**
 * For calls typed Observable<Object>: the reply Gson made of the body is turned into clazz
 * before onSuccess.
 */
public abstract class SubscriberUtil<T> extends Subscriber<Object> {

    private Class<T> clazz;

    public SubscriberUtil(Class<T> clazz) {
        this.clazz = clazz;
    }

    public abstract void onSuccess(T t);

    @Override
    public void onNext(Object o) {
        Gson gson = new Gson();
        onSuccess(gson.fromJson(gson.toJson(o), clazz));
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onCompleted() {
    }
}
