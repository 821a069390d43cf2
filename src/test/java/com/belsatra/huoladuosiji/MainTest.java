/*
 * Covers the main screen's tabs, location reporting, the "me" tab, settings, messages and the
 * service line against the per-test server. The tests treat the JsonObject that login returns as
 * the live server record: they edit it before opening a screen to change what the app loads, and
 * read it afterwards to see what the app's requests changed. Location tests keep a trip in Hawk
 * under "ShippingNote", feed fixes through AppTest.fix, and look for the stored point by its
 * longitude string. Each fix uses a distinct longitude, so a point can only match the fix that
 * produced it.
 */
package com.belsatra.huoladuosiji;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belsatra.huoladuosiji.bean.ShippingNote;
import com.belsatra.huoladuosiji.ui.activity.BindCarActivity;
import com.belsatra.huoladuosiji.ui.activity.MainActivity;
import com.belsatra.huoladuosiji.ui.activity.NoticeActivity;
import com.belsatra.huoladuosiji.ui.activity.SettingActivity;
import com.belsatra.huoladuosiji.ui.adapter.XiaoXiAdapter;
import com.belsatra.huoladuosiji.ui.fragment.HuoYunZhongXinFragment;
import com.belsatra.huoladuosiji.ui.fragment.MyYunDanFragment;
import com.belsatra.huoladuosiji.ui.fragment.OwnFragment;
import com.belsatra.huoladuosiji.utils.CacheUtils;
import com.google.gson.JsonObject;
import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPopupMenu;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Main screen, location reports and the "me" tab (jobs M1–M8). */
public class MainTest extends AppTest {

    /** 张三: a single driver (type 0), approved, vehicle 豫A12345, 4 unread messages. */
    private static final String DRIVER = "13800000001";
    /** 王五: captain of 顺达车队 (type 1). */
    private static final String CAPTAIN = "13800000003";

    /**
     * M1: the cargo hall comes up first, and a profile flagged as incomplete prompts the driver to
     * bind a vehicle.
     */
    @Test
    public void mainScreenShowsTheHallFirstSwitchesTabsAndAsksToCompleteTheVehicle() {
        JsonObject user = login(DRIVER);
        // The flag is set after login but before the screen opens, so the profile the screen loads
        // already carries it.
        user.addProperty("isCompletion", 1);
        MainActivity a = open(MainActivity.class);
        HuoYunZhongXinFragment hall = fragment(a, HuoYunZhongXinFragment.class);
        assertTrue(hall.isVisible());
        assertEquals(View.VISIBLE, a.findViewById(R.id.im_yuandian).getVisibility());

        // The prompt's confirm button starts BindCarActivity for result with request code 6542,
        // passing the user id and a fromMain flag in "data".
        tapInDialog("前往");
        ShadowActivity.IntentForResult next = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(BindCarActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(6542, next.requestCode);
        Bundle data = next.intent.getBundleExtra("data");
        assertEquals("1001", data.getString("id"));
        assertTrue(data.getBoolean("fromMain"));

        // menu_two shows the waybill fragment and hides the hall, and its label turns #FF8B09. The
        // hall sits under menu_three, not a first tab.
        click(a, R.id.menu_two);
        assertTrue(fragment(a, MyYunDanFragment.class).isVisible());
        assertTrue(hall.isHidden());
        assertEquals(Color.parseColor("#FF8B09"), ((TextView) a.findViewById(R.id.menu_two_text)).getCurrentTextColor());
        click(a, R.id.menu_four);
        assertTrue(fragment(a, OwnFragment.class).isVisible());
        click(a, R.id.menu_three);
        assertTrue(hall.isVisible());
        assertTrue(fragment(a, OwnFragment.class).isHidden());
    }

    /**
     * M2: with permission and a trip holding a plate, a fix becomes a stored location record.
     */
    @Test
    public void aLocationFixIsReportedAndSentToTheFreightPlatform() {
        // Permission is granted and the trip saved before the screen opens, so the screen can
        // start reporting as soon as it is created.
        grantLocation();
        login(DRIVER);
        ShippingNote trip = new ShippingNote();
        trip.setVehicleLicenseNumber("豫A12345");
        trip.setShippingNoteInfo(new ShippingNoteInfo[]{new ShippingNoteInfo()});
        Hawk.put("ShippingNote", trip);
        open(MainActivity.class);
        fix(34.7466, 113.6253);
        // The point is found by its longitude as a string, so the check depends on the app sending
        // 113.6253 in exactly that form. Reporting also sets the trip's lastTime.
        JsonObject point = point("113.6253");
        assertEquals("豫A12345", Store.str(point, "vehicleLicenseNumber"));
        assertEquals("34.7466", Store.str(point, "latitude"));
        assertTrue(((ShippingNote) Hawk.get("ShippingNote")).getLastTime() > 0);
    }

    /**
     * M2: no point is stored without the location permission, or with an empty plate.
     */
    @Test
    public void noReportWithoutTheLocationPermissionOrWithoutAVehicle() {
        login(DRIVER);
        MainActivity a = open(MainActivity.class);
        // Without the permission the screen asks for it. Robolectric records the request as a
        // started activity whose extra names the permissions, fine location first.
        String[] asked = shadowOf(a).getNextStartedActivity().getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked[0]);
        fix(34.1, 113.1);
        assertNull(point("113.1"));

        grantLocation();
        // A second login refreshes the session. Emptying the plate on the live record before the
        // screen opens leaves the app nothing to report with.
        JsonObject user = login(DRIVER);
        user.addProperty("vehicleLicenseNumber", "");
        open(MainActivity.class);
        fix(34.2, 113.2);
        assertNull(point("113.2"));
    }

