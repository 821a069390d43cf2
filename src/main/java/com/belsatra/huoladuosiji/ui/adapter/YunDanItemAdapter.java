/*
 * Binds waybill records to list rows, choosing the status text and up to three action buttons from
 * waybillStatus, isLoading and isUnload, and from the logged-in user read through UserUtil. Each
 * action either opens a screen with a Bundle under the "data" extra, or sends a request through
 * OkUtil and reacts in its JsonCallback. Cancelling removes the row from the adapter's own data
 * once the server answers. Loading first asks the server how many orders the driver has running.
 * Because rows are recycled, every status branch sets the visibility of tv_action, tv_action1 and
 * tv_action2 again.
 */
package com.belsatra.huoladuosiji.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.belsatra.huoladuosiji.R;
import com.belsatra.huoladuosiji.bean.YunDanBean;
import com.belsatra.huoladuosiji.other.http.JsonCallback;
import com.belsatra.huoladuosiji.other.http.OkUtil;
import com.belsatra.huoladuosiji.other.http.ResponseBean;
import com.belsatra.huoladuosiji.ui.activity.CommentActivity;
import com.belsatra.huoladuosiji.ui.activity.CommentAddActivity;
import com.belsatra.huoladuosiji.ui.activity.XieHuoActivity;
import com.belsatra.huoladuosiji.ui.activity.ZhiDingSiJiActivity;
import com.belsatra.huoladuosiji.ui.activity.ZhuangHuoActivity;
import com.belsatra.huoladuosiji.utils.UserUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * BaseQuickAdapter inflates activity_lss_wodeyundan_item for each entry of the list given to the
 * constructor and calls convert to fill it.
 */
public class YunDanItemAdapter extends BaseQuickAdapter<YunDanBean, BaseViewHolder> {

    public YunDanItemAdapter(List<YunDanBean> data) {
        super(R.layout.activity_lss_wodeyundan_item, data);
    }

