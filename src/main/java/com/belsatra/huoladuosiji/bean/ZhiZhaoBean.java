/*
 * Gson target for an OCR response: words_result becomes a WordsResultBean whose seven fields are
 * bound to Chinese labels such as 单位名称, 社会信用代码 and 有效期, each parsed into an OCRBean. There is no
 * logic here. A label missing from the response leaves its field null, so callers check both
 * getWordsResult() and the field getter.
 */
package com.belsatra.huoladuosiji.bean;

import com.google.gson.annotations.SerializedName;

public class ZhiZhaoBean {

    @SerializedName("words_result")
    private WordsResultBean wordsResult;

    public WordsResultBean getWordsResult() {
        return wordsResult;
    }

    public void setWordsResult(WordsResultBean wordsResult) {
        this.wordsResult = wordsResult;
    }

    public static class WordsResultBean {
        @SerializedName("地址")
        private OCRBean address;
        @SerializedName("成立日期")
        private OCRBean createDate;
        @SerializedName("社会信用代码")
        private OCRBean socialCode;
        /**
         * endDate is bound to 有效期, the validity label, and createDate to 成立日期, the founding date.
         * Both stay in whatever form OCRBean holds and are not parsed into dates here.
         */
        @SerializedName("有效期")
        private OCRBean endDate;
        @SerializedName("法人")
        private OCRBean faren;
        /**
         * zhiZhaoCode reads the 证件编号 (document number) label, which is separate from the 社会信用代码
         * entry held in socialCode.
         */
        @SerializedName("证件编号")
        private OCRBean zhiZhaoCode;
        @SerializedName("单位名称")
        private OCRBean zhizhaoName;

        public OCRBean getFaren() {
            return faren;
        }

        public void setFaren(OCRBean faren) {
            this.faren = faren;
        }

        public OCRBean getZhiZhaoCode() {
            return zhiZhaoCode;
        }

        public void setZhiZhaoCode(OCRBean zhiZhaoCode) {
            this.zhiZhaoCode = zhiZhaoCode;
        }

        public OCRBean getZhizhaoName() {
            return zhizhaoName;
        }

        public void setZhizhaoName(OCRBean zhizhaoName) {
            this.zhizhaoName = zhizhaoName;
        }

        public OCRBean getEndDate() {
            return endDate;
        }

        public void setEndDate(OCRBean endDate) {
            this.endDate = endDate;
        }

        public OCRBean getSocialCode() {
            return socialCode;
        }

        public void setSocialCode(OCRBean socialCode) {
            this.socialCode = socialCode;
        }

        public OCRBean getCreateDate() {
            return createDate;
        }

        public void setCreateDate(OCRBean createDate) {
            this.createDate = createDate;
        }

        public OCRBean getAddress() {
            return address;
        }

        public void setAddress(OCRBean address) {
            this.address = address;
        }

    }
}
