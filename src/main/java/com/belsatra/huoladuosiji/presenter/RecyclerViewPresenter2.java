/*
 * Same base as RecyclerViewPresenter but with waybillNo and hailingNo added to the list query;
 * SelectYunDanPresenter extends it.
 */
package com.belsatra.huoladuosiji.presenter;

import com.belsatra.huoladuosiji.presenter.base.BasePresenterImp;
import com.belsatra.huoladuosiji.ui.view.base.LoadMoreView;

//运单
public abstract class RecyclerViewPresenter2<V extends LoadMoreView> extends BasePresenterImp<V> {

    public abstract void getData(int page, int pageSize, String waybillNo, String hailingNo, String startTime, String endTime, String orderStatus, String tmsTransportOrderStatus, String token, String deleted, String shippingNoteId);

    public void setDataStatus(int page, int pageSize, String waybillNo, String hailingNo, String startTime, String endTime, String orderStatus, String tmsTransportOrderStatus, String token, String deleted, String shippingNoteId){
        // The page argument itself is compared with pageSize: page 2 with pageSize 20 gives
        // noMore. None of the nine string arguments play a part.
        if(page < pageSize){
            view.noMore();
        }else{
            view.hasMore();
        }
    }


}
