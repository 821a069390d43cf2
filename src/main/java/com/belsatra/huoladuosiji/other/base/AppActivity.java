/*
 * Base for business screens; in initLayout it binds ButterKnife views, makes itself the title
 * bar's listener, applies a status bar config that is built lazily and cached, and registers with
 * the default EventBus when a subclass opts in. Opting in is tested by passing an empty
 * MessageEvent to onEventBus, both at setup and in onDestroy, so an override must give the same
 * answer both times for register and unregister to stay paired. The loading popup is driven by a
 * counter: each showDialog adds one and schedules a delayed show, each dismissDialog takes one
 * away, and the popup hides only when the count returns to zero.
 */
package com.belsatra.huoladuosiji.other.base;

import android.view.View;

import androidx.annotation.StringRes;

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.hjq.base.BaseActivity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.belsatra.huoladuosiji.R;
import com.belsatra.huoladuosiji.bean.MessageEvent;
import com.belsatra.huoladuosiji.other.TitleBarAction;
import com.belsatra.huoladuosiji.other.ToastAction;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *    desc   : 业务 Activity 基类
 */
public abstract class AppActivity extends BaseActivity
        implements ToastAction, TitleBarAction {

    /**
     * Set to this in initLayout, so it is null before that runs.
     */
    protected AppActivity mActivity;

    /** 沉浸式状态栏 */
    private ImmersionBar mImmersionBar;

    /** 标题栏对象 */
    private TitleBar mTitleBar;

    /** 对话框数量 */
    private int mDialogTotal;

    /** 对话框 */
    private BasePopupView mDialog;
    @Override
    protected void initLayout() {
        super.initLayout();
        // 当前 Activity 变量标记
        mActivity = this;
        // 初始化 ButterKnife 框架
        ButterKnife.bind(this);
        // 注册监听
        if (getTitleBar() != null) {
            getTitleBar().setOnTitleBarListener(this);
        }

        if (isStatusBarEnabled()) {
            // 初始化沉浸式状态栏
            getStatusBarConfig().init();

            // 设置标题栏沉浸
            if (getTitleBar() != null) {
                ImmersionBar.setTitleBar(this, getTitleBar());
            }
        }
        // An override that returns true for this empty probe event turns on registration; that
        // answer must not depend on state that changes before onDestroy.
        if (onEventBus(new MessageEvent<>())) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 是否使用沉浸式状态栏
     */
    protected boolean isStatusBarEnabled() {
        return true;
    }

    /**
     * 是否使用深色模式
     */
    protected boolean isStatusBarDarkFont() {
        return true;
    }

    /**
     * 获取状态栏沉浸的配置对象
     */
    public ImmersionBar getStatusBarConfig() {
        // Built once on first use, so later changes to isStatusBarDarkFont do not affect the
        // cached config.
        if (mImmersionBar == null) {
            mImmersionBar = createStatusBarConfig();
        }
        return mImmersionBar;
    }

    /**
     * 初始化沉浸式状态栏
     */
    protected ImmersionBar createStatusBarConfig() {
        return ImmersionBar.with(this)
                // 默认状态栏字体颜色为黑色
                .statusBarDarkFont(isStatusBarDarkFont())
                .statusBarColor(R.color.colorPrimaryDark)
                .navigationBarColor(android.R.color.white)
                .statusBarColorTransform(R.color.colorPrimaryDark)
                .autoDarkModeEnable(true, 0.2f)
        ;
    }
    @Override
    public void setTitle(@StringRes int id) {
        // Resolves the resource to text and goes through the CharSequence overload, so the title
        // bar is updated as well.
        setTitle(getString(id));
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        if (getTitleBar() != null) {
            getTitleBar().setTitle(title);
        }
    }

    /**
     * {@link TitleBarAction}
     */
    @Override
    public TitleBar getTitleBar() {
        // Cached only once the lookup finds a bar; while it returns null, every call repeats the
        // lookup.
        if (mTitleBar == null) {
            mTitleBar = obtainTitleBar(getContentView());
        }
        return mTitleBar;
    }

    /**
     * 标题栏左侧点击，执行返回
     */
    @Override
    public void onLeftClick(View view) {
        onBackPressed();
    }


    /**
     * EventBus 事件
     */
    protected boolean onEventBus(MessageEvent event) {
        return false;
    }

    /**
     * Final, so subclasses handle events only through onEventBus; its return value is ignored here
     * and only matters for the registration probe.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(MessageEvent event) {
        onEventBus(event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a popup that is still showing before the reference is dropped below.
        if (isShowDialog()) {
            mDialog.dismiss();
        }
        if (onEventBus(new MessageEvent<>())) {
            EventBus.getDefault().unregister(this);
        }
        mDialog = null;
    }


    /**
     * 是否显示对话框
     */
    public boolean isShowDialog() {
        return mDialog != null && mDialog.isShow();
    }


    /**
     * 显示等待对话框
     */
    public void showDialog() {
        // The counter rises at once, but the show waits 300 ms; for example, showDialog followed
        // by dismissDialog within that time takes the count 1 → 0, so the delayed task returns and
        // no popup appears.
        mDialogTotal++;
        postDelayed(() -> {
            // Also skips the show when the screen is closing or already destroyed.
            if (mDialogTotal <= 0 || isFinishing() || isDestroyed()) {
                return;
            }
            if (mDialog == null) {
                // Created once and reused; back presses and outside touches cannot close it, so
                // only dismissDialog or onDestroy hides it.
                mDialog = new XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).asLoading();
            }
            // Nested showDialog calls share one popup and do not show it twice.
            if (mDialog.isDismiss()) {
                mDialog.show();
            }
        }, 300);
    }

    /**
     * 隐藏等待对话框
     */
    public void dismissDialog() {
        // Clamped at zero, so extra dismiss calls cannot push the count negative.
        if (mDialogTotal > 0) {
            mDialogTotal--;
        }
        // Two showDialog calls followed by one dismiss leave the count at 1 and the popup visible;
        // the second dismiss brings it to 0 and hides it.
        if (mDialogTotal == 0) {
            if (mDialog != null && mDialog.isShow() && !isFinishing()) {
                mDialog.smartDismiss();
            }
        }
    }
}
