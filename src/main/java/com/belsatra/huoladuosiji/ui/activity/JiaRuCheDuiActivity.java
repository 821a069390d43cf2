/*
 * Shows a paged list in one of three modes picked by three tab views, and lets the user act on its
 * rows. Each tab handler stores the mode in selectType, recolours the tabs, shows the search bar
 * only in mode 2, empties the list and calls getData(false). getData picks the endpoint from
 * selectType, sends the page number and size, and on success replaces or appends the adapter's
 * rows. Pull-to-refresh and load-more both go through getData and share the page counter. Row
 * buttons send agree, reject or apply requests keyed by the row's id or motorcadeId, and a
 * successful agree closes the screen with RESULT_OK.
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
import com.belsatra.huoladuosiji.bean.CheDuiBean;
import com.belsatra.huoladuosiji.other.http.JsonCallback;
import com.belsatra.huoladuosiji.other.http.ListBean;
import com.belsatra.huoladuosiji.other.http.OkUtil;
import com.belsatra.huoladuosiji.other.http.ResponseBean;
import com.belsatra.huoladuosiji.ui.activity.base.ToolBarActivity;
import com.belsatra.huoladuosiji.ui.adapter.CheDuiAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//加入车队
public class JiaRuCheDuiActivity extends ToolBarActivity{

    /**
     * These fields are filled from the layout when the view binding runs, so they are null before
     * that and are set back to null on unbind.
     */
    @BindView(R.id.img_qbback)
    ImageView img_qbback;
    @BindView(R.id.tv_jiaruchedui)
    TextView tv_jiaruchedui;
    @BindView(R.id.tv_shenqingjilu)
    TextView tv_shenqingjilu;
    @BindView(R.id.tv_yaoqingjilu)
    TextView tv_yaoqingjilu;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    /**
     * Search bar shown only in mode 2; getData reads the trimmed text of et_sousuo as the
     * motorcadeName filter.
     */
    @BindView(R.id.rl_sousuo)
    RelativeLayout rl_sousuo;
    @BindView(R.id.et_sousuo)
    EditText et_sousuo;


    /**
     * Created in initThings. Every list load writes into it, and its rows supply the id or
     * motorcadeId that the row buttons send.
     */
    CheDuiAdapter adapter;
    /**
     * Read when a request is built, both by getData to choose the endpoint and by the reject
     * button to choose its request; in mode 1 the reject button sends nothing.
     */
    int selectType=0;//0邀请记录 1申请记录 2加入车队
    /**
     * One-based page number shared by refresh and load-more: a refresh resets it to 1 and each
     * load-more raises it before the request, so after two load-mores the next request asks for
     * page 3.
     */
    int page =1;


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_jiaruchedui;
    }

    @Override
    protected CharSequence provideTitle() {
        return "加入车队";
    }
    @OnClick(R.id.img_qbback)
    public void imback(){
        finish();
    }
    /**
     * Reloads from page 1 in the current mode; the search text only changes the query in mode 2.
     */
    @OnClick(R.id.im_sousuo)
    public void im_sousuo(){
         getData(false);
    }

    /**
     * The three tab handlers differ only in which mode they store, which tab they highlight and
     * whether the search bar is shown.
     */
    @OnClick(R.id.tv_yaoqingjilu)
    public void tv_yaoqingjilu(){
        selectType=0;
        tv_yaoqingjilu.setBackgroundResource(R.color.theme_color);
        tv_shenqingjilu.setBackgroundResource(R.color.theme_huiback);
        tv_jiaruchedui.setBackgroundResource(R.color.theme_huiback);

        tv_yaoqingjilu.setTextColor(getResources().getColor(R.color.white));
        tv_shenqingjilu.setTextColor(getResources().getColor(R.color.theme_textcolor));
        tv_jiaruchedui.setTextColor(getResources().getColor(R.color.theme_textcolor));
        rl_sousuo.setVisibility(View.GONE);

       // Emptying the list first keeps the previous mode's rows from showing while the new mode
       // loads.
       adapter.setNewData(new ArrayList<>());
        getData(false);
    }
    @OnClick(R.id.tv_shenqingjilu)
    public void tv_shenqingjilu(){
        selectType=1;

        tv_yaoqingjilu.setBackgroundResource(R.color.theme_huiback);
        tv_shenqingjilu.setBackgroundResource(R.color.theme_color);
        tv_jiaruchedui.setBackgroundResource(R.color.theme_huiback);

        tv_yaoqingjilu.setTextColor(getResources().getColor(R.color.theme_textcolor));
        tv_shenqingjilu.setTextColor(getResources().getColor(R.color.white));
        tv_jiaruchedui.setTextColor(getResources().getColor(R.color.theme_textcolor));
        rl_sousuo.setVisibility(View.GONE);
        adapter.setNewData(new ArrayList<>());
        getData(false);
    }
    @OnClick(R.id.tv_jiaruchedui)
    public void tv_jiaruchedui(){
        selectType=2;
        tv_yaoqingjilu.setBackgroundResource(R.color.theme_huiback);
        tv_shenqingjilu.setBackgroundResource(R.color.theme_huiback);
        tv_jiaruchedui.setBackgroundResource(R.color.theme_color);

        tv_yaoqingjilu.setTextColor(getResources().getColor(R.color.theme_textcolor));
        tv_shenqingjilu.setTextColor(getResources().getColor(R.color.theme_textcolor));
        tv_jiaruchedui.setTextColor(getResources().getColor(R.color.white));
        // Only mode 2 sends the search text, so only this tab shows the search bar.
        rl_sousuo.setVisibility(View.VISIBLE);
        adapter.setNewData(new ArrayList<>());
        getData(false);
    }


    @Override
    public void initListeners() {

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
        // The listener's adapter parameter shadows the field, so rows are read through
        // JiaRuCheDuiActivity.this.adapter, with position indexing its current data.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.tv_tongyi://同意
                        Map<String,String> map=new HashMap<>();
                        map.put("id",JiaRuCheDuiActivity.this.adapter.getItem(position).id);
                        // Sends a PUT with the row id. On success it sets RESULT_OK for the caller
                        // and closes this screen instead of reloading the list.
                        OkUtil.putJson("ntocc/tmsMotorcadeInviteApply/agreeToInvite", map,
                                new JsonCallback<ResponseBean<Object>>() {
                                    @Override
                                    public void onSuccess(ResponseBean<Object> bean) {

                                        toast("已同意，成功加入车队");
                                        setResult(RESULT_OK);
                                        finish();
                                    }

                                    @Override
                                    public Context showLoadingDialog() {
                                        return JiaRuCheDuiActivity.this;
                                    }
                                });
                        break;
                    // The same button sends a different request depending on the mode: it rejects
                    // an invite in mode 0 and applies to join in mode 2.
                    case R.id.tv_jujue://拒绝邀请或申请加入
                        if(selectType==0){
                            Map<String,String> map2=new HashMap<>();
                            map2.put("id",JiaRuCheDuiActivity.this.adapter.getItem(position).id);
                            OkUtil.putJson("ntocc/tmsMotorcadeInviteApply/disagreeToInvite", map2,
                                    new JsonCallback<ResponseBean<Object>>() {
                                        @Override
                                        public void onSuccess(ResponseBean<Object> bean) {
                                            toast("已拒绝");
                                            // Reloads from page 1 so the list reflects the
                                            // rejection.
                                            getData(false);
                                        }

                                        @Override
                                        public Context showLoadingDialog() {
                                            return JiaRuCheDuiActivity.this;
                                        }
                                    });
                        }else if(selectType==2){
                            Map<String,String> map2=new HashMap<>();
                            map2.put("motorcadeId",JiaRuCheDuiActivity.this.adapter.getItem(position).motorcadeId);
                            // Sends a POST keyed by motorcadeId rather than the row id; the list
                            // is not reloaded afterwards.
                            OkUtil.postJson("ntocc/tmsMotorcadeInviteApply/apply", map2,
                                    new JsonCallback<ResponseBean<Object>>() {
                                        @Override
                                        public void onSuccess(ResponseBean<Object> bean) {
                                            toast("申请成功，请等待车队长同意");
                                        }

                                        @Override
                                        public Context showLoadingDialog() {
                                            return JiaRuCheDuiActivity.this;
                                        }
                                    });

                        }
                        break;
                }

            }
        });

    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts empty and is attached before the first load. initListeners also
        // registers on it, so it must exist before those listeners are set.
        adapter=new CheDuiAdapter(new ArrayList<>());
        adapter.bindToRecyclerView(recycler_view);

        // The first load uses mode 0, the initial value of selectType.
        getData(false);
    }

    private void getData(boolean isLoadMore) {
        if(isLoadMore){
            page++;
        }else{
            page=1;
        }
        Map<String,String> map=new HashMap<>();
        map.put("pageNo",String.valueOf(page));
        map.put("pageSize","20");
        // The URL stays empty only if selectType is outside 0–2, and the tab handlers only ever
        // set 0, 1 or 2.
        String url="";
        if(selectType==0){
            url="ntocc/tmsMotorcadeInviteApply/queryDriverList";
        }
        else if(selectType==1){
            url="ntocc/tmsMotorcadeInviteApply/queryApplyRecordList";
        }
        else if(selectType==2){
            url="ntocc/tmsMotorcade/queryKeyList";
            // The trimmed search text is sent as is, even when it is empty.
            map.put("motorcadeName", et_sousuo.getText().toString().trim());
        }



        OkUtil.get(url,map,new JsonCallback<ResponseBean<ListBean<CheDuiBean>>>(){

            @Override
            public void onSuccess(ResponseBean<ListBean<CheDuiBean>> bean) {

                List<CheDuiBean> list = bean.getResult().getRecords();
                // The adapter receives the mode at response time, so rows are drawn for the
                // current tab.
                adapter.setSelectType(selectType);
                // Load-more appends rows and stops the load-more indicator, while a refresh
                // replaces the rows and stops the refresh indicator.
                if(isLoadMore){
                    adapter.addData(list);
                    refreshLayout.finishLoadMore();
                }else{
                    adapter.setNewData(list);
                    refreshLayout.finishRefresh();
                }
                // A reply with fewer than 10 records marks the list as ended and disables further
                // load-more. For example, 7 records end it, while 12 leave load-more enabled.
                if(list.size()<10){
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }

            }

            @Override
            public Context showLoadingDialog() {
                return JiaRuCheDuiActivity.this;
            }
        });
    }
}
