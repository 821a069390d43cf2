/*
 * Shows each string as a center-cropped image thumbnail with a placeholder while it loads, and
 * exposes the close icon as a child click target.
 */
package com.belsatra.huoladuosiji.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belsatra.huoladuosiji.R;

import java.util.List;

public class FeedbackAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public FeedbackAdapter(List<String> data, Context context) {
        super(R.layout.item_feedback, data);
        this.mContext = context;
    }

    /**
     * Hides the base adapter's own mContext field; convert uses this one, which the constructor
     * sets.
     */
    Context mContext;

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        Glide.with(mContext).load(item).apply(new RequestOptions().centerCrop().placeholder(R.drawable.takepic)).into((ImageView) helper.getView(R.id.iv_upload));
        helper.addOnClickListener(R.id.iv_close);
    }

}
