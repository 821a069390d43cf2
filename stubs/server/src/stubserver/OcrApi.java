// Part of the stand-in server (stubs/server) that replaces the app's backend, OCR and weighbridge.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * OCR (/ocrsAction/idCard|drivingLicense|businessLicense|travelLicense, form params, raw reply). The image
 * URL's file name (see FileApi) is looked up in table "ocr" {file, side (optional: front/back), words_result};
 * a hit answers {"words_result": ..., "words_result_num": n}, any other image the "not recognised"
 * reply {"words_result": {}, "words_result_num": 0}.
 */
public class OcrApi {
    static void register(StubServer s) {
        s.raw("/ocrsAction/idCard", r -> recognise(r, r.p("idCardImgUrl"), r.p("idCardSide")));
        s.raw("/ocrsAction/drivingLicense", r -> recognise(r, r.p("drivingLicenseImgUrl"), r.p("drivingLicenseSide")));
        s.raw("/ocrsAction/businessLicense", r -> recognise(r, r.p("businessLicenseImgUrl"), null));
        s.raw("/ocrsAction/travelLicense", r -> recognise(r, r.p("travelLicenseImgUrl"), r.p("vehicleLicenseSide")));
    }

    private static JsonObject recognise(Req r, String url, String side) {
        String name = FileApi.nameOf(url);
        JsonObject reply = new JsonObject();
        reply.addProperty("log_id", System.currentTimeMillis());
        for (JsonObject row : r.store().where("ocr", "file", name)) {
            String rowSide = Store.str(row, "side");
            if (name.isEmpty() || !(rowSide.isEmpty() || side == null || rowSide.equals(side))) continue;
            JsonElement words = row.get("words_result");
            reply.add("words_result", words);
            reply.addProperty("words_result_num", words.isJsonObject() ? words.getAsJsonObject().size() : 0);
            return reply;
        }
        System.out.println("[stub] OCR: not recognised: " + url);
        reply.add("words_result", new JsonObject());
        reply.addProperty("words_result_num", 0);
        return reply;
    }
}
