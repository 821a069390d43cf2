/*
 * Lets the user pick a region from three cascading grids (province, city, county), each filled
 * from a server list request, plus a grid of recently picked counties stored under the Hawk key
 * "history". Tapping a province requests its cities, and tapping a city requests its counties;
 * each response swaps in a new list and adapter and shows only that grid. The tabs above the grids
 * switch which grid is visible, and dangqiandianji records the deepest level tapped. The confirm
 * tab or a tap on a history entry puts addressCode, addressName and addressNameQu into the result
 * Intent and finishes, and the intent's "data" bundle decides whether a county is required.
 */
package com.belsatra.huoladuosiji.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.hawk.Hawk;
import com.belsatra.huoladuosiji.R;
import com.belsatra.huoladuosiji.bean.CityBean;
import com.belsatra.huoladuosiji.other.http.JsonCallback;
import com.belsatra.huoladuosiji.other.http.OkUtil;
import com.belsatra.huoladuosiji.other.http.ResponseBean;
import com.belsatra.huoladuosiji.ui.activity.base.ToolBarActivity;
import com.belsatra.huoladuosiji.ui.adapter.CityAdapter;
import com.belsatra.huoladuosiji.ui.widget.AutoGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CitySelectActivity extends ToolBarActivity {
    @BindView(R.id.au_history)
    AutoGridView auHistory;
    @BindView(R.id.layout_delete)
    LinearLayout layoutDelete;
    @BindView(R.id.img_qbback)
    ImageView img_qbback;
    @BindView(R.id.au_sheng)
    AutoGridView au_sheng;
    @BindView(R.id.au_shi)
    AutoGridView au_shi;
    @BindView(R.id.au_xian)
    AutoGridView au_xian;

    @BindView(R.id.tv_sheng)
    TextView tv_sheng;
    @BindView(R.id.tv_shi)
    TextView tv_shi;
    @BindView(R.id.tv_xian)
    TextView tv_xian;
    @BindView(R.id.v_shenggang)

    View v_shenggang;
    @BindView(R.id.v_shigang)
    View v_shigang;
    @BindView(R.id.v_xiangang)
    View v_xiangang;

    @BindView(R.id.tv_queding)
    TextView tv_queding;

    private CityAdapter shengadapter;
    private CityAdapter shiadapter;
    private CityAdapter xianadapter;
    /**
     * Lists backing the three grids; each is null until its first response arrives, and every
     * later response of its level replaces the list rather than refilling it.
     */
    List<CityBean> cityList, countyList, provinceList;
    /**
     * Grid positions last highlighted in the province, city and county grids, with -1 meaning
     * none; a tap restores the old position's look before marking the new one, and the history
     * grid also uses xianp.
     */
    private int shengp = -1, ship = -1, xianp = -1;
    /**
     * Values set in this class: 0 after a province tap, 1 after a city tap, 2 after a county or
     * history tap; the county tab will not open at 0, and the province tab empties the lower lists
     * at 2.
     */
    int dangqiandianji = 0;//记录用户点到第几级

    @Override
    public void initListeners() {

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_cityselect;
    }


    /**
     * Current selection at each level; choosing a province nulls city and county, choosing a city
     * nulls county, and a history tap keeps only county.
     */
    CityBean city, county, province;

    @OnClick({R.id.img_qbback, R.id.tv_queding, R.id.tv_sheng, R.id.tv_shi, R.id.tv_xian})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.img_qbback:
                finish();
                break;
            // Shows the city grid and highlights its tab; the grid keeps the adapter from the last
            // city response, if there was one.
            case R.id.tv_shi:
                XianShiYinCang();
                GridYinCang();
                au_shi.setVisibility(View.VISIBLE);
                tv_shi.setTextColor(getResources().getColor(R.color.theme_color));
                v_shigang.setBackgroundColor(getResources().getColor(R.color.theme_color));
                break;
            case R.id.tv_sheng:
                // At level 2 the city and county lists are emptied before returning to provinces,
                // so the lower grids show nothing until a new province is tapped; both adapters
                // exist by then because a county was picked from the county grid.
                if (dangqiandianji == 2) {
                    cityList.clear();
                    countyList.clear();
                    shiadapter.notifyDataSetChanged();
                    xianadapter.notifyDataSetChanged();
                    XianShiYinCang();
                    GridYinCang();
                    au_sheng.setVisibility(View.VISIBLE);
                    tv_sheng.setTextColor(getResources().getColor(R.color.theme_color));
                    v_shenggang.setBackgroundColor(getResources().getColor(R.color.theme_color));
                } else {
                    XianShiYinCang();
                    GridYinCang();
                    au_sheng.setVisibility(View.VISIBLE);
                    tv_sheng.setTextColor(getResources().getColor(R.color.theme_color));
                    v_shenggang.setBackgroundColor(getResources().getColor(R.color.theme_color));
                }
                break;
            case R.id.tv_xian:
                // Level 0 means no city has been tapped since the last province tap, so there is
                // no county list for the chosen city yet.
                if (dangqiandianji == 0) {
                    toast("请先选择市");
                } else {
                    XianShiYinCang();
                    GridYinCang();
                    au_xian.setVisibility(View.VISIBLE);
                    tv_xian.setTextColor(getResources().getColor(R.color.theme_color));
                    v_xiangang.setBackgroundColor(getResources().getColor(R.color.theme_color));
                }

                break;
            case R.id.tv_queding:
                // countyFlag is "xx" only when the caller's "data" bundle held "xx" under the key
                // "xx"; a county is then mandatory, and addressName joins the province, city and
                // county names with no separator.
                if (countyFlag.equals("xx")) {
                    if (county == null) {
                        toast("请选择到县/区");
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("addressCode", county.getCountyCode());
                        String c = province.getProvinceName() + city.getCityName() + county.getCountyName();
                        intent.putExtra("addressName", c);
                        String qu = county.getCountyName();
                        intent.putExtra("addressNameQu", qu);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                } else {
                    // Otherwise any depth is accepted: code and qu come from the deepest non-null
                    // level, and text joins all chosen names top-down; e.g. province P and city C
                    // with no county give addressCode = C's city code, addressName = P's name
                    // followed by C's, addressNameQu = C's name.
                    if (county == null && city == null && province == null) {
                        toast("省市县请至少选一项");
                    } else {
                        String code = "";
                        String text = "";
                        String qu = "";
                        if (province != null) {
                            code = province.getProvinceCode();
                            qu = province.getProvinceName();
                            text += province.getProvinceName();
                        }
                        if (city != null) {
                            code = city.getCityCode();
                            qu = city.getCityName();
                            text += city.getCityName();
                        }

                        if (county != null) {
                            code = county.getCountyCode();
                            qu = county.getCountyName();
                            text += county.getCountyName();
                        }

                        Intent intent = new Intent();
                        intent.putExtra("addressCode", code);
                        intent.putExtra("addressName", text);
                        intent.putExtra("addressNameQu", qu);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
                break;
        }
    }

    /**
     * Replaced in initThings by the stored history, which is null when nothing was ever stored;
     * the history grid's clicks and the delete button both read this field.
     */
    private List<CityBean> historyList = new ArrayList<CityBean>();

    String countyFlag = "";//非空的时候表示县

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // countyFlag stays empty when the "data" bundle is missing or has no "xx" entry.
        Bundle data = getIntent().getBundleExtra("data");
        if (null != data) {
            //如果数据不为空
            countyFlag = data.getString("xx", "");
        }

        // 查询所有省份
        getProvince();

        // 选择省
        au_sheng.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TextView textView = view.findViewById(R.id.tv_diqu);
                // Restores the previous selection's plain look; getChildAt returns only a visible
                // child, and any exception here is swallowed so the new selection still goes
                // ahead.
                try {
                    if (shengp != -1) {
                        TextView v = parent.getChildAt(shengp).findViewById(R.id.tv_diqu);
                        v.setTextColor(getResources().getColor(R.color.sixtwo));
                        v.setBackground(getResources().getDrawable(R.drawable.shape_huibian));
                    }
                } catch (Exception e) {

                }
                shengp = position;
                textView.setTextColor(getResources().getColor(R.color.theme_color));
                province = provinceList.get(position);
                // Lower selections are dropped so a confirm cannot pair the new province with an
                // old city or county.
                city = null;
                county = null;
                textView.setBackground(getResources().getDrawable(R.drawable.shape_themebiankuang));

                // The highlight moves to the city tab now, but the province grid stays visible
                // until the city response hides it.
                XianShiYinCang();
                tv_shi.setTextColor(getResources().getColor(R.color.theme_color));
                v_shigang.setBackgroundColor(getResources().getColor(R.color.theme_color));
                // On the first province tap cityList, countyList and the adapters are still null,
                // so clear() throws after getCity has been issued and the catch skips the rest; on
                // later taps the old lists are emptied so stale cities and counties disappear at
                // once.
                try {
                    getCity(province.getProvinceCode());
                    cityList.clear();
                    countyList.clear();
                    shiadapter.notifyDataSetChanged();
                    xianadapter.notifyDataSetChanged();
                } catch (Exception e) {
                }

                // Reset to 0 so the county tab stays closed until a city of this province is
                // tapped.
                dangqiandianji = 0;
            }
        });

        // 选择市
        au_shi.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TextView textView = view.findViewById(R.id.tv_diqu);

                // Same restore step as in the province grid, using ship.
                try {
                    if (ship != -1) {
                        TextView v = parent.getChildAt(ship).findViewById(R.id.tv_diqu);
                        v.setTextColor(getResources().getColor(R.color.sixtwo));
                        v.setBackground(getResources().getDrawable(R.drawable.shape_huibian));
                    }
                } catch (Exception e) {

                }
                ship = position;
                textView.setTextColor(getResources().getColor(R.color.theme_color));
                textView.setBackground(getResources().getDrawable(R.drawable.shape_themebiankuang));
                XianShiYinCang();
                tv_xian.setTextColor(getResources().getColor(R.color.theme_color));
                v_xiangang.setBackgroundColor(getResources().getColor(R.color.theme_color));
                city = cityList.get(position);
                county = null;
                // Same pattern as the province step: on the first city tap the null countyList
                // throws after getCounty has been issued.
                try {
                    getCounty(city.getCityCode());
                    countyList.clear();
                    xianadapter.notifyDataSetChanged();
                } catch (Exception e) {
                }

                dangqiandianji = 1;
            }
        });

        // 选择县
        au_xian.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TextView textView = view.findViewById(R.id.tv_diqu);
                try {
                    if (xianp != -1) {
                        TextView v = parent.getChildAt(xianp).findViewById(R.id.tv_diqu);
                        v.setTextColor(getResources().getColor(R.color.sixtwo));
                        v.setBackground(getResources().getDrawable(R.drawable.shape_huibian));
                    }
                } catch (Exception e) {

                }
                xianp = position;
                textView.setTextColor(getResources().getColor(R.color.theme_color));
                textView.setBackground(getResources().getDrawable(R.drawable.shape_themebiankuang));
                // This reads the stored list fresh into a local, falling back to an empty list when
                // none is stored, so the history grid keeps the list it shows.
                List<CityBean> historyList = Hawk.get("history", new ArrayList<CityBean>());

                // Counts stored entries whose id equals the tapped county's id; a count of 0 means
                // the county is new, so it goes to the front and the list runs newest first with
                // no duplicate ids; e.g. stored [A, B] stays [A, B] after tapping B and becomes
                // [C, A, B] after tapping C.
                int a = 0;
                for (CityBean c : historyList) {
                    if (c.getId().equals(countyList.get(position).getId())) {
                        a++;
                    }
                }
                if (a == 0) {
                    historyList.add(0, countyList.get(position));
                }
                // Written back on every county tap, even when nothing was added.
                Hawk.put("history", historyList);
                county = countyList.get(position);
                dangqiandianji = 2;
            }
        });

        // Hawk.get without a default yields null when the key was never stored, hence the null
        // check below.
        historyList = Hawk.get("history");

        if (historyList != null && historyList.size() > 0) {
            CityAdapter histrotyadapter = new CityAdapter(this, historyList);
            auHistory.setAdapter(histrotyadapter);
            auHistory.setVisibility(View.VISIBLE);
        } else {
            auHistory.setVisibility(View.GONE);
        }

        // Positions index historyList, the same list object the history adapter was built on, so
        // taps line up with the entries shown.
        auHistory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TextView textView = view.findViewById(R.id.tv_diqu);
                try {
                    if (xianp != -1) {
                        TextView v = parent.getChildAt(xianp).findViewById(R.id.tv_diqu);
                        v.setTextColor(getResources().getColor(R.color.sixtwo));
                        v.setBackground(getResources().getDrawable(R.drawable.shape_huibian));
                    }
                } catch (Exception e) {

                }
                xianp = position;
                textView.setTextColor(getResources().getColor(R.color.theme_color));
                textView.setBackground(getResources().getDrawable(R.drawable.shape_themebiankuang));

                // A history county stands alone: the province and city tapped in the grids are
                // dropped. The result is built as in the non-"xx" case, and the activity finishes
                // without checking countyFlag.
                county = historyList.get(position);
                province = null;
                city = null;
                dangqiandianji = 2;
                String code = "";
                String text = "";
                String qu = "";
                // With province and city nulled above, only the county block applies: code is the
                // county code, and text and qu are both the county name.
                if (province != null) {
                    code = province.getProvinceCode();
                    qu = province.getProvinceName();
                    text += qu;
                }
                if (city != null) {
                    code = city.getCityCode();
                    qu = city.getCityName();
                    text += qu;
                }

                if (county != null) {
                    code = county.getCountyCode();
                    qu = county.getCountyName();
                    text += qu;
                }

                Intent intent = new Intent();
                intent.putExtra("addressCode", code);
                intent.putExtra("addressName", text);
                intent.putExtra("addressNameQu", qu);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        layoutDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty list is stored rather than removing the key, so the next read at
                // startup gets a list of size 0 and hides the grid.
                List<CityBean> newList = new ArrayList<>();
                Hawk.put("history", newList);
                auHistory.setVisibility(View.GONE);

                // The in-memory list is also emptied in place, since the history adapter was built
                // on this same object.
                if (historyList != null && historyList.size() > 0) {
                    historyList.clear();
                }
            }
        });
    }

    /**
     * 查询所有省份
     */
    private void getProvince() {
        // Fetches every province with no query parameters; on success the province grid becomes
        // the only visible grid, with a new adapter over the returned list.
        OkUtil.get("sys/combo/list", null, new JsonCallback<ResponseBean<List<CityBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<CityBean>> response) {
                provinceList = response.getResult();
                GridYinCang();
                au_sheng.setVisibility(View.VISIBLE);
                shengadapter = new CityAdapter(CitySelectActivity.this, provinceList);
                au_sheng.setAdapter(shengadapter);
                shengadapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 查询所有市
     */
    private void getCity(String provinceCode) {
        // The chosen province's code is the only query parameter; the response replaces cityList
        // with a new list, so the list the province listener cleared is the previous one.
        Map<String, String> map = new HashMap<>();
        map.put("provinceCode", provinceCode);
        OkUtil.get("sys/combo/getCityList", map, new JsonCallback<ResponseBean<List<CityBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<CityBean>> response) {
                cityList = response.getResult();
                GridYinCang();
                au_shi.setVisibility(View.VISIBLE);
                shiadapter = new CityAdapter(CitySelectActivity.this, cityList);
                au_shi.setAdapter(shiadapter);
                shiadapter.notifyDataSetChanged();

            }
        });
    }

    /**
     * 查询所有县
     */
    private void getCounty(String cityCode) {
        // Same flow as getCity, keyed by cityCode, filling and showing the county grid.
        Map<String, String> map = new HashMap<>();
        map.put("cityCode", cityCode);
        OkUtil.get("sys/combo/getCountyList", map, new JsonCallback<ResponseBean<List<CityBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<CityBean>> response) {
                countyList = response.getResult();
                GridYinCang();
                au_xian.setVisibility(View.VISIBLE);
                xianadapter = new CityAdapter(CitySelectActivity.this, countyList);
                au_xian.setAdapter(xianadapter);
                xianadapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Hides all three level grids; callers then show the one they need.
     */
    public void GridYinCang() {
        au_sheng.setVisibility(View.GONE);
        au_shi.setVisibility(View.GONE);
        au_xian.setVisibility(View.GONE);
    }

    /**
     * Resets all three tabs to the plain text color and a grey underline; callers then highlight
     * one tab.
     */
    public void XianShiYinCang() {
        tv_sheng.setTextColor(getResources().getColor(R.color.theme_textcolor));
        tv_shi.setTextColor(getResources().getColor(R.color.theme_textcolor));
        tv_xian.setTextColor(getResources().getColor(R.color.theme_textcolor));
        v_shenggang.setBackgroundColor(getResources().getColor(R.color.grey));
        v_shigang.setBackgroundColor(getResources().getColor(R.color.grey));
        v_xiangang.setBackgroundColor(getResources().getColor(R.color.grey));
    }

    /**
     * 此方法不能删除否则，butterknife无法生效
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind builds CitySelectActivity_ViewBinding for this activity, which fills
        // the @BindView fields and routes the five @OnClick views to onClick.
        ButterKnife.bind(this);
    }

    @Override
    protected CharSequence provideTitle() {
        return "";
    }

}
