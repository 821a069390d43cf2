/*
 * Callbacks of a paged list screen: a loaded BeiYaoJiLu page or its error, a deletion message, and
 * the outcome of shenqingchedui.
 */
package com.belsatra.huoladuosiji.ui.view;

import com.belsatra.huoladuosiji.model.BeiYaoJiLu;
import com.belsatra.huoladuosiji.ui.view.base.LoadMoreView;

public interface LssJiaRuCheDuiView extends LoadMoreView {

    void getBeiYaoJiLuSuccess(BeiYaoJiLu beiYaoJiLu);

    void getBeiYaoJiLuError(String str);

    void getBeiYaoJiLuDeleteSuccess(String message);

    void shenqingcheduisuccess(String message);

    void shenqingcheduierror(String message);
}
