package com.belsatra.huoladuosiji.ui.fragment.base;

import android.view.View;
import android.widget.TextView;

import com.belsatra.huoladuosiji.R;

/**
 * Fragment whose layout may carry a tv_title; it shows provideTitle().
 */
public abstract class ToolBarFragment extends BaseFragment {

    protected abstract String provideTitle();

    @Override
    protected void initThings(View view) {
        TextView tvTitle = view.findViewById(R.id.tv_title);
        if (tvTitle != null) {
            tvTitle.setText(provideTitle());
        }
    }
}
