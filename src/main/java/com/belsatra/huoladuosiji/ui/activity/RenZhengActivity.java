/*
 * Lets a driver or fleet submit or view its certification details. On start it reloads the user
 * profile, picks one of three layouts (enterprise fleet, individual fleet, individual driver) into
 * `flag`, and fills the string fields and image slots from the saved profile. Tapping an image
 * slot records the slot in `imgFlag`, uploads a picked picture, and sends its URL to an OCR
 * service whose reply overwrites the matching fields. On submit, `driverAuth` checks the fields
 * required for the current `flag` and sends them in one JSON PUT. The licence-class list fetched
 * by `getCarTypeData` feeds both the class picker and the matching of OCR results.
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
import com.belsatra.huoladuosiji.bean.UserBean;
import com.belsatra.huoladuosiji.bean.ZhiZhaoBean;
import com.belsatra.huoladuosiji.other.RefreshUserListener;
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
 * 认证页面
 */
public class RenZhengActivity extends ToolBarActivity {

    @BindView(R.id.ll_chedui_name)
    LinearLayout ll_chedui_name;

    @BindView(R.id.ll_qiye_info)
    LinearLayout ll_qiye_info;

    @BindView(R.id.et_person_phone)
    EditText et_person_phone;

    @BindView(R.id.et_name)
    EditText et_name;

    @BindView(R.id.tv_qiye_area)
    TextView tv_qiye_area;

    @BindView(R.id.tv_jiashizheng_title)
    TextView tv_jiashizheng_title;

    @BindView(R.id.iv_zigezheng)
    ImageView iv_zigezheng;

    @BindView(R.id.iv_yingyezhizhao)
    ImageView iv_yingyezhizhao;

    @BindView(R.id.iv_cardon)
    ImageView iv_cardon;

    @BindView(R.id.iv_jiashizheng)
    ImageView iv_jiashizheng;

    @BindView(R.id.iv_jiashizheng_fuye)
    ImageView iv_jiashizheng_fuye;

    @BindView(R.id.iv_cardoff)
    ImageView iv_cardoff;

    @BindView(R.id.tv_idcard)
    TextView tv_idcard;

    @BindView(R.id.tv_car_type)
    TextView tv_car_type;

    @BindView(R.id.et_congyezigezhenghao)
    EditText et_congyezigezhenghao;

    @BindView(R.id.tv_zige_lisence_date)
    TextView tv_zige_lisence_date;

    @BindView(R.id.tv_auth_status)
    TextView tv_auth_status;

    @BindView(R.id.tv_auth_log)
    TextView tv_auth_log;

    @BindView(R.id.tv_zige_title)
    TextView tv_zige_title;

    @BindView(R.id.tv_next)
    TextView tv_next;

    /**
     * Image slot that the next upload belongs to: 1 ID front (iv_cardoff), 2 ID back (iv_cardon),
     * 3 business licence, 4 driving licence main page, 5 driving licence second page, 6 work
     * certificate. It is set just before `selectImage` and read in its callback.
     */
    int imgFlag = 0;
    /**
     * Uploaded image URLs for each slot. Each starts as "" so the `isEmpty` checks in `driverAuth`
     * catch slots with no upload. The saved profile replaces them in `initThings`, and new uploads
     * replace them in `selectImage`.
     */
    String imgPerson1 = "", imgPerson2 = "", imgZhiZhao = "", imgJiaShiZheng1 = "", imgJiaShiZheng2 = "", imgZiGeZheng = "";
    //0:企业车队，1：个体车队，2：个人司机
    int flag = 0;

    String enterpriseName = "";         //企业名称
    String unifiedSocialCreditCode = "";  //统一社会信用代码
    String registeredAddress = "";      //企业地址

    /**
     * Set from the saved profile or from the area result of `CitySelectActivity` (request 1001);
     * it is required only for an enterprise fleet.
     */
    String areaID = "";                  //地区ID
    String carTypeId = "";               //准驾车型ID
    /**
     * Compared with `equals` in several places, so it is kept non-null: `null2Length0` on prefill,
     * and a reset to "" before OCR matching.
     */
    String carTypeName = "";             //准驾车型
    String driverName = "";              //驾驶员姓名
    String identificationNumber = "";    //身份证号码
    String idCardIndate = "";          //有效期限
    String personAddress = "";           //个人地址

