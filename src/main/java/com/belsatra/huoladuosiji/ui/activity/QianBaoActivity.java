/*
 * Wallet screen: it shows two balances and a paged list of records, and gates the withdraw and
 * bank-card entries on the user's audit status. onResume reloads all of it: the user balance
 * through UserUtil, page 1 of the list, and the second balance from queryABCBalance.
 * Pull-to-refresh repeats the last two, and load-more fetches the next page. The page field is
 * shared by getData and its error handler, so a failed page request can be retried.
 */
package com.belsatra.huoladuosiji.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.belsatra.huoladuosiji.R;
import com.belsatra.huoladuosiji.bean.BalanceBean;
import com.belsatra.huoladuosiji.bean.LiuShuiBean;
import com.belsatra.huoladuosiji.bean.UserBean;
import com.belsatra.huoladuosiji.other.RefreshUserListener;
import com.belsatra.huoladuosiji.other.http.JsonCallback;
import com.belsatra.huoladuosiji.other.http.ListBean;
import com.belsatra.huoladuosiji.other.http.OkUtil;
import com.belsatra.huoladuosiji.other.http.ResponseBean;
import com.belsatra.huoladuosiji.ui.activity.base.ToolBarActivity;
import com.belsatra.huoladuosiji.ui.adapter.ZhangDanListAdapter;
import com.belsatra.huoladuosiji.utils.UserUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QianBaoActivity extends ToolBarActivity {
    /**
     * Number of the last list page requested; it is 1-based and reset to 1 on every refresh.
     */
    int page = 1;

    @OnClick(R.id.img_qbback)
    public void backclick() {
        finish();
    }

    @BindView(R.id.img_qbback)
    ImageView img_qbback;

    @BindView(R.id.rl_tixian)
    RelativeLayout rl_tixian;

    @BindView(R.id.rl_bangka)
    RelativeLayout rl_bangka;

    @OnClick(R.id.rl_tixian)
    public void tixianclick() {
        // Any audit status other than 2 blocks navigation and shows the notice dialog instead;
        // bangkaclick uses the same check.
        if (UserUtil.getInstance().getAuditStatus() != 2) {
            unAuthDialog();
            return;
        }
        startActivity(TiXianActivity.class);
    }

    @OnClick(R.id.rl_bangka)
    public void bangkaclick() {
        if (UserUtil.getInstance().getAuditStatus() != 2) {
            unAuthDialog();
            return;
        }
        startActivity(YinHangKaLieBiaoActivity.class);
    }

    @BindView(R.id.tv_ptyue)
    TextView tv_ptyue;

    @BindView(R.id.tv_nhyue)
    TextView tv_nhyue;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    ZhangDanListAdapter adapter;

    @Override
    public void initListeners() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads page 1 and the second balance, but not the user balance
                // that onResume sets.
                getData(false);
                getBalance();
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
    protected void initThings(Bundle bundle) {
        super.initThings(bundle);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with an empty list; rows arrive from the getData call in onResume.
        adapter = new ZhangDanListAdapter(new ArrayList<>());
        adapter.bindToRecyclerView(recyclerView);
    }

    private void getData(boolean isloadMore) {
        if (isloadMore) {
            // page is changed before the request is sent, so the callback and its error path see
            // the page being fetched.
            page++;
        } else {
            page = 1;
        }
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", String.valueOf(page));
        map.put("pageSize", "10");
        // This size must match the 10 used below to detect the last page.
        map.put("serialNumberType", "0");
        OkUtil.get("ntocc/tmsExpenseRecord/queryList", map, new JsonCallback<ResponseBean<ListBean<LiuShuiBean>>>() {
            @Override
            public void onSuccess(ResponseBean<ListBean<LiuShuiBean>> listResponseBean) {
                List<LiuShuiBean> datas = listResponseBean.getResult().getRecords();
                if (isloadMore) {
                    // Appending keeps earlier pages, while a refresh replaces all rows.
                    adapter.addData(datas);
                    refreshLayout.finishLoadMore();
                } else {
                    adapter.setNewData(datas);
                    refreshLayout.finishRefresh();
                }
                // A short page means there are no more rows; e.g. if page 2 returns 4 records,
                // they are appended and load-more is then finished with no more data.
                if (datas.size() < 10)
                    refreshLayout.finishLoadMoreWithNoMoreData();
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
                if (isloadMore) {
                    // Undoes the increment so the next load-more asks for the same page again;
                    // e.g. if page 3 fails, page returns to 2 and the next attempt requests 3.
                    // Refresh failures leave page at 1.
                    page--;
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }


    private void getBalance() {
        OkUtil.get("ntocc/home/queryABCBalance", null, new JsonCallback<ResponseBean<BalanceBean>>() {
            @Override
            public void onSuccess(ResponseBean<BalanceBean> o) {
                // Shows the result's lastBal after a currency sign.
                tv_nhyue.setText("¥" + o.getResult().getLastBal());
            }

            @Override
            public Context showLoadingDialog() {
                // Supplies this activity from showLoadingDialog; this is the only callback here
                // that overrides it.
                return QianBaoActivity.this;
            }
        });
    }

    private void unAuthDialog() {
        // Both buttons have null listeners, so either one only closes the popup, which is
        // destroyed on dismiss.
        new XPopup.Builder(getContext())
                .isDestroyOnDismiss(true)
                .asConfirm("", "您尚未通过审核，暂时无法操作此项", "取消", "确定", null, null, true).show();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, so the balances and page 1 reload after coming back
        // from the withdraw or card screens.
        UserUtil.getInstance().refreshUserBean(this, false, new RefreshUserListener() {
            @Override
            public void onRefreshUser(UserBean userBean) {
                tv_ptyue.setText("¥" + userBean.getAccountBalance());
            }
        });
        getData(false);
        getBalance();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_qianbao;
    }

    @Override
    protected CharSequence provideTitle() {
        return "";
    }
}
