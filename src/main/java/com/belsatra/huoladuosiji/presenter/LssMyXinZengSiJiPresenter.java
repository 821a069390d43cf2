/*
 * Presenter for adding drivers whose getData override is empty, so a list load sends no request
 * and never calls the view.
 */
package com.belsatra.huoladuosiji.presenter;

import com.belsatra.huoladuosiji.ui.view.LssJiaRuCheDuiView;

//司机体系的新增司机
public class LssMyXinZengSiJiPresenter extends RecyclerViewPresenter<LssJiaRuCheDuiView> {

    @Override
    public void getData(int i, int pageSize, String driverOrPhone, String userStatus, String hotPoint, String orderIdOrPriceOrigin, String origin, String destination, String cargoManageId) {

    }
}
