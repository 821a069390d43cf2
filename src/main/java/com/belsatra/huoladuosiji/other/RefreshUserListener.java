/*
 * Single-method callback that receives a refreshed UserBean, so a lambda can implement it.
 */
package com.belsatra.huoladuosiji.other;

import com.belsatra.huoladuosiji.bean.UserBean;

public interface RefreshUserListener {

     void onRefreshUser(UserBean userBean);

}
