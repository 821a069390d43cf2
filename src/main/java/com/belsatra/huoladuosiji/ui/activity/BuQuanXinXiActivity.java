/*
 * Collects a driver's or fleet's verification details and submits them in one JSON post. Tapping a
 * photo slot sets imgFlag, and the shared image-selector callback reads it to store the uploaded
 * URL, show the local file and, for ID cards, licence pages and the business licence, send that
 * URL to an OCR endpoint. The OCR reply fills the person, licence and enterprise fields that the
 * user never types. The radio choice in flag (0 fleet, 1 individual, 2 driver) switches the
 * visible sections and the checks driverAuth runs, and a successful submit opens MainActivity and
 * closes this screen.
 */
package com.belsatra.huoladuosiji.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.belsatra.huoladuosiji.R;
import com.belsatra.huoladuosiji.bean.IDCardBackBean;
import com.belsatra.huoladuosiji.bean.IDCardBean;
import com.belsatra.huoladuosiji.bean.JiaShiZhengBackBean;
import com.belsatra.huoladuosiji.bean.JiaShiZhengBean;
import com.belsatra.huoladuosiji.bean.SelectBean;
import com.belsatra.huoladuosiji.bean.ZhiZhaoBean;
import com.belsatra.huoladuosiji.other.http.JsonCallback;
import com.belsatra.huoladuosiji.other.http.ListBean;
import com.belsatra.huoladuosiji.other.http.OkUtil;
import com.belsatra.huoladuosiji.other.http.ResponseBean;
import com.belsatra.huoladuosiji.ui.activity.base.ToolBarActivity;
import com.belsatra.huoladuosiji.utils.DateUtils;
import com.belsatra.huoladuosiji.utils.PhoneUtils;
import com.belsatra.huoladuosiji.utils.UploadImageUtil;
import com.belsatra.huoladuosiji.utils.UserUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds every piece of form state as a plain field, so the async callbacks below write into the
 * same fields that driverAuth later validates and sends.
 */
public class BuQuanXinXiActivity extends ToolBarActivity {

