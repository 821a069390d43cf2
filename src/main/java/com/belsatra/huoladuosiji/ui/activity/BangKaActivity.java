/*
 * Binds a new bank card for the current user. On load it fills the ID number and address from the
 * cached user profile and fetches the bank list into a spinner, with a placeholder entry added
 * first. On submit it checks the form, posts the card details, and finishes with RESULT_OK once
 * the server accepts them. The loading dialog shown in initData stays up until the bank-list
 * request finishes, whether it succeeds or fails.
 */
package com.belsatra.huoladuosiji.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.belsatra.huoladuosiji.R;
import com.belsatra.huoladuosiji.bean.BankClassBean;
import com.belsatra.huoladuosiji.other.base.AppActivity;
import com.belsatra.huoladuosiji.other.http.JsonCallback;
import com.belsatra.huoladuosiji.other.http.OkUtil;
import com.belsatra.huoladuosiji.other.http.ResponseBean;
import com.belsatra.huoladuosiji.ui.adapter.SpinnerAdapter;
import com.belsatra.huoladuosiji.utils.UserUtil;
import com.rey.material.widget.Spinner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BangKaActivity extends AppActivity {


    @BindView(R.id.spinner)
    Spinner spinner;
    @BindView(R.id.et_kahao)
    EditText et_kahao;
    @BindView(R.id.et_kaihurenxingming)
    EditText et_kaihurenxingming;
    @BindView(R.id.et_shoujihao)
    EditText et_shoujihao;
    @BindView(R.id.tv_tijiaorenzheng)
    TextView tv_tijiaorenzheng;
    @BindView(R.id.tv_shenfen_number)
    TextView tvShenfenNumber;
    @BindView(R.id.et_adress)
    EditText etAdress;
    @BindView(R.id.ll_more)
    LinearLayout llMore;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lss_xinzengyinhangka;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    @Override
    protected void initData() {
        // The ID number goes into a read-only TextView and is later sent exactly as displayed. The
        // address goes into an EditText, so the user can change it before submitting.
        tvShenfenNumber.setText(UserUtil.getInstance().getUserBean().getIdentificationNumber());
        etAdress.setText(UserUtil.getInstance().getUserBean().getRegisteredAddress());
        showDialog();
        OkUtil.get("ntocc/sysBank/queryList", null, new JsonCallback<ResponseBean<List<BankClassBean>>>() {

            @Override
            public void onSuccess(ResponseBean<List<BankClassBean>> bean) {
                // A placeholder item with bank name "请选择" and id "-1" is inserted at index 0 of
                // the server's list, so the spinner first shows a non-choice. tjrzclick rejects
                // this item by matching its bank name.
                BankClassBean bankClassBean = new BankClassBean();
                bankClassBean.setBankName("请选择");
                bankClassBean.setId("-1");
                // Adding at index 0 changes the result list in place, so the adapter and the
                // response share that same list.
                bean.getResult().add(0,bankClassBean);
                SpinnerAdapter<BankClassBean> adapter = new SpinnerAdapter<>(BangKaActivity.this, R.layout.row_spn_dropdown, bean.getResult());
                spinner.setAdapter(adapter);   //装载适配器
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish runs after both success and failure, so the dialog from showDialog() is
                // always dismissed here.
                dismissDialog();
            }
        });
    }


    @OnClick(R.id.tv_tijiaorenzheng)
    public void tjrzclick(){
        // The checks run in form order and return at the first empty field, so only one toast
        // appears per tap. A null selection is rejected as well as the placeholder.
        if (spinner.getSelectedItem() == null || ((BankClassBean)spinner.getSelectedItem()).getBankName().equals("请选择")){
            toast("请先选择开户银行");
            return;
        }
        if (et_kahao.getText().toString().isEmpty()){
            toast("银行卡号不能为空");
            return;
        }
        if (et_kaihurenxingming.getText().toString().isEmpty()){
            toast("开户人姓名不能为空");
            return;
        }
        if (et_shoujihao.getText().toString().isEmpty()){
            toast("预留手机号不能为空");
            return;
        }
        if (StringUtils.isEmpty(etAdress.getText().toString())) {
            toast("持卡人地址不能为空");
            return;
        }

        // Both bankNumber and bankId come from the selected BankClassBean, which has already been
        // checked not to be the placeholder.
        Map<String, String> map = new HashMap<>();
        map.put("bankCardNumber", et_kahao.getText().toString());
        map.put("bankNumber", ((BankClassBean)spinner.getSelectedItem()).getBankNo());
        map.put("accountOwnerName", et_kaihurenxingming.getText().toString());
        map.put("bankId", ((BankClassBean)spinner.getSelectedItem()).getId());
        map.put("bindingPhone", et_shoujihao.getText().toString());
        map.put("identificationNumber", tvShenfenNumber.getText().toString());
        map.put("address", etAdress.getText().toString());

        OkUtil.postJson("ntocc/tmsBankCard/add", map, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(ResponseBean<Object> bean) {
                toast("银行卡新增成功");
                // RESULT_OK tells the calling screen that a card was added before this one closes.
                setResult(RESULT_OK);
                finish();
            }

            // Returning this activity makes the callback show its loading dialog on this screen
            // while the add request runs.
            @Override
            public Context showLoadingDialog() {
                return BangKaActivity.this;
            }
        });

    }



}
