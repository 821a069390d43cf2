/*
 * Wraps a single Android Bundle in a chainable builder: each put method stores the value under its
 * key and returns the same builder, and ok() hands back the wrapped Bundle.
 */
package com.belsatra.huoladuosiji.utils;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 创建Bundle
 */
public class Bun {

    private Bundle bundle;

    public Bun() {
        bundle = new Bundle();
    }

    public Bun putString(String key, String value) {
        bundle.putString(key, value);
        return this;
    }


    public Bun putInt(String key, int value) {
        bundle.putInt(key, value);
        return this;
    }


    public Bun putBoolean(String key, boolean value) {
        bundle.putBoolean(key, value);
        return this;
    }


    public Bun putSerializable(String key, Serializable value) {
        bundle.putSerializable(key, value);
        return this;
    }


    public Bun putParcelable(String key, Parcelable value) {
        bundle.putParcelable(key, value);
        return this;
    }

    /**
     * Returns the wrapped instance itself, so puts made on this builder afterwards still show up
     * in the returned Bundle.
     */
    public Bundle ok() {
        return bundle;
    }
}
