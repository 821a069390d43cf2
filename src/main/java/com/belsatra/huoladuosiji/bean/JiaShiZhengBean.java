package com.belsatra.huoladuosiji.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 驾驶证主页 OCR 识别结果. 至 (the end of the validity) may read 长期.
 */
public class JiaShiZhengBean {

    @SerializedName("words_result")
    private WordsResultBean wordsResult;

    public WordsResultBean getWordsResult() {
        return wordsResult;
    }

    public void setWordsResult(WordsResultBean wordsResult) {
        this.wordsResult = wordsResult;
    }

    /**
     * Keyed by the Chinese labels of the OCR reply; a label missing from the reply leaves its field null.
     */
    public static class WordsResultBean {
        @SerializedName("证号")
        private OCRBean jiaShiCode;
        @SerializedName("准驾车型")
        private OCRBean carType;
        @SerializedName("初次领证日期")
        private OCRBean firstDate;
        @SerializedName("至")
        private OCRBean endDate;
        @SerializedName("发证单位")
        private OCRBean unit;

        public OCRBean getJiaShiCode() {
            return jiaShiCode;
        }

        public void setJiaShiCode(OCRBean jiaShiCode) {
            this.jiaShiCode = jiaShiCode;
        }

        public OCRBean getCarType() {
            return carType;
        }

        public void setCarType(OCRBean carType) {
            this.carType = carType;
        }

        public OCRBean getFirstDate() {
            return firstDate;
        }

        public void setFirstDate(OCRBean firstDate) {
            this.firstDate = firstDate;
        }

        public OCRBean getEndDate() {
            return endDate;
        }

        public void setEndDate(OCRBean endDate) {
            this.endDate = endDate;
        }

        public OCRBean getUnit() {
            return unit;
        }

        public void setUnit(OCRBean unit) {
            this.unit = unit;
        }
    }
}
