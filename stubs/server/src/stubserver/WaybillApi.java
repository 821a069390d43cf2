// Part of the stand-in server (stubs/server) that replaces the app's backend, OCR and weighbridge.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * My waybills (transport notes). Waybills live in table OrderApi.WAYBILLS ("waybills", rows inserted by
 * receiveOrder): the list fields of YunDanBean and the detail fields of notes/endpoints.md §3.4, plus
 * "receiveDriverId" (driverId of the user who took the order) and "orderId".
 * State flow: 2/0 待装车 --loadOrder--> 2/1/0 运输中 --unloadOrder--> 2/1/1 已运达 --> 9 --> 3 (urge) --> 4
 * (assessment); cancelOrder 2/0 --> 6. Steps out of that order are refused.
 * Other tables: "assessments" (tmsAssessment rows), "commentTags" {group, name, label} (the tag dictionary),
 * "clearInfo" {id: captain driverId, lastClearingType, lastClearingValue}, "driverSdkRecords",
 * "locations" {vehicleLicenseNumber, longitude, latitude, createTime} (track points).
 * Agreement and insurance PDFs are served at /jeecg-boot/pdf/&lt;name&gt;.pdf; a row may hold that path
 * relative ("/jeecg-boot/pdf/..."), the detail answers it absolute on this server.
 */
public class WaybillApi {
    static final String PDF = "/jeecg-boot/pdf/";
    private static final String NOTE = "ntocc/tmsTransportNote/";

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
        s.route(NOTE + "queryDistributeLeafletsList", WaybillApi::fleetDrivers);
        s.route(NOTE + "distributeLeaflets", WaybillApi::distribute);
        s.route("ntocc/tmsDriver/getLastClearInfo", WaybillApi::lastClearInfo);
        s.route("sys/dictItem/queryCommentItem", WaybillApi::commentItems);
        s.route("ntocc/tmsAssessment/add", WaybillApi::addAssessment);
        s.route("ntocc/tmsAssessment/queryEvaluate", WaybillApi::assessments);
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

    /** The waybill "id" visible to the user, else "运单不存在". */
    private static JsonObject waybill(Req r) throws ApiError {
        JsonObject w = r.store().byId(OrderApi.WAYBILLS, r.need("id"));
        if (w == null || !mine(w, me(r))) throw ApiError.fail("运单不存在");
        return w;
    }

