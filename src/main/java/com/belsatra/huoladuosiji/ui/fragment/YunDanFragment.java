/*
 * Shows a paged list of waybills filtered by four status values and by the search text in the
 * parent MyYunDanFragment. BaseFragment.onCreateView calls initThings before initListeners, so the
 * adapter exists before its click listener is attached. A pull to refresh reloads page 1 and
 * replaces the rows, a load-more fetches the next page and appends it, and a page shorter than 10
 * rows ends load-more. onResume and refreshOwnData both reload page 1, and tapping a row opens
 * OrderInfoActivity with that row's id.
 */
package com.belsatra.huoladuosiji.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belsatra.huoladuosiji.R;
import com.belsatra.huoladuosiji.bean.YunDanBean;
import com.belsatra.huoladuosiji.other.http.JsonCallback;
import com.belsatra.huoladuosiji.other.http.ListBean;
import com.belsatra.huoladuosiji.other.http.OkUtil;
import com.belsatra.huoladuosiji.other.http.ResponseBean;
import com.belsatra.huoladuosiji.ui.activity.OrderInfoActivity;
import com.belsatra.huoladuosiji.ui.adapter.YunDanItemAdapter;
import com.belsatra.huoladuosiji.ui.fragment.base.ToolBarFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YunDanFragment extends ToolBarFragment {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    YunDanItemAdapter adapter;

    /**
     * One-based page number sent as pageNo; getData resets it to 1 on refresh and increments it
     * before each load-more request.
     */
    int page = 1;

    /**
     * Its et_sousuo field supplies the search text; it is null after a system recreation until
     * initThings takes it from getParentFragment.
     */
    MyYunDanFragment fragment;

    /**
     * Passed unchanged as query parameters; they are set by the constructor or restored from the
     * "filters" argument.
     */
    String waybillStatus;
    String isLoading;
    String isUnload;
    String isPai;

    /**
     * The system uses this when it recreates the fragment, leaving every field null until
     * initThings restores them.
     */
    public YunDanFragment(){
    }

    public YunDanFragment(MyYunDanFragment fragment,String waybillStatus,String isLoading,String isUnload,String isPai) {
        this.fragment = fragment;
        this.waybillStatus = waybillStatus;
        this.isLoading = isLoading;
        this.isUnload = isUnload;
        this.isPai = isPai;
        // The filters are kept in the arguments too, since the system recreates the fragment with
        // the no-argument constructor.
        Bundle arguments = new Bundle();
        // Array order must match the indices initThings reads: 0 waybillStatus, 1 isLoading, 2
        // isUnload, 3 isPai.
        arguments.putStringArray("filters", new String[]{waybillStatus, isLoading, isUnload, isPai});
        setArguments(arguments);
    }

    @Override
    protected String provideTitle() {
        return "运单";
    }

    @Override
    public void initListeners() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The outer adapter field is named explicitly because the parameter shadows it;
                // BaseFragment.startActivity nests this bundle under the "data" extra, so the
                // receiver finds orderId there.
                bundle.putString("orderId",YunDanFragment.this.adapter.getItem(position).id);
                startActivity(OrderInfoActivity.class,bundle);
            }
        });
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
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_yundan;
    }

    @Override
    protected void initThings(View view) {
        super.initThings(view);
        // A fragment the system recreated takes its parent and filters from its host and arguments.
        if (fragment == null) {
            // The cast throws unless the host fragment is a MyYunDanFragment, and getData later
            // reads its search box.
            fragment = (MyYunDanFragment) getParentFragment();
            String[] filters = getArguments().getStringArray("filters");
            waybillStatus = filters[0];
            isLoading = filters[1];
            isUnload = filters[2];
            isPai = filters[3];
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new YunDanItemAdapter(new ArrayList<>());
        adapter.bindToRecyclerView(recyclerView);

    }

    /**
     * The page changes before the request is built. For example, a refresh sends pageNo 1, then
     * two load-mores send 2 and 3, and the next refresh goes back to 1.
     */
    private void getData(boolean isLoadMore){
        if(isLoadMore){
            page++;
        }else {
            page = 1;
        }
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", String.valueOf(page));
        map.put("pageSize", "10");
        map.put("waybillStatus", waybillStatus);
        map.put("isLoading",isLoading);
        map.put("isUnload",isUnload);
        map.put("isPai",isPai);
        map.put("isUnnatural", "0");
        // Trimmed, so "  ABC " is sent as "ABC" and an empty box sends an empty string; this needs
        // the parent's view to exist.
        map.put("transportationNumber", fragment.et_sousuo.getText().toString().trim());

        OkUtil.get("ntocc/tmsTransportNote/queryList_new", map, new JsonCallback<ResponseBean<ListBean<YunDanBean>>>() {
            @Override
            public void onSuccess(ResponseBean<ListBean<YunDanBean>> bean) {
                List<YunDanBean> list = bean.getResult().getRecords();
                if(isLoadMore){
                    adapter.addData(list);
                    refreshLayout.finishLoadMore();
                }else {
                    adapter.setNewData(list);
                    refreshLayout.finishRefresh();
                }
                // The page size is 10, so 7 rows stops further load-more. A full page of exactly
                // 10 leaves load-more enabled even if the next page is empty, and the check also
                // runs after a refresh.
                if(list.size() < 10){
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 every time the fragment resumes, for example when the user returns from
        // OrderInfoActivity.
        getData(false);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Lets other code rerun the first-page query with the current filters and search text.
     */
    public void refreshOwnData(){
        getData(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
