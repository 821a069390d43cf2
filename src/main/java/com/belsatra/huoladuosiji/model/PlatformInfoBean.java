/*
 * Holds platform-wide settings read from JSON by Gson. Each private field is filled from the key
 * named in its @SerializedName annotation, and each field has a plain getter and setter. Gson
 * reads and writes the fields directly by reflection, so renaming a Java field is harmless, but
 * editing an annotation string changes which JSON key fills that field. Nothing is validated or
 * derived here. A key missing from the JSON leaves its field null, and every setter stores
 * whatever it is given, null included.
 */
package com.belsatra.huoladuosiji.model;

import com.google.gson.annotations.SerializedName;

public class PlatformInfoBean {

    /**
     * Typed Object, so the field takes whatever JSON value arrives. With Gson's default settings a
     * JSON number becomes a Double (12 reads back as 12.0), a string becomes a String and an
     * object becomes a map, so callers must check the runtime type before casting.
     */
    @SerializedName("id")
    private Object id;
    /**
     * For the String fields, Gson's built-in String adapter also accepts a JSON number or boolean
     * and stores its text, so 5 becomes "5". A JSON object or array under one of these keys makes
     * parsing fail.
     */
    @SerializedName("mailBox")
    private String mailBox;
    @SerializedName("phone")
    private String phone;
    @SerializedName("record")
    private String record;
    @SerializedName("signature")
    private String signature;
    @SerializedName("sysAddress")
    private String sysAddress;
    @SerializedName("sysLogo")
    private String sysLogo;
    @SerializedName("sysName")
    private String sysName;
    @SerializedName("sysUrl")
    private String sysUrl;
    /**
     * Object like id, so the same runtime-type check applies before any cast.
     */
    @SerializedName("pageIcon")
    private Object pageIcon;
    @SerializedName("companyName")
    private String companyName;
    @SerializedName("systemDescription")
    private String systemDescription;
    @SerializedName("loginPagePic")
    private String loginPagePic;
    /**
     * Also Object, so it may arrive as a String, Double, map or list depending on the JSON sent.
     */
    @SerializedName("aboutUs")
    private Object aboutUs;
    /**
     * Gson matches keys case-sensitively, so the mixed casing must stay as it is. These keys spell
     * APP in capitals while shipperAppRemark and driverAppRemark below use App, and aligning them
     * would leave the fields null.
     */
    @SerializedName("shipperAPPName")
    private String shipperAPPName;
    @SerializedName("shipperAPPDescription")
    private String shipperAPPDescription;
    @SerializedName("driverAPPName")
    private String driverAPPName;
    @SerializedName("driverAPPDescription")
    private String driverAPPDescription;
    @SerializedName("shipperAppRemark")
    private String shipperAppRemark;
    @SerializedName("driverAppRemark")
    private String driverAppRemark;
    @SerializedName("agreementAppName")
    private String agreementAppName;
    @SerializedName("userAgreementName")
    private String userAgreementName;

    /**
     * Returns the deserialized value with no conversion, so its runtime type depends on the JSON
     * that was parsed.
     */
    public Object getId() {
        return id;
    }

    /**
     * Accepts a value of any type. A later Gson serialization writes it with the adapter for that
     * value's runtime type.
     */
    public void setId(Object id) {
        this.id = id;
    }

    public String getMailBox() {
        return mailBox;
    }

    public void setMailBox(String mailBox) {
        this.mailBox = mailBox;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRecord() {
        return record;
    }

    public void setRecord(String record) {
        this.record = record;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getSysAddress() {
        return sysAddress;
    }

    public void setSysAddress(String sysAddress) {
        this.sysAddress = sysAddress;
    }

    public String getSysLogo() {
        return sysLogo;
    }

    public void setSysLogo(String sysLogo) {
        this.sysLogo = sysLogo;
    }

    public String getSysName() {
        return sysName;
    }

    public void setSysName(String sysName) {
        this.sysName = sysName;
    }

    public String getSysUrl() {
        return sysUrl;
    }

    public void setSysUrl(String sysUrl) {
        this.sysUrl = sysUrl;
    }

    /**
     * Returns the raw Object from parsing, with the same type caveat as getId.
     */
    public Object getPageIcon() {
        return pageIcon;
    }

    public void setPageIcon(Object pageIcon) {
        this.pageIcon = pageIcon;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getSystemDescription() {
        return systemDescription;
    }

    public void setSystemDescription(String systemDescription) {
        this.systemDescription = systemDescription;
    }

    public String getLoginPagePic() {
        return loginPagePic;
    }

    public void setLoginPagePic(String loginPagePic) {
        this.loginPagePic = loginPagePic;
    }

    /**
     * Returns the raw Object from parsing, which may be a String, number, map or list.
     */
    public Object getAboutUs() {
        return aboutUs;
    }

    /**
     * Stores any object unchanged.
     */
    public void setAboutUs(Object aboutUs) {
        this.aboutUs = aboutUs;
    }

    public String getShipperAPPName() {
        return shipperAPPName;
    }

    public void setShipperAPPName(String shipperAPPName) {
        this.shipperAPPName = shipperAPPName;
    }

    public String getShipperAPPDescription() {
        return shipperAPPDescription;
    }

    public void setShipperAPPDescription(String shipperAPPDescription) {
        this.shipperAPPDescription = shipperAPPDescription;
    }

    public String getDriverAPPName() {
        return driverAPPName;
    }

    public void setDriverAPPName(String driverAPPName) {
        this.driverAPPName = driverAPPName;
    }

    public String getDriverAPPDescription() {
        return driverAPPDescription;
    }

    public void setDriverAPPDescription(String driverAPPDescription) {
        this.driverAPPDescription = driverAPPDescription;
    }

    public String getShipperAppRemark() {
        return shipperAppRemark;
    }

    public void setShipperAppRemark(String shipperAppRemark) {
        this.shipperAppRemark = shipperAppRemark;
    }

    public String getDriverAppRemark() {
        return driverAppRemark;
    }

    public void setDriverAppRemark(String driverAppRemark) {
        this.driverAppRemark = driverAppRemark;
    }

    public String getAgreementAppName() {
        return agreementAppName;
    }

    public void setAgreementAppName(String agreementAppName) {
        this.agreementAppName = agreementAppName;
    }

    public String getUserAgreementName() {
        return userAgreementName;
    }

    public void setUserAgreementName(String userAgreementName) {
        this.userAgreementName = userAgreementName;
    }
}
