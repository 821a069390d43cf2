/*
 * Drives the app's fleet, vehicle-group, certification, profile-completion and e-contract screens
 * end to end under Robolectric and checks both the screen and the server's store. Each test logs a
 * seeded user in by phone, opens a screen, taps rows and buttons through AppTest's helpers, and
 * then checks toasts, row texts and the records that the app's requests changed. The private
 * helpers work on the newest dialog still showing: they fill its first input field and tap a
 * button found by its label. Some tests log in a second user midway, which replaces the stored
 * session before the next screen opens.
 */
package com.belsatra.huoladuosiji;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.belsatra.huoladuosiji.ui.activity.BuQuanXinXiActivity;
import com.belsatra.huoladuosiji.ui.activity.CarGroupActivity;
import com.belsatra.huoladuosiji.ui.activity.CitySelectActivity;
import com.belsatra.huoladuosiji.ui.activity.DangAnActivity;
import com.belsatra.huoladuosiji.ui.activity.JiaRuCheDuiActivity;
import com.belsatra.huoladuosiji.ui.activity.LssJiaRuCheDuiActivity;
import com.belsatra.huoladuosiji.ui.activity.MainActivity;
import com.belsatra.huoladuosiji.ui.activity.PDFActivity;
import com.belsatra.huoladuosiji.ui.activity.RenZhengActivity;
import com.belsatra.huoladuosiji.ui.activity.YaoQingSiJiActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import stubserver.ApiError;

import stubserver.ApiError;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs F10–F16 (fleets, vehicle groups, certification, profile completion, e-contracts) against the stand-in. */
public class FleetsTest extends AppTest {
    /**
     * Phones of seeded users that login looks up. Later checks read their records as ids 1001
     * (DRIVER), 1002 (NEW_USER) and 1101 (MEMBER).
     */
    private static final String DRIVER = "13800000001";
    private static final String NEW_USER = "13800000002";
    private static final String CAPTAIN = "13800000003";
    private static final String MEMBER = "13800000011";

    // ---- helpers -------------------------------------------------------------------------------

    private static int rows(Activity a) {
        // Counts the adapter's items, so it includes rows that are not bound on screen. The list
        // call also lays the view out 1080 by 6000, which row() relies on.
        return list(a, R.id.recycler_view).getAdapter().getItemCount();
    }

    private JsonObject user(String id) {
        // Reads the record straight from the server's store, so a test sees what the app's
        // requests changed on the server, not only what the screen shows.
        return server.store().byId("users", id);
    }

    private JsonObject invite(String id) {
        // Reads from the store's motorcadeInvites table, which holds both the applications and the
        // invitations these screens list.
        return server.store().byId("motorcadeInvites", id);
    }

