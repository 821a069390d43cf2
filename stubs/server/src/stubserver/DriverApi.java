// Part of the stand-in server (stubs/server) that replaces the app's backend, OCR and weighbridge.
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Drivers: dictionaries (table "dictItems" {id, dictId, itemText, description}), the captain's driver list (also
 * the list to appoint a driver from), binding a vehicle to a driver and unbinding it, adding and editing a driver.
 * Drivers are rows of "users" (AccountApi); a captain (type 1) has the members of type 2 whose motorcadeName is his.
 * Vehicles are VehicleApi's.
 */
public class DriverApi {
    /** The groups of tmsDriver/queryDictItem; each is the dictItems rows whose dictId is the group's name. */
    static final String[] GROUPS = {"carTypes", "carLength", "vehicleColor", "nengyuanleixing", "axlenum", "volume"};

    static void register(StubServer s) {
        s.route("sys/dictItem/queryList", r -> r.page(r.store().where("dictItems", "dictId", r.need("dictId"))));
        s.route("ntocc/tmsDriver/queryDictItem", r -> {
            JsonObject out = new JsonObject();
            for (String group : GROUPS) out.add(group, Store.array(r.store().where("dictItems", "dictId", group)));
            return out;
        });
        s.route("ntocc/tmsDriver/queryList", DriverApi::queryList);
        s.route("ntocc/tmsTransportNote/queryDistributeLeafletsList", DriverApi::queryList);
        s.route("ntocc/tmsDriver/binding", DriverApi::bind);
        s.route("ntocc/tmsDriver/untying", DriverApi::unbind);
        s.route("ntocc/tmsDriver/addDriver", DriverApi::addDriver);
        s.route("ntocc/tmsDriver/edit", DriverApi::edit);
    }

    /** The members of the captain's fleet (type 2, same motorcadeName); none for a user who is no captain. */
    static List<JsonObject> members(Store s, JsonObject captain) {
        List<JsonObject> out = new ArrayList<>();
        String fleet = Store.str(captain, "motorcadeName");
        if (Store.num(captain, "type") != 1 || fleet.isEmpty()) return out;
        for (JsonObject u : s.where("users", "motorcadeName", fleet)) {
            if (Store.num(u, "type") == 2) out.add(u);
        }
        return out;
    }

    /**
     * fuzzyQuery: the token user's fleet members by name, phone or plate ("" = all). isJoinCar=1: drivers in no
     * fleet (type 0) by driverSearchInfo (name or phone).
     */
    private static Object queryList(Req r) {
        boolean free = "1".equals(r.p("isJoinCar"));
        String q = r.text(free ? "driverSearchInfo" : "fuzzyQuery");
        List<JsonObject> rows = new ArrayList<>();
        List<JsonObject> drivers = free ? r.store().where("users", "type", "0") : members(r.store(), r.user());
        for (JsonObject u : drivers) {
            if (u == r.user()) continue;
            if (Store.str(u, "driverName").contains(q) || Store.str(u, "phone").contains(q)
                    || !free && Store.str(u, "vehicleLicenseNumber").contains(q)) {
                JsonObject row = AccountApi.profile(r.store(), u);
                row.addProperty("driverPhone", Store.str(u, "phone"));
                rows.add(row);
            }
        }
        return r.page(rows);
    }

    private static JsonObject driver(Req r) throws ApiError {
        JsonObject driver = r.store().byId("users", r.need("id"));
        if (driver == null) throw ApiError.fail("司机不存在");
        return driver;
    }

    /** Binds vehicle vehicleTypeId to driver id: a vehicle bound to someone else, or a driver who has one, is refused. */
    private static Object bind(Req r) throws ApiError {
        JsonObject driver = driver(r);
        JsonObject vehicle = r.store().byId(VehicleApi.VEHICLES, r.need("vehicleTypeId"));
        if (vehicle == null) throw ApiError.fail("车辆不存在");
        String holder = Store.str(vehicle, "bindUserId");
        if (Store.num(vehicle, "bindingStatus") == 1 && !holder.equals(Store.str(driver, "id"))) {
            throw ApiError.fail("该车辆已被其他司机绑定");
        }
        if (!Store.str(driver, "vehicleLicenseNumber").isEmpty()) throw ApiError.fail("该司机已绑定车辆，请先解绑");
        VehicleApi.bind(vehicle, driver);
        r.ok("绑定成功");
        return null;
    }

    /** Unbinds whatever vehicle driver id has (vehicleTypeId is not relied on). */
    private static Object unbind(Req r) throws ApiError {
        JsonObject driver = driver(r);
        List<JsonObject> bound = r.store().where(VehicleApi.VEHICLES, "bindUserId", Store.str(driver, "id"));
        if (bound.isEmpty() && Store.str(driver, "vehicleLicenseNumber").isEmpty()) throw ApiError.fail("该司机尚未绑定车辆");
        for (JsonObject vehicle : bound) VehicleApi.bind(vehicle, null);
        VehicleApi.copyToDriver(null, driver);
        r.ok("解绑成功");
        return null;
    }

    /** The captain adds a driver: a new account (phone, password) in his fleet, waiting for audit. */
    private static Object addDriver(Req r) throws ApiError {
        String phone = r.need("phone").trim();
        String password = r.need("password");
        if (!phone.matches(AccountApi.PHONE)) throw ApiError.fail("手机号格式错误");
        if (AccountApi.byPhone(r.store(), phone) != null) throw ApiError.fail("该手机号已注册");
        JsonObject driver = AccountApi.newUser(r.store(), phone, password);
        Store.copy(r.json(), driver, "id", "driverId", "password", "type");
        FleetApi.member(driver, r.user());
        driver.addProperty("auditStatus", 1);
        r.ok("新增司机成功，请等待审核");
        return null;
    }

    /** Updates driver record id with what was sent; it waits for audit again. */
    private static Object edit(Req r) throws ApiError {
        JsonObject driver = driver(r);
        JsonObject other = AccountApi.byPhone(r.store(), r.p("phone"));
        if (other != null && other != driver) throw ApiError.fail("该手机号已注册");
        Store.copy(r.json(), driver, "id", "driverId", "password", "type", "enterpriseType");
        setType(r, driver);
        driver.addProperty("auditStatus", 1);
        r.ok("修改成功，请等待审核");
        return null;
    }

    /**
     * The sent type and enterpriseType (numbers in UserBean) onto the driver. The forms' "driver" type (0) covers
     * fleet members (2) too: they stay members.
     */
    static void setType(Req r, JsonObject driver) {
        int type = r.pInt("type", -1);
        if (type >= 0 && !(type == 0 && Store.num(driver, "type") == 2)) driver.addProperty("type", type);
        int enterprise = r.pInt("enterpriseType", -1);
        if (enterprise >= 0) driver.addProperty("enterpriseType", enterprise);
    }
}
