package com.belsatra.huoladuosiji.utils;

import android.content.Context;

import com.belsatra.huoladuosiji.bean.LoginBean;
import com.belsatra.huoladuosiji.other.http.ResponseBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.hawk.Hawk;

/**
 * The older login store used by the Lss screens and the presenters: the whole login reply, kept
 * in Hawk. It is stored as JSON text, since Hawk would lose the LoginBean type of the result.
 */
public class LssUserUtil {

    private static final String USER = "LssUser";
    private static final String OWN = "LssOwn";

    public LssUserUtil(Context context) {
    }

    /**
     * Null when nobody logged in through this store.
     */
    public ResponseBean<LoginBean> getUser() {
        String json = Hawk.get(USER);
        if (json == null) {
            return null;
        }
        return new Gson().fromJson(json, new TypeToken<ResponseBean<LoginBean>>() {
        }.getType());
    }

    public void putUser(ResponseBean<LoginBean> user) {
        Hawk.put(USER, new Gson().toJson(user));
    }

    public void removeUserInfo() {
        Hawk.delete(USER);
    }

    public void removeOwnInfo() {
        Hawk.delete(OWN);
    }
}