    /**
     * Runs on every bind, so each click listener is set again and captures the current item. User
     * fields checked directly here are read at bind time, while those inside listeners are read at
     * click time.
     */
    @Override
    protected void convert(BaseViewHolder helper, YunDanBean item) {
        helper.setText(R.id.huodanhao, "运单号:" + item.transportationNumber);
        helper.setText(R.id.startaddress, item.lineTitleLeft);
        helper.setText(R.id.endaddress, item.lineTitleRight);
        helper.setText(R.id.huozhuxinxi, "货主信息：" + item.shipperName);

        // The driver line shows only for users of type 1 on waybills that already have a driver
        // ID. In every other case dname is hidden and sijixinxi is not written.
        if (TextUtils.isEmpty(item.transportationDriverId)|| UserUtil.getInstance().getUserBean().getType() !=1) {
            helper.setGone(R.id.dname, false);
        } else {
            helper.setGone(R.id.dname, true);
            helper.setText(R.id.sijixinxi, "司机信息：" + item.transportationDriver + "  " + item.transportationPlate);
        }
        // With radioValue 2 the per-truck amount is shown: goodsName "coal", carryNumber 30 and
        // goodsUntis "t" give "coal 每车30t". Any other radioValue appends "车次配载" instead.
        helper.setText(R.id.huoyunleixing, item.goodsName + " " + (item.radioValue == 2 ? "每车" + item.carryNumber + item.goodsUntis : "车次配载"));

        // Status 2 with isLoading 0 is the waiting-to-load state. tv_action cancels, tv_action1
        // loads and tv_action2 dispatches a driver.
        if (item.waybillStatus == 2 && item.isLoading == 0) {
            helper.setText(R.id.daiqianxieyi, "待装车");
            helper.setText(R.id.tv_action, "取消订单");
            helper.setGone(R.id.tv_action, true);
            helper.setOnClickListener(R.id.tv_action, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancelling asks for confirmation first. The popup is destroyed when
                    // dismissed, so a new one is built on every tap.
                    new XPopup.Builder(mContext)
                            .isDestroyOnDismiss(true)
                            .asConfirm("", "确定取消订单？", new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    // Only the waybill id varies here. The reason text and
                                    // revocationReasonId "0" are the same for every cancellation
                                    // from this button.
                                    Map<String, String> pms = new HashMap<>();
                                    pms.put("id", item.id);
                                    pms.put("revocationReason", "司机主动取消");
                                    pms.put("revocationReasonId", "0");
                                    OkUtil.putJson("ntocc/tmsTransportNote/cancelOrder", pms, new JsonCallback<ResponseBean<String>>() {
                                        @Override
                                        public void onSuccess(ResponseBean<String> data) {
                                            ToastUtils.showShort("订单取消成功");
                                            // The row is looked up by the waybill's id when the
                                            // response arrives. A refresh meanwhile may have moved
                                            // it, replaced it with a fresh copy or left it out.
                                            for (int i = 0; i < getData().size(); i++) {
                                                if (item.id.equals(getData().get(i).id)) {
                                                    remove(i);
                                                    break;
                                                }
                                            }
                                        }
                                    });
                                }
                            })
                            .show();
                }
            });

            // The load button is hidden only when a type-1 user views a waybill assigned to a
            // different driver ID. Other users, and waybills with no driver or with the user's own
            // driver ID, get the button.
            if (UserUtil.getInstance().getUserBean().getType() == 1 && !TextUtils.isEmpty(item.transportationDriverId) && !item.transportationDriverId.equals(UserUtil.getInstance().getUserBean().getDriverId())) {
                helper.setGone(R.id.tv_action1, false);
            } else {
                helper.setText(R.id.tv_action1, "装车");
                helper.setGone(R.id.tv_action1, true);
                helper.setOnClickListener(R.id.tv_action1, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The bound plate is checked before any request, so a user without a
                        // vehicle never reaches the server call.
                        if (TextUtils.isEmpty(UserUtil.getInstance().getUserBean().getVehicleLicenseNumber())) {
                            ToastUtils.showShort("您还未绑定车辆，无法装车");
                            return;
                        }
                        Map<String, String> pms = new HashMap<>();
                        // The driver ID is read when the button is tapped, not when the row was
                        // bound.
                        pms.put("driverId", UserUtil.getInstance().getUserBean().getDriverId());
                        OkUtil.get("ntocc/tmsTransportNote/countRunOrder", pms, new JsonCallback<ResponseBean<Integer>>() {
                            @Override
                            public void onSuccess(ResponseBean<Integer> data) {
                                // Any positive count of running orders blocks loading: a count of
                                // 1 shows the toast and opens nothing, and only 0 opens the
                                // loading screen.
                                if (data.getResult() > 0) {
                                    ToastUtils.showShort("您有正在运输中的运单，请先完成");
                                } else {
                                    // This Bundle goes to ZhuangHuoActivity under the "data"
                                    // extra, with title "装货".
                                    Bundle bundle = new Bundle();
                                    bundle.putString("orderId", item.id);//运单ID
                                    bundle.putString("startAddressCode", item.loadingAreaId);//起始地编码
                                    // The detail address is appended only when non-empty, with no
                                    // separator. loadingName "Depot" with an empty loadingAddress
                                    // gives "Depot", and with "Gate 2" it gives "DepotGate 2".
                                    bundle.putString("startAddress", item.loadingName + (TextUtils.isEmpty(item.loadingAddress) ? "" : item.loadingAddress));//起始地
                                    bundle.putString("startLongitude", item.loadingLongitude);//起始地经度
                                    bundle.putString("startLatitude", item.loadingLatitude);//起始地纬度

                                    bundle.putString("endAddressCode", item.unloadAreaId);//目的地编码
                                    bundle.putString("endAddress", item.unloadName + (!TextUtils.isEmpty(item.unloadAddress) ? item.unloadAddress : ""));//目的地地址
                                    bundle.putString("endLongitude", item.unloadLongitude);//目的地经度
                                    bundle.putString("endLatitude", item.unloadLatitude);//目的地纬度

                                    bundle.putString("transportNumber", item.transportationNumber);//运单号
                                    // When the waybill has no plate or driver name yet, the
                                    // current user's bound plate and name fill in, so an
                                    // unassigned waybill is loaded under the user's own values.
                                    bundle.putString("transportationPlate", TextUtils.isEmpty(item.transportationPlate) ? UserUtil.getInstance().getUserBean().getVehicleLicenseNumber() : item.transportationPlate);//司机车牌号
                                    bundle.putString("transportationDriver", TextUtils.isEmpty(item.transportationDriver) ? UserUtil.getInstance().getUserBean().getDriverName() : item.transportationDriver);//司机名称
                                    bundle.putString("title", "装货");
                                    mContext.startActivity(new Intent(mContext, ZhuangHuoActivity.class)
                                            .putExtra("data", bundle));

                                }
                            }
                        });
                    }
                });
            }
            // Only type-1 users get the dispatch button. Its text is "派车" before a driver ID is
            // set and "重新派车" after.
            if (UserUtil.getInstance().getUserBean().getType() == 1) {
                if (TextUtils.isEmpty(item.transportationDriverId)) {
                    helper.setText(R.id.tv_action2, "派车");
                } else {
                    helper.setText(R.id.tv_action2, "重新派车");
                }
                helper.setGone(R.id.tv_action2, true);
                helper.setOnClickListener(R.id.tv_action2, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // Only the waybill id is passed, and the driver is chosen in
                        // ZhiDingSiJiActivity.
                        bundle.putString("orderId", item.id);

                        mContext.startActivity(new Intent(mContext, ZhiDingSiJiActivity.class)
                                .putExtra("data", bundle));
                    }
                });
            } else {
                helper.setGone(R.id.tv_action2, false);
            }
        } else if (item.waybillStatus == 2 && item.isLoading == 1 && item.isUnload == 0) {
            // Status 2, loaded and not unloaded, shows "运输中". Dispatch is hidden here whatever the
            // user type.
            helper.setText(R.id.daiqianxieyi, "运输中");
            helper.setGone(R.id.tv_action2, false);
            //未指定司机或指定的是当前司机时才可操作
            if (TextUtils.isEmpty(item.transportationDriverId) || item.transportationDriverId.equals(UserUtil.getInstance().getUserBean().getDriverId())) {
                helper.setText(R.id.tv_action, "卸车");
                helper.setText(R.id.tv_action1, "查看装货");
                helper.setGone(R.id.tv_action, true);
                helper.setGone(R.id.tv_action1, true);
                // Without a bound vehicle, binding ends here with both buttons shown and a listener
                // that only shows the toast on click, so a recycled row keeps no handler of an
                // earlier item. The listeners below are attached only when the user has a bound
                // vehicle.
                if (TextUtils.isEmpty(UserUtil.getInstance().getUserBean().getVehicleLicenseNumber())) {
                    View.OnClickListener noVehicle = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ToastUtils.showShort("您还未绑定车辆，无法装车");
                        }
                    };
                    helper.setOnClickListener(R.id.tv_action, noVehicle);
                    helper.setOnClickListener(R.id.tv_action1, noVehicle);
                    return;
                }
                // Viewing the load record passes the stored quantity, time and image. Quantity and
                // time are turned into strings by concatenation.
                helper.setOnClickListener(R.id.tv_action1, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("orderId", item.id);//运单ID
                        bundle.putString("loadingNumber", item.loadingNumber + "");//装货数量
                        bundle.putString("loadingTime", item.loadingTime + "");//装货时间
                        bundle.putString("loadingImage", item.loadingImage);//装车图片
                        bundle.putString("transportNumber", item.transportationNumber);//运单号
                        bundle.putString("startAddressCode", item.loadingAreaId);//起始地编码
                        bundle.putString("endAddressCode", item.unloadAreaId);//目的地编码
                        if (item.waybillStatus == 2 && item.isLoading == 1) {
                            bundle.putInt("freightHope", item.freightHope);
                        }
                        // This title is the same string ZhuangHuoAdapter compares against to hide
                        // its remove icons.
                        bundle.putString("title", "查看装货");
                        mContext.startActivity(new Intent(mContext, ZhuangHuoActivity.class)
                                .putExtra("data", bundle));
                    }
                });
                // Unloading passes XieHuoActivity the same address, coordinate, plate and driver
                // fields as the load button of the waiting state, with title "卸货".
                helper.setOnClickListener(R.id.tv_action, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("orderId", item.id);//运单ID
                        bundle.putString("startAddressCode", item.loadingAreaId);//起始地编码
                        bundle.putString("startAddress", item.loadingName + (TextUtils.isEmpty(item.loadingAddress) ? "" : item.loadingAddress));//起始地
                        bundle.putString("startLongitude", item.loadingLongitude);//起始地经度
                        bundle.putString("startLatitude", item.loadingLatitude);//起始地纬度

                        bundle.putString("endAddressCode", item.unloadAreaId);//目的地编码
                        bundle.putString("endAddress", item.unloadName + (!TextUtils.isEmpty(item.unloadAddress) ? item.unloadAddress : ""));//目的地地址
                        bundle.putString("endLongitude", item.unloadLongitude);//目的地经度
                        bundle.putString("endLatitude", item.unloadLatitude);//目的地纬度

                        bundle.putString("transportNumber", item.transportationNumber);//运单号
                        bundle.putString("transportationPlate", TextUtils.isEmpty(item.transportationPlate) ? UserUtil.getInstance().getUserBean().getVehicleLicenseNumber() : item.transportationPlate);//司机车牌号
                        bundle.putString("transportationDriver", TextUtils.isEmpty(item.transportationDriver) ? UserUtil.getInstance().getUserBean().getDriverName() : item.transportationDriver);//司机名称
                        bundle.putString("title", "卸货");
                        mContext.startActivity(new Intent(mContext, XieHuoActivity.class)
                                .putExtra("data", bundle));
                    }
                });
            } else {
                // A row assigned to another driver shows its status but no actions, because
                // tv_action2 was already hidden above.
                helper.setGone(R.id.tv_action, false);
                helper.setGone(R.id.tv_action1, false);
            }

        } else if (item.waybillStatus == 2 && item.isLoading == 1 && item.isUnload == 1) {
            // Status 2, loaded and unloaded, shows "已运达". Both buttons only open the recorded load
            // and unload details.
            helper.setText(R.id.daiqianxieyi, "已运达");
            helper.setGone(R.id.tv_action2, false);
            //未指定司机或指定的是当前司机时才可操作
            if (TextUtils.isEmpty(item.transportationDriverId) || item.transportationDriverId.equals(UserUtil.getInstance().getUserBean().getDriverId())) {
                helper.setText(R.id.tv_action, "查看卸货");
                helper.setText(R.id.tv_action1, "查看装货");
                helper.setGone(R.id.tv_action, true);
                helper.setGone(R.id.tv_action1, true);

                helper.setOnClickListener(R.id.tv_action1, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("orderId", item.id);//运单ID
                        bundle.putString("loadingNumber", item.loadingNumber + "");//装货数量
                        bundle.putString("loadingTime", item.loadingTime + "");//装货时间
                        bundle.putString("loadingImage", item.loadingImage);//装车图片
                        bundle.putString("transportNumber", item.transportationNumber);//运单号
                        bundle.putString("startAddressCode", item.loadingAreaId);//起始地编码
                        bundle.putString("endAddressCode", item.unloadAreaId);//目的地编码
                        if (item.waybillStatus == 2 && item.isLoading == 1) {
                            bundle.putInt("freightHope", item.freightHope);
                        }
                        bundle.putString("title", "查看装货");
                        mContext.startActivity(new Intent(mContext, ZhuangHuoActivity.class)
                                .putExtra("data", bundle));
                    }
                });
                // The unload view adds the stored image, quantity and time. unloadNumber is turned
                // into a string, while unloadTime is passed as it is.
                helper.setOnClickListener(R.id.tv_action, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("orderId", item.id);//运单ID
                        bundle.putString("unloadImage", item.unloadImage);//卸车图片
                        bundle.putString("unloadNumber", item.unloadNumber + "");//卸货数量
                        bundle.putString("unloadTime", item.unloadTime);//卸车时间
                        bundle.putString("transportNumber", item.transportationNumber);//运单号
                        bundle.putString("startAddressCode", item.loadingAreaId);//起始地编码
                        bundle.putString("endAddressCode", item.unloadAreaId);//目的地编码
                        bundle.putInt("freightHope", item.freightHope);
                        bundle.putString("title", "查看卸货");
                        mContext.startActivity(new Intent(mContext, XieHuoActivity.class)
                                .putExtra("data", bundle));
                    }
                });
            } else {
                helper.setGone(R.id.tv_action, false);
                helper.setGone(R.id.tv_action1, false);
            }

        } else if (item.waybillStatus == 9) {
            helper.setText(R.id.daiqianxieyi, "总控审核中");
            helper.setGone(R.id.tv_action, false);
            helper.setGone(R.id.tv_action1, false);
            helper.setGone(R.id.tv_action2, false);
        } else if (item.waybillStatus == 3) {
            // Status 3 awaits payment, and the single visible button sends a payment reminder.
            helper.setText(R.id.daiqianxieyi, "待支付");
            helper.setGone(R.id.tv_action, true);
            helper.setGone(R.id.tv_action1, false);
            helper.setGone(R.id.tv_action2, false);
            helper.setText(R.id.tv_action, "催款");
            helper.setOnClickListener(R.id.tv_action, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // isUrge 0 sends the reminder. Any other value only shows "已催款" and sends no
                    // request.
                    if (item.isUrge == 0) {
                        Map<String, String> pms = new HashMap<>();
                        pms.put("id", item.id);
                        OkUtil.putJson("ntocc/tmsTransportNote/urge", pms, new JsonCallback<ResponseBean>() {
                            @Override
                            public Context showLoadingDialog() {
                                return mContext;
                            }

                            @Override
                            public void onSuccess(ResponseBean data) {
                                // The toast shows the message from the server's response, not
                                // fixed text.
                                ToastUtils.showShort(data.getMessage());
                            }
                        });
                    } else {
                        ToastUtils.showShort("已催款");
                    }

                }
            });
        } else if (item.waybillStatus == 4) {
            // Status 4 is finished. tv_action offers a review while isEvaluateConsigner is 0, and
            // offers viewing reviews for any other value.
            helper.setText(R.id.daiqianxieyi, "已完成");
            helper.setGone(R.id.tv_action1, false);
            helper.setGone(R.id.tv_action2, false);
            if (item.isEvaluateConsigner == 0) {
                helper.setGone(R.id.tv_action, true);
                helper.setText(R.id.tv_action, "评价");
                helper.setOnClickListener(R.id.tv_action, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // A new review is keyed by the waybill id.
                        bundle.putString("orderId", item.id);
                        mContext.startActivity(new Intent(mContext, CommentAddActivity.class)
                                .putExtra("data", bundle));
                    }
                });
            } else {
                helper.setGone(R.id.tv_action, true);
                helper.setText(R.id.tv_action, "查看评价");
                helper.setOnClickListener(R.id.tv_action, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // Viewing reviews is keyed by transportationNumber, not by the id, and
                        // under a different Bundle key.
                        bundle.putString("transportationNumber", item.transportationNumber);
                        mContext.startActivity(new Intent(mContext, CommentActivity.class)
                                .putExtra("data", bundle));
                    }
                });
            }
        } else if (item.waybillStatus == 6) {
            // Status 6 is cancelled, with no actions.
            helper.setText(R.id.daiqianxieyi, "已取消");
            helper.setGone(R.id.tv_action, false);
            helper.setGone(R.id.tv_action1, false);
            helper.setGone(R.id.tv_action2, false);
        } else {
            // Any other status, such as 1 or 5, lands here. So does status 2 with isLoading 2, or
            // with isLoading 1 and isUnload 2. All three buttons are hidden.
            helper.setText(R.id.daiqianxieyi, "未知状态");
            helper.setGone(R.id.tv_action, false);
            helper.setGone(R.id.tv_action1, false);
            helper.setGone(R.id.tv_action2, false);
        }

    }

}
