package com.belsatra.huoladuosiji.widget;

import android.view.View;

/**
 * Tap on a list row: the row view, its position and its item.
 */
public interface OnItemClickListener<T> {

    void onItemClick(View view, int position, T model);
}
