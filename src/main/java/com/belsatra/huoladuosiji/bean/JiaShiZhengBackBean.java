package com.belsatra.huoladuosiji.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 驾驶证副页 OCR 识别结果
 */
public class JiaShiZhengBackBean {

    @SerializedName("words_result")
    private WordsResultBean wordsResult;

    public WordsResultBean getWordsResult() {
        return wordsResult;
    }

    /**
     * Keyed by the Chinese labels of the OCR reply; a label missing from the reply leaves its field null.
     */
    public static class WordsResultBean {
        @SerializedName("档案编号")
        private OCRBean danganCode;

        public OCRBean getDanganCode() {
            return danganCode;
        }
    }
}