    /** The newest popup still showing. */
    private static View popup() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Walks newest first and skips dialogs that are no longer showing. The shown-dialog list
        // can still hold popups that have been dismissed.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing()) return dialogs.get(i).getWindow().getDecorView();
        }
        throw new AssertionError("no popup");
    }

    /** The first input field under v, or null. */
    private static EditText input(View v) {
        // Searches depth first in child order, so the first EditText in layout order wins. A popup
        // with several fields only ever gets its first.
        if (v instanceof EditText) return (EditText) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            EditText found = input(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** Types into the newest popup's input (when text is not null) and taps its button of that label. */
    private void inPopup(String text, String button) {
        View p = popup();
        // A null text leaves the popup untouched, as for a delete confirmation that has no field.
        // A non-null text on such a popup would throw, because input returns null.
        if (text != null) input(p).setText(text);
        // withText matches the label exactly. If no view shows it, this throws a
        // NullPointerException rather than an assertion message.
        withText(p, button).performClick();
        settle();
    }

    /** Whether the screen started an activity of that type. */
    private static boolean started(Activity a, Class<?> type) {
        // Each getNextStartedActivity call removes the intent it returns, so the loop consumes the
        // queue. After a true result only later starts remain, and after false the queue is empty.
        for (Intent i = shadowOf(a).getNextStartedActivity(); i != null; i = shadowOf(a).getNextStartedActivity()) {
            // Implicit intents, such as a dial or a content picker, have no component and are
            // skipped.
            if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) return true;
        }
        return false;
    }

    // ---- F10, F11, F12 -------------------------------------------------------------------------

    /** F10: the captain rejects and agrees to applications, sees his invitations, finds a driver and invites him. */
    @Test
    public void captainHandlesApplicationsAndInvitesDrivers() {
        login(CAPTAIN);
        YaoQingSiJiActivity a = open(YaoQingSiJiActivity.class);
        // The captain starts with two pending applications. Row 1's driver has no plate, so its
        // utype shows the no-plate text.
        assertEquals(2, rows(a));
        assertEquals("周八", text(row(a, 1), R.id.uname));
        assertEquals("暂无车牌", text(row(a, 1), R.id.utype));
        // Rejecting row 0 stores manageState 2 on invite mi4. Agreeing to row 1 turns user 1201
        // into a member: type 2 with the captain's fleet name.
        click(row(a, 0), R.id.tv_jujue);
        assertEquals("已拒绝", toast());
        assertEquals(2, invite("mi4").get("manageState").getAsInt());
        click(row(a, 1), R.id.tv_tongyi);
        assertEquals("已同意", toast());
        assertEquals("已同意", text(row(a, 1), R.id.tv_yijujue));
        assertEquals(2, user("1201").get("type").getAsInt());
        assertEquals("顺达车队", user("1201").get("motorcadeName").getAsString());

        // The invitation-record tab reuses the same list, now with three rows. Each row's status
        // text follows its record's state.
        click(a, R.id.tv_yaoqingjilu);
        assertEquals(3, rows(a));
        assertEquals("未处理", text(row(a, 0), R.id.tv_yijujue));
        assertEquals("已拒绝", text(row(a, 2), R.id.tv_yijujue));

        // The invite tab shows the search bar. A name search finds the seeded driver, with the
        // phone masked to its first three and last four digits.
        click(a, R.id.tv_yaoqingsiji);
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_sousuo).getVisibility());
        type(a, R.id.et_sousuo, "张三");
        click(a, R.id.im_sousuo);
        assertEquals(1, rows(a));
        assertEquals("138****0001", text(row(a, 0), R.id.uphone));
        // For this driver the invite button only answers with a toast.
        click(row(a, 0), R.id.tv_jujue);
        assertEquals("已邀请该司机，请等待司机同意", toast());

        // A full phone search finds the other driver, whose button offers an invitation. The final
        // count takes every invite row with driverId 2002, whatever its state.
        type(a, R.id.et_sousuo, "13800000002");
        click(a, R.id.im_sousuo);
        assertEquals("邀请司机", text(row(a, 0), R.id.tv_jujue));
        click(row(a, 0), R.id.tv_jujue);
        assertEquals("邀请成功，请等待司机同意", toast());
        assertEquals(3, server.store().where("motorcadeInvites", "driverId", "2002").size());
    }

    /** F10, F16: a failed load-more of applications or of contracts asks for the same page when tried again. */
    @Test
    public void failedLoadMoreAsksAgainForTheSamePage() {
        login(CAPTAIN);
        // Eight copies of mi4 without its id join the two seeded applications. That makes the list
        // longer than one page, so scrolling to the end asks for page 2.
        for (int i = 0; i < 8; i++) {
            JsonObject apply = invite("mi4").deepCopy();
            apply.remove("id");
            server.store().insert("motorcadeInvites", apply);
        }
        YaoQingSiJiActivity a = open(YaoQingSiJiActivity.class);
        // The failing route is set only after the screen opened, so page 1 loads normally and only
        // the load-more requests fail.
        List<String> pages = failingPages("ntocc/tmsMotorcadeInviteApply/queryMotorcadeDriverList");
        // Two scrolls give two failed requests, and both ask for page 2: a failed load must not
        // move the page counter on.
        scrollToEnd(a.findViewById(R.id.recycler_view));
        scrollToEnd(a.findViewById(R.id.recycler_view));
        assertEquals(Arrays.asList("2", "2"), pages);

        // Switches the session to the driver in the same test and repeats the check on the
        // contracts list, padded with eight copies of agreement ht1.
        login(DRIVER);
        for (int i = 0; i < 8; i++) {
            JsonObject contract = server.store().byId("agreements", "ht1").deepCopy();
            contract.remove("id");
            server.store().insert("agreements", contract);
        }
        DangAnActivity d = open(DangAnActivity.class);
        pages = failingPages("ntocc/tmsElectronicAgreement/queryList");
        scrollToEnd(d.findViewById(R.id.recycler_view));
        scrollToEnd(d.findViewById(R.id.recycler_view));
        assertEquals(Arrays.asList("2", "2"), pages);
    }

    /** F11: the driver applies to a fleet he finds, rejects one invitation and agrees to another, which closes the screen. */
    @Test
    public void driverAppliesRejectsAndJoinsFleet() {
        login(DRIVER);
        JiaRuCheDuiActivity a = open(JiaRuCheDuiActivity.class);
        // The driver sees two fleet invitations, with the captain's phone masked in each row.
        assertEquals(2, rows(a));
        assertEquals("顺达车队", text(row(a, 0), R.id.tv_cheduiming));
        assertEquals("138****0003", text(row(a, 0), R.id.tv_phone));

        // On the join tab a search for part of the fleet name finds one fleet. The first tap
        // applies, and a second tap on the same row gets a different toast.
        click(a, R.id.tv_jiaruchedui);
        type(a, R.id.et_sousuo, "顺达");
        click(a, R.id.im_sousuo);
        assertEquals(1, rows(a));
        assertEquals("申请加入", text(row(a, 0), R.id.tv_jujue));
        click(row(a, 0), R.id.tv_jujue);
        assertEquals("申请成功，请等待车队长同意", toast());
        click(row(a, 0), R.id.tv_jujue);
        assertEquals("您已提交申请，请等待车队长处理", toast());
        // The application-record tab then lists that application as untreated.
        click(a, R.id.tv_shenqingjilu);
        assertEquals("未处理", text(row(a, 0), R.id.tv_yijujue));

        // On the invitation tab, row 1 is rejected and its status text changes in place. Agreeing
        // to row 0 finishes the screen with RESULT_OK and makes user 1001 a type 2 member of that
        // fleet.
        click(a, R.id.tv_yaoqingjilu);
        click(row(a, 1), R.id.tv_jujue);
        assertEquals("已拒绝", toast());
        assertEquals("已拒绝", text(row(a, 1), R.id.tv_yijujue));
        click(row(a, 0), R.id.tv_tongyi);
        assertEquals("已同意，成功加入车队", toast());
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals(2, user("1001").get("type").getAsInt());
        assertEquals("顺达车队", user("1001").get("motorcadeName").getAsString());
    }

    /** F12: the older screen agrees to an invitation, lists the joined fleet (and leaves it), and asks for a new fleet. */
    @Test
    public void oldJoinFleetScreen() {
        login(DRIVER);
        LssJiaRuCheDuiActivity a = open(LssJiaRuCheDuiActivity.class);
        // This screen opens on its invitation tab, whose button is visible, and lists the two
        // invitations.
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_tongyijiaru).getVisibility());
        assertEquals(2, rows(a));
        click(row(a, 0), R.id.tv_tongyi);
        assertEquals("已同意，成功加入车队", toast());
        assertEquals(2, user("1001").get("type").getAsInt());

        // The joined tab lists the fleet just joined. Leaving it sets the user's type back to 0.
        click(a, R.id.tv_yijiaru);
        assertEquals(1, rows(a));
        assertEquals("顺达车队", text(row(a, 0), R.id.tv_cheduiming));
        click(row(a, 0), R.id.tv_jujue);
        assertEquals("退出成功", toast());
        assertEquals(0, user("1001").get("type").getAsInt());

        // Going back to the first tab exposes the request button. Its popup takes the new fleet's
        // name, which the first motorcadeRequests record then holds.
        click(a, R.id.tv_tongyijiaru);
        click(a, R.id.tv_shenqingchedui);
        inPopup("张三车队", "确定");
        assertEquals("申请已提交，请等待平台审核", toast());
        assertEquals("张三车队", server.store().table("motorcadeRequests").get(0).get("motorcadeName").getAsString());
    }

    /** F12: a refused joined-fleet list shows the server's message. */
    @Test
    public void oldJoinFleetScreenShowsRefusedJoinedFleet() {
        login(DRIVER);
        // The route is set before the screen opens, so the joined-fleet query fails. The toast
        // shows exactly the message the route threw.
        server.route("ntocc/tmsDriver/queryMotorcadeByDriverId", r -> {
            throw ApiError.fail("车队查询失败");
        });
        LssJiaRuCheDuiActivity a = open(LssJiaRuCheDuiActivity.class);
        click(a, R.id.tv_yijiaru);
        assertEquals("车队查询失败", toast());
    }

    // ---- F13 -----------------------------------------------------------------------------------

    /** F13: vehicle groups are listed, added (a blank name is refused), renamed, deleted and picked. */
    @Test
    public void vehicleGroups() {
        login(CAPTAIN);
        CarGroupActivity a = open(CarGroupActivity.class);
        // This screen's list id is recyclerView rather than recycler_view, so rows() and row() do
        // not apply and the list is read directly.
        assertEquals(2, list(a, R.id.recyclerView).getAdapter().getItemCount());

        click(a, R.id.tv_xinzeng);
        // An empty name is refused with a toast. The next inPopup finds the newest popup still
        // showing and adds the group under the new name.
        inPopup("", "确定");
        assertEquals("分组名称不能为空", toast());
        inPopup("城配组", "确定");
        assertEquals("成功", toast());
        RecyclerView groups = list(a, R.id.recyclerView);
        assertEquals(3, groups.getAdapter().getItemCount());

        // Row 0's edit popup comes pre-filled with group vg1's name, and the rename is checked on
        // vg1 in the store.
        click(groups.findViewHolderForAdapterPosition(0).itemView, R.id.iv_edit);
        assertEquals("长途组", input(popup()).getText().toString());
        inPopup("干线组", "确定");
        assertEquals("修改成功", toast());
        assertEquals("干线组", server.store().byId("vehicleGroups", "vg1").get("name").getAsString());

        // The list is laid out again before each row lookup, because the adapter's contents
        // changed. Row 1 is deleted after a confirmation popup with no field.
        click(list(a, R.id.recyclerView).findViewHolderForAdapterPosition(1).itemView, R.id.iv_delete);
        inPopup(null, "确定");
        assertEquals("删除成功", toast());
        groups = list(a, R.id.recyclerView);
        assertEquals(2, groups.getAdapter().getItemCount());

        // Traced: after the add the rows are [vg1, a second group, the new group]. Deleting row 1
        // leaves [vg1, new group], so picking row 1 returns the new group's name in the "data"
        // bundle.
        groups.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        Bundle picked = shadowOf(a).getResultIntent().getBundleExtra("data");
        assertEquals("城配组", picked.getString("vehicleGroupName"));
    }

    // ---- F14, F15 ------------------------------------------------------------------------------

    /** F14: a rejected driver sees why, is refused without the work certificate and an unreadable licence, then resubmits. */
    @Test
    public void certificationShowsStatusAndResubmits() {
        login(MEMBER);
        // MEMBER is a rejected user, so the screen shows the rejected status and the reason stored
        // with it. The fleet-name row stays hidden.
        RenZhengActivity a = open(RenZhengActivity.class);
        assertEquals("未通过审核", text(a, R.id.tv_auth_status));
        assertEquals("驳回原因：驾驶证照片不清晰", text(a, R.id.tv_auth_log));
        assertEquals(View.GONE, a.findViewById(R.id.ll_chedui_name).getVisibility());
        assertEquals("从业资格证信息（必填）", text(a, R.id.tv_zige_title));
        // Submitting before a work certificate image is chosen is refused with a toast.
        click(a, R.id.tv_next);
        assertEquals("请上传从业资格证", toast());

        // pickImage writes the same 64 by 64 bitmap whatever the name. Only the file name differs,
        // so the server's recognition result for blurry.jpg turns on the name.
        pickImage(a, R.id.iv_jiashizheng_fuye, "blurry.jpg");
        assertEquals("证件识别失败，请重新上传并确保图片清晰", toast());

        pickImage(a, R.id.iv_zigezheng, "zigezheng.jpg");
        type(a, R.id.et_congyezigezhenghao, "4101012345");
        // The DatePickerDialog month is zero-based: 0 is January, shown as 2030-01-31.
        pickDate(a, R.id.tv_zige_lisence_date, 2030, 0, 31);
        assertEquals("2030-01-31", text(a, R.id.tv_zige_lisence_date));
        // A successful resubmission sets auditStatus to 1, stores the typed certificate number and
        // keeps the uploaded image as an http URL.
        click(a, R.id.tv_next);
        assertEquals("修改成功，请等待审核", toast());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        JsonObject u = user("1101");
        assertEquals(1, u.get("auditStatus").getAsInt());
        assertEquals("4101012345", u.get("workCertificateNumber").getAsString());
        assertTrue(u.get("workCertificateImgUrl").getAsString().startsWith("http"));
    }

    /** F15: a new user completes the profile as an enterprise fleet, refused while the ID card is unread and the area unset. */
    @Test
    public void profileCompletionAsFleetOpensMainScreen() {
        login(NEW_USER);
        BuQuanXinXiActivity a = open(BuQuanXinXiActivity.class);
        // The phone field comes pre-filled from the session. Choosing the enterprise option
        // reveals the company fields.
        assertEquals(NEW_USER, text(a, R.id.et_person_phone));
        click(a, R.id.ll_qiye);
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_qiye_info).getVisibility());

        // A blurry front side fails to read, and the back side alone leaves the name unread, so
        // submitting is refused.
        pickImage(a, R.id.iv_cardoff, "blurry.jpg");
        assertEquals("证件识别失败，请重新上传并确保图片清晰", toast());
        pickImage(a, R.id.iv_cardon, "idcard_back.jpg");
        click(a, R.id.tv_next);
        assertEquals("姓名信息缺失，请重新上传身份证（人像面）", toast());

        // Once the front side reads, driverName and idCardIndate come from the server's
        // recognition, not from typing. The name typed here is the fleet name.
        pickImage(a, R.id.iv_cardoff, "idcard_front.jpg");
        type(a, R.id.et_name, "新星车队");
        pickImage(a, R.id.iv_yingyezhizhao, "zhizhao.jpg");
        click(a, R.id.tv_next);
        // With every image set, the missing area is still refused.
        assertEquals("请选择所在地区", toast());

        click(a, R.id.tv_qiye_area);
        // The area field starts the city picker for a result. The returned code ends up in areaId
        // and the name in the field.
        ShadowActivity.IntentForResult area = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(CitySelectActivity.class.getName(), area.intent.getComponent().getClassName());
        shadowOf(a).receiveResult(area.intent, Activity.RESULT_OK,
                new Intent().putExtra("addressCode", "410105").putExtra("addressName", "河南省郑州市金水区"));
        assertEquals("河南省郑州市金水区", text(a, R.id.tv_qiye_area));
        click(a, R.id.tv_next);
        assertEquals("提交成功，请等待审核", toast());
        // A successful submission starts MainActivity and stores the user as type 1 with
        // auditStatus 1.
        assertTrue(started(a, MainActivity.class));
        JsonObject u = user("1002");
        assertEquals(1, u.get("type").getAsInt());
        assertEquals(1, u.get("auditStatus").getAsInt());
        assertEquals("新星车队", u.get("motorcadeName").getAsString());
        assertEquals("赵六", u.get("driverName").getAsString());
        assertEquals("410105", u.get("areaId").getAsString());
        assertEquals("2020.01.01-2040.01.01", u.get("idCardIndate").getAsString());
    }

    /** F14, F15: with the car-type dictionary failed, a read licence and the car-type picker keep both screens open. */
    @Test
    public void certificationAndProfileWithoutCarTypes() {
        // The dictionary route fails before either screen opens, so both start without car types.
        server.route("sys/dictItem/queryList", r -> {
            throw ApiError.fail("字典查询失败");
        });
        login(MEMBER);
        RenZhengActivity a = open(RenZhengActivity.class);
        pickImage(a, R.id.iv_jiashizheng, "jiashizheng_front.jpg");
        // Reading a licence then leaves the car type blank and does not close the screen.
        assertEquals("", text(a, R.id.tv_car_type));
        assertFalse(a.isFinishing());

        login(NEW_USER);
        BuQuanXinXiActivity b = open(BuQuanXinXiActivity.class);
        pickImage(b, R.id.iv_jiashizheng, "jiashizheng_front.jpg");
        assertEquals("", text(b, R.id.tv_car_type));
        // Even without dictionary data, tapping the car-type field still shows an AlertDialog
        // picker.
        click(b, R.id.tv_car_type);
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker instanceof AlertDialog && picker.isShowing());
    }

    // ---- F16 -----------------------------------------------------------------------------------

    /** F16: the e-contracts list, search (a blank one is refused), reset, and the agreement opening in PDFActivity. */
    @Test
    public void contractsSearchResetAndOpen() {
        login(DRIVER);
        DangAnActivity a = open(DangAnActivity.class);
        assertEquals("运输电子合同", text(a, R.id.tv_title));
        assertEquals(2, rows(a));
        // Row texts combine a fixed prefix with the contract number. The date shows only the day
        // part.
        assertEquals("合同编号 ：HT20240514006", text(row(a, 0), R.id.tv_danganbianhao));
        assertEquals("2024-05-14", text(row(a, 0), R.id.tv_shijian));

        // A blank search is refused. A search by waybill number narrows the list to the one linked
        // contract.
        click(a, R.id.im_sousuo);
        assertEquals("查询条件不能为空", toast());
        type(a, R.id.et_sousuo, "YD20240513007");
        click(a, R.id.im_sousuo);
        assertEquals(1, rows(a));
        assertEquals("关联运单 YD20240513007", text(row(a, 0), R.id.tv_guanlianyundan));
        // The title-bar action resets the list to both contracts and empties the search field.
        click(a, R.id.tv_action);
        assertEquals(2, rows(a));
        assertEquals("", text(a, R.id.et_sousuo));

        // Row 1's agreement opens PDFActivity. The started intent is read from the application's
        // queue, and its "data" bundle carries the title and a URL ending in the agreement's PDF
        // path.
        click(row(a, 1), R.id.tv_chakanxieyi);
        Intent pdf = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PDFActivity.class.getName(), pdf.getComponent().getClassName());
        Bundle data = pdf.getBundleExtra("data");
        assertEquals("运输协议", data.getString("title"));
        assertTrue(data.getString("jsonStr").endsWith("/jeecg-boot/pdf/HT20240513007.pdf"));
    }
}
