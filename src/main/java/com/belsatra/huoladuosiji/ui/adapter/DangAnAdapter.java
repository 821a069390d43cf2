/*
 * Lists contract records with the contract number, date, goods name and linked waybill, plus a
 * button that opens the transport agreement in PDFActivity.
 */
package com.belsatra.huoladuosiji.ui.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belsatra.huoladuosiji.R;
import com.belsatra.huoladuosiji.bean.DangAnBean;
import com.belsatra.huoladuosiji.ui.activity.PDFActivity;

import java.util.List;

public class DangAnAdapter extends BaseQuickAdapter<DangAnBean, BaseViewHolder> {

    public DangAnAdapter(List<DangAnBean> data) {
        super(R.layout.activity_lss_dangan_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DangAnBean item) {
        helper.setText(R.id.tv_danganbianhao, "合同编号 ：" + item.contractNo);
        // Keeps only the part before the space when createTime splits into exactly two pieces: "d
        // t" shows "d", while text with no space or with several spaces is shown whole.
        String[] ss = item.createTime.split(" ");
        helper.setText(R.id.tv_shijian, ss.length == 2 ? ss[0] : item.createTime);
        helper.setText(R.id.tv_huoming, "货名："+item.goodsTypeName);
        helper.setText(R.id.tv_guanlianyundan, "关联运单 "+item.waybillNumber);
        // The listener is reset on every bind, so a recycled row always opens the agreement of the
        // item it currently shows.
        helper.setOnClickListener(R.id.tv_chakanxieyi, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // PDFActivity gets the bundle under "data", with the agreement URL as "jsonStr"
                // and "运输协议" as the title.
                Bundle bundle = new Bundle();
                bundle.putString("jsonStr", item.electronicAgreementUrl);
                bundle.putString("title", "运输协议");
                ActivityUtils.startActivity(new Intent(mContext, PDFActivity.class).putExtra("data", bundle));
            }
        });
    }

}
