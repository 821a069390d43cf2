/*
 * Base class for activities. onCreate sets the layout, binds views with ButterKnife, may register
 * with EventBus, and then calls initThings and initListeners in that order. A subclass opts into
 * events by making onEventBus return true, and that same answer decides registration in onCreate
 * and unregistration in onDestroy. Delivered events return through onMessageEvent to onEventBus.
 * It also offers shared helpers for toasts, snackbars, the soft keyboard, starting activities with
 * a "data" bundle, and one reusable loading popup.
 */
package com.belsatra.huoladuosiji.ui.activity.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.snackbar.Snackbar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.belsatra.huoladuosiji.bean.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends AppCompatActivity {

    //    returns layout id to display its contents
    protected abstract int provideContentViewId();

    //    initialize your views and data
    protected abstract void initThings(Bundle savedInstanceState);

    //    set up respond function for user actions
    public abstract void initListeners();


    /**
     * Serves two roles. It is called with a blank MessageEvent as a probe, and its return value
     * decides EventBus registration. It is also called with real events from onMessageEvent, where
     * the return value is ignored. Overrides receive the probe event too, so their handling code
     * also runs on it.
     */
    protected boolean onEventBus(MessageEvent event) {
        //固定使用法,用于子类覆写
        return false;
    }

    public void toast(String text) {
        ToastUtils.showShort(text);
    }

    public void snb(String msg, View view) {
        Snackbar.make(view, msg, Snackbar.LENGTH_SHORT).show();
    }
    public void snb(String msg, View view, String str, View.OnClickListener onClickListener) {
        Snackbar.make(view, msg, Snackbar.LENGTH_SHORT).setAction(str,onClickListener ).show();
    }

    public void showSoftInput(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED asks to keep the keyboard open until it is hidden explicitly, for example
        // through hideSoftMethod.
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    public void hideSoftMethod(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the given view's window token, so the view must be attached to a window for the
        // hide to take effect.
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
//        tell the system which layout to use for your activity
        setContentView(provideContentViewId());

        ButterKnife.bind(this);
        // Registration happens before initThings, so the activity is already subscribed while it
        // initializes.
        if (onEventBus(new MessageEvent())) {
            EventBus.getDefault().register(this);
        }
        initThings(savedInstanceState);
        initListeners();
    }

    /**
     * Once registered, receives every posted MessageEvent on the main thread. It is final, so
     * subclasses handle events only through onEventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(MessageEvent event) {
        onEventBus(event);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Asks onEventBus again, so it must give the same answer as in onCreate, or registration
        // and unregistration no longer pair up.
        if (onEventBus(new MessageEvent())) {
            EventBus.getDefault().unregister(this);
        }
        KeyboardUtils.hideSoftInput(this);
    }

    public void startActivity(Class cl) {
        startActivity(new Intent(getContext(), cl));
    }

    public Context getContext() {
        return this;
    }

    public void startActivity(Class cl, Bundle bundle) {
        // The target activity receives the bundle under the "data" extra, the same key
        // DangAnAdapter uses when it starts PDFActivity directly.
        startActivity(new Intent(getContext(), cl)
                .putExtra("data", bundle));
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();

    }


    /**
     * Created on the first showDialog call and reused afterwards, so repeated calls show the same
     * popup.
     */
    private LoadingPopupView loadingPopupView;

    public void showDialog() {
        if (loadingPopupView == null) {
            // Back presses and outside touches cannot close it, so whatever code shows it must
            // also call dismissDialog.
            loadingPopupView = new XPopup.Builder(this)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asLoading();
        }
        loadingPopupView.show();
    }

    public void dismissDialog() {
        // Does nothing if the popup was never created or is already hidden.
        if (loadingPopupView != null && loadingPopupView.isShow()){
            loadingPopupView.smartDismiss();
        }

    }

}
