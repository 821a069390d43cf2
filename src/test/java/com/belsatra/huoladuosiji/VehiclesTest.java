/*
 * Tests the vehicle and driver screens by logging in as one of three accounts, opening each screen
 * with its extras, and then checking both the views and the records left in the server store.
 * Photo picks are answered from the server's OCR records, which are keyed by file name, so the
 * chosen file decides what a form fills in or refuses. Some tests change store rows or server
 * routes before login so that the screens load the altered data. bindCar builds the extras
 * BindCarActivity reads to choose its mode.
 */
package com.belsatra.huoladuosiji;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belsatra.huoladuosiji.bean.CheLiangBean;
import com.belsatra.huoladuosiji.ui.activity.BindCarActivity;
import com.belsatra.huoladuosiji.ui.activity.CheLiangGuanLiActivity;
import com.belsatra.huoladuosiji.ui.activity.SiJiGuanLiActivity;
import com.belsatra.huoladuosiji.ui.activity.XinZengCheLiangActivity;
import com.belsatra.huoladuosiji.ui.activity.XinZengSijiActivity;
import com.belsatra.huoladuosiji.utils.UserUtil;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import stubserver.AccountApi;
import stubserver.ApiError;
import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Vehicles and drivers (F1–F9): vehicle list, binding, the vehicle and driver forms with OCR, the driver list. */
public class VehiclesTest extends AppTest {
    /**
     * The same message appears as a toast in the add forms and as the note text inside the bind
     * dialog.
     */
    private static final String OCR_FAILED = "证件识别失败，请重新上传并确保图片清晰";

    /** F1: the manage list shows the user's vehicles with audit and binding state; search by plate, clearing reloads. */
    @Test
    public void vehicleListWithSearch() {
        login("13800000001");
        // User 1001 has three vehicles: row 2 is the bound one and offers unbind, while row 0 is
        // unbound and offers bind.
        BindCarActivity a = open(BindCarActivity.class, bindCar("1001", true));
        assertEquals("车辆管理", text(a, R.id.tv_title));
        assertEquals(3, list(a, R.id.recycler_view).getAdapter().getItemCount());
        assertEquals("豫A12345", text(row(a, 2), R.id.tv_title));
        assertEquals("审核通过", text(row(a, 2), R.id.tv_type));
        assertEquals("已绑定", text(row(a, 2), R.id.tv_default));
        assertEquals("解绑", text(row(a, 2), R.id.tv_action1));
        assertEquals("绑定", text(row(a, 0), R.id.tv_action1));
        // A partial plate is enough to find the single rejected vehicle.
        type(a, R.id.et_sousuo, "54321");
        click(a, R.id.im_sousuo);
        assertEquals(1, list(a, R.id.recycler_view).getAdapter().getItemCount());
        assertEquals("审核不通过", text(row(a, 0), R.id.tv_type));
        // Emptying the search text reloads all three without the search button being pressed.
        type(a, R.id.et_sousuo, "");
        assertEquals(3, list(a, R.id.recycler_view).getAdapter().getItemCount());
    }

    /** F1: a failed load-more of vehicles asks for the same page when tried again. */
    @Test
    public void vehicleLoadMoreAsksAgainForAFailedPage() {
        login("13800000001");
        // Seven copies of 3003, each without its id and with plates 豫C20000 to 豫C20006, make the
        // list long enough for a second page.
        for (int i = 0; i < 7; i++) {
            JsonObject v = server.store().byId("vehicles", "3003").deepCopy();
            v.remove("id");
            v.addProperty("vehicleLicenseNumber", "豫C2000" + i);
            server.store().insert("vehicles", v);
        }
        BindCarActivity a = open(BindCarActivity.class, bindCar("1001", true));
        // pages collects the page parameter of each request to that query, and those requests
        // fail.
        List<String> pages = failingPages("ntocc/tmsVehicle/queryList");
        // Each scroll to the end retries load-more; both ask for page 2, so a failed page does not
        // advance the page counter.
        scrollToEnd(a.findViewById(R.id.recycler_view));
        scrollToEnd(a.findViewById(R.id.recycler_view));
        assertEquals(Arrays.asList("2", "2"), pages);
    }

