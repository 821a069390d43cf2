// Part of the stand-in server (stubs/server) that replaces the app's backend, OCR and weighbridge.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Order hall and regions. Orders (goods published by shippers) live in table "orders": the HuoDanBean
 * fields plus the order-detail fields a waybill copies (loadingAddress, loadingAreaId, coordinates, phones,
 * freighterName, dischargerName, carryNumber, serviceRate), "orderStatus" (1 open, 2 taken) and "createTime"
 * or, in the seed, "daysBefore" (published that many days before the first list).
 * receiveOrder turns an open order into a waybill row of table "waybills" (WaybillApi): the fields of
 * notes/endpoints.md §3.4, waybillStatus 2, isLoading 0, isUnload 0, the driver = the taker (a captain,
 * type 1, leaves it empty: 待派车), "receiveDriverId" = the taker's driverId, "orderId".
 * Regions: tables "provinces" {id, provinceCode, provinceName}, "cities" {id, provinceCode, cityCode,
 * cityName}, "counties" {id, cityCode, countyCode, countyName}.
 */
public class OrderApi {
    static final String WAYBILLS = "waybills";

    /** Order fields copied onto the waybill as they are. */
    private static final String[] COPIED = {"lineTitleLeft", "lineTitleRight", "loadingName", "loadingAddress",
            "loadingAreaId", "loadingLongitude", "loadingLatitude", "loadingPhone", "freighterName", "unloadName",
            "unloadAddress", "unloadAreaId", "unloadLongitude", "unloadLatitude", "unloadPhone", "dischargerName",
            "goodsType", "goodsName", "goodsUntis", "carryNumber", "weightMax", "carTypeName", "remarks",
            "serviceRequire", "serviceRate", "shipperName", "shipperPhone", "companyName", "upstreamCustomersName"};

    static void register(StubServer s) {
        s.route("ntocc/tmsOrder/queryMyList", OrderApi::list);
        s.route("ntocc/tmsOrder/receiveOrder", OrderApi::receive);
        s.route("sys/combo/list", r -> array(r.store().table("provinces")));
        s.route("sys/combo/getCityList", r -> array(r.store().where("cities", "provinceCode", r.need("provinceCode"))));
        s.route("sys/combo/getCountyList", r -> array(r.store().where("counties", "cityCode", r.need("cityCode"))));
    }

    /** Open orders whose loading/unloading place contains the filter text ("" = any), newest first. */
    private static Object list(Req r) {
        String from = r.p("loadingName"), to = r.p("unloadName");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : r.store().where("orders", "orderStatus", "1")) {
            if (from != null && !Store.str(o, "loadingName").contains(from)) continue;
            if (to != null && !Store.str(o, "unloadName").contains(to)) continue;
            if (!o.has("createTime")) {
                long ms = System.currentTimeMillis() - o.get("daysBefore").getAsLong() * 86400000L;
                o.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms)));
            }
            o.addProperty("daysAgo", daysAgo(Store.str(o, "createTime")));
            rows.add(o);
        }
        rows.sort((a, b) -> Store.str(b, "createTime").compareTo(Store.str(a, "createTime")));
        return r.store().page(rows, r);
    }

    private static Object receive(Req r) throws ApiError {
        JsonObject user = r.user();
        JsonObject order = r.store().byId("orders", r.need("id"));
        if (order == null) throw ApiError.fail("货源不存在");
        if (!"2".equals(Store.str(user, "auditStatus"))) throw ApiError.fail("您尚未通过审核，暂时无法接单");
        if (!"1".equals(Store.str(order, "orderStatus"))) throw ApiError.fail("该货源已被接单");
        JsonObject w = new JsonObject();
        for (String k : COPIED) w.add(k, order.get(k));
        boolean captain = "1".equals(Store.str(user, "type"));
        boolean perTon = "0".equals(Store.str(order, "transportationModeId"));
        w.addProperty("orderId", Store.str(order, "id"));
        w.addProperty("transportationNumber", "YD" + r.store().newId());
        w.addProperty("waybillStatus", 2);
        w.addProperty("waybillStatusName", "待装车");
        for (String k : new String[]{"isLoading", "isUnload", "isUrge", "isEvaluateConsigner", "isEvaluateDriver",
                "isUpReceipt", "isPaper", "isFreight", "isUnnatural", "protocolState", "clearingType", "freightHope"}) {
            w.addProperty(k, 0);
        }
        w.addProperty("clearingValue", "0");
        w.addProperty("radioValue", perTon ? 2 : 1);
        w.addProperty("radioValueName", perTon ? "按装车吨位" : "按装车次数");
        w.addProperty("oilCardOnline", Store.str(order, "unitPrice"));
        w.addProperty("earnestMoney", Store.str(order, "carFreight"));
        w.addProperty("oilCardPlatform", Store.str(order, "allowanceFactor"));
        w.addProperty("receiveDriverId", Store.str(user, "driverId"));
        w.addProperty("motorcadeName", Store.str(user, "motorcadeName"));
        w.addProperty("transportationDriverId", captain ? "" : Store.str(user, "driverId"));
        w.addProperty("transportationDriver", captain ? "" : Store.str(user, "driverName"));
        w.addProperty("transportationPhone", captain ? "" : Store.str(user, "phone"));
        w.addProperty("transportationPlate", captain ? "" : Store.str(user, "vehicleLicenseNumber"));
        w.addProperty("transportationAvatar", captain ? "" : Store.str(user, "avatar"));
        r.store().insert(WAYBILLS, w);
        order.addProperty("orderStatus", 2);
        r.ok("接单成功");
        return null;
    }

    private static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject o : rows) a.add(o);
        return a;
    }

    private static String daysAgo(String createTime) {
        try {
            long ms = System.currentTimeMillis() - new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(createTime).getTime();
            long days = ms / 86400000L;
            return days < 1 ? "今天" : days + "天前";
        } catch (ParseException e) {
            return "";
        }
    }
}
