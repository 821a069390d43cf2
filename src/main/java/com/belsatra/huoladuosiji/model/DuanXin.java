package com.belsatra.huoladuosiji.model;

/**
 * Reply of tmsWithdrawApplication/add and tmsBankCard/deleteBatch. No field is read.
 */
public class DuanXin {
}
