/*
 * Gson target for a paged JSON reply listing vehicle records. Each record combines owner and
 * driver identity data, licence and permit numbers with expiry dates and image URLs, vehicle
 * specifications, fleet grouping, and audit and report status. Gson fills the public fields by
 * their @SerializedName keys, and an absent key leaves the Java default for that field type. Of
 * the nested types, only the record can be passed on through Java serialization.
 */
package com.belsatra.huoladuosiji.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CheLiangBiao {

    @SerializedName("code")
    public int code;
    @SerializedName("message")
    public String message;
    @SerializedName("success")
    public boolean success;
    @SerializedName("timestamp")
    public long timestamp;
    @SerializedName("result")
    public ResultBean result;

    public static class ResultBean {

        @SerializedName("size")
        public int size;
        @SerializedName("current")
        public int current;
        @SerializedName("searchCount")
        public boolean searchCount;
        @SerializedName("pages")
        public int pages;
        @SerializedName("total")
        public int total;
        @SerializedName("orders")
        public List<?> orders;
        /**
         * Each entry is a RecordsBean. A missing records key leaves null, while an empty array
         * gives an empty list, so callers must check for null before iterating.
         */
        @SerializedName("records")
        public List<RecordsBean> records;

        /**
         * Only this record type is Serializable; the envelope and ResultBean are not, so a whole
         * page cannot go through Java serialization. Every non-null field value must itself be
         * serializable, including whatever Gson placed in the Object-typed fields. With no
         * serialVersionUID declared, the JVM computes one from the class shape, so adding or
         * removing a field changes it.
         */
        public static class RecordsBean implements Serializable {

            @SerializedName("id")
            public String id;
            @SerializedName("address")
            public String address;
            @SerializedName("phone")
            public String phone;
            /**
             * Int-coded fields such as this one hold raw numbers from the server. Their meanings
             * are not decoded anywhere in this class, and an absent key reads as 0.
             */
            @SerializedName("enterpriseType")
            public int enterpriseType;
            @SerializedName("driverId")
            public String driverId;
            @SerializedName("idCardIndate")
            public String idCardIndate;
            @SerializedName("registeredAddress")
            public String registeredAddress;
            @SerializedName("identificationNumber")
            public String identificationNumber;
            @SerializedName("avatar")
            public String avatar;
            @SerializedName("identificationBackImgUrl")
            public String identificationBackImgUrl;
            @SerializedName("identificationFrontImgUrl")
            public String identificationFrontImgUrl;
            @SerializedName("workCertificateNumber")
            public String workCertificateNumber;
            @SerializedName("workCertificateExpDate")
            public String workCertificateExpDate;
            @SerializedName("workCertificateImgUrl")
            public String workCertificateImgUrl;
            @SerializedName("driverLicenseExpDate")
            public String driverLicenseExpDate;
            @SerializedName("driverLicenseFileId")
            public String driverLicenseFileId;
            @SerializedName("driverLicenseImgUrl")
            public String driverLicenseImgUrl;
            @SerializedName("driverLicenseFrontImgUrl")
            public String driverLicenseFrontImgUrl;
            @SerializedName("drivingPermitNumber")
            public String drivingPermitNumber;
            @SerializedName("drivingPermitExpDate")
            public String drivingPermitExpDate;
            @SerializedName("drivingPermitImgUrl")
            public String drivingPermitImgUrl;
            @SerializedName("drivingFrontImgUrl")
            public String drivingFrontImgUrl;
            @SerializedName("transportPermitNumber")
            public String transportPermitNumber;
            @SerializedName("transportPermitExpDate")
            public String transportPermitExpDate;
            @SerializedName("transportPermitImgUrl")
            public String transportPermitImgUrl;
            @SerializedName("terminal")
            public String terminal;
            @SerializedName("auditStatus")
            public int auditStatus;
            @SerializedName("auditorId")
            public String auditorId;
            /**
             * auditorName and auditTime are Object while similar fields are String. Gson may
             * therefore hand back a String, a Double, a map or null depending on the JSON, so
             * readers must check the type before casting.
             */
            @SerializedName("auditorName")
            public Object auditorName;
            @SerializedName("auditTime")
            public Object auditTime;
            @SerializedName("isDelete")
            public int isDelete;
            @SerializedName("sysOrgCode")
            public String sysOrgCode;
            @SerializedName("createTime")
            public String createTime;
            @SerializedName("updateTime")
            public String updateTime;
            @SerializedName("vehicleUseNature")
            public String vehicleUseNature;
            @SerializedName("vehicleIdentificationCode")
            public String vehicleIdentificationCode;
            @SerializedName("brandModel")
            public String brandModel;
            @SerializedName("vehicleOwner")
            public String vehicleOwner;
            @SerializedName("vehicleOwnerPhone")
            public String vehicleOwnerPhone;
            @SerializedName("isReportVehicleMessage")
            public int isReportVehicleMessage;
            @SerializedName("reportById")
            public String reportById;
            @SerializedName("reportTime")
            public String reportTime;
            @SerializedName("reportAbnormalReason")
            public String reportAbnormalReason;
            @SerializedName("engineNumber")
            public String engineNumber;
            @SerializedName("fileNumber")
            public String fileNumber;
            /**
             * Several descriptive values here have a matching Id field further down, such as
             * vehicleLicenseColorId, vehicleEnergyTypeId, volumeId and allowDrivingTypeId. Both
             * come straight from the JSON, and nothing here keeps a name and its id in step.
             */
            @SerializedName("vehicleLicenseColor")
            public String vehicleLicenseColor;
            @SerializedName("vehicleEnergyType")
            public String vehicleEnergyType;
            @SerializedName("dateOfCertification")
            public String dateOfCertification;
            @SerializedName("certifyingAuthority")
            public String certifyingAuthority;
            @SerializedName("externalDimensions")
            public String externalDimensions;
            /**
             * The axle count arrives as an int, with its display text sent separately as
             * axlenumName. A non-integer JSON value here fails the parse.
             */
            @SerializedName("axlenum")
            public int axlenum;
            @SerializedName("volume")
            public String volume;
            @SerializedName("nuclearLoadWeight")
            public String nuclearLoadWeight;
            @SerializedName("allowDrivingType")
            public String allowDrivingType;
            @SerializedName("checkRecord")
            public String checkRecord;
            @SerializedName("certificationAuthority")
            public String certificationAuthority;
            @SerializedName("certifyingDate")
            public String certifyingDate;
            @SerializedName("regDate")
            public String regDate;
            @SerializedName("vehicleGroupId")
            public String vehicleGroupId;
            @SerializedName("motorcadeId")
            public String motorcadeId;
            @SerializedName("motorcadeName")
            public String motorcadeName;
            @SerializedName("motorcadeCaptainId")
            public String motorcadeCaptainId;
            @SerializedName("motorcadeCaptainName")
            public String motorcadeCaptainName;
            @SerializedName("vehicleImgUrl")
            public String vehicleImgUrl;
            /**
             * Unlike the other image URL fields, this one is Object. A JSON string arrives as a
             * String, but other shapes are kept as Gson's generic types.
             */
            @SerializedName("drivingPermitBackImgUrl")
            public Object drivingPermitBackImgUrl;
            @SerializedName("vehicleEnergyTypeId")
            public String vehicleEnergyTypeId;
            @SerializedName("vehicleLicenseColorId")
            public String vehicleLicenseColorId;
            @SerializedName("vehicleTypeId")
            public String vehicleTypeId;
            @SerializedName("volumeId")
            public String volumeId;
            @SerializedName("allowDrivingTypeId")
            public String allowDrivingTypeId;
            @SerializedName("vehicleTypeName")
            public String vehicleTypeName;
            @SerializedName("updateByName")
            public String updateByName;
            @SerializedName("createByName")
            public String createByName;
            @SerializedName("carryStatus")
            public int carryStatus;
            @SerializedName("vehicleGroupName")
            public String vehicleGroupName;
            @SerializedName("driverName")
            public String driverName;
            @SerializedName("trailerLicenseNumber")
            public String trailerLicenseNumber;
            @SerializedName("axlenumName")
            public String axlenumName;
            /**
             * The only floating-point field: a JSON number or numeric string is parsed to a
             * double, so 49 becomes 49.0. An absent key leaves 0.0, which callers cannot tell
             * apart from a real zero.
             */
            @SerializedName("vehicleTotalWeight")
            public double vehicleTotalWeight;
            @SerializedName("type")
            public int type;
            @SerializedName("vehicleLicenseNumber")
            public String vehicleLicenseNumber;
            @SerializedName("updateBy")
            public String updateBy;
            @SerializedName("remarks")
            public String remarks;
            /**
             * createBy is Object while updateBy is String, so the two audit fields need different
             * handling when read.
             */
            @SerializedName("createBy")
            public Object createBy;
            /**
             * Bound to an isSelect JSON key like the other fields, and it starts false when the
             * reply lacks that key. Any code holding the record may flip it, which changes only
             * this Java object.
             */
            @SerializedName("isSelect")
            public boolean isSelect;
        }
    }
}