    /** M2: a destroyed main screen (e.g. on a configuration change) stops its location client and reports no more. */
    @Test
    public void aDestroyedMainScreenReportsNoMore() {
        grantLocation();
        login(DRIVER);
        // The controller is kept, unlike with open, so the lifecycle can be driven down to destroy
        // before the fix arrives.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        main.pause().stop().destroy();
        fix(34.3, 113.3);
        assertNull(point("113.3"));
    }

    /**
     * M3: the "me" tab shows the profile, the service line and the unread count, with rows that
     * depend on the user type.
     */
    @Test
    public void meTabShowsTheProfileAndTheRowsOfTheUserType() {
        login(DRIVER);
        View v = own(open(MainActivity.class)).getView();
        assertEquals("张三", text(v, R.id.tv_name));
        assertEquals("13800000001", text(v, R.id.tv_phone));
        assertEquals("服务热线:400-800-1234", text(v, R.id.tv_gsdh));
        assertEquals("4", text(v, R.id.tv_xiaoxi));
        assertEquals(View.VISIBLE, v.findViewById(R.id.im_grrz).getVisibility());
        assertEquals(View.GONE, v.findViewById(R.id.im_grsm).getVisibility());
        // A single driver sees the join label and no driver-management row. The captain's name
        // carries the fleet in brackets, and the captain gets the management and invitation rows
        // instead of join.
        assertEquals("加入车队", text(v, R.id.tv_chedui));
        assertEquals(View.GONE, v.findViewById(R.id.ll_sijiguanli).getVisibility());

        login(CAPTAIN);
        v = own(open(MainActivity.class)).getView();
        assertEquals("王五（顺达车队）", text(v, R.id.tv_name));
        assertEquals(View.GONE, v.findViewById(R.id.ll_jiaruchedui).getVisibility());
        assertEquals(View.VISIBLE, v.findViewById(R.id.ll_sijiguanli).getVisibility());
        assertEquals(View.VISIBLE, v.findViewById(R.id.ll_yaoqingsiji).getVisibility());
    }

