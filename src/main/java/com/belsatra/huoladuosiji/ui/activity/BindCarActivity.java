/*
 * Lists vehicles in pages of 10 and lets the driver bind or unbind a vehicle, call a vehicle's
 * phone, add a vehicle, or bind one through a popup. The "data" intent bundle supplies the driver
 * id and two mode flags. isGuanLiCar decides the title, and whether a successful bind refreshes
 * this list or closes the screen. Every bind change writes the plate number into the cached
 * UserBean. The action button compares against that cached plate to choose between bind and
 * unbind. Add, edit and popup binds all lead back to getData(false,false), which reloads from page
 * 1.
 */
package com.belsatra.huoladuosiji.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.belsatra.huoladuosiji.R;
import com.belsatra.huoladuosiji.bean.CheLiangBean;
import com.belsatra.huoladuosiji.bean.UserBean;
import com.belsatra.huoladuosiji.other.http.JsonCallback;
import com.belsatra.huoladuosiji.other.http.ListBean;
import com.belsatra.huoladuosiji.other.http.OkUtil;
import com.belsatra.huoladuosiji.other.http.ResponseBean;
import com.belsatra.huoladuosiji.ui.activity.base.ToolBarActivity;
import com.belsatra.huoladuosiji.ui.adapter.BindCarAdapter;
import com.belsatra.huoladuosiji.ui.widget.BindCarPopup;
import com.belsatra.huoladuosiji.utils.PhoneUtils;
import com.belsatra.huoladuosiji.utils.UserUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BindCarActivity extends ToolBarActivity {

    @BindView(R.id.et_sousuo)
    EditText etSousuo;
    @BindView(R.id.im_sousuo)
    ImageView imSousuo;
    @BindView(R.id.rl_sousuo)
    RelativeLayout rlSousuo;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Current page number, starting at 1. getData resets it to 1 for fresh loads and increments it
     * for load-more.
     */
    int page = 1;

    BindCarAdapter adapter;
    String driverId = "";
    String searchInfo = "";
    /**
     * Lets the first fresh load, when entered from main, open the bound vehicle's details. It is
     * cleared after that load.
     */
    boolean isFirst = true;
    /**
     * Defaults to true, but initThings overwrites it from the intent (default false) before the
     * title is read.
     */
    boolean isGuanLiCar = true;
    boolean fromMain = false;


    @Override
    protected int provideContentViewId() {

        return R.layout.activity_bind_car;
    }

    @Override
    protected CharSequence provideTitle() {
        return isGuanLiCar ? "车辆管理" : "绑定车辆";
    }

    @Override
    public void initListeners() {
        // Tapping a row opens the vehicle's details with the item in the "data" bundle under
        // "CarInfo". Request code 16524 is shared with the add button so that onActivityResult
        // handles both.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("CarInfo", ((BindCarAdapter) adapter).getItem(position));
                startActivityForResult(new Intent(BindCarActivity.this, XinZengCheLiangActivity.class).putExtra("data", bundle), 16524);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // The same button toggles. If this row's plate equals the cached user's plate,
                    // the vehicle is unbound. Otherwise this vehicle is bound.
                    case R.id.tv_action1:
                        if (((BindCarAdapter) adapter).getItem(position).vehicleLicenseNumber.equals(UserUtil.getInstance().getUserBean().getVehicleLicenseNumber())) {
                            unBind(((BindCarAdapter) adapter).getItem(position));
                        } else {
                            bind(((BindCarAdapter) adapter).getItem(position));
                        }
                        break;
                    case R.id.iv_phone:
                        PhoneUtils.callPhone(getContext(), ((BindCarAdapter) adapter).getItem(position).phone);
                        break;
                }
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads page 1. The pullRefresh flag keeps the loading dialog
                // hidden.
                getData(false,true);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getData(true,false);
            }
        });

        /**
         * 输入监听
         */
        etSousuo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing alone never searches; only the search icon does. Clearing the box, or
                // leaving only spaces, resets the filter and reloads page 1.
                if (s.toString().trim().isEmpty()) {
                    searchInfo = "";
                    getData(false,false);
                }
            }
        });



    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // The "data" bundle extra must be present. The id and both flags come from it; the flags
        // are read before super.initThings, which shows provideTitle().
        driverId = getIntent().getBundleExtra("data").getString("id");

        isGuanLiCar = getIntent().getBundleExtra("data").getBoolean("isGuanLiCar",false);
        fromMain = getIntent().getBundleExtra("data").getBoolean("fromMain",false);
        super.initThings(savedInstanceState);


        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BindCarAdapter(new ArrayList<>());
        adapter.bindToRecyclerView(recyclerView);
        // The first load uses page 1 with the empty search and shows the loading dialog.
        getData(false, false);

    }


    private void getData(boolean isLoadMore,boolean pullRefresh) {
        // The page changes before the request is sent. For example, a load-more from page 3
        // requests page 4, and onError rolls it back to 3 so the next attempt asks for 4 again.
        if (isLoadMore)
            page++;
        else
            page=1;

        Map<String, String> map = new HashMap<>();
        map.put("pageNo", String.valueOf(page));
        // The page size of 10 must match the size check below, which decides when the last page
        // has been reached.
        map.put("pageSize", "10");
        map.put("vehicleInfo",searchInfo);
        OkUtil.get("ntocc/tmsVehicle/queryList", map, new JsonCallback<ResponseBean<ListBean<CheLiangBean>>>() {
            @Override
            public void onSuccess(ResponseBean<ListBean<CheLiangBean>> bean) {
                List<CheLiangBean> list = bean.getResult().getRecords();
                if (isLoadMore) {
                    adapter.addData(list);
                    refreshLayout.finishLoadMore();
                } else {
                    adapter.setNewData(list);
                    refreshLayout.finishRefresh();
                    // Only the first fresh load from main does this. It opens details for each row
                    // whose plate matches the cached plate, so every match starts its own screen.
                    if (fromMain&&isFirst){

                        for (int i = 0;i<list.size();i++){
                            if (list.get(i).vehicleLicenseNumber.equals(UserUtil.getInstance().getUserBean().getVehicleLicenseNumber())){
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("CarInfo", adapter.getItem(i));
                                startActivityForResult(new Intent(BindCarActivity.this, XinZengCheLiangActivity.class).putExtra("data", bundle), 16524);

                            }
                        }
                    }

                    // This is cleared after any successful fresh load, even when fromMain is
                    // false, so later refreshes never auto-open a vehicle.
                    isFirst = false;

                }

                // A short page marks the end of the list. For example, 7 records means no more
                // pages, while exactly 10 allows another load-more that may come back empty.
                if (list.size() < 10) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }

            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
                // Only load-more rolls back its page and reports a failed load. A failed fresh
                // load leaves the page at 1.
                if (isLoadMore) {
                    page--;
                    refreshLayout.finishLoadMore(false);
                }
            }

            /**
             * 上拉加载和下拉刷新时不展示加载框
             */
            @Override
            public Context showLoadingDialog() {
                // Returning this activity shows the loading dialog for plain loads. The super
                // value is used for swipes.
                return isLoadMore || pullRefresh ? super.showLoadingDialog() : BindCarActivity.this;
            }
        });


    }


    @OnClick({R.id.tv_car_add, R.id.tv_bind_other,R.id.im_sousuo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_car_add:
                startActivityForResult(new Intent(getContext(), XinZengCheLiangActivity.class), 16524);
                break;
            case R.id.im_sousuo:
                // The search text is trimmed and kept in searchInfo, so later refreshes and
                // load-more pages reuse the same filter.
                searchInfo = etSousuo.getText().toString().trim();
                getData(false,false);
                break;
            case R.id.tv_bind_other:
                new XPopup.Builder(this)
                        .isDestroyOnDismiss(true)
                        .asCustom(new BindCarPopup(this,driverId, new BindCarPopup.BindCarListener() {
                            @Override
                            public void bindSuccess(String vehicleLicenseNumber) {

                                if (isGuanLiCar) {
                                    UserBean bean = UserUtil.getInstance().getUserBean();
                                    bean.setVehicleLicenseNumber(vehicleLicenseNumber);
                                    UserUtil.getInstance().putUserBean(bean);
                                    getData(false,false);
                                } else {
                                    finish();
                                }
                            }
                        }))
                        .show();
                break;
        }
    }

    /**
     * 解绑
     */
    private void unBind(CheLiangBean cheLiangBean) {

        Map<String, String> map = new HashMap<>();
        // id is the driver id from the intent, and vehicleTypeId carries the vehicle's id. bind
        // sends the same two keys.
        map.put("id", driverId);
        map.put("vehicleTypeId", cheLiangBean.id);
        OkUtil.putJson("ntocc/tmsDriver/untying", map, new JsonCallback<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean bean) {
                toast("解绑成功");
                UserBean userBean = UserUtil.getInstance().getUserBean();
                // Clearing the cached plate means no row matches it any more, so the action button
                // offers bind for every row after the reload.
                userBean.setVehicleLicenseNumber("");
                UserUtil.getInstance().putUserBean(userBean);
                getData(false,false);
            }

            @Override
            public Context showLoadingDialog() {
                return BindCarActivity.this;
            }
        });

    }

    /**
     * 绑定
     */
    private void bind(CheLiangBean cheLiangBean) {
        Map<String, String> map = new HashMap<>();
        map.put("id", driverId);
        map.put("vehicleTypeId", cheLiangBean.id);
        OkUtil.putJson("ntocc/tmsDriver/binding", map, new JsonCallback<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean bean) {
                toast("绑定成功");
                // Same split as the popup: manage mode caches the new plate and reloads; bind mode
                // closes the screen.
                if (isGuanLiCar) {
                    UserBean userBean = UserUtil.getInstance().getUserBean();
                    userBean.setVehicleLicenseNumber(cheLiangBean.vehicleLicenseNumber);
                    UserUtil.getInstance().putUserBean(userBean);
                    getData(false,false);
                } else {
                    finish();
                }
            }

            @Override
            public Context showLoadingDialog() {
                return BindCarActivity.this;
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the add screen and the details screen return here. The list reloads on any
        // RESULT_OK, even with no data. The plate is cached only when bindFlag is true.
        if (requestCode == 16524 && resultCode == RESULT_OK) {

            if (data != null) {
                boolean bindFlag = data.getBooleanExtra("bindFlag", false);
                String vehicleLicenseNumber = data.getStringExtra("vehicleLicenseNumber");
                if (bindFlag){
                    UserBean userBean = UserUtil.getInstance().getUserBean();
                    userBean.setVehicleLicenseNumber(vehicleLicenseNumber);
                    UserUtil.getInstance().putUserBean(userBean);
                }
            }
            getData(false,false);
        }
    }
}
