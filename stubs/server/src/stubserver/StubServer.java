// Part of the stand-in server (stubs/server) that replaces the app's backend, OCR and weighbridge.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in backend for the driver app: serves /jeecg-boot/&lt;path&gt; (enveloped), /ocrsAction/... and
 * /ZJ_MDGC_QSJK.aspx (raw) from an in-memory Store seeded from stubs/server/seed.json.
 */
public class StubServer {
    public static final String ROOT = "/jeecg-boot/";
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private static final int ROUTE = 0, OPEN = 1, RAW = 2;

    private static final class Entry {
        final int kind;
        final Api api;

        Entry(int kind, Api api) {
            this.kind = kind;
            this.api = api;
        }
    }

    private final Map<String, Entry> routes = new LinkedHashMap<>();
    private final Store store = new Store();
    private HttpServer http;
    private ExecutorService executor;

    public StubServer() {
        // The stub keeps every table in memory, loaded afresh from the seed at each start, so rows
        // that requests insert or change are lost when the process ends, unlike a backend with a
        // database behind it.
        store.load(loadSeed());
        AccountApi.register(this);
        MessageApi.register(this);
        FileApi.register(this);
        OcrApi.register(this);
        WeighApi.register(this);
        OrderApi.register(this);
        WaybillApi.register(this);
        VehicleApi.register(this);
        DriverApi.register(this);
        FleetApi.register(this);
        WalletApi.register(this);
    }

    /** Starts a server on that port (0 = a free port). */
    public static StubServer start(int port) {
        StubServer s = new StubServer();
        try {
            s.http = HttpServer.create(new InetSocketAddress(port), 0);
        } catch (IOException e) {
            throw new RuntimeException("stub server cannot listen on port " + port, e);
        }
        s.executor = Executors.newFixedThreadPool(4);
        s.http.setExecutor(s.executor);
        s.http.createContext("/", s::serve);
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public Store store() {
        return store;
    }

    /** /jeecg-boot/&lt;path&gt;, enveloped, needs a valid X-Access-Token (req.user() is the user's row). */
    public void route(String path, Api api) {
        routes.put(ROOT + path, new Entry(ROUTE, api));
    }

    /** /jeecg-boot/&lt;path&gt;, enveloped, no token needed. */
    public void open(String path, Api api) {
        routes.put(ROOT + path, new Entry(OPEN, api));
    }

    /** A full path whose reply is the api's result as the whole body (JSON, or the bytes of a byte[]). A trailing "*" matches a prefix. */
    public void raw(String fullPath, Api api) {
        routes.put(fullPath, new Entry(RAW, api));
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        StubServer s = start(port);
        System.out.println("stub server listening on http://127.0.0.1:" + s.port() + " (all interfaces)");
    }

    // ------------------------------------------------------------------------------------------

    /** The seed: the file named by -Dstubserver.seed, else stubs/server/seed.json below the working directory. */
    private static JsonObject loadSeed() {
        String prop = System.getProperty("stubserver.seed");
        File f = new File(prop != null && !prop.isEmpty() ? prop : "stubs/server/seed.json");
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new RuntimeException("cannot read the seed " + f.getAbsolutePath(), e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private Entry find(String path) {
        Entry e = routes.get(path);
        if (e != null) return e;
        for (Map.Entry<String, Entry> r : routes.entrySet()) {
            String k = r.getKey();
            if (k.endsWith("*") && path.startsWith(k.substring(0, k.length() - 1))) return r.getValue();
        }
        return null;
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("/{2,}", "/");
            String method = ex.getRequestMethod();
            byte[] body = readAll(ex.getRequestBody());
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host != null && !host.isEmpty() ? host : "127.0.0.1:" + port());
            Req r = new Req(path, ex.getRequestURI().getRawQuery(), ex.getRequestHeaders(), body, store, base);
            Entry e = find(path);
            if (e == null) {
                System.out.println("[stub] " + method + " " + path + " -> 404 (no such endpoint)");
                send(ex, 404, envelope(false, 404, "no such endpoint: " + path, JsonNull.INSTANCE), null);
                return;
            }
            Object result;
            // One lock on the Store serialises all handler work, so even with the four pool
            // threads only one request runs its handler at a time; a real backend serves requests
            // concurrently.
            synchronized (store) {
                if (e.kind == ROUTE) {
                    // A token counts as valid for as long as its row stays in the "tokens" table,
                    // so in this stub a token never expires with time; the JeecgBoot backend, by
                    // contrast, checks that its tokens have not expired.
                    r.user = userOf(r.header("X-Access-Token"));
                    if (r.user == null) {
                        // HttpServer cannot write an empty reason phrase ("401 Unauthorized" only), so the
                        // expired-token reply is HTTP 200 with body code 401, which the OkGo stack acts on.
                        System.out.println("[stub] " + method + " " + path + " -> 401 (token)");
                        send(ex, 200, envelope(false, 401, "Token失效，请重新登录", JsonNull.INSTANCE), null);
                        return;
                    }
                }
                try {
                    result = e.api.handle(r);
                } catch (ApiError err) {
                    System.out.println("[stub] " + method + " " + path + " -> " + err.code + " " + err.getMessage());
                    int status = e.kind == RAW && err.code == 404 ? 404 : 200;
                    send(ex, status, envelope(false, err.code, err.getMessage(), JsonNull.INSTANCE), null);
                    return;
                }
            }
            System.out.println("[stub] " + method + " " + path + " -> 200");
            if (e.kind == RAW) {
                if (result instanceof byte[]) {
                    String type = URLConnection.guessContentTypeFromName(path);
                    send(ex, 200, (byte[]) result, type != null ? type : "application/octet-stream");
                } else {
                    send(ex, 200, GSON.toJson(toJson(result)), null);
                }
            } else {
                JsonObject env = envelope(true, 200, r.message != null ? r.message : "操作成功!", toJson(result));
                send(ex, 200, env, null);
            }
        } catch (RuntimeException | IOException t) {
            t.printStackTrace();
            try {
                send(ex, 500, envelope(false, 500, "stub server error: " + t, JsonNull.INSTANCE), null);
            } catch (IOException | RuntimeException ignored) {
                // the reply was already under way
            }
        } finally {
            ex.close();
        }
    }

    static JsonElement toJson(Object o) {
        return o instanceof JsonElement ? (JsonElement) o : GSON.toJsonTree(o);
    }

    static JsonObject envelope(boolean success, int code, String message, JsonElement result) {
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        o.addProperty("message", message);
        o.addProperty("code", code);
        o.add("result", result);
        o.addProperty("timestamp", System.currentTimeMillis());
        return o;
    }

    private static void send(HttpExchange ex, int status, JsonObject body, String type) throws IOException {
        send(ex, status, GSON.toJson(body), type);
    }

    private static void send(HttpExchange ex, int status, String body, String type) throws IOException {
        send(ex, status, body.getBytes(StandardCharsets.UTF_8), type);
    }

    private static void send(HttpExchange ex, int status, byte[] bytes, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type != null ? type : "application/json;charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            OutputStream os = ex.getResponseBody();
            os.write(bytes);
            os.close();
        }
    }

    /** The user row of a token handed out at login, or null. */
    JsonObject userOf(String token) {
        if (token == null || token.isEmpty()) return null;
        JsonObject t = store.byId("tokens", token);
        return t == null ? null : store.byId("users", Store.str(t, "userId"));
    }
}
