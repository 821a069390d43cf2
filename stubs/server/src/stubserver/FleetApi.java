// Part of the stand-in server (stubs/server) that replaces the app's backend, OCR and weighbridge.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Fleets, profile completion, vehicle groups, transport e-contracts.
 * A fleet is its captain's row of "users" (type 1 with a motorcadeName; motorcadeId = the captain's id); its members
 * are type 2 rows with the same motorcadeName (as DriverApi.members reads them). Invitations (captain to driver) and
 * applications (driver to fleet): table "motorcadeInvites" {id, type 0 invitation / 1 application, motorcadeId,
 * driverId (the driver's sys user id), manageState 0 pending / 1 agreed / 2 rejected / 3 ignored, inviteApplyTime};
 * the fleet's and the driver's names and phones are added from "users" when listed. Requests for a new fleet
 * (tmsNotice/ignoreToInvite): table "motorcadeRequests". Vehicle groups: "vehicleGroups" {id, userId, name}.
 * E-contracts: "agreements" (DangAnBean rows with the driver's driverId; a relative electronicAgreementUrl is answered
 * absolute on this server).
 */
public class FleetApi {
    static final String INVITES = "motorcadeInvites";
    static final String GROUPS = "vehicleGroups";
    static final String AGREEMENTS = "agreements";
    static final int INVITATION = 0, APPLICATION = 1;

    static void register(StubServer s) {
        s.route("ntocc/tmsMotorcadeInviteApply/queryDriverList", r -> list(r, INVITATION, "driverId", driverId(r.user())));
        s.route("ntocc/tmsMotorcadeInviteApply/queryApplyRecordList", r -> list(r, APPLICATION, "driverId", driverId(r.user())));
        s.route("ntocc/tmsMotorcadeInviteApply/queryMotorcadeDriverList", r -> list(r, APPLICATION, "motorcadeId", fleetOf(r)));
        s.route("ntocc/tmsMotorcadeInviteApply/queryInvitationRecordList", r -> list(r, INVITATION, "motorcadeId", fleetOf(r)));
        s.route("ntocc/tmsMotorcadeInviteApply/agreeToInvite", r -> answerInvitation(r, true));
        s.route("ntocc/tmsMotorcadeInviteApply/disagreeToInvite", r -> answerInvitation(r, false));
        s.route("ntocc/tmsMotorcadeInviteApply/apply", FleetApi::apply);
        s.route("ntocc/tmsMotorcadeInviteApply/handleMotorcadeApply", FleetApi::handleApply);
        s.route("ntocc/tmsMotorcadeInviteApply/add", FleetApi::invite);
        s.route("ntocc/tmsMotorcade/queryKeyList", FleetApi::queryKeyList);
        s.route("ntocc/tmsDriver/queryMotorcadeByDriverId", FleetApi::myFleet);
        s.route("ntocc/tmsNotice/ignoreToInvite", FleetApi::requestFleet);
        s.route("ntocc/tmsDriver/authMotorcade", FleetApi::authMotorcade);
        s.route("ntocc/tmsVehicleGroup/queryList", r -> all(r.store().where(GROUPS, "userId", Store.str(r.user(), "id"))));
        s.route("ntocc/tmsVehicleGroup/add", FleetApi::addGroup);
        s.route("ntocc/tmsVehicleGroup/edit", FleetApi::editGroup);
        s.route("ntocc/tmsVehicleGroup/delete", r -> {
            r.store().table(GROUPS).remove(group(r));
            r.ok("删除成功");
            return null;
        });
        s.route("ntocc/tmsElectronicAgreement/queryList", FleetApi::agreements);
    }

    static String driverId(JsonObject user) {
        return Store.str(user, "driverId");
    }

    /** The captain of a fleet (motorcadeId), or null. */
    static JsonObject captain(Store s, String motorcadeId) {
        JsonObject c = s.byId("users", motorcadeId);
        return c != null && "1".equals(Store.str(c, "type")) && !Store.str(c, "motorcadeName").isEmpty() ? c : null;
    }

    /** The token user's fleet id; a user who is no captain has none. */
    private static String fleetOf(Req r) throws ApiError {
        if (captain(r.store(), Store.str(r.user(), "id")) == null) throw ApiError.fail("您不是车队长");
        return Store.str(r.user(), "id");
    }

    private static JsonObject userByDriverId(Store s, String driverId) {
        List<JsonObject> rows = s.where("users", "driverId", driverId);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** A fleet row (CheDuiBean) of that captain. */
    private static JsonObject fleetRow(JsonObject captain) {
        JsonObject row = new JsonObject();
        row.addProperty("id", Store.str(captain, "id"));
        row.addProperty("motorcadeId", Store.str(captain, "id"));
        row.addProperty("motorcadeName", Store.str(captain, "motorcadeName"));
        row.addProperty("motorcadeUserId", Store.str(captain, "driverId"));
        row.addProperty("motorcadeUsername", Store.str(captain, "driverName"));
        row.addProperty("motorcadeUserPhone", Store.str(captain, "phone"));
        row.add("enterpriseType", captain.get("enterpriseType"));
        return row;
    }

    /** An invitation/application as listed: the record with the fleet's and the driver's current names and phones. */
    private static JsonObject view(Store s, JsonObject rec) {
        JsonObject row = rec.deepCopy();
        JsonObject captain = s.byId("users", Store.str(rec, "motorcadeId"));
        if (captain != null) {
            for (Map.Entry<String, JsonElement> e : fleetRow(captain).entrySet()) {
                if (!e.getKey().equals("id")) row.add(e.getKey(), e.getValue());
            }
        }
        JsonObject driver = userByDriverId(s, Store.str(rec, "driverId"));
        if (driver != null) {
            row.addProperty("driverName", Store.str(driver, "driverName"));
            row.addProperty("driverPhone", Store.str(driver, "phone"));
            row.addProperty("avatar", Store.str(driver, "avatar"));
            row.addProperty("vehicleLicenseNumber", Store.str(driver, "vehicleLicenseNumber"));
            row.addProperty("vehicleTypeName", Store.str(driver, "vehicleTypeName"));
        }
        return row;
    }

    /** The records of that type whose key is value, newest first, paged. */
    private static Object list(Req r, int type, String key, String value) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject rec : r.store().where(INVITES, key, value)) {
            if (Store.str(rec, "type").equals(String.valueOf(type))) rows.add(view(r.store(), rec));
        }
        rows.sort((a, b) -> Store.str(b, "inviteApplyTime").compareTo(Store.str(a, "inviteApplyTime")));
        return r.store().page(rows, r);
    }

    /** The pending record id of that type, else an error. */
    private static JsonObject pending(Req r, int type) throws ApiError {
        JsonObject rec = r.store().byId(INVITES, r.need("id"));
        if (rec == null || !Store.str(rec, "type").equals(String.valueOf(type))) {
            throw ApiError.fail(type == INVITATION ? "邀请不存在" : "申请不存在");
        }
        if (!"0".equals(Store.str(rec, "manageState"))) throw ApiError.fail("该记录已处理");
        return rec;
    }

    /** The driver joins the fleet: a member (type 2) with the fleet's name and captain on the profile. */
    private static void join(Store s, JsonObject driver, JsonObject captain) throws ApiError {
        if (!"0".equals(Store.str(driver, "type"))) throw ApiError.fail("该司机已加入车队");
        driver.addProperty("type", 2);
        driver.addProperty("motorcadeName", Store.str(captain, "motorcadeName"));
        driver.addProperty("motorcadeCaptainId", Store.str(captain, "driverId"));
        driver.addProperty("motorcadeCaptainName", Store.str(captain, "driverName"));
    }

    private static Object answerInvitation(Req r, boolean agree) throws ApiError {
        JsonObject rec = pending(r, INVITATION);
        if (!driverId(r.user()).equals(Store.str(rec, "driverId"))) throw ApiError.fail("邀请不存在");
        if (agree) {
            JsonObject captain = captain(r.store(), Store.str(rec, "motorcadeId"));
            if (captain == null) throw ApiError.fail("车队不存在");
            join(r.store(), r.user(), captain);
        }
        rec.addProperty("manageState", agree ? 1 : 2);
        r.ok(agree ? "已同意，成功加入车队" : "已拒绝");
        return null;
    }

    /** A record of a driver and a fleet, pending. */
    private static JsonObject record(Req r, int type, JsonObject captain, JsonObject driver) {
        JsonObject rec = new JsonObject();
        rec.addProperty("type", type);
        rec.addProperty("motorcadeId", Store.str(captain, "id"));
        rec.addProperty("driverId", driverId(driver));
        rec.addProperty("manageState", 0);
        rec.addProperty("inviteApplyTime", Store.now());
        return r.store().insert(INVITES, rec);
    }

    private static boolean hasPending(Store s, int type, String driverId, String motorcadeId) {
        for (JsonObject rec : s.where(INVITES, "driverId", driverId)) {
            if (Store.str(rec, "type").equals(String.valueOf(type)) && "0".equals(Store.str(rec, "manageState"))
                    && (motorcadeId == null || motorcadeId.equals(Store.str(rec, "motorcadeId")))) return true;
        }
        return false;
    }

    private static Object apply(Req r) throws ApiError {
        JsonObject captain = captain(r.store(), r.need("motorcadeId"));
        if (captain == null) throw ApiError.fail("车队不存在");
        if (!"0".equals(Store.str(r.user(), "type"))) throw ApiError.fail("您已加入车队");
        if (hasPending(r.store(), APPLICATION, driverId(r.user()), null)) throw ApiError.fail("您已提交申请，请等待车队长处理");
        record(r, APPLICATION, captain, r.user());
        r.ok("申请成功");
        return null;
    }

    private static Object handleApply(Req r) throws ApiError {
        String type = r.need("type");
        if (!"1".equals(type) && !"2".equals(type)) throw ApiError.fail("参数错误");
        JsonObject rec = pending(r, APPLICATION);
        if (!Store.str(r.user(), "id").equals(Store.str(rec, "motorcadeId"))) throw ApiError.fail("申请不存在");
        if ("1".equals(type)) {
            JsonObject driver = userByDriverId(r.store(), Store.str(rec, "driverId"));
            if (driver == null) throw ApiError.fail("司机不存在");
            join(r.store(), driver, r.user());
        }
        rec.addProperty("manageState", Integer.parseInt(type));
        r.ok("1".equals(type) ? "已同意" : "已拒绝");
        return null;
    }

    private static Object invite(Req r) throws ApiError {
        String fleet = fleetOf(r);
        JsonObject driver = userByDriverId(r.store(), r.need("driverId"));
        if (driver == null) throw ApiError.fail("司机不存在");
        if (!"0".equals(Store.str(driver, "type"))) throw ApiError.fail("该司机已加入车队");
        if (hasPending(r.store(), INVITATION, driverId(driver), fleet)) throw ApiError.fail("已邀请该司机，请等待司机同意");
        record(r, INVITATION, r.user(), driver);
        r.ok("邀请成功");
        return null;
    }

    /** Fleets whose name holds motorcadeName ("" = all). */
    private static Object queryKeyList(Req r) {
        String name = r.p("motorcadeName") == null ? "" : r.p("motorcadeName").trim();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject u : r.store().where("users", "type", "1")) {
            if (captain(r.store(), Store.str(u, "id")) != null && Store.str(u, "motorcadeName").contains(name)) {
                rows.add(fleetRow(u));
            }
        }
        return r.store().page(rows, r);
    }

    /** The fleet the token user is a member of (none, or one row). */
    private static Object myFleet(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        JsonObject u = r.user();
        if ("2".equals(Store.str(u, "type"))) {
            for (JsonObject c : r.store().where("users", "motorcadeName", Store.str(u, "motorcadeName"))) {
                if (captain(r.store(), Store.str(c, "id")) != null) {
                    JsonObject row = fleetRow(c);
                    row.addProperty("driverId", driverId(u));
                    row.addProperty("manageState", 1);
                    rows.add(row);
                }
            }
        }
        return r.store().page(rows, r);
    }

    private static boolean fleetNameTaken(Store s, String name, JsonObject except) {
        for (JsonObject u : s.where("users", "motorcadeName", name)) {
            if (u != except && "1".equals(Store.str(u, "type"))) return true;
        }
        return false;
    }

    /** A request to the platform to set up a fleet of that name (sent through ignoreToInvite). */
    private static Object requestFleet(Req r) throws ApiError {
        String name = r.need("motorcadeName").trim();
        if (fleetNameTaken(r.store(), name, null)) throw ApiError.fail("车队名称已存在");
        JsonObject row = new JsonObject();
        row.addProperty("userId", Store.str(r.user(), "id"));
        row.addProperty("motorcadeName", name);
        row.addProperty("messageSource", r.p("messageSource"));
        row.addProperty("messageType", r.p("messageType"));
        r.store().insert("motorcadeRequests", row);
        r.ok("申请已提交，请等待平台审核");
        return null;
    }

    /**
     * First profile completion: the sent values go onto the user's row, which then waits for audit (or is approved
     * at once when the platform audits drivers automatically). Type 1 makes the user the captain of a new fleet.
     */
    private static Object authMotorcade(Req r) throws ApiError {
        JsonObject u = r.user();
        JsonObject in = r.json();
        String type = r.need("type");
        if (!"0".equals(type) && !"1".equals(type)) throw ApiError.fail("参数错误");
        if ("1".equals(type)) {
            String name = r.need("motorcadeName").trim();
            if (fleetNameTaken(r.store(), name, u)) throw ApiError.fail("车队名称已存在");
            if ("2".equals(Store.str(u, "type"))) throw ApiError.fail("您已加入车队");
        }
        for (Map.Entry<String, JsonElement> e : in.entrySet()) {
            String key = e.getKey();
            if (key.equals("id") || key.equals("driverId") || key.equals("phone") || key.equals("type")
                    || key.equals("enterpriseType") || e.getValue().isJsonNull()) continue;
            u.add(key, e.getValue());
        }
        if ("1".equals(type) || !"2".equals(Store.str(u, "type"))) u.addProperty("type", Integer.parseInt(type));
        u.addProperty("enterpriseType", "1".equals(r.p("enterpriseType")) ? 1 : 0);
        boolean auto = "1".equals(Store.str(AccountApi.platform(r.store()), "isAutomaticAuditDriver"));
        u.addProperty("auditStatus", auto ? 2 : 1);
        u.addProperty("auditRemark", "");
        r.ok(auto ? "认证成功" : "提交成功，请等待审核");
        return null;
    }

    /** All rows as one page (the group list is not paged). */
    private static JsonObject all(List<JsonObject> rows) {
        JsonArray records = new JsonArray();
        for (JsonObject row : rows) records.add(row);
        JsonObject p = new JsonObject();
        p.add("records", records);
        p.addProperty("total", rows.size());
        p.addProperty("size", rows.size());
        p.addProperty("current", 1);
        p.addProperty("pages", 1);
        p.add("orders", new JsonArray());
        p.addProperty("searchCount", true);
        return p;
    }

    /** The token user's group id, else an error. */
    private static JsonObject group(Req r) throws ApiError {
        JsonObject g = r.store().byId(GROUPS, r.need("id"));
        if (g == null || !Store.str(g, "userId").equals(Store.str(r.user(), "id"))) throw ApiError.fail("分组不存在");
        return g;
    }

    private static String groupName(Req r, JsonObject except) throws ApiError {
        String name = r.need("name").trim();
        for (JsonObject g : r.store().where(GROUPS, "userId", Store.str(r.user(), "id"))) {
            if (g != except && name.equals(Store.str(g, "name"))) throw ApiError.fail("分组名称已存在");
        }
        return name;
    }

    private static Object addGroup(Req r) throws ApiError {
        JsonObject g = new JsonObject();
        g.addProperty("userId", Store.str(r.user(), "id"));
        g.addProperty("name", groupName(r, null));
        r.store().insert(GROUPS, g);
        r.ok("添加成功");
        return null;
    }

    private static Object editGroup(Req r) throws ApiError {
        JsonObject g = group(r);
        g.addProperty("name", groupName(r, g));
        r.ok("修改成功");
        return null;
    }

    /** The user's e-contracts of that type, queryInfo on the contract or waybill number, newest first, paged. */
    private static Object agreements(Req r) {
        String q = r.p("queryInfo") == null ? "" : r.p("queryInfo").trim();
        String type = r.p("electronicAgreementType");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : r.store().where(AGREEMENTS, "driverId", driverId(r.user()))) {
            if (type != null && !type.isEmpty() && !type.equals(Store.str(a, "electronicAgreementType"))) continue;
            if (!q.isEmpty() && !Store.str(a, "contractNo").contains(q) && !Store.str(a, "waybillNumber").contains(q)) continue;
            JsonObject row = a.deepCopy();
            String url = Store.str(a, "electronicAgreementUrl");
            if (url.startsWith("/")) row.addProperty("electronicAgreementUrl", r.base() + url);
            rows.add(row);
        }
        rows.sort((a, b) -> Store.str(b, "createTime").compareTo(Store.str(a, "createTime")));
        return r.store().page(rows, r);
    }
}
