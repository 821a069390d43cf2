package com.belsatra.huoladuosiji.ui.activity.base;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsatra.huoladuosiji.R;
import com.belsatra.huoladuosiji.presenter.base.BasePresenterImp;

/**
 * Screen with the common toolbar (img_back, tv_title, tv_action) and an optional presenter.
 * Layouts without those views are fine: whatever is missing is skipped. The presenter from
 * createPresenter exists before initThings and is detached in onDestroy.
 */
public abstract class ToolBarActivity<P extends BasePresenterImp> extends BaseActivity {

    public P presenter;

    protected TextView tvAction;

    protected abstract CharSequence provideTitle();

    public P createPresenter() {
        return null;
    }

    /**
     * True shows tv_action, whose click calls action().
     */
    public boolean canAction() {
        return false;
    }

    protected void action() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        presenter = createPresenter();
        if (presenter != null) {
            presenter.view = this;
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        TextView tvTitle = findViewById(R.id.tv_title);
        if (tvTitle != null) {
            tvTitle.setText(provideTitle());
        }
        ImageView imgBack = findViewById(R.id.img_back);
        // A back handler bound by the screen itself is kept.
        if (imgBack != null && !imgBack.hasOnClickListeners()) {
            imgBack.setOnClickListener(v -> finish());
        }
        tvAction = findViewById(R.id.tv_action);
        if (tvAction != null) {
            tvAction.setVisibility(canAction() ? View.VISIBLE : View.GONE);
            tvAction.setOnClickListener(v -> action());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detach();
        }
    }
}
