package com.belsatra.huoladuosiji.bean;

import com.belsatra.huoladuosiji.model.XiaoFeiJiLu;

/**
 * 钱包流水: the same record as the ledger model's row.
 */
public class LiuShuiBean extends XiaoFeiJiLu.ResultBean.RecordsBean {
}
