/*
 * Lets the user pick one of four clearing modes and, for two of them, enter a value, then hands
 * the choice to a QingFenListener on confirm. Tapping the mode label opens an attached list.
 * Picking a row calls setQingFen, which records selectIndex, relabels the views and shows or hides
 * the value row. The confirm handler reads selectIndex and the trimmed text of et_value, checks
 * the value for modes 2 and 3, reports index, label and value, and dismisses. setQingFen works on
 * views found in onCreate, so it can only be used after the popup has been created.
 */
package com.belsatra.huoladuosiji.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.belsatra.huoladuosiji.R;

public class QingFenPopup extends CenterPopupView {
    TextView tv_qingfen_moshi;
    LinearLayout ll_qingfen_value;
    TextView tv_value_title;
    EditText et_value;
    TextView tv_unit;

    TextView tv_confirm;

    /**
     * Row order matters: each position in this array is the index that setQingFen stores and that
     * the confirm switch and the listener receive.
     */
    String[] qingfenTypes = new String[]{"不清分(付给司机)", "全部清分(付给车队)", "按比例清分", "按每吨单价清分"};
    /**
     * Starts at 0, so confirming without ever choosing a mode reports index 0 with an empty value.
     */
    int selectIndex = 0;


    public QingFenPopup(Context context, QingFenListener qingFenListener) {
        super(context);
        this.qingFenListener = qingFenListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_qing_fen;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        tv_qingfen_moshi = findViewById(R.id.tv_qingfen_moshi);
        ll_qingfen_value = findViewById(R.id.ll_qingfen_value);
        tv_value_title = findViewById(R.id.tv_value_title);
        et_value = findViewById(R.id.et_value);
        tv_unit = findViewById(R.id.tv_unit);

        tv_confirm = findViewById(R.id.tv_confirm);
        tv_confirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed before the checks, so input made only of spaces counts as
                // empty for modes 2 and 3.
                String valueStr = et_value.getText().toString().trim();
                switch (selectIndex) {
                    case 0:
                        // Mode 0 reports an empty value whatever et_value holds.
                        qingFenListener.qingFen(0, "不清分(付给司机)", "");
                        break;
                    case 1:
                        // Mode 1 passes the field text without checks; after setQingFen(1, ...)
                        // that text is "100", because the row is hidden and cannot be edited.
                        qingFenListener.qingFen(1, "全部清分(付给车队)", valueStr);
                        break;
                    case 2:
                        if (TextUtils.isEmpty(valueStr)) {
                            ToastUtils.showShort("请输入清分比例");
                            return;
                        }
                        // Accepted range is above 0 up to 100 inclusive. For example, 0 is
                        // rejected and 100 passes. Text that is no number, such as ".", is
                        // rejected the same way.
                        try {
                            if (Double.parseDouble(valueStr) <= 0 || Double.parseDouble(valueStr) > 100) {
                                ToastUtils.showShort("您输入的清分比例有误，正确区间0-100");
                                return;
                            }
                        } catch (NumberFormatException e) {
                            ToastUtils.showShort("您输入的清分比例有误，正确区间0-100");
                            return;
                        }
                        qingFenListener.qingFen(2, "按比例清分", valueStr);
                        break;
                    case 3:
                        if (TextUtils.isEmpty(valueStr)) {
                            ToastUtils.showShort("请输入每吨抽成的单价");
                            return;
                        }
                        // Mode 3 has a lower bound only. For example, 0.5 and 250 pass, while 0
                        // and -2 are rejected.
                        try {
                            if (Double.parseDouble(valueStr) <= 0) {
                                ToastUtils.showShort("清分参数必须>0");
                                return;
                            }
                        } catch (NumberFormatException e) {
                            ToastUtils.showShort("清分参数必须>0");
                            return;
                        }
                        qingFenListener.qingFen(3, "按每吨单价清分", valueStr);
                        break;
                }
                // Reached only after the listener has been called, because each rejected input
                // returns earlier and leaves the popup open for correction.
                dismiss();
            }
        });
        tv_confirm.setTextColor(XPopup.getPrimaryColor());

        tv_qingfen_moshi.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(getContext()).atView(tv_qingfen_moshi)
                        .asAttachList(qingfenTypes, null
                                , new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        // Passing "" drops any value typed for a previously chosen
                                        // mode, so modes 2 and 3 start with an empty field that
                                        // shows its hint.
                                        setQingFen(position, text, "");
                                    }
                                })
                        .show();
            }
        });
    }


    /**
     * Can also be called directly to restore an earlier choice, with the stored value. For modes 2
     * and 3, value must not be null, since isEmpty is called on it.
     */
    public void setQingFen(int selectIndex, String title, String value) {
        tv_qingfen_moshi.setText(title);
        // The mode label is reused as the value row's caption, followed by a full-width colon.
        tv_value_title.setText(title + "：");
        this.selectIndex = selectIndex;
        switch (selectIndex) {
            case 0:
                // Modes 0 and 1 hide the value row but still fill the field with a fixed text. For
                // mode 1, that text is what confirm reports.
                et_value.setText("0");
                ll_qingfen_value.setVisibility(GONE);
                break;
            case 1:
                et_value.setText("100");
                ll_qingfen_value.setVisibility(GONE);
                break;
            case 2:
                tv_unit.setText("%");
                et_value.setHint("请输入清分比例");
                et_value.setText("");
                et_value.setEnabled(true);
                ll_qingfen_value.setVisibility(VISIBLE);

                // The field was cleared just above, so it shows a value only when the caller
                // supplies one; with "" it stays empty and shows its hint.
                if (!value.isEmpty()) et_value.setText(value);
                break;
            case 3:
                tv_unit.setText("元/吨");
                et_value.setHint("请输入每吨抽成的单价");
                et_value.setText("");
                et_value.setEnabled(true);
                ll_qingfen_value.setVisibility(VISIBLE);

                if (!value.isEmpty()) et_value.setText(value);
                break;
        }
    }


    /**
     * Set once in the constructor and called without a null check on every accepted confirm.
     */
    QingFenListener qingFenListener;


    /**
     * Receives the mode index from 0 to 3, its label and the value text, which is "" for mode 0.
     */
    public interface QingFenListener {
        void qingFen(int i, String text, String value);
    }


}
