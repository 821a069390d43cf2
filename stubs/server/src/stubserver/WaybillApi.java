// Part of the stand-in server (stubs/server) that replaces the app's backend, OCR and weighbridge.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * My waybills (transport notes). Waybills live in table OrderApi.WAYBILLS ("waybills", rows inserted by
 * receiveOrder): the list fields of YunDanBean and the detail fields of OrderBean, plus "receiveDriverId"
 * (driverId of the user who took the order) and "orderId".
 * State flow: 2/0 待装车 --loadOrder--> 2/1/0 运输中 --unloadOrder--> 2/1/1 已运达 --> 9 --> 3 (urge) --> 4
 * (assessment); cancelOrder 2/0 --> 6. Steps out of that order are refused.
 * Other tables: "assessments" (tmsAssessment rows), "commentTags" {group, name, label} (the tag dictionary),
 * "driverSdkRecords", "locations" {vehicleLicenseNumber, longitude, latitude, createTime} (the main screen's
 * location reports, which the track playback reads). A captain's last clearing mode stays on his "users" row.
 * Agreement and insurance PDFs are served at /jeecg-boot/pdf/&lt;name&gt;.pdf; a row may hold that path
 * relative ("/jeecg-boot/pdf/..."), the detail answers it absolute on this server.
 */
public class WaybillApi {
    static final String PDF = "/jeecg-boot/pdf/";
    static final String LOCATIONS = "locations";
    private static final String NOTE = "ntocc/tmsTransportNote/";
    /** The groups of the assessment tag dictionary. */
    private static final String[] TAG_GROUPS = {"cargoDiscription", "serviceAttitude", "performance", "others"};

