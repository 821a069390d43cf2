package com.belsatra.huoladuosiji.bean;

/**
 * Reply of oss/file/upload. No field is read.
 */
public class UploadImage {
}
