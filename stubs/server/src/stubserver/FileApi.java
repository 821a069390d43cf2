// Part of the stand-in server (stubs/server) that replaces the app's backend, OCR and weighbridge.
package stubserver;

import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Base64;

/**
 * File upload (oss/file/upload, multipart part "file"). The bytes are kept in table "files"
 * {id, name, data (base64)}; the answer is the URL http://host:port/jeecg-boot/sys/common/static/&lt;id&gt;/&lt;name&gt;,
 * served back by GET from this server (no token). The uploaded file's name stays the last path segment,
 * which is what the OCR looks up.
 */
public class FileApi {
    static final String STATIC = "/jeecg-boot/sys/common/static/";

    static void register(StubServer s) {
        s.route("oss/file/upload", r -> {
            if (r.file() == null) throw ApiError.fail("未上传文件");
            String name = r.fileName() == null || r.fileName().isEmpty() ? "file" : r.fileName();
            JsonObject row = new JsonObject();
            row.addProperty("name", name);
            row.addProperty("data", Base64.getEncoder().encodeToString(r.file()));
            r.store().insert("files", row);
            r.ok("上传成功！");
            return r.base() + STATIC + Store.str(row, "id") + "/" + encode(name);
        });
        s.raw(STATIC + "*", r -> {
            String rest = r.path().substring(STATIC.length());
            int slash = rest.indexOf('/');
            JsonObject row = r.store().byId("files", slash < 0 ? rest : rest.substring(0, slash));
            if (row == null) throw new ApiError(404, "文件不存在");
            return Base64.getDecoder().decode(Store.str(row, "data"));
        });
    }

    /** The file name at the end of an upload URL (or of any path), decoded. */
    public static String nameOf(String url) {
        if (url == null) return "";
        String s = url;
        int q = s.indexOf('?');
        if (q >= 0) s = s.substring(0, q);
        return Req.decode(s.substring(s.lastIndexOf('/') + 1));
    }

    private static String encode(String name) {
        try {
            return URLEncoder.encode(name, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            return name;
        }
    }
}
