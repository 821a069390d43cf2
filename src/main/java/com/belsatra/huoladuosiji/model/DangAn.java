package com.belsatra.huoladuosiji.model;

/**
 * Reply of tmsElectronicAgreement/queryList. No field is read.
 */
public class DangAn {
}
