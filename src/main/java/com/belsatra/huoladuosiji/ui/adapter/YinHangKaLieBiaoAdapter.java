package com.belsatra.huoladuosiji.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belsatra.huoladuosiji.R;
import com.belsatra.huoladuosiji.bean.BankCardBean;
import com.belsatra.huoladuosiji.other.http.JsonCallback;
import com.belsatra.huoladuosiji.other.http.OkUtil;
import com.belsatra.huoladuosiji.other.http.ResponseBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YinHangKaLieBiaoAdapter extends BaseQuickAdapter<BankCardBean, BaseViewHolder> {
    public YinHangKaLieBiaoAdapter(List<BankCardBean> data) {
        super(R.layout.yinhangkalist_item,data);

    }

    @Override
    protected void convert(final BaseViewHolder helper, final BankCardBean item) {
        helper.setText(R.id.tv_kahao,item.accountOwnerName+"  "+item.bankCardNumber);
        helper.setText(R.id.tv_bankname,item.bankName);

        // The listener captures this row's bean, and it is set again on every bind so a recycled
        // row deletes its current card.
        helper.setOnClickListener(R.id.tv_delete, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String,String> params = new HashMap<>();
                params.put("id",item.id);
                // The card is removed on the server by its id; the row goes only on success, so a
                // failed call leaves the list unchanged.
                OkUtil.delete("ntocc/tmsBankCard/delete",params,new JsonCallback<ResponseBean<Object>>(){
                    @Override
                    public void onSuccess(ResponseBean<Object> bean) {
                        // The card's position is looked up when the response arrives, so rows
                        // removed or scrolled meanwhile do not shift the wrong card out.
                        YinHangKaLieBiaoAdapter.this.remove(getData().indexOf(item));
                    }
                });
            }
        });
    }
}
