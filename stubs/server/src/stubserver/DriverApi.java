// Part of the stand-in server (stubs/server) that replaces the app's backend, OCR and weighbridge.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Drivers: dictionaries (table "dictItems" {id, dictId, itemText, itemValue, description}), the captain's driver
 * list, binding a vehicle to a driver and unbinding it, adding and editing a driver. Drivers are rows of "users"
 * (AccountApi); a captain (type 1) has the members of type 2 whose motorcadeName is his. Vehicles are VehicleApi's.
 */
public class DriverApi {
    /** The dictionary of permitted driving classes (准驾车型). */
    static final String ZHUNJIA = "1252786410893733890";
    /** The groups of tmsDriver/queryDictItem; each is the dictItems rows whose dictId is the key (zhunjiachexing: ZHUNJIA). */
    static final String[] GROUPS = {"zhunjiachexing", "carTypes", "zaizhong", "carLength", "vehicleColor",
            "nengyuanleixing", "axlenum", "volume", "grossMass"};

    static void register(StubServer s) {
        s.route("sys/dictItem/queryList", r -> r.store().page(r.store().where("dictItems", "dictId", r.need("dictId")), r));
        s.route("ntocc/tmsDriver/queryDictItem", DriverApi::dictGroups);
        s.route("ntocc/tmsDriver/queryList", DriverApi::queryList);
        s.route("ntocc/tmsDriver/binding", DriverApi::bind);
        s.route("ntocc/tmsDriver/untying", DriverApi::unbind);
        s.route("ntocc/tmsDriver/addDriver", DriverApi::addDriver);
        s.route("ntocc/tmsDriver/edit", DriverApi::edit);
    }

    private static Object dictGroups(Req r) {
        JsonObject out = new JsonObject();
        for (String group : GROUPS) {
            JsonArray items = new JsonArray();
            for (JsonObject row : r.store().where("dictItems", "dictId", group.equals("zhunjiachexing") ? ZHUNJIA : group)) {
                items.add(row);
            }
            out.add(group, items);
        }
        return out;
    }

    /** The members of the captain's fleet (type 2, same motorcadeName). */
    static List<JsonObject> members(Store s, JsonObject captain) {
        List<JsonObject> out = new ArrayList<>();
        String fleet = Store.str(captain, "motorcadeName");
        if (fleet.isEmpty()) return out;
        for (JsonObject u : s.where("users", "motorcadeName", fleet)) {
            if ("2".equals(Store.str(u, "type"))) out.add(u);
        }
        return out;
    }

    /**
     * fuzzyQuery: the token user's fleet members by name, phone or plate ("" = all). isJoinCar=1: drivers in no
     * fleet (type 0) by driverSearchInfo (name or phone).
     */
    private static Object queryList(Req r) {
        boolean free = "1".equals(r.p("isJoinCar"));
        String q = free ? r.p("driverSearchInfo") : r.p("fuzzyQuery");
        q = q == null ? "" : q.trim();
        List<JsonObject> rows = new ArrayList<>();
        List<JsonObject> drivers = free ? r.store().where("users", "type", "0") : members(r.store(), r.user());
        for (JsonObject u : drivers) {
            if (u == r.user()) continue;
            if (q.isEmpty() || Store.str(u, "driverName").contains(q) || Store.str(u, "phone").contains(q)
                    || !free && Store.str(u, "vehicleLicenseNumber").contains(q)) {
                JsonObject row = AccountApi.profile(r.store(), u);
                row.addProperty("driverPhone", Store.str(u, "phone"));
                rows.add(row);
            }
        }
        return r.store().page(rows, r);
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
        if ("1".equals(Store.str(vehicle, "bindingStatus")) && !holder.equals(Store.str(driver, "id"))) {
            throw ApiError.fail("该车辆已被其他司机绑定");
        }
        if (!Store.str(driver, "vehicleLicenseNumber").isEmpty()) throw ApiError.fail("该司机已绑定车辆，请先解绑");
        vehicle.addProperty("bindingStatus", 1);
        vehicle.addProperty("bindUserId", Store.str(driver, "id"));
        vehicle.addProperty("driverId", Store.str(driver, "driverId"));
        vehicle.addProperty("driverName", Store.str(driver, "driverName"));
        vehicle.addProperty("phone", Store.str(driver, "phone"));
        vehicle.addProperty("avatar", Store.str(driver, "avatar"));
        VehicleApi.copyToDriver(vehicle, driver);
        r.ok("绑定成功");
        return null;
    }

    /** Unbinds whatever vehicle driver id has (vehicleTypeId is not relied on). */
    private static Object unbind(Req r) throws ApiError {
        JsonObject driver = driver(r);
        boolean found = false;
        for (JsonObject vehicle : r.store().where(VehicleApi.VEHICLES, "bindUserId", Store.str(driver, "id"))) {
            vehicle.addProperty("bindingStatus", 0);
            for (String key : new String[]{"bindUserId", "driverId", "driverName", "phone", "avatar"}) {
                vehicle.addProperty(key, "");
            }
            found = true;
        }
        if (!found && Store.str(driver, "vehicleLicenseNumber").isEmpty()) throw ApiError.fail("该司机尚未绑定车辆");
        for (String key : new String[]{"vehicleLicenseNumber", "vehicleTypeId", "vehicleTypeName"}) {
            driver.addProperty(key, "");
        }
        r.ok("解绑成功");
        return null;
    }

    /** The captain adds a driver: a new account (phone, password) in his fleet, waiting for audit. */
    private static Object addDriver(Req r) throws ApiError {
        String phone = r.need("phone").trim();
        String password = r.need("password");
        if (!phone.matches("1[3-9]\\d{9}")) throw ApiError.fail("手机号格式错误");
        if (AccountApi.byPhone(r.store(), phone) != null) throw ApiError.fail("该手机号已注册");
        JsonObject driver = AccountApi.newUser(r.store(), phone, password);
        copy(r.json(), driver);
        driver.addProperty("type", 2);
        driver.addProperty("motorcadeName", Store.str(r.user(), "motorcadeName"));
        driver.addProperty("auditStatus", 1);
        r.ok("新增司机成功，请等待审核");
        return null;
    }

    /** Updates driver record id with what was sent; it waits for audit again. */
    private static Object edit(Req r) throws ApiError {
        JsonObject driver = driver(r);
        String phone = r.p("phone");
        if (phone != null && !phone.trim().isEmpty()) {
            JsonObject other = AccountApi.byPhone(r.store(), phone);
            if (other != null && other != driver) throw ApiError.fail("该手机号已注册");
        }
        copy(r.json(), driver);
        driver.addProperty("auditStatus", 1);
        r.ok("修改成功，请等待审核");
        return null;
    }

    /** The sent keys onto the driver row, except ids, password and type ints (kept as numbers). */
    private static void copy(JsonObject from, JsonObject driver) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) {
            String key = e.getKey();
            if (key.equals("id") || key.equals("driverId") || key.equals("password") || e.getValue().isJsonNull()) continue;
            if (key.equals("type") || key.equals("enterpriseType")) {
                try {
                    int value = Integer.parseInt(e.getValue().getAsString());
                    // The certification form's "personal driver" (0) covers fleet members (2) too: they stay members.
                    if (key.equals("type") && value == 0 && "2".equals(Store.str(driver, "type"))) continue;
                    driver.addProperty(key, value);
                } catch (NumberFormatException ignored) {
                    // "null" or another non-number: the value stays
                }
                continue;
            }
            driver.add(key, e.getValue());
        }
    }
}
