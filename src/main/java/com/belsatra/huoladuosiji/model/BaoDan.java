package com.belsatra.huoladuosiji.model;

/**
 * Reply of tmsInsurancePolicyRecords/queryList. No field is read.
 */
public class BaoDan {
}
