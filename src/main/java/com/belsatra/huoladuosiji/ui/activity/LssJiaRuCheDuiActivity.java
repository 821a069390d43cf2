/*
 * Lists fleet records in one of two tabs and lets the user submit a fleet name. Tapping a tab
 * header sets currentTab, writes the same value to the "tyoryjr" preference, restyles both
 * headers, empties the adapter and requests page 1 from the presenter. onResume and
 * pull-to-refresh also reload according to currentTab. Results come back through the
 * LssJiaRuCheDuiView callbacks: records go to showPage and messages become toasts. The input
 * dialog sends the entered name, with fixed message codes, through presenter.ShenQingCheDui.
 */
package com.belsatra.huoladuosiji.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.belsatra.huoladuosiji.R;
import com.belsatra.huoladuosiji.model.BeiYaoJiLu;
import com.belsatra.huoladuosiji.presenter.LssJiaRuCheDuiPresenter;
import com.belsatra.huoladuosiji.ui.activity.base.RecyclerViewActivity;
import com.belsatra.huoladuosiji.ui.adapter.LssMyJiaRuCheDuiAdapter;
import com.belsatra.huoladuosiji.ui.view.LssJiaRuCheDuiView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Two-tab list. In tab 0 getData loads the rows, and in tab 1 YiJiaCheDui loads them. currentTab
 * holds the current tab, and the "tyoryjr" preference mirrors it.
 */
public class LssJiaRuCheDuiActivity extends RecyclerViewActivity<LssJiaRuCheDuiPresenter, LssMyJiaRuCheDuiAdapter, BeiYaoJiLu.ResultBean.RecordsBean> implements LssJiaRuCheDuiView {

    @BindView(R.id.img_qbback)
    ImageView img_qbback;
    /**
     * Opens an input dialog on the custom pop_jointeam layout; cancelling does nothing.
     */
    @OnClick(R.id.tv_shenqingchedui)
    public void tv_shenqingchedui(){
        new XPopup.Builder(this)
                .asInputConfirm("请输入车队名称","如果暂无车队名称，请填写“姓名+车队”，比如：王某车队。车队名称可以通过联系客服人员修改", "", "请输入车队名称",
                        new OnInputConfirmListener() {
                            @Override
                            public void onConfirm(String text) {
                                // The body pairs the typed name with messageSource 0 and
                                // messageType 7. The text is not checked, so an empty entry is
                                // sent as an empty motorcadeName.
                                Map map = new HashMap();
                                map.put("messageSource",0);
                                map.put("messageType",7);
                                map.put("motorcadeName",text);
                                presenter.ShenQingCheDui(map);
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {

                            }
                        }, R.layout.pop_jointeam)
                .show();

    }
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_tongyijiaru)
    TextView tv_tongyijiaru;
    @OnClick(R.id.tv_tongyijiaru)
    public void tv_tongyijiaru() {
        // Order matters here. currentTab and the preference change first, then the adapter is
        // emptied and page reset to 1 before the request. That way the old tab's rows are gone
        // before the first page of this tab is requested.
        currentTab = 0;
        getSharedPreferences("tyoryjr", MODE_PRIVATE).edit().putInt("tyoryjr", 0).apply();
        tv_tongyijiaru.setBackgroundResource(R.color.theme_color);
        tv_yijiaru.setBackgroundResource(R.color.theme_huiback);
        tv_tongyijiaru.setTextColor(getResources().getColor(R.color.white));
        tv_yijiaru.setTextColor(getResources().getColor(R.color.theme_textcolor));
        // Only the first tab offers the apply view; the second tab hides it with GONE, so it takes
        // no layout space.
        tv_shenqingchedui.setVisibility(View.VISIBLE);
        adapter.data.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        presenter.getData(page, count, "", "", "", "", "", "", "");
    }
    @BindView(R.id.tv_yijiaru)
    TextView tv_yijiaru;
    @BindView(R.id.tv_shenqingchedui)
    TextView tv_shenqingchedui;
    @OnClick(R.id.img_qbback)
    public void imback() {
        finish();
    }

