// Part of the stand-in server (stubs/server) that replaces the app's backend, OCR and weighbridge.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** One request: parameters from the JSON body, the query string, a form body or multipart fields. */
public class Req {
    private final String path;
    private final Map<String, List<String>> headers;
    private final Map<String, String> query = new LinkedHashMap<>();
    private final Map<String, String> form = new LinkedHashMap<>();
    private JsonObject json = new JsonObject();
    private byte[] file;
    private String fileName;
    private final Store store;
    JsonObject user;
    String message;
    /** "http://host:port" as the client addressed this server. */
    final String base;

    Req(String path, String rawQuery, Map<String, List<String>> headers, byte[] body, Store store, String base) {
        this.path = path;
        this.headers = headers;
        this.store = store;
        this.base = base;
        parseUrlEncoded(rawQuery, query);
        String type = header("Content-Type");
        String lower = type == null ? "" : type.toLowerCase();
        if (body != null && body.length > 0) {
            String text = new String(body, StandardCharsets.UTF_8);
            if (lower.startsWith("multipart/")) {
                parseMultipart(body, boundary(type));
            } else if (lower.contains("x-www-form-urlencoded")) {
                parseUrlEncoded(text, form);
            } else if (lower.contains("json") || text.trim().startsWith("{")) {
                try {
                    JsonElement e = JsonParser.parseString(text);
                    if (e.isJsonObject()) json = e.getAsJsonObject();
                } catch (RuntimeException ignored) {
                    // not JSON: no body parameters
                }
            } else if (text.contains("=")) {
                parseUrlEncoded(text, form);
            }
        }
    }

    /** The request path as sent (without the query), e.g. "/jeecg-boot/sys/captchaLogin". */
    public String path() {
        return path;
    }

    /** A request header (first value) or null. */
    public String header(String name) {
        for (Map.Entry<String, List<String>> e : headers.entrySet()) {
            if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) return e.getValue().get(0);
        }
        return null;
    }

    /** The value from the JSON body, else the query, form or multipart field (JSON numbers as strings); null when absent. */
    public String p(String name) {
        JsonElement e = json.get(name);
        if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        if (query.containsKey(name)) return query.get(name);
        if (form.containsKey(name)) return form.get(name);
        return null;
    }

    /** Like p, but an absent or empty value is refused with "参数错误". */
    public String need(String name) throws ApiError {
        String v = p(name);
        if (v == null || v.trim().isEmpty()) throw ApiError.fail("参数错误");
        return v;
    }

    /** The value trimmed, "" when absent. */
    public String text(String name) {
        String v = p(name);
        return v == null ? "" : v.trim();
    }

    /** The value as a number, def when absent or not a number. */
    public double pDouble(String name, double def) {
        try {
            return Double.parseDouble(text(name));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The value as a whole number (fractions cut off), def when absent or not a number. */
    public int pInt(String name, int def) {
        return (int) pDouble(name, def);
    }

    /** One page of the rows by pageNo and pageSize (1-based, default 1 and 10). */
    public JsonObject page(List<JsonObject> rows) {
        int size = pInt("pageSize", 10);
        return page(rows, Math.max(1, pInt("pageNo", 1)), size > 0 ? size : 10);
    }

    /** Page pageNo of size rows each, as MyBatis-Plus IPage. */
    static JsonObject page(List<JsonObject> rows, int pageNo, int size) {
        JsonArray records = new JsonArray();
        int from = (pageNo - 1) * size;
        for (int i = from; i < rows.size() && i < from + size; i++) records.add(rows.get(i));
        JsonObject p = new JsonObject();
        p.add("records", records);
        p.addProperty("total", rows.size());
        p.addProperty("size", size);
        p.addProperty("current", pageNo);
        p.addProperty("pages", (rows.size() + size - 1) / size);
        p.add("orders", new JsonArray());
        p.addProperty("searchCount", true);
        return p;
    }

    /** The whole JSON body (an empty object when there is none). */
    public JsonObject json() {
        return json;
    }

    /** The logged-in user's row (route() paths), else null. */
    public JsonObject user() {
        return user;
    }

    /** The uploaded multipart file's bytes, or null. */
    public byte[] file() {
        return file;
    }

    /** The uploaded multipart file's name, or null. */
    public String fileName() {
        return fileName;
    }

    public Store store() {
        return store;
    }

    /** Sets the success message of the envelope (the text the app toasts). */
    public void ok(String message) {
        this.message = message;
    }

    /** "http://host:port" of this server as the client called it (for URLs handed back). */
    public String base() {
        return base;
    }

    private static void parseUrlEncoded(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            into.put(decode(k), decode(v));
        }
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    private static String boundary(String contentType) {
        for (String part : contentType.split(";")) {
            part = part.trim();
            if (part.toLowerCase().startsWith("boundary=")) {
                String b = part.substring(9);
                if (b.startsWith("\"") && b.endsWith("\"") && b.length() > 1) b = b.substring(1, b.length() - 1);
                return b;
            }
        }
        return null;
    }

    private void parseMultipart(byte[] body, String boundary) {
        if (boundary == null) return;
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the delimiter
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int dataStart = headEnd + 4;
            int next = indexOf(body, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1), dataStart);
            if (next < 0) break;
            byte[] data = new byte[next - dataStart];
            System.arraycopy(body, dataStart, data, 0, data.length);
            String name = attr(head, "name");
            String filename = attr(head, "filename");
            if (filename != null) {
                file = data;
                fileName = filename;
            } else if (name != null) {
                form.put(name, new String(data, StandardCharsets.UTF_8));
            }
            pos = next + 2;
        }
    }

    private static String attr(String head, String key) {
        for (String line : head.split("\r\n")) {
            if (!line.toLowerCase().startsWith("content-disposition")) continue;
            for (String part : line.split(";")) {
                part = part.trim();
                if (part.startsWith(key + "=")) {
                    String v = part.substring(key.length() + 1);
                    if (v.startsWith("\"") && v.endsWith("\"") && v.length() > 1) v = v.substring(1, v.length() - 1);
                    return v;
                }
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
