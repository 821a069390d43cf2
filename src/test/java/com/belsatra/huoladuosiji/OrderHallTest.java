/*
 * Drives the order hall fragment, the city picker and the two order detail screens under
 * Robolectric, against a local server whose store the tests seed beforehand and read back
 * afterwards. Each test logs in as one of two accounts and shows a fresh HuoYunZhongXinFragment.
 * It then reaches rows, cards and started intents through the private helpers, which lay out the
 * recycler view first so that card holders exist. Rows inserted with publish appear only on the
 * next load or refresh. An activity the hall starts is only recorded, so a test opens the recorded
 * intent itself and hands any result back by hand.
 */
package com.belsatra.huoladuosiji;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.belsatra.huoladuosiji.bean.CityBean;
import com.belsatra.huoladuosiji.bean.HuoDanBean;
import com.belsatra.huoladuosiji.ui.activity.CitySelectActivity;
import com.belsatra.huoladuosiji.ui.activity.HuoYuanXiangQingActivity;
import com.belsatra.huoladuosiji.ui.activity.LssHuoYuanXiangQingActivity;
import com.belsatra.huoladuosiji.ui.activity.WebActivity;
import com.belsatra.huoladuosiji.ui.fragment.HuoYunZhongXinFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs O1–O5 (order hall, city filter, order detail, taking an order), against the stand-in server. */
public class OrderHallTest extends AppTest {
    /**
     * An approved driver; login(DRIVER) also returns the profile whose driverId the O4 waybill
     * check compares against.
     */
    private static final String DRIVER = "13800000001";
    /**
     * An account that is refused when taking an order: by a popup in the hall, and by a server
     * message on the Lss detail.
     */
    private static final String UNAPPROVED = "13800000002";

    // ---- helpers -------------------------------------------------------------------------------

    private RecyclerView list(HuoYunZhongXinFragment f) {
        // Every other helper reaches the list through here, so the recycler view has gone through
        // layout() before cards are looked up or touched; a list with no layout has no view
        // holders to find.
        return layout((RecyclerView) f.getView().findViewById(R.id.recycler_view));
    }

    /**
     * The adapter is taken to be a BaseQuickAdapter of HuoDanBean, and getData() is its row list,
     * so the size counts every loaded page, not only the cards on screen.
     */
    @SuppressWarnings("unchecked")
    private List<HuoDanBean> rows(HuoYunZhongXinFragment f) {
        return ((BaseQuickAdapter<HuoDanBean, ?>) list(f).getAdapter()).getData();
    }

    /** A pull of the refresh layout by dy pixels (down: refresh, up: load more). */
    private void pull(HuoYunZhongXinFragment f, float dy) {
        // Called only so that the list is laid out before the gesture reaches the refresh layout.
        list(f);
        View layout = f.getView().findViewById(R.id.refreshLayout);
        // All four events share downTime t and are spaced 10 ms apart.
        long t = SystemClock.uptimeMillis();
        // The first move goes 40 px in the pull's direction and the second adds dy. For dy = -300
        // the y values are 1000, 960, 660, 660, an upward drag of 340 px; for dy = 300 they are
        // 1000, 1040, 1340, 1340.
        float y = 1000, step = Math.signum(dy) * 40;
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        float[] ys = {y, y + step, y + step + dy, y + step + dy};
        for (int i = 0; i < actions.length; i++) {
            MotionEvent e = MotionEvent.obtain(t, t + i * 10, actions[i], 500, ys[i], 0);
            layout.dispatchTouchEvent(e);
            // Each obtained event is recycled once it has been dispatched.
            e.recycle();
        }
        // Callers read rows(f) directly after pull returns, so the settle() that follows the UP
        // event comes before any check.
        settle();
    }

