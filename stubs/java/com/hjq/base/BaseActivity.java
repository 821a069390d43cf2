// Stand-in for hjq AndroidProject base (com.hjq.base): the activity base. onCreate sets the content view from
// getLayoutId() (initLayout), then runs initView(), initView(savedInstanceState) and initData().
package com.hjq.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initLayout();
        initView();
        initView(savedInstanceState);
        initData();
    }

    protected abstract int getLayoutId();

    protected void initLayout() {
        setContentView(getLayoutId());
    }

    protected void initView() {
    }

    protected void initView(Bundle savedInstanceState) {
    }

    protected abstract void initData();

    /** The view group holding the layout set by initLayout. */
    public ViewGroup getContentView() {
        return findViewById(Window.ID_ANDROID_CONTENT);
    }

    public Context getContext() {
        return this;
    }

    public void startActivity(Class<? extends Activity> clazz) {
        startActivity(new Intent(this, clazz));
    }

    public boolean postDelayed(Runnable runnable, long delayMillis) {
        return mHandler.postDelayed(runnable, delayMillis);
    }

    /** Click handler of the screens (they override it with their ButterKnife @OnClick methods). */
    public void onClick(View view) {
    }

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
