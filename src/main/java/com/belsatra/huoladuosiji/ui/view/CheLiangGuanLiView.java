/*
 * Callbacks of a paged list screen: a loaded CheLiangBiao page, a load error message, or a
 * deletion message.
 */
package com.belsatra.huoladuosiji.ui.view;

import com.belsatra.huoladuosiji.model.CheLiangBiao;
import com.belsatra.huoladuosiji.ui.view.base.LoadMoreView;

public interface CheLiangGuanLiView extends LoadMoreView {

    void getCheLiangGuanLiSuccess(CheLiangBiao cheLiangBiao);

    void getCheLiangGuanLierror(String msg);

    void getCheLiangGuanLiDeleteSuccess(String msg);
}
