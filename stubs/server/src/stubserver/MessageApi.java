// Part of the stand-in server (stubs/server) that replaces the app's backend, OCR and weighbridge.
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Messages: the user's pushed messages (table "messages": receiverId = the user's driverId, messageType
 * 1 transport / 3 finance / 4 system, isItRead 0/1, delFlag "1" once cleared) and their unread counts, which
 * the profile's unreadNumber (AccountApi) sums.
 */
public class MessageApi {
    static final String MESSAGES = "messages";

    static void register(StubServer s) {
        s.route("ntocc/tmsMessagePush/queryList", r -> r.page(mine(r, r.p("messageType"))));
        s.route("ntocc/tmsNotice/numberOfMessages", r -> {
            JsonObject n = new JsonObject();
            n.addProperty("systemNoticeNumber", unread(mine(r, "4")));
            n.addProperty("financeNoticeNumber", unread(mine(r, "3")));
            n.addProperty("transportNoticeNumber", unread(mine(r, "1")));
            return n;
        });
        s.route("ntocc/tmsMessagePush/alreadyRead", r -> {
            read(r.store().owned(MESSAGES, r.need("id"), "receiverId", Store.str(r.user(), "driverId"), "消息不存在"));
            return null;
        });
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
    }

    private static List<JsonObject> mine(Req r, String type) {
        return mine(r.store(), r.user(), type);
    }

    /** The user's messages not cleared, of that type (1, 3, 4; 99, "" or any other value = all types), newest first. */
    static List<JsonObject> mine(Store s, JsonObject user, String type) {
        boolean all = !"1".equals(type) && !"3".equals(type) && !"4".equals(type);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : s.where(MESSAGES, "receiverId", Store.str(user, "driverId"))) {
            if ("1".equals(Store.str(m, "delFlag"))) continue;
            if (all || type.equals(Store.str(m, "messageType"))) out.add(m);
        }
        Store.newestFirst(out, "noticeCreateTime");
        return out;
    }

    static int unread(List<JsonObject> rows) {
        int n = 0;
        for (JsonObject m : rows) {
            if (Store.num(m, "isItRead") == 0) n++;
        }
        return n;
    }

    private static void read(JsonObject m) {
        if (Store.num(m, "isItRead") == 0) {
            m.addProperty("isItRead", 1);
            m.addProperty("alreadyReadTime", Store.now());
        }
    }
}