    /** Taps card i; returns the started activity's intent (null if none). */
    private Intent tapCard(HuoYunZhongXinFragment f, int i) {
        // If card i has no laid-out holder, this throws a NullPointerException, so i must be a
        // card within the laid-out list.
        list(f).findViewHolderForAdapterPosition(i).itemView.performClick();
        settle();
        // getNextStartedActivity returns null when the tap started nothing, which O3 relies on for
        // the unapproved user; it also takes the intent off the queue, so two taps in a row yield
        // two separate intents.
        return shadowOf(f.getActivity()).getNextStartedActivity();
    }

    /** Taps the grid item showing that name. */
    private void pick(Activity a, int grid, String name) {
        GridView g = a.findViewById(grid);
        // Each item view is built afresh with getView(i, null, g) and matched on its tv_diqu text;
        // the first match is clicked with position i and id i.
        for (int i = 0; i < g.getAdapter().getCount(); i++) {
            View item = g.getAdapter().getView(i, null, g);
            if (name.equals(text(item, R.id.tv_diqu))) {
                g.performItemClick(item, i, i);
                settle();
                return;
            }
        }
        // A name that is not in the grid fails the test with that name instead of passing
        // silently.
        throw new AssertionError("no item " + name);
    }

    /** Another open order, a copy of O001 published at that time. */
    private void publish(String id, String createTime) {
        // deepCopy leaves the stored O001 unchanged. The copy keeps O001's route, goods and
        // shipper, so it matches the same filters and differs only in id, number and time.
        JsonObject o = server.store().byId("orders", "O001").deepCopy();
        o.addProperty("id", id);
        // publish("P1", ...) yields HDP1, the value the O1 assertions look for.
        o.addProperty("goodsNumber", "HD" + id);
        o.addProperty("createTime", createTime);
        server.store().insert("orders", o);
    }

    // ---- O1 ------------------------------------------------------------------------------------

    /** O1: the hall lists open orders newest first, 10 a page; load-more appends, pull-to-refresh starts over. */
    @Test
    public void listsOrdersWithPagingAndRefresh() {
        // The date is built as "2024-05-0" + i, which gives a valid day only for i from 1 to 9.
        // With the four orders already open (see O2), the hall holds 12: a first page of 10 and a
        // second page of 2.
        for (int i = 1; i <= 8; i++) publish("P" + i, "2024-05-0" + i + " 09:00:00");
        login(DRIVER);
        HuoYunZhongXinFragment f = show(new HuoYunZhongXinFragment());
        assertEquals(10, rows(f).size());
        // Card 0 is newer than all eight copies, so none of them takes the top of the list.
        View card = list(f).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("货单号:HD20240004", text(card, R.id.huodanhao));
        assertEquals("杭州西湖区", text(card, R.id.tv_shifadi));
        assertEquals("日用品  纸箱20吨", text(card, R.id.tv_huowu));
        assertEquals("孙货主   之江包装", text(card, R.id.tv_huozhuming));

        // A negative dy drags upward and loads page 2, whose 2 rows are appended; the last row,
        // index 11, is the oldest copy, P1.
        pull(f, -300);
        assertEquals(12, rows(f).size());
        assertEquals("HDP1", rows(f).get(11).getGoodsNumber());

        // Store.now() makes NEW the newest order. A refresh that truly starts over must therefore
        // put it first and cut the list back to a single page of 10.
        publish("NEW", Store.now());
        pull(f, 300);
        assertEquals(10, rows(f).size());
        assertEquals("HDNEW", rows(f).get(0).getGoodsNumber());
    }

    // ---- O2 ------------------------------------------------------------------------------------

