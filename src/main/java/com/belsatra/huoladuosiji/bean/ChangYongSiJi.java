package com.belsatra.huoladuosiji.bean;

/**
 * Reply of the driver lists (queryDistributeLeafletsList, tmsOftenDriver, tmsDriver/queryList). No field is read.
 */
public class ChangYongSiJi {
}
