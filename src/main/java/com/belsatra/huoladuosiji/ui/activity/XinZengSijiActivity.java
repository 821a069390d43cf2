/*
 * Lets a user add a new driver or edit an existing one by collecting a login phone and password,
 * uploading photos of the ID card, driving licence and work certificate, and submitting everything
 * as JSON. Each photo tap records its slot in type. selectImage then uploads the picture, and its
 * callback stores the returned URL. For every slot but the work certificate, the callback also
 * calls a recognition endpoint whose answer fills the personal and licence fields. The
 * vehicle-type list is fetched once at start and shared by the picker and licence recognition.
 * When a DriverInfo bundle is passed, the form is prefilled and confirm sends an edit request
 * instead of an add.
 */
package com.belsatra.huoladuosiji.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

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
import com.google.android.material.appbar.AppBarLayout;
import com.belsatra.huoladuosiji.R;
import com.belsatra.huoladuosiji.bean.CheLiangBean;
import com.belsatra.huoladuosiji.bean.IDCardBackBean;
import com.belsatra.huoladuosiji.bean.IDCardBean;
import com.belsatra.huoladuosiji.bean.JiaShiZhengBackBean;
import com.belsatra.huoladuosiji.bean.JiaShiZhengBean;
import com.belsatra.huoladuosiji.bean.SelectBean;
import com.belsatra.huoladuosiji.other.http.JsonCallback;
import com.belsatra.huoladuosiji.other.http.ListBean;
import com.belsatra.huoladuosiji.other.http.OkUtil;
import com.belsatra.huoladuosiji.other.http.ResponseBean;
import com.belsatra.huoladuosiji.ui.activity.base.ToolBarActivity;
import com.belsatra.huoladuosiji.utils.DateUtils;
import com.belsatra.huoladuosiji.utils.UploadImageUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen built on ToolBarActivity whose form state lives in the plain fields below; upload and
 * recognition callbacks fill them and addDriver reads them.
 */
public class XinZengSijiActivity extends ToolBarActivity {
    @BindView(R.id.iv_cardoff)
    ImageView iv_cardoff;
    @BindView(R.id.iv_zige_lisence)
    ImageView iv_zige_lisence;
    @BindView(R.id.iv_cardon)
    ImageView iv_cardon;
    @BindView(R.id.iv_jiashizheng)
    ImageView iv_jiashizheng;
    @BindView(R.id.iv_jiashizheng_fuye)
    ImageView iv_jiashizheng_fuye;
    @BindView(R.id.et_phone_num)
    EditText et_phone_num;
    @BindView(R.id.tv_car_type)
    TextView tv_car_type;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    @BindView(R.id.tv_zige_lisence_date)
    TextView tv_zige_lisence_date;
    @BindView(R.id.et_zige_lisence)
    EditText et_zige_lisence;
    @BindView(R.id.et_password)
    EditText et_password;

    @BindView(R.id.ll_password)
    LinearLayout ll_password;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;

