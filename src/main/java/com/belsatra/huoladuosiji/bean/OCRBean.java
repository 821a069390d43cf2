package com.belsatra.huoladuosiji.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One recognised OCR value: {"words": "..."} under its label in words_result.
 */
public class OCRBean {

    @SerializedName("words")
    private String words;

    public String getWords() {
        return words;
    }
}