    /** O2: an origin picked in CitySelectActivity filters the hall; 重置 clears it. */
    @Test
    public void filtersByOriginAndResets() {
        login(DRIVER);
        HuoYunZhongXinFragment f = show(new HuoYunZhongXinFragment());
        // The origin row starts CitySelectActivity for a result; the test takes the request from
        // the fragment's activity and opens it by hand.
        click(f.getView(), R.id.ll_shifadi);
        ShadowActivity.IntentForResult request = shadowOf(f.getActivity()).getNextStartedActivityForResult();
        assertEquals(CitySelectActivity.class.getName(), request.intent.getComponent().getClassName());

        CitySelectActivity city = open(CitySelectActivity.class, request.intent);
        pick(city, R.id.au_sheng, "河南省");
        pick(city, R.id.au_shi, "郑州市");
        pick(city, R.id.au_xian, "金水区");
        click(city, R.id.tv_queding);
        Intent result = shadowOf(city).getResultIntent();
        // addressName joins the province, city and county names.
        assertEquals("河南省郑州市金水区", result.getStringExtra("addressName"));
        assertEquals("410105", result.getStringExtra("addressCode"));

        // The result is delivered with the original request intent, which routes it to the
        // fragment; the origin row then shows only the county.
        shadowOf(f.getActivity()).receiveResult(request.intent, Activity.RESULT_OK, result);
        assertEquals("金水区", text(f.getView(), R.id.tv_shifadi));
        // The filtered list loads on a downward pull; of the four open orders, only O001 starts in
        // that county.
        pull(f, 300);
        assertEquals(1, rows(f).size());
        assertEquals("O001", rows(f).get(0).getId());

        // The reset restores the prompt text and, with no pull, the full list of four.
        click(f.getView(), R.id.tv_chongzhi);
        assertEquals("请选择始发地", text(f.getView(), R.id.tv_shifadi));
        assertEquals(4, rows(f).size());
    }

    /** O2: a picked origin or destination reloads the hall at once, so no later page joins unfiltered rows. */
    @Test
    public void pickedCityReloadsTheHall() {
        login(DRIVER);
        HuoYunZhongXinFragment f = show(new HuoYunZhongXinFragment());
        assertEquals(4, rows(f).size());
        // pickCity sends names only, with no code. The hall reloads at once without a pull, and
        // the origin city leaves 2 of the 4 orders.
        pickCity(f, R.id.ll_shifadi, "河南省郑州市", "郑州市");
        assertEquals(2, rows(f).size());
        // The destination filter applies on top of the kept origin, leaving O001 alone.
        pickCity(f, R.id.ll_mudidi, "浙江省杭州市", "杭州市");
        assertEquals(1, rows(f).size());
        assertEquals("O001", rows(f).get(0).getId());
    }

    /** Taps the origin or destination row and answers its city picker with that place. */
    private void pickCity(HuoYunZhongXinFragment f, int row, String name, String label) {
        click(f.getView(), row);
        // The picker itself is never opened; only its request intent is used to route the answer.
        Intent request = shadowOf(f.getActivity()).getNextStartedActivityForResult().intent;
        // addressNameQu carries the label that the row then shows.
        shadowOf(f.getActivity()).receiveResult(request, Activity.RESULT_OK,
                new Intent().putExtra("addressName", name).putExtra("addressNameQu", label));
        settle();
    }

    /** O2: a new province drops the old province's city; a picked county is kept in the history, which returns it and can be cleared. */
    @Test
    public void cityPickerResetsLevelsAndKeepsHistory() {
        login(DRIVER);
        CitySelectActivity city = open(CitySelectActivity.class, new Intent());
        // The county is picked before the province changes, and that pick alone is enough to enter
        // it in the history, even though the returned answer is only a province.
        pick(city, R.id.au_sheng, "河南省");
        pick(city, R.id.au_shi, "郑州市");
        pick(city, R.id.au_xian, "二七区");
        // Picking another province clears the city and county below it, so confirm returns the
        // province name alone.
        pick(city, R.id.au_sheng, "浙江省");
        click(city, R.id.tv_queding);
        assertEquals("浙江省", shadowOf(city).getResultIntent().getStringExtra("addressName"));
        // Hawk holds the history as a list of CityBean, read here at index 0.
        List<CityBean> history = Hawk.get("history");
        assertEquals("二七区", history.get(0).getCountyName());

        city = open(CitySelectActivity.class, new Intent());
        // A history entry answers at once: the picker finishes without confirm.
        pick(city, R.id.au_history, "二七区");
        assertTrue(city.isFinishing());
        assertEquals("二七区", shadowOf(city).getResultIntent().getStringExtra("addressNameQu"));

        city = open(CitySelectActivity.class, new Intent());
        // layout_delete empties the stored history and hides its grid.
        click(city, R.id.layout_delete);
        assertEquals(View.GONE, city.findViewById(R.id.au_history).getVisibility());
        assertTrue(((List<?>) Hawk.get("history")).isEmpty());
    }

