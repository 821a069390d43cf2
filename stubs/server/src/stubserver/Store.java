// Part of the stand-in server (stubs/server) that replaces the app's backend, OCR and weighbridge.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** In-memory tables of JSON rows, one Store per server. The server handles one request at a time. */
public class Store {
    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    private long nextId = 1700000000000000000L;

    /** Loads the tables of a seed object { "table": [ rows ], ... }. */
    void load(JsonObject seed) {
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (!e.getValue().isJsonArray()) continue;
            List<JsonObject> rows = table(e.getKey());
            for (JsonElement row : e.getValue().getAsJsonArray()) {
                if (row.isJsonObject()) rows.add(row.getAsJsonObject());
            }
        }
    }

    /** The table of that name (an empty one is created if absent). */
    public synchronized List<JsonObject> table(String name) {
        List<JsonObject> t = tables.get(name);
        if (t == null) {
            t = new ArrayList<>();
            tables.put(name, t);
        }
        return t;
    }

    public JsonObject byId(String table, String id) {
        if (id == null) return null;
        for (JsonObject row : table(table)) {
            if (id.equals(str(row, "id"))) return row;
        }
        return null;
    }

    /** Rows whose key equals value; a null or "" value is no filter (all rows). */
    public List<JsonObject> where(String table, String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : table(table)) {
            if (value == null || value.isEmpty() || value.equals(str(row, key))) out.add(row);
        }
        return out;
    }

    /** Adds the row, setting "id" if absent and "createTime" (now) if absent. */
    public JsonObject insert(String table, JsonObject row) {
        if (!row.has("id") || row.get("id").isJsonNull()) row.addProperty("id", newId());
        if (!row.has("createTime") || row.get("createTime").isJsonNull()) row.addProperty("createTime", now());
        table(table).add(row);
        return row;
    }

    public synchronized String newId() {
        return String.valueOf(++nextId);
    }

    /** One page of rows by pageNo/pageSize (1-based, default 1/10), as MyBatis-Plus IPage. */
    public JsonObject page(List<JsonObject> rows, Req r) {
        int pageNo = Math.max(1, r.pInt("pageNo", 1));
        int size = r.pInt("pageSize", 10);
        if (size <= 0) size = 10;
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

    /** "yyyy-MM-dd HH:mm:ss" of now. */
    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** The field as a string ("" when absent or null; numbers as written). */
    public static String str(JsonObject row, String key) {
        if (row == null) return "";
        JsonElement e = row.get(key);
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
}
