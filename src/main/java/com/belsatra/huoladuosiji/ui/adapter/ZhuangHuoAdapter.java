/*
 * Shows each string in the list as an image loaded by Glide, centre-cropped with takepic as the
 * placeholder. Each image has a close icon that is hidden when the title is "查看装货". Taps on the
 * icon reach the adapter's item-child click listener.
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

public class ZhuangHuoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * This field hides BaseQuickAdapter's own mContext, so convert uses the context given to the
     * constructor.
     */
    Context mContext;
    String title ;

    public ZhuangHuoAdapter(List<String> data,Context context,String title) {
        super(R.layout.item_zhuanghuo, data);
        mContext=context;
        this.title = title;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        Glide.with(mContext).load(item).apply(new RequestOptions().centerCrop().placeholder(R.drawable.takepic)).into((ImageView) helper.getView(R.id.iv_upload));
        if (title.equals("查看装货")){
            helper.setGone(R.id.iv_close, false);
        }else {
            helper.setGone(R.id.iv_close, true);
        }
        // Registered even when the icon is hidden. Clicks go to the listener set with
        // setOnItemChildClickListener.
        helper.addOnClickListener(R.id.iv_close);
    }


}
