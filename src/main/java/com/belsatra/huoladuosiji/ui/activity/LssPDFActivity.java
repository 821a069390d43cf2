/*
 * Shows a remote PDF. initThings reads the URL and title from the "data" bundle in the launching
 * intent, then builds a RemotePDFViewPager that reports to this activity as its download listener.
 * On success the progress bar is hidden, a PDFPagerAdapter is attached and the pager replaces the
 * contents of remote_pdf_root. On failure the bar is hidden and an error toast is shown, and
 * onDestroy closes the adapter if one was made.
 */
package com.belsatra.huoladuosiji.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belsatra.huoladuosiji.R;
import com.belsatra.huoladuosiji.presenter.base.BasePresenterImp;
import com.belsatra.huoladuosiji.ui.activity.base.ToolBarActivity;

import es.voghdev.pdfviewpager.library.RemotePDFViewPager;
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;
import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import es.voghdev.pdfviewpager.library.util.FileUtil;

public class LssPDFActivity extends ToolBarActivity implements DownloadFile.Listener {

    @Override
    public BasePresenterImp createPresenter() {
        // No presenter is created for this screen.
        return null;
    }

    @Override
    public void initListeners() {

    }

    @OnClick(R.id.img_zcxyback)
    public void zcxyback(){
        this.finish();
    }
    private RemotePDFViewPager remotePDFViewPager;
    private PDFPagerAdapter adapter;
    private ImageView iv_back;

    private ProgressBar pb_bar;
    private RelativeLayout pdf_root;
    @Override
    protected CharSequence provideTitle() {
        return  "";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_pdf;
    }
    @BindView(R.id.img_zcxyback)
    ImageView img_zcxyback;
    @BindView(R.id.tv_title)
    TextView tv_title;
    private String mUrl="";
    @Override
    protected void initThings(Bundle savedInstanceState) {
        // The intent must carry a "data" bundle; without it getString is called on null and
        // throws.
        mUrl = getIntent().getBundleExtra("data").getString("jsonStr");
        tv_title.setText(getIntent().getBundleExtra("data").getString("title"));

        pdf_root = findViewById(R.id.remote_pdf_root);
        pb_bar=findViewById(R.id.pb_bar);
        setDownloadListener();
    }


    protected void setDownloadListener() {
         // The pager is not put in the layout here; updateLayout adds it only after the download
         // succeeds.
         remotePDFViewPager = new RemotePDFViewPager(this, mUrl, this);
        remotePDFViewPager.setId(R.id.pdfViewPager);
    }

    @Override
    public void onSuccess(String url, String destinationPath) {
        pb_bar.setVisibility(View.GONE);
        // The adapter is given a name taken from the URL, not the destinationPath passed to this
        // callback.
        adapter = new PDFPagerAdapter(this, FileUtil.extractFileNameFromURL(url));
        remotePDFViewPager.setAdapter(adapter);
        updateLayout();
    }

    private void updateLayout() {
        // Clears the root's current children without requesting a layout pass; the following
        // addView triggers one.
        pdf_root.removeAllViewsInLayout();
        pdf_root.addView(remotePDFViewPager, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onFailure(Exception e) {
        pb_bar.setVisibility(View.GONE);
        toast("数据加载错误");
    }

    @Override
    public void onProgressUpdate(int progress, int total) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // adapter stays null when the download failed or never finished, so it is closed only if
        // it was created.
        if (adapter != null) {
            adapter.close();
        }
    }
}