    /** O2: in county mode a new city drops the old county; a history county comes back alone, as the history shows it. */
    @Test
    public void cityPickerDropsAStaleCountyAndReturnsTheTappedHistoryCounty() {
        login(DRIVER);
        // An extras Bundle holding key "xx" opens the picker in the mode where confirm demands a
        // county.
        Bundle county = new Bundle();
        county.putString("xx", "xx");
        CitySelectActivity city = open(CitySelectActivity.class, county);
        pick(city, R.id.au_sheng, "河南省");
        pick(city, R.id.au_shi, "郑州市");
        pick(city, R.id.au_xian, "金水区");
        // Changing the city drops the county already picked, so confirm is refused with a toast
        // and the picker stays open.
        pick(city, R.id.au_shi, "洛阳市");
        click(city, R.id.tv_queding);
        assertEquals("请选择到县/区", toast());
        assertFalse(city.isFinishing());

        city = open(CitySelectActivity.class, new Intent());
        pick(city, R.id.au_sheng, "浙江省");
        pick(city, R.id.au_shi, "杭州市");
        pick(city, R.id.au_xian, "西湖区");
        // This history entry exists because the first picker picked the county, even though it
        // never confirmed. Tapping it discards the current selection; the result carries that
        // county's own code, and addressName is the bare county rather than a joined province,
        // city and county name.
        pick(city, R.id.au_history, "金水区");
        Intent result = shadowOf(city).getResultIntent();
        assertEquals("410105", result.getStringExtra("addressCode"));
        assertEquals("金水区", result.getStringExtra("addressName"));
    }

    // ---- O3 ------------------------------------------------------------------------------------

    /** O3: an unapproved user is refused the detail; an approved one sees it, with help opening in WebActivity. */
    @Test
    public void opensDetailOnlyForApprovedUser() {
        login(UNAPPROVED);
        HuoYunZhongXinFragment f = show(new HuoYunZhongXinFragment());
        // The unapproved tap starts no activity; it only shows the refusal popup.
        assertNull(tapCard(f, 0));
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        assertNotNull(withText(popup.getWindow().getDecorView(), "您尚未通过审核，暂时无法接单"));

        // Logging in again switches the account under the same fragment, and the same card now
        // starts the detail screen.
        login(DRIVER);
        Intent intent = tapCard(f, 0);
        HuoYuanXiangQingActivity detail = open(HuoYuanXiangQingActivity.class, intent);
        assertEquals("杭州西湖区", text(detail, R.id.tv_shifadi));
        assertEquals("洛阳涧西区", text(detail, R.id.tv_mudidi));
        // The price is shown as a decimal followed by its unit, e.g. 5200.0 rather than 5200.
        assertEquals("5200.0元/车", text(detail, R.id.tv_transportation_price));
        assertEquals("日用品  纸箱20吨", text(detail, R.id.tv_huowuxinxi));
        assertEquals("0.5%", text(detail, R.id.tv_allowance_factor));

        click(detail, R.id.rl_bangzhu);
        Intent web = shadowOf(detail).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The help row passes its page title inside the "Message" bundle.
        assertEquals("使用帮助", web.getBundleExtra("Message").getString("title"));
    }

    // ---- O4 ------------------------------------------------------------------------------------

