// Part of the stand-in server (stubs/server) that replaces the app's backend, OCR and weighbridge.
package stubserver;

import com.google.gson.JsonObject;

/**
 * OCR (/ocrsAction/idCard|drivingLicense|businessLicense|travelLicense, form params, raw reply). The image
 * URL's file name (see FileApi) is looked up in table "ocr" {file, words_result}; a hit answers
 * {"words_result": ...}, any other image the "not recognised" reply {"words_result": {}}.
 */
public class OcrApi {
    static void register(StubServer s) {
        s.raw("/ocrsAction/idCard", r -> recognise(r, "idCardImgUrl"));
        s.raw("/ocrsAction/drivingLicense", r -> recognise(r, "drivingLicenseImgUrl"));
        s.raw("/ocrsAction/businessLicense", r -> recognise(r, "businessLicenseImgUrl"));
        s.raw("/ocrsAction/travelLicense", r -> recognise(r, "travelLicenseImgUrl"));
    }

    /** The words of the image whose URL is the parameter urlParam. */
    private static JsonObject recognise(Req r, String urlParam) {
        String url = r.p(urlParam);
        JsonObject row = r.store().first("ocr", "file", FileApi.nameOf(url));
        JsonObject reply = new JsonObject();
        if (row == null) System.out.println("[stub] OCR: not recognised: " + url);
        reply.add("words_result", row == null ? new JsonObject() : row.get("words_result"));
        return reply;
    }
}