    static void register(StubServer s) {
        s.route(NOTE + "queryList_new", WaybillApi::list);
        s.route(NOTE + "queryTransportNoteDetailMapById", WaybillApi::detail);
        s.route(NOTE + "cancelOrder", WaybillApi::cancel);
        s.route(NOTE + "countRunOrder", r -> running(r.store(), r.need("driverId")));
        s.route(NOTE + "loadOrder", WaybillApi::load);
        s.route(NOTE + "unloadOrder", WaybillApi::unload);
        s.route(NOTE + "editLoadImg", WaybillApi::editImages);
        s.route(NOTE + "uploadReceipt", WaybillApi::uploadReceipt);
        s.route(NOTE + "urge", WaybillApi::urge);
        s.route(NOTE + "distributeLeaflets", WaybillApi::distribute);
        s.route("ntocc/tmsDriver/getLastClearInfo", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("lastClearingType", Store.num(r.user(), "lastClearingType"));
            o.addProperty("lastClearingValue", r.user().has("lastClearingValue") ? r.user().get("lastClearingValue").getAsDouble() : 0);
            return o;
        });
        s.route("sys/dictItem/queryCommentItem", r -> {
            JsonObject o = new JsonObject();
            for (String g : TAG_GROUPS) o.add(g, Store.array(r.store().where("commentTags", "group", g)));
            return o;
        });
        s.route("ntocc/tmsAssessment/add", WaybillApi::addAssessment);
        s.route("ntocc/tmsAssessment/queryEvaluate",
                r -> Store.array(r.store().where("assessments", "waybillNumber", r.need("waybillNumber"))));
        s.route("ntocc/tmsVehicleLocation/add_app_location", WaybillApi::addLocation);
        s.route("ntocc/tmsVehicleLocation/qurtyByTime_new", WaybillApi::track);
        s.route("ntocc/appCurrency/createDriverSdkRecord", WaybillApi::sdkRecord);
        s.raw(PDF + "*", r -> pdf(FileApi.nameOf(r.path())));
    }

    // ---- helpers -------------------------------------------------------------------------------

    private static String me(Req r) {
        return Store.str(r.user(), "driverId");
    }

    private static boolean mine(JsonObject w, String driverId) {
        return driverId.equals(Store.str(w, "receiveDriverId")) || driverId.equals(Store.str(w, "transportationDriverId"));
    }

    /** The waybill whose id is the parameter idParam, if the user has it, else "运单不存在". */
    private static JsonObject waybill(Req r, String idParam) throws ApiError {
        JsonObject w = r.store().byId(OrderApi.WAYBILLS, r.need(idParam));
        if (w == null || !mine(w, me(r))) throw ApiError.fail("运单不存在");
        return w;
    }

    /** Makes the driver (null: nobody yet) the waybill's driver, with name, phone, plate and avatar. */
    static void assign(JsonObject w, JsonObject driver) {
        w.addProperty("transportationDriverId", Store.str(driver, "driverId"));
        w.addProperty("transportationDriver", Store.str(driver, "driverName"));
        w.addProperty("transportationPhone", Store.str(driver, "phone"));
        w.addProperty("transportationPlate", Store.str(driver, "vehicleLicenseNumber"));
        w.addProperty("transportationAvatar", Store.str(driver, "avatar"));
    }

    private static boolean waitingToLoad(JsonObject w) {
        return Store.num(w, "waybillStatus") == 2 && Store.num(w, "isLoading") == 0;
    }

    /** The tonnage sent as key, more than 0 and less than 1000, else that error. */
    private static double tons(Req r, String key, String error) throws ApiError {
        double tons = r.pDouble(key, 0);
        if (tons <= 0 || tons >= 1000) throw ApiError.fail(error);
        return tons;
    }

    /** Waybills of that driver in transit (2/1/0). */
    static int running(Store s, String driverId) {
        int n = 0;
        for (JsonObject w : s.where(OrderApi.WAYBILLS, "transportationDriverId", driverId)) {
            if (Store.num(w, "waybillStatus") == 2 && Store.num(w, "isLoading") == 1 && Store.num(w, "isUnload") == 0) n++;
        }
        return n;
    }

    // ---- list and detail -----------------------------------------------------------------------

    /** The user's waybills (taken by or assigned to them), each non-empty filter applied, newest first. */
    private static Object list(Req r) {
        String pai = r.p("isPai"), number = r.text("transportationNumber");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject w : r.store().table(OrderApi.WAYBILLS)) {
            if (!mine(w, me(r)) || !same(w, "waybillStatus", r) || !same(w, "isLoading", r) || !same(w, "isUnload", r)
                    || !same(w, "isUnnatural", r)) continue;
            boolean assigned = !Store.str(w, "transportationDriverId").isEmpty();
            if ("0".equals(pai) && assigned || "1".equals(pai) && !assigned) continue;
            if (Store.str(w, "transportationNumber").contains(number)) rows.add(w);
        }
        Store.newestFirst(rows, "createTime");
        return r.page(rows);
    }

    /** The request's filter on key: "" or absent = no filter; numbers compared as numbers. */
    private static boolean same(JsonObject w, String key, Req r) {
        return r.text(key).isEmpty() || Store.num(w, key) == r.pInt(key, -1);
    }

    private static final String[] ORDER_FIELDS = {"lineTitleLeft", "lineTitleRight", "loadingName", "loadingAddress",
            "loadingAreaId", "loadingLongitude", "loadingLatitude", "loadingPhone", "freighterName", "unloadName",
            "unloadAddress", "unloadAreaId", "unloadLongitude", "unloadLatitude", "unloadPhone", "dischargerName",
            "goodsType", "goodsName", "carryNumber", "goodsUntis", "carTypeName", "remarks", "serviceRequire", "serviceRate"};
    private static final String[] MONEY = {"oilCardOnline", "earnestMoney", "oilCardPlatform", "lossAmount",
            "specialExpenses", "surrenderValue", "freightGross", "freightAmount", "serviceCharge"};

    private static Object detail(Req r) throws ApiError {
        JsonObject w = waybill(r, "id");
        JsonObject note = w.deepCopy();
        for (String k : MONEY) {
            if (Store.str(note, k).isEmpty()) note.addProperty(k, "0");
        }
        for (String k : new String[]{"driverElectronicAgreementUrl", "insuranceUrl"}) {
            String url = Store.str(note, k);
            if (url.startsWith("/")) note.addProperty(k, r.base() + url);
        }
        JsonObject order = new JsonObject();
        for (String k : ORDER_FIELDS) order.addProperty(k, Store.str(w, k));
        JsonObject out = new JsonObject();
        out.add("tmsTransportNoteDetailVO", note);
        out.add("tmsOrderDetailVO", order);
        out.add("operations", operations(r, w));
        return out;
    }

    /** The operations the detail screen offers in the waybill's state, for this user. */
    private static JsonArray operations(Req r, JsonObject w) {
        List<String> ops = new ArrayList<>();
        String driver = Store.str(w, "transportationDriverId");
        boolean mayDrive = driver.isEmpty() || driver.equals(me(r));
        boolean captain = Store.num(r.user(), "type") == 1;
        int status = Store.num(w, "waybillStatus");
        if (waitingToLoad(w)) {
            if (mayDrive) ops.add("装货");
            if (captain) ops.add("指定司机");
            ops.add("取消运单");
        } else if (status == 2 && Store.num(w, "isUnload") == 0) {
            if (mayDrive) ops.add("卸货");
            ops.add("查看装货");
        } else {
            if (Store.num(w, "isUnload") == 1) ops.add("查看卸货");
            if (Store.num(w, "isLoading") == 1) ops.add("查看装货");
        }
        if (!Store.str(w, "receiptImage").isEmpty()) ops.add("查看回单");
        JsonArray a = new JsonArray();
        for (String name : ops) {
            JsonObject o = new JsonObject();
            o.addProperty("name", name);
            a.add(o);
        }
        return a;
    }

    // ---- state changes -------------------------------------------------------------------------

    private static Object cancel(Req r) throws ApiError {
        JsonObject w = waybill(r, "id");
        if (Store.num(w, "waybillStatus") == 6) throw ApiError.fail("运单已取消");
        if (!waitingToLoad(w)) throw ApiError.fail("运单已装货，无法取消");
        w.addProperty("waybillStatus", 6);
        w.addProperty("revocationReason", r.p("revocationReason"));
        w.addProperty("revocationReasonId", r.p("revocationReasonId"));
        JsonObject order = r.store().byId("orders", Store.str(w, "orderId"));
        if (order != null) order.addProperty("orderStatus", 1);
        r.ok("取消成功");
        return null;
    }

    private static Object load(Req r) throws ApiError {
        JsonObject w = waybill(r, "id");
        JsonObject user = r.user();
        if (!waitingToLoad(w)) throw ApiError.fail("运单当前状态不能装货");
        String driver = Store.str(w, "transportationDriverId");
        if (!driver.isEmpty() && !driver.equals(me(r))) throw ApiError.fail("该运单已指派给其他司机");
        if (Store.str(user, "vehicleLicenseNumber").isEmpty()) throw ApiError.fail("您还未绑定车辆，无法装货");
        if (running(r.store(), me(r)) > 0) throw ApiError.fail("您有正在运输中的运单，请先完成");
        String images = r.need("loadingImage");
        double tons = tons(r, "loadingNumber", "装货吨数有误");
        if (driver.isEmpty()) {
            assign(w, user);
        } else if (Store.str(w, "transportationPlate").isEmpty()) {
            w.addProperty("transportationPlate", Store.str(user, "vehicleLicenseNumber"));
        }
        w.addProperty("isLoading", 1);
        w.addProperty("loadingNumber", tons);
        w.addProperty("loadingImage", images);
        w.addProperty("loadingTime", Store.now());
        w.addProperty("loadLongitude", r.p("longitude"));
        w.addProperty("loadLatitude", r.p("latitude"));
        r.ok("装货成功");
        return null;
    }

    private static Object unload(Req r) throws ApiError {
        JsonObject w = waybill(r, "id");
        if (Store.num(w, "waybillStatus") != 2 || Store.num(w, "isLoading") != 1) throw ApiError.fail("请先装货");
        if (Store.num(w, "isUnload") == 1) throw ApiError.fail("运单已卸货");
        if (!me(r).equals(Store.str(w, "transportationDriverId"))) throw ApiError.fail("该运单已指派给其他司机");
        String images = r.need("unloadImage");
        double tons = tons(r, "unloadNumber", "卸货吨数有误");
        w.addProperty("isUnload", 1);
        w.addProperty("unloadNumber", tons);
        w.addProperty("unloadImage", images);
        w.addProperty("unloadTime", Store.now());
        w.addProperty("unloadLongitude2", r.p("longitude"));
        w.addProperty("unloadLatitude2", r.p("latitude"));
        w.addProperty("realAddress", r.p("realAddress"));
        r.ok("卸货成功");
        return null;
    }

    /** Replaces the loading or the unloading photos, whichever list is sent. */
    private static Object editImages(Req r) throws ApiError {
        JsonObject w = waybill(r, "id");
        String loading = r.p("loadingImage"), unloading = r.p("unloadImage");
        if (loading != null) {
            if (Store.num(w, "isLoading") != 1) throw ApiError.fail("请先装货");
            if (loading.trim().isEmpty()) throw ApiError.fail("请至少选择一张图片");
            w.addProperty("loadingImage", loading);
        } else if (unloading != null) {
            if (Store.num(w, "isUnload") != 1) throw ApiError.fail("请先卸货");
            if (unloading.trim().isEmpty()) throw ApiError.fail("请至少选择一张图片");
            w.addProperty("unloadImage", unloading);
        } else {
            throw ApiError.fail("参数错误");
        }
        r.ok("修改成功");
        return null;
    }

    private static Object uploadReceipt(Req r) throws ApiError {
        JsonObject w = waybill(r, "id");
        if (Store.num(w, "isUnload") != 1) throw ApiError.fail("请先卸货");
        w.addProperty("receiptImage", r.need("receiptImage"));
        w.addProperty("isUpReceipt", 1);
        w.addProperty("receiptUserId", r.p("receiptUserId"));
        r.ok("上传回单成功");
        return null;
    }

    private static Object urge(Req r) throws ApiError {
        JsonObject w = waybill(r, "id");
        if (Store.num(w, "waybillStatus") != 3) throw ApiError.fail("运单不是待支付状态");
        if (Store.num(w, "isUrge") != 0) throw ApiError.fail("已催款");
        w.addProperty("isUrge", 1);
        r.ok("催款成功，已通知货主");
        return null;
    }

    // ---- appointing a driver -------------------------------------------------------------------

    /** The captain appoints a member of his fleet to a waybill waiting to load, with a clearing mode he may reuse next time. */
    private static Object distribute(Req r) throws ApiError {
        JsonObject captain = r.user();
        if (Store.num(captain, "type") != 1) throw ApiError.fail("只有车队长可以指定司机");
        JsonObject w = waybill(r, "id");
        if (!waitingToLoad(w)) throw ApiError.fail("运单已装货，无法指定司机");
        String driverId = r.need("transportationDriverId");
        JsonObject driver = null;
        for (JsonObject u : DriverApi.members(r.store(), captain)) {
            if (driverId.equals(Store.str(u, "driverId"))) driver = u;
        }
        if (driver == null) throw ApiError.fail("该司机不在您的车队中");
        int type = r.pInt("clearingType", -1);
        double value = r.pDouble("clearingValue", -1);
        if (type == 1 && (value <= 0 || value > 100) || type == 3 && value <= 0 || type != 0 && type != 1 && type != 3) {
            throw ApiError.fail("清分参数有误");
        }
        assign(w, driver);
        w.addProperty("clearingType", type);
        w.addProperty("clearingValue", type == 0 ? "0" : r.text("clearingValue"));
        captain.addProperty("lastClearingType", type);
        captain.addProperty("lastClearingValue", type == 0 ? 0 : value);
        r.ok("指定司机成功");
        return null;
    }

    // ---- assessments ---------------------------------------------------------------------------

    private static Object addAssessment(Req r) throws ApiError {
        JsonObject w = waybill(r, "waybillId");
        if (Store.num(w, "waybillStatus") != 4) throw ApiError.fail("运单未完成，不能评价");
        if (Store.num(w, "isEvaluateConsigner") != 0) throw ApiError.fail("该运单已评价");
        int grade = r.pInt("grade", 0);
        if (grade < 1 || grade > 5) throw ApiError.fail("请选择评分");
        StringBuilder names = new StringBuilder();
        for (String label : r.text("assessmentTagIds").split(",")) {
            JsonObject tag = r.store().first("commentTags", "label", label.trim());
            if (tag != null) names.append(names.length() > 0 ? "," : "").append(Store.str(tag, "name"));
        }
        JsonObject a = new JsonObject();
        a.addProperty("waybillId", Store.str(w, "id"));
        a.addProperty("waybillNumber", Store.str(w, "transportationNumber"));
        a.addProperty("assessmentType", r.pInt("assessmentType", 1));
        a.addProperty("grade", grade);
        a.addProperty("assessmentTagName", names.toString());
        a.addProperty("otherTag", r.text("otherTag"));
        r.store().insert("assessments", a);
        w.addProperty("isEvaluateConsigner", 1);
        r.ok("评价成功");
        return null;
    }

    // ---- locations, track, SDK records, PDFs ---------------------------------------------------

    /** One fix of the main screen: vehicleLicenseNumber, longitude, latitude, agl (bearing), gtm (device ms). */
    private static Object addLocation(Req r) throws ApiError {
        JsonObject p = new JsonObject();
        p.addProperty("vehicleLicenseNumber", r.need("vehicleLicenseNumber"));
        p.addProperty("longitude", r.need("longitude"));
        p.addProperty("latitude", r.need("latitude"));
        p.addProperty("agl", r.p("agl"));
        p.addProperty("gtm", r.p("gtm"));
        p.addProperty("driverId", me(r));
        r.store().insert(LOCATIONS, p);
        return null;
    }

    /** Track points of the waybill's plate from loading until unloading (or now), oldest first. */
    private static Object track(Req r) throws ApiError {
        JsonObject w = waybill(r, "transportationId");
        JsonArray a = new JsonArray();
        String from = Store.str(w, "loadingTime"), to = Store.str(w, "unloadTime");
        String plate = Store.str(w, "transportationPlate");
        if (from.isEmpty() || plate.isEmpty()) return a;
        List<JsonObject> points = new ArrayList<>();
        for (JsonObject p : r.store().where(LOCATIONS, "vehicleLicenseNumber", plate)) {
            String t = Store.str(p, "createTime");
            if (t.compareTo(from) >= 0 && (to.isEmpty() || t.compareTo(to) <= 0)) points.add(p);
        }
        points.sort((x, y) -> Store.str(x, "createTime").compareTo(Store.str(y, "createTime")));
        for (JsonObject p : points) {
            JsonObject o = new JsonObject();
            o.addProperty("latitude", Double.parseDouble(Store.str(p, "latitude")));
            o.addProperty("longitude", Double.parseDouble(Store.str(p, "longitude")));
            o.addProperty("vehicleLicenseNumber", plate);
            o.addProperty("createTime", Store.str(p, "createTime"));
            a.add(o);
        }
        return a;
    }

    private static Object sdkRecord(Req r) throws ApiError {
        r.need("transportNoteNumber");
        JsonObject row = new JsonObject();
        row.addProperty("driverId", me(r));
        for (String k : new String[]{"transportNoteNumber", "uploadTime", "uploadType", "appLon", "appLat"}) {
            row.addProperty(k, r.p(k));
        }
        r.store().insert("driverSdkRecords", row);
        return null;
    }

    /** A one-page PDF naming the file. */
    static byte[] pdf(String name) {
        String text = name.replaceAll("[^A-Za-z0-9._-]", "_");
        String stream = "BT /F1 18 Tf 50 780 Td (" + text + ") Tj ET";
        String[] objs = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder b = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objs.length];
        for (int i = 0; i < objs.length; i++) {
            offsets[i] = b.length();
            b.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = b.length();
        b.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) b.append(String.format("%010d 00000 n \n", off));
        b.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return b.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
