// Stand-in for hjq AndroidProject base (com.hjq.base): the fragment base. Once its view is created it is handed to
// initButterKnife and the fragment counts as loaded (isLoading) until the view is destroyed.
package com.hjq.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public abstract class BaseFragment<A extends BaseActivity> extends Fragment {

    private boolean mLoading;

    @SuppressWarnings("unchecked")
    public A getAttachActivity() {
        return (A) getActivity();
    }

    public boolean isLoading() {
        return mLoading;
    }

    protected void initButterKnife(View view) {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initButterKnife(view);
        mLoading = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mLoading = false;
    }
}
