/*
 * Keeps the signed-in session and the driver's profile in memory and mirrors both to Hawk storage
 * under the keys loginBean and userBean. initUserUtil reloads them from storage and must run
 * before the getters can return stored values; until then the getters fall back to empty or zero.
 * putLoginBean and removeLogin also report sign-in and sign-off to Umeng analytics.
 */
package com.belsatra.huoladuosiji.utils;

import android.content.Context;

import com.orhanobut.hawk.Hawk;
import com.belsatra.huoladuosiji.bean.LoginBean;
import com.belsatra.huoladuosiji.bean.UserBean;
import com.belsatra.huoladuosiji.other.RefreshUserListener;
import com.belsatra.huoladuosiji.other.http.Const;
import com.belsatra.huoladuosiji.other.http.JsonCallback;
import com.belsatra.huoladuosiji.other.http.OkUtil;
import com.belsatra.huoladuosiji.other.http.ResponseBean;
import com.umeng.analytics.MobclickAgent;

public class UserUtil {
    private static volatile UserUtil sInstance = null;
    private LoginBean loginBean;
    private UserBean userBean;

    private UserUtil() {

    }

    public static UserUtil getInstance() {
        if (null == sInstance) {
            synchronized (UserUtil.class) {
                if (null == sInstance) {
                    sInstance = new UserUtil();
                }
            }
        }

        return sInstance;
    }

    public void initUserUtil() {
        loginBean = Hawk.get("loginBean");
        userBean = Hawk.get("userBean");
    }

    public void putLoginBean(LoginBean loginBean){
        this.loginBean = loginBean;
        // loginBean and its SysUserVO must be non-null here; the profile id goes to analytics
        // before the bean is persisted.
        MobclickAgent.onProfileSignIn(loginBean.getSysUserVO().getId());
        Hawk.put("loginBean",loginBean);
    }

    public LoginBean getLoginBean(){
        return loginBean;
    }

    public void removeLogin(){
        MobclickAgent.onProfileSignOff();
        Hawk.delete("loginBean");
        Hawk.delete("userBean");
        // The cached ShippingNote entry is dropped on sign-out as well.
        Hawk.delete("ShippingNote");
        loginBean=null;
        userBean=null;
    }

    public void putUserBean(UserBean userBean){
        this.userBean = userBean;
        Hawk.put("userBean",userBean);
    }

    public UserBean getUserBean(){
        return userBean;
    }

    //查询司机信息并更新本地缓存
    public void refreshUserBean(Context mContext, boolean showLoading, RefreshUserListener listener) {

        OkUtil.get(Const.DRIVERINFO, null, new JsonCallback<ResponseBean<UserBean>>() {
            @Override
            public void onSuccess(ResponseBean<UserBean> response) {
                // The listener gets the fresh profile before it is cached, so getUserBean called
                // inside onRefreshUser still returns the previous one.
                listener.onRefreshUser(response.getResult());
                putUserBean(response.getResult());
            }

            @Override
            public Context showLoadingDialog() {
                // When showLoading is false, the superclass default decides whether a dialog is
                // shown.
                return showLoading?mContext:super.showLoadingDialog();
            }
        });
    }

    public String getToken(){
        // Returns an empty string when nobody is signed in or initUserUtil has not run.
        return loginBean==null?"":loginBean.getToken();
    }

    public String getPlatformPhone(){
        return userBean==null?"":userBean.getPlatformPhone();
    }

    public int getAuditStatus(){
        // Returns 0 when no profile is cached, which callers cannot tell apart from a cached
        // status of 0.
        return userBean==null?0:userBean.getAuditStatus();
    }
}
