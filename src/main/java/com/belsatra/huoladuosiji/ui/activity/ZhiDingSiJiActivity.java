/*
 * Lets the user pick a driver for an order and choose how the freight payment is split, then sends
 * that assignment to the server. Startup loads the first page of drivers and the last-used
 * clearing settings. Those settings fill the on-screen fields through setQingFen and also open a
 * QingFenPopup, whose choices flow back through the same method. The fields clearingType and
 * et_value hold the current mode and amount; the bind button validates them and sends them with
 * the order id and the tapped driver's id. Pull-to-refresh, load-more and search all reuse
 * getData, which shares page and searchInfo.
 */
package com.belsatra.huoladuosiji.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.belsatra.huoladuosiji.R;
import com.belsatra.huoladuosiji.bean.QingfenBean;
import com.belsatra.huoladuosiji.bean.SijiBean;
import com.belsatra.huoladuosiji.other.aop.SingleClick;
import com.belsatra.huoladuosiji.other.http.JsonCallback;
import com.belsatra.huoladuosiji.other.http.ListBean;
import com.belsatra.huoladuosiji.other.http.OkUtil;
import com.belsatra.huoladuosiji.other.http.ResponseBean;
import com.belsatra.huoladuosiji.ui.activity.base.ToolBarActivity;
import com.belsatra.huoladuosiji.ui.adapter.XuanZeSiJiAdapter;
import com.belsatra.huoladuosiji.ui.widget.QingFenPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZhiDingSiJiActivity extends ToolBarActivity {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.et_sousuo)
    EditText etSousuo;
    @BindView(R.id.im_sousuo)
    ImageView imSousuo;
    @BindView(R.id.rl_sousuo)
    RelativeLayout rlSousuo;
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_changyongsiji;
    }

    @Override
    protected CharSequence provideTitle() {
        return "选择司机";
    }

    XuanZeSiJiAdapter adapter;

    /**
     * ButterKnife binds this to the search icon and the clearing-mode label. The label opens a
     * dropdown anchored to itself, and the picked index is the position setQingFen switches on;
     * the empty value leaves the amount field blank.
     */
    @OnClick({R.id.im_sousuo, R.id.tv_qingfen_moshi})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_qingfen_moshi:
                new XPopup.Builder(this)
                        .atView(tv_qingfen_moshi)
                        .asAttachList(qingfenTypes, null, new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                setQingFen(position, text, "");
                            }
                        }).show();
                break;
            case R.id.im_sousuo:
                if (StringUtils.isEmpty(etSousuo.getText().toString().trim())) {
                    toast("查询条件不能为空");
                    return;
                }
                // The query sends the trimmed text, as the empty check reads it.
                searchInfo = etSousuo.getText().toString().trim();
                // false resets paging to page 1, so a new search replaces the list rather than
                // appending to it.
                getData(false);
                break;
        }
    }

    /**
     * The index order here is the position order that setQingFen switches on, so reordering
     * entries would change which clearing type is sent. clearingType starts at "0" until a mode is
     * picked or loaded.
     */
    String[] qingfenTypes = new String[]{"不清分(付给司机)", "全部清分(付给车队)", "按比例清分", "按每吨单价清分"};
    String clearingType = "0";
    @BindView(R.id.tv_qingfen_moshi)
    TextView tv_qingfen_moshi;
    @BindView(R.id.ll_qingfen_value)
    LinearLayout ll_qingfen_value;
    @BindView(R.id.tv_value_title)
    TextView tv_value_title;
    @BindView(R.id.et_value)
    EditText et_value;
    @BindView(R.id.tv_unit)
    TextView tv_unit;

    /**
     * Maps a dropdown position to the server clearing type and shows or hides the amount row.
     * value prefills the amount only for positions 2 and 3. Positions 1 and 2 both send type "1":
     * position 1 fixes the ratio at 100 and hides the field, so the bind check reads "100" and
     * passes. Example: position 3 with value "5.0" sets type "3" and the per-ton unit, and shows
     * 5.0.
     */
    public void setQingFen(int position, String text, String value) {
        tv_qingfen_moshi.setText(text);
        tv_value_title.setText(text + "：");
        switch (position) {
            case 0:
                clearingType = "0";
                ll_qingfen_value.setVisibility(View.GONE);
                // Hidden modes still write et_value because the bind step reads the amount from
                // this field whatever the mode.
                et_value.setText("0");
                break;
            case 1:
                clearingType = "1";
                et_value.setText("100");
                ll_qingfen_value.setVisibility(View.GONE);
                break;
            case 2:
                clearingType = "1";
                tv_unit.setText("%");
                et_value.setHint("请输入清分比例");
                et_value.setEnabled(true);
                // Clearing first means switching modes with an empty value never carries the
                // previous mode's number over.
                et_value.setText("");
                ll_qingfen_value.setVisibility(View.VISIBLE);
                if (!value.isEmpty()) {
                    et_value.setText(value);
                }
                break;
            case 3:
                clearingType = "3";
                tv_unit.setText("元/吨");
                et_value.setHint("请输入每吨抽成的单价");
                et_value.setEnabled(true);
                et_value.setText("");
                ll_qingfen_value.setVisibility(View.VISIBLE);
                if (!value.isEmpty()) {
                    et_value.setText(value);
                }
                break;
        }
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(ZhiDingSiJiActivity.this));
        adapter = new XuanZeSiJiAdapter(new ArrayList<>());
        adapter.bindToRecyclerView(recyclerView);
        getData(false);

        // Fetches the last clearing settings on the same startup as the first getData, to preset
        // the mode and amount.
        OkUtil.get("ntocc/tmsDriver/getLastClearInfo", null, new JsonCallback<ResponseBean<QingfenBean>>() {
            @Override
            public Context showLoadingDialog() {
                return ZhiDingSiJiActivity.this;
            }

            @Override
            public void onSuccess(ResponseBean<QingfenBean> response) {
                String str_value = String.valueOf(response.getResult().getLastClearingValue());
                int position = 0;//0 1 2 3
                String str_type = "";//不清分(付给司机) 全部清分(付给车队) 按比例清分 按每吨单价清分
                // Server type 1 maps to position 2 (ratio) and 3 maps to position 3. Any other
                // value, including 0, falls back to position 0, so a type-1 result always reopens
                // as the ratio mode showing its value.
                if (response.getResult().getLastClearingType() == 1) {
                    str_type = "按比例清分";
                    position = 2;
                } else if (response.getResult().getLastClearingType() == 3) {
                    str_type = "按每吨单价清分";
                    position = 3;
                } else {
                    str_type = "不清分(付给司机)";
                }

                setQingFen(position, str_type, str_value);
                // Copies the values into effectively-final locals so the anonymous callback below
                // can capture them.
                int finalPosition = position;
                String finalStr_type = str_type;
                qingFenPopup = (QingFenPopup) new XPopup.Builder(ZhiDingSiJiActivity.this)
                        .isDestroyOnDismiss(true)
                        .setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onCreated(BasePopupView popupView) {
                                super.onCreated(popupView);
                                // Pushes the loaded settings into the popup once it is created. It
                                // reads the qingFenPopup field, which is assigned from this same
                                // builder chain.
                                qingFenPopup.setQingFen(finalPosition, finalStr_type, str_value);
                            }
                        })
                        .asCustom(new QingFenPopup(ZhiDingSiJiActivity.this, new QingFenPopup.QingFenListener() {
                            @Override
                            public void qingFen(int position, String text, String value) {
                                // Choices confirmed in the popup take the same setQingFen path as
                                // the dropdown, so clearingType and the fields stay in step.
                                setQingFen(position, text, value);
                            }
                        }))
                        .show();

            }
        });
    }

    QingFenPopup qingFenPopup;

    @Override
    public void initListeners() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @SingleClick
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The bind button on a driver row sends the current clearing mode and amount for
                // that driver.
                if (view.getId() == R.id.tv_bind) {
                    String str_value = et_value.getText().toString().trim();
                    // Type "1" accepts 0 < value <= 100: "100" passes, while "0" or "120" is
                    // rejected. Type "3" needs a value above 0. Type "0" skips the checks and
                    // sends the "0" that setQingFen wrote.
                    if (clearingType.equals("1")) {
                        if (TextUtils.isEmpty(str_value)) {
                            toast("请输入清分比例");
                            return;
                        } else {
                            if (Double.parseDouble(str_value) <= 0 || Double.parseDouble(str_value) > 100) {
                                toast("您输入的清分比例有误，正确区间0-100");
                                return;
                            }
                        }
                    } else if (clearingType.equals("3")) {
                        if (TextUtils.isEmpty(str_value)) {
                            toast("请输入每吨抽成的单价");
                            return;
                        } else {
                            if (Double.parseDouble(str_value) <= 0) {
                                toast("清分参数必须>0");
                                return;
                            }
                        }
                    }

                    Map<String, String> params = new HashMap<>();
                    // Needs the caller to pass a "data" bundle extra holding "orderId".
                    params.put("id", getIntent().getBundleExtra("data").getString("orderId"));
                    params.put("transportationDriverId", ZhiDingSiJiActivity.this.adapter.getItem(position).driverId);
                    params.put("clearingType", clearingType);
                    params.put("clearingValue", str_value);
                    OkUtil.putJson("ntocc/tmsTransportNote/distributeLeaflets", params, new JsonCallback<ResponseBean>() {
                        @Override
                        public Context showLoadingDialog() {
                            return ZhiDingSiJiActivity.this;
                        }

                        @Override
                        public void onSuccess(ResponseBean response) {
                            toast(response.getMessage());
                            // RESULT_OK tells the screen that opened this one that the assignment
                            // went through.
                            setResult(RESULT_OK);
                            finish();
                        }
                    });
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh drops the search filter, so it reloads the unfiltered list from
                // page 1.
                searchInfo = "";
                getData(false);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getData(true);
            }
        });
        // Filters the amount as it is typed. Each setText inside onTextChanged fires this watcher
        // again, so every rewrite is checked once more on its new text.
        et_value.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int count, int after) {
                //当用户输入0时，后一位只能输入小数点，舍去所有的0
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    // A leading zero may be followed only by a point, so "05" becomes "0".
                    if (!s.toString().substring(1, 2).equals(".")) {
                        et_value.setText(s.subSequence(0, 1));
                        et_value.setSelection(1);
                        return;
                    }
                }
                // A leading point is replaced by "0.", dropping anything typed after it, so ".5"
                // becomes "0.".
                if (s.toString().startsWith(".")) {
                    et_value.setText("0.");
                    et_value.setSelection(2);
                    return;
                }
                //当用户输入小数点后两位时，舍去后续
                if (s.toString().contains(".")) {
                    // Keeps at most two decimals. In "1.234" the point is at index 1 and 5 - 1 - 1
                    // = 3 digits follow, so the text is cut at index 1 + 3, giving "1.23".
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 2 + 1);
                        et_value.setText(s);
                        et_value.setSelection(s.length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * page and searchInfo are shared by search, refresh and load-more.
     */
    int page = 1;
    String searchInfo = "";

    /**
     * The page number changes before the request is sent, and a failed load-more gives it back.
     */
    private void getData(boolean isLoadMore) {
        if (isLoadMore) {
            page++;
        } else {
            page = 1;
        }
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", String.valueOf(page));
        // The page size of 10 pairs with the < 10 check below that ends load-more.
        params.put("pageSize", String.valueOf(10));
        params.put("fuzzyQuery", searchInfo);
        OkUtil.get("ntocc/tmsTransportNote/queryDistributeLeafletsList", params, new JsonCallback<ResponseBean<ListBean<SijiBean>>>() {
            @Override
            public void onSuccess(ResponseBean<ListBean<SijiBean>> response) {
                List<SijiBean> list = response.getResult().getRecords();
                if (isLoadMore) {
                    adapter.addData(list);
                    refreshLayout.finishLoadMore();
                } else {
                    adapter.setNewData(list);
                    refreshLayout.finishRefresh();
                }
                // A short page means the server has no further records. When the total is an exact
                // multiple of 10, one more empty load is needed before load-more stops.
                if (list.size() < 10) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
                if (isLoadMore) {
                    page--;
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

}