    /** F2: unbinding the bound vehicle and binding a listed one change the profile plate and the server. */
    @Test
    public void bindAndUnbindListedVehicle() {
        login("13800000001");
        BindCarActivity a = open(BindCarActivity.class, bindCar("1001", true));
        // Row 2 is vehicle 3001: unbinding empties the plate in the cached profile and sets its
        // server bindingStatus to 0.
        click(row(a, 2), R.id.tv_action1);
        assertEquals("解绑成功", toast());
        assertEquals("", UserUtil.getInstance().getUserBean().getVehicleLicenseNumber());
        assertEquals("0", Store.str(server.store().byId("vehicles", "3001"), "bindingStatus"));
        // Binding row 0 writes 豫A11111 both to the cached profile and to user 1001's record, and
        // the row switches to bound.
        click(row(a, 0), R.id.tv_action1);
        assertEquals("绑定成功", toast());
        assertEquals("豫A11111", UserUtil.getInstance().getUserBean().getVehicleLicenseNumber());
        assertEquals("豫A11111", Store.str(server.store().byId("users", "1001"), "vehicleLicenseNumber"));
        assertEquals("已绑定", text(row(a, 0), R.id.tv_default));
    }

    /** F3: bind by licence photo; an unrecognised photo and a vehicle bound by another driver are refused. */
    @Test
    public void bindOtherVehicleByLicencePhoto() {
        login("13800000002");
        // With false, BindCarActivity opens in bind mode for user 1002; each new photo in the
        // dialog replaces the previous reading.
        BindCarActivity a = open(BindCarActivity.class, bindCar("1002", false));
        assertEquals("绑定车辆", text(a, R.id.tv_title));
        click(a, R.id.tv_bind_other);
        pickImage(a, inDialog(R.id.iv_upload), "other.jpg");
        assertEquals(OCR_FAILED, text(inDialog(R.id.tv_note), R.id.tv_note));
        // A licence for a vehicle that is already bound shows that status and disables confirm.
        pickImage(a, inDialog(R.id.iv_upload), "xingshizheng_bound.jpg");
        assertEquals("已绑定", text(inDialog(R.id.tv_status), R.id.tv_status));
        assertFalse(inDialog(R.id.tv_confirm).isEnabled());
        pickImage(a, inDialog(R.id.iv_upload), "xingshizheng_88888.jpg");
        assertEquals("豫A88888", text(inDialog(R.id.tv_car_num), R.id.tv_car_num));
        assertEquals("审核通过", text(inDialog(R.id.tv_status), R.id.tv_status));
        // Confirming the 豫A88888 reading binds vehicle 3004 to user 1002 and closes the screen.
        click(inDialog(R.id.tv_confirm));
        assertTrue(a.isFinishing());
        assertEquals("1002", Store.str(server.store().byId("vehicles", "3004"), "bindUserId"));
    }