    /**
     * M4: a new avatar is uploaded and stored, and a failed upload leaves the stored URL
     * unchanged.
     */
    @Test
    public void changeTheAvatarAndAFailedUpload() throws Exception {
        JsonObject user = login(DRIVER);
        MainActivity a = open(MainActivity.class);
        View v = own(a).getView();
        pickImage(a, v.findViewById(R.id.im_touxiang), "head1.jpg");
        // waitFor repeats settle until the record changes, because a single settle can return
        // before the upload and the profile update are done.
        waitFor(() -> !Store.str(user, "avatar").isEmpty());
        String url = Store.str(user, "avatar");
        assertTrue(url, url.contains("/jeecg-boot/sys/common/static/"));
        waitFor(() -> "头像修改成功".equals(toast()));

        // Stopping the server makes the second upload fail. String.valueOf guards against a null
        // toast while waiting.
        server.stop();
        pickImage(a, v.findViewById(R.id.im_touxiang), "head2.jpg");
        waitFor(() -> String.valueOf(toast()).startsWith("服务器异常"));
        assertEquals(url, Store.str(user, "avatar"));
    }

    /**
     * M5: a fleet member leaves the fleet, and the tab updates without reopening.
     */
    @Test
    public void leaveTheFleet() {
        JsonObject user = login(DRIVER);
        // Type 2 and a fleet name on the live record make the tab show the member state and the
        // leave label.
        user.addProperty("type", 2);
        user.addProperty("motorcadeName", "顺达车队");
        View v = own(open(MainActivity.class)).getView();
        assertEquals("张三（顺达车队）", text(v, R.id.tv_name));
        assertEquals("退出车队", text(v, R.id.tv_chedui));
        click(v, R.id.ll_jiaruchedui);
        tapInDialog("确定");
        assertEquals("退出成功", toast());
        // After the confirmation, type is back to 0, and the same view v shows the join label and
        // the bare name.
        assertEquals(0, user.get("type").getAsInt());
        assertEquals("加入车队", text(v, R.id.tv_chedui));
        assertEquals("张三", text(v, R.id.tv_name));
    }

    @Test
    public void settingsShowTheVersionAndTheCacheAndClearIt() {
        login(DRIVER);
        // A cached entry makes the shown cache size non-zero. Clearing it removes the entry, so
        // reading it back gives null.
        CacheUtils.putString("draft", "a cached text");
        SettingActivity a = open(SettingActivity.class);
        assertEquals("1.6.28", text(a, R.id.tv_version));
        assertNotEquals("0.00KB", text(a, R.id.cache_size));
        click(a, R.id.clear_ll);
        tapInDialog("清除");
        assertEquals("清除成功", toast());
        assertNull(CacheUtils.getString("draft"));
    }

