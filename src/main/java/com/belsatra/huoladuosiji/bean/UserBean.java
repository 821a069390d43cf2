/*
 * Holds one account's profile as a flat mutable bean: money balances, identity and licence data
 * with image links, vehicle details, fleet and enterprise fields, and many int status flags. Each
 * method is a plain getter or setter that reads or writes one field with no check, conversion or
 * derived value, so the object keeps no invariant of its own. Fields never set keep Java defaults:
 * null for strings, 0 for ints and 0.0 for doubles. Callers must set related fields together
 * themselves.
 */
package com.belsatra.huoladuosiji.bean;

public class UserBean {

    /**
     * Balances start at 0.0 and are stored exactly as set, negatives included; nothing here ties
     * either balance to another field.
     */
    private double accountBalance;
    private double oilCardBalance;
    /**
     * id and driverId further down are separate strings with separate setters; nothing links them,
     * so setting one leaves the other unchanged.
     */
    private String id;
    private String driverName;
    /**
     * Weights are held as strings beside an Id string, and each setter touches only its own field,
     * so changing the weight text without its Id, or the reverse, leaves the pair out of step.
     * vehicleTotalWeight with vehicleTotalWeightId works the same way, and no value is parsed as a
     * number here.
     */
    private String nuclearLoadWeight;
    private String nuclearLoadWeightId;
    private String vehicleTotalWeight;
    private String vehicleTotalWeightId;
    /**
     * Flags like this one are ints, not booleans: the setters accept any int without a range
     * check, and a flag never set reads 0, which a caller cannot tell apart from an explicit 0.
     */
    private int isAutomaticAuditDriver;
    private int isBindingBankcard;
    private int isMustBindingBankcard;//是否必须绑定银行卡
    private String phone;
    private String vehicleLicenseNumber;
    /**
     * vehicleTypeId and vehicleTypeName are set independently, so a caller switching type must set
     * both; axlenumName has no Id partner at all.
     */
    private String vehicleTypeId;
    private String vehicleTypeName;
    private String axlenumName;
    private String avatar;
    private String vehicleImgUrl;
    /**
     * auditStatus and type are bare int codes; no method compares or limits them, so their meaning
     * rests on whoever reads them.
     */
    private int auditStatus;
    private int type;
    private String identificationNumber;
    private String identificationFrontImgUrl;
    private String identificationBackImgUrl;
    private String driverLicenseImgUrl;
    private String allowDrivingType;
    private String allowDrivingTypeId;
    private String driverLicenseFileId;
    /**
     * This date and each expiry date below are plain strings; nothing parses, compares or
     * validates them, so their format is whatever the filler supplied, and null means none was
     * set.
     */
    private String dateOfCertification;
    private String driverLicenseExpDate;
    private String certificationAuthority;
    private String workCertificateImgUrl;
    private String workCertificateNumber;
    private String workCertificateExpDate;
    private String fileNumber;
    private String drivingPermitImgUrl;
    private String transportPermitImgUrl;
    private String transportPermitExpDate;
    private String drivingPermitExpDate;
    private String drivingPermitNumber;
    private String transportPermitNumber;
    /**
     * unreadNumber is stored as given, with no lower bound and no link to any message list in this
     * class, so it changes only through its setter.
     */
    private int unreadNumber;
    /**
     * The three isShow flags are independent ints; setting one has no effect on the others.
     */
    private int isShowName;
    private int isShowPhone;
    private int isShowVehicle;
    private int isPassword;
    private int isPayPassword;
    private int blacklistStatus;//锁车状态
    private String motorcadeName;
    private String businessLicenseImgUrl;
    private String motorcadeCaptainName;
    private String motorcadeCaptainId;
    /**
     * Colour and energy type each come as a text and Id pair, like areaId and area below; every
     * setter writes one field only, so both halves must be set together.
     */
    private String vehicleLicenseColor;
    private String vehicleLicenseColorId;
    private String vehicleEnergyType;
    private String vehicleEnergyTypeId;
    private String areaId;
    private String area;
    private String driverLicenseFrontImgUrl;
    private String drivingFrontImgUrl;
    /**
     * enterpriseType, enterpriseName, this code and the road transport licence number are stored
     * apart; nothing here requires them to be filled together.
     */
    private String unifiedSocialCreditCode;
    private int enterpriseType;
    private String roadTransportBusinessLicenseNo;
    private String enterpriseName;
    private String driverId;
    private int isFaceRecognition;
    private int uploadLocationPlatform;
    /**
     * The networkFreight strings and the environment int are kept as given; since String is
     * immutable, handing out the stored reference lets no caller change the value held here.
     */
    private String networkFreightAppIdAndroid;
    private String networkFreightAppSecurityAndroid;
    private int networkFreightEnvironment;
    private int withdrawFreeStatus;
    private int isOpenPayment;
    private int payFreeStatus;
    private int isMerchant;
    private String platformPhone;
    private String driverAppRemark;
    private String registeredAddress;//证照信息中的住所（户籍地址）
    private String auditRemark;