    /**
     * Filled by the profile or by driving-licence OCR; the OCR path converts these dates to the
     * "yyyy-MM-dd" pattern.
     */
    String dateOfCertification = "";          //初次领证日期
    String driverLicenseExpDate = "";         //驾驶证有效期
    String driverLicenseFileId = "";          //驾驶证号
    String certificationAuthority = "";       //证件发证机关
    String fileNumber = "";          //档案编号

    @Override
    protected CharSequence provideTitle() {
        return "";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_renzheng;
    }


    @OnClick({R.id.iv_cardoff, R.id.iv_cardon, R.id.iv_jiashizheng, R.id.iv_jiashizheng_fuye, R.id.iv_yingyezhizhao, R.id.iv_zigezheng,
            R.id.tv_car_type, R.id.tv_zige_lisence_date, R.id.tv_qiye_area, R.id.tv_next, R.id.img_bacasdfk, R.id.tv_kefuaction})
    public void onClick(View view) {
        // Each image slot sets `imgFlag` before `selectImage`, because the asynchronous upload
        // callback routes its result by this value alone.
        switch (view.getId()) {
            case R.id.img_bacasdfk:
                finish();
                break;
            case R.id.iv_cardoff:
                imgFlag = 1;
                selectImage();
                break;
            case R.id.iv_cardon:
                imgFlag = 2;
                selectImage();
                break;
            case R.id.iv_yingyezhizhao:
                imgFlag = 3;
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

            case R.id.tv_car_type://选择准驾车型
                // `options1` indexes `selectBeanList`, so the picked class's id and text are taken
                // from the same list that is handed to the picker below.
                OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        carTypeId = selectBeanList.get(options1).getId();
                        carTypeName = selectBeanList.get(options1).getItemText();
                        tv_car_type.setText(carTypeName);
                        // Work-certificate rule: it is optional for classes C1–C4, or when the
                        // user is not an individual driver and no class is chosen. Otherwise it is
                        // required. Example: flag 2 with "A2" gives the required title, and flag 0
                        // with "" gives the optional one.
                        if (carTypeName.equals("C1")||carTypeName.equals("C2")||carTypeName.equals("C3")||carTypeName.equals("C4")||(flag!=2&& TextUtils.isEmpty(carTypeName))){
                            tv_zige_title.setText("从业资格证信息");
                        }else {
                            tv_zige_title.setText("从业资格证信息（必填）");
                        }
                    }
                }).setTitleText("准驾车型").setTextColorCenter(Color.BLACK).setTitleSize(16).setContentTextSize(16).build();
                // Uses whatever list `getCarTypeData` has stored so far; before its reply arrives
                // the list is empty and the picker has nothing to show.
                pvOptions.setPicker(selectBeanList);
                // Closes the soft keyboard first so it does not cover the picker.
                hideSoftMethod(tv_car_type);
                pvOptions.show();


                break;

            case R.id.tv_zige_lisence_date:
                selectDay(tv_zige_lisence_date);
                break;
            case R.id.tv_qiye_area:

                Bundle bundle = new Bundle();
                bundle.putString("xx", "xx");
                Intent intent = new Intent(getContext(), CitySelectActivity.class).putExtra("data", bundle);
                // The result comes back through `onActivityResult` under request code 1001, which
                // is where `areaID` and the area text are set.
                startActivityForResult(intent, 1001);

                break;
            case R.id.tv_next://提交认证

                driverAuth();

                break;
            case R.id.tv_kefuaction:
                PhoneUtils.callPhone(this, UserUtil.getInstance().getPlatformPhone());
                break;
        }
    }

    /**
     * 设置UI界面
     */
    private void userType(int flag) {
        // Stores the mode so that `driverAuth` and the work-certificate rule read the same layout
        // the user sees.
        this.flag = flag;
        switch (flag) {
            case 0://企业车队
                ll_chedui_name.setVisibility(View.VISIBLE);
                ll_qiye_info.setVisibility(View.VISIBLE);
                tv_idcard.setText("请点击上传法人身份证");

                break;
            case 1://个体车队
                ll_chedui_name.setVisibility(View.VISIBLE);
                ll_qiye_info.setVisibility(View.GONE);
                tv_idcard.setText("请点击上传个人身份证");

                break;
            case 2://个人司机
                ll_chedui_name.setVisibility(View.GONE);
                ll_qiye_info.setVisibility(View.GONE);
                tv_idcard.setText("请点击上传个人身份证");
                break;
        }
    }

    /**
     * 提交认证
     */
    private void driverAuth() {

        // Checks shared by all three modes come first, so a missing ID image is reported before
        // any mode-specific gap. Each failure shows one toast and returns without sending
        // anything.
        if (StringUtils.isEmpty(imgPerson1)) {
            toast("请上传身份证（人像面）");
            return;
        }
        if (StringUtils.isEmpty(imgPerson2)) {
            toast("请上传身份证（国徽面）");
            return;
        }
        if (StringUtils.isEmpty(driverName)) {
            toast("姓名信息缺失，请重新上传身份证（人像面）");
            return;
        }
        if (StringUtils.isEmpty(identificationNumber)) {
            toast("身份证号信息缺失，请重新上传身份证（人像面）");
            return;
        }
        if (StringUtils.isEmpty(idCardIndate)) {
            toast("身份证有效期信息缺失，请重新上传身份证（国徽面）");
            return;
        }

        Map<String, String> map = new HashMap<>();
        // Enterprise fleet: needs a fleet name, the business licence with its three OCR fields,
        // and an area. It is sent as `type` "1" with `enterpriseType` "1".
        if (flag == 0) {//企业车队

            String motorcadeName = et_name.getText().toString();
            if (TextUtils.isEmpty(motorcadeName)) {
                toast("请输入车队名称");
                return;
            }
            if (TextUtils.isEmpty(imgZhiZhao)) {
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
            if (TextUtils.isEmpty(areaID)) {
                toast("请选择所在地区");
                return;
            }
            map.put("motorcadeName", motorcadeName);
            map.put("enterpriseName", enterpriseName);
            map.put("unifiedSocialCreditCode", unifiedSocialCreditCode);
            map.put("areaId", areaID);
            map.put("businessLicenseImgUrl", imgZhiZhao);
            map.put("registeredAddress", registeredAddress);
            map.put("enterpriseType", "1");
            map.put("type", "1");

        } else if (flag == 1) {//个体车队
            String motorcadeName = et_name.getText().toString();
            if (TextUtils.isEmpty(motorcadeName)) {
                toast("请输入车队名称");
                return;
            }
            if (StringUtils.isEmpty(personAddress)) {
                toast("地址信息缺失，请重新上传身份证（人像面）");
                return;
            }

            map.put("motorcadeName", motorcadeName);
            map.put("registeredAddress", personAddress);
            map.put("enterpriseType", "0");
            map.put("type", "1");
        } else {//个人司机
            if (StringUtils.isEmpty(personAddress)) {
                toast("地址信息缺失，请重新上传身份证（人像面）");
                return;
            }

            if (StringUtils.isEmpty(imgJiaShiZheng1)) {
                toast("请上传驾驶证主页");
                return;
            }
            if (StringUtils.isEmpty(imgJiaShiZheng2)) {
                toast("请上传驾驶证副页");
                return;
            }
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

            if (StringUtils.isEmpty(carTypeName)) {
                toast("请选择准驾车型");
                return;
            }

            map.put("registeredAddress", personAddress);
            map.put("type", "0");
        }

        // These fields are sent in every mode; for fleets the driving-licence fields may go out as
        // "" or whatever the profile held.
        map.put("driverName", driverName);
        map.put("identificationNumber", identificationNumber);
        map.put("phone", UserUtil.getInstance().getUserBean().getPhone());
        map.put("identificationFrontImgUrl", imgPerson1);
        map.put("identificationBackImgUrl", imgPerson2);
        map.put("idCardIndate", idCardIndate);
        map.put("legalPersonIdType", "1304985429254144002");
        map.put("driverLicenseImgUrl", imgJiaShiZheng1);
        map.put("driverLicenseFrontImgUrl", imgJiaShiZheng2);
        map.put("allowDrivingType", carTypeName);
        map.put("allowDrivingTypeId", carTypeId);
        map.put("dateOfCertification", dateOfCertification);
        map.put("driverLicenseExpDate", driverLicenseExpDate);
        map.put("driverLicenseFileId", driverLicenseFileId);
        map.put("certificationAuthority", certificationAuthority);
        map.put("fileNumber", fileNumber);

        // The certificate number and expiry are read straight from the views, so profile prefill
        // and date-picker choices both count.
        String workCertificateNumber = et_congyezigezhenghao.getText().toString();
        String workCertificateExpDate = tv_zige_lisence_date.getText().toString();

        // Negation of the title rule used at the picker. Example: flag 1 with no class skips these
        // checks, while flag 2 with "B2" requires image, number and expiry date.
        if (!(carTypeName.equals("C1")||carTypeName.equals("C2")||carTypeName.equals("C3")||carTypeName.equals("C4"))&&(flag==2||!TextUtils.isEmpty(carTypeName))){
            if (StringUtils.isEmpty(imgZiGeZheng)) {
                toast("请上传从业资格证");
                return;
            }

            if (StringUtils.isEmpty(workCertificateNumber)) {
                toast("请输入从业资格证号");
                return;
            }

            if (StringUtils.isEmpty(workCertificateExpDate)) {
                toast("请选择资格证到期日期");
                return;
            }
        }

        // Sent in every case, empty when the certificate was optional and left blank.
        map.put("workCertificateImgUrl", imgZiGeZheng);
        map.put("workCertificateNumber", workCertificateNumber);
        map.put("workCertificateExpDate", workCertificateExpDate);

        // Driver id and record id come from the cached user bean and tell the server which record
        // to edit.
        map.put("driverId", UserUtil.getInstance().getUserBean().getDriverId());
        map.put("id", UserUtil.getInstance().getUserBean().getId());


        // On success it shows the server message, then returns RESULT_OK so the caller can react,
        // and closes the page.
        OkUtil.putJson("ntocc/tmsDriver/edit", map, new JsonCallback<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                toast(responseBean.getMessage());
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public Context showLoadingDialog() {
                // Returning this activity gives the callback a context for its loading dialog.
                return RenZhengActivity.this;
            }
        });

    }


    /**
     * Replaced wholesale when the class list arrives; the picker and `JiaShiZhengOCR` both read it
     * by index or by item text.
     */
    List<SelectBean> selectBeanList = new ArrayList<>();

    /**
     * 获取准驾车型
     */
    private void getCarTypeData() {
        Map<String, String> map = new HashMap<>();
        map.put("dictId", "1252786410893733890");

        OkUtil.get("sys/dictItem/queryList", map, new JsonCallback<ResponseBean<ListBean<SelectBean>>>() {
            @Override
            public void onSuccess(ResponseBean<ListBean<SelectBean>> responseBean) {

                // Swaps in the returned records instead of appending, so repeated calls do not
                // duplicate entries.
                selectBeanList = responseBean.getResult().getRecords();

            }
        });
    }

    @Override
    public void initListeners() {

    }

    @Override
    protected void initThings(Bundle savedInstanceState) {

        // Everything below runs only after the profile refresh returns, so all fields are filled
        // from that fresh user bean.
        UserUtil.getInstance().refreshUserBean(this, true, new RefreshUserListener() {
            @Override
            public void onRefreshUser(UserBean userBean) {

                // If the fresh audit status differs from the cached one, the result is set now.
                // The caller then gets RESULT_OK even if the user leaves without submitting.
                if (userBean.getAuditStatus() != UserUtil.getInstance().getAuditStatus()) {
                    setResult(RESULT_OK);
                }

                et_person_phone.setText(userBean.getPhone());
                et_person_phone.setEnabled(false);

                // The class list is requested only once the profile has loaded.
                getCarTypeData();


                // Status 2 and 3 each get their own text, and 3 also shows the rejection remark or
                // "无" when empty. Any other value shows the pending text.
                if (userBean.getAuditStatus() == 2) {
                    tv_auth_status.setText("已通过审核");

                } else if (userBean.getAuditStatus() == 3) {
                    tv_auth_status.setText("未通过审核");
                    tv_auth_log.setText("驳回原因："+(TextUtils.isEmpty(userBean.getAuditRemark())?"无":userBean.getAuditRemark()));
                    tv_auth_log.setVisibility(View.VISIBLE);

                } else {
                    tv_auth_status.setText("待审核");
                }


                // `type` 1 with `enterpriseType` 1 maps to mode 0, `type` 1 otherwise to mode 1,
                // and any other `type` to mode 2. This runs before the title rule below so that
                // `flag` is already set.
                if (userBean.getType() == 1) {//车队
                    if (userBean.getEnterpriseType() == 1) {//企业车队
                        userType(0);

                        enterpriseName = userBean.getEnterpriseName();
                        unifiedSocialCreditCode = userBean.getUnifiedSocialCreditCode();
                        areaID = userBean.getAreaId();
                        tv_qiye_area.setText(userBean.getArea());
                        registeredAddress = userBean.getRegisteredAddress();

                        imgZhiZhao = userBean.getBusinessLicenseImgUrl();
                        Glide.with(getContext()).load(imgZhiZhao).centerCrop().placeholder(R.drawable.authentication_off).into(iv_yingyezhizhao);

                    } else {
                        userType(1);
                        personAddress = userBean.getRegisteredAddress();
                    }
                    et_name.setText(userBean.getMotorcadeName());
                    tv_jiashizheng_title.setText("驾驶证信息");

                } else {//个人司机
                    userType(2);
                    personAddress = userBean.getRegisteredAddress();
                    tv_jiashizheng_title.setText("驾驶证信息（必填）");

                }

                driverName = userBean.getDriverName();
                identificationNumber = userBean.getIdentificationNumber();
                idCardIndate = userBean.getIdCardIndate();

                carTypeId = userBean.getAllowDrivingTypeId();
                // Keeps the class non-null so the `equals` checks here and in `driverAuth` can run
                // when the profile has no class.
                carTypeName = StringUtils.null2Length0(userBean.getAllowDrivingType());

                tv_car_type.setText(carTypeName);


                // Same rule as at the picker, applied to the saved class so the title matches
                // before the user changes anything.
                if (carTypeName.equals("C1")||carTypeName.equals("C2")||carTypeName.equals("C3")||carTypeName.equals("C4")||(flag!=2&& TextUtils.isEmpty(carTypeName))){
                    tv_zige_title.setText("从业资格证信息");
                }else {
                    tv_zige_title.setText("从业资格证信息（必填）");
                }

                dateOfCertification = userBean.getDateOfCertification();
                driverLicenseExpDate = userBean.getDriverLicenseExpDate();
                driverLicenseFileId = userBean.getDriverLicenseFileId();
                certificationAuthority = userBean.getCertificationAuthority();
                fileNumber = userBean.getFileNumber();

                et_congyezigezhenghao.setText(userBean.getWorkCertificateNumber());
                tv_zige_lisence_date.setText(userBean.getWorkCertificateExpDate());



                // Profile URLs become the submission values, so resubmitting without a new upload
                // sends the same images again.
                imgPerson1 = userBean.getIdentificationFrontImgUrl();
                Glide.with(getContext()).load(imgPerson1).centerCrop().placeholder(R.drawable.authentication_on).into(iv_cardoff);

                imgPerson2 = userBean.getIdentificationBackImgUrl();
                Glide.with(getContext()).load(imgPerson2).centerCrop().placeholder(R.drawable.authentication_off).into(iv_cardon);

                imgJiaShiZheng1 = userBean.getDriverLicenseImgUrl();
                Glide.with(getContext()).load(imgJiaShiZheng1).centerCrop().placeholder(R.drawable.authentication_off).into(iv_jiashizheng);

                imgJiaShiZheng2 = userBean.getDriverLicenseFrontImgUrl();
                Glide.with(getContext()).load(imgJiaShiZheng2).centerCrop().placeholder(R.drawable.authentication_off).into(iv_jiashizheng_fuye);

                imgZiGeZheng = userBean.getWorkCertificateImgUrl();
                Glide.with(getContext()).load(imgZiGeZheng).centerCrop().placeholder(R.drawable.authentication_off).into(iv_zigezheng);

                // An approved profile becomes read-only: every editable input and image slot is
                // disabled and the submit button is hidden. Back and support-call still work.
                if (userBean.getAuditStatus() == 2) { //已通过审核
                    iv_yingyezhizhao.setEnabled(false);
                    tv_qiye_area.setEnabled(false);
                    et_name.setEnabled(false);
                    tv_car_type.setEnabled(false);
                    et_congyezigezhenghao.setEnabled(false);
                    tv_zige_lisence_date.setEnabled(false);
                    iv_cardoff.setEnabled(false);
                    iv_cardon.setEnabled(false);
                    iv_jiashizheng.setEnabled(false);
                    iv_jiashizheng_fuye.setEnabled(false);
                    iv_zigezheng.setEnabled(false);

                    tv_next.setVisibility(View.GONE);
                }


            }
        });

    }

    /**
     * 选择日期
     */
    private void selectDay(TextView tv) {

        // The picker opens on today's date and writes the pick into the given view as
        // "yyyy-MM-dd".
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                tv.setText(TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd")));

            }
        })
                .setItemVisibleCount(5)
                .setContentTextSize(16)
                .setDate(Calendar.getInstance())
                .setLineSpacingMultiplier(2)
                .build();
        hideSoftMethod(tv);
        pvTime.show();
    }


    /**
     * 选择图片
     */
    private void selectImage() {
        // Picks one image; the callback gets the uploaded URL and the local file. The local file
        // is shown at once, and the URL is stored for submission.
        UploadImageUtil.getInstance().startSelector(this, 1, new UploadImageUtil.OnUpdateImgListener() {
            @Override
            public void onSuccess(String imgUrl, File file) {
                // Slots 1–5 start an OCR request whose `onFinish` calls `dismissDialog`. Slot 6
                // and any other value have no OCR, so the dialog is dismissed here instead.
                if (imgFlag == 1) {//身份证人像面

                    imgPerson1 = imgUrl;
                    Glide.with(getContext()).load(file).centerCrop().placeholder(R.drawable.authentication_on).into(iv_cardoff);

                    IDCardOCR(imgUrl);

                } else if (imgFlag == 2) {
                    imgPerson2 = imgUrl;
                    Glide.with(getContext()).load(file).centerCrop().placeholder(R.drawable.authentication_off).into(iv_cardon);

                    IDCardBackOCR(imgUrl);

                } else if (imgFlag == 3) {
                    imgZhiZhao = imgUrl;
                    Glide.with(getContext()).load(file).centerCrop().placeholder(R.drawable.authentication_off).into(iv_yingyezhizhao);

                    ZhiZhaoOCR(imgUrl);

                } else if (imgFlag == 4) {
                    imgJiaShiZheng1 = imgUrl;
                    Glide.with(getContext()).load(file).centerCrop().placeholder(R.drawable.authentication_off).into(iv_jiashizheng);

                    JiaShiZhengOCR(imgUrl);

                } else if (imgFlag == 5) {
                    imgJiaShiZheng2 = imgUrl;
                    Glide.with(getContext()).load(file).centerCrop().placeholder(R.drawable.authentication_off).into(iv_jiashizheng_fuye);

                    JiaShiZhengBackOCR(imgUrl);

                } else if (imgFlag == 6) {

                    imgZiGeZheng = imgUrl;
                    Glide.with(getContext()).load(file).centerCrop().placeholder(R.drawable.authentication_off).into(iv_zigezheng);

                    dismissDialog();

                } else {

                    dismissDialog();
                }

            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and RESULT_OK must match, so a cancelled area pick leaves the
        // previous area untouched.
        if (resultCode == RESULT_OK && requestCode == 1001) {    //选择地区

            areaID = data.getStringExtra("addressCode");
            tv_qiye_area.setText(data.getStringExtra("addressName"));
        }

    }


    /**
     * 身份证OCR识别
     */
    public void IDCardOCR(String url) {

        // Posts the uploaded URL with side "front"; the reply fills the name, ID number and
        // address.
        Map<String, String> map = new HashMap<>();

        map.put("idCardImgUrl", url);
        map.put("idCardSide", "front");

        OkUtil.post("https://ocr-server.example:8081/ocrsAction/idCard", map, new JsonCallback<IDCardBean>() {
            @Override
            public void onSuccess(IDCardBean idCardBean) {

                // A reply without words or without a name counts as a failed read: the user is
                // told to re-upload and the three fields keep their previous values.
                if (idCardBean.getWordsResult() == null || idCardBean.getWordsResult().getIdCardName() == null) {
                    toast("证件识别失败，请重新上传并确保图片清晰");
                    return;
                }

                //姓名
                driverName = idCardBean.getWordsResult().getIdCardName().getWords();
                //身份证号
                identificationNumber = idCardBean.getWordsResult().getIdCardCode().getWords();

                //地址
                personAddress = idCardBean.getWordsResult().getAddress().getWords();

            }

            @Override
            public void onFinish() {
                // Dismisses the dialog from `selectImage` once the request ends.
                super.onFinish();
                dismissDialog();
            }
        });
    }


    /**
     * 身份证国徽面OCR识别
     */
    public void IDCardBackOCR(String url) {

        Map<String, String> map = new HashMap<>();

        map.put("idCardImgUrl", url);
        map.put("idCardSide", "back");

        // Same endpoint as the front side, but with side "back"; only the validity range is taken
        // from this reply.
        OkUtil.post("https://ocr-server.example:8081/ocrsAction/idCard", map, new JsonCallback<IDCardBackBean>() {
            @Override
            public void onSuccess(IDCardBackBean idCardBackBean) {

                if (idCardBackBean.getWordsResult() == null || idCardBackBean.getWordsResult().getIdCreateDate() == null) {
                    toast("证件识别失败，请重新上传并确保图片清晰");
                    return;
                }

                // The validity is built as "<start>-<end>", with each part passed through
                // `DateUtils.dateConvertion` with the "yyyy.MM.dd" pattern.
                String startDate = idCardBackBean.getWordsResult().getIdCreateDate().getWords();
                String endDate = idCardBackBean.getWordsResult().getIdEndDate().getWords();
                //有效期限
                idCardIndate = DateUtils.dateConvertion(startDate, "yyyy.MM.dd") + "-" + DateUtils.dateConvertion(endDate, "yyyy.MM.dd");


            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissDialog();
            }
        });
    }


    /**
     * 驾驶证OCR识别
     */
    public void JiaShiZhengOCR(String url) {

        Map<String, String> map = new HashMap<>();

        map.put("drivingLicenseImgUrl", url);
        map.put("drivingLicenseSide", "front");

        // Main-page OCR fills the licence class, the first-issue and expiry dates, the licence
        // number and the issuing authority.
        OkUtil.post("https://ocr-server.example:8081/ocrsAction/drivingLicense", map, new JsonCallback<JiaShiZhengBean>() {
            @Override
            public void onSuccess(JiaShiZhengBean jiaShiZhengBean) {


                if (jiaShiZhengBean.getWordsResult() == null || jiaShiZhengBean.getWordsResult().getJiaShiCode() == null) {
                    toast("证件识别失败，请重新上传并确保图片清晰");
                    return;
                }

                // Clears the class before matching, so an OCR class that is not in
                // `selectBeanList` leaves it empty and the user must pick one.
                carTypeName = "";
                tv_car_type.setText(carTypeName);
                //准驾车型
                for (int i = 0; i < selectBeanList.size(); i++) {
                    // Compares each list item's text with the recognised class; if several match,
                    // the last one wins.
                    String carType = jiaShiZhengBean.getWordsResult().getCarType().getWords();
                    if (selectBeanList.get(i).getItemText().equals(carType)) {
                        carTypeId = selectBeanList.get(i).getId();
                        carTypeName = selectBeanList.get(i).getItemText();
                        tv_car_type.setText(carTypeName);

                    }
                }
                // Re-applies the work-certificate rule because the class may have just changed.
                if (carTypeName.equals("C1")||carTypeName.equals("C2")||carTypeName.equals("C3")||carTypeName.equals("C4")||(flag!=2&& TextUtils.isEmpty(carTypeName))){
                    tv_zige_title.setText("从业资格证信息");
                }else {
                    tv_zige_title.setText("从业资格证信息（必填）");
                }

                // The first-issue date is converted to "yyyy-MM-dd" for `dateOfCertification`.
                String firstDate = jiaShiZhengBean.getWordsResult().getFirstDate().getWords();
                dateOfCertification = DateUtils.dateConvertion(firstDate, "yyyy-MM-dd");

                // Expiry is optional in the reply; when it is missing, `driverLicenseExpDate`
                // keeps its earlier value.
                if (jiaShiZhengBean.getWordsResult().getEndDate() != null) {

                    String endDate = jiaShiZhengBean.getWordsResult().getEndDate().getWords();
                    // "长期" (no end date) is stored as the fixed date 2099-01-01; any other value
                    // is converted to "yyyy-MM-dd".
                    driverLicenseExpDate = endDate.equals("长期") ? "2099-01-01" : DateUtils.dateConvertion(endDate, "yyyy-MM-dd");
                }

                //驾驶证号
                driverLicenseFileId = jiaShiZhengBean.getWordsResult().getJiaShiCode().getWords();
                certificationAuthority = jiaShiZhengBean.getWordsResult().getUnit().getWords();

            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissDialog();
            }
        });
    }


    /**
     * 驾驶证副页OCR识别
     */
    public void JiaShiZhengBackOCR(String url) {

        Map<String, String> map = new HashMap<>();

        map.put("drivingLicenseImgUrl", url);
        map.put("drivingLicenseSide", "back");

        // Second-page OCR sets only `fileNumber`; a reply without that code is treated as a failed
        // read.
        OkUtil.post("https://ocr-server.example:8081/ocrsAction/drivingLicense", map, new JsonCallback<JiaShiZhengBackBean>() {
            @Override
            public void onSuccess(JiaShiZhengBackBean jiaShiZhengBackBean) {

                if (jiaShiZhengBackBean.getWordsResult() == null || jiaShiZhengBackBean.getWordsResult().getDanganCode() == null) {
                    toast("证件识别失败，请重新上传并确保图片清晰");
                    return;
                }
                //档案编号
                fileNumber = jiaShiZhengBackBean.getWordsResult().getDanganCode().getWords();


            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissDialog();
            }
        });
    }


    /**
     * 营业执照OCR识别
     */
    public void ZhiZhaoOCR(String url) {

        Map<String, String> map = new HashMap<>();

        map.put("businessLicenseImgUrl", url);

        // Business-licence OCR sets the enterprise name, the unified credit code and the
        // registered address, which the enterprise-fleet checks in `driverAuth` require.
        OkUtil.post("https://ocr-server.example:8081/ocrsAction/businessLicense", map, new JsonCallback<ZhiZhaoBean>() {
            @Override
            public void onSuccess(ZhiZhaoBean zhiZhaoBean) {


                // A reply without the enterprise name counts as a failed read, and all three
                // enterprise fields keep their previous values.
                if (zhiZhaoBean.getWordsResult() == null || zhiZhaoBean.getWordsResult().getZhizhaoName() == null) {
                    toast("证件识别失败，请重新上传并确保图片清晰");
                    return;
                }


                //企业名称
                enterpriseName = zhiZhaoBean.getWordsResult().getZhizhaoName().getWords();
                //社会统一码信息
                unifiedSocialCreditCode = zhiZhaoBean.getWordsResult().getSocialCode().getWords();
                //地址信息
                registeredAddress = zhiZhaoBean.getWordsResult().getAddress().getWords();

            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissDialog();
            }
        });
    }


}
