/*
 * Fills each vehicle row with an avatar, the plate and the type name. It adds a review-status
 * label taken from auditStatus, and a binding label and action chosen by comparing the row's plate
 * with the signed-in user's plate. The phone icon and the action text are registered as child
 * click targets, so the list's child click listener decides what tapping them does.
 */
package com.belsatra.huoladuosiji.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belsatra.huoladuosiji.R;
import com.belsatra.huoladuosiji.bean.CheLiangBean;
import com.belsatra.huoladuosiji.utils.UserUtil;

import java.util.List;

/**
 * 绑定车辆列表适配器
 */

public class BindCarAdapter extends BaseQuickAdapter<CheLiangBean, BaseViewHolder> {

    public BindCarAdapter(List<CheLiangBean> data) {
        super(R.layout.item_cheliang, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CheLiangBean item) {
        // The avatar is cropped to a circle, and the default head image shows while loading and
        // after a failed load.
        Glide.with(mContext).load(item.avatar).apply(new RequestOptions()
                .circleCrop().placeholder(R.drawable.mrtouxiang).error(R.drawable.mrtouxiang)).into((ImageView) helper.getView(R.id.iv_head));
        helper.setText(R.id.tv_title, item.vehicleLicenseNumber);
        helper.setText(R.id.tv_content, item.vehicleTypeName);

        // 0 means pending, shown in the default text color; 1 means approved, in the theme color;
        // 2 means rejected, in red. Any other value sets no status text.
        if (item.auditStatus == 0) {
            helper.setText(R.id.tv_type, "待审核");
            helper.setTextColor(R.id.tv_type, mContext.getResources().getColor(R.color.theme_textcolor));
        } else if (item.auditStatus == 1) {
            helper.setText(R.id.tv_type, "审核通过");
            helper.setTextColor(R.id.tv_type, mContext.getResources().getColor(R.color.theme_color));
        } else if (item.auditStatus == 2) {
            helper.setText(R.id.tv_type, "审核不通过");
            helper.setTextColor(R.id.tv_type, mContext.getResources().getColor(R.color.red));
        }

        if (item.bindingStatus == 1) {
            // If the plate matches the user's own, the vehicle is bound to this driver: the row
            // shows "已绑定" with the "解绑" action and hides the phone icon. Any other plate means
            // another driver holds it, shown in red with the phone icon and no action. setGone(id,
            // true) shows a view and false hides it.
            if (item.vehicleLicenseNumber.equals(UserUtil.getInstance().getUserBean().getVehicleLicenseNumber())) {
                helper.setText(R.id.tv_default, "已绑定");
                helper.setTextColor(R.id.tv_default, mContext.getResources().getColor(R.color.theme_color));
                helper.setText(R.id.tv_action1, "解绑");
                helper.setGone(R.id.iv_phone, false);
                helper.setGone(R.id.tv_action1, true);
            } else {
                helper.setText(R.id.tv_default, "被其他司机绑定");
                helper.setTextColor(R.id.tv_default, mContext.getResources().getColor(R.color.red));
                helper.setGone(R.id.iv_phone, true);
                helper.setGone(R.id.tv_action1, false);
            }
            helper.setGone(R.id.tv_default, true);
        } else {
            // Unbound vehicles hide the binding label and offer the "绑定" action instead.
            helper.setGone(R.id.tv_default, false);
            helper.setText(R.id.tv_action1, "绑定");
            helper.setGone(R.id.iv_phone, false);
            helper.setGone(R.id.tv_action1, true);
        }
        helper.addOnClickListener(R.id.iv_phone, R.id.tv_action1);
    }


}
