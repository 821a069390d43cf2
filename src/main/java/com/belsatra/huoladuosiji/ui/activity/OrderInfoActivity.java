/*
 * Shows one waybill's detail screen for a driver. initThings reads an order id from the launching
 * intent and calls getData, which fetches the waybill detail and fills the title, route, cargo,
 * fee and contact rows. It also builds a horizontal row of action buttons from the response's
 * operations. The fields tnd, od and obList keep the last response, and every click handler reads
 * them, so the handlers only work after a fetch has succeeded. Action screens opened with request
 * codes 1001–1005, and the cancel dialog behind img_more, call getData again on success so the
 * screen shows the new waybill state.
 */
package com.belsatra.huoladuosiji.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.belsatra.huoladuosiji.BuildConfig;
import com.belsatra.huoladuosiji.R;
import com.belsatra.huoladuosiji.bean.OperationBean;
import com.belsatra.huoladuosiji.bean.OrderBean;
import com.belsatra.huoladuosiji.other.http.JsonCallback;
import com.belsatra.huoladuosiji.other.http.OkUtil;
import com.belsatra.huoladuosiji.other.http.ResponseBean;
import com.belsatra.huoladuosiji.ui.activity.base.BaseActivity;
import com.belsatra.huoladuosiji.ui.adapter.OrderInfoItemAdapter;
import com.belsatra.huoladuosiji.utils.Bun;
import com.belsatra.huoladuosiji.utils.PhoneUtils;
import com.belsatra.huoladuosiji.utils.UserUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderInfoActivity extends BaseActivity {


    /**
     * Unit price row. getData fills it only for users whose type is not 2, either per ton or per
     * trip depending on radioValue.
     */
    @BindView(R.id.tv_transportation_price)
    TextView tv_transportation_price;
    /**
     * Holds the operation buttons built from obList. Its adapter is replaced on every successful
     * fetch, or set to null when the response lists no operations.
     */
    @BindView(R.id.rvbtn)
    RecyclerView rvbtn;
    /**
     * Assigned-driver card. It is visible only when the waybill's driver id is set and differs
     * from the logged-in user's driver id.
     */
    @BindView(R.id.selectdriver)
    LinearLayout selectdriver;
    @BindView(R.id.dcarnum)
    TextView dcarnum;
    @BindView(R.id.dphone)
    TextView dphone;
    @BindView(R.id.dname)
    TextView dname;
    @BindView(R.id.dheader)
    ImageView dheader;
    @BindView(R.id.dcall)
    ImageView dcall;
    @BindView(R.id.beizhu)
    TextView beizhu;
    @BindView(R.id.zhizhihuidan)
    TextView zhizhihuidan;
    @BindView(R.id.chexingchechang)
    TextView chexingchechang;
    @BindView(R.id.huowuxinxi)
    TextView huowuxinxi;
    @BindView(R.id.yundanhao)
    TextView yundanhao;
    @BindView(R.id.tv_fuwufeilv)
    TextView tv_fuwufeilv;
    @BindView(R.id.tv_fuwufei)
    TextView tv_fuwufei;
    @BindView(R.id.yunfei)
    TextView yunfei;
    @BindView(R.id.zongyunfei)
    TextView zongyunfei;
    /**
     * Fee block holding the total, freight, service rate and paid state. getData hides it for user
     * type 2 and shows it for every other type.
     */
    @BindView(R.id.feiyongll)
    LinearLayout feiyongll;
    @BindView(R.id.xiehuoren)
    TextView xiehuoren;
    @BindView(R.id.zhuanghuoren)
    TextView zhuanghuoren;
    @BindView(R.id.xiehuoll)
    LinearLayout xiehuoll;
    @BindView(R.id.zhuanghuoll)
    LinearLayout zhuanghuoll;

    /**
     * The clearing, tolerance, cargo-loss and other-fee rows below are filled for non-type-2 users
     * and set to GONE for type 2.
     */
    @BindView(R.id.tv_qingfen_value)
    TextView tv_qingfen_value;

    @BindView(R.id.tv_allowance_factor)
    TextView tvAllowanceFactor;

    @BindView(R.id.tv_huosun)
    TextView tv_huosun;

    @BindView(R.id.tv_other_fee)
    TextView tv_other_fee;


    @BindView(R.id.endstreet)
    TextView endstreet;
    @BindView(R.id.startstreet)
    TextView startstreet;
    @BindView(R.id.endaddress)
    TextView endaddress;
    @BindView(R.id.startaddress)
    TextView startaddress;
    @BindView(R.id.time)
    TextView time;

    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.img_more)
    ImageView img_more;

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_transportation)
    TextView tvTransportation;

    @BindView(R.id.tv_price)
    TextView tvPrice;

    @BindView(R.id.tv_jiesuan)
    TextView tv_jiesuan;
    @BindView(R.id.tv_hwbx)
    TextView tv_hwbx;

    /**
     * Payment-state label next to the total freight. getData sets both its text and its colour
     * from isFreight.
     */
    @BindView(R.id.tv_yfstate)
    TextView tv_yfstate;

    @BindView(R.id.guijiyunshu)
    LinearLayout guijiyunshu;
    @BindView(R.id.huowubaoxian)
    LinearLayout huowubaoxian;

    /**
     * Back arrow. It only closes this screen and sends no result to the caller.
     */
    @OnClick(R.id.img_back)
    public void img_back() {
        finish();
    }


    @OnClick(R.id.guijiyunshu)
    public void guijiyunshu() {
        // Depends on tnd, which is set only after getData succeeds; before that the tap does nothing.
        if (tnd == null) return;
        // The track screen gets the waybill id and its transportation number inside a bundle
        // stored under the "data" extra.
        Bundle bundle = new Bun()
                .putString("id", tnd.id)
                .putString("transportationNumber", tnd.transportationNumber)
                .ok();
        startActivity(new Intent(this, GuiJiActivity.class).putExtra("data", bundle));
    }


    /**
     * Agreement row. initThings sets it to GONE when BuildConfig.ShowBelsaTra is false, so in that
     * build this click handler is never reachable.
     */
    @BindView(R.id.yunshuxieyi)
    LinearLayout yunshuxieyi;

    @OnClick(R.id.yunshuxieyi)
    public void yunshuxieyi() {
        if (tnd == null) return;
        // protocolState 0, 1 and 3 all mean the agreement cannot be viewed yet. Only 2 opens it,
        // and any other value falls to the final toast, e.g. protocolState 5 shows "未知状态5".
        if (tnd.protocolState == 0 || tnd.protocolState == 1 || tnd.protocolState == 3) {
            toast("双方签订协议后可查看");
            return;
        }
        if (tnd.protocolState == 2) {
            if (tnd.driverElectronicAgreementUrl == null) {
                toast("运输协议正在签署中，请稍后查询");
                return;
            }
            // PDFActivity receives the agreement URL under "jsonStr" and a screen title, wrapped
            // in the "data" bundle extra.
            Bundle bundle = new Bundle();
            bundle.putString("jsonStr", tnd.driverElectronicAgreementUrl);
            bundle.putString("title", "运输协议");
            startActivity(new Intent(this, PDFActivity.class).putExtra("data", bundle));
        } else {
            toast("未知状态" + tnd.protocolState);
        }
    }

    @OnClick(R.id.huowubaoxian)
    public void baoxianclick() {
        // An existing policy URL always wins and opens the PDF. Otherwise the waybill status
        // chooses which message to show, if any.
        if (tnd == null) return;
        if (!TextUtils.isEmpty(tnd.insuranceUrl)) {
            Bundle bundle = new Bundle();
            bundle.putString("jsonStr", tnd.insuranceUrl);
            bundle.putString("title", "查看保单");
            startActivity(new Intent(this, PDFActivity.class).putExtra("data", bundle));
        } else {
            // Status 0 returns silently.
            if (tnd.waybillStatus == 0) {
                return;
            }
            if (tnd.waybillStatus == 1 || tnd.waybillStatus == 2) {
                // Inside this branch waybillStatus is already 1 or 2, so the outcome depends only
                // on the two flags. The toast shows when neither clause about isUnload/isUpReceipt
                // holds: for example, isUnload 1 and isUpReceipt 0 shows the toast. Both flags 0
                // shows nothing, and isUnload 2 with isUpReceipt 0 also shows nothing, because
                // neither flag equals 1.
                if ((tnd.isUnload == 0 && tnd.isUpReceipt == 0) ||
                        !(tnd.waybillStatus == 2 || tnd.waybillStatus == 1) ||
                        !(tnd.isUpReceipt == 1 || tnd.isUnload == 1)
                ) {
                    // nothing to show while transport is still in progress
                } else {
                    toast("运输已完成,超出投保时间");
                }

            } else if (tnd.waybillStatus == 3) {
                // Statuses 3, 4 and 5 share the "past the insurance window" toast, and 6 and 7
                // share the "cancelled or closed" toast. Any other status, such as 9, ends with no
                // feedback.
                toast("运输已完成,超出投保时间");
            } else if (tnd.waybillStatus == 4) {
                toast("运输已完成,超出投保时间");
            } else if (tnd.waybillStatus == 5) {
                toast("运输已完成,超出投保时间");
            } else if (tnd.waybillStatus == 6) {
                toast("运单已取消或已关闭");
            } else if (tnd.waybillStatus == 7) {
                toast("运单已取消或已关闭");
            }
        }
    }

    /**
     * Starts empty and is replaced in initThings from the "orderId" entry of the "data" bundle.
     * getData sends it to the server as the "id" parameter.
     */
    private String orderId = "";

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_order_info;
    }


    @Override
    public void initListeners() {
        // img_more stands for the server's 取消运单 operation, which is taken out of the button row.
        // It cancels as the waybill list does, after a confirmation, then reloads the detail.
        img_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isDestroyOnDismiss(true) makes XPopup drop the dialog when it closes, so each
                // tap builds a fresh confirm dialog.
                new XPopup.Builder(getContext())
                        .isDestroyOnDismiss(true)
                        .asConfirm("", "确定取消订单？", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // The cancel request carries the waybill id from the last fetch, a
                                // fixed reason text and reason id "0". It reads tnd when the user
                                // confirms, not when the listener is set.
                                Map<String, String> pms = new HashMap<>();
                                pms.put("id", tnd.id);
                                pms.put("revocationReason", "司机主动取消");
                                pms.put("revocationReasonId", "0");
                                // Only the success path is handled here. After the toast, getData
                                // reloads the detail, which also resets img_more from the new
                                // operations list.
                                OkUtil.putJson("ntocc/tmsTransportNote/cancelOrder", pms, new JsonCallback<ResponseBean<String>>() {
                                    @Override
                                    public void onSuccess(ResponseBean<String> data) {
                                        toast("订单取消成功");
                                        getData();
                                    }
                                });
                            }
                        })
                        .show();
            }
        });
    }

    /**
     * Holds the feeStatus list of the last response. It is replaced together with the other three
     * response fields on each successful fetch.
     */
    List<OrderBean.FeeStatusBean> fsbList;

    OrderBean.TmsTransportNoteDetailVOBean tnd;
    OrderBean.TmsOrderDetailVOBean od;
    /**
     * Operations list from the response. After the cancel entry is removed, this same list object
     * is handed to the button adapter.
     */
    List<OperationBean> obList;

    /**
     * Sends a GET with the order id. showLoadingDialog is overridden to return this activity to
     * the callback. All view updates happen in onSuccess, so a failed request leaves the previous
     * state on screen.
     */
    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("id", orderId);
        OkUtil.get("ntocc/tmsTransportNote/queryTransportNoteDetailMapById", params, new JsonCallback<ResponseBean<OrderBean>>() {
            @Override
            public Context showLoadingDialog() {
                return OrderInfoActivity.this;
            }

            @Override
            public void onSuccess(ResponseBean<OrderBean> orderBeanResponseBean) {


                // All four fields are taken from the same getResult() object, so after a reload
                // they always describe the same waybill.
                fsbList = orderBeanResponseBean.getResult().feeStatus;
                tnd = orderBeanResponseBean.getResult().tmsTransportNoteDetailVO;
                od = orderBeanResponseBean.getResult().tmsOrderDetailVO;
                obList = orderBeanResponseBean.getResult().operations;
                // Any exception thrown in this block skips the rest of its view updates without
                // notice. The insurance label below sits in its own try, so it is still set.
                try {
                    // Status 2 is split by the loading flags. For example, status 2 with isLoading
                    // 1 and isUnload 0 shows "运输中". Statuses 9, 3, 4 and 6 have fixed titles. Any
                    // other combination, such as status 1, 5 or 7, or status 2 with an unexpected
                    // flag value, shows the server's waybillStatusName.
                    if (tnd.waybillStatus == 2 && tnd.isLoading == 0) {
                        tv_title.setText("待装车");
                    } else if (tnd.waybillStatus == 2 && tnd.isLoading == 1 && tnd.isUnload == 0) {
                        tv_title.setText("运输中");
                    } else if (tnd.waybillStatus == 2 && tnd.isLoading == 1 && tnd.isUnload == 1) {
                        tv_title.setText("已运达");
                    } else if (tnd.waybillStatus == 9) {
                        tv_title.setText("总控审核中");
                    } else if (tnd.waybillStatus == 3) {
                        tv_title.setText("待支付");
                    } else if (tnd.waybillStatus == 4) {
                        tv_title.setText("已完成");
                    } else if (tnd.waybillStatus == 6) {
                        tv_title.setText("已取消");
                    } else {
                        tv_title.setText(tnd.waybillStatusName);
                    }

                    startaddress.setText(od.lineTitleLeft);
                    endaddress.setText(od.lineTitleRight);
                    startstreet.setText(od.loadingName + od.loadingAddress);
                    endstreet.setText(od.unloadName + od.unloadAddress);

                    tvTransportation.setText("结单方式：" + tnd.radioValueName);

                    // User type 2 sees none of the settlement, clearing, tolerance, loss or
                    // other-fee rows. Every other type sees them filled from tnd.
                    if (UserUtil.getInstance().getUserBean().getType() != 2) {
                        // radioValue 2 means the price is per ton and comes from oilCardOnline.
                        // Any other value means per trip, and the price comes from earnestMoney.
                        if (tnd.radioValue == 2) {
                            tv_jiesuan.setText("结算方式：按装车吨位");
                            tv_transportation_price.setText(tnd.oilCardOnline + "元/吨");
                        } else {
                            tv_jiesuan.setText("结算方式：按装车次数");
                            tv_transportation_price.setText(tnd.earnestMoney + "元/车");
                        }

                        String clearingInfo = "不清分";// 清分价值
                        // clearingType 1 is a percentage and 3 is a per-ton price. Every other
                        // value, 2 included, keeps "不清分". For example, type 1 with clearingValue 5
                        // gives "按比例清分  5%".
                        if (tnd.clearingType == 1) {
                            clearingInfo = "按比例清分  " + tnd.clearingValue + "%";
                        } else if (tnd.clearingType == 3) {
                            clearingInfo = "按每吨单价清分  " + tnd.clearingValue + "元/吨";
                        }

                        tv_qingfen_value.setText("清分信息：" + clearingInfo);
                        tvAllowanceFactor.setText("允差率：" + tnd.oilCardPlatform + "%");
                        tv_huosun.setText("货损：" + tnd.lossAmount + "元");
                        tv_other_fee.setText("其他费用：" + tnd.specialExpenses + "元");
                    } else {
                        tv_qingfen_value.setVisibility(View.GONE);
                        tvAllowanceFactor.setVisibility(View.GONE);
                        tv_huosun.setVisibility(View.GONE);
                        tv_other_fee.setVisibility(View.GONE);
                        tv_jiesuan.setVisibility(View.GONE);
                    }

                    // The goods value row is shown to every user type, unlike the price rows
                    // above.
                    tvPrice.setText("货值：" + tnd.surrenderValue + "元/吨");

                    // A null or empty name hides the row.
                    if (TextUtils.isEmpty(od.freighterName)) {
                        zhuanghuoll.setVisibility(View.GONE);
                    } else {
                        zhuanghuoll.setVisibility(View.VISIBLE);
                        zhuanghuoren.setText("装货人：" + od.freighterName + "        电话：" + od.loadingPhone);
                    }
                    if (TextUtils.isEmpty(od.dischargerName)) {
                        xiehuoll.setVisibility(View.GONE);
                    } else {
                        xiehuoll.setVisibility(View.VISIBLE);
                        xiehuoren.setText("卸货人：" + od.dischargerName + "        电话：" + od.unloadPhone);
                    }

                    // show the assigned driver only when it is someone other than the current user
                    if (TextUtils.isEmpty(tnd.transportationDriverId) || tnd.transportationDriverId.equals(UserUtil.getInstance().getUserBean().getDriverId())) {
                        selectdriver.setVisibility(View.GONE);
                    } else {
                        selectdriver.setVisibility(View.VISIBLE);
                        // The avatar loads through Glide with a local placeholder and is cropped
                        // to a circle.
                        Glide.with(getContext()).load(tnd.transportationAvatar).placeholder(R.drawable.driver_avatar).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(dheader);
                        dname.setText(tnd.transportationDriver);
                        dphone.setText(tnd.transportationPhone);
                        dcarnum.setText(TextUtils.isEmpty(tnd.transportationPlate) ? "暂无车牌" : tnd.transportationPlate);
                        // The call button reads tnd when tapped, so after a reload it dials the
                        // phone number of the newest response.
                        dcall.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                PhoneUtils.callPhone(OrderInfoActivity.this, tnd.transportationPhone);
                            }
                        });
                    }


                    //===================================运单==========================================================================
                    yundanhao.setText("运单号：" + tnd.transportationNumber);
                    // Per-ton waybills show a per-truck amount. For example, carryNumber 30 with
                    // goodsUntis "吨" gives "每车30吨". Any other radioValue shows "车次配载".
                    huowuxinxi.setText("货物信息：" + od.goodsType + " " + od.goodsName + " " + (tnd.radioValue == 2 ? "每车" + od.carryNumber + od.goodsUntis : "车次配载"));
                    chexingchechang.setText(TextUtils.isEmpty(od.carTypeName) ? "暂无车型车长" : od.carTypeName);
                    String ps;
                    // serviceRequire is put before the remarks, joined by a comma, only when it is
                    // non-empty.
                    if (StringUtils.isEmpty(od.serviceRequire)) {
                        ps = "备注：" + od.remarks;
                    } else {
                        ps = "备注：" + od.serviceRequire + "," + od.remarks;
                    }
                    beizhu.setText(ps);
                    // isPaper 0 reads as not signed, and any other value as signed. The receipt
                    // time follows after a space only when it is non-null and non-empty.
                    zhizhihuidan.setText("纸质回单：".concat(tnd.isPaper == 0 ? "未签收" : "已签收").concat(" ").concat(tnd.paperReceiptTime == null || tnd.paperReceiptTime.isEmpty() ? "" : tnd.paperReceiptTime));
                    //===================================费用==========================================================================
                    if (UserUtil.getInstance().getUserBean().getType() != 2) {
                        zongyunfei.setText("￥" + tnd.freightGross);
                        // isFreight 0 gives an orange "未付款" label. Any other value gives a green
                        // "已付款" label.
                        if (tnd.isFreight == 0) {
                            tv_yfstate.setText(" 未付款");
                            tv_yfstate.setTextColor(Color.parseColor("#FF8B09"));
                        } else {
                            tv_yfstate.setText(" 已付款");
                            tv_yfstate.setTextColor(Color.parseColor("#06D400"));
                        }
                        yunfei.setText("￥" + tnd.freightAmount);
                        tv_fuwufeilv.setText(" " + od.serviceRate + "%");
                        tv_fuwufei.setText("￥" + tnd.serviceCharge);
                        feiyongll.setVisibility(View.VISIBLE);
                    } else {
                        feiyongll.setVisibility(View.GONE);
                    }

                    //===================================操作===========================================================================
                    img_more.setVisibility(View.GONE);
                    if (obList == null || obList.size() == 0) {
                        rvbtn.setAdapter(null);
                    } else {
                        // Takes the cancel entry out of the button row and shows img_more, which
                        // cancels, instead.
                        // If several entries carry that name, the last one seen is chosen, and
                        // this remove call drops at most one entry.
                        OperationBean operationBean = new OperationBean();
                        // When no entry matches, the argument to remove below is the new object
                        // created above rather than a list entry.
                        for (OperationBean son : obList) {
                            if ("取消运单".equals(son.name)) {
                                operationBean = son;
                                img_more.setVisibility(View.VISIBLE);
                            }
                        }
                        obList.remove(operationBean);
                        // The adapter is built over the filtered list. Its items are read back by
                        // position in the child-click handler.
                        OrderInfoItemAdapter adapter = new OrderInfoItemAdapter(obList);
                        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                            @Override
                            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                // Only taps on the btnname child are handled. The operation's
                                // display name chooses the action, and names not matched below do
                                // nothing.
                                if (view.getId() == R.id.btnname) {

                                    OperationBean bean = (OperationBean) adapter.getItem(position);
                                    // Loading needs a vehicle bound to the user. Without one, the
                                    // method toasts and opens nothing.
                                    if (bean.name.equals("装货")) {
                                        if (TextUtils.isEmpty(UserUtil.getInstance().getUserBean().getVehicleLicenseNumber())) {
                                            ToastUtils.showShort("您还未绑定车辆，无法装货");
                                            return;
                                        }
                                        Bundle bundle = new Bundle();
                                        bundle.putString("orderId", tnd.id);
                                        bundle.putString("transportNumber", tnd.transportationNumber);
                                        // Plate and driver name fall back to the logged-in user's
                                        // own values when the waybill has none.
                                        bundle.putString("transportationPlate", TextUtils.isEmpty(tnd.transportationPlate) ? UserUtil.getInstance().getUserBean().getVehicleLicenseNumber() : tnd.transportationPlate);
                                        bundle.putString("transportationDriver", TextUtils.isEmpty(tnd.transportationDriver) ? UserUtil.getInstance().getUserBean().getDriverName() : tnd.transportationDriver);

                                        bundle.putString("startAddressCode", od.loadingAreaId);
                                        // Unlike the route labels above, the address is appended
                                        // only when it is non-empty.
                                        bundle.putString("startAddress", od.loadingName + (TextUtils.isEmpty(od.loadingAddress) ? "" : od.loadingAddress));
                                        bundle.putString("startLongitude", od.loadingLongitude);
                                        bundle.putString("startLatitude", od.loadingLatitude);
                                        bundle.putString("endAddressCode", od.unloadAreaId);
                                        bundle.putString("endAddress", od.unloadName + (!TextUtils.isEmpty(od.unloadAddress) ? od.unloadAddress : ""));
                                        bundle.putString("endLongitude", od.unloadLongitude);
                                        bundle.putString("endLatitude", od.unloadLatitude);

                                        bundle.putString("title", "装货");
                                        // Request code 1001 makes onActivityResult reload the
                                        // detail when the loading screen returns RESULT_OK.
                                        startActivityForResult(new Intent(getContext(), ZhuangHuoActivity.class).putExtra("data", bundle), 1001);
                                    } else if (bean.name.equals("卸货")) {
                                        if (TextUtils.isEmpty(UserUtil.getInstance().getUserBean().getVehicleLicenseNumber())) {
                                            ToastUtils.showShort("您还未绑定车辆，无法卸货");
                                            return;
                                        }
                                        Bundle bundle = new Bundle();
                                        bundle.putString("orderId", tnd.id);
                                        bundle.putString("unloadImage", tnd.unloadImage);
                                        bundle.putString("unloadNumber", tnd.unloadNumber + "");
                                        bundle.putString("unloadTime", tnd.unloadTime);
                                        bundle.putString("transportNumber", tnd.transportationNumber);
                                        bundle.putString("transportationPlate", TextUtils.isEmpty(tnd.transportationPlate) ? UserUtil.getInstance().getUserBean().getVehicleLicenseNumber() : tnd.transportationPlate);
                                        bundle.putString("transportationDriver", TextUtils.isEmpty(tnd.transportationDriver) ? UserUtil.getInstance().getUserBean().getDriverName() : tnd.transportationDriver);

                                        bundle.putString("startAddressCode", od.loadingAreaId);
                                        bundle.putString("startAddress", od.loadingName + (TextUtils.isEmpty(od.loadingAddress) ? "" : od.loadingAddress));
                                        bundle.putString("startLongitude", od.loadingLongitude);
                                        bundle.putString("startLatitude", od.loadingLatitude);
                                        bundle.putString("endAddressCode", od.unloadAreaId);
                                        bundle.putString("endAddress", od.unloadName + (!TextUtils.isEmpty(od.unloadAddress) ? od.unloadAddress : ""));
                                        bundle.putString("endLongitude", od.unloadLongitude);
                                        bundle.putString("endLatitude", od.unloadLatitude);
                                        bundle.putString("title", "卸货");
                                        // Request code 1002 makes onActivityResult reload the
                                        // detail when the unloading screen returns RESULT_OK.
                                        startActivityForResult(new Intent(getContext(), XieHuoActivity.class).putExtra("data", bundle), 1002);
                                    } else if (bean.name.equals("查看装货")) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("orderId", tnd.id);
                                        bundle.putString("loadingNumber", "" + tnd.loadingNumber);
                                        bundle.putString("loadingTime", "" + tnd.loadingTime);
                                        bundle.putString("loadingImage", tnd.loadingImage);
                                        bundle.putString("transportNumber", tnd.transportationNumber);
                                        bundle.putString("startAddressCode", od.loadingAreaId);
                                        bundle.putString("endAddressCode", od.unloadAreaId);
                                        // freightHope is passed only while the waybill is in
                                        // status 2 and already loaded. Otherwise the key is left
                                        // out of the bundle.
                                        if (tnd.waybillStatus == 2 && tnd.isLoading == 1) {
                                            bundle.putInt("freightHope", tnd.freightHope);
                                        }
                                        bundle.putString("title", "查看装货");
                                        // View-only loading reuses the loading screen, told apart
                                        // by its title. A result under 1004 also triggers a
                                        // reload.
                                        startActivityForResult(new Intent(getContext(), ZhuangHuoActivity.class).putExtra("data", bundle), 1004);
                                    } else if (bean.name.equals("查看卸货")) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("orderId", tnd.id);
                                        bundle.putString("unloadImage", tnd.unloadImage);
                                        bundle.putString("unloadNumber", "" + tnd.unloadNumber);
                                        bundle.putString("unloadTime", tnd.unloadTime);
                                        bundle.putString("transportNumber", tnd.transportationNumber);
                                        bundle.putString("startAddressCode", od.loadingAreaId);
                                        bundle.putString("endAddressCode", od.unloadAreaId);
                                        if (tnd.waybillStatus == 2 && tnd.isLoading == 1) {
                                            bundle.putInt("freightHope", tnd.freightHope);
                                        }
                                        bundle.putString("title", "查看卸货");
                                        // View-only unloading reuses the unloading screen, and a
                                        // result under 1005 also triggers a reload.
                                        startActivityForResult(new Intent(getContext(), XieHuoActivity.class).putExtra("data", bundle), 1005);
                                    } else if (bean.name.equals("查看回单")) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("orderId", tnd.id);
                                        bundle.putString("receiptImage", tnd.receiptImage);
                                        bundle.putString("title", "查看回单");
                                        // Started without a request code, so returning from the
                                        // receipt screen does not refresh this one.
                                        startActivity(new Intent(getContext(), HuiDanShangChuanActivity.class).putExtra("data", bundle));
                                    } else if (bean.name.equals("指定司机")) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("orderId", tnd.id);
                                        // A driver chosen under code 1003 reloads the detail,
                                        // which may then show the assigned-driver card.
                                        startActivityForResult(new Intent(getContext(), ZhiDingSiJiActivity.class).putExtra("data", bundle), 1003);

                                    }
                                }
                            }
                        });
                        // The layout is horizontal with reverseLayout true, so the first operation
                        // sits at the far end. In a left-to-right layout that is the right edge.
                        rvbtn.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, true));
                        rvbtn.setAdapter(adapter);
                    }
                } catch (Exception ex) {
                    ex.toString();
                }
                // Sets the insurance label separately from the block above. A non-empty URL gives
                // "查看保单". Statuses 0–2 with both isUnload and isUpReceipt at 0 give "点击投保". Every
                // other case gives "未投保".
                try {
                    if (!TextUtils.isEmpty(tnd.insuranceUrl)) {
                        tv_hwbx.setText("查看保单");
                    } else {
                        if (tnd.waybillStatus == 0 || tnd.waybillStatus == 1 || tnd.waybillStatus == 2) {
                            if (tnd.isUnload == 0 && tnd.isUpReceipt == 0) {
                                tv_hwbx.setText("点击投保");
                            } else {
                                tv_hwbx.setText("未投保");
                            }
                        } else {
                            tv_hwbx.setText("未投保");
                        }
                    }
                } catch (Exception ex) {

                }

            }

        });
    }


    @Override
    protected void initThings(Bundle bundle) {
        // The launching intent must carry a "data" bundle. getBundleExtra returns null without it,
        // and this line then throws before any request is sent.
        orderId = getIntent().getBundleExtra("data").getString("orderId");
        getData();
        // The transport-agreement row depends on this build flag, not on server data.
        if (!BuildConfig.ShowBelsaTra)
            yunshuxieyi.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK result reloads. The five codes match the startActivityForResult calls
        // in the button handler, and any other code or a cancelled result leaves the screen
        // unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1001:
                case 1002:
                case 1003:
                case 1004:
                case 1005:
                    getData();
                    break;
            }
        }
    }
}
