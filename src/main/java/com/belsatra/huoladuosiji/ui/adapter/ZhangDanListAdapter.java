/*
 * Binds account ledger entries to zhangdan_item rows. Each row shows the category with driver
 * info, an optional route line, a signed and coloured amount, and the time.
 */
package com.belsatra.huoladuosiji.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belsatra.huoladuosiji.R;
import com.belsatra.huoladuosiji.bean.LiuShuiBean;

import java.util.List;

public class ZhangDanListAdapter extends BaseQuickAdapter<LiuShuiBean, BaseViewHolder> {

    public ZhangDanListAdapter(List<LiuShuiBean> data) {
        super(R.layout.zhangdan_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiuShuiBean item) {
        helper.setText(R.id.tv_xiaofeileimu, item.reasonsForChangeName + "  " + item.driverInformation);
        // The route line is hidden when lineTitle is null or empty.
        if (TextUtils.isEmpty(item.lineTitle)) {
            helper.setGone(R.id.tv_xianluxinxi, false);
        } else {
            helper.setGone(R.id.tv_xianluxinxi, true);
            helper.setText(R.id.tv_xianluxinxi, item.lineTitle);
        }
        //0=收入,1=支出
        helper.setTextColor(R.id.tv_jine, mContext.getResources().getColor(item.revenueAndExpenditureTypes == 0 ? R.color.theme_color : R.color.gray_blackqianbao));
        // Type 0 counts as income: an amount of 50 shows as "+50元" in theme_color. Any other type,
        // not just 1, shows "-" in gray_blackqianbao.
        helper.setText(R.id.tv_jine, (item.revenueAndExpenditureTypes == 0 ? "+" : "-") + item.transactionAmount + "元");
        helper.setText(R.id.tv_shijian, item.consumptionTime);

    }
}
