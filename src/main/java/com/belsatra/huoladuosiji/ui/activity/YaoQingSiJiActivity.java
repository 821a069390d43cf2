/*
 * Shows a paged list of drivers in three modes, switched by three tabs: mode 0 and mode 1 each
 * load a record list, and mode 2 searches drivers by the text in et_sousuo. selectType holds the
 * mode and page holds the current page. getData builds the request from both, and its callback
 * replaces or appends the adapter's rows and tells the refresh layout how loading ended. Buttons
 * inside rows either approve or reject an entry through handleMotorcadeApply, or post an invite
 * for a driver, depending on the button and on selectType.
 */
package com.belsatra.huoladuosiji.ui.activity;

import android.content.Context;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belsatra.huoladuosiji.R;
import com.belsatra.huoladuosiji.bean.SijiBean;
import com.belsatra.huoladuosiji.other.http.JsonCallback;
import com.belsatra.huoladuosiji.other.http.ListBean;
import com.belsatra.huoladuosiji.other.http.OkUtil;
import com.belsatra.huoladuosiji.other.http.ResponseBean;
import com.belsatra.huoladuosiji.ui.activity.base.ToolBarActivity;
import com.belsatra.huoladuosiji.ui.adapter.YaoQingSiJiAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 邀请司机
 */
public class YaoQingSiJiActivity extends ToolBarActivity {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    @BindView(R.id.tv_shenqingjilu)
    TextView tv_shenqingjilu;
    @BindView(R.id.tv_yaoqingjilu)
    TextView tv_yaoqingjilu;
    @BindView(R.id.tv_yaoqingsiji)
    TextView tv_yaoqingsiji;
    @BindView(R.id.et_sousuo)
    EditText et_sousuo;
    @BindView(R.id.im_sousuo)
    ImageView im_sousuo;
    @BindView(R.id.img_qbback)
    ImageView img_qbback;
    /**
     * Created in initThings and never replaced, so code that touches adapter, such as
     * initListeners, assumes initThings has already run.
     */
    LinearLayoutManager linearLayoutManager;
    YaoQingSiJiAdapter adapter;
    @Override
    protected int provideContentViewId() {
        return R.layout.yaoqingsiji;
    }

    @Override
    protected CharSequence provideTitle() {
        return "管理";
    }
    @OnClick(R.id.img_qbback)
    public void backclick() {
        finish();
    }
    /*申请记录*/
    @OnClick(R.id.tv_shenqingjilu)
    public void tv_shenqingjilu() {
        // Each tab handler sets the mode before calling getData, because getData reads selectType
        // to pick the URL and the adapter's row type. The search bar is shown only in mode 2, the
        // only mode whose request uses the search text.
        selectType = 0;
        rl_sousuo.setVisibility(View.GONE);
        tv_shenqingjilu.setBackgroundResource(R.color.theme_color);
        tv_yaoqingjilu.setBackgroundResource(R.color.theme_huiback);
        tv_yaoqingsiji.setBackgroundResource(R.color.theme_huiback);
        tv_shenqingjilu.setTextColor(getResources().getColor(R.color.white));
        tv_yaoqingjilu.setTextColor(getResources().getColor(R.color.theme_textcolor));
        tv_yaoqingsiji.setTextColor(getResources().getColor(R.color.theme_textcolor));
        // Old rows are cleared before the new request so the previous mode's records are not shown
        // while the new list loads.
        adapter.setNewData(new ArrayList<>());
        getData(false);
    }

    /*邀请记录*/
    @OnClick(R.id.tv_yaoqingjilu)
    public void tv_yaoqingjilu() {
        selectType = 1;
        rl_sousuo.setVisibility(View.GONE);
        tv_shenqingjilu.setBackgroundResource(R.color.theme_huiback);
        tv_yaoqingjilu.setBackgroundResource(R.color.theme_color);
        tv_yaoqingsiji.setBackgroundResource(R.color.theme_huiback);
        tv_shenqingjilu.setTextColor(getResources().getColor(R.color.theme_textcolor));
        tv_yaoqingjilu.setTextColor(getResources().getColor(R.color.white));
        tv_yaoqingsiji.setTextColor(getResources().getColor(R.color.theme_textcolor));
        adapter.setNewData(new ArrayList<>());
        getData(false);
    }

    /*邀请司机*/
    @OnClick(R.id.tv_yaoqingsiji)
    public void tv_yaoqingsiji() {
        selectType = 2;
        rl_sousuo.setVisibility(View.VISIBLE);
        tv_shenqingjilu.setBackgroundResource(R.color.theme_huiback);
        tv_yaoqingjilu.setBackgroundResource(R.color.theme_huiback);
        tv_yaoqingsiji.setBackgroundResource(R.color.theme_color);
        tv_shenqingjilu.setTextColor(getResources().getColor(R.color.theme_textcolor));
        tv_yaoqingjilu.setTextColor(getResources().getColor(R.color.theme_textcolor));
        tv_yaoqingsiji.setTextColor(getResources().getColor(R.color.white));

        adapter.setNewData(new ArrayList<>());
        getData(false);
    }
    @OnClick(R.id.im_sousuo)
    public void sousuoclick() {
        // Reloads from page 1 with the current text. In modes 0 and 1 the text is not sent, so
        // this only repeats the same query.
        getData(false);
    }
    @Override
    protected void initThings(Bundle savedInstanceState) {
        // The adapter is created and bound before the first getData(false), whose callback writes
        // into it.
        super.initThings(savedInstanceState);
        linearLayoutManager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(linearLayoutManager);
        adapter = new YaoQingSiJiAdapter(new ArrayList<>());
        // bindToRecyclerView attaches the adapter to recycler_view, so the later setNewData and
        // addData calls show up in the list.
        adapter.bindToRecyclerView(recycler_view);
        // The first load uses the default selectType 0, matching the tab that is active when the
        // screen opens.
        getData(false);
    }

