/*
 * Binds each OperationBean to one row whose label shows the operation's name, and reports taps on
 * that label through the adapter's child-click listener.
 */
package com.belsatra.huoladuosiji.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belsatra.huoladuosiji.R;
import com.belsatra.huoladuosiji.bean.OperationBean;

import java.util.List;

public class OrderInfoItemAdapter extends BaseQuickAdapter<OperationBean, BaseViewHolder> {
    public OrderInfoItemAdapter(List<OperationBean> data) {
       super(R.layout.activity_order_info_item,data);

    }

    @Override
    protected void convert(BaseViewHolder helper, OperationBean item) {
       helper.setText(R.id.btnname,item.name);
        // Registering the label as a child click gives the host the row position, so it can look
        // up which operation was tapped.
        helper.addOnClickListener(R.id.btnname);
    }
}
