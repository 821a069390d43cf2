/*
 * Shows receipt image thumbnails from string paths or URLs, and the title given at construction
 * decides whether the close icon appears.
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

public class HuiDanAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public HuiDanAdapter(List<String> data, Context context, String title) {
        super(R.layout.item_zhuanghuo, data);
        this.mContext = context;
        this.title = title;
    }

    Context mContext;
    String title;

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        Glide.with(mContext).load(item).apply(new RequestOptions().centerCrop().placeholder(R.drawable.takepic)).into((ImageView) helper.getView(R.id.iv_upload));
        // Only the title "查看回单" hides the close icon and makes the list view-only; any other title
        // shows it, and taps on it reach the child click listener.
        helper.setGone(R.id.iv_close, !title.equals("查看回单"));
        helper.addOnClickListener(R.id.iv_close);
    }

}
