// Part of the stand-in server (stubs/server) that replaces the app's backend, OCR and weighbridge.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** In-memory tables of JSON rows, one Store per server. The server handles one request at a time. */
public class Store {
    private static final String TIME = "yyyy-MM-dd HH:mm:ss";
    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    private long nextId = 1700000000000000000L;

    /**
     * Loads the tables of a seed object: "table": [rows], or "table": {"common": {fields}, "rows": [rows]}, where
     * each row gets the common fields it does not set itself.
     */
    void load(JsonObject seed) {
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            JsonObject common = new JsonObject();
            JsonArray rows;
            if (e.getValue().isJsonObject()) {
                common = e.getValue().getAsJsonObject().getAsJsonObject("common");
                rows = e.getValue().getAsJsonObject().getAsJsonArray("rows");
            } else {
                rows = e.getValue().getAsJsonArray();
            }
            for (JsonElement element : rows) {
                JsonObject row = element.getAsJsonObject();
                for (Map.Entry<String, JsonElement> c : common.entrySet()) {
                    if (!row.has(c.getKey())) row.add(c.getKey(), c.getValue().deepCopy());
                }
                table(e.getKey()).add(row);
            }
        }
    }

    /** The table of that name (an empty one is created if absent). */
    public synchronized List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    public JsonObject byId(String table, String id) {
        return first(table, "id", id);
    }

    /** The first row whose key equals value; null when there is none or value is null or "". */
    public JsonObject first(String table, String key, String value) {
        if (value == null || value.isEmpty()) return null;
        for (JsonObject row : table(table)) {
            if (value.equals(str(row, key))) return row;
        }
        return null;
    }

    /** The row id of the table whose ownerKey is owner, else an error with that message. */
    public JsonObject owned(String table, String id, String ownerKey, String owner, String error) throws ApiError {
        JsonObject row = byId(table, id);
        if (row == null || !str(row, ownerKey).equals(owner)) throw ApiError.fail(error);
        return row;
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

    public static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject row : rows) a.add(row);
        return a;
    }

    /** Sorts the rows by that time field, newest first. */
    public static void newestFirst(List<JsonObject> rows, String key) {
        rows.sort((a, b) -> str(b, key).compareTo(str(a, key)));
    }

    /** Copies the non-null fields of from onto to, except the skipped keys. */
    public static void copy(JsonObject from, JsonObject to, String... skip) {
        outer:
        for (Map.Entry<String, JsonElement> e : from.entrySet()) {
            if (e.getValue().isJsonNull()) continue;
            for (String key : skip) {
                if (key.equals(e.getKey())) continue outer;
            }
            to.add(e.getKey(), e.getValue());
        }
    }

    /** "yyyy-MM-dd HH:mm:ss" of now. */
    public static String now() {
        return time(System.currentTimeMillis());
    }

    /** "yyyy-MM-dd HH:mm:ss" of that instant. */
    public static String time(long ms) {
        return new SimpleDateFormat(TIME).format(new Date(ms));
    }

    /** The instant of a "yyyy-MM-dd HH:mm:ss" text, or null. */
    public static Date parseTime(String s) {
        if (s == null) return null;
        try {
            return new SimpleDateFormat(TIME).parse(s.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    /** The field as a string ("" when absent or null, or when row is null; numbers as written). */
    public static String str(JsonObject row, String key) {
        if (row == null) return "";
        JsonElement e = row.get(key);
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** The field as an int (0 when absent or not a number). */
    public static int num(JsonObject row, String key) {
        try {
            return (int) Double.parseDouble(str(row, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
