/*
 * Shows a paged list of orders from the "ntocc/tmsOrder/queryMyList" endpoint, filtered by a
 * loading place and an unloading place. initThings builds the adapter and loads page 1.
 * initListeners, which dereferences adapter and so needs initThings to have run first, wires item
 * clicks, pull-to-refresh and load-more, and all of them go through getData, which tracks the
 * current page in the page field. Places picked in CitySelectActivity come back through
 * onActivityResult under request codes 30001 and 30002 and are kept in shifadi and mudidi, which
 * every later request sends until the reset link clears them. Tapping an order opens
 * HuoYuanXiangQingActivity with the order's fields packed into a Bundle, but only for users whose
 * audit status is 2.
 */
package com.belsatra.huoladuosiji.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.orhanobut.hawk.Hawk;
import com.belsatra.huoladuosiji.R;
import com.belsatra.huoladuosiji.bean.HuoDanBean;
import com.belsatra.huoladuosiji.other.http.JsonCallback;
import com.belsatra.huoladuosiji.other.http.ListBean;
import com.belsatra.huoladuosiji.other.http.OkUtil;
import com.belsatra.huoladuosiji.other.http.ResponseBean;
import com.belsatra.huoladuosiji.ui.activity.CitySelectActivity;
import com.belsatra.huoladuosiji.ui.activity.HuoYuanXiangQingActivity;
import com.belsatra.huoladuosiji.ui.adapter.HuoYunZhongXinItemAdapter;
import com.belsatra.huoladuosiji.ui.fragment.base.ToolBarFragment;
import com.belsatra.huoladuosiji.utils.UserUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*货运中心*/
public class HuoYunZhongXinFragment extends ToolBarFragment {

