// Part of the stand-in server (stubs/server) that replaces the app's backend, OCR and weighbridge.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Vehicles (table "vehicles": the CheLiangBean fields, plus createUserId and bindUserId = the "users" id of the
 * bound driver). auditStatus 0 待审核, 1 审核通过, 2 审核不通过; bindingStatus 1 bound. Binding is DriverApi's.
 */
public class VehicleApi {
    static final String VEHICLES = "vehicles";

    static void register(StubServer s) {
        s.route("ntocc/tmsVehicle/queryList", VehicleApi::queryList);
        s.route("ntocc/tmsVehicle/queryUnBindList", r -> {
            List<JsonObject> rows = r.store().where(VEHICLES, "vehicleLicenseNumber", r.need("vehicleLicenseNumber").trim());
            return r.store().page(rows, r);
        });
        s.route("ntocc/tmsVehicle/add", VehicleApi::add);
        s.route("ntocc/tmsVehicle/edit", VehicleApi::edit);
    }

    /** The user's vehicles (created by or bound to the user, or of the user's fleet) by plate, newest first. */
    private static Object queryList(Req r) {
        JsonObject user = r.user();
        String q = r.p("vehicleInfo") == null ? "" : r.p("vehicleInfo").trim();
        String fleet = Store.str(user, "motorcadeName");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject v : r.store().table(VEHICLES)) {
            boolean mine = Store.str(v, "createUserId").equals(Store.str(user, "id"))
                    || Store.str(v, "bindUserId").equals(Store.str(user, "id"))
                    || !fleet.isEmpty() && fleet.equals(Store.str(v, "motorcadeName"));
            if (mine && Store.str(v, "vehicleLicenseNumber").contains(q)) rows.add(v);
        }
        rows.sort((a, b) -> Store.str(b, "createTime").compareTo(Store.str(a, "createTime")));
        return r.store().page(rows, r);
    }

    /** A new vehicle waits for audit; a driver without a vehicle gets it bound (bindFlag). */
    private static Object add(Req r) throws ApiError {
        String plate = r.need("vehicleLicenseNumber").trim();
        if (!r.store().where(VEHICLES, "vehicleLicenseNumber", plate).isEmpty()) throw ApiError.fail("该车牌号已存在");
        JsonObject user = r.user();
        JsonObject v = new JsonObject();
        copy(r.json(), v);
        v.addProperty("vehicleLicenseNumber", plate);
        v.addProperty("auditStatus", 0);
        v.addProperty("auditRemark", "");
        v.addProperty("bindingStatus", 0);
        v.addProperty("createUserId", Store.str(user, "id"));
        v.addProperty("motorcadeName", Store.str(user, "motorcadeName"));
        r.store().insert(VEHICLES, v);
        boolean bind = !"1".equals(Store.str(user, "type")) && Store.str(user, "vehicleLicenseNumber").isEmpty();
        if (bind) {
            v.addProperty("bindingStatus", 1);
            v.addProperty("bindUserId", Store.str(user, "id"));
            v.addProperty("driverId", Store.str(user, "driverId"));
            v.addProperty("driverName", Store.str(user, "driverName"));
            v.addProperty("phone", Store.str(user, "phone"));
            copyToDriver(v, user);
        }
        JsonObject result = v.deepCopy();
        result.addProperty("bindFlag", bind);
        r.ok("添加成功，请等待审核");
        return result;
    }

    /** Changes the record; it waits for audit again. */
    private static Object edit(Req r) throws ApiError {
        JsonObject v = r.store().byId(VEHICLES, r.need("id"));
        if (v == null) throw ApiError.fail("车辆不存在");
        String plate = r.need("vehicleLicenseNumber").trim();
        for (JsonObject other : r.store().where(VEHICLES, "vehicleLicenseNumber", plate)) {
            if (other != v) throw ApiError.fail("该车牌号已存在");
        }
        copy(r.json(), v);
        v.addProperty("vehicleLicenseNumber", plate);
        v.addProperty("auditStatus", 0);
        JsonObject driver = r.store().byId("users", Store.str(v, "bindUserId"));
        if (driver != null) {
            copyToDriver(v, driver);
            if (!Store.str(v, "vehicleStandard").isEmpty()) driver.addProperty("isCompletion", 0);
        }
        r.ok("修改成功");
        return null;
    }

    /** The bound vehicle's plate and type onto the driver's profile. */
    static void copyToDriver(JsonObject v, JsonObject driver) {
        for (String key : new String[]{"vehicleLicenseNumber", "vehicleTypeId", "vehicleTypeName"}) {
            driver.addProperty(key, Store.str(v, key));
        }
    }

    /** The sent keys (all strings) onto the row; axlenum and vehicleTotalWeight are numbers in CheLiangBean. */
    private static void copy(JsonObject from, JsonObject v) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) {
            String key = e.getKey();
            if (key.equals("id") || e.getValue().isJsonNull()) continue;
            if (key.equals("axlenum") || key.equals("vehicleTotalWeight")) {
                double n;
                try {
                    n = Double.parseDouble(e.getValue().getAsString());
                } catch (NumberFormatException ex) {
                    n = 0;
                }
                if (key.equals("axlenum")) {
                    v.addProperty(key, (int) n);
                    v.addProperty("axlenumName", n > 0 ? (int) n + "轴" : "");
                } else {
                    v.addProperty(key, n);
                }
                continue;
            }
            v.add(key, e.getValue());
        }
    }
}