    @BindView(R.id.et_person_phone)
    EditText et_person_phone;
    @BindView(R.id.iv_cardoff)
    ImageView iv_cardoff;
    @BindView(R.id.iv_cardon)
    ImageView iv_cardon;
    @BindView(R.id.im_geren)
    ImageView im_geren;
    @BindView(R.id.im_qiye)
    ImageView im_qiye;
    @BindView(R.id.iv_yingyezhizhao)
    ImageView iv_yingyezhizhao;
    @BindView(R.id.tv_qiye_area)
    TextView tv_qiye_area;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.tv_idcard)
    TextView tv_idcard;
    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.ll_chedui_name)
    LinearLayout ll_chedui_name;
    @BindView(R.id.ll_qiye_info)
    LinearLayout ll_qiye_info;
    @BindView(R.id.im_driver)
    ImageView im_driver;
    @BindView(R.id.tv_jiashizheng_title)
    TextView tv_jiashizheng_title;
    @BindView(R.id.iv_jiashizheng)
    ImageView iv_jiashizheng;
    @BindView(R.id.iv_jiashizheng_fuye)
    ImageView iv_jiashizheng_fuye;
    @BindView(R.id.tv_car_type)
    TextView tv_car_type;
    @BindView(R.id.et_congyezigezhenghao)
    EditText et_congyezigezhenghao;
    @BindView(R.id.tv_zige_lisence_date)
    TextView tv_zige_lisence_date;
    @BindView(R.id.tv_zige_title)
    TextView tv_zige_title;
    @BindView(R.id.iv_zigezheng)
    ImageView iv_zigezheng;

    /**
     * Set just before each selectImage call and read only when the upload result comes back; any
     * value outside 1 to 6, such as the initial 0, just closes the loading dialog.
     */
    int imgFlag = 0;//标志哪个图片 1.ID正面 2.ID反面 3.营业执照 4.驾驶证正面 5.驾驶证反面 6.从业资格证
    /**
     * Each img field holds the URL returned by the uploader, not a local path; an empty string
     * means not uploaded, which is what driverAuth tests.
     */
    String imgPerson1 = "";//身份证正面
    String imgPerson2 = "";//身份证反面
    String imgZhiZhao = "";//营业执照
    String imgJiaShiZheng1 = "";//驾驶证正面
    String imgJiaShiZheng2 = "";//驾驶证反面
    String imgZiGeZheng = "";//从业资格证
    //0:车队 1:个人 2:司机
    int flag = 2;
    /**
     * Empty until the dictionary request in getCarTypeData answers; before that the picker has no
     * options and licence OCR cannot match a vehicle type.
     */
    List<SelectBean> selectBeanList = new ArrayList<>();

    /**
     * Written only from the CitySelectActivity result and required only in fleet mode.
     */
    String areaID = "";//所在地区code
    String carTypeId = "";//准驾车型ID
    String carTypeName = "";//准驾车型名称

    /**
     * Built by the ID back-side OCR as two converted dates joined by a hyphen; never typed by the
     * user.
     */
    String idCardIndate = "";//身份证有效期
    /**
     * These recognised fields are filled only by OCR callbacks; a failed recognition shows a toast
     * and leaves whatever value was there before.
     */
    String personName = "";
    String personIDCard = "";
    String personAddress = "";
    String enterpriseName = "";
    String unifiedSocialCreditCode = "";
    String registeredAddress = "";
    String dateOfCertification = "";
    /**
     * Set from the licence front OCR; the text 长期 is stored as 2099-01-01, and if the OCR returns
     * no end date this stays at its previous value.
     */
    String driverLicenseExpDate = "";
    String driverLicenseFileId = "";
    String certificationAuthority = "";
    String fileNumber = "";

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_buquanxinxi;
    }

    @Override
    protected CharSequence provideTitle() {
        return "";
    }

    /**
     * One handler for all tappable views; the view id picks the action, and the photo cases differ
     * only in the imgFlag value they set.
     */
    @OnClick({R.id.iv_jiashizheng, R.id.iv_jiashizheng_fuye, R.id.tv_next, R.id.ll_qiye, R.id.ll_geren, R.id.ll_driver, R.id.tv_car_type, R.id.iv_cardon, R.id.iv_cardoff, R.id.img_bacasdfk, R.id.iv_yingyezhizhao, R.id.tv_qiye_area, R.id.tv_zige_lisence_date, R.id.iv_zigezheng, R.id.tv_kefuaction})
    public void onClick(final View view) {
        switch (view.getId()) {
            // Back arrow; leaves without saving any entered or recognised data.
            case R.id.img_bacasdfk:
                finish();
                break;
            case R.id.tv_kefuaction:
                PhoneUtils.callPhone(this, UserUtil.getInstance().getPlatformPhone());
                break;
            // Fleet mode shows both the fleet name row and the enterprise section and asks for the
            // legal person's ID card.
            case R.id.ll_qiye://车队管理
                im_qiye.setImageDrawable(getResources().getDrawable(R.drawable.radio_buttion_selected));
                im_geren.setImageDrawable(getResources().getDrawable(R.drawable.radio_buttion_unselect));
                im_driver.setImageDrawable(getResources().getDrawable(R.drawable.radio_buttion_unselect));
                ll_chedui_name.setVisibility(View.VISIBLE);
                ll_qiye_info.setVisibility(View.VISIBLE);
                tv_idcard.setText("请点击上传法人身份证");
                tv_jiashizheng_title.setText("驾驶证信息");
                flag = 0;
                break;
            // Individual mode keeps the fleet name row but hides the enterprise section, so no
            // business licence or area is required.
            case R.id.ll_geren://个人
                im_qiye.setImageDrawable(getResources().getDrawable(R.drawable.radio_buttion_unselect));
                im_geren.setImageDrawable(getResources().getDrawable(R.drawable.radio_buttion_selected));
                im_driver.setImageDrawable(getResources().getDrawable(R.drawable.radio_buttion_unselect));
                ll_chedui_name.setVisibility(View.VISIBLE);
                ll_qiye_info.setVisibility(View.GONE);
                tv_idcard.setText("请点击上传个人身份证");
                tv_jiashizheng_title.setText("驾驶证信息");
                flag = 1;
                break;
            // Driver mode hides both sections and marks the licence block as required, matching
            // the driver-only licence checks in driverAuth.
            case R.id.ll_driver://司机
                im_qiye.setImageDrawable(getResources().getDrawable(R.drawable.radio_buttion_unselect));
                im_geren.setImageDrawable(getResources().getDrawable(R.drawable.radio_buttion_unselect));
                im_driver.setImageDrawable(getResources().getDrawable(R.drawable.radio_buttion_selected));
                ll_chedui_name.setVisibility(View.GONE);
                ll_qiye_info.setVisibility(View.GONE);
                tv_idcard.setText("请点击上传个人身份证");
                tv_jiashizheng_title.setText("驾驶证信息（必填）");
                flag = 2;
                break;
            case R.id.tv_car_type://准驾车型
                // A new picker is built on each tap; options1 is a position in selectBeanList, so
                // the list shown and the list read on selection must be the same.
                OptionsPickerView pickerView = new OptionsPickerBuilder(BuQuanXinXiActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        carTypeId = selectBeanList.get(options1).getId();
                        carTypeName = selectBeanList.get(options1).getItemText();
                        tv_car_type.setText(carTypeName);

                        //切换准驾车型，判断从业资格证是否必填，(C1C2C3C4)不必填，其他必填
                        if (carTypeName.equals("C1") || carTypeName.equals("C2") || carTypeName.equals("C3") || carTypeName.equals("C4")) {
                            tv_zige_title.setText("从业资格证信息");
                        } else {
                            if (flag == 2 || !TextUtils.isEmpty(carTypeName)) {
                                tv_zige_title.setText("从业资格证信息（必填）");
                            } else {
                                tv_zige_title.setText("从业资格证信息");
                            }
                        }
                    }
                })
                        .setTitleText("准驾车型")
                        .setTextColorCenter(Color.BLACK)
                        .setTitleSize(16)
                        .setContentTextSize(16)
                        .build();
                pickerView.setPicker(selectBeanList);
                // Hides the soft keyboard first so it does not cover the picker.
                hideSoftMethod(tv_car_type);
                pickerView.show();
                break;
            case R.id.tv_next:
                driverAuth();
                break;
            // This slot uses imgFlag 2, so its image is stored in imgPerson2, shown in iv_cardon
            // and sent to the back-side OCR.
            case R.id.iv_cardon:
                imgFlag = 2;
                selectImage();
                break;
            // This slot uses imgFlag 1, so its image is stored in imgPerson1, shown in iv_cardoff
            // and sent to the front-side OCR.
            case R.id.iv_cardoff:
                imgFlag = 1;
                selectImage();
                break;
            case R.id.iv_jiashizheng:
                imgFlag = 4;
                selectImage();
                break;
            case R.id.iv_jiashizheng_fuye:
                imgFlag = 5;
                selectImage();
                break;
            case R.id.iv_zigezheng:
                imgFlag = 6;
                selectImage();
                break;
            case R.id.iv_yingyezhizhao:
                imgFlag = 3;
                selectImage();
                break;
            case R.id.tv_qiye_area://区域选择

                // Request code 1001 is the one onActivityResult matches to read the chosen area
                // code and name.
                Intent intent = new Intent(getContext(), CitySelectActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("xx", "xx");
                startActivityForResult(intent.putExtra("data", bundle), 1001);

                break;
            case R.id.tv_zige_lisence_date://从业资格证到期时间
                // selectDay writes the chosen date straight into this TextView, and driverAuth
                // later reads it back as the certificate expiry.
                selectDay(tv_zige_lisence_date);
                break;
        }
    }

    //提交参数
    private void driverAuth() {
        //身份证照片（人像面）
        if (StringUtils.isEmpty(imgPerson1)) {
            // Checks run in a fixed order and stop at the first failure with a toast; nothing is
            // sent until every check for the current mode passes.
            toast("请上传身份证（人像面）");
            return;
        }
        //身份证照片（国徽面）
        if (StringUtils.isEmpty(imgPerson2)) {
            toast("请上传身份证（国徽面）");
            return;
        }
        // An empty name or ID number means the front-side OCR failed or has not answered yet, so
        // the user is told to upload that side again.
        if (StringUtils.isEmpty(personName)) {
            toast("姓名信息缺失，请重新上传身份证（人像面）");
            return;
        }
        if (StringUtils.isEmpty(personIDCard)) {
            toast("身份证号信息缺失，请重新上传身份证（人像面）");
            return;
        }
        if (StringUtils.isEmpty(idCardIndate)) {
            toast("身份证有效期信息缺失，请重新上传身份证（国徽面）");
            return;
        }

        // The keys here are the server's field names; values are sent as strings exactly as
        // stored, empty where optional and not supplied.
        Map map = new HashMap();
        //姓名
        map.put("driverName", personName);
        //身份证号码
        map.put("identificationNumber", personIDCard);
        //司机手机号码
        map.put("phone", UserUtil.getInstance().getLoginBean().getSysUserVO().getPhone());
        //身份证正面
        map.put("identificationFrontImgUrl", imgPerson1);
        //身份证背面
        map.put("identificationBackImgUrl", imgPerson2);
        //证件有效期
        map.put("idCardIndate", idCardIndate);
        map.put("driverId", UserUtil.getInstance().getLoginBean().getSysUserVO().getId());
        //法人证件类型
        map.put("legalPersonIdType", "1304985429254144002");

        // Both values are read at submit time; the expiry is whatever selectDay last wrote into
        // the TextView.
        String certificateNumber = et_congyezigezhenghao.getText().toString();//从业资格证号
        String certificateExpDate = tv_zige_lisence_date.getText().toString();//从业资格证有效期

        //(C1C2C3C4)不必填，其他必填
        if (carTypeName.equals("C1") || carTypeName.equals("C2") || carTypeName.equals("C3") || carTypeName.equals("C4")) {

        } else {
            if (flag == 2 || !TextUtils.isEmpty(carTypeName)) {
                //从业资格证照片
                if (StringUtils.isEmpty(imgZiGeZheng)) {
                    toast("请上传从业资格证");
                    return;
                }
                if (StringUtils.isEmpty(certificateNumber)) {
                    toast("请输入从业资格证号");
                    return;
                }
                if (StringUtils.isEmpty(certificateExpDate)) {
                    toast("请选择资格证到期日期");
                    return;
                }
            }
        }

        //从业资格证照片
        map.put("workCertificateImgUrl", imgZiGeZheng);
        //从业资格证号
        map.put("workCertificateNumber", certificateNumber);
        //从业资格证有效期
        map.put("workCertificateExpDate", certificateExpDate);

        //车队管理
        if (flag == 0) {
            //车队名称
            String name = et_name.getText().toString();
            if (StringUtils.isEmpty(name)) {
                toast("请输入车队名称");
                return;
            }
            //营业执照照片
            if (StringUtils.isEmpty(imgZhiZhao)) {
                toast("请上传营业执照");
                return;
            }
            if (StringUtils.isEmpty(enterpriseName)) {
                toast("企业名称信息缺失，请重新上传营业执照");
                return;
            }
            if (StringUtils.isEmpty(unifiedSocialCreditCode)) {
                toast("社会统一码信息缺失，请重新上传营业执照");
                return;
            }
            if (StringUtils.isEmpty(registeredAddress)) {
                toast("企业地址信息缺失，请重新上传营业执照");
                return;
            }
            if (StringUtils.isEmpty(areaID)) {
                toast("请选择所在地区");
                return;
            }
            //车队名称
            map.put("motorcadeName", name);
            //1:车队  0:个人
            map.put("enterpriseType", "1");
            map.put("type", "1");
            //企业名称
            map.put("enterpriseName", enterpriseName);
            //统一社会信用代码
            map.put("unifiedSocialCreditCode", unifiedSocialCreditCode);
            //地址信息，区代码
            map.put("areaId", areaID);
            //营业执照(图片)
            map.put("businessLicenseImgUrl", imgZhiZhao);
            //注册地址
            map.put("registeredAddress", registeredAddress);
        } else if (flag == 1) {//个人
            //车队名称
            String name = et_name.getText().toString();
            if (StringUtils.isEmpty(name)) {
                toast("请输入车队名称");
                return;
            }
            if (StringUtils.isEmpty(personAddress)) {
                toast("地址信息缺失，请重新上传身份证（人像面）");
                return;
            }
            //车队名称
            map.put("motorcadeName", name);
            //1:车队  0:个人
            map.put("enterpriseType", "0");
            map.put("type", "1");
            //个人地址
            map.put("registeredAddress", personAddress);
        } else {
            //司机
            //地址信息
            if (StringUtils.isEmpty(personAddress)) {
                toast("地址信息缺失，请重新上传身份证（人像面）");
                return;
            }
            //驾驶证主页
            if (StringUtils.isEmpty(imgJiaShiZheng1)) {
                toast("请上传驾驶证主页");
                return;
            }
            //驾驶证副页
            if (StringUtils.isEmpty(imgJiaShiZheng2)) {
                toast("请上传驾驶证副页");
                return;
            }
            //准驾车型
            if (StringUtils.isEmpty(carTypeId)) {
                toast("请选择准驾车型");
                return;
            }
            if (StringUtils.isEmpty(dateOfCertification)) {
                toast("驾驶证发证日期缺失，请重新上传驾驶证主页");
                return;
            }
            if (StringUtils.isEmpty(driverLicenseFileId)) {
                toast("驾驶证号缺失，请重新上传驾驶证主页");
                return;
            }
            if (StringUtils.isEmpty(certificationAuthority)) {
                toast("发证机关缺失，请重新上传驾驶证主页");
                return;
            }
            if (StringUtils.isEmpty(fileNumber)) {
                toast("档案编号缺失，请重新上传驾驶证副页");
                return;
            }
            //准驾车型
            if (StringUtils.isEmpty(carTypeName)) {
                toast("请选择准驾车型");
                return;
            }
            map.put("type", "0");
            map.put("registeredAddress", personAddress);
        }
        //驾驶证信息照片正面（主页）
        map.put("driverLicenseImgUrl", imgJiaShiZheng1);
        //驾驶证信息照片背面（副页）
        map.put("driverLicenseFrontImgUrl", imgJiaShiZheng2);

        //准驾车型
        map.put("allowDrivingType", carTypeName);
        //准驾车型id
        map.put("allowDrivingTypeId", carTypeId);
        //驾驶证发证日期（格式：yyyy-mm-dd）
        map.put("dateOfCertification", dateOfCertification);
        //驾驶证有效期（格式：yyyy-mm-dd）（长期为2099-01-01）
        map.put("driverLicenseExpDate", driverLicenseExpDate);
        //驾驶证号
        map.put("driverLicenseFileId", driverLicenseFileId);
        //发证机关
        map.put("certificationAuthority", certificationAuthority);
        //档案编号
        map.put("fileNumber", fileNumber);

        // showLoadingDialog supplies this activity as the context for the request's loading
        // dialog; on success the server message is shown and this screen is replaced by
        // MainActivity.
        OkUtil.postJson("ntocc/tmsDriver/authMotorcade", map, new JsonCallback<ResponseBean>() {
            @Override
            public Context showLoadingDialog() {
                return BuQuanXinXiActivity.this;
            }

            @Override
            public void onSuccess(ResponseBean responseBean) {
                toast(responseBean.getMessage());
                startActivity(MainActivity.class);
                finish();
            }
        });
    }

    //跳转到地址选择页面回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and other request codes leave areaID and the area label unchanged.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            areaID = data.getStringExtra("addressCode");
            tv_qiye_area.setText(data.getStringExtra("addressName"));
        }
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        //获取准驾车型
        getCarTypeData();
        //设置电话为登录电话
        et_person_phone.setText(UserUtil.getInstance().getLoginBean().getSysUserVO().getPhone());
        et_person_phone.setEnabled(false);
    }

    //获取准驾车型字典
    private void getCarTypeData() {
        Map map = new HashMap();
        // The dictionary id selects which server dictionary supplies the vehicle type list.
        map.put("dictId", "1252786410893733890");
        OkUtil.get("sys/dictItem/queryList", map, new JsonCallback<ResponseBean<ListBean<SelectBean>>>() {
            @Override
            public void onSuccess(ResponseBean<ListBean<SelectBean>> listResponseBean) {
                // Replaces the list object itself, so pickers built after this reply see the new
                // entries.
                selectBeanList = listResponseBean.getResult().getRecords();

            }
        });
    }

    //选择从业资格证到期时间
    private void selectDay(final TextView tv) {
        // The picker starts at the current date; the chosen date is formatted yyyy-MM-dd and
        // written into the given TextView.
        final TimePickerView pickerView = new TimePickerBuilder(BuQuanXinXiActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                tv.setText(TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd")));

            }
        })
                .setItemVisibleCount(5)
                .setContentTextSize(16)
                .setDate(Calendar.getInstance())
                .setLineSpacingMultiplier(2.0f)
                .build();
        // Hides the soft keyboard first so it does not cover the picker.
        hideSoftMethod(tv);
        pickerView.show();
    }

    /**
     * 选择图片
     */
    private void selectImage() {
        // The callback reads imgFlag when the upload finishes, so the slot tapped last decides
        // where the returned URL is stored.
        UploadImageUtil.getInstance().startSelector(this, 1, new UploadImageUtil.OnUpdateImgListener() {
            @Override
            public void onSuccess(String imgUrl, File file) {
                if (imgFlag == 1) {
                    // The URL is stored before OCR starts, so the photo counts as uploaded even if
                    // recognition later fails.
                    imgPerson1 = imgUrl;
                    Glide.with(getContext())
                            .load(file)
                            .centerCrop()
                            .placeholder(R.drawable.authentication_on)
                            .into(iv_cardoff);
                    IDCardOCR(imgUrl);

                } else if (imgFlag == 2) {
                    imgPerson2 = imgUrl;
                    Glide.with(getContext())
                            .load(file)
                            .centerCrop()
                            .placeholder(R.drawable.authentication_off)
                            .into(iv_cardon);
                    IDCardBackOCR(imgUrl);
                } else if (imgFlag == 3) {
                    imgZhiZhao = imgUrl;
                    Glide.with(getContext())
                            .load(file)
                            .centerCrop()
                            .placeholder(R.drawable.authentication_off)
                            .into(iv_yingyezhizhao);
                    ZhiZhaoOCR(imgUrl);
                } else if (imgFlag == 4) {
                    imgJiaShiZheng1 = imgUrl;
                    Glide.with(getContext())
                            .load(file)
                            .centerCrop()
                            .placeholder(R.drawable.authentication_off)
                            .into(iv_jiashizheng);

                    JiaShiZhengOCR(imgUrl);
                } else if (imgFlag == 5) {
                    imgJiaShiZheng2 = imgUrl;
                    Glide.with(getContext())
                            .load(file)
                            .centerCrop()
                            .placeholder(R.drawable.authentication_off)
                            .into(iv_jiashizheng_fuye);
                    JiaShiZhengBackOCR(imgUrl);
                } else if (imgFlag == 6) {
                    imgZiGeZheng = imgUrl;
                    Glide.with(getContext())
                            .load(file)
                            .centerCrop()
                            .placeholder(R.drawable.authentication_off)
                            .into(iv_zigezheng);
                    //从业资格证无需识别，直接关闭加载框
                    dismissDialog();
                } else {
                    dismissDialog();
                }
            }
        });
    }

    //识别身份证正面
    public void IDCardOCR(String imgUrl) {

        // Sends the uploaded URL with side "front"; the reply supplies name, ID number and
        // address.
        Map map = new HashMap();
        map.put("idCardImgUrl", imgUrl);
        map.put("idCardSide", "front");

        OkUtil.post("https://ocr.example:8081/ocrsAction/idCard", map, new JsonCallback<IDCardBean>() {
            @Override
            public void onSuccess(IDCardBean data) {
                // Success is judged by the presence of a recognised name; the ID number and
                // address are then read from the same result.
                if (data.getWordsResult() != null && data.getWordsResult().getIdCardName() != null) {
                    personName = data.getWordsResult().getIdCardName().getWords();
                    personIDCard = data.getWordsResult().getIdCardCode().getWords();
                    personAddress = data.getWordsResult().getAddress().getWords();
                } else {
                    toast("证件识别失败，请重新上传并确保图片清晰");
                }
            }

            @Override
            public void onFinish() {
                // Closing the dialog in onFinish rather than onSuccess covers both the recognised
                // and the failure-toast paths.
                super.onFinish();
                BuQuanXinXiActivity.this.dismissDialog();
            }
        });
    }

    //识别身份证反面
    public void IDCardBackOCR(String imgUrl) {

        Map map = new HashMap();
        map.put("idCardImgUrl", imgUrl);
        map.put("idCardSide", "back");

        OkUtil.post("https://ocr.example:8081/ocrsAction/idCard", map, new JsonCallback<IDCardBackBean>() {
            @Override
            public void onSuccess(IDCardBackBean data) {
                if (data.getWordsResult() != null && data.getWordsResult().getIdCreateDate() != null) {
                    // Start and end dates are each converted by DateUtils with the yyyy.MM.dd
                    // pattern, then joined with a hyphen into idCardIndate.
                    idCardIndate = DateUtils.dateConvertion(data.getWordsResult().getIdCreateDate().getWords(), "yyyy.MM.dd") + "-" + DateUtils.dateConvertion(data.getWordsResult().getIdEndDate().getWords(), "yyyy.MM.dd");
                } else {
                    toast("证件识别失败，请重新上传并确保图片清晰");
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                BuQuanXinXiActivity.this.dismissDialog();
            }
        });
    }

    //识别驾驶证正面
    public void JiaShiZhengOCR(String imgUrl) {
        Map map = new HashMap();
        map.put("drivingLicenseImgUrl", imgUrl);
        map.put("drivingLicenseSide", "front");
        OkUtil.post("https://ocr.example:8081/ocrsAction/drivingLicense", map, new JsonCallback<JiaShiZhengBean>() {
            @Override
            public void onSuccess(JiaShiZhengBean data) {
                // Success is judged by the presence of a recognised licence number.
                if (data.getWordsResult() != null && data.getWordsResult().getJiaShiCode() != null) {
                    // The name is cleared first, so an OCR type with no dictionary match leaves it
                    // empty and driverAuth asks the user to pick one; carTypeId keeps any earlier
                    // value.
                    carTypeName = "";
                    tv_car_type.setText(carTypeName);
                    for (int i = 0; i < selectBeanList.size(); i++) {
                        String carType = data.getWordsResult().getCarType().getWords();
                        // Exact text match against the dictionary: an OCR value of "C1" matches
                        // only an entry whose item text is "C1", and that entry's id and name are
                        // taken.
                        if (selectBeanList.get(i).getItemText().equals(carType)) {
                            carTypeId = selectBeanList.get(i).getId();
                            carTypeName = selectBeanList.get(i).getItemText();
                            tv_car_type.setText(carTypeName);
                        }
                    }

                    //切换准驾车型，判断从业资格证是否必填，(C1C2C3C4)不必填，其他必填
                    if (carTypeName.equals("C1") || carTypeName.equals("C2") || carTypeName.equals("C3") || carTypeName.equals("C4")) {
                        tv_zige_title.setText("从业资格证信息");
                    } else {
                        if (flag == 2 || !TextUtils.isEmpty(carTypeName)) {
                            tv_zige_title.setText("从业资格证信息（必填）");
                        } else {
                            tv_zige_title.setText("从业资格证信息");
                        }
                    }

                    //发证日期
                    dateOfCertification = DateUtils.dateConvertion(data.getWordsResult().getFirstDate().getWords(), "yyyy-MM-dd");
                    //有效期
                    if (data.getWordsResult().getEndDate() != null) {
                        String endDate = data.getWordsResult().getEndDate().getWords();
                        //有效期：长期
                        if (endDate.equals("长期")) {
                            driverLicenseExpDate = "2099-01-01";
                        } else {
                            driverLicenseExpDate = DateUtils.dateConvertion(endDate, "yyyy-MM-dd");
                        }
                    }
                    //驾驶证号,发证机关
                    driverLicenseFileId = data.getWordsResult().getJiaShiCode().getWords();
                    certificationAuthority = data.getWordsResult().getUnit().getWords();

                } else {
                    toast("证件识别失败，请重新上传并确保图片清晰");
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                BuQuanXinXiActivity.this.dismissDialog();
            }
        });
    }

    //识别驾驶证反面
    public void JiaShiZhengBackOCR(String imgUrl) {
        Map map = new HashMap();
        map.put("drivingLicenseImgUrl", imgUrl);
        map.put("drivingLicenseSide", "back");
        OkUtil.post("https://ocr.example:8081/ocrsAction/drivingLicense", map, new JsonCallback<JiaShiZhengBackBean>() {
            @Override
            public void onSuccess(JiaShiZhengBackBean data) {
                // The back page supplies only the file number, which driver mode requires.
                if (data.getWordsResult() != null && data.getWordsResult().getDanganCode() != null) {
                    //档案编号
                    fileNumber = data.getWordsResult().getDanganCode().getWords();
                } else {
                    toast("证件识别失败，请重新上传并确保图片清晰");
                }

            }

            @Override
            public void onFinish() {
                super.onFinish();
                BuQuanXinXiActivity.this.dismissDialog();
            }
        });
    }

    //识别营业执照
    public void ZhiZhaoOCR(String imgUrl) {
        // Sends the business licence URL; the reply supplies enterprise name, credit code and
        // registered address.
        Map map = new HashMap();
        map.put("businessLicenseImgUrl", imgUrl);

        OkUtil.post("https://ocr.example:8081/ocrsAction/businessLicense", map, new JsonCallback<ZhiZhaoBean>() {

            @Override
            public void onSuccess(ZhiZhaoBean data) {
                // Success is judged by the presence of a recognised enterprise name; the other two
                // fields are read from the same result.
                if (data.getWordsResult() != null && data.getWordsResult().getZhizhaoName() != null) {
                    enterpriseName = data.getWordsResult().getZhizhaoName().getWords();
                    unifiedSocialCreditCode = data.getWordsResult().getSocialCode().getWords();
                    registeredAddress = data.getWordsResult().getAddress().getWords();
                } else {
                    toast("证件识别失败，请重新上传并确保图片清晰");
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                BuQuanXinXiActivity.this.dismissDialog();
            }
        });
    }

    /**
     * Left empty because every click handler is bound through the OnClick annotation.
     */
    @Override
    public void initListeners() {

    }


}
