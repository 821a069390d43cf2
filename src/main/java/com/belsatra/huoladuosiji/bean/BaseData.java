package com.belsatra.huoladuosiji.bean;

/**
 * Reply of tmsOrder/add and tmsMotorcadeInviteApply/add. No field is read.
 */
public class BaseData {
}
