/*
 * Shows a paged list of bank card records fetched from "ntocc/tmsBankCard/queryList" ten at a
 * time. Pull-to-refresh reloads from page 1, and load-more fetches the next page. The shared page
 * counter moves before each request and is rolled back when a load-more fails. When the activity
 * is started with the "fromTixian" extra, tapping a row returns that card's id, bank name and
 * number as the result and closes the screen. The add row opens BangKaActivity, and a successful
 * return reloads the list.
 */
package com.belsatra.huoladuosiji.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belsatra.huoladuosiji.R;
import com.belsatra.huoladuosiji.bean.BankCardBean;
import com.belsatra.huoladuosiji.other.http.JsonCallback;
import com.belsatra.huoladuosiji.other.http.ListBean;
import com.belsatra.huoladuosiji.other.http.OkUtil;
import com.belsatra.huoladuosiji.other.http.ResponseBean;
import com.belsatra.huoladuosiji.ui.activity.base.ToolBarActivity;
import com.belsatra.huoladuosiji.ui.adapter.YinHangKaLieBiaoAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YinHangKaLieBiaoActivity extends ToolBarActivity {



    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.img_pjbackfbl)
    ImageView img_pjbackfbl;

    @BindView(R.id.rl_xinzeng)
    RelativeLayout rl_xinzeng;
    /**
     * Created in initThings; initListeners dereferences it, so it must be assigned before the
     * listeners are set.
     */
    YinHangKaLieBiaoAdapter adapter;
    /**
     * 1-based number of the last requested page, shared by refresh, load-more and the error
     * rollback.
     */
    int page = 1;

    @Override
    protected CharSequence provideTitle() {
        return "银行卡管理";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.yinhangkaguanli;
    }




    /**
     * Finishes without calling setResult, so a caller waiting for a card receives RESULT_CANCELED.
     */
    @OnClick(R.id.img_pjbackfbl)
    public void backclick() {
        finish();
    }
    @Override
    public void initListeners() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap picks a card only when the "fromTixian" extra is true; otherwise item taps
                // do nothing.
                if (getIntent().getBooleanExtra("fromTixian", false)){
                    Intent intent = new Intent();
                    // The callback's adapter parameter shadows the field, so the outer instance is
                    // named explicitly; the three extras form the result handed back to the
                    // caller.
                    intent.putExtra("yhkid", YinHangKaLieBiaoActivity.this.adapter.getItem(position).id);
                    intent.putExtra("yhkname", YinHangKaLieBiaoActivity.this.adapter.getItem(position).bankName);
                    intent.putExtra("yhknumber", YinHangKaLieBiaoActivity.this.adapter.getItem(position).bankCardNumber);
                    setResult( RESULT_OK,intent);
                    finish();

                }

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
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // The adapter starts with an empty list, and the first page is requested right after
        // binding.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter =new YinHangKaLieBiaoAdapter(new ArrayList<BankCardBean>());
        adapter.bindToRecyclerView(recyclerView);
        getData(false);
    }

    /**
     * 获取数据
     *
     * @param isLoadMore 是否在加载更多
     */
    private void getData(final boolean isLoadMore) {
        // The page changes before the request: from page 3, load-more asks for pageNo=4, while a
        // refresh always asks for 1.
        if (isLoadMore) {
            page++;

        } else {
            page = 1;
        }

        Map<String, String> map = new HashMap<>();
        map.put("pageNo", String.valueOf(page));
        // Must match the threshold of 10 checked in onSuccess, or paging stops too early or never.
        map.put("pageSize", "10");

        OkUtil.get("ntocc/tmsBankCard/queryList", map, new JsonCallback<ResponseBean<ListBean<BankCardBean>>>() {

            @Override
            public void onSuccess(ResponseBean<ListBean<BankCardBean>> bean) {
                List<BankCardBean> records = bean.getResult().getRecords();
                if (isLoadMore) {
                    // Load-more appends records after the current rows; a refresh replaces the
                    // whole list.
                    adapter.addData(records);

                    refreshLayout.finishLoadMore();
                } else {
                    adapter.setNewData(records);

                    refreshLayout.finishRefresh();
                }


                // A short page ends paging; for example, 7 records stop load-more. A full page of
                // 10 keeps it open, so the next request may return 0 records and only then stop.
                if (records.size() < 10) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }


            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
                // Only load-more rolls the page back, so a retry asks for the same page; for
                // example, a failed page 4 resets the counter to 3.
                if (isLoadMore) {
                    page--;
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }
    @OnClick(R.id.rl_xinzeng)
    public void xzclick(){
        // Request code 1002 must match the check in onActivityResult.
        startActivityForResult(new Intent(this,BangKaActivity.class),1002);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads from page 1 only after a successful return from this specific request.
        if (resultCode==RESULT_OK&& requestCode==1002){
            getData(false);
        }

    }
}
