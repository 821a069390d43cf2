/*
 * Adds nothing to BaseView, so a presenter can only get its context and start activities.
 */
package com.belsatra.huoladuosiji.ui.view;

import com.belsatra.huoladuosiji.ui.view.base.BaseView;

public interface LssLoginView extends BaseView {
}
