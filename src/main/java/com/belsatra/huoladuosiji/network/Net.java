package com.belsatra.huoladuosiji.network;

import com.lzy.okgo.OkGo;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit service. It runs on OkGo's client, so both stacks share its timeouts and
 * interceptors; it is built on each call so it always uses the client App set.
 */
public class Net {

    public static ApiService getService() {
        return new Retrofit.Builder()
                .baseUrl(Const.BASE)
                .client(OkGo.getInstance().getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }
}
