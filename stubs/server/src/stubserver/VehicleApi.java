// Part of the stand-in server (stubs/server) that replaces the app's backend, OCR and weighbridge.
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Vehicles (table "vehicles": the CheLiangBean fields, plus createUserId and bindUserId = the "users" id of the
 * bound driver). auditStatus 0 待审核, 1 审核通过, 2 审核不通过; bindingStatus 1 bound. Binding is DriverApi's.
 */
public class VehicleApi {
    static final String VEHICLES = "vehicles";

    static void register(StubServer s) {
        s.route("ntocc/tmsVehicle/queryList", VehicleApi::queryList);
        s.route("ntocc/tmsVehicle/queryUnBindList",
                r -> r.page(r.store().where(VEHICLES, "vehicleLicenseNumber", r.need("vehicleLicenseNumber").trim())));
        s.route("ntocc/tmsVehicle/add", VehicleApi::add);
        s.route("ntocc/tmsVehicle/edit", VehicleApi::edit);
    }

    /** The user's vehicles (created by or bound to the user, or of the user's fleet) by plate, newest first. */
    private static Object queryList(Req r) {
        JsonObject user = r.user();
        String q = r.text("vehicleInfo");
        String fleet = Store.str(user, "motorcadeName");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject v : r.store().table(VEHICLES)) {
            boolean mine = Store.str(v, "createUserId").equals(Store.str(user, "id"))
                    || Store.str(v, "bindUserId").equals(Store.str(user, "id"))
                    || !fleet.isEmpty() && fleet.equals(Store.str(v, "motorcadeName"));
            if (mine && Store.str(v, "vehicleLicenseNumber").contains(q)) rows.add(v);
        }
        Store.newestFirst(rows, "createTime");
        return r.page(rows);
    }

    /** A new vehicle waits for audit; a driver without a vehicle gets it bound (bindFlag). */
    private static Object add(Req r) throws ApiError {
        String plate = r.need("vehicleLicenseNumber").trim();
        if (!r.store().where(VEHICLES, "vehicleLicenseNumber", plate).isEmpty()) throw ApiError.fail("该车牌号已存在");
        JsonObject user = r.user();
        JsonObject v = new JsonObject();
        copy(r, v, plate);
        v.addProperty("auditRemark", "");
        v.addProperty("createUserId", Store.str(user, "id"));
        v.addProperty("motorcadeName", Store.str(user, "motorcadeName"));
        boolean bindIt = Store.num(user, "type") != 1 && Store.str(user, "vehicleLicenseNumber").isEmpty();
        bind(v, bindIt ? user : null);
        r.store().insert(VEHICLES, v);
        JsonObject result = v.deepCopy();
        result.addProperty("bindFlag", bindIt);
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
        copy(r, v, plate);
        JsonObject driver = r.store().byId("users", Store.str(v, "bindUserId"));
        if (driver != null) {
            copyToDriver(v, driver);
            if (!Store.str(v, "vehicleStandard").isEmpty()) driver.addProperty("isCompletion", 0);
        }
        r.ok("修改成功");
        return null;
    }

    /** The sent fields onto the vehicle, which then waits for audit; axlenum and vehicleTotalWeight are numbers in CheLiangBean. */
    private static void copy(Req r, JsonObject v, String plate) {
        Store.copy(r.json(), v, "id");
        v.addProperty("vehicleLicenseNumber", plate);
        v.addProperty("auditStatus", 0);
        if (r.p("axlenum") != null) {
            int axles = r.pInt("axlenum", 0);
            v.addProperty("axlenum", axles);
            v.addProperty("axlenumName", axles > 0 ? axles + "轴" : "");
        }
        if (r.p("vehicleTotalWeight") != null) v.addProperty("vehicleTotalWeight", r.pDouble("vehicleTotalWeight", 0));
    }

    /** Binds the vehicle to the driver (null: to nobody) and shows it on the driver's profile. */
    static void bind(JsonObject v, JsonObject driver) {
        v.addProperty("bindingStatus", driver == null ? 0 : 1);
        v.addProperty("bindUserId", Store.str(driver, "id"));
        for (String key : new String[]{"driverId", "driverName", "phone", "avatar"}) v.addProperty(key, Store.str(driver, key));
        if (driver != null) copyToDriver(v, driver);
    }

    /** The bound vehicle's plate and type onto the driver's profile (v null: none). */
    static void copyToDriver(JsonObject v, JsonObject driver) {
        for (String key : new String[]{"vehicleLicenseNumber", "vehicleTypeId", "vehicleTypeName"}) {
            driver.addProperty(key, Store.str(v, key));
        }
    }
}