    /** F4: a new vehicle from its licence photos (OCR), trailer, pickers and dates; over 4.5 t needs the permit. */
    @Test
    public void addVehicleWithOcrAndHeavyRule() {
        login("13800000002");
        XinZengCheLiangActivity a = open(XinZengCheLiangActivity.class);
        pickImage(a, R.id.iv_xingshizheng, "other.jpg");
        assertEquals(OCR_FAILED, toast());
        pickImage(a, R.id.iv_xingshizheng, "xingshizheng_front.jpg");
        assertEquals("豫A66666", text(a, R.id.et_chepaihao));
        assertEquals("2020-06-01", text(a, R.id.tv_create_date));
        assertEquals("重型半挂牵引车", text(a, R.id.tv_car_type));
        // The vehicle type read from the front photo brings up the trailer section.
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_guache).getVisibility());
        pickImage(a, R.id.iv_xingshizheng_fuye, "xingshizheng_back.jpg");
        assertEquals("柴油", text(a, R.id.tv_nengyuan_type));
        assertEquals("40", text(a, R.id.et_vehicle_weight));
        assertEquals("48.8", text(a, R.id.et_total_weight));
        // A total weight of 48.8 is over 4.5, so the permit marker shows and the permit becomes
        // required.
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_hongdian1).getVisibility());
        pickImage(a, R.id.iv_guache, "guache_front.jpg");
        pickImage(a, R.id.iv_guache_fuye, "guache_back.jpg");
        assertEquals("豫A6677挂", text(a, R.id.et_guachepaizhaohao));
        // pickDate months count from 0: (2026, 5, 30) is stored as 2026-06-30, and (2027, 0, 1)
        // below means the first of January.
        pickDate(a, R.id.tv_exp_date, 2026, 5, 30);
        // The colour picker is accepted with its preselected choice, which the store later shows
        // as 黄色.
        click(a, R.id.tv_chepai_color);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        type(a, R.id.et_suoyouren_phone, "13800000002");
        // Without the permit photo the save is refused; once the photo, number and date are added
        // it succeeds.
        click(a, R.id.tv_xinzeng);
        assertEquals("请上传道路运输许可证", toast());
        pickImage(a, R.id.iv_xukezheng, "xukezheng.jpg");
        type(a, R.id.et_xuekezhenghao, "豫交运管410100000001");
        pickDate(a, R.id.tv_xuekezhengriqi, 2027, 0, 1);
        click(a, R.id.tv_xinzeng);
        assertEquals("车辆新增成功", toast());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // bindFlag is true and user 1002's plate becomes the new vehicle's, while the stored
        // vehicle waits with auditStatus 0.
        assertTrue(shadowOf(a).getResultIntent().getBooleanExtra("bindFlag", false));
        JsonObject v = server.store().where("vehicles", "vehicleLicenseNumber", "豫A66666").get(0);
        assertEquals("0", Store.str(v, "auditStatus"));
        assertEquals("黄色", Store.str(v, "vehicleLicenseColor"));
        assertEquals("2026-06-30", Store.str(v, "drivingPermitExpDate"));
        assertEquals("豫A6677挂", Store.str(v, "trailerLicenseNumber"));
        assertEquals("豫A66666", Store.str(server.store().byId("users", "1002"), "vehicleLicenseNumber"));
    }

    /** F4: licence weights read as dashes stay blank, and a load weight of only "." is asked for again. */
    @Test
    public void vehicleWeightsThatAreNoNumbers() {
        // The OCR record for the back photo is altered before login, setting one weight word to
        // "--".
        JsonObject words = server.store().first("ocr", "file", "xingshizheng_back.jpg").getAsJsonObject("words_result");
        words.getAsJsonObject("准牵引总质量").addProperty("words", "--");
        login("13800000002");
        XinZengCheLiangActivity a = open(XinZengCheLiangActivity.class);
        pickImage(a, R.id.iv_xingshizheng, "xingshizheng_front.jpg");
        pickImage(a, R.id.iv_xingshizheng_fuye, "xingshizheng_back.jpg");
        assertEquals("柴油", text(a, R.id.tv_nengyuan_type));
        // Neither weight field is filled from the dashes.
        assertEquals("", text(a, R.id.et_vehicle_weight));
        assertEquals("", text(a, R.id.et_total_weight));
        pickDate(a, R.id.tv_exp_date, 2026, 5, 30);
        type(a, R.id.et_suoyouren_phone, "13800000002");
        // A lone "." counts as no load weight, so the save asks for one.
        type(a, R.id.et_vehicle_weight, ".");
        click(a, R.id.tv_xinzeng);
        assertEquals("请输入核定载质量", toast());
    }

    /** F4, F8: with the dictionaries failed, a read licence and the pickers leave both forms open. */
    @Test
    public void formsWithoutDictionaries() {
        // Both dictionary routes now fail with an ApiError.
        server.route("sys/dictItem/queryList", r -> {
            throw ApiError.fail("字典查询失败");
        });
        server.route("ntocc/tmsDriver/queryDictItem", r -> {
            throw ApiError.fail("字典查询失败");
        });
        login("13800000003");
        XinZengSijiActivity d = open(XinZengSijiActivity.class);
        pickImage(d, R.id.iv_jiashizheng, "jiashizheng_front.jpg");
        // The licence is still read, but without the dictionary the class field stays blank.
        assertEquals("", text(d, R.id.tv_car_type));
        XinZengCheLiangActivity v = open(XinZengCheLiangActivity.class);
        pickImage(v, R.id.iv_xingshizheng, "xingshizheng_front.jpg");
        assertEquals("豫A66666", text(v, R.id.et_chepaihao));
        assertEquals("", text(v, R.id.tv_car_type));
        // The vehicle-type picker still opens as a dialog despite the empty dictionary.
        click(v, R.id.tv_car_type);
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** F5: a listed vehicle opens in the editor: a rejected one shows the reason and is edited; an approved one is locked. */
    @Test
    public void viewAndEditVehicle() {
        login("13800000001");
        BindCarActivity list = open(BindCarActivity.class, bindCar("1001", true));
        // Row 1 is the rejected vehicle 3002, and its editor shows the stored rejection reason.
        click(row(list, 1));
        XinZengCheLiangActivity a = openStarted(list, XinZengCheLiangActivity.class);
        assertEquals("车辆信息", text(a, R.id.tv_title));
        assertEquals("驳回原因：行驶证照片不清晰", text(a, R.id.tv_refuse_log));
        type(a, R.id.et_suoyouren_phone, "13900000009");
        click(a, R.id.tv_xinzeng);
        assertEquals("修改成功", toast());
        assertTrue(a.isFinishing());
        // Only the phone was typed, yet the record keeps 国六 and goes back to auditStatus 0.
        JsonObject v = server.store().byId("vehicles", "3002");
        assertEquals("13900000009", Store.str(v, "vehicleOwnerPhone"));
        assertEquals("国六", Store.str(v, "vehicleStandard"));
        assertEquals("0", Store.str(v, "auditStatus"));
        // Row 2 is approved: the save button is gone and the plate field is disabled.
        click(row(list, 2));
        XinZengCheLiangActivity approved = openStarted(list, XinZengCheLiangActivity.class);
        assertEquals(View.GONE, approved.findViewById(R.id.tv_xinzeng).getVisibility());
        assertFalse(approved.findViewById(R.id.et_chepaihao).isEnabled());
    }

    /** F6: the older vehicle list (nothing starts it) pages, searches by plate and opens a row in the editor. */
    @Test
    public void oldVehicleListSearchesAndOpensEditor() {
        login("13800000001");
        CheLiangGuanLiActivity a = open(CheLiangGuanLiActivity.class);
        assertEquals(3, list(a, R.id.recycler_view).getAdapter().getItemCount());
        // A search with an empty field is refused with a toast instead of reloading.
        click(a, R.id.im_sousuo);
        assertEquals("查询条件不能为空", toast());
        type(a, R.id.et_sousuo, "54321");
        click(a, R.id.im_sousuo);
        assertEquals(1, list(a, R.id.recycler_view).getAdapter().getItemCount());
        assertEquals("审核不通过", text(row(a, 0), R.id.tv_type));
        click(row(a, 0));
        // The row passes its CheLiangBean as the serializable "CarInfo" inside the "data" bundle,
        // and the editor fills the plate from it.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertTrue(next.getBundleExtra("data").getSerializable("CarInfo") instanceof CheLiangBean);
        XinZengCheLiangActivity editor = open(XinZengCheLiangActivity.class, next);
        assertEquals("豫A54321", text(editor, R.id.et_chepaihao));
    }

    /** F6: scrolled to page 2, a return to the list reloads that page in place of its rows. */
    @Test
    public void oldVehicleListReloadsItsLastPageOnReturn() {
        login("13800000001");
        // Nine copies make 12 vehicles: 10 on page 1 and 2 on page 2.
        for (int i = 0; i < 9; i++) {
            JsonObject v = server.store().byId("vehicles", "3003").deepCopy();
            v.remove("id");
            v.addProperty("vehicleLicenseNumber", "豫C1000" + i);
            server.store().insert("vehicles", v);
        }
        // The activity is built through a controller so the test can pause and resume it later.
        ActivityController<CheLiangGuanLiActivity> c = Robolectric.buildActivity(CheLiangGuanLiActivity.class).setup();
        settle();
        RecyclerView rv = c.get().findViewById(R.id.recycler_view);
        assertEquals(10, rv.getAdapter().getItemCount());
        // A fixed 1080 by 300 frame is smaller than the rows, so scrolling by 100000 reaches the
        // end and loads page 2, taking the count from 10 to 12.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 300);
        rv.scrollBy(0, 100000);
        settle();
        assertEquals(12, rv.getAdapter().getItemCount());
        // After pause and resume the count stays 12: page 2 is loaded again in place of its own 2
        // rows, instead of being appended (14) or the list resetting to 10.
        c.pause().resume();
        settle();
        assertEquals(12, rv.getAdapter().getItemCount());
    }

    /** F7: the captain's driver list with search; bind needs a selected driver without a vehicle; unbind. */
    @Test
    public void driverListBindAndUnbind() {
        login("13800000003");
        // Captain 13800000003 has two drivers: row 0 with a vehicle and row 1 without.
        SiJiGuanLiActivity a = open(SiJiGuanLiActivity.class);
        assertEquals("新增司机", text(a, R.id.tv_action));
        assertEquals(2, list(a, R.id.recycler_view).getAdapter().getItemCount());
        assertEquals("豫B23456  重型厢式货车", text(row(a, 0), R.id.tv_content));
        assertEquals("请绑定车辆", text(row(a, 1), R.id.tv_content));
        // Bind is refused while no driver is selected, and search is refused while the field is
        // empty.
        click(a, R.id.tv_bind);
        assertEquals("请选择要绑定的司机", toast());
        click(a, R.id.im_sousuo);
        assertEquals("请输入要搜索的内容", toast());
        type(a, R.id.et_sousuo, "孙七");
        click(a, R.id.im_sousuo);
        assertEquals(1, list(a, R.id.recycler_view).getAdapter().getItemCount());
        // The selected driver has no vehicle, so bind opens BindCarActivity with that driver's id,
        // 1102, in the "data" bundle.
        click(row(a, 0), R.id.iv_select);
        click(a, R.id.tv_bind);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(BindCarActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1102", next.getBundleExtra("data").getString("id"));
        type(a, R.id.et_sousuo, "李四");
        click(a, R.id.im_sousuo);
        // This driver already has a vehicle, so bind is refused; unbind then acts on the same
        // selection, clearing user 1101's plate and marking vehicle 3005 unbound.
        click(row(a, 0), R.id.iv_select);
        click(a, R.id.tv_bind);
        assertEquals("该司机已绑定车辆，请解绑后重新绑定车辆。", toast());
        click(a, R.id.tv_unbind);
        assertEquals("解绑成功", toast());
        assertEquals("", Store.str(server.store().byId("users", "1101"), "vehicleLicenseNumber"));
        assertEquals("0", Store.str(server.store().byId("vehicles", "3005"), "bindingStatus"));
    }

    /** F8: the captain adds a driver from ID card and licence photos (OCR); missing input and failed OCR are refused. */
    @Test
    public void addDriverWithOcr() {
        login("13800000003");
        XinZengSijiActivity a = open(XinZengSijiActivity.class);
        assertEquals("新增司机", text(a, R.id.tv_title));
        // Input is checked in order, account first and then the ID card front, so each toast names
        // the first item still missing.
        click(a, R.id.tv_confirm);
        assertEquals("请输入登录账号", toast());
        type(a, R.id.et_phone_num, "13800000099");
        type(a, R.id.et_password, "Driver123");
        click(a, R.id.tv_confirm);
        assertEquals("请上传身份证人像面", toast());
        pickImage(a, R.id.iv_cardoff, "other.jpg");
        assertEquals(OCR_FAILED, toast());
        pickImage(a, R.id.iv_cardoff, "idcard_front.jpg");
        pickImage(a, R.id.iv_cardon, "idcard_back.jpg");
        pickImage(a, R.id.iv_jiashizheng, "jiashizheng_front.jpg");
        assertEquals("A2", text(a, R.id.tv_car_type));
        pickImage(a, R.id.iv_jiashizheng_fuye, "jiashizheng_back.jpg");
        click(a, R.id.tv_confirm);
        assertEquals("新增司机成功，请等待审核", toast());
        assertTrue(a.isFinishing());
        // The new record holds the values read from the photos, namely name, ID validity, licence
        // expiry and file number, plus the captain's fleet name.
        JsonObject d = AccountApi.byPhone(server.store(), "13800000099");
        assertEquals("赵六", Store.str(d, "driverName"));
        assertEquals("2020.01.01-2040.01.01", Store.str(d, "idCardIndate"));
        assertEquals("2027-01-01", Store.str(d, "driverLicenseExpDate"));
        assertEquals("410100123456", Store.str(d, "fileNumber"));
        assertEquals("顺达车队", Store.str(d, "motorcadeName"));
    }

    /** F9: a listed driver opens in the form: a rejected one is edited and waits for audit; an approved one is locked. */
    @Test
    public void viewAndEditDriver() {
        login("13800000003");
        SiJiGuanLiActivity list = open(SiJiGuanLiActivity.class);
        // Row 0 is user 1101: the form hides the password row and shows the stored class A2.
        click(row(list, 0));
        XinZengSijiActivity a = openStarted(list, XinZengSijiActivity.class);
        assertEquals("司机信息", text(a, R.id.tv_title));
        assertEquals(View.GONE, a.findViewById(R.id.ll_password).getVisibility());
        assertEquals("A2", text(a, R.id.tv_car_type));
        type(a, R.id.et_zige_lisence, "410100Z123");
        click(a, R.id.tv_confirm);
        assertEquals("修改成功，请等待审核", toast());
        // Saving stores the typed certificate number and sets auditStatus to 1.
        JsonObject d = server.store().byId("users", "1101");
        assertEquals("410100Z123", Store.str(d, "workCertificateNumber"));
        assertEquals("1", Store.str(d, "auditStatus"));
        // Row 1 is approved, so its form has no confirm button.
        click(row(list, 1));
        XinZengSijiActivity approved = openStarted(list, XinZengSijiActivity.class);
        assertEquals(View.GONE, approved.findViewById(R.id.tv_confirm).getVisibility());
    }

    // ---- helpers ---------------------------------------------------------------------------------

    private static Bundle bindCar(String driverId, boolean manage) {
        // "id" carries the driver whose vehicles are listed; isGuanLiCar true gives the manage
        // mode titled 车辆管理, and false gives the bind mode titled 绑定车辆.
        Bundle b = new Bundle();
        b.putString("id", driverId);
        b.putBoolean("isGuanLiCar", manage);
        return b;
    }
}