    /**
     * isCompletion sits below the main field list, and idCardIndate, isUncertifiedOrders and
     * isMultOrders are declared further down among the methods; in Java a field's position does
     * not limit where the class may use it.
     */
    private int isCompletion;

    public int getIsCompletion() {
        return isCompletion;
    }

    public void setIsCompletion(int isCompletion) {
        this.isCompletion = isCompletion;
    }

    public String getAuditRemark() {
        return auditRemark;
    }

    public void setAuditRemark(String auditRemark) {
        this.auditRemark = auditRemark;
    }

    /**
     * Returns idCardIndate, a field declared just below this method, which Java allows inside
     * method bodies.
     */
    public String getIdCardIndate() {
        return idCardIndate;
    }

    public void setIdCardIndate(String idCardIndate) {
        this.idCardIndate = idCardIndate;
    }

    /**
     * Like the other dates it is a string with no parsing or expiry check here.
     */
    private String idCardIndate;//身份证过期时间

    public String getRegisteredAddress() {
        return registeredAddress;
    }

    public void setRegisteredAddress(String registeredAddress) {
        this.registeredAddress = registeredAddress;
    }

    public String getDriverId() {
        return driverId;
    }

    /**
     * Overwrites only driverId; id keeps its own value.
     */
    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public String getUnifiedSocialCreditCode() {
        return unifiedSocialCreditCode;
    }

