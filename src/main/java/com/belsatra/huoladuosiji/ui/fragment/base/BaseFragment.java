/*
 * Base fragment that inflates provideLayoutId, binds ButterKnife views, and then calls initThings
 * and initListeners in that order, so subclasses create views and adapters before attaching
 * listeners. Whether it registers with EventBus depends on onEventBus: it is called with a blank
 * MessageEvent as a probe, and a true answer registers the fragment in onCreateView and
 * unregisters it in onDestroy. Registered fragments receive events on the main thread through
 * onMessageEvent, which forwards them to onEventBus. It also provides helpers for starting
 * activities, toasts, snackbars, the soft keyboard and a shared loading popup.
 */
package com.belsatra.huoladuosiji.ui.fragment.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.snackbar.Snackbar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.belsatra.huoladuosiji.bean.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(provideLayoutId(), container, false);
        ButterKnife.bind(this, view);
        // The default answer is false, so only subclasses whose onEventBus returns true for a
        // blank event are registered; onDestroy must get the same answer to unregister.
        if(onEventBus(new MessageEvent<Boolean>())){
            EventBus.getDefault().register(this);
        }
        // initThings must run first, because initListeners in subclasses uses the objects it
        // creates.
        initThings(view);
        initListeners();
        return view;
    }

    public abstract int provideLayoutId();

    protected abstract void initThings(View view);

    public abstract void initListeners();

    public void startActivity(Class activity){
        startActivity(new Intent(getContext(),activity));
    }

    public void startActivity(Class activity, Bundle bundle){
        // The bundle is wrapped as the single extra "data", so the target activity must read that
        // extra to reach the bundle's keys.
        startActivity(new Intent(getContext(),activity).putExtra("data",bundle));
    }

    public void toast(String msg){
        ToastUtils.showShort(msg);
    }

    public void showSoftInput(View v){
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(v, InputMethodManager.SHOW_FORCED);
    }

    public void hideSoftMethod(View v){
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(onEventBus(new MessageEvent<Boolean>())){
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public Context getContext() {
        // Returns the host activity, so the helpers below that use the context need the fragment
        // to be attached.
        return getActivity();
    }

    public void snb(String msg, View view) {
        Snackbar.make(view, msg, Snackbar.LENGTH_SHORT).show();
    }

    public void snb(String msg, View view, String actionStr, View.OnClickListener actionListener) {
        Snackbar.make(view, msg, Snackbar.LENGTH_SHORT).setAction(actionStr, actionListener).show();
    }

    private LoadingPopupView loadingPopupView;

    public void showDialog(){
        // Built once and reused on later calls; back presses and outside taps cannot close it, so
        // only dismissDialog hides it.
        if(loadingPopupView == null){
            loadingPopupView = new XPopup.Builder(getContext()).dismissOnBackPressed(false).dismissOnTouchOutside(false).asLoading();
        }
        loadingPopupView.show();
    }

    public void dismissDialog(){
        // Only a popup that is showing is dismissed, so extra calls do nothing.
        if (loadingPopupView != null && loadingPopupView.isShow()) {
            loadingPopupView.smartDismiss();
        }
    }
    protected boolean onEventBus(MessageEvent event) {
        return false;
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(MessageEvent event) {
        onEventBus(event);
    }
}