    /** O4: taking an order makes it the driver's waybill (2, not loaded) and drops it from the hall; a taken order is refused. */
    @Test
    public void takesOrderAndRefusesTakenOne() {
        JsonObject me = login(DRIVER);
        HuoYunZhongXinFragment f = show(new HuoYunZhongXinFragment());
        // With newest first, card 3 is O001, the oldest of the four; its id reaches the detail as
        // "dingdanid" in the "data" bundle.
        Intent intent = tapCard(f, 3);
        assertEquals("O001", intent.getBundleExtra("data").getString("dingdanid"));
        HuoYuanXiangQingActivity detail = open(HuoYuanXiangQingActivity.class, intent);
        click(detail, R.id.tv_tijiaorenzheng);
        assertEquals("接单成功", toast());
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        assertTrue(detail.isFinishing());

        // The waybill is found by orderId. It also records the logged-in driver's id and the full
        // origin name as loadingName.
        JsonObject w = server.store().where("waybills", "orderId", "O001").get(0);
        assertEquals(2, w.get("waybillStatus").getAsInt());
        assertEquals(0, w.get("isLoading").getAsInt());
        assertEquals(me.get("driverId").getAsString(), w.get("transportationDriverId").getAsString());
        assertEquals("河南省郑州市金水区", w.get("loadingName").getAsString());

        // The detail was opened by hand, so its result is passed to the fragment directly; request
        // code 30003 with RESULT_OK makes the hall reload, and the rows go from 4 to 3.
        f.onActivityResult(30003, Activity.RESULT_OK, null);
        settle();
        assertEquals(3, rows(f).size());

        // Reopening the same intent: O001 is now taken, so the server refuses, the detail stays
        // open and the waybill count stays at 1.
        detail = open(HuoYuanXiangQingActivity.class, intent);
        click(detail, R.id.tv_tijiaorenzheng);
        assertEquals("该货源已被接单", toast());
        assertFalse(detail.isFinishing());
        assertEquals(1, server.store().where("waybills", "orderId", "O001").size());
    }

    // ---- O5 ------------------------------------------------------------------------------------

    /** O5 (opened directly): the Lss detail shows the order, calls the shipper and takes the order; the server refuses an unapproved user. */
    @Test
    public void lssDetailTakesOrderAndServerRefusesUnapprovedUser() {
        login(DRIVER);
        HuoYunZhongXinFragment f = show(new HuoYunZhongXinFragment());
        // Both intents are taken while the approved driver is logged in, because for the
        // unapproved account the hall refuses before any intent exists.
        Intent first = tapCard(f, 0), second = tapCard(f, 1);
        first.getBundleExtra("data").putString("priceName", "95元/吨"); // a key this screen reads and the hall does not pass
        // The hall's extras are copied into a fresh intent for the Lss screen.
        LssHuoYuanXiangQingActivity lss = open(LssHuoYuanXiangQingActivity.class, new Intent().putExtras(first));
        assertEquals("95元/吨", text(lss, R.id.tv_price));
        assertEquals("3000元", text(lss, R.id.tv_qiwangyunfei));
        assertEquals("中原建材", text(lss, R.id.tv_upstream_customer));
        click(lss, R.id.rl_xieyi);
        Intent web = shadowOf(lss).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getBundleExtra("Message").getString("urlname").endsWith("/bigScreen_new/agreement?agreementCode=goodsTransport"));
        click(lss, R.id.im_dianhua);
        // The dial intent is looked for on the application's shadow; its data is tel: followed by
        // the phone passed in the bundle.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("tel:" + first.getBundleExtra("data").getString("phone"), dial.getData().toString());
        click(lss, R.id.tv_tijiaorenzheng);
        assertEquals("接单成功", toast());
        assertTrue(lss.isFinishing());

        login(UNAPPROVED);
        // Here the request reaches the server even for the unapproved account; the refusal comes
        // back as a toast and the screen stays open.
        lss = open(LssHuoYuanXiangQingActivity.class, new Intent().putExtras(second));
        click(lss, R.id.tv_tijiaorenzheng);
        assertEquals("您尚未通过审核，暂时无法接单", toast());
        assertFalse(lss.isFinishing());
    }

}
