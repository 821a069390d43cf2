/*
 * Paged list callbacks: successNotice delivers a XiaoXi page, errorNotice a message, and success
 * reports a finished action's result.
 */
package com.belsatra.huoladuosiji.ui.view;

import com.belsatra.huoladuosiji.model.XiaoXi;
import com.belsatra.huoladuosiji.ui.view.base.LoadMoreView;

public interface LssNoticeView extends LoadMoreView {

    void successNotice(XiaoXi xiaoXi);

    /**
     * path tells which action finished.
     */
    void success(String result, String path);

    void errorNotice(String msg);
}