    public void setUnifiedSocialCreditCode(String unifiedSocialCreditCode) {
        this.unifiedSocialCreditCode = unifiedSocialCreditCode;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    /**
     * Returns the area text only; its Id comes from getAreaId and may disagree if the two were set
     * apart.
     */
    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public int getEnterpriseType() {
        return enterpriseType;
    }

    public void setEnterpriseType(int enterpriseType) {
        this.enterpriseType = enterpriseType;
    }

    public String getVehicleTotalWeight() {
        return vehicleTotalWeight;
    }

    public void setVehicleTotalWeight(String vehicleTotalWeight) {
        this.vehicleTotalWeight = vehicleTotalWeight;
    }

    public String getRoadTransportBusinessLicenseNo() {
        return roadTransportBusinessLicenseNo;
    }

    public void setRoadTransportBusinessLicenseNo(String roadTransportBusinessLicenseNo) {
        this.roadTransportBusinessLicenseNo = roadTransportBusinessLicenseNo;
    }

    public String getDrivingFrontImgUrl() {
        return drivingFrontImgUrl;
    }

    public void setDrivingFrontImgUrl(String drivingFrontImgUrl) {
        this.drivingFrontImgUrl = drivingFrontImgUrl;
    }

    public String getDriverLicenseFrontImgUrl() {
        return driverLicenseFrontImgUrl;
    }

    public void setDriverLicenseFrontImgUrl(String driverLicenseFrontImgUrl) {
        this.driverLicenseFrontImgUrl = driverLicenseFrontImgUrl;
    }

    public int getIsFaceRecognition() {
        return isFaceRecognition;
    }

    public void setIsFaceRecognition(int isFaceRecognition) {
        this.isFaceRecognition = isFaceRecognition;
    }

    public String getVehicleTotalWeightId() {
        return vehicleTotalWeightId;
    }

    public void setVehicleTotalWeightId(String vehicleTotalWeightId) {
        this.vehicleTotalWeightId = vehicleTotalWeightId;
    }

    public String getAxlenumName() {
        return axlenumName;
    }

    public void setAxlenumName(String axlenumName) {
        this.axlenumName = axlenumName;
    }

    public String getNetworkFreightAppIdAndroid() {
        return networkFreightAppIdAndroid;
    }

    public void setNetworkFreightAppIdAndroid(String networkFreightAppIdAndroid) {
        this.networkFreightAppIdAndroid = networkFreightAppIdAndroid;
    }

    public String getNetworkFreightAppSecurityAndroid() {
        return networkFreightAppSecurityAndroid;
    }

    public void setNetworkFreightAppSecurityAndroid(String networkFreightAppSecurityAndroid) {
        this.networkFreightAppSecurityAndroid = networkFreightAppSecurityAndroid;
    }

    public int getUploadLocationPlatform() {
        return uploadLocationPlatform;
    }

    public void setUploadLocationPlatform(int uploadLocationPlatform) {
        this.uploadLocationPlatform = uploadLocationPlatform;
    }

    public int getNetworkFreightEnvironment() {
        return networkFreightEnvironment;
    }

    public void setNetworkFreightEnvironment(int networkFreightEnvironment) {
        this.networkFreightEnvironment = networkFreightEnvironment;
    }

    /**
     * The bean never compares this with isMustBindingBankcard; no rule joining the two exists in
     * this class.
     */
    public int getIsBindingBankcard() {
        return isBindingBankcard;
    }

    public void setIsBindingBankcard(int isBindingBankcard) {
        this.isBindingBankcard = isBindingBankcard;
    }

    public int getIsMustBindingBankcard() {
        return isMustBindingBankcard;
    }

    public void setIsMustBindingBankcard(int isMustBindingBankcard) {
        this.isMustBindingBankcard = isMustBindingBankcard;
    }

    public int getIsAutomaticAuditDriver() {
        return isAutomaticAuditDriver;
    }

    public void setIsAutomaticAuditDriver(int isAutomaticAuditDriver) {
        this.isAutomaticAuditDriver = isAutomaticAuditDriver;
    }

    public int getWithdrawFreeStatus() {
        return withdrawFreeStatus;
    }

    public void setWithdrawFreeStatus(int withdrawFreeStatus) {
        this.withdrawFreeStatus = withdrawFreeStatus;
    }

    public int getIsOpenPayment() {
        return isOpenPayment;
    }

    public void setIsOpenPayment(int isOpenPayment) {
        this.isOpenPayment = isOpenPayment;
    }

    public int getPayFreeStatus() {
        return payFreeStatus;
    }

    public void setPayFreeStatus(int payFreeStatus) {
        this.payFreeStatus = payFreeStatus;
    }

    public int getIsMerchant() {
        return isMerchant;
    }

    public void setIsMerchant(int isMerchant) {
        this.isMerchant = isMerchant;
    }

    public String getPlatformPhone() {
        return platformPhone;
    }

    public void setPlatformPhone(String platformPhone) {
        this.platformPhone = platformPhone;
    }

    public String getDriverAppRemark() {
        return driverAppRemark;
    }

    public void setDriverAppRemark(String driverAppRemark) {
        this.driverAppRemark = driverAppRemark;
    }

    public String getId() {
        return id;
    }

    /**
     * Replaces id outright; there is no guard against null or empty input.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getVehicleLicenseNumber() {
        return vehicleLicenseNumber;
    }

    /**
     * The plate number is stored without trimming, case change or format check, so two spellings
     * of one plate stay distinct strings.
     */
    public void setVehicleLicenseNumber(String vehicleLicenseNumber) {
        this.vehicleLicenseNumber = vehicleLicenseNumber;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public int getUnreadNumber() {
        return unreadNumber;
    }

    public void setUnreadNumber(int unreadNumber) {
        this.unreadNumber = unreadNumber;
    }

    public int getIsShowName() {
        return isShowName;
    }

    public void setIsShowName(int isShowName) {
        this.isShowName = isShowName;
    }

    public int getIsShowPhone() {
        return isShowPhone;
    }

    public void setIsShowPhone(int isShowPhone) {
        this.isShowPhone = isShowPhone;
    }

    public int getIsShowVehicle() {
        return isShowVehicle;
    }

    public void setIsShowVehicle(int isShowVehicle) {
        this.isShowVehicle = isShowVehicle;
    }

    /**
     * Returns the stored double with no rounding or formatting; display code decides how many
     * decimals to show.
     */
    public double getAccountBalance() {
        return accountBalance;
    }

    /**
     * Replaces the balance outright; no add or subtract helper exists, so a caller adjusting it
     * must read the value, compute the new one and write it back.
     */
    public void setAccountBalance(double accountBalance) {
        this.accountBalance = accountBalance;
    }

    public double getOilCardBalance() {
        return oilCardBalance;
    }

    public void setOilCardBalance(double oilCardBalance) {
        this.oilCardBalance = oilCardBalance;
    }

    public String getIdentificationNumber() {
        return identificationNumber;
    }

    /**
     * The identity number is kept as given, with no length or checksum test.
     */
    public void setIdentificationNumber(String identificationNumber) {
        this.identificationNumber = identificationNumber;
    }

    public String getIdentificationFrontImgUrl() {
        return identificationFrontImgUrl;
    }

    public void setIdentificationFrontImgUrl(String identificationFrontImgUrl) {
        this.identificationFrontImgUrl = identificationFrontImgUrl;
    }

    public String getIdentificationBackImgUrl() {
        return identificationBackImgUrl;
    }

    public void setIdentificationBackImgUrl(String identificationBackImgUrl) {
        this.identificationBackImgUrl = identificationBackImgUrl;
    }

    public String getDriverLicenseImgUrl() {
        return driverLicenseImgUrl;
    }

    public void setDriverLicenseImgUrl(String driverLicenseImgUrl) {
        this.driverLicenseImgUrl = driverLicenseImgUrl;
    }

    public String getAllowDrivingType() {
        return allowDrivingType;
    }

    public void setAllowDrivingType(String allowDrivingType) {
        this.allowDrivingType = allowDrivingType;
    }

    public String getAllowDrivingTypeId() {
        return allowDrivingTypeId;
    }

    public void setAllowDrivingTypeId(String allowDrivingTypeId) {
        this.allowDrivingTypeId = allowDrivingTypeId;
    }

    public String getDriverLicenseFileId() {
        return driverLicenseFileId;
    }

    public void setDriverLicenseFileId(String driverLicenseFileId) {
        this.driverLicenseFileId = driverLicenseFileId;
    }

    public String getDateOfCertification() {
        return dateOfCertification;
    }

    public void setDateOfCertification(String dateOfCertification) {
        this.dateOfCertification = dateOfCertification;
    }

    public String getDriverLicenseExpDate() {
        return driverLicenseExpDate;
    }

    public void setDriverLicenseExpDate(String driverLicenseExpDate) {
        this.driverLicenseExpDate = driverLicenseExpDate;
    }

    public String getCertificationAuthority() {
        return certificationAuthority;
    }

    public void setCertificationAuthority(String certificationAuthority) {
        this.certificationAuthority = certificationAuthority;
    }

    public String getWorkCertificateImgUrl() {
        return workCertificateImgUrl;
    }

    public void setWorkCertificateImgUrl(String workCertificateImgUrl) {
        this.workCertificateImgUrl = workCertificateImgUrl;
    }

    public String getWorkCertificateNumber() {
        return workCertificateNumber;
    }

    public void setWorkCertificateNumber(String workCertificateNumber) {
        this.workCertificateNumber = workCertificateNumber;
    }

    public String getWorkCertificateExpDate() {
        return workCertificateExpDate;
    }

    public void setWorkCertificateExpDate(String workCertificateExpDate) {
        this.workCertificateExpDate = workCertificateExpDate;
    }

    public String getFileNumber() {
        return fileNumber;
    }

    public void setFileNumber(String fileNumber) {
        this.fileNumber = fileNumber;
    }

    public String getDrivingPermitImgUrl() {
        return drivingPermitImgUrl;
    }

    public void setDrivingPermitImgUrl(String drivingPermitImgUrl) {
        this.drivingPermitImgUrl = drivingPermitImgUrl;
    }

    public String getTransportPermitImgUrl() {
        return transportPermitImgUrl;
    }

    public void setTransportPermitImgUrl(String transportPermitImgUrl) {
        this.transportPermitImgUrl = transportPermitImgUrl;
    }

    public String getVehicleImgUrl() {
        return vehicleImgUrl;
    }

    public void setVehicleImgUrl(String vehicleImgUrl) {
        this.vehicleImgUrl = vehicleImgUrl;
    }

    public String getTransportPermitExpDate() {
        return transportPermitExpDate;
    }

    public void setTransportPermitExpDate(String transportPermitExpDate) {
        this.transportPermitExpDate = transportPermitExpDate;
    }

    public String getDrivingPermitExpDate() {
        return drivingPermitExpDate;
    }

    public void setDrivingPermitExpDate(String drivingPermitExpDate) {
        this.drivingPermitExpDate = drivingPermitExpDate;
    }

    public String getDrivingPermitNumber() {
        return drivingPermitNumber;
    }

    public void setDrivingPermitNumber(String drivingPermitNumber) {
        this.drivingPermitNumber = drivingPermitNumber;
    }

    public String getTransportPermitNumber() {
        return transportPermitNumber;
    }

    public void setTransportPermitNumber(String transportPermitNumber) {
        this.transportPermitNumber = transportPermitNumber;
    }

    /**
     * Returns the raw flag; whether a password exists is not checked here.
     */
    public int getIsPassword() {
        return isPassword;
    }

    public void setIsPassword(int isPassword) {
        this.isPassword = isPassword;
    }

    public int getIsPayPassword() {
        return isPayPassword;
    }

    public void setIsPayPassword(int isPayPassword) {
        this.isPayPassword = isPayPassword;
    }

    public int getBlacklistStatus() {
        return blacklistStatus;
    }

    /**
     * Stores any int; the bean does not act on the lock status it holds.
     */
    public void setBlacklistStatus(int blacklistStatus) {
        this.blacklistStatus = blacklistStatus;
    }

    public String getNuclearLoadWeightId() {
        return nuclearLoadWeightId;
    }

    public void setNuclearLoadWeightId(String nuclearLoadWeightId) {
        this.nuclearLoadWeightId = nuclearLoadWeightId;
    }

    public String getNuclearLoadWeight() {
        return nuclearLoadWeight;
    }

    /**
     * Writes only the weight text; nuclearLoadWeightId keeps its old value until set separately.
     */
    public void setNuclearLoadWeight(String nuclearLoadWeight) {
        this.nuclearLoadWeight = nuclearLoadWeight;
    }

    public String getVehicleTypeId() {
        return vehicleTypeId;
    }

    public void setVehicleTypeId(String vehicleTypeId) {
        this.vehicleTypeId = vehicleTypeId;
    }

    public String getVehicleTypeName() {
        return vehicleTypeName;
    }

    public void setVehicleTypeName(String vehicleTypeName) {
        this.vehicleTypeName = vehicleTypeName;
    }

    public String getMotorcadeName() {
        return motorcadeName;
    }

    public void setMotorcadeName(String motorcadeName) {
        this.motorcadeName = motorcadeName;
    }

    public String getBusinessLicenseImgUrl() {
        return businessLicenseImgUrl;
    }

    public void setBusinessLicenseImgUrl(String businessLicenseImgUrl) {
        this.businessLicenseImgUrl = businessLicenseImgUrl;
    }

    public String getMotorcadeCaptainId() {
        return motorcadeCaptainId;
    }

    /**
     * Captain Id and name are separate fields; setting one leaves the other as it was.
     */
    public void setMotorcadeCaptainId(String motorcadeCaptainId) {
        this.motorcadeCaptainId = motorcadeCaptainId;
    }

    public String getMotorcadeCaptainName() {
        return motorcadeCaptainName;
    }

    public void setMotorcadeCaptainName(String motorcadeCaptainName) {
        this.motorcadeCaptainName = motorcadeCaptainName;
    }

    public String getVehicleLicenseColorId() {
        return vehicleLicenseColorId;
    }

    public void setVehicleLicenseColorId(String vehicleLicenseColorId) {
        this.vehicleLicenseColorId = vehicleLicenseColorId;
    }

    public String getVehicleLicenseColor() {
        return vehicleLicenseColor;
    }

    public void setVehicleLicenseColor(String vehicleLicenseColor) {
        this.vehicleLicenseColor = vehicleLicenseColor;
    }

    public String getVehicleEnergyTypeId() {
        return vehicleEnergyTypeId;
    }

    public void setVehicleEnergyTypeId(String vehicleEnergyTypeId) {
        this.vehicleEnergyTypeId = vehicleEnergyTypeId;
    }

    public String getVehicleEnergyType() {
        return vehicleEnergyType;
    }

    public void setVehicleEnergyType(String vehicleEnergyType) {
        this.vehicleEnergyType = vehicleEnergyType;
    }

    /**
     * Returns 0 when the field was never set, since int fields default to 0.
     */
    public int getIsUncertifiedOrders() {
        return isUncertifiedOrders;
    }

    public void setIsUncertifiedOrders(int isUncertifiedOrders) {
        this.isUncertifiedOrders = isUncertifiedOrders;
    }

    /**
     * Returns the raw int, not a boolean; under the field's rule only 1 means allowed.
     */
    public int getIsMultOrders() {
        return isMultOrders;
    }

    public void setIsMultOrders(int isMultOrders) {
        this.isMultOrders = isMultOrders;
    }

    /**
     * Declared after its accessors; an unset value reads 0.
     */
    private int isUncertifiedOrders;
    /**
     * Because this is an int, a value never set stays 0 and so falls under not allowed; for
     * example, 1 allows, while 2 or 0 does not.
     */
    private int isMultOrders;//		允许在禁运流向上提交多个订单。1 允许；0或空或其他值 不允许
}
