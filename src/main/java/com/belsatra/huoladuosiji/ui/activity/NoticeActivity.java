package com.belsatra.huoladuosiji.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belsatra.huoladuosiji.R;
import com.belsatra.huoladuosiji.bean.XiaoXiBean;
import com.belsatra.huoladuosiji.model.UnReadBean;
import com.belsatra.huoladuosiji.other.http.JsonCallback;
import com.belsatra.huoladuosiji.other.http.ListBean;
import com.belsatra.huoladuosiji.other.http.OkUtil;
import com.belsatra.huoladuosiji.other.http.ResponseBean;
import com.belsatra.huoladuosiji.ui.activity.base.ToolBarActivity;
import com.belsatra.huoladuosiji.ui.adapter.XiaoXiAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Message list screen. The three tabs pick a message type, and each tab reloads the list from page
 * 1 along with the unread counters.
 */
public class NoticeActivity extends ToolBarActivity {

    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.rl_xitong)
    RelativeLayout rl_xitong;
    @BindView(R.id.rl_caiwu)
    RelativeLayout rl_caiwu;
    @BindView(R.id.rl_yunshu)
    RelativeLayout rl_yunshu;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.im_more)
    TextView imMore;

    @BindView(R.id.tv_system)//系统
    TextView tvSystem;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_transport)
    TextView tvTransport;

    @OnClick(R.id.img_back)
    public void NoticeClickBack() {
        finish();
    }

    @OnClick(R.id.rl_xitong)
    public void xitongClick() {
        // Tab codes sent as messageType are 4 for system, 3 for finance and 1 for transport. All
        // labels are reset to black first so that only the chosen tab is highlighted.
        type = 4;
        initColor();
        tvSystem.setTextColor(getResources().getColor(R.color.theme_color));

        // This re-registers the same listeners and also runs the first-page load and the counter
        // request, so a tab click always starts at page 1.
        initListeners();

    }

    @OnClick(R.id.rl_caiwu)
    public void caiwuClick() {
        type = 3;
        initColor();
        tvBalance.setTextColor(getResources().getColor(R.color.theme_color));

        initListeners();
    }

    @OnClick(R.id.rl_yunshu)
    public void yunshuClick() {
        type = 1;
        initColor();
        tvTransport.setTextColor(getResources().getColor(R.color.theme_color));
        initListeners();
    }

    @OnClick(R.id.im_more)
    public void imMore() {
        PopupMenu popup = new PopupMenu(this, imMore);
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.popup_menu, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.all:
                        // The type goes as text. Before any tab is clicked it is still 99.
                        allRead(type + "");
                        break;
                    case R.id.clear:
                        allDelete(type + "");
                        break;
                }
                return true;
            }
        });//设置响应事件
        popup.show();//显示PopupMenu
    }


    @Override
    public void initListeners() {

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The raw adapter parameter shadows the field, so the tapped item is read through
                // the field, whose items are XiaoXiBean.
                alreadyRead(NoticeActivity.this.adapter.getItem(position).id);
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData(false);
                getUnread();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getData(true);
            }
        });

        // Loading starts here, so the adapter from initThings must already exist. Otherwise the
        // setOnItemClickListener call above fails first.
        getData(false);
        getUnread();

    }

    XiaoXiAdapter adapter;

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The list starts empty. The first getData(false) replaces it through setNewData.
        adapter = new XiaoXiAdapter(new ArrayList<>());
        adapter.bindToRecyclerView(recyclerView);
    }

    /**
     * Stays 99 until a tab sets 1, 3 or 4.
     */
    int type = 99;
    int page = 1;

    /**
     * The page counter moves before the request is sent. After pages 1 and 2, a load-more asks for
     * pageNo=3, and a refresh always asks for pageNo=1.
     */
    private void getData(final boolean isLoadMore) {


        if (isLoadMore) {
            page++;
        } else {
            page = 1;
        }

        Map<String, String> map = new HashMap<>();
        map.put("pageNo", String.valueOf(page));
        // Must match the 10 in the end-of-data check below.
        map.put("pageSize", "10");
        map.put("messageType", String.valueOf(type));
        OkUtil.get("ntocc/tmsMessagePush/queryList", map, new JsonCallback<ResponseBean<ListBean<XiaoXiBean>>>() {
            @Override
            public void onSuccess(ResponseBean<ListBean<XiaoXiBean>> xiaoxi) {

                List<XiaoXiBean> list = xiaoxi.getResult().getRecords();

                if (isLoadMore) {
                    adapter.addData(list);
                    refreshLayout.finishLoadMore();
                } else {
                    adapter.setNewData(list);
                    refreshLayout.finishRefresh();
                }
                // A short page marks the end. For example, 7 records stop further load-more. A
                // page of exactly 10 leaves load-more on, so one more request is needed to reach
                // the end.
                if (list.size() < 10) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
                if (isLoadMore) {
                    page--;
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    private void initColor() {
        tvSystem.setTextColor(getResources().getColor(R.color.black));
        tvBalance.setTextColor(getResources().getColor(R.color.black));
        tvTransport.setTextColor(getResources().getColor(R.color.black));
    }

    private void getUnread() {
        OkUtil.get("ntocc/tmsNotice/numberOfMessages", null, new JsonCallback<ResponseBean<UnReadBean.ResultBean>>() {
            @Override
            public void onSuccess(ResponseBean<UnReadBean.ResultBean> item) {

                tvSystem.setText("系统消息 " + item.getResult().systemNoticeNumber);
                tvBalance.setText("财务消息 " + item.getResult().financeNoticeNumber);
                tvTransport.setText("运输消息 " + item.getResult().transportNoticeNumber);

            }
        });
    }

    private void alreadyRead(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        OkUtil.putJson("ntocc/tmsMessagePush/alreadyRead", map, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(ResponseBean<Object> item) {
                // One item marked read reloads page 1 and the counters, so earlier load-more pages
                // are dropped.
                getData(false);
                getUnread();
            }

            @Override
            public Context showLoadingDialog() {
                return NoticeActivity.this;
            }
        });
    }

    public void allRead(String type) {
        Map<String, String> map = new HashMap<>();
        map.put("messageType", type);
        OkUtil.putJson("ntocc/tmsMessagePush/allRead", map, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(ResponseBean<Object> item) {
                toast("全部已读");
                // Only the list reloads here. The tab counters change on the next refresh or tab
                // click.
                getData(false);
            }

            @Override
            public Context showLoadingDialog() {
                return NoticeActivity.this;
            }
        });
    }

    public void allDelete(String type) {
        Map<String, String> map = new HashMap<>();
        map.put("messageType", type);
        // Clearing is sent with postJson, while the read calls use putJson.
        OkUtil.postJson("ntocc/tmsMessagePush/allDelete", map, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(ResponseBean<Object> item) {
                toast("已清空");
                getData(false);
            }

            @Override
            public Context showLoadingDialog() {
                return NoticeActivity.this;
            }
        });
    }

    @Override
    protected CharSequence provideTitle() {
        return "消息";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_notice;
    }

}
