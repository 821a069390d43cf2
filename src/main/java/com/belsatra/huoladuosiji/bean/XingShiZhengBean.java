/*
 * Pairs the front and back results for one document; the getters return the stored objects, which
 * stay null until set, and nothing here merges or checks them.
 */
package com.belsatra.huoladuosiji.bean;

public class XingShiZhengBean {

    private XingShiZhengFrontBean frontInfo;
    private XingShiZhengBackBean backInfo;

    public XingShiZhengFrontBean getFrontInfo() {
        return frontInfo;
    }

    public void setFrontInfo(XingShiZhengFrontBean frontInfo) {
        this.frontInfo = frontInfo;
    }

    public XingShiZhengBackBean getBackInfo() {
        return backInfo;
    }

    public void setBackInfo(XingShiZhengBackBean backInfo) {
        this.backInfo = backInfo;
    }


}
