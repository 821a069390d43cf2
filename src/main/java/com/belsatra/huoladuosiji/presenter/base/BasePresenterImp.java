package com.belsatra.huoladuosiji.presenter.base;

import com.belsatra.huoladuosiji.network.ApiService;
import com.belsatra.huoladuosiji.network.Net;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * MVP base. The screen sets view after creating the presenter and calls detach when it is
 * destroyed, which drops every request still running.
 */
public class BasePresenterImp<V> {

    public V view;

    public ApiService api = Net.getService();

    private CompositeSubscription compositeSubscription;

    public void detach() {
        if (compositeSubscription != null) {
            compositeSubscription.unsubscribe();
            compositeSubscription = null;
        }
        view = null;
    }

    public void addSubscription(Subscription subscription) {
        if (compositeSubscription == null) {
            compositeSubscription = new CompositeSubscription();
        }
        compositeSubscription.add(subscription);
    }

    /**
     * Runs the request on the io thread and delivers to the subscriber on the main thread.
     */
    public <T> void requestInterface(Observable<T> observable, Subscriber<T> subscriber) {
        addSubscription(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber));
    }
}