    /**
     * M7: messages are filtered by type, load more, are marked read one at a time or all at once,
     * and are cleared.
     */
    @Test
    public void messagesByTypeOpenAllReadAndClear() {
        JsonObject user = login(DRIVER);
        // Ten read messages of type 4 are added for this driver. With the seeded ones, the first
        // page shows 10 and the load-more brings the list to 15.
        for (int i = 0; i < 10; i++) {
            JsonObject m = new JsonObject();
            m.addProperty("receiverId", Store.str(user, "driverId"));
            m.addProperty("messageType", 4);
            m.addProperty("title", "公告" + i);
            m.addProperty("isItRead", 1);
            m.addProperty("noticeCreateTime", "2024-05-0" + (i % 9 + 1) + " 08:00:00");
            server.store().insert("messages", m);
        }
        NoticeActivity a = open(NoticeActivity.class);
        RecyclerView list = a.findViewById(R.id.recycler_view);
        XiaoXiAdapter adapter = (XiaoXiAdapter) list.getAdapter();
        assertEquals(10, adapter.getItemCount());
        assertEquals("系统消息 1", text(a, R.id.tv_system));
        assertEquals("财务消息 1", text(a, R.id.tv_balance));
        assertEquals("运输消息 2", text(a, R.id.tv_transport));
        // frames() lets the list lay out before the scroll, otherwise scrollBy has no laid-out
        // rows to move and no load-more follows.
        frames();
        list.scrollBy(0, 100000);
        settle();
        assertEquals(15, adapter.getItemCount());

        // The transport filter shows 2 messages, the first unread. Opening it marks it read and
        // drops the transport badge from 2 to 1.
        click(a, R.id.rl_yunshu);
        assertEquals(2, adapter.getItemCount());
        assertEquals("新运单", adapter.getItem(0).title);
        frames();
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        settle();
        assertEquals(1, adapter.getItem(0).isItRead);
        assertEquals("运输消息 1", text(a, R.id.tv_transport));

        // "All read" also marks row 1 read. Clear empties the transport list, while the system
        // list still shows 10 rows afterwards.
        menu(a, R.id.all);
        assertEquals("全部已读", toast());
        assertEquals(1, adapter.getItem(1).isItRead);
        menu(a, R.id.clear);
        assertEquals("已清空", toast());
        assertEquals(0, adapter.getItemCount());
        click(a, R.id.rl_xitong);
        assertEquals(10, adapter.getItemCount());
    }

    /** M7: a failed load-more of messages asks for the same page when tried again. */
    @Test
    public void messagesLoadMoreAsksAgainForAFailedPage() {
        // Five extra messages give a second page to ask for. The failing route is set after the
        // screen opened, so only load-more fails, and both retries ask for page 2.
        JsonObject user = login(DRIVER);
        for (int i = 0; i < 5; i++) {
            JsonObject m = new JsonObject();
            m.addProperty("receiverId", Store.str(user, "driverId"));
            m.addProperty("messageType", 4);
            m.addProperty("title", "公告" + i);
            m.addProperty("noticeCreateTime", "2024-05-0" + (i + 1) + " 08:00:00");
            server.store().insert("messages", m);
        }
        NoticeActivity a = open(NoticeActivity.class);
        List<String> pages = failingPages("ntocc/tmsMessagePush/queryList");
        scrollToEnd(a.findViewById(R.id.recycler_view));
        scrollToEnd(a.findViewById(R.id.recycler_view));
        assertEquals(Arrays.asList("2", "2"), pages);
    }

    /**
     * M8: confirming the service call starts ACTION_DIAL with the hotline number shown on the "me"
     * tab.
     */
    @Test
    public void callCustomerService() {
        login(DRIVER);
        View v = own(open(MainActivity.class)).getView();
        click(v, R.id.ll_kefu);
        tapInDialog("确定");
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getData().toString());
    }

    // ---------------------------------------------------------------------------------------------

    private static <T extends Fragment> T fragment(MainActivity a, Class<T> type) {
        // Returns the first fragment of that class in the activity's fragment manager, or null if
        // none has been added yet.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    private OwnFragment own(MainActivity a) {
        // Taps the fourth tab first, so that the "me" fragment is added and its view exists before
        // it is read.
        click(a, R.id.menu_four);
        return fragment(a, OwnFragment.class);
    }

    private void menu(NoticeActivity a, int item) {
        // Opens the popup menu, then calls its item listener with the item found by id, instead of
        // tapping a menu row.
        click(a, R.id.im_more);
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        MenuItem menuItem = popup.getMenu().findItem(item);
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(menuItem);
        settle();
    }

    /** Lets the main looper draw frames (lays the list out). */
    private static void frames() {
        // Advances the main looper by 100 ms, enough for pending layout and drawing to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private JsonObject point(String longitude) {
        // Matches the longitude as a stored string, and returns the first match or null when no
        // fix was reported.
        List<JsonObject> found = server.store().where("locations", "longitude", longitude);
        return found.isEmpty() ? null : found.get(0);
    }
}
