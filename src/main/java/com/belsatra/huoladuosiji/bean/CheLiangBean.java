/*
 * Carries one vehicle record as public fields that Gson fills by their SerializedName keys: plate,
 * type, trailer, size and load data, the linked driver's licence and ID details, document image
 * URLs, audit results and binding state. Text, dates and most measures stay as raw strings. Only
 * the int codes, the axle count and vehicleTotalWeight are numbers, and two flags are booleans.
 * Because the class is Serializable, a whole record can be put into a Bundle or Intent extra and
 * read back elsewhere.
 */
package com.belsatra.huoladuosiji.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping a field makes copies serialized before the change fail to read back. Serializing works
 * only while each value held in an Object field is itself Serializable.
 */
public class CheLiangBean implements Serializable {
    // 创建人
    @SerializedName("createBy")
    public Object createBy;
    // 修改人
    @SerializedName("updateBy")
    public String updateBy;
    // 创建时间
    @SerializedName("createTime")
    public String createTime;
    // 修改时间
    @SerializedName("updateTime")
    public String updateTime;
    // 部门code
    @SerializedName("sysOrgCode")
    public String sysOrgCode;
    // 备注
    @SerializedName("remarks")
    public String remarks;
    /**
     * Like every int field here, this reads as 0 when its key is absent, so 0 can mean either a
     * sent 0 or no value.
     */
    @SerializedName("isDelete")
    public int isDelete;
    // 车辆图片
    @SerializedName("vehicleImgUrl")
    public String vehicleImgUrl;
    // 车牌号
    @SerializedName("vehicleLicenseNumber")
    public String vehicleLicenseNumber;
    // 车牌颜色Id
    @SerializedName("vehicleLicenseColorId")
    public String vehicleLicenseColorId;
    // 车牌颜色
    @SerializedName("vehicleLicenseColor")
    public String vehicleLicenseColor;
    // 车辆类型ID
    @SerializedName("vehicleTypeId")
    public String vehicleTypeId;
    // 车辆类型
    @SerializedName("vehicleTypeName")
    public String vehicleTypeName;
    // 挂车车牌号
    @SerializedName("trailerLicenseNumber")
    public String trailerLicenseNumber;
    /**
     * An id and its display name come from separate keys, and nothing here keeps them in step, so
     * code that changes one must set the other. The same holds for the plate colour, trailer
     * colour, vehicle type, volume, energy type and driving class pairs.
     */
    @SerializedName("motorcadeId")
    public String motorcadeId;
    // 车队名
    @SerializedName("motorcadeName")
    public String motorcadeName;
    // 挂车颜色Id
    @SerializedName("trailerColorId")
    public String trailerColorId;
    // 挂车颜色
    @SerializedName("trailerColor")
    public String trailerColor;
    //  挂车牵引种类
    @SerializedName("type")
    public int type;
    @SerializedName("terminal")
    public String terminal;
    // 驾驶证
    @SerializedName("driverLicenseImgUrl")
    public String driverLicenseImgUrl;
    @SerializedName("driverLicenseFileId")
    public String driverLicenseFileId;
    // 身份证正面url
    @SerializedName("identificationFrontImgUrl")
    public String identificationFrontImgUrl;
    // 身份证背面url
    @SerializedName("identificationBackImgUrl")
    public String identificationBackImgUrl;
    @SerializedName("identificationNumber")
    public String identificationNumber;
    // 运营许可证
    @SerializedName("transportPermitImgUrl")
    public String transportPermitImgUrl;
    // 行驶证正面
    @SerializedName("drivingFrontImgUrl")
    public String drivingFrontImgUrl;
    // 挂车前照片
    @SerializedName("trailerFrontUrl")
    public String trailerFrontUrl;
    // 挂车后照片
    @SerializedName("trailerBackUrl")
    public String trailerBackUrl;
    // 发动机号
    @SerializedName("engineNumber")
    public String engineNumber;
    // 车辆识别码
    @SerializedName("vehicleIdentificationCode")
    public String vehicleIdentificationCode;
    // 标准载重
    @SerializedName("nuclearLoadWeight")
    public String nuclearLoadWeight;
    // 体积
    @SerializedName("volume")
    public String volume;
    @SerializedName("volumeId")
    public String volumeId;
    // 外廓尺寸mm
    @SerializedName("externalDimensions")
    public String externalDimensions;
    // 道路运输证号
    @SerializedName("transportPermitNumber")
    public String transportPermitNumber;
    // 运营许可证过期时间
    @SerializedName("transportPermitExpDate")
    public String transportPermitExpDate;
    // 执业资格证号
    @SerializedName("workCertificateNumber")
    public String workCertificateNumber;
    // 执业资格证过期时间
    @SerializedName("workCertificateExpDate")
    public String workCertificateExpDate;
    // 执业资格证图片
    @SerializedName("workCertificateImgUrl")
    public String workCertificateImgUrl;
    // 司机名字
    @SerializedName("driverName")
    public String driverName;
    // 创建人名字
    @SerializedName("createByName")
    public String createByName;
    // 修改人名字
    @SerializedName("updateByName")
    public String updateByName;
    // 使用性质
    @SerializedName("vehicleUseNature")
    public String vehicleUseNature;
    // 能源类型
    @SerializedName("vehicleEnergyType")
    public String vehicleEnergyType;
    /**
     * Like regDate and the expiry dates below, this is kept as the raw string the JSON sent, so
     * parse these before comparing or sorting them.
     */
    @SerializedName("checkRecord")
    public String checkRecord;
    // 车辆登陆时间
    @SerializedName("regDate")
    public String regDate;
    @SerializedName("drivingPermitNumber")
    public String drivingPermitNumber;
    @SerializedName("drivingPermitExpDate")
    public String drivingPermitExpDate;
    @SerializedName("allowDrivingType")
    public String allowDrivingType;
    // 司机身份证过期时间
    @SerializedName("idCardIndate")
    public String idCardIndate;
    @SerializedName("driverLicenseExpDate")
    public String driverLicenseExpDate;
    @SerializedName("vehicleStandard")
    public String vehicleStandard;
    // 轴数
    @SerializedName("axlenum")
    public int axlenum;
    /**
     * dateOfCertification and certifyingDate are read from separate keys, as are
     * certifyingAuthority and certificationAuthority. Gson fills only those present in the reply
     * and leaves the rest null.
     */
    @SerializedName("dateOfCertification")
    public String dateOfCertification;
    @SerializedName("certifyingDate")
    public String certifyingDate;
    @SerializedName("certifyingAuthority")
    public String certifyingAuthority;
    @SerializedName("certificationAuthority")
    public String certificationAuthority;
    // 驾驶证正面照
    @SerializedName("driverLicenseFrontImgUrl")
    public String driverLicenseFrontImgUrl;
    @SerializedName("fileNumber")
    public String fileNumber;
    @SerializedName("id")
    public String id;
    // 行驶证图片
    @SerializedName("drivingPermitImgUrl")
    public String drivingPermitImgUrl;
    @SerializedName("affiliatedCompanyImgUrl")
    public String affiliatedCompanyImgUrl;
    @SerializedName("axlenumName")
    public String axlenumName;
    @SerializedName("brandModel")
    public String brandModel;
    /**
     * If the key is absent this reads 0, which is neither of the two codes the trailing comment
     * lists.
     */
    @SerializedName("enterpriseType")
    public int enterpriseType; //	1认证个人，2认证车队
    /**
     * auditTime and auditorName are Object, so they hold a String, a Double, a map or null,
     * depending on the JSON type received; check the type before casting.
     */
    @SerializedName("auditTime")
    public Object auditTime; //	审核时间
    @SerializedName("auditorId")
    public String auditorId; //	审核人ID
    @SerializedName("auditorName")
    public Object auditorName; //	审核人名称
    @SerializedName("auditRemark")
    public String auditRemark; //	审核备注
    /**
     * This is the only double field, and it reads 0.0 when absent, while the string measures
     * nuclearLoadWeight and volume stay null.
     */
    @SerializedName("vehicleTotalWeight")
    public double vehicleTotalWeight; //	整备质量
    @SerializedName("motorcadeCaptainName")
    public String motorcadeCaptainName;
    @SerializedName("motorcadeCaptainId")
    public String motorcadeCaptainId;
    @SerializedName("driverId")
    public String driverId;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("phone")
    public String phone;
    /**
     * bindingStatus, carryStatus and auditStatus are int codes whose meanings this class does not
     * define.
     */
    @SerializedName("bindingStatus")
    public int bindingStatus;
    @SerializedName("carryStatus")
    public int carryStatus;
    @SerializedName("auditStatus")
    public int auditStatus; //	审核状态
    @SerializedName("vehicleOwner")
    public String vehicleOwner;// 车主
    @SerializedName("vehicleOwnerPhone")
    public String vehicleOwnerPhone;// 车主电话
    @SerializedName("registeredAddress")
    public String registeredAddress;// 注册地址
    @SerializedName("vehicleGroupName")
    public String vehicleGroupName;// 车辆所属集团
    /**
     * Both booleans read false when their key is absent. isSelect also carries a SerializedName,
     * so Gson reads it from JSON and writes it to JSON like the other fields.
     */
    @SerializedName("bindFlag")
    public boolean bindFlag;//是否被别的司机绑定
    @SerializedName("isSelect")
    public boolean isSelect; // 选择
    @SerializedName("reportTime")
    public String reportTime;//上报时间

    /**
     * Per the trailing comment, 1 means yes, and an absent key gives 0.
     */
    @SerializedName("isReportVehicleMessage")
    public int isReportVehicleMessage;//是否上报车辆消息:1是

    // 能源id
    @SerializedName("vehicleEnergyTypeId")
    public String vehicleEnergyTypeId;
    // 准驾车型Id
    @SerializedName("allowDrivingTypeId")
    public String allowDrivingTypeId;
    // 地址
    @SerializedName("address")
    public String address;
}
