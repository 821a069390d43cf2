/*
 * Covers the driver's waybill screens: the tabbed list fragment, the load and unload forms, urging
 * payment, ratings, dispatch to a fleet driver, the detail with its server-supplied operations,
 * the track map, agreement PDFs and receipts. Each test logs in a seeded user, shows
 * MyYunDanFragment or opens an activity, acts on its views, and checks toasts, started intents and
 * the waybill rows of the server's store. Several tests change a store row directly between steps,
 * so that only the server's own check can refuse the next action. The helpers at the end find a
 * tab's list through the pager's fragment tag and a row by its waybill number. They also pick a
 * photo through the content picker and wait until the upload shows up in the photo adapter.
 */
package com.belsatra.huoladuosiji;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.maps.model.Marker;
import com.belsatra.huoladuosiji.bean.YunDanBean;
import com.belsatra.huoladuosiji.ui.activity.CommentActivity;
import com.belsatra.huoladuosiji.ui.activity.CommentAddActivity;
import com.belsatra.huoladuosiji.ui.activity.GuiJiActivity;
import com.belsatra.huoladuosiji.ui.activity.HuiDanShangChuanActivity;
import com.belsatra.huoladuosiji.ui.activity.LssPDFActivity;
import com.belsatra.huoladuosiji.ui.activity.OrderInfoActivity;
import com.belsatra.huoladuosiji.ui.activity.PDFActivity;
import com.belsatra.huoladuosiji.ui.activity.XieHuoActivity;
import com.belsatra.huoladuosiji.ui.activity.ZhiDingSiJiActivity;
import com.belsatra.huoladuosiji.ui.activity.ZhuangHuoActivity;
import com.belsatra.huoladuosiji.ui.fragment.MyYunDanFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import okhttp3.Dispatcher;
import stubserver.ApiError;
import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs O6–O19 (my waybills) and LssPDFActivity, against the stand-in server. */
public class WaybillTest extends AppTest {
    /**
     * Phone of the seeded driver who owns the eight waybills in the "all" tab.
     */
    private static final String DRIVER = "13800000001";
    /**
     * A user who leads a fleet and can dispatch waybill w9 to one of its drivers.
     */
    private static final String CAPTAIN = "13800000003";
    /**
     * Number of waybill w2, the one in transport in the seeded data.
     */
    private static final String RUNNING = "YD20240518002";

    // ---- O6, O7 --------------------------------------------------------------------------------

    /** O6: the tabs list the driver's waybills by state; the search finds one by its number. */
    @Test
    public void listsWaybillsByTabAndSearch() {
        login(DRIVER);
        MyYunDanFragment f = show(new MyYunDanFragment());
        // Tab 0 holds all eight of the driver's waybills; tab 2 holds only the running one.
        assertEquals(8, rows(tab(f, 0)).size());
        RecyclerView running = tab(f, 2);
        assertEquals(1, rows(running).size());
        assertEquals("运输中", text(row(running, RUNNING), R.id.daiqianxieyi));
        assertEquals("卸车", text(row(running, RUNNING), R.id.tv_action));

        // Returns to tab 0 first, so the search runs against the unfiltered list.
        tab(f, 0);
        f.et_sousuo.setText("YD20240517003");
        click(f.getView(), R.id.im_sousuo);
        // Tab 0 is read again, because the search reloads its data.
        RecyclerView all = tab(f, 0);
        assertEquals(1, rows(all).size());
        assertEquals("已运达", text(row(all, "YD20240517003"), R.id.daiqianxieyi));
    }