    @BindView(R.id.ll_shifadi)
    LinearLayout ll_shifadi;
    @BindView(R.id.ll_mudidi)
    LinearLayout ll_mudidi;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.tv_shifadi)
    TextView tv_shifadi;
    @BindView(R.id.tv_mudidi)
    TextView tv_mudidi;

    @BindView(R.id.tv_chongzhi)
    TextView tv_chongzhi;

    /**
     * Created in initThings; every listener and getData callback uses it, so it must exist before
     * either runs.
     */
    HuoYunZhongXinItemAdapter adapter;

    /**
     * Sent as loadingName and unloadName on every request; an empty string is sent when no place
     * is chosen.
     */
    String shifadi = "", mudidi = "";

    /**
     * One-based page index: load-more increments it before building the request and any other load
     * resets it to 1.
     */
    int page = 1;

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_friends;
    }

    @Override
    protected String provideTitle() {
        return "wdyd";
    }

    @Override
    public void initListeners() {
        // Only the label is prefilled from the stored city; shifadi stays empty, so the first
        // query is not filtered by it.
        if (!StringUtils.isEmpty(Hawk.get("city"))) {
            tv_shifadi.setText((CharSequence) Hawk.get("city"));
        }

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Any audit status other than 2 shows the dialog instead of the details.
                if (UserUtil.getInstance().getUserBean().getAuditStatus() != 2) {
                    unAuthDialog();
                    return;
                }

                xiangqinginfo(adapter.getItem(i));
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
    protected void initThings(View root) {
        super.initThings(root);
        // The adapter is attached right after, so the layout manager is in place before the first
        // rows arrive.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new HuoYunZhongXinItemAdapter(new ArrayList());
        adapter.bindToRecyclerView(recyclerView);
        // First load, page 1, with both filters empty.
        getData(false);
    }

    /*重新加载第一页数据*/
    public void refreshOwnData() {
        // Lets other screens reload from page 1 with the current filters kept.
        getData(false);
    }


    /**
     * isLoadMore true asks for the next page and appends it (page 2 after 1); false resets to page
     * 1 and replaces the list.
     */
    private void getData(boolean isLoadMore) {
        if (isLoadMore) {
            page = page + 1;
        } else {
            page = 1;
        }
        Map map = new HashMap();
        map.put("pageNo", String.valueOf(page));
        // Page size 10 matches the threshold of 10 that marks the last page below.
        map.put("pageSize", "10");
        map.put("loadingName", shifadi);
        map.put("unloadName", mudidi);


        OkUtil.get("ntocc/tmsOrder/queryMyList", map, new JsonCallback<ResponseBean<ListBean<HuoDanBean>>>() {
            @Override
            public void onSuccess(ResponseBean<ListBean<HuoDanBean>> bean) {
                List<HuoDanBean> models = bean.getResult().getRecords();
                // The spinner that gets finished must match the action that started it:
                // finishLoadMore for appends, finishRefresh for replacements.
                if (isLoadMore) {
                    adapter.addData(models);
                    refreshLayout.finishLoadMore();
                } else {
                    adapter.setNewData(models);
                    refreshLayout.finishRefresh();
                }
                // A short page ends paging: 7 rows on page 3 turns load-more off, while a full
                // page of 10 leaves it on until a later request returns fewer.
                if (models.size() < 10) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    //认证弹窗
    private void unAuthDialog() {
        // No confirm or cancel listener is passed, so neither button does anything beyond closing
        // the popup.
        new XPopup.Builder(getContext()).isDestroyOnDismiss(true)
                .asConfirm("", "您尚未通过审核，暂时无法接单", "取消", "确定",
                        null, null, true).show();
    }

    @OnClick(R.id.ll_shifadi)
    public void fahuodiclick() {
        // Request code 30001 marks the result as the loading place in onActivityResult.
        startActivityForResult(new Intent(getContext(), CitySelectActivity.class), 30001);
    }

    @OnClick(R.id.ll_mudidi)
    public void mudidi() {
        // Request code 30002 marks the result as the unloading place.
        startActivityForResult(new Intent(getContext(), CitySelectActivity.class), 30002);
    }

    @OnClick(R.id.tv_chongzhi)
    public void czclick() {
        // Clears both filters and restores the placeholder labels before reloading page 1
        // unfiltered.
        shifadi = "";
        mudidi = "";
        tv_shifadi.setText("请选择始发地");
        tv_mudidi.setText("请选择目的地");
        getData(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result but OK leaves the filters and list unchanged.
        if (resultCode == Activity.RESULT_OK) {
            // A picked city updates the label with addressNameQu and the filter with addressName,
            // then reloads page 1, so no later page mixes filtered rows into unfiltered ones.
            if (requestCode == 30001) {
                tv_shifadi.setText(data.getStringExtra("addressNameQu"));
                shifadi = data.getStringExtra("addressName");
                getData(false);
            } else if (requestCode == 30002) {
                tv_mudidi.setText(data.getStringExtra("addressNameQu"));
                mudidi = data.getStringExtra("addressName");
                getData(false);
            } else if (requestCode == 30003) {
                // Code 30003 is the return from the detail screen; the list reloads from page 1
                // with the filters kept.
                getData(false);
            }

        }
    }

    /**
     * Copies one order into a Bundle under the keys the detail screen reads and opens it with
     * request code 30003, so the list reloads when it returns.
     */
    public void xiangqinginfo(HuoDanBean bb) {
        dismissDialog();
        String goodsType = "";
        if (bb.getGoodsType().length() < 1) {
            goodsType = "";
        } else {
            goodsType = bb.getGoodsType();
        }

        // Joined summary line; for example type "A", name "Coal", weightMax 30 and units "t" give
        // "A  Coal30t".
        String dfj = goodsType + "  " + bb.getGoodsName() + bb.getWeightMax() + bb.getGoodsUntis();

        Bundle bb_data = new Bundle();
        // Route labels come from the line titles, while the raw place names travel separately as
        // "shif" and "mud".
        bb_data.putString("loadingName", bb.getLineTitleLeft());
        bb_data.putString("unloadName", bb.getLineTitleRight());
        bb_data.putString("shipperName", bb.getShipperName());

        bb_data.putString("companyName", bb.getCompanyName());
        // Trade count is wrapped into display text; a count of 5 gives "交易量5单".
        bb_data.putString("jiaoyiliang", "交易量" + bb.getTransportCount() + "单");

        // Date and time are joined with two spaces, the same way for loading and unloading.
        bb_data.putString("loadingDate", bb.getLoadingDate() + "  " + bb.getLoadingTime());
        bb_data.putString("unloadingData", bb.getUnloadingData() + "  " + bb.getUnloadingTime());
        bb_data.putString("goodsName", bb.getGoodsType() + "  " + bb.getGoodsName());
        // Concatenating with "" turns the freight value into a string for putString.
        bb_data.putString("freightHope", bb.getFreightHope() + "");
        bb_data.putString("carTypeName", bb.getCarTypeName());
        bb_data.putString("remarks", bb.getRemarks());
        bb_data.putString("serviceRequire", bb.getServiceRequire());
        bb_data.putString("phone", bb.getShipperPhone());
        bb_data.putString("dingdanid", bb.getId());
        bb_data.putString("avatar", bb.getCreaterAvatar());
        bb_data.putString("shif", bb.getLoadingName());

        // These three values keep their numeric types; most other fields are passed as strings.
        bb_data.putInt("transportationModeId", bb.getTransportationModeId());
        bb_data.putDouble("unitPrice", bb.getUnitPrice());
        bb_data.putDouble("carFreight", bb.getCarFreight());
        bb_data.putString("goodsUntis", bb.getGoodsUntis());
        bb_data.putString("upstreamCustomersName", bb.getUpstreamCustomersName());
        bb_data.putString("transportationName", bb.getTransportationName());
        bb_data.putString("price", String.valueOf(bb.getPrice()));
        bb_data.putString("allowanceFactor", bb.getAllowanceFactor());


        bb_data.putString("mud", bb.getUnloadName());
        bb_data.putString("dfj", dfj);

        // The Bundle travels as the single "data" extra.
        startActivityForResult(new Intent(getContext(), HuoYuanXiangQingActivity.class).putExtra("data", bb_data), 30003);

    }
}
