/*
 * Runs a form screen that either creates a vehicle record or shows and edits an existing one,
 * which arrives as a CheLiangBean under "CarInfo" in the intent's "data" bundle. initThings loads
 * the picker dictionaries into cheLiangInfo, fills the form from the passed record and may lock
 * it. Taps reach onClick, which opens date pickers, option pickers or the image selector. Each
 * chosen image is uploaded and its URL is stored in a slot field picked by imgFlag. Licence images
 * then go to an OCR service, whose reply prefills fields and is kept in driveringOCR or
 * trailerOCR. addCar checks the inputs in a fixed order, builds one flat parameter map, posts it
 * as an add or an edit, and finishes with RESULT_OK on success.
 */
package com.belsatra.huoladuosiji.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.GsonBuilder;
import com.belsatra.huoladuosiji.R;
import com.belsatra.huoladuosiji.bean.CheLiangBean;
import com.belsatra.huoladuosiji.bean.CheLiangInfoBean;
import com.belsatra.huoladuosiji.bean.SelectBean;
import com.belsatra.huoladuosiji.bean.XingShiZhengBackBean;
import com.belsatra.huoladuosiji.bean.XingShiZhengBean;
import com.belsatra.huoladuosiji.bean.XingShiZhengFrontBean;
import com.belsatra.huoladuosiji.other.http.JsonCallback;
import com.belsatra.huoladuosiji.other.http.OkUtil;
import com.belsatra.huoladuosiji.other.http.ResponseBean;
import com.belsatra.huoladuosiji.ui.activity.base.ToolBarActivity;
import com.belsatra.huoladuosiji.utils.DateUtils;
import com.belsatra.huoladuosiji.utils.UploadImageUtil;

