/*
 * Shows each car group as a row with its name. The edit and delete icons are registered as
 * child-click views, so taps on them reach the adapter's child-click listener rather than the row
 * click.
 */
package com.belsatra.huoladuosiji.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belsatra.huoladuosiji.R;
import com.belsatra.huoladuosiji.model.CarGroupBean;

import java.util.List;

/**
 * 车辆分组：分组名称，编辑和删除按钮交给 child click
 */
public class CarGroupAdapter extends BaseQuickAdapter<CarGroupBean, BaseViewHolder> {

    public CarGroupAdapter(List<CarGroupBean> data, Context context) {
        super(R.layout.item_car_group, data);
        // mContext is the adapter base's own context field, set here from the argument.
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CarGroupBean item) {
        helper.setText(R.id.tv_name, item.getName());
        // Registering both ids lets a single child-click listener tell edit from delete by the
        // view id.
        helper.addOnClickListener(R.id.iv_edit, R.id.iv_delete);
    }
}