    @BindView(R.id.img_back)
    ImageView imgBack;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_action)
    TextView tvAction;

    /**
     * Photo slot the next upload belongs to: 0 ID front, 1 ID back, 2 licence main page, 3 work
     * certificate, 4 licence secondary page; onViewClicked sets it just before selectImage, and
     * the upload callback reads it.
     */
    private int type = 0;
    /**
     * Server URLs of uploaded images; an empty string means nothing is uploaded yet, which
     * addDriver rejects for the four ID and licence images but not for the work certificate.
     */
    private String card_front_url = "";
    private String card_back_url = "";
    private String driver_lisence_url = "";
    private String driver_lisence_back_url = "";
    private String zige_lisence_url = "";

    /**
     * Values recognised from the photos or copied from preDriverInfo; addDriver refuses to submit
     * while any of them other than carTypeId and carTypeName is empty, and checks the car type
     * through the text shown in tv_car_type instead.
     */
    String idCardIndate = "";
    String personName = "";
    String personIDCard = "";
    String personAddress = "";
    String carTypeId = "";
    String carTypeName = "";
    String dateOfCertification = "";
    String driverLicenseExpDate = "";
    String driverLicenseFileId = "";
    String certificationAuthority = "";
    String fileNumber = "";

    /**
     * Request body reused for every submission; addDriver clears it first so keys from an earlier
     * attempt, such as password, are not sent again.
     */
    Map<String, String> mMap = new HashMap<>();

    /**
     * Vehicle-type options from the dictionary request; until that request succeeds the picker has
     * no rows and licence recognition cannot match a type.
     */
    List<SelectBean> selectBeanList = new ArrayList<>();

    //编辑 回带信息
    CheLiangBean preDriverInfo;

    @Override
    protected int provideContentViewId() {
        return R.layout.xinzengsiji;
    }

    @Override
    protected CharSequence provideTitle() {
        return "新增司机";
    }

    @Override
    public void initListeners() {

    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // The vehicle-type request starts here and runs asynchronously, so the list may still be
        // empty when the first picker tap or recognition result arrives.
        super.initThings(savedInstanceState);

        getCarTypeData();

        // The record comes as a Serializable under DriverInfo inside the data bundle; if either is
        // absent, preDriverInfo stays null and the screen works in add mode.
        Bundle bundleExtra = getIntent().getBundleExtra("data");
        if (bundleExtra != null) {
            preDriverInfo = (CheLiangBean) bundleExtra.getSerializable("DriverInfo");
        }
        if (preDriverInfo != null) {
            // Edit mode overrides the title text that provideTitle supplies for adding.
            tvTitle.setText("司机信息");
            et_phone_num.setText(preDriverInfo.phone);
            // Editing never sends a password, so its row is hidden and addDriver skips the
            // password check whenever preDriverInfo is set.
            ll_password.setVisibility(View.GONE);
            // Copying the stored URLs and values into the fields lets addDriver pass its checks
            // without any photo being uploaded again; Glide shows each remote image with the
            // slot's placeholder while it loads.
            card_front_url = preDriverInfo.identificationFrontImgUrl;
            Glide.with(this).load(card_front_url).centerCrop().placeholder(R.drawable.authentication_off).into(iv_cardoff);
            card_back_url = preDriverInfo.identificationBackImgUrl;
            Glide.with(this).load(card_back_url).centerCrop().placeholder(R.drawable.authentication_on).into(iv_cardon);
            personName = preDriverInfo.driverName;
            personIDCard = preDriverInfo.identificationNumber;
            personAddress = preDriverInfo.registeredAddress;
            idCardIndate = preDriverInfo.idCardIndate;
            driver_lisence_url = preDriverInfo.driverLicenseImgUrl;
            Glide.with(this).load(driver_lisence_url).centerCrop().placeholder(R.drawable.driver_license).into(iv_jiashizheng);
            driver_lisence_back_url = preDriverInfo.driverLicenseFrontImgUrl;
            Glide.with(this).load(driver_lisence_back_url).centerCrop().placeholder(R.drawable.driver_license).into(iv_jiashizheng_fuye);

            carTypeName = preDriverInfo.allowDrivingType;
            carTypeId = preDriverInfo.allowDrivingTypeId;
            tv_car_type.setText(carTypeName);
            dateOfCertification = preDriverInfo.dateOfCertification;
            driverLicenseExpDate = preDriverInfo.driverLicenseExpDate;
            driverLicenseFileId = preDriverInfo.driverLicenseFileId;
            certificationAuthority = preDriverInfo.certificationAuthority;
            fileNumber = preDriverInfo.fileNumber;
            zige_lisence_url = preDriverInfo.workCertificateImgUrl;
            Glide.with(this).load(zige_lisence_url).centerCrop().placeholder(R.drawable.certificate).into(iv_zige_lisence);
            et_zige_lisence.setText(preDriverInfo.workCertificateNumber);
            tv_zige_lisence_date.setText(preDriverInfo.workCertificateExpDate);

            tv_confirm.setText("修改信息");

            // When auditStatus is 2, every input and photo slot is disabled and the confirm button
            // is removed, so the record can only be viewed.
            if (preDriverInfo.auditStatus == 2) {
                et_phone_num.setEnabled(false);
                iv_cardoff.setEnabled(false);
                iv_cardon.setEnabled(false);
                iv_jiashizheng.setEnabled(false);
                iv_jiashizheng_fuye.setEnabled(false);
                tv_car_type.setEnabled(false);
                iv_zige_lisence.setEnabled(false);
                et_zige_lisence.setEnabled(false);
                tv_zige_lisence_date.setEnabled(false);
                tv_confirm.setVisibility(View.GONE);
            }
        }
    }

    @OnClick({R.id.iv_cardoff, R.id.iv_cardon, R.id.tv_zige_lisence_date, R.id.iv_jiashizheng, R.id.iv_jiashizheng_fuye, R.id.tv_confirm, R.id.iv_zige_lisence, R.id.tv_car_type})
    public void onViewClicked(View view) {
        // Photo slots set type before selectImage so the shared upload callback knows where the
        // URL goes; for example, tapping the licence secondary page sets 4, and the callback then
        // stores driver_lisence_back_url and calls JiaShiZhengBackOCR.
        switch (view.getId()) {
            case R.id.iv_cardoff:
                //身份证正面
                type = 0;
                selectImage();
                break;
            case R.id.iv_cardon: //身份证反面
                type = 1;
                selectImage();
                break;
            case R.id.iv_jiashizheng: //驾驶证正面
                type = 2;
                selectImage();
                break;
            case R.id.iv_jiashizheng_fuye: //驾驶证副页
                type = 4;
                selectImage();
                break;
            case R.id.iv_zige_lisence:
                type = 3;
                selectImage();
                break;
            case R.id.tv_zige_lisence_date:
                selectDay(tv_zige_lisence_date);
                break;
            case R.id.tv_car_type:
                // A new picker is built on each tap and given the current selectBeanList, so it
                // shows the list even if the request finished after start; options1 indexes that
                // list for both the id and the display text.
                OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        carTypeId = selectBeanList.get(options1).getId();
                        carTypeName = selectBeanList.get(options1).getItemText();
                        tv_car_type.setText(carTypeName);
                    }
                }).setTitleText("准驾车型").setTextColorCenter(Color.BLACK).setTitleSize(16).setContentTextSize(16).build();
                pvOptions.setPicker(selectBeanList);
                hideSoftMethod(tv_car_type);
                pvOptions.show();
                break;
            case R.id.tv_confirm: //确认
                addDriver();
                break;
        }
    }

    /**
     * Opens a date picker that starts at today and, on confirm, writes the chosen day into the
     * given view as yyyy-MM-dd; that text is what addDriver later sends as workCertificateExpDate.
     */
    private void selectDay(TextView tv) {
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                tv.setText(TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd")));
            }
        }).setItemVisibleCount(5).setContentTextSize(16).setDate(Calendar.getInstance()).setLineSpacingMultiplier(2.0f).build();
        hideSoftMethod(tv);
        pvTime.show();
    }

    /**
     * Checks the form in a fixed order and stops at the first gap with a toast naming it; for
     * recognised fields the message asks for the matching photo again, because only recognition or
     * prefilled data sets them.
     */
    private void addDriver() {
        String phone_num = et_phone_num.getText().toString().trim();
        if (StringUtils.isEmpty(phone_num)) {
            toast("请输入登录账号");
            return;
        }
        String password = et_password.getText().toString().trim();
        // The password is required only when adding, because preDriverInfo is null only in add
        // mode.
        if (preDriverInfo == null && StringUtils.isEmpty(password)) {
            toast("请输入密码");
            return;
        }
        if (StringUtils.isEmpty(card_front_url)) {
            toast("请上传身份证人像面");
            return;
        }
        if (StringUtils.isEmpty(card_back_url)) {
            toast("请上传身份证国徽面");
            return;
        }
        if (StringUtils.isEmpty(personName)) {
            toast("姓名信息缺失，请重新上传身份证（人像面）");
            return;
        }
        if (StringUtils.isEmpty(personIDCard)) {
            toast("身份证号信息缺失，请重新上传身份证（人像面）");
            return;
        }
        if (StringUtils.isEmpty(personAddress)) {
            toast("地址信息缺失，请重新上传身份证（人像面）");
            return;
        }
        if (StringUtils.isEmpty(idCardIndate)) {
            toast("身份证有效期信息缺失，请重新上传身份证（国徽面）");
            return;
        }
        if (StringUtils.isEmpty(driver_lisence_url)) {
            toast("请上传驾驶证");
            return;
        }
        if (StringUtils.isEmpty(driver_lisence_back_url)) {
            toast("请上传驾驶证副页");
            return;
        }
        // The car type is checked through the displayed text, which the picker, licence
        // recognition and edit prefill all set.
        if (StringUtils.isEmpty(tv_car_type.getText().toString().trim())) {
            toast("请选择准驾车型");
            return;
        }
        if (StringUtils.isEmpty(dateOfCertification)) {
            toast("驾驶证发证日期缺失，请重新上传驾驶证主页");
            return;
        }
        if (StringUtils.isEmpty(driverLicenseExpDate)) {
            toast("驾驶证到期日期缺失，请重新驾驶证主页");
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
        // Clearing first keeps add-only keys out of an edit request and the reverse.
        mMap.clear();
        mMap.put("phone", et_phone_num.getText().toString());
        mMap.put("legalPersonIdType", "1304985429254144002");
        mMap.put("identificationFrontImgUrl", card_front_url);
        mMap.put("identificationBackImgUrl", card_back_url);
        mMap.put("driverName", personName);
        mMap.put("identificationNumber", personIDCard);
        mMap.put("registeredAddress", personAddress);
        mMap.put("idCardIndate", idCardIndate);
        mMap.put("driverLicenseImgUrl", driver_lisence_url);
        mMap.put("driverLicenseFrontImgUrl", driver_lisence_back_url);
        mMap.put("allowDrivingType", carTypeName);
        mMap.put("allowDrivingTypeId", carTypeId);
        mMap.put("dateOfCertification", dateOfCertification);
        mMap.put("driverLicenseExpDate", driverLicenseExpDate);
        mMap.put("driverLicenseFileId", driverLicenseFileId);
        mMap.put("certificationAuthority", certificationAuthority);
        mMap.put("fileNumber", fileNumber);
        // The work-certificate image, number and expiry date are not checked above and go out as
        // they stand, possibly as empty strings.
        mMap.put("workCertificateImgUrl", zige_lisence_url);
        mMap.put("workCertificateNumber", et_zige_lisence.getText().toString());
        mMap.put("workCertificateExpDate", tv_zige_lisence_date.getText().toString());

        // Add mode posts with type 0 and the password; edit mode puts to the edit endpoint with
        // the ids, type and enterpriseType taken from preDriverInfo. Both hand this activity to
        // showLoadingDialog and, on success, show the server message and close the screen.
        if (preDriverInfo == null) {
            //新增
            mMap.put("type", "0");
            mMap.put("password", et_password.getText().toString());
            OkUtil.postJson("ntocc/tmsDriver/addDriver", mMap, new JsonCallback<ResponseBean>() {
                @Override
                public void onSuccess(ResponseBean responseBean) {
                    toast(responseBean.getMessage());
                    finish();
                }

                @Override
                public Context showLoadingDialog() {
                    return XinZengSijiActivity.this;
                }
            });
        } else {
            mMap.put("driverId", preDriverInfo.driverId);
            mMap.put("id", preDriverInfo.id);
            mMap.put("type", String.valueOf(preDriverInfo.type));
            mMap.put("enterpriseType", String.valueOf(preDriverInfo.enterpriseType));
            OkUtil.putJson("ntocc/tmsDriver/edit", mMap, new JsonCallback<ResponseBean>() {
                @Override
                public void onSuccess(ResponseBean responseBean) {
                    toast(responseBean.getMessage());
                    finish();
                }

                @Override
                public Context showLoadingDialog() {
                    return XinZengSijiActivity.this;
                }
            });
        }
    }

    /**
     * Loads the vehicle-type dictionary items and replaces selectBeanList with the returned
     * records; only success is handled here, so on any other outcome the list keeps its earlier
     * contents.
     */
    private void getCarTypeData() {
        Map<String, String> map = new HashMap<>();
        map.put("dictId", "1252786410893733890");
        OkUtil.get("sys/dictItem/queryList", map, new JsonCallback<ResponseBean<ListBean<SelectBean>>>() {
            @Override
            public void onSuccess(ResponseBean<ListBean<SelectBean>> listBeanResponseBean) {
                selectBeanList = listBeanResponseBean.getResult().getRecords();
            }
        });
    }

    /**
     * Opens the selector for a single image; the listener receives the uploaded URL and the local
     * file. The local file is displayed at once, the URL is stored, and slots 0, 1, 2 and 4 go on
     * to recognition, whose onFinish closes the dialog; slot 3 and any other value close it here
     * instead.
     */
    private void selectImage() {
        UploadImageUtil.getInstance().startSelector(this, 1, new UploadImageUtil.OnUpdateImgListener() {
            @Override
            public void onSuccess(String httpUrl, File imgFile) {
                if (type == 0) {
                    card_front_url = httpUrl;
                    Glide.with(getContext()).load(imgFile).centerCrop().placeholder(R.drawable.authentication_off).into(iv_cardoff);
                    IDCardOCR(httpUrl);
                } else if (type == 1) {
                    card_back_url = httpUrl;
                    Glide.with(getContext()).load(imgFile).centerCrop().placeholder(R.drawable.authentication_on).into(iv_cardon);
                    IDCardBackOCR(httpUrl);
                } else if (type == 2) {
                    driver_lisence_url = httpUrl;
                    Glide.with(getContext()).load(imgFile).centerCrop().placeholder(R.drawable.driver_license).into(iv_jiashizheng);
                    JiaShiZhengOCR(httpUrl);
                } else if (type == 3) {
                    zige_lisence_url = httpUrl;
                    Glide.with(getContext()).load(imgFile).centerCrop().placeholder(R.drawable.certificate).into(iv_zige_lisence);
                    dismissDialog();
                } else if (type == 4) {
                    driver_lisence_back_url = httpUrl;
                    Glide.with(getContext()).load(imgFile).centerCrop().placeholder(R.drawable.driver_license).into(iv_jiashizheng_fuye);
                    JiaShiZhengBackOCR(httpUrl);
                } else {
                    dismissDialog();
                }
            }
        });
    }

    /**
     * Sends the front-side URL for recognition; the name, number and address are taken only when a
     * name was recognised, otherwise all three are cleared so that addDriver blocks submission
     * until a readable photo is uploaded.
     */
    public void IDCardOCR(String httpUrl) {
        Map<String, String> map = new HashMap<>();
        map.put("idCardImgUrl", httpUrl);
        map.put("idCardSide", "front");
        OkUtil.post("https://ocr.example:8081/ocrsAction/idCard", map, new JsonCallback<IDCardBean>() {
            @Override
            public void onSuccess(IDCardBean idCardBean) {
                if (idCardBean.getWordsResult() != null && idCardBean.getWordsResult().getIdCardName() != null) {
                    personName = idCardBean.getWordsResult().getIdCardName().getWords();
                    personIDCard = idCardBean.getWordsResult().getIdCardCode().getWords();
                    personAddress = idCardBean.getWordsResult().getAddress().getWords();
                } else {
                    personName = "";
                    personIDCard = "";
                    personAddress = "";
                    toast("证件识别失败，请重新上传并确保图片清晰");
                }
            }

            // Closes the dialog once the request has ended, whether or not onSuccess ran.
            @Override
            public void onFinish() {
                super.onFinish();
                dismissDialog();
            }
        });
    }

    /**
     * Builds the validity period from the issue and end dates. Each date goes through
     * DateUtils.dateConvertion with the pattern yyyy.MM.dd, and the two results are joined as
     * start-end. A missing issue date clears idCardIndate so that submission is blocked.
     */
    public void IDCardBackOCR(String httpUrl) {
        Map<String, String> map = new HashMap<>();
        map.put("idCardImgUrl", httpUrl);
        map.put("idCardSide", "back");
        OkUtil.post("https://ocr.example:8081/ocrsAction/idCard", map, new JsonCallback<IDCardBackBean>() {
            @Override
            public void onSuccess(IDCardBackBean idCardBackBean) {
                if (idCardBackBean.getWordsResult() != null && idCardBackBean.getWordsResult().getIdCreateDate() != null) {
                    String idstartData = DateUtils.dateConvertion(idCardBackBean.getWordsResult().getIdCreateDate().getWords(), "yyyy.MM.dd");
                    String idEndDateData = DateUtils.dateConvertion(idCardBackBean.getWordsResult().getIdEndDate().getWords(), "yyyy.MM.dd");
                    idCardIndate = idstartData + "-" + idEndDateData;
                } else {
                    idCardIndate = "";
                    toast("证件识别失败，请重新上传并确保图片清晰");
                }
            }

            // Closes the dialog once this back-side request has ended.
            @Override
            public void onFinish() {
                super.onFinish();
                dismissDialog();
            }
        });
    }

    /**
     * Counts as recognised only when a licence number is present; it then fills the car type, both
     * dates, the licence number and the issuing authority.
     */
    public void JiaShiZhengOCR(String httpUrl) {
        Map<String, String> map = new HashMap<>();
        map.put("drivingLicenseImgUrl", httpUrl);
        map.put("drivingLicenseSide", "front");
        OkUtil.post("https://ocr.example:8081/ocrsAction/drivingLicense", map, new JsonCallback<JiaShiZhengBean>() {
            @Override
            public void onSuccess(JiaShiZhengBean jiaShiZhengBean) {
                if (jiaShiZhengBean.getWordsResult() != null && jiaShiZhengBean.getWordsResult().getJiaShiCode() != null) {
                    // Every dictionary item whose text equals the recognised vehicle type sets the
                    // car type, so with several matches the last one wins; with no match the
                    // earlier choice stays, and the user can still pick one by hand.
                    for (int i = 0; i < selectBeanList.size(); i++) {
                        String carTypeString = jiaShiZhengBean.getWordsResult().getCarType().getWords();
                        if (selectBeanList.get(i).getItemText().equals(carTypeString)) {
                            carTypeId = selectBeanList.get(i).getId();
                            carTypeName = selectBeanList.get(i).getItemText();
                            tv_car_type.setText(carTypeName);
                        }
                    }
                    dateOfCertification = DateUtils.dateConvertion(jiaShiZhengBean.getWordsResult().getFirstDate().getWords(), "yyyy-MM-dd");
                    String endDateString = jiaShiZhengBean.getWordsResult().getEndDate().getWords();
                    // An end field reading 长期 gets the fixed expiry 2099-01-01 instead of going
                    // through date conversion, so driverLicenseExpDate is never left empty in that
                    // case.
                    if (endDateString.equals("长期")) {
                        driverLicenseExpDate = "2099-01-01";
                    } else {
                        driverLicenseExpDate = DateUtils.dateConvertion(endDateString, "yyyy-MM-dd");
                    }

                    driverLicenseFileId = jiaShiZhengBean.getWordsResult().getJiaShiCode().getWords();
                    certificationAuthority = jiaShiZhengBean.getWordsResult().getUnit().getWords();
                } else {
                    toast("证件识别失败，请重新上传并确保图片清晰");
                }
            }

            // Closes the dialog once the licence request has ended.
            @Override
            public void onFinish() {
                super.onFinish();
                dismissDialog();
            }
        });

    }

    /**
     * Reads only the file number from the licence secondary page; a failed reading leaves
     * fileNumber as it was and shows a toast.
     */
    public void JiaShiZhengBackOCR(String httpUrl) {
        Map<String, String> map = new HashMap<>();
        map.put("drivingLicenseImgUrl", httpUrl);
        map.put("drivingLicenseSide", "back");
        OkUtil.post("https://ocr.example:8081/ocrsAction/drivingLicense", map, new JsonCallback<JiaShiZhengBackBean>() {
            @Override
            public void onSuccess(JiaShiZhengBackBean jiaShiZhengBackBean) {
                if (jiaShiZhengBackBean.getWordsResult() != null && jiaShiZhengBackBean.getWordsResult().getDanganCode() != null) {
                    fileNumber = jiaShiZhengBackBean.getWordsResult().getDanganCode().getWords();
                } else {
                    toast("证件识别失败，请重新上传并确保图片清晰");
                }
            }

            // Closes the dialog once the secondary-page request has ended.
            @Override
            public void onFinish() {
                super.onFinish();
                dismissDialog();
            }
        });
    }

}