import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//新增车辆
public class XinZengCheLiangActivity extends ToolBarActivity {
    /**
     * Heading text for this screen. It is only changed to the edit-mode title when a stored record
     * was passed in.
     */
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.img_baaaack)
    ImageView img_baaaack;

    //行驶证照片
    @BindView(R.id.iv_xingshizheng)
    ImageView iv_xingshizheng;
    /**
     * Issue date of the driving licence. It is filled by selectDay, by front-side OCR or from the
     * stored record, and addCar requires it.
     */
    @BindView(R.id.tv_create_date)
    TextView tv_create_date;
    @BindView(R.id.tv_exp_date)
    TextView tv_exp_date;
    @BindView(R.id.iv_xingshizheng_fuye)
    ImageView iv_xingshizheng_fuye;

    //挂车行驶证照片正面
    @BindView(R.id.iv_guache)
    ImageView iv_guache;
    @BindView(R.id.iv_guache_fuye)
    ImageView iv_guache_fuye;
    /**
     * Hidden by default. It is only shown, with the rejection reason, when an existing record has
     * auditStatus 2.
     */
    @BindView(R.id.tv_refuse_log)
    TextView tv_refuse_log;

    /**
     * Uploaded URLs for each image slot. They start as empty strings because addCar tests them
     * with isEmpty and equals(""). selectImage or the stored record in initThings overwrites them.
     */
    String xingshizhengurl = "";
    String xingshizhengurl2 = "";
    //行驶证挂车照片正面反面
    String trailerFrontUrl = "";
    String trailerBackUrl = "";

    String daoluxukezhengurl = "";
    String yingyezhizhaourl = "";
    String cheliangurl = "";
    /**
     * Picks which image slot the next upload fills: 0 licence main page, 1 licence secondary page,
     * 2 road transport permit, 3 vehicle photo, 4 business licence, 5 trailer licence front, 6
     * trailer licence back. onClick sets it just before selectImage. The upload callback and both
     * OCR callbacks read it later.
     */
    int imgFlag = 0;

    /**
     * One handler serves every bound clickable view. Image taps set imgFlag before opening the
     * selector. Option fields pass their dictionary list from cheLiangInfo, or the local
     * paifangList, along with the view id, so select knows which field pair to fill.
     */
    @OnClick({R.id.img_baaaack, R.id.tv_create_date, R.id.tv_exp_date, R.id.iv_xingshizheng, R.id.iv_xingshizheng_fuye, R.id.tv_car_type, R.id.tv_rongji, R.id.tv_chepai_color, R.id.tv_chechang,
            R.id.iv_guache, R.id.iv_guache_fuye, R.id.tv_xinzeng, R.id.tv_nengyuan_type, R.id.tv_chezhou_count, R.id.iv_xukezheng, R.id.iv_yingyezhizhao, R.id.iv_car,
            R.id.ll_more_info_title, R.id.tv_xuekezhengriqi, R.id.tv_zhuceriqi, R.id.tv_paifang, R.id.ll_car_more})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_create_date://行驶证发证日期
                selectDay(tv_create_date);
                break;
            case R.id.iv_xingshizheng_fuye://行驶证副页
                // Secondary licence page: its upload goes on to back-side OCR.
                imgFlag = 1;
                selectImage();
                break;
            case R.id.iv_xukezheng://道路运输经营许可证
                imgFlag = 2;
                selectImage();
                break;
            case R.id.iv_car://车辆照片
                imgFlag = 3;
                selectImage();
                break;
            case R.id.iv_yingyezhizhao://营业执照
                imgFlag = 4;
                selectImage();
                break;
            case R.id.iv_xingshizheng://行驶证主页
                // Main licence page: its upload goes on to front-side OCR.
                imgFlag = 0;
                selectImage();
                break;
            case R.id.iv_guache://挂车行驶证正面
                imgFlag = 5;
                selectImage();
                break;
            case R.id.iv_guache_fuye://挂车行驶证反面
                imgFlag = 6;
                selectImage();
                break;
            case R.id.img_baaaack:
                finish();
                break;
            case R.id.tv_chepai_color://车牌颜色
                // The plate colour list comes from the dictionary loaded in initThings.
                select(v.getId(), cheLiangInfo.getVehicleColor());
                break;
            case R.id.tv_exp_date://行驶证到期时间
                selectDay(tv_exp_date);
                break;
            case R.id.tv_car_type://车辆类型
                select(v.getId(), cheLiangInfo.getCarTypes());
                break;
            case R.id.tv_rongji://容积
                select(v.getId(), cheLiangInfo.getVolume());
                break;
            case R.id.tv_nengyuan_type://能源类型
                select(v.getId(), cheLiangInfo.getNengyuanleixing());
                break;
            case R.id.tv_chezhou_count://轴数
                select(v.getId(), cheLiangInfo.getAxlenum());
                break;
            // Submit button. It adds or edits depending on whether preCarInfo is set.
            case R.id.tv_xinzeng:
                addCar();
                break;
            case R.id.tv_chechang://车队长
                select(v.getId(), cheLiangInfo.getCarLength());
                break;
            case R.id.ll_more_info_title://更多信息标题
                // Toggles the extra-info section. The arrow shows down while the section is open
                // and up while it is closed.
                if (ll_more_info.getVisibility() == View.GONE) {
                    ll_more_info.setVisibility(View.VISIBLE);
                    iv_more_info.setImageResource(R.mipmap.picker_arrow_down);
                } else {
                    ll_more_info.setVisibility(View.GONE);
                    iv_more_info.setImageResource(R.mipmap.picker_arrow_up);
                }
                break;
            case R.id.ll_car_more://车辆更多信息
                // Same toggle for the vehicle details section. addCar also forces this section
                // open when one of its fields fails validation.
                if (ll_car_info.getVisibility() == View.GONE) {
                    ll_car_info.setVisibility(View.VISIBLE);
                    iv_more_info1.setImageResource(R.mipmap.picker_arrow_down);
                } else {
                    ll_car_info.setVisibility(View.GONE);
                    iv_more_info1.setImageResource(R.mipmap.picker_arrow_up);
                }
                break;
            case R.id.tv_xuekezhengriqi://道路运输经营许可证到期日期
                selectDay(tv_xuekezhengriqi);
                break;
            case R.id.tv_zhuceriqi://注册日期
                selectDay(tv_zhuceriqi);
                break;
            case R.id.tv_paifang://排放标准
                select(v.getId(), paifangList);
                break;
        }
    }

    /**
     * 选择日期
     */
    private void selectDay(TextView tv) {
        // The picker always opens on the current date, not on the date already shown in tv.
        Calendar selectedDate = Calendar.getInstance();
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Written as zero-padded year-month-day. This is the same pattern the OCR dates
                // are converted to, so both sources look alike in the field.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                tv.setText(TimeUtils.date2String(date, formatter));
            }
        }).setItemVisibleCount(5)
                .setContentTextSize(16)
                .setDate(selectedDate)
                .setLineSpacingMultiplier(2.0f)
                .build();
        hideSoftMethod(tv);
        pvTime.show();
    }

    /**
     * Shows a single-level option picker over list, and only the first-level index is used. The
     * view id decides which id/text field pair the choice fills, so addCar can send both the
     * dictionary id and its display text.
     */
    private void select(int id, List<SelectBean> list) {
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                SelectBean selectBean = list.get(options1);
                switch (id) {
                    case R.id.tv_paifang://排放标准
                        // Emission standard items are built from text only, so only the text is
                        // kept.
                        vehicleStandard = selectBean.getItemText();
                        tv_paifang.setText(selectBean.getItemText());
                        break;
                    case R.id.tv_car_type://车辆类型
                        vehicleTypeId = selectBean.getId();
                        vehicleTypeName = selectBean.getItemText();
                        tv_car_type.setText(selectBean.getItemText());
                        // A car type with a non-empty description counts as needing a trailer.
                        // isGuaChe is set and the trailer section appears, and that visibility
                        // makes addCar require the trailer photos and plate number.
                        if (TextUtils.isEmpty(selectBean.getDescription())) {
                            isGuaChe = false;
                            ll_guache.setVisibility(View.GONE);
                        } else {
                            isGuaChe = true;
                            ll_guache.setVisibility(View.VISIBLE);
                        }
                        break;
                    case R.id.tv_chepai_color://车牌颜色
                        vehicleLicenseColorId = selectBean.getId();
                        vehicleLicenseColor = selectBean.getItemText();
                        tv_chepai_color.setText(selectBean.getItemText());
                        break;
                    case R.id.tv_nengyuan_type://车辆能源
                        vehicleEnergyTypeId = selectBean.getId();
                        vehicleEnergyType = selectBean.getItemText();
                        tv_nengyuan_type.setText(selectBean.getItemText());
                        break;
                    case R.id.tv_rongji://容积
                        volumeId = selectBean.getId();
                        volume = selectBean.getItemText();
                        tv_rongji.setText(selectBean.getItemText());
                        break;
                    case R.id.tv_chezhou_count://车轴
                        // Only the first character of the item text is kept as the axle count. An
                        // item whose text starts with "3" gives axlenum "3".
                        axlenum = selectBean.getItemText().substring(0, 1);
                        tv_chezhou_count.setText(selectBean.getItemText());
                        break;
                    case R.id.tv_chechang://车队长
                        motorcadeCaptainId = selectBean.getId();
                        motorcadeCaptainName = selectBean.getItemText();
                        tv_chechang.setText(selectBean.getItemText());
                        break;
                }
            }
        }).setTitleText("准驾车型")
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setTitleSize(16)
                .setContentTextSize(16)
                .build();
        // The list is handed over after build and before show, so the picker has its items when it
        // opens.
        pvOptions.setPicker(list);
        hideSoftMethod(findViewById(id));
        pvOptions.show();
    }

    @BindView(R.id.et_chepaihao)
    EditText et_chepaihao;
    @BindView(R.id.et_suoyouren)
    EditText et_suoyouren;
    @BindView(R.id.et_suoyouren_phone)
    EditText et_suoyouren_phone;
    @BindView(R.id.et_vehicle_weight)
    EditText et_vehicle_weight;
    @BindView(R.id.et_total_weight)
    EditText et_total_weight;
    @BindView(R.id.et_suoyouren_address)
    EditText et_suoyouren_address;
    @BindView(R.id.et_beizhu)
    EditText et_beizhu;
    @BindView(R.id.et_fadongji_code)
    EditText et_fadongji_code;
    @BindView(R.id.et_zhongduanhao)
    EditText et_zhongduanhao;
    @BindView(R.id.et_shibie_code)
    EditText et_shibie_code;
    @BindView(R.id.et_xingzhi)
    EditText et_xingzhi;
    @BindView(R.id.et_pinpaixinghao)
    EditText et_pinpaixinghao;
    @BindView(R.id.tv_car_type)
    TextView tv_car_type;
    @BindView(R.id.tv_rongji)
    TextView tv_rongji;
    @BindView(R.id.tv_zhuceriqi)
    TextView tv_zhuceriqi;
    @BindView(R.id.tv_nengyuan_type)
    TextView tv_nengyuan_type;
    @BindView(R.id.et_waikuochicun)
    EditText et_waikuochicun;
    @BindView(R.id.et_jiaoyanjilu)
    EditText et_jiaoyanjilu;

    @BindView(R.id.et_guachepaizhaohao)
    EditText et_guachepaizhaohao;

    @BindView(R.id.et_xuekezhenghao)
    EditText et_xuekezhenghao;

    @BindView(R.id.tv_chepai_color)
    TextView tv_chepai_color;
    @BindView(R.id.tv_paifang)
    TextView tv_paifang;

    @BindView(R.id.ll_car_info)
    LinearLayout ll_car_info;
    @BindView(R.id.ll_guache)
    LinearLayout ll_guache;

    @BindView(R.id.tv_chezhou_count)
    TextView tv_chezhou_count;
    @BindView(R.id.tv_chechang)
    TextView tv_chechang;

    @BindView(R.id.iv_car)
    ImageView iv_car;
    @BindView(R.id.tv_xinzeng)
    TextView tv_xinzeng;
    @BindView(R.id.tv_xuekezhengriqi)
    TextView tv_xuekezhengriqi;
    @BindView(R.id.iv_xukezheng)
    ImageView iv_xukezheng;
    @BindView(R.id.iv_yingyezhizhao)
    ImageView iv_yingyezhizhao;

    @BindView(R.id.tv_gcpzh_title)
    TextView tv_gcpzh_title;

    @BindView(R.id.tv_gc_title)
    TextView tv_gc_title;
    @BindView(R.id.tv_paifang_title)
    TextView tv_paifang_title;
    @BindView(R.id.iv_more_info1)
    ImageView iv_more_info1;
    @BindView(R.id.ll_more_info)
    LinearLayout ll_more_info;
    @BindView(R.id.iv_more_info)
    ImageView iv_more_info;


    @BindView(R.id.tv_hongdian1)
    TextView tv_hongdian1;
    @BindView(R.id.tv_hongdian2)
    TextView tv_hongdian2;
    @BindView(R.id.tv_hongdian3)
    TextView tv_hongdian3;

    /**
     * Gives the base toolbar an empty title. This screen's heading is tv_title, set in initThings
     * for edit mode.
     */
    @Override
    protected CharSequence provideTitle() {
        return "";
    }

    //选择照片
    private void selectImage() {
        // Opens the selector for one image. The listener gets the uploaded URL and the local file.
        // The preview loads the local file, so it does not wait on a download. Slots 0, 1, 5 and 6
        // leave the loading dialog open for their OCR call's onFinish to close. Every other slot
        // closes it here.
        UploadImageUtil.getInstance().startSelector(this, 1, new UploadImageUtil.OnUpdateImgListener() {

            @Override
            public void onSuccess(String url, File file) {
                // imgFlag is read when the upload finishes, so it still holds the slot chosen by
                // the tap that started it.
                if (imgFlag == 0) {
                    xingshizhengurl = url;//行驶证主页
                    Glide.with(getContext())
                            .load(file)
                            .centerCrop()
                            .placeholder(R.drawable.driving_license)
                            .error(R.drawable.driving_license)
                            .into(iv_xingshizheng);
                    //行驶证OCR
                    XingShiZhengOCR(url);
                } else if (imgFlag == 1) {
                    xingshizhengurl2 = url;//行驶证副页
                    Glide.with(getContext())
                            .load(file)
                            .centerCrop()
                            .placeholder(R.drawable.driving_license)
                            .error(R.drawable.driving_license)
                            .into(iv_xingshizheng_fuye);
                    XingShiZhengBackOCR(url);
                } else if (imgFlag == 2) {
                    daoluxukezhengurl = url;//道路运输许可证
                    Glide.with(getContext())
                            .load(file)
                            .centerCrop()
                            .placeholder(R.drawable.transport_license)
                            .error(R.drawable.transport_license)
                            .into(iv_xukezheng);
                    // No OCR for this slot, so the dialog is closed at once.
                    dismissDialog();
                } else if (imgFlag == 3) {
                    cheliangurl = url;//车辆照片
                    Glide.with(getContext())
                            .load(file)
                            .centerCrop()
                            .placeholder(R.drawable.carpeople_lisence)
                            .error(R.drawable.carpeople_lisence)
                            .into(iv_car);
                    dismissDialog();
                } else if (imgFlag == 4) {
                    yingyezhizhaourl = url;//营业执照
                    Glide.with(getContext())
                            .load(file)
                            .centerCrop()
                            .placeholder(R.drawable.business_license)
                            .error(R.drawable.business_license)
                            .into(iv_yingyezhizhao);
                    dismissDialog();
                } else if (imgFlag == 5) {
                    // The trailer front uses the same front-side OCR as the main licence.
                    // XingShiZhengOCR tells them apart by imgFlag, which is 5 here and so takes
                    // its trailer branch.
                    trailerFrontUrl = url;//挂车行驶证正面
                    Glide.with(getContext())
                            .load(file)
                            .centerCrop()
                            .placeholder(R.drawable.driving_license)
                            .error(R.drawable.driving_license)
                            .into(iv_guache);
                    //行驶证OCR
                    XingShiZhengOCR(url);
                } else if (imgFlag == 6) {
                    // The trailer back goes through back-side OCR with imgFlag 6, which takes its
                    // trailer branch and only copies the size.
                    trailerBackUrl = url;//挂车行驶证反面
                    Glide.with(getContext())
                            .load(file)
                            .centerCrop()
                            .placeholder(R.drawable.driving_license)
                            .error(R.drawable.driving_license)
                            .into(iv_guache_fuye);
                    XingShiZhengBackOCR(url);
                } else {
                    // Covers any flag outside 0 to 6: nothing is stored, and the dialog is just
                    // closed.
                    dismissDialog();
                }
            }
        });
    }

    //行驶证与挂车行驶证OCR识别结果
    XingShiZhengBean driveringOCR = new XingShiZhengBean();
    /**
     * Each bean collects the front and back OCR replies for one licence, and addCar serialises it
     * to JSON. If no OCR ran, it is sent as the empty bean created here.
     */
    XingShiZhengBean trailerOCR = new XingShiZhengBean();

    //行驶证主页识别
    public void XingShiZhengOCR(String url) {
        // Posts the uploaded URL for front-side recognition. A reply counts as usable only when
        // its words result and issue date are both present. Otherwise a toast asks for a clearer
        // picture and no field changes.
        Map<String, String> params = new HashMap<>();
        params.put("travelLicenseImgUrl", url);
        params.put("vehicleLicenseSide", "front");
        OkUtil.post("https://ocr.example:8081/ocrsAction/travelLicense", params, new JsonCallback<XingShiZhengFrontBean>() {
            @Override
            public void onSuccess(XingShiZhengFrontBean xingShiZhengFrontBean) {
                if (xingShiZhengFrontBean.getWordsResult() != null && xingShiZhengFrontBean.getWordsResult().getXingShiCreateDate() != null) {
                    // imgFlag is read when the response arrives. A value of 0 fills the
                    // main-licence fields. Any other value, in practice 5, stores the reply as
                    // trailer data and only fills the trailer plate field.
                    if (imgFlag == 0) {
                        driveringOCR.setFrontInfo(xingShiZhengFrontBean);
                        //行驶证
                        tv_create_date.setText(DateUtils.dateConvertion(xingShiZhengFrontBean.getWordsResult().getXingShiCreateDate().getWords(), "yyyy-MM-dd"));
                        et_chepaihao.setText(xingShiZhengFrontBean.getWordsResult().getNum().getWords());
                        et_suoyouren.setText(xingShiZhengFrontBean.getWordsResult().getName().getWords());

                        // Matches the recognised car type against the dictionary by exact text.
                        // With no match, the earlier type choice and trailer state stay unchanged.
                        // This needs cheLiangInfo to hold the loaded dictionary already.
                        List<SelectBean> carTypes = cheLiangInfo.getCarTypes();
                        for (int i = 0; i < carTypes.size(); i++) {
                            if (carTypes.get(i).getItemText().equals(xingShiZhengFrontBean.getWordsResult().getCarType().getWords())) {
                                vehicleTypeId = carTypes.get(i).getId();
                                vehicleTypeName = carTypes.get(i).getItemText();
                                tv_car_type.setText(carTypes.get(i).getItemText());
                                if (TextUtils.isEmpty(carTypes.get(i).getDescription())) {
                                    isGuaChe = false;
                                    ll_guache.setVisibility(View.GONE);
                                } else {
                                    isGuaChe = true;
                                    ll_guache.setVisibility(View.VISIBLE);
                                }
                                break;
                            }
                        }


                        et_suoyouren_address.setText(xingShiZhengFrontBean.getWordsResult().getAddress().getWords());
                        et_fadongji_code.setText(xingShiZhengFrontBean.getWordsResult().getEngCode().getWords());
                        et_shibie_code.setText(xingShiZhengFrontBean.getWordsResult().getCarCode().getWords());
                        et_xingzhi.setText(xingShiZhengFrontBean.getWordsResult().getUseType().getWords());
                        et_pinpaixinghao.setText(xingShiZhengFrontBean.getWordsResult().getModel().getWords());
                        // The registration date is converted to the same yyyy-MM-dd pattern as the
                        // issue date.
                        tv_zhuceriqi.setText(DateUtils.dateConvertion(xingShiZhengFrontBean.getWordsResult().getRegDate().getWords(), "yyyy-MM-dd"));
                    } else {
                        trailerOCR.setFrontInfo(xingShiZhengFrontBean);
                        //挂车行驶证
                        et_guachepaizhaohao.setText(xingShiZhengFrontBean.getWordsResult().getNum().getWords());

                    }

                } else {
                    toast("证件识别失败，请重新上传并确保图片清晰");
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Closes the loading dialog that selectImage left open for OCR-backed images.
                dismissDialog();
            }
        });
    }

    //行驶证副页识别
    public void XingShiZhengBackOCR(String url2) {
        // Same service with side "back". A reply is usable only when its words result and
        // verification code exist. imgFlag 1 fills energy type, weights, remarks, size and check
        // record. Any other value, in practice 6, keeps the reply as trailer data.
        Map<String, String> params = new HashMap<>();
        params.put("travelLicenseImgUrl", url2);
        params.put("vehicleLicenseSide", "back");
        //行驶证访问
        OkUtil.post("https://ocr.example:8081/ocrsAction/travelLicense", params, new JsonCallback<XingShiZhengBackBean>() {
            @Override
            public void onSuccess(XingShiZhengBackBean xingShiZhengBackBean) {
                if (xingShiZhengBackBean.getWordsResult() != null && xingShiZhengBackBean.getWordsResult().getVerCode() != null) {
                    if (imgFlag == 1) {
                        driveringOCR.setBackInfo(xingShiZhengBackBean);
                        //能源类型
                        List<SelectBean> nengyuanleixing = cheLiangInfo.getNengyuanleixing();
                        for (int j = 0; j < nengyuanleixing.size(); j++) {
                            if (nengyuanleixing.get(j).getItemText().equals(xingShiZhengBackBean.getWordsResult().getEngType().getWords())) {
                                vehicleEnergyTypeId = nengyuanleixing.get(j).getId();
                                vehicleEnergyType = nengyuanleixing.get(j).getItemText();
                                tv_nengyuan_type.setText(nengyuanleixing.get(j).getItemText());
                                break;
                            }
                        }

                        //核定载质量
                        et_vehicle_weight.setText(formatWeight(xingShiZhengBackBean.getWordsResult().getQianYinWeight().getWords()));
                        //整车总质量
                        et_total_weight.setText(formatWeight(xingShiZhengBackBean.getWordsResult().getQianYinWeight().getWords(), xingShiZhengBackBean.getWordsResult().getWeight().getWords()));

                        et_beizhu.setText(xingShiZhengBackBean.getWordsResult().getBeizhu().getWords());
                        et_waikuochicun.setText(xingShiZhengBackBean.getWordsResult().getSize().getWords());
                        et_jiaoyanjilu.setText(xingShiZhengBackBean.getWordsResult().getLog().getWords());
                    } else {
                        // For a trailer only the size is copied, and it overwrites any dimensions
                        // already filled from the main licence.
                        et_waikuochicun.setText(xingShiZhengBackBean.getWordsResult().getSize().getWords());
                        trailerOCR.setBackInfo(xingShiZhengBackBean);

                    }
                } else {
                    // Shown when the reply lacks the verification code. The form is left as it
                    // was.
                    toast("证件识别失败，请重新上传并确保图片清晰");
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissDialog();
            }
        });
    }


    /**
     * Removes every "kg", checks that the rest is an unsigned decimal such as "1500" or "1500.5",
     * and divides by 1000. "#.###" keeps at most three decimals and drops trailing zeros, so
     * "1234kg" gives "1.234" and "2000kg" gives "2". Inputs such as "-5kg" or "1,500kg" fail the
     * check and return "".
     */
    private String formatWeight(String weight) {
        if (!weight.replace("kg", "").trim().matches("\\d+(\\.\\d+)?")) {
            return "";
        }
        // 去除单位kg并转换为double
        double dValue = Double.parseDouble(weight.replace("kg", ""));
        // 格式化为最多保留三位小数的字符串
        DecimalFormat df = new DecimalFormat("#.###");
        return df.format(dValue / 1000);
    }

    /**
     * Both readings must pass the same unsigned-decimal check, or the result is "". Otherwise
     * their kilogram sum is converted to tons with at most three decimals.
     */
    private String formatWeight(String weight1, String weight2) {
        if (!weight1.replace("kg", "").trim().matches("\\d+(\\.\\d+)?") || !weight2.replace("kg", "").trim().matches("\\d+(\\.\\d+)?")) {
            return "";
        }
        // 去除单位kg并转换为double
        double dValue1 = Double.parseDouble(weight1.replace("kg", ""));
        double dValue2 = Double.parseDouble(weight2.replace("kg", ""));

        // 格式化为最多保留三位小数的字符串
        DecimalFormat df = new DecimalFormat("#.###");
        return df.format((dValue1 + dValue2) / 1000);
    }

    /**
     * Set together with ll_guache's visibility whenever a car type is picked, recognised or
     * matched from the stored record. addCar decides on the section's visibility instead.
     */
    boolean isGuaChe = false;

    @Override
    protected void initThings(Bundle bundle) {
        //paifangList
        paifangList = new ArrayList<>();
        // Emission standards are a fixed local list. Their items carry text only, so select keeps
        // just the text.
        paifangList.add(new SelectBean("国三"));
        paifangList.add(new SelectBean("国四"));
        paifangList.add(new SelectBean("国五"));
        paifangList.add(new SelectBean("国六"));


        // Shows the three red markers when the typed core load is above 4.5, the same threshold at
        // which addCar requires the road transport permit. A value of 4.5 hides them and 4.6 shows
        // them. Empty text and a lone "." are skipped because parseDouble rejects them.
        et_vehicle_weight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s.toString()) && !s.toString().equals(".") && Double.parseDouble(s.toString()) > 4.5) {
                    tv_hongdian1.setVisibility(View.VISIBLE);
                    tv_hongdian2.setVisibility(View.VISIBLE);
                    tv_hongdian3.setVisibility(View.VISIBLE);
                } else {
                    tv_hongdian1.setVisibility(View.INVISIBLE);
                    tv_hongdian2.setVisibility(View.INVISIBLE);
                    tv_hongdian3.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //获取列表选项
        OkUtil.get("ntocc/tmsDriver/queryDictItem", null, new JsonCallback<ResponseBean<CheLiangInfoBean>>() {
            @Override
            public void onSuccess(ResponseBean<CheLiangInfoBean> ret) {
                // Replaces the placeholder bean. Until this arrives, the pickers and the OCR type
                // matching only see the placeholder.
                cheLiangInfo = ret.getResult();
                // In edit mode vehicleTypeName is set from preCarInfo later in initThings. This
                // check relies on the reply arriving after that, so the stored type can be matched
                // to decide whether a trailer is needed.
                if (!TextUtils.isEmpty(vehicleTypeName)) {
                    for (int i = 0; i < cheLiangInfo.getCarTypes().size(); i++) {
                        SelectBean selectBean = cheLiangInfo.getCarTypes().get(i);
                        if (vehicleTypeName.equals(selectBean.getItemText())) {
                            if (!TextUtils.isEmpty(selectBean.getDescription())) {
                                ll_guache.setVisibility(View.VISIBLE);
                                isGuaChe = true;
                                // For a trailer type with no stored trailer plate, the trailer and
                                // emission fields are marked red and re-enabled, and the submit
                                // button is shown. This undoes the audit lock applied earlier in
                                // initThings.
                                if (TextUtils.isEmpty(preCarInfo.trailerLicenseNumber)) {
                                    tv_paifang_title.setTextColor(getResources().getColor(R.color.red));
                                    tv_gc_title.setTextColor(getResources().getColor(R.color.red));
                                    tv_gcpzh_title.setTextColor(getResources().getColor(R.color.red));

                                    tv_paifang.setEnabled(true);
                                    iv_guache.setEnabled(true);
                                    iv_guache_fuye.setEnabled(true);
                                    et_guachepaizhaohao.setEnabled(true);

                                    tv_xinzeng.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public Context showLoadingDialog() {
                // Supplies this activity as the context for the callback's loading dialog.
                return XinZengCheLiangActivity.this;
            }
        });

        // Edit mode starts only when the intent carries a "data" bundle holding "CarInfo".
        // Otherwise preCarInfo stays null and the form adds a new vehicle.
        Bundle bundle2 = getIntent().getBundleExtra("data");
        if (bundle2 != null) {
            preCarInfo = (CheLiangBean) bundle2.getSerializable("CarInfo");
        }
        if (preCarInfo != null) {
            tv_title.setText("车辆信息");

            if (preCarInfo.auditStatus == 2) {
                // The reason falls back to "无" when the stored remark is empty.
                tv_refuse_log.setText("驳回原因：" + (TextUtils.isEmpty(preCarInfo.auditRemark) ? "无" : preCarInfo.auditRemark));
                tv_refuse_log.setVisibility(View.VISIBLE);
            }

            et_chepaihao.setText(preCarInfo.vehicleLicenseNumber);
            xingshizhengurl = preCarInfo.drivingPermitImgUrl;
            Glide.with(getContext())
                    .load(xingshizhengurl)
                    .centerCrop()
                    .placeholder(R.drawable.driving_license)
                    .error(R.drawable.driving_license)
                    .into(iv_xingshizheng);
            xingshizhengurl2 = preCarInfo.drivingFrontImgUrl;
            Glide.with(getContext())
                    .load(xingshizhengurl2)
                    .centerCrop()
                    .placeholder(R.drawable.driving_license)
                    .error(R.drawable.driving_license)
                    .into(iv_xingshizheng_fuye);
            tv_create_date.setText(preCarInfo.certifyingDate);
            tv_exp_date.setText(preCarInfo.drivingPermitExpDate);
            et_suoyouren.setText(preCarInfo.vehicleOwner);
            et_suoyouren_phone.setText(preCarInfo.vehicleOwnerPhone);
            // The id/text pairs are restored as well as the labels, so an edit resubmits the
            // stored dictionary choices without the pickers being reopened.
            vehicleTypeId = preCarInfo.vehicleTypeId;
            vehicleTypeName = preCarInfo.vehicleTypeName;
            tv_car_type.setText(preCarInfo.vehicleTypeName);
            et_vehicle_weight.setText(preCarInfo.nuclearLoadWeight);
            et_total_weight.setText(String.valueOf(preCarInfo.vehicleTotalWeight));
            vehicleLicenseColorId = preCarInfo.vehicleLicenseColorId;
            vehicleLicenseColor = preCarInfo.vehicleLicenseColor;
            tv_chepai_color.setText(preCarInfo.vehicleLicenseColor);
            vehicleStandard = preCarInfo.vehicleStandard;
            tv_paifang.setText(preCarInfo.vehicleStandard);
            vehicleEnergyTypeId = preCarInfo.vehicleEnergyTypeId;
            vehicleEnergyType = preCarInfo.vehicleEnergyType;
            tv_nengyuan_type.setText(preCarInfo.vehicleEnergyType);
            // axlenum is kept as a string because addCar sends every value as a map string.
            axlenum = String.valueOf(preCarInfo.axlenum);
            tv_chezhou_count.setText(preCarInfo.axlenumName);
            trailerFrontUrl = preCarInfo.trailerFrontUrl;
            trailerBackUrl = preCarInfo.trailerBackUrl;
            // Both trailer images load only when a front URL exists. Without one, the trailer
            // previews keep their layout defaults.
            if (!TextUtils.isEmpty(trailerFrontUrl)) {
                Glide.with(getContext())
                        .load(trailerFrontUrl)
                        .centerCrop()
                        .placeholder(R.drawable.driving_license)
                        .error(R.drawable.driving_license)
                        .into(iv_guache);
                Glide.with(getContext())
                        .load(trailerBackUrl)
                        .centerCrop()
                        .placeholder(R.drawable.driving_license)
                        .error(R.drawable.driving_license)
                        .into(iv_guache_fuye);
            }
            et_guachepaizhaohao.setText(preCarInfo.trailerLicenseNumber);

            // The extra-info section is opened so the stored permit, business licence and vehicle
            // photo are visible.
            ll_more_info.setVisibility(View.VISIBLE);
            daoluxukezhengurl = preCarInfo.transportPermitImgUrl;
            Glide.with(getContext())
                    .load(daoluxukezhengurl)
                    .centerCrop()
                    .placeholder(R.drawable.transport_license)
                    .error(R.drawable.transport_license)
                    .into(iv_xukezheng);
            et_xuekezhenghao.setText(preCarInfo.transportPermitNumber);
            tv_xuekezhengriqi.setText(preCarInfo.transportPermitExpDate);
            yingyezhizhaourl = preCarInfo.affiliatedCompanyImgUrl;
            Glide.with(getContext())
                    .load(yingyezhizhaourl)
                    .centerCrop()
                    .placeholder(R.drawable.business_license)
                    .error(R.drawable.business_license)
                    .into(iv_yingyezhizhao);
            cheliangurl = preCarInfo.vehicleImgUrl;
            Glide.with(getContext())
                    .load(cheliangurl)
                    .centerCrop()
                    .placeholder(R.drawable.carpeople_lisence)
                    .error(R.drawable.carpeople_lisence)
                    .into(iv_car);
            et_suoyouren_address.setText(preCarInfo.address);
            et_beizhu.setText(preCarInfo.remarks);

            volumeId = preCarInfo.volumeId;
            volume = preCarInfo.volume;
            tv_rongji.setText(preCarInfo.volume);

            et_fadongji_code.setText(preCarInfo.engineNumber);
            et_zhongduanhao.setText(preCarInfo.terminal);
            et_shibie_code.setText(preCarInfo.vehicleIdentificationCode);
            et_waikuochicun.setText(preCarInfo.externalDimensions);
            et_jiaoyanjilu.setText(preCarInfo.checkRecord);

            motorcadeCaptainId = preCarInfo.motorcadeCaptainId;
            motorcadeCaptainName = preCarInfo.motorcadeCaptainName;
            tv_chechang.setText(preCarInfo.motorcadeCaptainName);

            et_xingzhi.setText(preCarInfo.vehicleUseNature);
            et_pinpaixinghao.setText(preCarInfo.brandModel);
            tv_zhuceriqi.setText(preCarInfo.regDate);
            // The same button submits an edit, because preCarInfo is now set.
            tv_xinzeng.setText("修改信息");
            // Status 1 disables every input and hides the submit button, leaving only back and the
            // section toggles active. The dictionary callback may later re-enable the trailer
            // fields.
            if (preCarInfo.auditStatus == 1) {
                et_chepaihao.setEnabled(false);
                iv_xingshizheng.setEnabled(false);
                iv_xingshizheng_fuye.setEnabled(false);
                tv_create_date.setEnabled(false);
                tv_exp_date.setEnabled(false);
                et_suoyouren.setEnabled(false);
                et_suoyouren_phone.setEnabled(false);
                tv_car_type.setEnabled(false);
                et_vehicle_weight.setEnabled(false);
                et_total_weight.setEnabled(false);
                tv_chepai_color.setEnabled(false);
                tv_nengyuan_type.setEnabled(false);
                tv_chezhou_count.setEnabled(false);
                tv_paifang.setEnabled(false);
                iv_guache.setEnabled(false);
                iv_guache_fuye.setEnabled(false);
                et_guachepaizhaohao.setEnabled(false);
                tv_xinzeng.setVisibility(View.GONE);
                iv_xukezheng.setEnabled(false);
                et_xuekezhenghao.setEnabled(false);
                tv_xuekezhengriqi.setEnabled(false);
                iv_yingyezhizhao.setEnabled(false);
                iv_car.setEnabled(false);
                et_suoyouren_address.setEnabled(false);
                et_beizhu.setEnabled(false);
                tv_rongji.setEnabled(false);
                et_fadongji_code.setEnabled(false);
                et_zhongduanhao.setEnabled(false);
                et_shibie_code.setEnabled(false);
                et_waikuochicun.setEnabled(false);
                et_jiaoyanjilu.setEnabled(false);
                tv_chechang.setEnabled(false);
                et_xingzhi.setEnabled(false);
                et_pinpaixinghao.setEnabled(false);
                tv_zhuceriqi.setEnabled(false);
            }
        }
    }

    @Override
    protected int provideContentViewId() {
        // Layout that supplies all the views bound above.
        return R.layout.xinzengcheliang;
    }

    /**
     * Chosen dictionary values. Each id is paired with its display text, and addCar sends both.
     * They stay null until picked, recognised or loaded from preCarInfo.
     */
    String vehicleTypeId;
    String vehicleTypeName;
    String vehicleLicenseColorId;
    String vehicleLicenseColor;
    String vehicleEnergyType;
    String vehicleEnergyTypeId;
    String volume;
    String volumeId;


    String motorcadeCaptainId;
    String motorcadeCaptainName;
    /**
     * Axle count as a string, taken from the first character of the picked item or from the stored
     * record.
     */
    String axlenum;
    /**
     * Emission standard text only. It starts as an empty string, so the map gets "" when nothing
     * is picked.
     */
    String vehicleStandard = "";
    /**
     * Built in initThings before any click can open its picker.
     */
    List<SelectBean> paifangList;

    /**
     * Checks the fields in order: plate, both licence pages, issue and expiry dates, owner and
     * phone, core load, car type, plate colour, energy type, then trailer items, then the
     * transport permit when the core load is above 4.5. The first failure shows a toast and stops.
     * Core load, car type and energy type failures also open ll_car_info so the field can be seen.
     */
    private void addCar() {
        String vehicleLicenseNumber = et_chepaihao.getText().toString();
        String certifyingDate = tv_create_date.getText().toString();
        String drivingPermitExpDate = tv_exp_date.getText().toString();
        String vehicleOwner = et_suoyouren.getText().toString();
        String vehicleOwnerPhone = et_suoyouren_phone.getText().toString();

        String nuclearLoadWeight = et_vehicle_weight.getText().toString();
        String vehicleTotalWeight = et_total_weight.getText().toString();

        String transportNumber = et_xuekezhenghao.getText().toString();
        String transportExpDate = tv_xuekezhengriqi.getText().toString();
        // Only the plate is trimmed before the empty check, so a plate of just spaces is rejected.
        if (TextUtils.isEmpty(vehicleLicenseNumber.trim())) {
            toast("请输入车牌号");
            return;
        }
        if (TextUtils.isEmpty(xingshizhengurl)) {
            toast("请上传行驶证主页");
            return;
        }
        if (StringUtils.isEmpty(xingshizhengurl2)) {
            toast("请上传行驶证副页");
            return;
        }
        if (TextUtils.isEmpty(certifyingDate)) {
            toast("请输入行驶证发证日期");
            return;
        }
        if (TextUtils.isEmpty(drivingPermitExpDate)) {
            toast("请输入行驶证到期日期");
            return;
        }
        if (StringUtils.isEmpty(vehicleOwner)) {
            toast("请输入车辆所有人");
            return;
        }
        if (StringUtils.isEmpty(vehicleOwnerPhone)) {
            toast("请输入车辆所有人电话");
            return;
        }
        // The phone must pass either the mobile-number check or the landline check.
        if (!RegexUtils.isMobileExact(vehicleOwnerPhone) && !RegexUtils.isTel(vehicleOwnerPhone)) {
            toast("请输入正确的所有人电话");
            return;
        }
        // A lone "." is rejected here because the parseDouble further down would throw on it.
        if (StringUtils.isEmpty(nuclearLoadWeight) || nuclearLoadWeight.equals(".")) {
            toast("请输入核定载质量");
            ll_car_info.setVisibility(View.VISIBLE);
            return;
        }

        if (StringUtils.isEmpty(vehicleTypeId)) {
            toast("请选择车辆类型");
            ll_car_info.setVisibility(View.VISIBLE);
            return;
        }
        if (StringUtils.isEmpty(vehicleLicenseColorId)) {
            toast("请选择车牌颜色");
            return;
        }
        if (StringUtils.isEmpty(vehicleEnergyTypeId)) {
            toast("请选择车辆能源类型");
            ll_car_info.setVisibility(View.VISIBLE);
            return;
        }
        String trailerLicenseNumber = et_guachepaizhaohao.getText().toString();
        // The trailer requirements follow the section's visibility. Both photos and the plate must
        // be present while it is shown.
        if (ll_guache.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(trailerFrontUrl) || TextUtils.isEmpty(trailerBackUrl)) {
                toast("请上传挂车行驶证照片");
                return;
            }
            if (StringUtils.isEmpty(trailerLicenseNumber)) {
                toast("请输入挂车牌照号");
                return;
            }
        }
        // The core load is in tons. A value of 4.5 needs no permit, while 4.6 requires the permit
        // image, number and expiry date.
        if (Double.parseDouble(nuclearLoadWeight) > 4.5) {
            if (daoluxukezhengurl.equals("")) {
                toast("请上传道路运输许可证");
                return;
            }
            if (transportNumber.equals("")) {
                toast("请输入道路许可证号");
                return;
            }
            if (transportExpDate.equals("")) {
                toast("请选择道路许可证过期日期");
                return;
            }
        }
        // Optional fields go in as they stand, so unpicked dictionary pairs are sent as null
        // values and empty text fields as "".
        Map<String, String> params = new HashMap<>();
        params.put("drivingPermitImgUrl", xingshizhengurl);
        params.put("drivingFrontImgUrl", xingshizhengurl2);
        params.put("certifyingDate", certifyingDate);
        params.put("drivingPermitExpDate", drivingPermitExpDate);
        // The OCR replies are sent as a JSON string inside the map, not as nested objects.
        params.put("driveringOcrJson", new GsonBuilder().create().toJson(driveringOCR)); // json string
        params.put("vehicleLicenseNumber", vehicleLicenseNumber);
        params.put("vehicleOwner", vehicleOwner);
        params.put("vehicleOwnerPhone", vehicleOwnerPhone);
        params.put("nuclearLoadWeight", nuclearLoadWeight);
        params.put("vehicleTypeId", vehicleTypeId);
        params.put("vehicleTypeName", vehicleTypeName);
        params.put("vehicleLicenseColorId", vehicleLicenseColorId);
        params.put("vehicleLicenseColor", vehicleLicenseColor);
        params.put("vehicleStandard", vehicleStandard);//排放标准
        params.put("vehicleEnergyTypeId", vehicleEnergyTypeId);
        params.put("vehicleEnergyType", vehicleEnergyType);
        // Trailer keys are sent only while the trailer section is shown. Otherwise they are left
        // out entirely, even if trailer images were uploaded earlier.
        if (ll_guache.getVisibility() == View.VISIBLE) {
            params.put("trailerFrontUrl", trailerFrontUrl);
            params.put("trailerBackUrl", trailerBackUrl);
            params.put("trailerLicenseNumber", trailerLicenseNumber);
            params.put("trailerOcrJson", new GsonBuilder().create().toJson(trailerOCR)); // json string
        }
        params.put("transportPermitImgUrl", daoluxukezhengurl);
        params.put("transportPermitNumber", transportNumber);
        params.put("transportPermitExpDate", transportExpDate);
        params.put("affiliatedCompanyImgUrl", yingyezhizhaourl);
        params.put("vehicleImgUrl", cheliangurl);
        params.put("address", et_suoyouren_address.getText().toString());
        params.put("remarks", et_beizhu.getText().toString());
        params.put("volumeId", volumeId);
        params.put("volume", volume);
        params.put("vehicleTotalWeight", vehicleTotalWeight);
        params.put("engineNumber", et_fadongji_code.getText().toString());
        params.put("terminal", et_zhongduanhao.getText().toString());
        params.put("vehicleIdentificationCode", et_shibie_code.getText().toString());
        params.put("externalDimensions", et_waikuochicun.getText().toString());
        params.put("checkRecord", et_jiaoyanjilu.getText().toString());
        params.put("motorcadeCaptainId", motorcadeCaptainId);
        params.put("motorcadeCaptainName", motorcadeCaptainName);
        params.put("axlenum", axlenum);
        params.put("vehicleUseNature", et_xingzhi.getText().toString());
        params.put("brandModel", et_pinpaixinghao.getText().toString());
        params.put("regDate", tv_zhuceriqi.getText().toString());

        // No stored record means a new vehicle. The map is posted to the add endpoint, and edits
        // go through PUT with the record id.
        if (preCarInfo == null) {
            OkUtil.postJson("ntocc/tmsVehicle/add", params, new JsonCallback<ResponseBean<CheLiangBean>>() {
                @Override
                public Context showLoadingDialog() {
                    return XinZengCheLiangActivity.this;
                }

                @Override
                public void onSuccess(ResponseBean<CheLiangBean> ret) {
                    ToastUtils.showShort("车辆新增成功");
                    Intent intent = new Intent();
                    // The caller gets the entered plate and the server's bindFlag with RESULT_OK.
                    intent.putExtra("vehicleLicenseNumber", vehicleLicenseNumber);
                    intent.putExtra("bindFlag", ret.getResult().bindFlag);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }

            });

        } else {
            // The stored record's id tells the edit endpoint which vehicle to update.
            params.put("id", preCarInfo.id);
            //修改信息
            OkUtil.putJson("ntocc/tmsVehicle/edit", params, new JsonCallback<ResponseBean>() {

                @Override
                public Context showLoadingDialog() {
                    return XinZengCheLiangActivity.this;
                }

                @Override
                public void onSuccess(ResponseBean responseBean) {
                    ToastUtils.showShort("修改成功");
                    // An edit returns RESULT_OK with no extras.
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            });
        }
    }

    /**
     * Non-null means edit mode. Both initThings and addCar branch on it, and the dictionary
     * callback reads its trailer plate.
     */
    CheLiangBean preCarInfo;
    /**
     * Placeholder until the dictionary request in initThings replaces it.
     */
    CheLiangInfoBean cheLiangInfo = new CheLiangInfoBean();

    @Override
    public void initListeners() {
    }

}
