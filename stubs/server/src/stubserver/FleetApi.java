// Part of the stand-in server (stubs/server) that replaces the app's backend, OCR and weighbridge.
package stubserver;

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
 * driverId (the driver's sys user id), manageState 0 pending / 1 agreed / 2 rejected / 3 ignored, createTime};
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
        s.route("ntocc/tmsMotorcadeMember/signOut", r -> {
            if (Store.num(r.user(), "type") != 2) throw ApiError.fail("您未加入车队");
            member(r.user(), null);
            r.ok("退出成功");
            return null;
        });
        s.route("ntocc/tmsNotice/ignoreToInvite", FleetApi::requestFleet);
        s.route("ntocc/tmsDriver/authMotorcade", FleetApi::authMotorcade);
        s.route("ntocc/tmsVehicleGroup/queryList", r -> {
            List<JsonObject> rows = r.store().where(GROUPS, "userId", Store.str(r.user(), "id"));
            return Req.page(rows, 1, Math.max(1, rows.size()));
        });
        s.route("ntocc/tmsVehicleGroup/add", r -> {
            JsonObject g = new JsonObject();
            g.addProperty("userId", Store.str(r.user(), "id"));
            g.addProperty("name", groupName(r, null));
            r.store().insert(GROUPS, g);
            r.ok("添加成功");
            return null;
        });
        s.route("ntocc/tmsVehicleGroup/edit", r -> {
            JsonObject g = group(r);
            g.addProperty("name", groupName(r, g));
            r.ok("修改成功");
            return null;
        });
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
        return c != null && Store.num(c, "type") == 1 && !Store.str(c, "motorcadeName").isEmpty() ? c : null;
    }

    /** The captain of the fleet of that name, or null. */
    private static JsonObject captainOf(Store s, String fleetName) {
        if (fleetName.isEmpty()) return null;
        for (JsonObject u : s.where("users", "motorcadeName", fleetName)) {
            if (Store.num(u, "type") == 1) return u;
        }
        return null;
    }

    /** The token user's fleet id; a user who is no captain has none. */
    private static String fleetOf(Req r) throws ApiError {
        if (captain(r.store(), Store.str(r.user(), "id")) == null) throw ApiError.fail("您不是车队长");
        return Store.str(r.user(), "id");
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
        JsonObject driver = s.first("users", "driverId", Store.str(rec, "driverId"));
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
            if (Store.num(rec, "type") == type) rows.add(view(r.store(), rec));
        }
        Store.newestFirst(rows, "createTime");
        return r.page(rows);
    }

    /** The pending record id of that type, else an error. */
    private static JsonObject pending(Req r, int type) throws ApiError {
        JsonObject rec = r.store().byId(INVITES, r.need("id"));
        if (rec == null || Store.num(rec, "type") != type) throw ApiError.fail(type == INVITATION ? "邀请不存在" : "申请不存在");
        if (Store.num(rec, "manageState") != 0) throw ApiError.fail("该记录已处理");
        return rec;
    }

    /** The driver becomes a member (type 2) of the captain's fleet, or (captain null) leaves it as a single driver (type 0). */
    static void member(JsonObject driver, JsonObject captain) {
        driver.addProperty("type", captain == null ? 0 : 2);
        driver.addProperty("motorcadeName", Store.str(captain, "motorcadeName"));
        driver.addProperty("motorcadeCaptainId", Store.str(captain, "driverId"));
        driver.addProperty("motorcadeCaptainName", Store.str(captain, "driverName"));
    }

    /** The single driver (type 0) joins the captain's fleet. */
    private static void join(JsonObject driver, JsonObject captain) throws ApiError {
        if (Store.num(driver, "type") != 0) throw ApiError.fail("该司机已加入车队");
        member(driver, captain);
    }

    private static Object answerInvitation(Req r, boolean agree) throws ApiError {
        JsonObject rec = pending(r, INVITATION);
        if (!driverId(r.user()).equals(Store.str(rec, "driverId"))) throw ApiError.fail("邀请不存在");
        if (agree) {
            JsonObject captain = captain(r.store(), Store.str(rec, "motorcadeId"));
            if (captain == null) throw ApiError.fail("车队不存在");
            join(r.user(), captain);
        }
        rec.addProperty("manageState", agree ? 1 : 2);
        r.ok(agree ? "已同意，成功加入车队" : "已拒绝");
        return null;
    }

    /** A pending record of a driver and a fleet. */
    private static void record(Req r, int type, JsonObject captain, JsonObject driver) {
        JsonObject rec = new JsonObject();
        rec.addProperty("type", type);
        rec.addProperty("motorcadeId", Store.str(captain, "id"));
        rec.addProperty("driverId", driverId(driver));
        rec.addProperty("manageState", 0);
        r.store().insert(INVITES, rec);
    }

    /** Whether the driver has a pending record of that type (with that fleet, or any fleet when motorcadeId is null). */
    private static boolean hasPending(Store s, int type, String driverId, String motorcadeId) {
        for (JsonObject rec : s.where(INVITES, "driverId", driverId)) {
            if (Store.num(rec, "type") == type && Store.num(rec, "manageState") == 0
                    && (motorcadeId == null || motorcadeId.equals(Store.str(rec, "motorcadeId")))) return true;
        }
        return false;
    }

    private static Object apply(Req r) throws ApiError {
        JsonObject captain = captain(r.store(), r.need("motorcadeId"));
        if (captain == null) throw ApiError.fail("车队不存在");
        if (Store.num(r.user(), "type") != 0) throw ApiError.fail("您已加入车队");
        if (hasPending(r.store(), APPLICATION, driverId(r.user()), null)) throw ApiError.fail("您已提交申请，请等待车队长处理");
        record(r, APPLICATION, captain, r.user());
        r.ok("申请成功");
        return null;
    }

    /** type 1 agrees to the application id, type 2 rejects it. */
    private static Object handleApply(Req r) throws ApiError {
        int type = r.pInt("type", 0);
        if (type != 1 && type != 2) throw ApiError.fail("参数错误");
        JsonObject rec = pending(r, APPLICATION);
        if (!Store.str(r.user(), "id").equals(Store.str(rec, "motorcadeId"))) throw ApiError.fail("申请不存在");
        if (type == 1) {
            JsonObject driver = r.store().first("users", "driverId", Store.str(rec, "driverId"));
            if (driver == null) throw ApiError.fail("司机不存在");
            join(driver, r.user());
        }
        rec.addProperty("manageState", type);
        r.ok(type == 1 ? "已同意" : "已拒绝");
        return null;
    }

    private static Object invite(Req r) throws ApiError {
        String fleet = fleetOf(r);
        JsonObject driver = r.store().first("users", "driverId", r.need("driverId"));
        if (driver == null) throw ApiError.fail("司机不存在");
        if (Store.num(driver, "type") != 0) throw ApiError.fail("该司机已加入车队");
        if (hasPending(r.store(), INVITATION, driverId(driver), fleet)) throw ApiError.fail("已邀请该司机，请等待司机同意");
        record(r, INVITATION, r.user(), driver);
        r.ok("邀请成功");
        return null;
    }

    /** Fleets whose name holds motorcadeName ("" = all). */
    private static Object queryKeyList(Req r) {
        String name = r.text("motorcadeName");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject u : r.store().where("users", "type", "1")) {
            String fleet = Store.str(u, "motorcadeName");
            if (!fleet.isEmpty() && fleet.contains(name)) rows.add(fleetRow(u));
        }
        return r.page(rows);
    }

    /** The fleet the token user is a member of (none, or one row). */
    private static Object myFleet(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        JsonObject u = r.user();
        JsonObject captain = captainOf(r.store(), Store.str(u, "motorcadeName"));
        if (Store.num(u, "type") == 2 && captain != null) {
            JsonObject row = fleetRow(captain);
            row.addProperty("driverId", driverId(u));
            row.addProperty("manageState", 1);
            rows.add(row);
        }
        return r.page(rows);
    }

    /** The fleet name to set up, unless another captain has it. */
    private static String newFleetName(Req r, JsonObject user) throws ApiError {
        String name = r.need("motorcadeName").trim();
        JsonObject other = captainOf(r.store(), name);
        if (other != null && other != user) throw ApiError.fail("车队名称已存在");
        return name;
    }

    /** A request to the platform to set up a fleet of that name (sent through ignoreToInvite). */
    private static Object requestFleet(Req r) throws ApiError {
        JsonObject row = new JsonObject();
        row.addProperty("userId", Store.str(r.user(), "id"));
        row.addProperty("motorcadeName", newFleetName(r, null));
        r.store().insert("motorcadeRequests", row);
        r.ok("申请已提交，请等待平台审核");
        return null;
    }

    /** First profile completion: the sent values go onto the user's row, which then waits for audit. Type 1 makes the user the captain of a new fleet. */
    private static Object authMotorcade(Req r) throws ApiError {
        JsonObject u = r.user();
        String type = r.need("type");
        if (!"0".equals(type) && !"1".equals(type)) throw ApiError.fail("参数错误");
        if ("1".equals(type)) {
            newFleetName(r, u);
            if (Store.num(u, "type") == 2) throw ApiError.fail("您已加入车队");
        }
        Store.copy(r.json(), u, "id", "driverId", "phone", "type", "enterpriseType");
        DriverApi.setType(r, u);
        u.addProperty("auditStatus", 1);
        u.addProperty("auditRemark", "");
        r.ok("提交成功，请等待审核");
        return null;
    }

    /** The token user's group id, else an error. */
    private static JsonObject group(Req r) throws ApiError {
        return r.store().owned(GROUPS, r.need("id"), "userId", Store.str(r.user(), "id"), "分组不存在");
    }

    /** The group's new name, unless another of the user's groups has it. */
    private static String groupName(Req r, JsonObject except) throws ApiError {
        String name = r.need("name").trim();
        for (JsonObject g : r.store().where(GROUPS, "userId", Store.str(r.user(), "id"))) {
            if (g != except && name.equals(Store.str(g, "name"))) throw ApiError.fail("分组名称已存在");
        }
        return name;
    }

    /** The user's e-contracts of that type, queryInfo on the contract or waybill number, newest first, paged. */
    private static Object agreements(Req r) {
        String q = r.text("queryInfo");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : r.store().where(AGREEMENTS, "electronicAgreementType", r.p("electronicAgreementType"))) {
            if (!driverId(r.user()).equals(Store.str(a, "driverId"))) continue;
            if (!Store.str(a, "contractNo").contains(q) && !Store.str(a, "waybillNumber").contains(q)) continue;
            JsonObject row = a.deepCopy();
            String url = Store.str(a, "electronicAgreementUrl");
            if (url.startsWith("/")) row.addProperty("electronicAgreementUrl", r.base() + url);
            rows.add(row);
        }
        Store.newestFirst(rows, "createTime");
        return r.page(rows);
    }
}
