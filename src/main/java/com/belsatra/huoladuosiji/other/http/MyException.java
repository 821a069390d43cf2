/*
 * Carries a ResponseBean whose code was not 200. Its message is a JSON-shaped string of the code
 * and message.
 */
package com.belsatra.huoladuosiji.other.http;

public class MyException extends IllegalStateException {
    private ResponseBean errorBean;

    public MyException(ResponseBean bean) {
        super("{\"code\":"+bean.getCode()+",\"msg\":\""+bean.getMessage()+"\"}");
        errorBean = bean;
    }

    public ResponseBean getErrorBean() {
        return errorBean;
    }
}
