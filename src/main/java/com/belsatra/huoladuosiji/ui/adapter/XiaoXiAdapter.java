/*
 * Binds each XiaoXiBean message to a row showing its title, creation time and content, plus a dot
 * image that marks whether it has been read.
 */
package com.belsatra.huoladuosiji.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belsatra.huoladuosiji.R;
import com.belsatra.huoladuosiji.bean.XiaoXiBean;

import java.util.List;

public class XiaoXiAdapter extends BaseQuickAdapter<XiaoXiBean, BaseViewHolder> {
    public XiaoXiAdapter(List<XiaoXiBean> data) {
        super(R.layout.activity_lss_xiaoxi_item,data);

    }

    @Override
    protected void convert(BaseViewHolder helper, XiaoXiBean item) {
        helper.setText(R.id.tv_leixing,item.title);
        helper.setText(R.id.tv_shijian,item.noticeCreateTime);
        helper.setText(R.id.tv_neirong,item.content);
        // An isItRead of 0 selects the red dot; any other value, not just 1, selects the grey one.
        helper.setImageResource(R.id.im_xtyd,item.isItRead==0?R.drawable.point_red:R.drawable.point_gray);
    }
}
