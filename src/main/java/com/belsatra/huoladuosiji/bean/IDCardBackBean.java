package com.belsatra.huoladuosiji.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 身份证国徽面 OCR 识别结果 (dates yyyyMMdd)
 */
public class IDCardBackBean {

    @SerializedName("words_result")
    private WordsResultBean wordsResult;

    public WordsResultBean getWordsResult() {
        return wordsResult;
    }

    /**
     * Keyed by the Chinese labels of the OCR reply; a label missing from the reply leaves its field null.
     */
    public static class WordsResultBean {
        @SerializedName("签发日期")
        private OCRBean idCreateDate;
        @SerializedName("失效日期")
        private OCRBean idEndDate;

        public OCRBean getIdCreateDate() {
            return idCreateDate;
        }

        public OCRBean getIdEndDate() {
            return idEndDate;
        }
    }
}
