/*
 * Withdrawal screen. On start, it loads the platform balance through the user refresh and the bank
 * balance through a separate request. Either reply redraws the withdrawable amount for whichever
 * balance toggle is checked. The card comes from the presenter's card list or from the card
 * picker's result. A withdrawal is sent only after a card and an amount are present and the
 * pay-password popup reports a password. The request then takes one of two presenter calls,
 * depending on which balance is checked at the moment the password is confirmed.
 */
package com.belsatra.huoladuosiji.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.belsatra.huoladuosiji.R;
import com.belsatra.huoladuosiji.bean.BalanceBean;
import com.belsatra.huoladuosiji.bean.UserBean;
import com.belsatra.huoladuosiji.model.YinHangKaLieBiao;
import com.belsatra.huoladuosiji.other.RefreshUserListener;
import com.belsatra.huoladuosiji.other.http.JsonCallback;
import com.belsatra.huoladuosiji.other.http.OkUtil;
import com.belsatra.huoladuosiji.other.http.ResponseBean;
import com.belsatra.huoladuosiji.presenter.LssTiXianPresenter;
import com.belsatra.huoladuosiji.ui.activity.base.ToolBarActivity;
import com.belsatra.huoladuosiji.ui.view.LssTiXianView;
import com.belsatra.huoladuosiji.ui.widget.ZhifuPswPopup;
import com.belsatra.huoladuosiji.utils.StringUtil;
import com.belsatra.huoladuosiji.utils.UserUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 提现: the card (the default one, or one picked from the card list), the balance it is taken from
 * (平台余额 or 农行余额) and the amount; the pay password confirms it. The platform balance is
 * withdrawn with cashWithdrawal, the bank balance with withdrawConfirm.
 */
public class TiXianActivity extends ToolBarActivity<LssTiXianPresenter> implements LssTiXianView {

    @BindView(R.id.tv_bankname)
    TextView tv_bankname;
    @BindView(R.id.tv_kahao)
    TextView tv_kahao;
    @BindView(R.id.tv_tixianjine)
    EditText tv_tixianjine;
    @BindView(R.id.tv_ketijine)
    TextView tv_ketijine;
    @BindView(R.id.tv_tixian)
    TextView tv_tixian;
    @BindView(R.id.tv_quanbutixian)
    TextView tv_quanbutixian;
    @BindView(R.id.ll_yinhangka)
    LinearLayout ll_yinhangka;
    @BindView(R.id.im_yinhangkaim)
    ImageView im_yinhangkaim;
    @BindView(R.id.tvsfads)
    TextView tvsfads;
    @BindView(R.id.tv_ptyue)
    CheckedTextView tv_ptyue;
    @BindView(R.id.tv_nhyue)
    CheckedTextView tv_nhyue;

    /**
     * An empty string means no card has been chosen yet. tixianclick refuses to proceed while it
     * is empty.
     */
    String yhkid = "";
    /**
     * Both balances stay 0.0 until their requests answer, so the withdrawable figure can show 0.0
     * at first.
     */
    double ptyue;
    double nhyue;
    /**
     * Kept in a field so that the password callback can dismiss the same popup it came from.
     */
    ZhifuPswPopup zhifuPswPopup;

    @Override
    public LssTiXianPresenter createPresenter() {
        return new LssTiXianPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_tixian;
    }

    @Override
    protected CharSequence provideTitle() {
        return "提现";
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // The platform balance is the default source, so showKeTi reads ptyue until the bank
        // toggle is tapped.
        tv_ptyue.setChecked(true);
        UserUtil.getInstance().refreshUserBean(this, false, new RefreshUserListener() {
            @Override
            public void onRefreshUser(UserBean userBean) {
                ptyue = userBean.getAccountBalance();
                tv_ptyue.setText("平台余额 ¥" + ptyue);
                showKeTi();
            }
        });
        // This request and the user refresh can finish in either order. Each one only sets its own
        // balance and then redraws the shown amount.
        OkUtil.get("ntocc/home/queryABCBalance", null, new JsonCallback<ResponseBean<BalanceBean>>() {
            @Override
            public void onSuccess(ResponseBean<BalanceBean> o) {
                nhyue = o.getResult().getAvailBal();
                tv_nhyue.setText("农行余额 ¥" + nhyue);
                showKeTi();
            }
        });
        presenter.getData();
    }

