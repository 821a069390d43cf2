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

        public OCRBean getCarType() {
            return carType;
        }

        public OCRBean getFirstDate() {
            return firstDate;
        }

        public OCRBean getEndDate() {
            return endDate;
        }

        public OCRBean getUnit() {
            return unit;
        }
    }
}