    /** O6: tabs the system recreates with their host keep their parent and their filters. */
    @Test
    public void recreatedTabsKeepTheirFilters() {
        login(DRIVER);
        // A bare host activity, so that `recreate()` rebuilds the fragment, and its tab fragments,
        // from saved state.
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MyYunDanFragment()).commitNow();
        settle();
        // Visits tab 2 so that its child fragment exists before the recreate.
        tab((MyYunDanFragment) host.get().getSupportFragmentManager().findFragmentById(android.R.id.content), 2);
        host.recreate();
        settle();
        MyYunDanFragment f = (MyYunDanFragment) host.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
        // After the recreate, tab 2 still holds only the running waybill and tab 1 only the
        // waiting one; a tab that lost its filter would list all eight.
        assertEquals(1, rows(tab(f, 2)).size());
        assertEquals(1, rows(tab(f, 1)).size());
    }

    /** O7: cancelling a waybill waiting to load; the server refuses once it has been loaded meanwhile. */
    @Test
    public void cancelsWaybillAndServerRefusesLoadedOne() {
        login(DRIVER);
        RecyclerView waiting = tab(show(new MyYunDanFragment()), 1);
        // Marks w1 as loaded in the store after the list has shown it, so the row still offers
        // cancel and only the server can refuse.
        waybill("w1").addProperty("isLoading", 1);
        click(row(waiting, "YD20240519001"), R.id.tv_action);
        tapInDialog("确定");
        assertEquals("运单已装货，无法取消", toast());
        // The refused waybill keeps its row.
        assertEquals(1, rows(waiting).size());

        waybill("w1").addProperty("isLoading", 0);
        click(row(waiting, "YD20240519001"), R.id.tv_action);
        tapInDialog("确定");
        assertEquals("订单取消成功", toast());
        // The server stores status 6, which the detail later shows as cancelled.
        assertEquals(6, waybill("w1").get("waybillStatus").getAsInt());
        assertEquals(0, rows(waiting).size());
    }

    /** O7: a cancel answered after a refresh of the list removes the cancelled waybill's row, and only that. */
    @Test
    public void cancelAnsweredAfterARefresh() throws Exception {
        login(DRIVER);
        MyYunDanFragment f = show(new MyYunDanFragment());
        RecyclerView all = tab(f, 0);
        click(row(all, "YD20240519001"), R.id.tv_action);
        // The confirm button is held so the click can be delayed until after the refresh.
        View confirm = withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // A copy of w1 with a new id and number, created now, so the refreshed list puts it first.
        JsonObject added = waybill("w1").deepCopy();
        added.addProperty("id", "w10");
        added.addProperty("transportationNumber", "YD20240520010");
        added.addProperty("createTime", Store.now());
        server.store().insert("waybills", added);
        f.getVisibleFragmentAndRefreshData();
        // Waits until OkGo has no call running, so the refreshed data is in place before the
        // cancel is sent.
        Dispatcher calls = OkGo.getInstance().getOkHttpClient().dispatcher();
        while (calls.runningCallsCount() > 0) Thread.sleep(10);
        confirm.performClick();
        settle();
        assertEquals("订单取消成功", toast());
        // Eight rows: eight seeded, plus the new one, minus the cancelled one.
        assertEquals(8, rows(all).size());
        assertEquals("YD20240520010", rows(all).get(0).transportationNumber);
        // Only the cancelled waybill is gone, even though row positions shifted during the
        // refresh.
        for (YunDanBean w : rows(all)) assertFalse("YD20240519001".equals(w.transportationNumber));
    }

    // ---- O8–O11 --------------------------------------------------------------------------------

    /** O8: load from the row: location, weighbridge tonnage, a photo; the waybill runs and the SDK trip starts. */
    @Test
    public void loadsGoods() throws Exception {
        login(DRIVER);
        // Marks w2 as unloaded so the running waybill no longer blocks loading w1, as
        // `refusesLoading` shows it otherwise would.
        waybill("w2").addProperty("isUnload", 1);
        grantLocation();
        MyYunDanFragment f = show(new MyYunDanFragment());
        click(row(tab(f, 1), "YD20240519001"), R.id.tv_action1);
        ZhuangHuoActivity a = openStarted(f.getActivity(), ZhuangHuoActivity.class);
        // The tonnage is prefilled with 32.5 before anything is typed.
        assertEquals("32.5", text(a, R.id.dunshu));
        // Sets the location fix that the load request sends as its coordinates.
        fix(34.75, 113.7);
        pickPhoto(a);
        click(a, R.id.btn);
        assertEquals("装货成功", toast());
        assertTrue(a.isFinishing());
        JsonObject w1 = waybill("w1");
        assertEquals(1, w1.get("isLoading").getAsInt());
        assertEquals(32.5, w1.get("loadingNumber").getAsDouble(), 0);
        assertEquals("113.7", Store.str(w1, "loadLongitude"));
        // The stored image is the path returned by the upload, not the local file.
        assertTrue(Store.str(w1, "loadingImage").contains("/jeecg-boot/sys/common/static/"));
        // A load writes an SDK record with upload type "0"; an unload writes "1".
        assertEquals("0", Store.str(server.store().table("driverSdkRecords").get(0), "uploadType"));
        // Starting the SDK trip also leaves a "ShippingNote" entry in Hawk.
        assertTrue(Hawk.contains("ShippingNote"));
    }

    /** O8 refusals: no bound plate, a running waybill (row check and server), tonnage too big, no photo. */
    @Test
    public void refusesLoading() throws Exception {
        // login returns the user's store object, so editing it and logging in again changes what
        // the app sees.
        JsonObject user = login(DRIVER);
        MyYunDanFragment f = show(new MyYunDanFragment());
        View w1 = row(tab(f, 1), "YD20240519001");
        click(w1, R.id.tv_action1);
        // The running waybill w2 blocks loading from the row.
        assertEquals("您有正在运输中的运单，请先完成", toast());
        assertNull(shadowOf(f.getActivity()).getNextStartedActivity());

        // Clearing the plate removes the bound vehicle.
        user.addProperty("vehicleLicenseNumber", "");
        login(DRIVER);
        click(w1, R.id.tv_action1);
        assertEquals("您还未绑定车辆，无法装车", toast());

        // The plate is restored. The form is opened directly with `loadBundle()`, skipping the row
        // check, so the running waybill can only be caught by the server.
        user.addProperty("vehicleLicenseNumber", "豫A12345");
        login(DRIVER);
        ZhuangHuoActivity a = open(ZhuangHuoActivity.class, loadBundle());
        // 1000 tons is refused on the client as too large; 30 passes that check.
        type(a, R.id.dunshu, "1000");
        click(a, R.id.btn);
        assertEquals("货物吨数过大", toast());
        type(a, R.id.dunshu, "30");
        click(a, R.id.btn);
        assertEquals("请至少选择一张图片", toast());
        pickPhoto(a);
        click(a, R.id.btn);
        assertEquals("您有正在运输中的运单，请先完成", toast());
        // The server refused, so w1 is still not loaded.
        assertEquals(0, waybill("w1").get("isLoading").getAsInt());
    }

    /** O10: without a bound vehicle, listing a running waybill shows no toast; its buttons refuse on a tap. */
    @Test
    public void runningRowWithoutVehicleRefusesOnTap() {
        JsonObject user = login(DRIVER);
        user.addProperty("vehicleLicenseNumber", "");
        login(DRIVER);
        MyYunDanFragment f = show(new MyYunDanFragment());
        View row = row(tab(f, 2), RUNNING);
        // Listing a running waybill without a vehicle shows no toast; the refusal only comes on a
        // tap.
        assertNull(toast());
        click(row, R.id.tv_action);
        assertEquals("您还未绑定车辆，无法装车", toast());
        assertNull(shadowOf(f.getActivity()).getNextStartedActivity());
    }

    /** O9, O11: photos picked on a second screen show their loading popup on that screen, not on the first one. */
    @Test
    public void photoPopupShowsOnItsOwnScreen() throws Exception {
        login(DRIVER);
        Bundle load = id("orderId", "w2");
        load.putString("title", "查看装货");
        load.putInt("freightHope", 2);
        // First screen: viewing the load record of w2.
        ZhuangHuoActivity first = open(ZhuangHuoActivity.class, load);
        pickPhoto(first);
        // The first screen is finished before the second opens, but its activity object still
        // exists.
        first.finish();
        Bundle unload = id("orderId", "w3");
        unload.putString("title", "查看卸货");
        unload.putInt("freightHope", 1);
        XieHuoActivity second = open(XieHuoActivity.class, unload);
        pickPhoto(second);
        // The last dialog shown is the upload popup of the second pick.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        Context popup = shown.get(shown.size() - 1).getContext();
        while (!(popup instanceof Activity)) popup = ((ContextWrapper) popup).getBaseContext();
        assertSame(second, popup);
    }

    /** O9: the load record of a running waybill, and editing its photos. */
    @Test
    public void viewsAndEditsLoadRecord() throws Exception {
        login(DRIVER);
        MyYunDanFragment f = show(new MyYunDanFragment());
        click(row(tab(f, 2), RUNNING), R.id.tv_action1);
        ZhuangHuoActivity a = openStarted(f.getActivity(), ZhuangHuoActivity.class);
        assertEquals("32.5", text(a, R.id.dunshu));
        // A load record can't change its tonnage, only its photos.
        assertFalse(a.findViewById(R.id.dunshu).isEnabled());
        assertEquals("2024-05-18 10:00:00", text(a, R.id.shijian));
        assertEquals("修改", text(a, R.id.btn));
        RecyclerView photos = a.findViewById(R.id.recycler_view);
        // Lays out the list so that holders exist for its rows.
        layout(photos);
        // Removes the first of the two seeded photos.
        click(photos.findViewHolderForAdapterPosition(0).itemView, R.id.iv_close);
        click(a, R.id.btn);
        assertEquals("修改成功", toast());
        // Only the second seeded photo's URL remains.
        assertEquals("https://img.example/" + RUNNING + "-zh2.jpg", Store.str(waybill("w2"), "loadingImage"));
    }

    /** O10: unload from the row; the SDK trip stops. The server refuses unloading a waybill not loaded. */
    @Test
    public void unloadsGoods() throws Exception {
        login(DRIVER);
        grantLocation();
        MyYunDanFragment f = show(new MyYunDanFragment());
        click(row(tab(f, 2), RUNNING), R.id.tv_action);
        XieHuoActivity a = openStarted(f.getActivity(), XieHuoActivity.class);
        assertEquals("32.5", text(a, R.id.dunshu));
        fix(30.6, 114.3);
        pickPhoto(a);
        click(a, R.id.btn);
        assertEquals("卸货成功", toast());
        JsonObject w2 = waybill("w2");
        assertEquals(1, w2.get("isUnload").getAsInt());
        assertEquals(32.5, w2.get("unloadNumber").getAsDouble(), 0);
        // An unload writes upload type "1".
        assertEquals("1", Store.str(server.store().table("driverSdkRecords").get(0), "uploadType"));

        // Reuses w1's bundle with an unload title; w1 has not been loaded.
        Bundle b = loadBundle();
        b.putString("title", "卸货");
        XieHuoActivity early = open(XieHuoActivity.class, b);
        pickPhoto(early);
        click(early, R.id.btn);
        assertEquals("请先装货", toast());
        // Refused, so w1 stays unmarked as unloaded.
        assertEquals(0, waybill("w1").get("isUnload").getAsInt());
    }

    /** O11: the unload record of an arrived waybill, and adding a photo to it. */
    @Test
    public void viewsAndEditsUnloadRecord() throws Exception {
        login(DRIVER);
        MyYunDanFragment f = show(new MyYunDanFragment());
        click(row(tab(f, 3), "YD20240517003"), R.id.tv_action);
        XieHuoActivity a = openStarted(f.getActivity(), XieHuoActivity.class);
        assertEquals("32.4", text(a, R.id.dunshu));
        assertEquals("2024-05-17 18:00:00", text(a, R.id.shijian));
        pickPhoto(a);
        click(a, R.id.btn);
        assertEquals("修改成功", toast());
        // The seeded image plus the picked one, joined by commas.
        assertEquals(2, Store.str(waybill("w3"), "unloadImage").split(",").length);
    }

    // ---- O12–O14 -------------------------------------------------------------------------------

    /** O12: urging payment of a waybill awaiting payment; the server refuses a second urge. */
    @Test
    public void urgesPayment() {
        login(DRIVER);
        // Tab 5 lists waybills that are waiting for payment.
        View row = row(tab(show(new MyYunDanFragment()), 5), "YD20240515005");
        assertEquals("催款", text(row, R.id.tv_action));
        click(row, R.id.tv_action);
        assertEquals("催款成功，已通知货主", toast());
        assertEquals(1, waybill("w5").get("isUrge").getAsInt());
        click(row, R.id.tv_action);
        // The second urge is refused by the server with its own message.
        assertEquals("已催款", toast());
    }

    /** O13: rating the shipper of a completed waybill with tags, stars and a remark. */
    @Test
    public void ratesShipper() {
        login(DRIVER);
        MyYunDanFragment f = show(new MyYunDanFragment());
        click(row(tab(f, 6), "YD20240514006"), R.id.tv_action);
        CommentAddActivity a = openStarted(f.getActivity(), CommentAddActivity.class);
        // Tags are found by their text within each tag group.
        withText(a.findViewById(R.id.miaoshutaggroup), "货物描述准确").performClick();
        withText(a.findViewById(R.id.fuwutaggroup), "态度热情").performClick();
        ((RatingBar) a.findViewById(R.id.pingjia)).setRating(4);
        type(a, R.id.beizhuet, "装货快");
        click(a, R.id.tv_queren);
        assertEquals("评价成功", toast());
        assertTrue(a.isFinishing());
        JsonObject rating = server.store().where("assessments", "waybillId", "w6").get(0);
        // The chosen tags reach the server joined by a comma.
        assertEquals("货物描述准确,态度热情", Store.str(rating, "assessmentTagName"));
        // The stars are sent as the string "4".
        assertEquals("4", Store.str(rating, "grade"));
        assertEquals("装货快", Store.str(rating, "otherTag"));
        assertEquals(1, waybill("w6").get("isEvaluateConsigner").getAsInt());
    }

    /** O14: both ratings of a rated waybill, with their stars, tags and remarks. */
    @Test
    public void showsRatings() {
        login(DRIVER);
        MyYunDanFragment f = show(new MyYunDanFragment());
        View row = row(tab(f, 6), "YD20240513007");
        assertEquals("查看评价", text(row, R.id.tv_action));
        click(row, R.id.tv_action);
        CommentActivity a = openStarted(f.getActivity(), CommentActivity.class);
        // The "none" placeholder is hidden because the driver rating exists.
        assertEquals(View.GONE, a.findViewById(R.id.tv_driver_none).getVisibility());
        assertEquals(4f, ((RatingBar) a.findViewById(R.id.rb_pingjia_driver)).getRating(), 0);
        assertEquals(5, ((RatingBar) a.findViewById(R.id.rb_pingjia_driver)).getNumStars());
        assertTrue(withText(a.findViewById(R.id.tag_driver), "态度热情") != null);
        assertEquals("合作愉快", text(a, R.id.tv_driver));
        assertEquals(5f, ((RatingBar) a.findViewById(R.id.rb_pingjia_shipper)).getRating(), 0);
        assertEquals("司机很专业", text(a, R.id.tv_shipper));
    }

    // ---- O15–O19 -------------------------------------------------------------------------------

    /** O15: a captain dispatches a waiting waybill to a fleet driver with a clearing ratio. */
    @Test
    public void appointsDriver() {
        login(CAPTAIN);
        MyYunDanFragment f = show(new MyYunDanFragment());
        View row = row(tab(f, 1), "YD20240511009");
        assertEquals("派车", text(row, R.id.tv_action2));
        click(row, R.id.tv_action2);
        ZhiDingSiJiActivity a = openStarted(f.getActivity(), ZhiDingSiJiActivity.class);
        // The clearing dialog is open; tapping the current mode, then the ratio mode, selects
        // ratio clearing.
        tapInDialog("不清分(付给司机)");
        tapInDialog("按比例清分");
        ((TextView) inDialog(R.id.et_value)).setText("20");
        tapInDialog("确定");
        // After the dialog is confirmed, the screen shows the chosen mode and value.
        assertEquals("按比例清分", text(a, R.id.tv_qingfen_moshi));
        assertEquals("20", text(a, R.id.et_value));

        click(a, R.id.im_sousuo);
        // Searching with an empty query is refused.
        assertEquals("查询条件不能为空", toast());
        RecyclerView drivers = a.findViewById(R.id.recycler_view);
        // The driver list is laid out so that its first holder exists.
        layout(drivers);
        assertEquals("李四", text(drivers.findViewHolderForAdapterPosition(0).itemView, R.id.uname));
        click(drivers.findViewHolderForAdapterPosition(0).itemView, R.id.tv_bind);
        assertEquals("指定司机成功", toast());
        JsonObject w9 = waybill("w9");
        assertEquals("2101", Store.str(w9, "transportationDriverId"));
        // Ratio mode is stored as clearing type "1" with the value 20.
        assertEquals("1", Store.str(w9, "clearingType"));
        assertEquals("20", Store.str(w9, "clearingValue"));
    }

    /** O15: a failed load-more of the fleet's drivers asks for the same page when tried again. */
    @Test
    public void appointDriverLoadMoreAsksAgainForAFailedPage() {
        login(CAPTAIN);
        // Eight copies of user 1101, each with its own id and phone, give the driver list a second
        // page.
        for (int i = 0; i < 8; i++) {
            JsonObject d = server.store().byId("users", "1101").deepCopy();
            d.addProperty("id", "19" + i);
            d.addProperty("phone", "1380000009" + i);
            server.store().insert("users", d);
        }
        ZhiDingSiJiActivity a = open(ZhiDingSiJiActivity.class, id("orderId", "w9"));
        List<String> pages = failingPages("ntocc/tmsTransportNote/queryDistributeLeafletsList");
        scrollToEnd(a.findViewById(R.id.recycler_view));
        scrollToEnd(a.findViewById(R.id.recycler_view));
        // Both attempts asked for page 2, so the failed page was not skipped.
        assertEquals(Arrays.asList("2", "2"), pages);
    }

    /** O15: a clearing value that is no number, such as ".", is refused in the ratio and the per-ton modes. */
    @Test
    public void refusesClearingValueThatIsNoNumber() {
        login(CAPTAIN);
        open(ZhiDingSiJiActivity.class, id("orderId", "w9"));
        tapInDialog("不清分(付给司机)");
        tapInDialog("按比例清分");
        ((TextView) inDialog(R.id.et_value)).setText(".");
        tapInDialog("确定");
        assertEquals("您输入的清分比例有误，正确区间0-100", toast());
        // Switches from ratio mode to per-ton mode within the same dialog.
        tapInDialog("按比例清分");
        tapInDialog("按每吨单价清分");
        ((TextView) inDialog(R.id.et_value)).setText(".");
        tapInDialog("确定");
        assertEquals("清分参数必须>0", toast());
        // After the refusal, the dialog stays open for a new value.
        assertTrue(inDialog(R.id.tv_confirm).isShown());
    }

    /** O16: the detail shows the state and the server's operations, which open the job's screen; call the driver. */
    @Test
    public void showsDetailWithOperations() {
        login(DRIVER);
        OrderInfoActivity a = open(OrderInfoActivity.class, id("orderId", "w1"));
        assertEquals("待装车", text(a, R.id.tv_title));
        assertEquals("运单号：YD20240519001", text(a, R.id.yundanhao));
        // The more icon shows for waiting waybill w1, which the server allows to be cancelled.
        assertEquals(View.VISIBLE, a.findViewById(R.id.img_more).getVisibility());
        RecyclerView ops = a.findViewById(R.id.rvbtn);
        layout(ops);
        // The server offers a single operation here, the load.
        assertEquals(1, ops.getAdapter().getItemCount());
        click(ops.findViewHolderForAdapterPosition(0).itemView, R.id.btnname);
        // The operation starts the load form for a result, with its title in the "data" bundle.
        Intent load = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(ZhuangHuoActivity.class.getName(), load.getComponent().getClassName());
        assertEquals("装货", load.getBundleExtra("data").getString("title"));

        // Assigns a fleet driver to w9 in the store, so the captain's detail shows the
        // chosen-driver row.
        waybill("w9").addProperty("transportationDriverId", "2101");
        waybill("w9").addProperty("transportationDriver", "李四");
        waybill("w9").addProperty("transportationPhone", "13800000011");
        login(CAPTAIN);
        OrderInfoActivity c = open(OrderInfoActivity.class, id("orderId", "w9"));
        assertEquals(View.VISIBLE, c.findViewById(R.id.selectdriver).getVisibility());
        assertEquals("李四", text(c, R.id.dname));
        click(c, R.id.dcall);
        // The call dialog offers the assigned driver's phone.
        tapInDialog("拨打电话给：13800000011");
    }

    /** O16: a detail without loader and unloader names hides their rows and still shows the rest and its operations. */
    @Test
    public void showsDetailWithoutLoaderName() {
        login(DRIVER);
        // Returns a minimal detail: a note without loader or unloader names, an empty order detail
        // and one operation.
        server.route("ntocc/tmsTransportNote/queryTransportNoteDetailMapById", r -> {
            JsonObject note = new JsonObject();
            note.addProperty("id", "w1");
            note.addProperty("transportationNumber", "YD20240519001");
            note.addProperty("waybillStatus", 2);
            JsonObject op = new JsonObject();
            op.addProperty("name", "装货");
            JsonArray ops = new JsonArray();
            ops.add(op);
            JsonObject detail = new JsonObject();
            detail.add("tmsTransportNoteDetailVO", note);
            detail.add("tmsOrderDetailVO", new JsonObject());
            detail.add("operations", ops);
            return detail;
        });
        OrderInfoActivity a = open(OrderInfoActivity.class, id("orderId", "w1"));
        // The loader and unloader rows are hidden, while the number and the operation still
        // appear.
        assertEquals(View.GONE, a.findViewById(R.id.zhuanghuoll).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.xiehuoll).getVisibility());
        assertEquals("运单号：YD20240519001", text(a, R.id.yundanhao));
        assertEquals(1, ((RecyclerView) a.findViewById(R.id.rvbtn)).getAdapter().getItemCount());
    }

    /** O7, O16: the detail's more icon cancels a waybill the server offers to cancel, then shows it cancelled. */
    @Test
    public void cancelsFromTheDetail() {
        login(DRIVER);
        OrderInfoActivity a = open(OrderInfoActivity.class, id("orderId", "w1"));
        click(a, R.id.img_more);
        tapInDialog("确定");
        assertEquals("订单取消成功", toast());
        assertEquals(6, waybill("w1").get("waybillStatus").getAsInt());
        // After the cancel, the title is refreshed to the cancelled state.
        assertEquals("已取消", text(a, R.id.tv_title));
    }

    /** O17, O18: while no detail has arrived (here its request failed), the track, agreement and insurance rows do nothing. */
    @Test
    public void detailRowsWaitForTheDetail() {
        login(DRIVER);
        // Every detail request fails, so the screen never receives a detail.
        server.route("ntocc/tmsTransportNote/queryTransportNoteDetailMapById", r -> {
            throw ApiError.fail("运单不存在");
        });
        OrderInfoActivity a = open(OrderInfoActivity.class, id("orderId", "w1"));
        assertEquals("运单不存在", toast());
        click(a, R.id.guijiyunshu);
        click(a, R.id.yunshuxieyi);
        click(a, R.id.huowubaoxian);
        // None of the three rows started a screen without a detail.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    /** O17: the track of a running waybill from the server's points, with geocoded addresses; none before loading. */
    @Test
    public void playsTrack() throws Exception {
        login(DRIVER);
        GuiJiActivity a = open(GuiJiActivity.class, track("w2", RUNNING));
        assertEquals("运单号：" + RUNNING, text(a, R.id.tv_yundan));
        // Reads the start and end markers from private fields.
        Marker start = marker(a, "mStartMarker"), end = marker(a, "mEndMarker");
        // Addresses are filled in asynchronously by geocoding, so the test waits for the end
        // marker's address first.
        waitFor(() -> end.getSnippet().contains("地址："));
        assertTrue(start.getSnippet().startsWith("时间：2024-05-18 10:30:00"));
        assertTrue(end.getSnippet().startsWith("时间：2024-05-18 14:30:00"));
        assertTrue(start.getSnippet().contains("地址："));

        open(GuiJiActivity.class, track("w1", "YD20240519001"));
        // w1 has not been loaded, so there are no track points.
        assertEquals("暂无轨迹", toast());
    }

    /** O18: the transport agreement and the policy open in PDFActivity's page; unsigned agreements are refused. */
    @Test
    public void opensAgreementAndPolicy() throws Exception {
        login(DRIVER);
        OrderInfoActivity a = open(OrderInfoActivity.class, id("orderId", "w2"));
        click(a, R.id.yunshuxieyi);
        Intent pdf = shadowOf(a).getNextStartedActivity();
        String url = pdf.getBundleExtra("data").getString("jsonStr");
        // The agreement URL points at this server's port and the waybill's file.
        assertEquals("http://127.0.0.1:" + server.port() + "/jeecg-boot/pdf/" + RUNNING + "-xieyi.pdf", url);
        PDFActivity p = open(PDFActivity.class, pdf);
        assertEquals("运输协议", text(p, R.id.tv_title));
        // The page loads the bundled HTML viewer and passes the PDF URL as a query parameter.
        assertEquals("file:///android_asset/mypdf.html?pdfpath=" + url,
                shadowOf((WebView) p.findViewById(R.id.wv_webview)).getLastLoadedUrl());
        // Opening the asset throws if `mypdf.html` is missing.
        p.getAssets().open("mypdf.html").close();
        // The insurance row is labelled for viewing the policy, and it passes that title to the
        // started screen.
        assertEquals("查看保单", text(a, R.id.tv_hwbx));
        click(a, R.id.huowubaoxian);
        assertEquals("查看保单", shadowOf(a).getNextStartedActivity().getBundleExtra("data").getString("title"));

        OrderInfoActivity unsigned = open(OrderInfoActivity.class, id("orderId", "w1"));
        click(unsigned, R.id.yunshuxieyi);
        // w1's agreement is unsigned, so nothing opens.
        assertEquals("双方签订协议后可查看", toast());
    }

    /** O19: the paper receipt from the detail's operation; uploading one when opened with another title. */
    @Test
    public void viewsAndUploadsReceipt() throws Exception {
        login(DRIVER);
        OrderInfoActivity a = open(OrderInfoActivity.class, id("orderId", "w3"));
        RecyclerView ops = a.findViewById(R.id.rvbtn);
        layout(ops);
        View view = null;
        // Finds the view-receipt operation by its label, since its position is not fixed.
        for (int i = 0; i < ops.getAdapter().getItemCount(); i++) {
            View b = ops.findViewHolderForAdapterPosition(i).itemView;
            if (text(b, R.id.btnname).equals("查看回单")) view = b;
        }
        click(view, R.id.btnname);
        HuiDanShangChuanActivity r = openStarted(a, HuiDanShangChuanActivity.class);
        // When only viewing a receipt, the upload button is hidden.
        assertEquals(View.GONE, r.findViewById(R.id.btn).getVisibility());
        // The detail's operation shows w3's one seeded receipt.
        assertEquals(1, ((RecyclerView) r.findViewById(R.id.recycler_view)).getAdapter().getItemCount());

        Bundle b = id("orderId", "w4");
        b.putString("title", "回单上传");
        HuiDanShangChuanActivity up = open(HuiDanShangChuanActivity.class, b);
        pickPhoto(up);
        click(up, R.id.btn);
        assertEquals("上传回单成功", toast());
        // The receipt path stored is the upload's path.
        assertTrue(Store.str(waybill("w4"), "receiptImage").contains("/jeecg-boot/sys/common/static/"));
    }

    // ---- helpers -------------------------------------------------------------------------------

    /** LssPDFActivity opened directly downloads the PDF and puts its pager in place (no native renderer here). */
    @Test
    @Config(shadows = NoPdfRenderer.class)
    public void lssPdfShowsDownloadedPdf() {
        login(DRIVER);
        Bundle b = id("jsonStr", "http://127.0.0.1:" + server.port() + "/jeecg-boot/pdf/" + RUNNING + "-xieyi.pdf");
        b.putString("title", "运输协议");
        LssPDFActivity a = open(LssPDFActivity.class, b);
        // Waits until the download finishes and the pager is added.
        waitFor(() -> a.findViewById(R.id.pdfViewPager) != null);
        assertEquals("运输协议", text(a, R.id.tv_title));
        ViewGroup root = a.findViewById(R.id.remote_pdf_root);
        // The root holds exactly one child, the pager, which has an adapter even though no
        // renderer could open the file.
        assertEquals(1, root.getChildCount());
        assertTrue(((ViewPager) root.getChildAt(0)).getAdapter() != null);
        // The PDF is cached under its file name from the URL, and it is not empty.
        assertTrue(new File(a.getCacheDir(), RUNNING + "-xieyi.pdf").length() > 0);
    }

    /** Robolectric has no native PDF renderer: opening a document fails as for an unreadable file. */
    @Implements(PdfRenderer.class)
    public static class NoPdfRenderer {
        /**
         * Replaces the constructor, so any attempt to open a PDF fails.
         */
        @Implementation
        protected void __constructor__(ParcelFileDescriptor input) throws IOException {
            // An IOException is thrown, as for a file that can't be read.
            throw new IOException("no PDF renderer in Robolectric");
        }
    }

    /** Shows tab i of the fragment and returns its list, laid out. */
    private RecyclerView tab(MyYunDanFragment f, int i) {
        ViewPager pager = f.getView().findViewById(R.id.viewpager);
        // Switches tabs without animation, so the page is current at once.
        pager.setCurrentItem(i, false);
        settle();
        // FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<position>", which is
        // how this finds the tab's fragment.
        RecyclerView list = f.getChildFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":" + i)
                .getView().findViewById(R.id.recycler_view);
        // Lays out the list so that its row holders can be looked up.
        layout(list);
        return list;
    }

    /**
     * The adapter's item type is known to be YunDanBean, so the cast is unchecked.
     */
    @SuppressWarnings("unchecked")
    private static List<YunDanBean> rows(RecyclerView list) {
        return ((BaseQuickAdapter<YunDanBean, ?>) list.getAdapter()).getData();
    }

    /** The row view of the waybill with that number. */
    private static View row(RecyclerView list, String number) {
        List<YunDanBean> data = rows(list);
        for (int i = 0; i < data.size(); i++) {
            if (number.equals(data.get(i).transportationNumber)) {
                // A holder exists only for a laid-out position, so the list is laid out again
                // before the lookup.
                layout(list);
                return list.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        // Fails the test when the number is not listed.
        throw new AssertionError("no row " + number);
    }

    private JsonObject waybill(String id) {
        // Live store row: changing it changes what the server answers next.
        return server.store().byId("waybills", id);
    }

    private static Bundle id(String key, String value) {
        // Builds a bundle with one string; callers add more keys.
        Bundle b = new Bundle();
        b.putString(key, value);
        return b;
    }

    /** What the row's 装车 hands ZhuangHuoActivity for the waiting waybill w1. */
    private static Bundle loadBundle() {
        // w1 is waiting to be loaded, with the plate and driver the form expects.
        Bundle b = id("orderId", "w1");
        b.putString("transportNumber", "YD20240519001");
        b.putString("transportationPlate", "豫A12345");
        b.putString("transportationDriver", "张三");
        b.putString("title", "装货");
        return b;
    }

    private static Bundle track(String id, String number) {
        // GuiJiActivity reads the waybill id under "id" and its number under
        // "transportationNumber".
        Bundle b = id("id", id);
        b.putString("transportationNumber", number);
        return b;
    }

    /** Taps the add-photo footer and picks one image in the content picker; waits for its upload. */
    private void pickPhoto(Activity a) throws Exception {
        // The photo list is laid out so that its last child, the add-photo footer, exists.
        RecyclerView photos = layout((RecyclerView) a.findViewById(R.id.recycler_view));
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) photos.getAdapter();
        // The count before the pick sets the file name and the condition to wait for.
        int before = adapter.getData().size();
        pickImage(a, photos.getChildAt(photos.getChildCount() - 1).findViewById(R.id.iv_upload), "photo" + before + ".jpg");
        // Waits until the upload has added a photo to the adapter.
        waitFor(() -> adapter.getData().size() > before);
    }

    private static Marker marker(GuiJiActivity a, String field) throws Exception {
        // The marker is read from a private field by reflection.
        Field f = GuiJiActivity.class.getDeclaredField(field);
        f.setAccessible(true);
        return (Marker) f.get(a);
    }
}
