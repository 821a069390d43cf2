/*
 * Maps a JSON reply whose words_result object holds entries keyed by Chinese labels. Gson reads
 * words_result into WordsResultBean, then reads each label into the OCRBean field whose
 * @SerializedName matches it. A label absent from the reply leaves its field null, so every getter
 * may return null. The annotation string, not the Java field name, decides which entry a field
 * receives.
 */
package com.belsatra.huoladuosiji.bean;

import com.google.gson.annotations.SerializedName;

public class XingShiZhengBackBean {
    /**
     * words_result is the only top-level key read; Gson skips any other top-level key by default.
     */
    @SerializedName("words_result")
    private WordsResultBean wordsResult;

    public WordsResultBean getWordsResult() {
        return wordsResult;
    }

    public void setWordsResult(WordsResultBean wordsResult) {
        this.wordsResult = wordsResult;
    }

    /**
     * Static nested, so Gson can build it without an instance of the outer class; fields are
     * spread among the accessors, but their order has no effect on mapping.
     */
    public static class WordsResultBean {

        public OCRBean getDanganCode() {
            return danganCode;
        }

        public void setDanganCode(OCRBean danganCode) {
            this.danganCode = danganCode;
        }


        @SerializedName("档案编号")
        private OCRBean danganCode;

        public OCRBean getEngType() {
            return engType;
        }

        public void setEngType(OCRBean engType) {
            this.engType = engType;
        }

        public OCRBean getVerCode() {
            return verCode;
        }

        public void setVerCode(OCRBean verCode) {
            this.verCode = verCode;
        }





        @SerializedName("燃油类型")
        private OCRBean engType;

        public OCRBean getPerson() {
            return person;
        }

        public void setPerson(OCRBean person) {
            this.person = person;
        }
        /**
         * weight has its getter and setter further down, after totalWeight; each field pairs with
         * its own accessors regardless of where they sit.
         */
        @SerializedName("整备质量")
        private OCRBean weight;

        public OCRBean getTotalWeight() {
            return totalWeight;
        }

        public void setTotalWeight(OCRBean totalWeight) {
            this.totalWeight = totalWeight;
        }

        @SerializedName("总质量")
        private OCRBean totalWeight;

        public OCRBean getWeight() {
            return weight;
        }

        public void setWeight(OCRBean weight) {
            this.weight = weight;
        }

        public OCRBean getHeDingWeight() {
            return heDingWeight;
        }

        public void setHeDingWeight(OCRBean heDingWeight) {
            this.heDingWeight = heDingWeight;
        }
        @SerializedName("核定载质量")
        private OCRBean heDingWeight;
        /**
         * Each label must stay unique within this class, since Gson rejects a class where two
         * fields declare the same serialized name.
         */
        @SerializedName("号牌号码")
        private OCRBean verCode;

        public OCRBean getSize() {
            return size;
        }

        public void setSize(OCRBean size) {
            this.size = size;
        }

        @SerializedName("外廓尺寸")
        private OCRBean size;


        public OCRBean getQianYinWeight() {
            return qianYinWeight;
        }

        public void setQianYinWeight(OCRBean qianYinWeight) {
            this.qianYinWeight = qianYinWeight;
        }

        public OCRBean getBeizhu() {
            return beizhu;
        }

        public void setBeizhu(OCRBean beizhu) {
            this.beizhu = beizhu;
        }

        public OCRBean getLog() {
            return log;
        }

        public void setLog(OCRBean log) {
            this.log = log;
        }

        @SerializedName("准牵引总质量")
        private OCRBean qianYinWeight;

        @SerializedName("备注")
        private OCRBean beizhu;
        @SerializedName("检验记录")
        private OCRBean log;
        @SerializedName("核定载人数")
        private OCRBean person;//核定载人数
    }
}
