/*
 * Fragment version of AppActivity: when its view is created it applies title bar immersion, makes
 * itself the title bar's listener and, if enabled (off by default here), initializes a lazily
 * built status bar config, which is applied again on each resume. EventBus registration happens in
 * initButterKnife and unregistration in onDestroy, both gated by onEventBus returning true for an
 * empty MessageEvent. Dialog calls are forwarded to the attached AppActivity, so fragments share
 * its show counter, and they do nothing when no activity is attached. The default dark-font choice
 * follows the attached activity's setting.
 */
package com.belsatra.huoladuosiji.other.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.hjq.base.BaseFragment;
import com.belsatra.huoladuosiji.bean.MessageEvent;
import com.belsatra.huoladuosiji.other.TitleBarAction;
import com.belsatra.huoladuosiji.other.ToastAction;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *    desc   : 业务 Fragment 基类
 */
public abstract class AppFragment<A extends AppActivity> extends BaseFragment<A>
        implements ToastAction, TitleBarAction {

    /** 标题栏对象 */
    private TitleBar mTitleBar;

    /** 沉浸式状态栏 */
    private ImmersionBar mImmersionBar;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (isStatusBarEnabled()) {
            // 设置标题栏沉浸
            if (getTitleBar() != null) {
                ImmersionBar.setTitleBar(this, getTitleBar());
            }
        }
        if (getTitleBar() != null) {
            getTitleBar().setOnTitleBarListener(this);
        }
        if (isStatusBarEnabled()) {
            // 初始化沉浸式状态栏
            getStatusBarConfig().init();
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Runs the cached config's init again each time the fragment resumes, not only when its
        // view is created.
        if (isStatusBarEnabled()) {
            // 重新初始化状态栏
            getStatusBarConfig().init();
        }
    }
    /**
     * 是否使用沉浸式状态栏
     */
    public boolean isStatusBarEnabled() {
        // Returning false here makes both onViewCreated and onResume skip all status bar work
        // unless a subclass overrides it.
        return false;
    }

    /**
     * 获取状态栏沉浸的配置对象
     */
    @NonNull
    protected ImmersionBar getStatusBarConfig() {
        // Created once per fragment; the dark-font value is read from the activity only at this
        // point.
        if (mImmersionBar == null) {
            mImmersionBar = createStatusBarConfig();
        }
        return mImmersionBar;
    }

    /**
     * 初始化沉浸式状态栏
     */
    @NonNull
    protected ImmersionBar createStatusBarConfig() {
        return ImmersionBar.with(this)
                // 默认状态栏字体颜色为黑色
                .statusBarDarkFont(isStatusBarDarkFont())
                .navigationBarColor(android.R.color.white)
                .autoDarkModeEnable(true, 0.2f)
                ;
    }

    /**
     * 当前 Fragment 的状态栏模式是否为深色模式
     */
    protected boolean isStatusBarDarkFont() {
        // 获取 Activity 的状态栏模式
        return getAttachActivity().isStatusBarDarkFont();
    }

    @Override
    public TitleBar getTitleBar() {
        // 如果当前的 Fragment 头部的 TitleBar 是固定的，第一次可以加载一个，以后就重复用这个即可
        if (mTitleBar == null || !isLoading()) {
            // The lookup repeats whenever isLoading() is false, so the cached bar is reused only
            // while isLoading() is true and a bar was already found.
            mTitleBar = obtainTitleBar((ViewGroup) getView());
        }
        return mTitleBar;
    }

    /**
     * 初始化控件
     */
    @Override
    protected void initButterKnife(View view) {
        // 初始化 ButterKnife 框架
        ButterKnife.bind(this, view);
        // 注册监听
        if (onEventBus(new MessageEvent<>())) {
            // Registration is done in this binding hook; onDestroy uses the same empty-event probe
            // to decide whether to unregister.
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 是否显示对话框
     */
    public boolean isShowDialog() {
        // Reports false when no activity is attached.
        final AppActivity activity = getAttachActivity();
        return activity != null && activity.isShowDialog();
    }


    /**
     * Adds to the activity's shared counter, so each call needs a matching dismissDialog; when no
     * activity is attached, the call is dropped.
     */
    public void showDialog() {
        AppActivity activity = getAttachActivity();
        if (activity != null) {
            activity.showDialog();
        }
    }

    public void dismissDialog() {
        AppActivity activity = getAttachActivity();
        if (activity != null) {
            activity.dismissDialog();
        }
    }


    /**
     * EventBus 事件
     */
    protected boolean onEventBus(MessageEvent event) {
        return false;
    }

    /**
     * Same forwarding as in AppActivity: every event goes to onEventBus, and the return value is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(MessageEvent event) {
        onEventBus(event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the registration in initButterKnife, so the probe must give the same answer
        // here.
        if (onEventBus(new MessageEvent<>())) {
            EventBus.getDefault().unregister(this);
        }
    }
}
