/*
 * Renders a list of drivers, where each row shows an avatar, the name with the phone, the bound
 * vehicle or a prompt to bind one, an audit status label and a checkbox image. Taps on the phone
 * icon and the checkbox go to the adapter's child-click listener. The checkbox image only mirrors
 * the bean's isSelect flag. To change the selection, the bean must be updated and the row rebound.
 */
package com.belsatra.huoladuosiji.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belsatra.huoladuosiji.R;
import com.belsatra.huoladuosiji.bean.CheLiangBean;

import java.util.List;

public class SiJiGuanLiAdapter extends BaseQuickAdapter<CheLiangBean, BaseViewHolder> {

    public SiJiGuanLiAdapter(List<CheLiangBean> data) {
        super(R.layout.item_sijiguanli, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CheLiangBean item) {
        // The same default avatar is used as placeholder and as error image, so a missing or
        // failing avatar URL still shows a picture.
        Glide.with(mContext)
                .load(item.avatar)
                .apply(new RequestOptions()
                        .circleCrop()
                        .placeholder(R.drawable.mrtouxiang)
                        .error(R.drawable.mrtouxiang))
                .into((ImageView) helper.getView(R.id.iv_head));

        // SpanUtils styles the segment appended just before each setter: the name gets the theme
        // colour, and the phone, prefixed by two spaces, gets font size 12.
        helper.setText(R.id.tv_title, SpanUtils.with((TextView) helper.getView(R.id.tv_title))
                .append(item.driverName)//姓名
                .setForegroundColor(mContext.getResources().getColor(R.color.theme_color))
                .append("  "+item.phone)//电话
                .setFontSize(12, true)
                .create());
        // StringUtils.isEmpty treats both null and an empty string as no plate. Each branch sets
        // the text colour, because rows are recycled and the red prompt colour would otherwise
        // stay on a row that now has a vehicle.
        if (StringUtils.isEmpty(item.vehicleLicenseNumber)) {
            helper.setText(R.id.tv_content, "请绑定车辆");
            helper.setTextColor(R.id.tv_content, mContext.getResources().getColor(R.color.red));
        } else {
            // With a plate, the plate and the vehicle type name are joined by two spaces without
            // extra styling.
            helper.setText(R.id.tv_content,SpanUtils.with((TextView) helper.getView(R.id.tv_content))
                    .append(item.vehicleLicenseNumber)//车牌号
                    .append("  "+item.vehicleTypeName)//车辆类型
                    .create());
            helper.setTextColor(R.id.tv_content, mContext.getResources().getColor(R.color.theme_textcolor));
        }

        // Each auditStatus from 0 to 3 picks its own label and colour: approved uses the theme
        // colour, rejected uses red, and the first two use the plain text colour. Any other value
        // leaves tv_type exactly as it was last bound.
        if (item.auditStatus == 0) {
            helper.setText(R.id.tv_type, "未提交");
            helper.setTextColor(R.id.tv_type, mContext.getResources().getColor(R.color.theme_textcolor));
        } else if (item.auditStatus == 1) {
            helper.setText(R.id.tv_type, "待审核");
            helper.setTextColor(R.id.tv_type, mContext.getResources().getColor(R.color.theme_textcolor));
        } else if (item.auditStatus == 2) {
            helper.setText(R.id.tv_type, "审核通过");
            helper.setTextColor(R.id.tv_type, mContext.getResources().getColor(R.color.theme_color));
        }else if (item.auditStatus == 3) {
            helper.setText(R.id.tv_type, "审核不通过");
            helper.setTextColor(R.id.tv_type, mContext.getResources().getColor(R.color.red));
        }
        // The checkbox drawable is chosen from isSelect on every bind, so calling
        // notifyItemChanged after flipping the flag is enough to update it.
        if (item.isSelect){
            helper.setImageResource(R.id.iv_select,R.drawable.custom_checked);
        }else {
            helper.setImageResource(R.id.iv_select,R.drawable.custom_unchecked);
        }

        helper.addOnClickListener(R.id.iv_phone,R.id.iv_select);
    }
}