    private static int num(JsonObject row, String key) {
        String v = Store.str(row, key);
        try {
            return v.isEmpty() ? 0 : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static boolean waitingToLoad(JsonObject w) {
        return num(w, "waybillStatus") == 2 && num(w, "isLoading") == 0;
    }

    private static double decimal(Req r, String key, String error) throws ApiError {
        try {
            return Double.parseDouble(r.need(key).trim());
        } catch (NumberFormatException e) {
            throw ApiError.fail(error);
        }
    }

    /** Waybills of that driver in transit (2/1/0). */
    static int running(Store s, String driverId) {
        int n = 0;
        for (JsonObject w : s.where(OrderApi.WAYBILLS, "transportationDriverId", driverId)) {
            if (num(w, "waybillStatus") == 2 && num(w, "isLoading") == 1 && num(w, "isUnload") == 0) n++;
        }
        return n;
    }

    // ---- list and detail -----------------------------------------------------------------------

    /** The user's waybills (taken by or assigned to them), each non-empty filter applied, newest first. */
    private static Object list(Req r) {
        String me = me(r);
        String status = r.p("waybillStatus"), loading = r.p("isLoading"), unload = r.p("isUnload");
        String pai = r.p("isPai"), unnatural = r.p("isUnnatural"), number = r.p("transportationNumber");
        List<JsonObject> rows = new ArrayList<>();
        List<JsonObject> all = r.store().table(OrderApi.WAYBILLS);
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject w = all.get(i);
            if (!mine(w, me)) continue;
            if (!same(w, "waybillStatus", status) || !same(w, "isLoading", loading) || !same(w, "isUnload", unload)
                    || !same(w, "isUnnatural", unnatural)) continue;
            boolean assigned = !Store.str(w, "transportationDriverId").isEmpty();
            if ("0".equals(pai) && assigned || "1".equals(pai) && !assigned) continue;
            if (number != null && !Store.str(w, "transportationNumber").contains(number.trim())) continue;
            rows.add(w);
        }
        rows.sort((a, b) -> Store.str(b, "createTime").compareTo(Store.str(a, "createTime")));
        return r.store().page(rows, r);
    }

    /** "" or absent = no filter; numbers compared as numbers. */
    private static boolean same(JsonObject w, String key, String value) {
        if (value == null || value.trim().isEmpty()) return true;
        try {
            return num(w, key) == (int) Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static final String[] ORDER_FIELDS = {"lineTitleLeft", "lineTitleRight", "loadingName", "loadingAddress",
            "loadingAreaId", "loadingLongitude", "loadingLatitude", "loadingPhone", "freighterName", "unloadName",
            "unloadAddress", "unloadAreaId", "unloadLongitude", "unloadLatitude", "unloadPhone", "dischargerName",
            "goodsType", "goodsName", "carryNumber", "goodsUntis", "carTypeName", "remarks", "serviceRequire", "serviceRate"};
    private static final String[] MONEY = {"oilCardOnline", "earnestMoney", "oilCardPlatform", "lossAmount",
            "specialExpenses", "surrenderValue", "freightGross", "freightAmount", "serviceCharge"};

    private static Object detail(Req r) throws ApiError {
        JsonObject w = waybill(r);
        JsonObject note = w.deepCopy();
        for (String k : MONEY) {
            if (Store.str(note, k).isEmpty()) note.addProperty(k, "0");
        }
        for (String k : new String[]{"driverElectronicAgreementUrl", "insuranceUrl"}) {
            String url = Store.str(note, k);
            if (url.startsWith("/")) note.addProperty(k, r.base() + url);
        }
        if (Store.str(note, "transportationPlate").isEmpty()) note.addProperty("transportationPlate", "");
        JsonObject order = new JsonObject();
        for (String k : ORDER_FIELDS) order.addProperty(k, Store.str(w, k));
        JsonObject out = new JsonObject();
        out.add("tmsTransportNoteDetailVO", note);
        out.add("tmsOrderDetailVO", order);
        out.add("operations", operations(r, w));
        out.add("feeStatus", new JsonArray());
        return out;
    }

    /** The operations the detail screen offers in the waybill's state, for this user. */
    private static JsonArray operations(Req r, JsonObject w) {
        List<String> ops = new ArrayList<>();
        String driver = Store.str(w, "transportationDriverId");
        boolean mayDrive = driver.isEmpty() || driver.equals(me(r));
        boolean captain = num(r.user(), "type") == 1;
        int status = num(w, "waybillStatus");
        if (waitingToLoad(w)) {
            if (mayDrive) ops.add("装货");
            if (captain) ops.add("指定司机");
            ops.add("取消运单");
        } else if (status == 2 && num(w, "isUnload") == 0) {
            if (mayDrive) ops.add("卸货");
            ops.add("查看装货");
        } else {
            if (num(w, "isUnload") == 1) ops.add("查看卸货");
            if (num(w, "isLoading") == 1) ops.add("查看装货");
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
        JsonObject w = waybill(r);
        if (num(w, "waybillStatus") == 6) throw ApiError.fail("运单已取消");
        if (!waitingToLoad(w)) throw ApiError.fail("运单已装货，无法取消");
        w.addProperty("waybillStatus", 6);
        w.addProperty("waybillStatusName", "已取消");
        w.addProperty("revocationReason", r.p("revocationReason"));
        w.addProperty("revocationReasonId", r.p("revocationReasonId"));
        JsonObject order = r.store().byId("orders", Store.str(w, "orderId"));
        if (order != null) order.addProperty("orderStatus", 1);
        r.ok("取消成功");
        return null;
    }

    private static Object load(Req r) throws ApiError {
        JsonObject w = waybill(r);
        JsonObject user = r.user();
        if (!waitingToLoad(w)) throw ApiError.fail("运单当前状态不能装货");
        String driver = Store.str(w, "transportationDriverId");
        if (!driver.isEmpty() && !driver.equals(me(r))) throw ApiError.fail("该运单已指派给其他司机");
        if (Store.str(user, "vehicleLicenseNumber").isEmpty()) throw ApiError.fail("您还未绑定车辆，无法装货");
        if (running(r.store(), me(r)) > 0) throw ApiError.fail("您有正在运输中的运单，请先完成");
        String images = r.need("loadingImage");
        double tons = decimal(r, "loadingNumber", "装货吨数有误");
        if (tons <= 0 || tons >= 1000) throw ApiError.fail("装货吨数有误");
        if (driver.isEmpty()) {
            w.addProperty("transportationDriverId", me(r));
            w.addProperty("transportationDriver", Store.str(user, "driverName"));
            w.addProperty("transportationPhone", Store.str(user, "phone"));
            w.addProperty("transportationAvatar", Store.str(user, "avatar"));
        }
        if (Store.str(w, "transportationPlate").isEmpty()) {
            w.addProperty("transportationPlate", Store.str(user, "vehicleLicenseNumber"));
        }
        w.addProperty("isLoading", 1);
        w.addProperty("isUnload", 0);
        w.addProperty("waybillStatusName", "运输中");
        w.addProperty("loadingNumber", tons);
        w.addProperty("loadingImage", images);
        w.addProperty("loadingTime", Store.now());
        w.addProperty("loadLongitude", r.p("longitude"));
        w.addProperty("loadLatitude", r.p("latitude"));
        r.ok("装货成功");
        return null;
    }

    private static Object unload(Req r) throws ApiError {
        JsonObject w = waybill(r);
        if (num(w, "waybillStatus") != 2 || num(w, "isLoading") != 1) throw ApiError.fail("请先装货");
        if (num(w, "isUnload") == 1) throw ApiError.fail("运单已卸货");
        if (!me(r).equals(Store.str(w, "transportationDriverId"))) throw ApiError.fail("该运单已指派给其他司机");
        String images = r.need("unloadImage");
        double tons = decimal(r, "unloadNumber", "卸货吨数有误");
        if (tons <= 0 || tons >= 1000) throw ApiError.fail("卸货吨数有误");
        w.addProperty("isUnload", 1);
        w.addProperty("waybillStatusName", "已运达");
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
        JsonObject w = waybill(r);
        String loading = r.p("loadingImage"), unloading = r.p("unloadImage");
        if (loading != null) {
            if (num(w, "isLoading") != 1) throw ApiError.fail("请先装货");
            if (loading.trim().isEmpty()) throw ApiError.fail("请至少选择一张图片");
            w.addProperty("loadingImage", loading);
        } else if (unloading != null) {
            if (num(w, "isUnload") != 1) throw ApiError.fail("请先卸货");
            if (unloading.trim().isEmpty()) throw ApiError.fail("请至少选择一张图片");
            w.addProperty("unloadImage", unloading);
        } else {
            throw ApiError.fail("参数错误");
        }
        r.ok("修改成功");
        return null;
    }

    private static Object uploadReceipt(Req r) throws ApiError {
        JsonObject w = waybill(r);
        if (num(w, "isUnload") != 1) throw ApiError.fail("请先卸货");
        w.addProperty("receiptImage", r.need("receiptImage"));
        w.addProperty("isUpReceipt", 1);
        w.addProperty("receiptUserId", r.p("receiptUserId"));
        r.ok("上传回单成功");
        return null;
    }

    private static Object urge(Req r) throws ApiError {
        JsonObject w = waybill(r);
        if (num(w, "waybillStatus") != 3) throw ApiError.fail("运单不是待支付状态");
        if (num(w, "isUrge") != 0) throw ApiError.fail("已催款");
        w.addProperty("isUrge", 1);
        r.ok("催款成功，已通知货主");
        return null;
    }

    // ---- appointing a driver -------------------------------------------------------------------

    private static JsonObject captain(Req r) throws ApiError {
        JsonObject user = r.user();
        if (num(user, "type") != 1) throw ApiError.fail("只有车队长可以指定司机");
        return user;
    }

    /** The captain's fleet: members (type 2) of the same motorcade. */
    private static List<JsonObject> fleet(Store s, JsonObject captain) {
        List<JsonObject> out = new ArrayList<>();
        String fleet = Store.str(captain, "motorcadeName");
        if (fleet.isEmpty()) return out;
        for (JsonObject u : s.where("users", "motorcadeName", fleet)) {
            if (num(u, "type") == 2) out.add(u);
        }
        return out;
    }

    private static Object fleetDrivers(Req r) throws ApiError {
        JsonObject captain = captain(r);
        String q = r.p("fuzzyQuery");
        q = q == null ? "" : q.trim();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject u : fleet(r.store(), captain)) {
            String name = Store.str(u, "driverName"), phone = Store.str(u, "phone"), plate = Store.str(u, "vehicleLicenseNumber");
            if (!q.isEmpty() && !name.contains(q) && !phone.contains(q) && !plate.contains(q)) continue;
            JsonObject d = new JsonObject();
            d.addProperty("id", Store.str(u, "id"));
            d.addProperty("driverId", Store.str(u, "driverId"));
            d.addProperty("driverName", name);
            d.addProperty("phone", phone);
            d.addProperty("avatar", Store.str(u, "avatar"));
            d.addProperty("vehicleLicenseNumber", plate);
            rows.add(d);
        }
        return r.store().page(rows, r);
    }

    private static Object distribute(Req r) throws ApiError {
        JsonObject captain = captain(r);
        JsonObject w = waybill(r);
        if (!waitingToLoad(w)) throw ApiError.fail("运单已装货，无法指定司机");
        String driverId = r.need("transportationDriverId");
        JsonObject driver = null;
        for (JsonObject u : fleet(r.store(), captain)) {
            if (driverId.equals(Store.str(u, "driverId"))) driver = u;
        }
        if (driver == null) throw ApiError.fail("该司机不在您的车队中");
        int type = r.pInt("clearingType", -1);
        double value = decimal(r, "clearingValue", "清分参数有误");
        if (type == 1 && (value <= 0 || value > 100) || type == 3 && value <= 0 || type != 0 && type != 1 && type != 3) {
            throw ApiError.fail("清分参数有误");
        }
        w.addProperty("transportationDriverId", driverId);
        w.addProperty("transportationDriver", Store.str(driver, "driverName"));
        w.addProperty("transportationPhone", Store.str(driver, "phone"));
        w.addProperty("transportationPlate", Store.str(driver, "vehicleLicenseNumber"));
        w.addProperty("transportationAvatar", Store.str(driver, "avatar"));
        w.addProperty("clearingType", type);
        w.addProperty("clearingValue", type == 0 ? "0" : r.need("clearingValue").trim());
        JsonObject last = r.store().byId("clearInfo", me(r));
        if (last == null) {
            last = new JsonObject();
            last.addProperty("id", me(r));
            r.store().insert("clearInfo", last);
        }
        last.addProperty("lastClearingType", type);
        last.addProperty("lastClearingValue", type == 0 ? 0 : value);
        r.ok("指定司机成功");
        return null;
    }

    private static Object lastClearInfo(Req r) {
        JsonObject last = r.store().byId("clearInfo", me(r));
        JsonObject o = new JsonObject();
        o.addProperty("lastClearingType", last == null ? 0 : num(last, "lastClearingType"));
        o.add("lastClearingValue", last == null ? new JsonPrimitive(0) : last.get("lastClearingValue"));
        return o;
    }

    // ---- assessments ---------------------------------------------------------------------------

    private static final String[] TAG_GROUPS = {"cargoDiscription", "serviceAttitude", "performance", "others"};

    private static Object commentItems(Req r) {
        JsonObject o = new JsonObject();
        for (String g : TAG_GROUPS) {
            JsonArray a = new JsonArray();
            for (JsonObject t : r.store().where("commentTags", "group", g)) {
                JsonObject item = new JsonObject();
                item.addProperty("name", Store.str(t, "name"));
                item.addProperty("label", Store.str(t, "label"));
                a.add(item);
            }
            o.add(g, a);
        }
        return o;
    }

    private static Object addAssessment(Req r) throws ApiError {
        JsonObject w = r.store().byId(OrderApi.WAYBILLS, r.need("waybillId"));
        if (w == null || !mine(w, me(r))) throw ApiError.fail("运单不存在");
        if (num(w, "waybillStatus") != 4) throw ApiError.fail("运单未完成，不能评价");
        if (num(w, "isEvaluateConsigner") != 0) throw ApiError.fail("该运单已评价");
        int grade = r.pInt("grade", 0);
        if (grade < 1 || grade > 5) throw ApiError.fail("请选择评分");
        String ids = r.p("assessmentTagIds") == null ? "" : r.p("assessmentTagIds");
        StringBuilder names = new StringBuilder();
        for (String label : ids.split(",")) {
            if (label.trim().isEmpty()) continue;
            for (JsonObject t : r.store().where("commentTags", "label", label.trim())) {
                if (names.length() > 0) names.append(",");
                names.append(Store.str(t, "name"));
            }
        }
        JsonObject a = new JsonObject();
        a.addProperty("waybillId", Store.str(w, "id"));
        a.addProperty("waybillNumber", Store.str(w, "transportationNumber"));
        a.addProperty("assessmentType", r.pInt("assessmentType", 1));
        a.addProperty("grade", grade);
        a.addProperty("assessmentTagIds", ids);
        a.addProperty("assessmentTagName", names.toString());
        a.addProperty("otherTag", r.p("otherTag") == null ? "" : r.p("otherTag"));
        a.addProperty("appraiserId", me(r));
        a.addProperty("appraiserName", Store.str(r.user(), "driverName"));
        a.addProperty("evaluateeName", Store.str(w, "shipperName"));
        r.store().insert("assessments", a);
        w.addProperty("isEvaluateConsigner", 1);
        r.ok("评价成功");
        return null;
    }

    private static Object assessments(Req r) throws ApiError {
        JsonArray a = new JsonArray();
        for (JsonObject row : r.store().where("assessments", "waybillNumber", r.need("waybillNumber"))) {
            JsonObject o = row.deepCopy();
            if (Store.str(o, "assessmentTagName").isEmpty()) o.addProperty("assessmentTagName", "");
            a.add(o);
        }
        return a;
    }

    // ---- track, SDK records, PDFs --------------------------------------------------------------

    /** Track points of the waybill's plate from loading until unloading (or now), oldest first. */
    private static Object track(Req r) throws ApiError {
        JsonObject w = waybill(r.store(), r.need("transportationId"), me(r));
        JsonArray a = new JsonArray();
        String from = Store.str(w, "loadingTime"), to = Store.str(w, "unloadTime");
        String plate = Store.str(w, "transportationPlate");
        if (from.isEmpty() || plate.isEmpty()) return a;
        List<JsonObject> points = new ArrayList<>();
        for (JsonObject p : r.store().where("locations", "vehicleLicenseNumber", plate)) {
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

    private static JsonObject waybill(Store s, String id, String me) throws ApiError {
        JsonObject w = s.byId(OrderApi.WAYBILLS, id);
        if (w == null || !mine(w, me)) throw ApiError.fail("运单不存在");
        return w;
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
