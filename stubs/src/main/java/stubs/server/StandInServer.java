// Stand-in for the app's servers (HOST_API gateway, unite gateway, payment APIs, upgrade check, H5 pages, files): one local HTTP server on 127.0.0.1 whose state starts from data.json.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Path layout (S = the base URL that {@link #start()} returns):
 * S+"host/" the head/body gateway (UserService), S the unite gateway and the payment ApiService,
 * S+"platproxy/" the life-payment proxy, S+"mofang/", S+"dichan/", S+"buried/", S+"check/version",
 * S+"web/" plain H5 pages, S+"files/" uploads and downloads, S+"__test/" the test hooks over HTTP.
 */
public final class StandInServer {
    private static HttpServer server;
    private static String base;
    private static Store store;
    private static final Map<String, Route> routes = new LinkedHashMap<>();
    /** Held around every handler and every hook, so the state changes one request at a time. */
    private static final Object LOCK = new Object();
    /** System property holding the address of the server already running in this JVM. */
    private static final String RUNNING = "stubs.server.base";

    /** A handler gets the request and returns a JsonElement (sent as JSON) or a {@link Reply}. */
    interface Route {
        Object handle(Req r) throws Exception;
    }

    private StandInServer() {
    }

    /** Starts the server once per JVM on a free port of 127.0.0.1 and returns "http://127.0.0.1:PORT/". */
    public static synchronized String start() {
        return start(0);
    }

