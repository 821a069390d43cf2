/*
 * Shows a document inside a WebView by loading a bundled HTML page from the app's assets and
 * passing it the document location as its pdfpath query parameter, with a title taken from the
 * same intent bundle. initThings reads the "data" bundle, configures the WebView through
 * initWebSettings, then starts the load. The WebChromeClient installed there drives the
 * WebProgress bar until the page reports 100.
 */
package com.belsatra.huoladuosiji.ui.activity;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.belsatra.huoladuosiji.R;
import com.belsatra.huoladuosiji.ui.activity.base.ToolBarActivity;

import me.jingbin.progress.WebProgress;

public class PDFActivity extends ToolBarActivity {

    /**
     * Read from the "jsonStr" key of the intent's "data" bundle and appended unchanged to the
     * asset page URL.
     */
    private String mUrl = "";
    @BindView(R.id.img_zcxyback)
    ImageView img_zcxyback;

    @OnClick(R.id.img_zcxyback)
    public void zcxyback() {
        finish();
    }

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.wv_webview)
    WebView wv_webview;
    @BindView(R.id.progress)
    WebProgress mProgress;

    @Override
    protected void initThings(Bundle bundle) {
        // The launching intent must carry a "data" bundle; getBundleExtra returns null otherwise,
        // and this line throws outside the try block.
        mUrl = getIntent().getBundleExtra("data").getString("jsonStr");
        tv_title.setText(getIntent().getBundleExtra("data").getString("title"));
        initWebSettings();
        try {
            wv_webview.loadUrl("file:///android_asset/mypdf.html?pdfpath=" + mUrl);
            mProgress.show();
            mProgress.setColor(getResources().getColor(R.color.colorPrimaryDark));
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
    }

    private void initWebSettings() {
        wv_webview.setHorizontalScrollBarEnabled(false);
        wv_webview.setVerticalScrollBarEnabled(false);
        WebSettings webSettings = wv_webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(true);
        webSettings.setAllowUniversalAccessFromFileURLs(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        wv_webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden rather than set, so it disappears when loading ends;
                // e.g. reports of 40 then 100 show 40% and then hide the bar.
                if (newProgress == 100) {
                    mProgress.hide();
                } else {
                    mProgress.setWebProgress(newProgress);
                }
            }
        });
    }

    @Override
    public void initListeners() {

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_pdf;
    }

    @Override
    protected CharSequence provideTitle() {
        return "";
    }
}
