// Part of the stand-in server (stubs/server) that replaces the app's backend, OCR and weighbridge.
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Order hall and regions. Orders (goods published by shippers) live in table "orders": the HuoDanBean
 * fields plus the order-detail fields a waybill copies (loadingAddress, loadingAreaId, coordinates, phones,
 * freighterName, dischargerName, carryNumber, serviceRate), "orderStatus" (1 open, 2 taken) and "createTime"
 * or, in the seed, "daysBefore" (published that many days before the first list).
 * receiveOrder turns an open order into a waybill row of table "waybills" (WaybillApi): the fields of the
 * app's YunDanBean and OrderBean, waybillStatus 2, isLoading 0, isUnload 0, the driver = the taker (a
 * captain, type 1, leaves it empty: 待派车), "receiveDriverId" = the taker's driverId, "orderId".
 * Regions: tables "provinces" {id, provinceCode, provinceName}, "cities" {id, provinceCode, cityCode,
 * cityName}, "counties" {id, cityCode, countyCode, countyName}.
 */
public class OrderApi {
    static final String WAYBILLS = "waybills";
    private static final long DAY = 86400000L;

    /** Order fields copied onto the waybill as they are. */
    private static final String[] COPIED = {"lineTitleLeft", "lineTitleRight", "loadingName", "loadingAddress",
            "loadingAreaId", "loadingLongitude", "loadingLatitude", "loadingPhone", "freighterName", "unloadName",
            "unloadAddress", "unloadAreaId", "unloadLongitude", "unloadLatitude", "unloadPhone", "dischargerName",
            "goodsType", "goodsName", "goodsUntis", "carryNumber", "weightMax", "carTypeName", "remarks",
            "serviceRequire", "serviceRate", "shipperName", "shipperPhone", "companyName", "upstreamCustomersName"};

    static void register(StubServer s) {
        s.route("ntocc/tmsOrder/queryMyList", OrderApi::list);
        s.route("ntocc/tmsOrder/receiveOrder", OrderApi::receive);
        s.route("sys/combo/list", r -> Store.array(r.store().table("provinces")));
        s.route("sys/combo/getCityList", r -> Store.array(r.store().where("cities", "provinceCode", r.need("provinceCode"))));
        s.route("sys/combo/getCountyList", r -> Store.array(r.store().where("counties", "cityCode", r.need("cityCode"))));
    }

    /** Open orders whose loading/unloading place contains the filter text ("" = any), newest first. */
    private static Object list(Req r) {
        String from = r.text("loadingName"), to = r.text("unloadName");
        long now = System.currentTimeMillis();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : r.store().where("orders", "orderStatus", "1")) {
            if (!Store.str(o, "loadingName").contains(from) || !Store.str(o, "unloadName").contains(to)) continue;
            if (!o.has("createTime")) o.addProperty("createTime", Store.time(now - o.get("daysBefore").getAsLong() * DAY));
            long days = (now - Store.parseTime(Store.str(o, "createTime")).getTime()) / DAY;
            o.addProperty("daysAgo", days < 1 ? "今天" : days + "天前");
            rows.add(o);
        }
        Store.newestFirst(rows, "createTime");
        return r.page(rows);
    }

    private static Object receive(Req r) throws ApiError {
        JsonObject user = r.user();
        JsonObject order = r.store().byId("orders", r.need("id"));
        if (order == null) throw ApiError.fail("货源不存在");
        if (Store.num(user, "auditStatus") != 2) throw ApiError.fail("您尚未通过审核，暂时无法接单");
        if (Store.num(order, "orderStatus") != 1) throw ApiError.fail("该货源已被接单");
        JsonObject w = new JsonObject();
        for (String k : COPIED) w.add(k, order.get(k));
        boolean captain = Store.num(user, "type") == 1;
        boolean perTon = "0".equals(Store.str(order, "transportationModeId"));
        w.addProperty("orderId", Store.str(order, "id"));
        w.addProperty("transportationNumber", "YD" + r.store().newId());
        w.addProperty("waybillStatus", 2);
        for (String k : new String[]{"isLoading", "isUnload", "isUrge", "isEvaluateConsigner", "isUpReceipt", "isPaper",
                "isFreight", "isUnnatural", "protocolState", "clearingType", "freightHope"}) {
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
        WaybillApi.assign(w, captain ? null : user);
        r.store().insert(WAYBILLS, w);
        order.addProperty("orderStatus", 2);
        r.ok("接单成功");
        return null;
    }
}
