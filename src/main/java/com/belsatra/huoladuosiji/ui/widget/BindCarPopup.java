/*
 * Centered popup that links a vehicle to a driver from a photo of a driving licence. Tapping the
 * image selects and uploads one photo, and its URL goes to an OCR request. The recognized plate
 * number is searched among unbound vehicles, and the first match is shown with its status. Confirm
 * then sends the binding request and reports the plate to BindCarListener. vehicleTypeId is the
 * shared state: a successful search sets it, error clears it, and confirm with it empty only
 * closes the popup.
 */
package com.belsatra.huoladuosiji.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.core.CenterPopupView;
import com.belsatra.huoladuosiji.R;
import com.belsatra.huoladuosiji.bean.CheLiangBean;
import com.belsatra.huoladuosiji.bean.XingShiZhengFrontBean;
import com.belsatra.huoladuosiji.other.http.JsonCallback;
import com.belsatra.huoladuosiji.other.http.ListBean;
import com.belsatra.huoladuosiji.other.http.OkUtil;
import com.belsatra.huoladuosiji.other.http.ResponseBean;
import com.belsatra.huoladuosiji.utils.PhoneUtils;
import com.belsatra.huoladuosiji.utils.UploadImageUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class BindCarPopup extends CenterPopupView {

    Context context;

    /**
     * driverId is sent as "id" when binding; vehicleTypeId stores the matched vehicle's id, and
     * empty means no match; vehicleLicenseNumber is the plate passed to the listener.
     */
    String driverId = "";
    String vehicleTypeId = "";
    String vehicleLicenseNumber = "";

    ImageView iv_upload;
    ProgressBar pb_img;
    TextView tv_note;
    LinearLayout ll_car_info;
    TextView tv_car_num;
    TextView tv_phone;
    TextView tv_status;
    TextView tv_cancel;
    TextView tv_confirm;

    public interface BindCarListener{
        /**
         * Called after a successful bind, with the matched vehicle's plate number.
         */
        void bindSuccess(String number);
    }

    BindCarListener bindCarListener;

    public BindCarPopup(Context context,String driverId,BindCarListener listener) {
        super(context);
        this.context = context;
        this.driverId = driverId;
        this.bindCarListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_bind_car;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        iv_upload = findViewById(R.id.iv_upload);
        pb_img = findViewById(R.id.pb_img);
        tv_note = findViewById(R.id.tv_note);
        ll_car_info = findViewById(R.id.ll_car_info);
        tv_car_num = findViewById(R.id.tv_car_num);
        tv_phone = findViewById(R.id.tv_phone);
        tv_status = findViewById(R.id.tv_status);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_confirm = findViewById(R.id.tv_confirm);
        iv_upload.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks the selector for one image; onSuccess receives the uploaded image string
                // and the local file, shows the file, and sends the string to OCR.
                UploadImageUtil.getInstance().startSelector(context, 1, new UploadImageUtil.OnUpdateImgListener() {
                    @Override
                    public void onSuccess(String qiniuImgString, File img) {
                        Glide.with(context).load(img).centerCrop().placeholder(R.drawable.driving_license).into(iv_upload);
                        XingShiZhengOCR(qiniuImgString);
                        // The progress bar shown here is hidden by searchNum's onFinish or by
                        // error.
                        pb_img.setVisibility(VISIBLE);
                    }
                });
            }
        });

        tv_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tv_confirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty id means no vehicle matched or the last step failed, so confirm only
                // closes the popup.
                if(TextUtils.isEmpty(vehicleTypeId)){
                    dismiss();
                }else {
                    bind();
                }
            }
        });
    }

    public void XingShiZhengOCR(String url) {
        Map<String,String> map = new HashMap<>();
        map.put("travelLicenseImgUrl",url);
        map.put("vehicleLicenseSide","front");
        OkUtil.post("https://ocr.example:8081/ocrsAction/travelLicense", map, new JsonCallback<XingShiZhengFrontBean>() {
            @Override
            public void onSuccess(XingShiZhengFrontBean bean) {
                // Recognition counts only when the words result and its creation date are present;
                // the plate is then read from the num words. Any other result goes to error, which
                // clears the chosen vehicle.
                if (bean.getWordsResult() != null && bean.getWordsResult().getXingShiCreateDate() != null) {
                    searchNum(bean.getWordsResult().getNum().getWords());
                } else {
                    error("证件识别失败，请重新上传并确保图片清晰");
                }
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
                error("服务器错误");
            }
        });
    }
    public void searchNum(String inputNumber) {
        Map<String,String> map = new HashMap<>();
        map.put("vehicleLicenseNumber",inputNumber);
        OkUtil.get("ntocc/tmsVehicle/queryUnBindList", map, new JsonCallback<ResponseBean<ListBean<CheLiangBean>>>() {
            @Override
            public void onSuccess(ResponseBean<ListBean<CheLiangBean>> bean) {
                // A nonzero total uses only the first record, even if several vehicles match.
                if (bean.getResult().getTotal() != 0) {
                    //显示匹配的车辆信息
                    tv_note.setText("查询到的车辆：");
                    tv_note.setTextColor(getResources().getColor(R.color._xpopup_content_color));
                    tv_note.setVisibility(VISIBLE);
                    CheLiangBean cheLiangBean = bean.getResult().getRecords().get(0);
                    vehicleLicenseNumber = cheLiangBean.vehicleLicenseNumber;
                    tv_car_num.setText(cheLiangBean.vehicleLicenseNumber);
                    tv_phone.setText(PhoneUtils.phoneEncrypt(cheLiangBean.vehicleOwnerPhone));
                    // An already bound vehicle disables confirm whatever its audit state.
                    // Otherwise audit 0, 1 and unknown values enable confirm, and 2 disables it;
                    // for example, bindingStatus 0 with auditStatus 2 leaves confirm disabled.
                    if(cheLiangBean.bindingStatus == 1){
                        tv_status.setText("已绑定");
                        tv_confirm.setEnabled(false);
                    }else {
                        if(cheLiangBean.auditStatus == 0){
                            tv_status.setText("待审核");
                            tv_confirm.setEnabled(true);
                        }else if(cheLiangBean.auditStatus == 1){
                            tv_status.setText("审核通过");
                            tv_confirm.setEnabled(true);
                        }else if(cheLiangBean.auditStatus == 2){
                            tv_status.setText("审核被拒");
                            tv_confirm.setEnabled(false);
                        }else {
                            tv_status.setText("未知状态");
                            tv_confirm.setEnabled(true);
                        }
                    }
                    // The id is stored even when confirm is disabled; the disabled button is what
                    // prevents binding.
                    vehicleTypeId = cheLiangBean.id;
                    ll_car_info.setVisibility(VISIBLE);
                } else {
                    // Clears the plate here, while error clears the id, so a later confirm only
                    // dismisses.
                    vehicleLicenseNumber = "";
                    error("没有在库中查询到对应车辆");
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Hiding the bar here covers the match path, and error also hides it on the
                // failure paths.
                pb_img.setVisibility(GONE);
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
                error("服务器错误");
            }
        });
    }

    private void bind(){
        Map<String,String> map = new HashMap<>();
        map.put("id",driverId);
        // vehicleTypeId carries the id stored from the matched vehicle in searchNum.
        map.put("vehicleTypeId",vehicleTypeId);
        OkUtil.putJson("ntocc/tmsDriver/binding", map, new JsonCallback<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean bean) {
                dismiss();
                // The listener comes from the constructor and is called after the popup is
                // dismissed.
                bindCarListener.bindSuccess(vehicleLicenseNumber);
            }

            @Override
            public Context showLoadingDialog() {
                return context;
            }
        });
    }

    /**
     * Resets the popup to the no-vehicle state: it clears the id so confirm only closes, shows the
     * message in red, and hides the progress bar and vehicle details.
     */
    private void error(String msg){
        vehicleTypeId = "";
        tv_note.setText(msg);
        tv_note.setTextColor(Color.RED);
        tv_note.setVisibility(VISIBLE);
        pb_img.setVisibility(GONE);
        ll_car_info.setVisibility(GONE);
    }
}
