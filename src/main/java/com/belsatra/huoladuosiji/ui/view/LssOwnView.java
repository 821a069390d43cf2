/*
 * Two result pairs: successown or errorown for an LSSOwn load, and successtx or errortx carrying
 * only a message.
 */
package com.belsatra.huoladuosiji.ui.view;

import com.belsatra.huoladuosiji.model.LSSOwn;
import com.belsatra.huoladuosiji.ui.view.base.BaseView;

public interface LssOwnView extends BaseView {

    void successown(LSSOwn own);

    void errorown(String msg);

    void successtx(String msg);

    void errortx(String msg);
}
