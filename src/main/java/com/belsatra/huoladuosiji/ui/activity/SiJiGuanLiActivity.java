/*
 * Driver list screen: loads pages of drivers from the server into a refreshable list, lets the
 * user mark one row as selected, and binds or unbinds a vehicle for that driver. getData is the
 * single loader. onResume, pull-to-refresh, search and a successful unbind reload page 1, while
 * load-more appends the next page. Selecting a row copies its id, plate and vehicle type into
 * fields that the bind and unbind buttons check first. The toolbar action and a row tap both open
 * XinZengSijiActivity, the tap passing the driver's data.
 */
package com.belsatra.huoladuosiji.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belsatra.huoladuosiji.R;
import com.belsatra.huoladuosiji.bean.CheLiangBean;
import com.belsatra.huoladuosiji.other.http.JsonCallback;
import com.belsatra.huoladuosiji.other.http.ListBean;
import com.belsatra.huoladuosiji.other.http.OkUtil;
import com.belsatra.huoladuosiji.other.http.ResponseBean;
import com.belsatra.huoladuosiji.ui.activity.base.ToolBarActivity;
import com.belsatra.huoladuosiji.ui.adapter.SiJiGuanLiAdapter;
import com.belsatra.huoladuosiji.utils.Bun;
import com.belsatra.huoladuosiji.utils.PhoneUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SiJiGuanLiActivity extends ToolBarActivity {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_unbind)
    TextView tvUnbind;
    @BindView(R.id.tv_bind)
    TextView tvBind;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    SiJiGuanLiAdapter adapter;
    @BindView(R.id.et_sousuo)
    EditText etSousuo;
    @BindView(R.id.im_sousuo)
    ImageView imSousuo;
    @BindView(R.id.rl_sousuo)
    RelativeLayout rlSousuo;

    /**
     * The last page number requested. getData resets it to 1 or increments it, and steps it back
     * after a failed load-more so the same page is tried again.
     */
    int page = 1;
    /**
     * Selection state for bind and unbind; an empty id means no row is selected. The iv_select tap
     * sets these values, and a first-page load resets id.
     */
    String id = "";
    String vehicleLicenseNumber = "";
    String vehicleTypeId = "";
    /**
     * Sent to the server as fuzzyQuery; emptied on resume and on pull-to-refresh, so those show
     * the unfiltered list.
     */
    String searchInfo = "";

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_sijiguanli;
    }

    @Override
    public boolean canAction() {
        return true;
    }

    @Override
    protected CharSequence provideTitle() {
        return "司机管理";
    }

    @Override
    public void initListeners() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The tapped CheLiangBean goes into the bundle as a Serializable under
                // "DriverInfo".
                bundle.putSerializable("DriverInfo",SiJiGuanLiActivity.this.adapter.getItem(position));
                startActivity(XinZengSijiActivity.class,bundle);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_select:
                        // Single selection: all loaded items are unmarked, then only the tapped
                        // one is marked and the list redrawn. For example, tapping row 3 after row
                        // 1 leaves only row 3 selected.
                        id = SiJiGuanLiActivity.this.adapter.getItem(position).id;
                        vehicleLicenseNumber = SiJiGuanLiActivity.this.adapter.getItem(position).vehicleLicenseNumber;
                        vehicleTypeId = SiJiGuanLiActivity.this.adapter.getItem(position).vehicleTypeId;
                        for (int i = 0; i < SiJiGuanLiActivity.this.adapter.getItemCount(); i++) {
                            SiJiGuanLiActivity.this.adapter.getItem(i).isSelect = false;
                        }
                        SiJiGuanLiActivity.this.adapter.getItem(position).isSelect = true;

                        SiJiGuanLiActivity.this.adapter.notifyDataSetChanged();
                        break;
                    case R.id.iv_phone:
                        PhoneUtils.callPhone(SiJiGuanLiActivity.this,SiJiGuanLiActivity.this.adapter.getItem(position).phone);
                        break;
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                searchInfo = "";
                getData(false);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getData(true);
            }
        });
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        tvAction.setVisibility(View.VISIBLE);
        tvAction.setText("新增司机");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SiJiGuanLiAdapter(new ArrayList<>());
        adapter.bindToRecyclerView(recyclerView);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning from the add, bind or edit screens therefore always shows the first page
        // again, with no search filter and no selected id.
        searchInfo = "";
        getData(false);
    }

    @Override
    protected void action() {
        super.action();
        startActivity(XinZengSijiActivity.class);
    }

    @OnClick({R.id.tv_bind, R.id.tv_unbind, R.id.im_sousuo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.im_sousuo:
                // An empty search box is rejected with a toast rather than sent, so a search is
                // cleared by pulling to refresh.
                if (StringUtils.isEmpty(etSousuo.getText().toString())) {
                    toast("请输入要搜索的内容");
                    return;
                }
                searchInfo = etSousuo.getText().toString();
                getData(false);
                break;
            case R.id.tv_bind:
                // Bind needs a selected driver with no plate, while unbind below needs a selected
                // driver that has one. BindCarActivity receives only the driver id.
                if (id.equals("")) {
                    toast("请选择要绑定的司机");
                    return;
                }
                if (!vehicleLicenseNumber.equals("")) {
                    toast("该司机已绑定车辆，请解绑后重新绑定车辆。");
                    return;
                }
                startActivity(BindCarActivity.class, new Bun().putString("id", id).ok());
                break;
            case R.id.tv_unbind:
                if (id.equals("")) {
                    toast("请选择要解绑的司机");
                    return;
                }
                if (vehicleLicenseNumber.equals("")) {
                    toast("该司机尚未绑定车辆");
                    return;
                }
                Map<String, String> hashMap = new HashMap<>();
                hashMap.put("id", id);
                hashMap.put("vehicleTypeId", vehicleTypeId);
                // Sends the id and vehicleTypeId captured when the row was selected. On success
                // the list reloads from page 1, which also clears id.
                OkUtil.putJson("ntocc/tmsDriver/untying", hashMap, new JsonCallback<ResponseBean<Object>>() {
                    @Override
                    public void onSuccess(ResponseBean<Object> responseBean) {
                        toast("解绑成功");
                        page = 1;
                        getData(false);
                    }
                });
                break;
        }
    }

    private void getData(boolean isLoadMore) {
        // Load-more advances page before the request, and any other load restarts at 1. For
        // example, after pages 1 and 2 a load-more asks for pageNo 3 with pageSize 10.
        if (isLoadMore)
            page++;
        else
            page = 1;
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", String.valueOf(page));
        map.put("pageSize", "10");
        map.put("fuzzyQuery", searchInfo);
        OkUtil.get("ntocc/tmsDriver/queryList", map, new JsonCallback<ResponseBean<ListBean<CheLiangBean>>>() {
            @Override
            public void onSuccess(ResponseBean<ListBean<CheLiangBean>> body) {
                List<CheLiangBean> list = body.getResult().getRecords();
                // Load-more appends and any other load replaces the list. A replacing load also
                // empties id, so the previous selection no longer enables bind or unbind.
                if (isLoadMore) {
                    adapter.addData(list);
                    refreshLayout.finishLoadMore();
                } else {
                    id = "";
                    adapter.setNewData(list);
                    refreshLayout.finishRefresh();
                }
                // A page with fewer than 10 records is treated as the last, so 7 records turn
                // load-more off. A full page of 10 leaves it on even if nothing follows.
                if (list.size() < 10)
                    refreshLayout.finishLoadMoreWithNoMoreData();

            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
                // Only load-more failures are handled here: page is rolled back so the next
                // attempt requests the same page again.
                if (isLoadMore) {
                    page--;
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }
}
