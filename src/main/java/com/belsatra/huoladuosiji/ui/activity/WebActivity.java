package com.belsatra.huoladuosiji.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.belsatra.huoladuosiji.R;
import com.belsatra.huoladuosiji.ui.activity.base.ToolBarActivity;

/**
 * Shows a web page (agreements, help). The "Message" extra is a Bundle with "title" and
 * "urlname".
 */
public class WebActivity extends ToolBarActivity {

    @BindView(R.id.wv_webview)
    WebView wv_webview;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_web;
    }

    @Override
    protected CharSequence provideTitle() {
        return getIntent().getBundleExtra("Message").getString("title");
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        wv_webview.getSettings().setJavaScriptEnabled(true);
        // Links open in this view, not in a browser.
        wv_webview.setWebViewClient(new WebViewClient());
        wv_webview.loadUrl(getIntent().getBundleExtra("Message").getString("urlname"));
    }

    @Override
    public void initListeners() {

    }
}
