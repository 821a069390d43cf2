/*
 * Builds one freight-listing row per HuoDanBean: shipper avatar, goods number, route endpoints,
 * goods summary, vehicle type, shipper and company, trade count, and how long ago the listing was
 * posted.
 */
package com.belsatra.huoladuosiji.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belsatra.huoladuosiji.R;
import com.belsatra.huoladuosiji.bean.HuoDanBean;

import java.util.List;

public class HuoYunZhongXinItemAdapter extends BaseQuickAdapter<HuoDanBean, BaseViewHolder> {

    public HuoYunZhongXinItemAdapter(List<HuoDanBean> data) {
        super(R.layout.activity_lss_huoyunzhongxin_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HuoDanBean item) {
        // The shipper head image shows while the avatar loads, and the avatar is cropped to a
        // circle.
        Glide.with(mContext).load(item.getCreaterAvatar()) .placeholder(R.drawable.huozhutou).apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                                        .into((ImageView) helper.getView(R.id.im_tou));
        helper.setText(R.id.huodanhao, "货单号:" + item.getGoodsNumber());
        helper.setText(R.id.tv_shifadi, item.getLineTitleLeft());
        helper.setText(R.id.tv_mudidi, item.getLineTitleRight());
        // After the name, the parts join with no separators: type "A", name "B", weight 30 and
        // unit "t" read "A  B30t".
        helper.setText(R.id.tv_huowu, item.getGoodsType() +"  "+ item.getGoodsName() + item.getWeightMax() + item.getGoodsUntis());
        // A null or empty car type name shows "暂无车型车长" instead.
        helper.setText(R.id.tv_chexing, TextUtils.isEmpty(item.getCarTypeName()) ? "暂无车型车长" : item.getCarTypeName());
        helper.setText(R.id.tv_huozhuming, item.getShipperName() + "   " + item.getCompanyName());
        // A transport count of 5 reads "交易量5单".
        helper.setText(R.id.tv_jiaoyijipingjialiang,  "交易量"+item.getTransportCount() + "单");
        helper.setText(R.id.tv_timeago,item.getDaysAgo());
    }


}
