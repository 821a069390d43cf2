package com.belsatra.huoladuosiji.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 身份证人像面 OCR 识别结果
 */
public class IDCardBean {

    @SerializedName("words_result")
    private WordsResultBean wordsResult;

    public WordsResultBean getWordsResult() {
        return wordsResult;
    }

    /**
     * Keyed by the Chinese labels of the OCR reply; a label missing from the reply leaves its field null.
     */
    public static class WordsResultBean {
        @SerializedName("姓名")
        private OCRBean idCardName;
        @SerializedName("公民身份号码")
        private OCRBean idCardCode;
        @SerializedName("住址")
        private OCRBean address;

        public OCRBean getIdCardName() {
            return idCardName;
        }

        public OCRBean getIdCardCode() {
            return idCardCode;
        }

        public OCRBean getAddress() {
            return address;
        }
    }
}
