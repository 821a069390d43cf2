// Part of the stand-in server (stubs/server) that replaces the app's backend, OCR and weighbridge.
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Weighbridge (/ZJ_MDGC_QSJK.aspx, JSON {Starttime, Endtime, Truckno, Str1}, raw reply): the weighings of
 * table "weighings" {carname (plate), suttle (net kg, string), WeightAfterTime "yyyy-MM-dd HH:mm:ss" or
 * minutesAgo (weighed that many minutes before the query)} for that plate within [Starttime, Endtime],
 * newest first, as a bare array [{suttle, WeightAfterTime, carname}].
 */
public class WeighApi {
    static void register(StubServer s) {
        s.raw("/ZJ_MDGC_QSJK.aspx", r -> {
            String plate = r.text("Truckno");
            Date from = Store.parseTime(r.p("Starttime"));
            Date to = Store.parseTime(r.p("Endtime"));
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject w : r.store().table("weighings")) {
                if (!plate.equals(Store.str(w, "carname"))) continue;
                String time = w.has("minutesAgo")
                        ? Store.time(System.currentTimeMillis() - w.get("minutesAgo").getAsLong() * 60000L)
                        : Store.str(w, "WeightAfterTime");
                Date t = Store.parseTime(time);
                if (t == null || from != null && t.before(from) || to != null && t.after(to)) continue;
                JsonObject o = new JsonObject();
                o.addProperty("suttle", Store.str(w, "suttle"));
                o.addProperty("WeightAfterTime", time);
                o.addProperty("carname", Store.str(w, "carname"));
                hits.add(o);
            }
            Store.newestFirst(hits, "WeightAfterTime");
            return Store.array(hits);
        });
    }
}
