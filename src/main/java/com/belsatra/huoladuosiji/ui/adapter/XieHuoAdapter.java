/*
 * Shows a list of image URLs or paths loaded with Glide, each with a close icon whose taps go to
 * the child-click listener. The title passed to the constructor decides whether that icon is
 * shown.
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

public class XieHuoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    Context mContext;

    String title;
    public XieHuoAdapter(List<String> data, Context context,String title) {
        super(R.layout.item_zhuanghuo, data);
        this.mContext = context;
        this.title = title;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Images are centre-cropped to fill the slot, with the take-picture drawable shown while
        // loading.
        Glide.with(mContext)
                .load(item)
                .apply(new RequestOptions()
                        .centerCrop()
                        .placeholder(R.drawable.takepic))
                .into((ImageView) helper.getView(R.id.iv_upload));

        // Only this exact title hides the close icon, which makes the list view-only. The title
        // must not be null, because equals is called on it.
        if (title.equals("查看卸货")) {
            helper.setGone(R.id.iv_close, false);
        } else {
            helper.setGone(R.id.iv_close, true);
        }
        helper.addOnClickListener(R.id.iv_close);
    }
}
