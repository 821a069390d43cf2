// Part of the stand-in server (stubs/server) that replaces the app's backend, OCR and weighbridge.
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Messages and the "me" tab: the user's pushed messages (table "messages": receiverId = the user's driverId,
 * messageType 1 transport / 3 finance / 4 system, isItRead 0/1, delFlag "1" once cleared), their unread counts
 * (AccountApi.unread counts the same rows for the profile's unreadNumber), leaving the fleet, and the location
 * reports of the main screen (table "locations", which the track playback reads).
 */
public class MessageApi {
    static final String MESSAGES = "messages";
    static final String LOCATIONS = "locations";

    static void register(StubServer s) {
        s.route("ntocc/tmsMessagePush/queryList", MessageApi::queryList);
        s.route("ntocc/tmsNotice/numberOfMessages", MessageApi::numberOfMessages);
        s.route("ntocc/tmsMessagePush/alreadyRead", MessageApi::alreadyRead);
        s.route("ntocc/tmsMessagePush/allRead", r -> {
            for (JsonObject m : mine(r, r.p("messageType"))) read(m);
            r.ok("全部已读");
            return null;
        });
        s.route("ntocc/tmsMessagePush/allDelete", r -> {
            for (JsonObject m : mine(r, r.p("messageType"))) m.addProperty("delFlag", "1");
            r.ok("已清空");
            return null;
        });
        s.route("ntocc/tmsMotorcadeMember/signOut", MessageApi::signOut);
        s.route("ntocc/tmsVehicleLocation/add_app_location", MessageApi::addLocation);
    }

    /** The user's messages not cleared, of that type (1, 3, 4; 99, "" or any other value = all types), newest first. */
    static List<JsonObject> mine(Req r, String type) {
        boolean all = !"1".equals(type) && !"3".equals(type) && !"4".equals(type);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : r.store().where(MESSAGES, "receiverId", Store.str(r.user(), "driverId"))) {
            if ("1".equals(Store.str(m, "delFlag"))) continue;
            if (all || type.equals(Store.str(m, "messageType"))) out.add(m);
        }
        out.sort((a, b) -> Store.str(b, "noticeCreateTime").compareTo(Store.str(a, "noticeCreateTime")));
        return out;
    }

    private static Object queryList(Req r) {
        return r.store().page(mine(r, r.p("messageType")), r);
    }

    private static Object numberOfMessages(Req r) {
        JsonObject n = new JsonObject();
        n.addProperty("systemNoticeNumber", unread(mine(r, "4")));
        n.addProperty("financeNoticeNumber", unread(mine(r, "3")));
        n.addProperty("transportNoticeNumber", unread(mine(r, "1")));
        return n;
    }

    private static int unread(List<JsonObject> rows) {
        int n = 0;
        for (JsonObject m : rows) if ("0".equals(Store.str(m, "isItRead"))) n++;
        return n;
    }

    private static void read(JsonObject m) {
        if ("0".equals(Store.str(m, "isItRead"))) {
            m.addProperty("isItRead", 1);
            m.addProperty("alreadyReadTime", Store.now());
        }
    }

    private static Object alreadyRead(Req r) throws ApiError {
        String id = r.need("id");
        for (JsonObject m : mine(r, "")) {
            if (id.equals(Store.str(m, "id"))) {
                read(m);
                return null;
            }
        }
        throw ApiError.fail("消息不存在");
    }

    /** A fleet member (type 2) leaves the fleet and becomes a single driver (type 0). */
    private static Object signOut(Req r) throws ApiError {
        JsonObject u = r.user();
        if (!"2".equals(Store.str(u, "type"))) throw ApiError.fail("您未加入车队");
        u.addProperty("type", 0);
        u.addProperty("motorcadeName", "");
        u.addProperty("motorcadeCaptainId", "");
        u.addProperty("motorcadeCaptainName", "");
        r.ok("退出成功");
        return null;
    }

    /** One fix of the main screen: vehicleLicenseNumber, longitude, latitude, agl (bearing), gtm (device ms). */
    private static Object addLocation(Req r) throws ApiError {
        JsonObject p = new JsonObject();
        p.addProperty("vehicleLicenseNumber", r.need("vehicleLicenseNumber"));
        p.addProperty("longitude", r.need("longitude"));
        p.addProperty("latitude", r.need("latitude"));
        p.addProperty("agl", r.p("agl"));
        p.addProperty("gtm", r.p("gtm"));
        p.addProperty("driverId", Store.str(r.user(), "driverId"));
        r.store().insert(LOCATIONS, p);
        return null;
    }
}