    @OnClick(R.id.tv_yijiaru)
    public void tv_yijiaru() {
        // Mirrors tv_tongyijiaru, with the colours swapped and the apply view removed from the
        // layout.
        currentTab = 1;
        getSharedPreferences("tyoryjr", MODE_PRIVATE).edit().putInt("tyoryjr", 1).apply();
        tv_tongyijiaru.setBackgroundResource(R.color.theme_huiback);
        tv_yijiaru.setBackgroundResource(R.color.theme_color);
        tv_tongyijiaru.setTextColor(getResources().getColor(R.color.theme_textcolor));
        tv_yijiaru.setTextColor(getResources().getColor(R.color.white));
        tv_shenqingchedui.setVisibility(View.GONE);
        adapter.data.clear();
        adapter.notifyDataSetChanged();
        page = 1;

        // The same empty filter arguments are passed as for getData, so the two tabs differ only
        // in which presenter method loads them.
        presenter.YiJiaCheDui(page, count, "", "", "", "", "", "", "");

    }

    /**
     * currentTab is 0 for the first tab and 1 for the second. resumeCount gates the preference
     * reset in onResume.
     */
    public int currentTab = 0;
    public int resumeCount = 0;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_jiaruchedui;
    }

    @Override
    protected CharSequence provideTitle() {
        return "加入车队";
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected LssMyJiaRuCheDuiAdapter provideAdapter() {
        // The adapter is built with the presenter, so it must be created after createPresenter has
        // supplied one.
        return new LssMyJiaRuCheDuiAdapter(getContext(), presenter);
    }

    /**
     * Row taps are ignored on this screen.
     */
    @Override
    public void onItemClick(View view, int position, BeiYaoJiLu.ResultBean.RecordsBean item) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // While resumeCount is 0, every resume writes 0 to the stored tab preference. The currentTab
        // field is left unchanged.
        if (resumeCount == 0) {
            resumeCount = resumeCount++;
            getSharedPreferences("tyoryjr", MODE_PRIVATE).edit().putInt("tyoryjr", 0).apply();
        }

        //下拉刷新
        refreshLayout.setDragRate(0.8f);
        // Header is 50 tall, can be pulled to twice that height and triggers at exactly its
        // height. The 0.8 drag rate makes the header move less than the finger.
        refreshLayout.setHeaderHeight(50);
        refreshLayout.setHeaderMaxDragRate(2);
        refreshLayout.setHeaderTriggerRate(1);
        // A new listener is set on every resume, replacing the previous one. A refresh resets page
        // to 1 and reloads whichever tab is current.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The header animation ends after 2000 ms whether or not the request has returned
                // by then.
                refreshLayout.finishRefresh(2000);
                if (currentTab == 0) {
                    page = 1;
                    presenter.getData(page, count, "", "", "", "", "", "", "");
                } else {
                    page = 1;
                    presenter.YiJiaCheDui(page, count, "", "", "", "", "", "", "");
                }
            }
        });
        // Unlike the tab handlers and the refresh, this does not reset page, so a resume requests
        // whatever page value is currently held.
        if (currentTab == 0) {
            presenter.getData(page, count, "", "", "", "", "", "", "");
        } else {
            presenter.YiJiaCheDui(page, count, "", "", "", "", "", "", "");
        }

    }

    @Override
    public void getBeiYaoJiLuSuccess(BeiYaoJiLu beiYaoJiLu) {
        // Only result.records is passed on to showPage.
        showPage(beiYaoJiLu.result.records);

    }

    @Override
    public void getBeiYaoJiLuError(String str) {
        toast(str);
    }

    @Override
    public void getBeiYaoJiLuDeleteSuccess(String message) {
        toast(message);
    }

    @Override
    public void shenqingcheduisuccess(String message) {
        toast(message);
    }

    @Override
    public void shenqingcheduierror(String message) {
        toast(message);
    }

    @Override
    public LssJiaRuCheDuiPresenter createPresenter() {
        return new LssJiaRuCheDuiPresenter();
    }

    @Override
    public void initListeners() {
        // The layout is shared with JiaRuCheDuiActivity, whose tabs it shows unless this screen swaps in its own.
        findViewById(R.id.ll_tabs).setVisibility(View.GONE);
        // Shows this screen's own section of the shared layout in place of the hidden tabs.
        findViewById(R.id.ll_lss).setVisibility(View.VISIBLE);
    }
}
