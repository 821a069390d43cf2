/*
 * Shows a paged list of electronic agreement records of type "1", with pull-to-refresh, load-more
 * and a keyword search. page and queryInfo are shared by every request. Refresh, search and the
 * toolbar action all reset page to 1 and replace the list. Load-more advances page and appends the
 * results. A page shorter than the page size ends further loading, and a failed load-more rolls
 * the page number back.
 */
package com.belsatra.huoladuosiji.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belsatra.huoladuosiji.R;
import com.belsatra.huoladuosiji.bean.DangAnBean;
import com.belsatra.huoladuosiji.other.http.JsonCallback;
import com.belsatra.huoladuosiji.other.http.ListBean;
import com.belsatra.huoladuosiji.other.http.OkUtil;
import com.belsatra.huoladuosiji.other.http.ResponseBean;
import com.belsatra.huoladuosiji.ui.activity.base.ToolBarActivity;
import com.belsatra.huoladuosiji.ui.adapter.DangAnAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DangAnActivity extends ToolBarActivity {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_sousuo)
    RelativeLayout rlSousuo;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_action)
    TextView tvAction;
    @BindView(R.id.et_sousuo)
    EditText et_sousuo;
    @BindView(R.id.im_sousuo)
    ImageView im_sousuo;

    DangAnAdapter adapter;

    /**
     * The 1-based number of the page last requested. It is advanced before a load-more request and
     * restored if that request fails.
     */
    int page = 1;

    /**
     * The last accepted search text, sent with every request so that paging stays within the
     * current search.
     */
    String queryInfo = "";

    @Override
    public boolean canAction() {
        return true;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_dangan;
    }

    @Override
    protected CharSequence provideTitle() {
        return "运输电子合同";
    }

    @Override
    public void initListeners() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getData(false);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                getData(true);
            }
        });
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        tvAction.setText("重置");
        recyclerView.setLayoutManager(new LinearLayoutManager(DangAnActivity.this));
        // The adapter starts empty; the first page to arrive replaces its contents.
        adapter = new DangAnAdapter(new ArrayList<>());
        adapter.bindToRecyclerView(recyclerView);
        getData(false);
    }

    @OnClick({R.id.im_sousuo})
    public void sousuoclick() {
        // Blank input is refused and keeps the stored query, which the shown list was loaded with.
        if (TextUtils.isEmpty(et_sousuo.getText().toString().trim())) {
            toast("查询条件不能为空");
        } else {
            queryInfo = et_sousuo.getText().toString().trim();
            // Empties the list at once, so results of the previous query are not shown while the
            // new one loads.
            adapter.setNewData(new ArrayList<>());
            getData(false);
        }
    }

    private void getData(boolean isMore) {
        // The page number is set before the request. After pages 1 and 2, a load-more asks for
        // page 3, while a refresh asks for page 1 again.
        if (isMore) {
            page++;
        } else {
            page = 1;
        }
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", String.valueOf(page));
        // This size must match the 10 used in the end-of-data check in onSuccess.
        map.put("pageSize", "10");
        map.put("queryInfo", queryInfo);
        map.put("electronicAgreementType", "1");

        OkUtil.get("ntocc/tmsElectronicAgreement/queryList", map, new JsonCallback<ResponseBean<ListBean<DangAnBean>>>() {
            @Override
            public void onSuccess(ResponseBean<ListBean<DangAnBean>> data) {
                List<DangAnBean> list = data.getResult().getRecords();
                if (isMore) {
                    adapter.addData(list);
                    refreshLayout.finishLoadMore();
                } else {
                    adapter.setNewData(list);
                    refreshLayout.finishRefresh();
                }
                // a short page means there is nothing more to load
                if (list.size() < 10) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
                // Only a failed load-more undoes the increment, so the next load-more asks for the
                // same page again.
                if (isMore) {
                    page--;
                    // Passing false ends the load-more indicator and marks that attempt as failed.
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    @Override
    protected void action() {
        super.action();
        // Clears both the search box and the stored query, so the reload lists all records from
        // page 1.
        et_sousuo.setText("");
        queryInfo = "";
        getData(false);
    }
}