    @Override
    public void initListeners() {
        // A pull to refresh restarts at page 1, while a load-more asks for the next page; getData
        // adjusts page accordingly.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData(false);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getData(true);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // tv_tongyi approves by sending type 1 for the row's id in every mode, and
                    // then reloads page 1 so the handled entry's new state is shown.
                    case R.id.tv_tongyi:{
                        Map<String, String> map = new HashMap<>();
                        map.put("id", YaoQingSiJiActivity.this.adapter.getItem(position).id);
                        map.put("type", "1");
                        OkUtil.putJson("ntocc/tmsMotorcadeInviteApply/handleMotorcadeApply", map, new JsonCallback<ResponseBean<Object>>() {
                            @Override
                            public void onSuccess(ResponseBean<Object> data) {
                                toast("已同意");
                                getData(false);
                            }

                            @Override
                            public Context showLoadingDialog() {
                                return YaoQingSiJiActivity.this;
                            }
                        });
                    }
                    break;
                    // tv_jujue acts by mode. In mode 0 it rejects the row's id with type 2. In
                    // mode 2 it posts an invite for the row's driverId and does not reload the
                    // list. In mode 1 it does nothing.
                    case R.id.tv_jujue: {
                        if (selectType == 0) {
                            Map<String, String> map = new HashMap<>();
                            map.put("id", YaoQingSiJiActivity.this.adapter.getItem(position).id);
                            map.put("type", "2");
                            OkUtil.putJson("ntocc/tmsMotorcadeInviteApply/handleMotorcadeApply", map, new JsonCallback<ResponseBean<Object>>() {
                                @Override
                                public void onSuccess(ResponseBean<Object> data) {
                                    toast("已拒绝");
                                    getData(false);
                                }

                                @Override
                                public Context showLoadingDialog() {
                                    return YaoQingSiJiActivity.this;
                                }
                            });
                        } else if (selectType == 2) {
                            Map<String, String> map = new HashMap<>();
                            map.put("driverId", YaoQingSiJiActivity.this.adapter.getItem(position).driverId);
                            OkUtil.postJson("ntocc/tmsMotorcadeInviteApply/add", map, new JsonCallback<ResponseBean<Object>>() {
                                @Override
                                public void onSuccess(ResponseBean<Object> data) {
                                    toast("邀请成功，请等待司机同意");
                                }

                                @Override
                                public Context showLoadingDialog() {
                                    return YaoQingSiJiActivity.this;
                                }
                            });
                        }
                    }
                    break;
                }
            }
        });
    }

    /**
     * Only the three tab handlers assign this, using 0, 1 or 2. getData leaves url empty only for
     * another value.
     */
    int selectType = 0;//0-申请记录；1-邀请记录；2-邀请司机
    @BindView(R.id.rl_sousuo)
    RelativeLayout rl_sousuo;
    /**
     * Starts at 1 and is reset to 1 by every non-load-more request.
     */
    int page = 1;
    private void getData(boolean loadmore) {
        // For example, with page 3 a load-more requests page 4 and a refresh requests page 1. A
        // failed load-more sets page back to 3 in onError.
        if (loadmore) {
            page++;
        } else
            page = 1;
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", page + "");
        // The server is asked for 20 records per page.
        map.put("pageSize", "20");
        String url = "";
        if (selectType == 0) {
            url = "ntocc/tmsMotorcadeInviteApply/queryMotorcadeDriverList";
        } else if (selectType == 1) {
            url = "ntocc/tmsMotorcadeInviteApply/queryInvitationRecordList";
        } else if (selectType == 2) {
            // Only the driver search sends the trimmed search text, together with isJoinCar set to
            // 1.
            map.put("driverSearchInfo", et_sousuo.getText().toString().trim());
            map.put("isJoinCar", "1");
            url = "ntocc/tmsDriver/queryList";
        }
        OkUtil.get(url, map, new JsonCallback<ResponseBean<ListBean<SijiBean>>>() {
            @Override
            public void onSuccess(ResponseBean<ListBean<SijiBean>> data) {
                List<SijiBean> items = data.getResult().getRecords();
                // The adapter is given the mode that produced these rows, so it lays them out for
                // that mode even if a tab is tapped while the request is running.
                YaoQingSiJiActivity.this.adapter.setSelectType(selectType);
                if (loadmore) {
                    YaoQingSiJiActivity.this.adapter.addData(items);
                    YaoQingSiJiActivity.this.refreshLayout.finishLoadMore();
                } else {
                    YaoQingSiJiActivity.this.adapter.setNewData(items);
                    YaoQingSiJiActivity.this.refreshLayout.finishRefresh();
                }
                // A page with fewer than 10 records turns off further load-more. For example, 7
                // records stops paging, while 15 records leaves load-more on.
                if (items.size() < 10) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
                // Only load-more failures are handled here. Undoing the increment lets the next
                // attempt ask for the same page again, and finishLoadMore(false) ends the footer's
                // loading state as unsuccessful.
                if (loadmore) {
                    page--;
                    YaoQingSiJiActivity.this.refreshLayout.finishLoadMore(false);
                }
            }

            @Override
            public Context showLoadingDialog() {
                return YaoQingSiJiActivity.this;
            }
        });
    }

}
