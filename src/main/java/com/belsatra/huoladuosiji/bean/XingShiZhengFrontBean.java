/*
 * Maps an OCR response onto Java objects with Gson: the top-level words_result object becomes a
 * WordsResultBean, whose fields are bound to Chinese field labels such as 号牌号码 and 车辆识别代号, each
 * read into an OCRBean. No values are computed here. Callers read a field through getWordsResult()
 * and then the matching getter. They must null-check both steps, because Gson leaves any key
 * absent from the response as null.
 */
package com.belsatra.huoladuosiji.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 行驶证正面 OCR 识别结果
 */
public class XingShiZhengFrontBean {

    @SerializedName("words_result")
    private WordsResultBean wordsResult;

    public WordsResultBean getWordsResult() {
        return wordsResult;
    }

    public void setWordsResult(WordsResultBean wordsResult) {
        this.wordsResult = wordsResult;
    }

    /**
     * Keys are the Chinese labels exactly as the response spells them. Changing one annotation
     * string quietly stops that field from being filled, since Gson ignores keys that match no
     * field.
     */
    public static class WordsResultBean {

        @SerializedName("住址")
        private OCRBean address;
        /**
         * Bound to the 所有人 (owner) label, not a generic name label, so this holds the registered
         * owner entry.
         */
        @SerializedName("所有人")
        private OCRBean name;
        @SerializedName("发证单位")
        private OCRBean unit;
        @SerializedName("号牌号码")
        private OCRBean num;
        @SerializedName("品牌型号")
        private OCRBean model;
        /**
         * Bound to 发证日期, the issue date. The registration date 注册日期 is a separate field, regDate,
         * and the two entries can differ.
         */
        @SerializedName("发证日期")
        private OCRBean xingShiCreateDate;
        @SerializedName("车辆识别代号")
        private OCRBean carCode;
        @SerializedName("发动机号码")
        private OCRBean engCode;
        @SerializedName("使用性质")
        private OCRBean useType;
        @SerializedName("注册日期")
        private OCRBean regDate;
        @SerializedName("车辆类型")
        private OCRBean carType;

        public OCRBean getCarCode() {
            return carCode;
        }

        public void setCarCode(OCRBean carCode) {
            this.carCode = carCode;
        }

        public OCRBean getAddress() {
            return address;
        }

        public void setAddress(OCRBean address) {
            this.address = address;
        }

        public OCRBean getUnit() {
            return unit;
        }

        public void setUnit(OCRBean unit) {
            this.unit = unit;
        }

        public OCRBean getCarType() {
            return carType;
        }

        public void setCarType(OCRBean carType) {
            this.carType = carType;
        }

        public OCRBean getModel() {
            return model;
        }

        public void setModel(OCRBean model) {
            this.model = model;
        }

        public OCRBean getXingShiCreateDate() {
            return xingShiCreateDate;
        }

        public void setXingShiCreateDate(OCRBean xingShiCreateDate) {
            this.xingShiCreateDate = xingShiCreateDate;
        }

        public OCRBean getName() {
            return name;
        }

        public void setName(OCRBean name) {
            this.name = name;
        }

        public OCRBean getNum() {
            return num;
        }

        public void setNum(OCRBean num) {
            this.num = num;
        }

        public OCRBean getUseType() {
            return useType;
        }

        public void setUseType(OCRBean useType) {
            this.useType = useType;
        }

        public OCRBean getEngCode() {
            return engCode;
        }

        public void setEngCode(OCRBean engCode) {
            this.engCode = engCode;
        }

        public OCRBean getRegDate() {
            return regDate;
        }

        public void setRegDate(OCRBean regDate) {
            this.regDate = regDate;
        }
    }
}
