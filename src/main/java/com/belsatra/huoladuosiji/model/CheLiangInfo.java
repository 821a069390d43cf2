/*
 * Gson target for a JSON reply whose result is not paged but holds nine lists of option entries,
 * each bound to its own JSON key. Every entry has an id, description, status, itemText, itemValue
 * and dictId. The nine entry classes share that field set but are distinct types. Only
 * CarTypesBean can go to the picker view directly, because it alone implements IPickerViewData and
 * returns itemText as its label.
 */
package com.belsatra.huoladuosiji.model;

import com.contrarywind.interfaces.IPickerViewData;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CheLiangInfo {

    @SerializedName("code")
    public int code;
    @SerializedName("message")
    public String message;
    @SerializedName("success")
    public boolean success;
    @SerializedName("timestamp")
    public long timestamp;
    /**
     * result carries the lists directly rather than a records page, so callers read
     * result.carTypes and the other lists without any paging step.
     */
    @SerializedName("result")
    public ResultBean result;

    /**
     * Each list is null when its key is missing and empty when its JSON array is empty. This holds
     * for each list on its own, so one list being filled says nothing about the rest.
     */
    public static class ResultBean {
        @SerializedName("carTypes")
        public List<CarTypesBean> carTypes;
        @SerializedName("zaizhong")
        public List<ZaizhongBean> zaizhong;
        @SerializedName("carLength")
        public List<CarLengthBean> carLength;
        @SerializedName("vehicleColor")
        public List<VehicleColorBean> vehicleColor;
        @SerializedName("nengyuanleixing")
        public List<NengyuanleixingBean> nengyuanleixing;
        @SerializedName("axlenum")
        public List<AxlenumBean> axlenum;
        @SerializedName("grossMass")
        public List<GrossMassBean> grossMass;
        @SerializedName("zhunjiachexing")
        public List<ZhunjiachexingBean> zhunjiachexing;
        @SerializedName("volume")
        public List<VolumeBean> volume;


        /**
         * VolumeBean and the other entry classes share these six fields. description, status,
         * itemValue and dictId are Object, so Gson fills them with a String, Boolean, Double, map
         * or list to match the JSON; a numeric itemValue of 3, for example, comes back as the
         * Double 3.0.
         */
        public  static  class VolumeBean{
            @SerializedName("id")
            public String id;
            @SerializedName("description")
            public Object description;
            @SerializedName("status")
            public Object status;
            @SerializedName("itemText")
            public String itemText;
            @SerializedName("itemValue")
            public Object itemValue;
            @SerializedName("dictId")
            public Object dictId;

        }
        public static class ZhunjiachexingBean {
            @SerializedName("id")
            public String id;
            @SerializedName("description")
            public Object description;
            @SerializedName("status")
            public Object status;
            @SerializedName("itemText")
            public String itemText;
            @SerializedName("itemValue")
            public Object itemValue;
            @SerializedName("dictId")
            public Object dictId;
        }

        public static class GrossMassBean {

            @SerializedName("id")
            public String id;
            @SerializedName("description")
            public Object description;
            @SerializedName("status")
            public Object status;
            @SerializedName("itemText")
            public String itemText;
            @SerializedName("itemValue")
            public Object itemValue;
            @SerializedName("dictId")
            public Object dictId;
        }

        public static class AxlenumBean {

            @SerializedName("id")
            public String id;
            @SerializedName("description")
            public Object description;
            @SerializedName("status")
            public Object status;
            @SerializedName("itemText")
            public String itemText;
            @SerializedName("itemValue")
            public Object itemValue;
            @SerializedName("dictId")
            public Object dictId;
        }

        public static class NengyuanleixingBean {

            @SerializedName("id")
            public String id;
            @SerializedName("description")
            public Object description;
            @SerializedName("status")
            public Object status;
            @SerializedName("itemText")
            public String itemText;
            @SerializedName("itemValue")
            public Object itemValue;
            @SerializedName("dictId")
            public Object dictId;
        }

        public static class VehicleColorBean {

            @SerializedName("id")
            public String id;
            @SerializedName("description")
            public Object description;
            @SerializedName("status")
            public Object status;
            @SerializedName("itemText")
            public String itemText;
            @SerializedName("itemValue")
            public Object itemValue;
            @SerializedName("dictId")
            public Object dictId;
        }

        public static class CarLengthBean {

            @SerializedName("id")
            public String id;
            @SerializedName("description")
            public Object description;
            @SerializedName("status")
            public Object status;
            @SerializedName("itemText")
            public String itemText;
            @SerializedName("itemValue")
            public Object itemValue;
            @SerializedName("dictId")
            public Object dictId;
        }

        public static class ZaizhongBean {

            @SerializedName("id")
            public String id;
            @SerializedName("description")
            public Object description;
            @SerializedName("status")
            public Object status;
            @SerializedName("itemText")
            public String itemText;
            @SerializedName("itemValue")
            public Object itemValue;
            @SerializedName("dictId")
            public Object dictId;
        }

        /**
         * Implements IPickerViewData, so a list of these can be shown in the picker without
         * wrapping. The other eight entry classes do not implement it and need conversion before
         * they can be shown there.
         */
        public static class CarTypesBean implements IPickerViewData {

            @SerializedName("id")
            public String id;
            @SerializedName("description")
            public Object description;
            @SerializedName("status")
            public Object status;
            @SerializedName("itemText")
            public String itemText;
            @SerializedName("itemValue")
            public Object itemValue;
            @SerializedName("dictId")
            public Object dictId;

            /**
             * Supplies the text the picker displays for this entry by returning itemText
             * unchanged. An entry whose JSON lacked itemText yields null.
             */
            @Override
            public String getPickerViewText() {
                return itemText;
            }
        }
    }
}
