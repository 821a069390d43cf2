// Stand-in for hjq TitleBar (com.hjq.bar): the listener TitleBar tells of a tap on its left (back) view.
package com.hjq.bar;

import android.view.View;

public interface OnTitleBarListener {

    void onLeftClick(View view);
}
