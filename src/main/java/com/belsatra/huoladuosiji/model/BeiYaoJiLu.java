package com.belsatra.huoladuosiji.model;

/**
 * 被邀记录 and 已加车队: the same invite-apply page as CheLiangGuanLi, whose ResultBean and
 * RecordsBean it uses.
 */
public class BeiYaoJiLu extends CheLiangGuanLi {
}