    @Override
    public void initListeners() {
    }

    private void showKeTi() {
        // String.valueOf on a double always has a decimal part. For example, 100 shows as "100.0"
        // and 12.5 as "12.5".
        tv_ketijine.setText(String.valueOf(tv_ptyue.isChecked() ? ptyue : nhyue));
    }

    @OnClick({R.id.tv_ptyue, R.id.tv_nhyue})
    public void onViewClicked(View view) {
        // The two toggles act as a radio pair. Tapping the already-checked one leaves it checked.
        tv_ptyue.setChecked(view.getId() == R.id.tv_ptyue);
        tv_nhyue.setChecked(view.getId() == R.id.tv_nhyue);
        showKeTi();
    }

    @OnClick(R.id.tv_quanbutixian)
    public void quanbutixianclick() {
        // The amount field receives the displayed balance text unchanged, for example "100.0".
        tv_tixianjine.setText(tv_ketijine.getText());
    }

    @OnClick(R.id.ll_yinhangka)
    public void yhkclick() {
        // The card list reads fromTixian from the intent itself, not from a "data" bundle.
        startActivityForResult(new Intent(this, YinHangKaLieBiaoActivity.class).putExtra("fromTixian", true), 1001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 matches the request code in yhkclick. Cancelling the picker leaves the current card
        // unchanged.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            yhkid = data.getStringExtra("yhkid");
            tv_bankname.setText(data.getStringExtra("yhkname"));
            tv_kahao.setText(data.getStringExtra("yhknumber"));
        }
    }

    @OnClick(R.id.tv_tixian)
    public void tixianclick() {
        if (StringUtil.isEmpty(yhkid)) {
            toast("请选择银行卡");
            return;
        }
        // The amount is only checked for being non-empty. It is sent as the typed text, not as a
        // parsed number.
        final String jine = tv_tixianjine.getText().toString();
        if (StringUtil.isEmpty(jine)) {
            toast("请输入提现金额");
            return;
        }
        zhifuPswPopup = new ZhifuPswPopup(this, jine, new ZhifuPswPopup.OnPswOKListener() {
            @Override
            public void pswOK(String psw) {
                zhifuPswPopup.dismiss();
                Map<String, String> map = new HashMap<>();
                map.put("bankCardId", yhkid);
                map.put("applyAmount", jine);
                map.put("payPassword", psw);
                // The branch reads the toggle when the password is entered, so switching the
                // balance while the popup is open changes which call is made.
                if (tv_ptyue.isChecked()) {
                    presenter.TiXian(map);
                } else {
                    presenter.TiXianQueRen(map);
                }
            }
        });
        new XPopup.Builder(this).asCustom(zhifuPswPopup).show();
    }

    /**
     * The driver's cards: the default one (else the first) is chosen unless one is already.
     */
    @Override
    public void getYinHangKaSuccess(YinHangKaLieBiao yinHangKaLieBiao) {
        // A card marked default replaces whatever is chosen, even a card picked earlier. With
        // cards A, B (default) and C and no card yet, A is taken because yhkid is empty, then B
        // replaces it, and C is skipped. If no card is default, the first card stays. An empty
        // list changes nothing.
        for (YinHangKaLieBiao.ResultBean.RecordsBean card : yinHangKaLieBiao.result.records) {
            if (StringUtil.isEmpty(yhkid) || card.isDefault == 1) {
                yhkid = card.id;
                tv_bankname.setText(card.bankName);
                tv_kahao.setText(card.bankCardNumber);
            }
        }
    }

    @Override
    public void getYinHangKaError(String msg) {
        toast(msg);
    }

    @Override
    public void tixianSuccess(String msg) {
        toast(msg);
        // The screen closes only on success. An error leaves the form filled in for another try.
        finish();
    }

    @Override
    public void tixianerror(String msg) {
        toast(msg);
    }
}