    static synchronized String start(int port) {
        if (base != null) return base;
        String running = System.getProperty(RUNNING);
        if (running != null) return base = running;
        try {
            load();
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            server.createContext("/", StandInServer::exchange);
            ExecutorService pool = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stand-in-server");
                t.setDaemon(true);
                return t;
            });
            server.setExecutor(pool);
            // The dispatcher thread inherits daemon status from the thread that starts it, so a
            // test JVM can still exit while the server runs.
            Thread starter = new Thread(server::start, "stand-in-server-start");
            starter.setDaemon(true);
            starter.start();
            starter.join();
            base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            store.base = base;
            System.setProperty(RUNNING, base);
            return base;
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException("stand-in server did not start", e);
        }
    }

    /** Runs the server standalone: optional first argument is the port (default: a free one). */
    public static void main(String[] args) throws InterruptedException {
        String url = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("stand-in server at " + url);
        System.out.println("set -Ddsclient.server=" + url + " for the app");
        Thread.currentThread().join();
    }

    private static void load() {
        store = Store.load();
        store.base = base == null ? "" : base;
        HostApi.register(store);
        UniteApi.register(store);
        PayApi.register(store);
        OtherApi.register(store);
    }

    // ---- test hooks: each goes over HTTP to __test/ (see OtherApi), so it reaches the one server of
    // the JVM even from a class loader (a Robolectric sandbox) other than the one that started it ----

    /** Forgets everything the app submitted: the state is the data file's again (same address). */
    public static void reset() {
        hook("reset");
    }

    /** The last SMS code issued to this phone (login, identity or phone-change code), or null. */
    public static String lastSmsCode(String phone) {
        JsonElement code = hook("sms", "phone", phone).get("code");
        return code == null || code.isJsonNull() ? null : code.getAsString();
    }

    /** The billing side reports the order paid: its bills leave the pending list. False if unknown. */
    public static boolean markPaid(String webOrder) {
        return hook("markPaid", "webOrder", webOrder).get("paid").getAsBoolean();
    }

    /** Every unite access token issued so far stops being accepted (refresh tokens still work). */
    public static void expireUniteTokens() {
        hook("expireUniteTokens");
    }

    /** Every head/body session issued so far ends (calls answer respCode -4). */
    public static void endSessions() {
        hook("endSessions");
    }

    /** The housekeeper's decision on a pending house application: approve or refuse. */
    public static boolean auditApplication(String houseUserId, boolean approve) {
        return hook("audit", "houseUserId", houseUserId, "approve", String.valueOf(approve)).get("done").getAsBoolean();
    }

    /** A newer app version is published (for every estate): the version check offers it; forced when
     *  the installed version code is below minVersionId. Reset restores the data file's version. */
    public static void publishAppVersion(int innerVersionId, int minVersionId, String versionName, String summary) {
        hook("publishAppVersion", "innerVersionId", String.valueOf(innerVersionId), "minVersionId", String.valueOf(minVersionId),
                "versionName", versionName, "summary", summary);
    }

    /** The server's last answers, oldest first: "path status/code, ...". */
    public static String recentAnswers() {
        return hook("recent").get("recent").getAsString();
    }

    private static JsonObject hook(String name, String... kv) {
        StringBuilder url = new StringBuilder(start()).append("__test/").append(name).append('?');
        try {
            for (int i = 0; i + 1 < kv.length; i += 2) {
                url.append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8")).append('&');
            }
            HttpURLConnection c = (HttpURLConnection) new URL(url.toString()).openConnection();
            try (InputStream in = c.getInputStream()) {
                return JsonParser.parseString(new String(Req.readAll(in), StandardCharsets.UTF_8)).getAsJsonObject();
            } finally {
                c.disconnect();
            }
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server hook " + name + " failed", e);
        }
    }

    /** Reloads the data file; called by the reset hook, which already holds the lock. */
    static void reload() {
        load();
    }

    // ---- routing ----

    static void on(String path, Route route) {
        routes.put(norm(path), route);
    }

    static String norm(String path) {
        String p = path.replaceAll("/{2,}", "/");
        while (p.startsWith("/")) p = p.substring(1);
        return p;
    }

    private static void exchange(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Req r = Req.of(ex);
            Route route = routes.get(r.path);
            if (route == null && r.path.startsWith("web/")) route = routes.get("web/");
            if (route == null && r.path.startsWith("files/")) route = routes.get("files/");
            if (route == null) {
                reply = Reply.json(404, Env.u(404, "no such endpoint: " + r.path, null));
            } else {
                Object out;
                synchronized (LOCK) {
                    out = route.handle(r);
                }
                reply = out instanceof Reply ? (Reply) out : Reply.json(200, (JsonElement) out);
            }
        } catch (Exception e) {
            reply = Reply.json(500, Env.u(500, String.valueOf(e), null));
        }
        remember(ex.getRequestURI().getPath(), reply);
        ex.getResponseHeaders().set("Content-Type", reply.type);
        byte[] bytes = reply.bytes;
        ex.sendResponseHeaders(reply.status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        }
        ex.close();
    }

    private static final java.util.ArrayDeque<String> RECENT = new java.util.ArrayDeque<>();
    private static final java.util.regex.Pattern CODE = java.util.regex.Pattern.compile("\"(?:code|respCode)\":(-?\\d+)");

    /** Keeps the last answers (path, HTTP status, the body's code) for a test's failure message. */
    private static void remember(String path, Reply reply) {
        if (path.contains("__test/")) return;
        java.util.regex.Matcher m = CODE.matcher(new String(reply.bytes, 0, Math.min(400, reply.bytes.length), StandardCharsets.UTF_8));
        synchronized (RECENT) {
            RECENT.addLast(norm(path) + " " + reply.status + (m.find() ? "/" + m.group(1) : ""));
            if (RECENT.size() > 15) RECENT.removeFirst();
        }
    }

    static String recent() {
        synchronized (RECENT) {
            return String.join(", ", RECENT);
        }
    }

    /** One HTTP answer. */
    static final class Reply {
        final int status;
        final String type;
        final byte[] bytes;

        Reply(int status, String type, byte[] bytes) {
            this.status = status;
            this.type = type;
            this.bytes = bytes;
        }

        static Reply json(int status, JsonElement body) {
            return new Reply(status, "application/json;charset=UTF-8", body.toString().getBytes(StandardCharsets.UTF_8));
        }

        static Reply html(String html) {
            return new Reply(200, "text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** One HTTP request, with its JSON body parsed when it has one. */
    static final class Req {
        String method;
        String path;
        final Map<String, String> query = new LinkedHashMap<>();
        Map<String, List<String>> headers;
        byte[] raw;
        String contentType = "";
        JsonElement json;

        static Req of(HttpExchange ex) throws IOException {
            Req r = new Req();
            r.method = ex.getRequestMethod();
            r.path = norm(ex.getRequestURI().getRawPath());
            r.path = URLDecoder.decode(r.path, "UTF-8");
            parseForm(ex.getRequestURI().getRawQuery(), r.query);
            r.headers = ex.getRequestHeaders();
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            r.contentType = ct == null ? "" : ct;
            r.raw = readAll(ex.getRequestBody());
            String text = new String(r.raw, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{") || text.startsWith("[")) {
                try {
                    r.json = JsonParser.parseString(text);
                } catch (RuntimeException ignored) {
                    r.json = null;
                }
            } else if (r.contentType.contains("x-www-form-urlencoded")) {
                parseForm(text, r.query);
            }
            return r;
        }

        static void parseForm(String s, Map<String, String> into) throws IOException {
            if (s == null || s.isEmpty()) return;
            for (String pair : s.split("&")) {
                int i = pair.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
                String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8");
                into.put(k, v);
            }
        }

        static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toByteArray();
        }

        /** The head of a head/body request (empty when there is none). */
        JsonObject head() {
            if (json != null && json.isJsonObject() && json.getAsJsonObject().has("head")
                    && json.getAsJsonObject().get("head").isJsonObject()) {
                return json.getAsJsonObject().getAsJsonObject("head");
            }
            return new JsonObject();
        }

        /** The fields of the request: "body" of a head/body request, else the flat JSON object. */
        JsonObject body() {
            if (json == null || !json.isJsonObject()) return new JsonObject();
            JsonObject o = json.getAsJsonObject();
            if (o.has("head") && o.has("body")) {
                return o.get("body").isJsonObject() ? o.getAsJsonObject("body") : new JsonObject();
            }
            return o;
        }

        /** A string field: the JSON fields first, then the query string; "" when absent. */
        String s(String key) {
            JsonElement e = body().get(key);
            if (e != null && !e.isJsonNull()) {
                return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            String q = query.get(key);
            return q == null ? "" : q;
        }

        String header(String name) {
            List<String> v = headers.get(name);
            return v == null || v.isEmpty() ? "" : v.get(0);
        }
    }
}
