/*
 * Lists SijiBean drivers with avatar, name, phone and bound plate, and sends taps on each row's
 * bind control to the child-click listener.
 */
package com.belsatra.huoladuosiji.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belsatra.huoladuosiji.R;
import com.belsatra.huoladuosiji.bean.SijiBean;

import java.util.List;

public class XuanZeSiJiAdapter  extends BaseQuickAdapter<SijiBean, BaseViewHolder> {
    public XuanZeSiJiAdapter(List<SijiBean> data) {
        super(R.layout.activity_lss_changyongsiji_item,data);

    }

    @Override
    protected void convert(BaseViewHolder helper, SijiBean item) {
        Glide.with(mContext).load(item.avatar).centerCrop().placeholder(R.drawable.mrtouxiang).into((ImageView) helper.getView(R.id.uheader));
        helper.setText(R.id.uname,item.driverName);
        helper.setText(R.id.uphone,item.phone);

        // A null or empty plate shows the not-bound text in red; otherwise the plate is shown in
        // the normal text colour. The colour is set in both cases so recycled rows do not keep the
        // red.
        helper.setText(R.id.utype,TextUtils.isEmpty(item.vehicleLicenseNumber)?"未绑定车辆":item.vehicleLicenseNumber);
        helper.setTextColor(R.id.utype,
                mContext.getResources().getColor(TextUtils.isEmpty(item.vehicleLicenseNumber) ? R.color.red : R.color.theme_textcolor));

        helper.addOnClickListener(R.id.tv_bind);

    }
}
