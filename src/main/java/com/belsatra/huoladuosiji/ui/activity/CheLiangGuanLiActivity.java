/*
 * Vehicle management list built on RecyclerViewActivity, with CheLiangGuanLiPresenter loading
 * records that come back through getCheLiangGuanLiSuccess into showPage. onResume reloads with the
 * current page and count, so returning from the add or edit screen shows fresh data. Pull to
 * refresh and search both reset page to 1 before asking the presenter. Row taps and the
 * new-vehicle button both open XinZengCheLiangActivity.
 */
package com.belsatra.huoladuosiji.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belsatra.huoladuosiji.R;
import com.belsatra.huoladuosiji.bean.CheLiangBean;
import com.belsatra.huoladuosiji.model.CheLiangBiao;
import com.belsatra.huoladuosiji.presenter.CheLiangGuanLiPresenter;
import com.belsatra.huoladuosiji.ui.activity.base.RecyclerViewActivity;
import com.belsatra.huoladuosiji.ui.adapter.CheLiangGuanLiAdapter;
import com.belsatra.huoladuosiji.ui.view.CheLiangGuanLiView;
import com.belsatra.huoladuosiji.utils.StringUtil;
import com.belsatra.huoladuosiji.widget.OnItemClickListener;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class CheLiangGuanLiActivity extends RecyclerViewActivity<CheLiangGuanLiPresenter, CheLiangGuanLiAdapter, CheLiangBiao.ResultBean.RecordsBean> implements CheLiangGuanLiView {
    @BindView(R.id.tv_newsiji)
    TextView tv_newsiji;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.et_sousuo)
    EditText et_sousuo;
    @BindView(R.id.im_sousuo)
    ImageView im_sousuo;
    /**
     * Search is refused with a toast when the box is empty or only whitespace; otherwise page goes
     * back to 1 and the trimmed text goes to the presenter.
     */
    @OnClick(R.id.im_sousuo)public void sousuoclick(){
        String trim = et_sousuo.getText().toString().trim();
        if (StringUtil.isEmpty(trim.trim())) {
            toast("查询条件不能为空");
            return;
        }
        page=1;
        presenter.CheLiangSouSuo(trim);
    }
    @OnClick(R.id.tv_newsiji) public void tv_newsiji() {
        startActivity(XinZengCheLiangActivity.class);
    }
    @Override
    public void initListeners() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The refresh header closes after a fixed 2000 ms delay rather than when the
                // reload finishes.
                refreshlayout.finishRefresh(2000);
                page=1;
                // The same call with empty strings as onResume, so a refresh drops any search and
                // reloads from page 1.
                presenter.getData(page,count,"","","","","","","");
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object model) {
                Bundle bundle=new Bundle();
                // The tapped record is passed under "CarInfo" as the CheLiangBean the editor reads
                // (same JSON fields). tv_newsiji opens the same screen with no bundle.
                bundle.putSerializable("CarInfo",new Gson().fromJson(new Gson().toJson(adapter.data.get(position)), CheLiangBean.class));
                startActivity(XinZengCheLiangActivity.class,bundle);
            }
        });
    }

    /**
     * Left empty; row taps are handled by the listener set in initListeners.
     */
    @Override
    public void onItemClick(View view, int position, CheLiangBiao.ResultBean.RecordsBean model) {
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.cheliangguanli;
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected CheLiangGuanLiAdapter provideAdapter() {
        return new CheLiangGuanLiAdapter(getContext(),presenter);
    }

    @Override
    protected CharSequence provideTitle() {
        return "车辆管理";
    }

    @Override
    public CheLiangGuanLiPresenter createPresenter() {
        return new CheLiangGuanLiPresenter();
    }

    @Override
    public void getCheLiangGuanLiSuccess(CheLiangBiao cheLiangBiao) {
        // Only the records list is handed on; how pages are merged is up to showPage in the base
        // class.
        showPage(cheLiangBiao.result.records);
    }

    @Override
    public void getCheLiangGuanLierror(String msg) {
        toast(msg);
    }

    @Override
    public void getCheLiangGuanLiDeleteSuccess(String msg) {
        toast(msg);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and on each return to this screen, using whatever page value is
        // current at that moment.
        presenter.getData(page,count,"","","","","","","");
    }

}
