// Stands in for the app's servers in tests: the portal API under /zhzlapp/ and the image hosts
// (http, port 80) and the weather API of api.heweather.com (https, port 443). It answers from
// stubs/data.json, filtering its records by each request's parameters.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.stream.Stream;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class BackendServer {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static boolean started;
    private static Path root;
    private static JsonObject data;

    private BackendServer() {
    }

    /** Starts both servers once per JVM; later calls do nothing. */
    public static synchronized void start() {
        if (started) {
            return;
        }
        started = true;
        root = Paths.get(System.getProperty("stub.data", "stubs")).toAbsolutePath().normalize();
        try {
            data = JsonParser.parseString(Files.readString(root.resolve("data.json"))).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        ExecutorService pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stub");
            t.setDaemon(true);
            return t;
        });
        // The servers' own dispatcher threads inherit the daemon flag of the thread that starts them.
        Thread starter = new Thread(() -> {
            startHttp(pool);
            startHttps(pool);
        });
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static void startHttp(ExecutorService pool) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
            http.createContext("/", BackendServer::handle);
            http.setExecutor(pool);
            http.start();
        } catch (BindException e) {
            System.out.println("backend stub: port 80 already bound, using the server that holds it");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void startHttps(ExecutorService pool) {
        String keystore = System.getProperty("stub.keystore");
        if (keystore == null || !Files.isRegularFile(Paths.get(keystore))) {
            System.out.println("backend stub: no keystore (stub.keystore), https not started");
            return;
        }
        try {
            char[] password = "changeit".toCharArray();
            KeyStore ks = KeyStore.getInstance("PKCS12");
            try (InputStream in = Files.newInputStream(Paths.get(keystore))) {
                ks.load(in, password);
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, password);
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(kmf.getKeyManagers(), null, null);
            HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(ssl));
            https.createContext("/", BackendServer::handle);
            https.setExecutor(pool);
            https.start();
        } catch (BindException e) {
            System.out.println("backend stub: port 443 already bound, using the server that holds it");
        } catch (Exception e) {
            throw new IllegalStateException("backend stub: https failed to start", e);
        }
    }

    // ---------------------------------------------------------------- dispatch

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> p = params(ex);
            if (path.startsWith("/zhzlapp/")) {
                sendJson(ex, api(path.substring("/zhzlapp/".length()), p));
            } else if (path.equals("/x3/weather")) {
                sendJson(ex, weather(p.get("city")));
            } else {
                sendFile(ex, path);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** Parameters of the query string and of a form-encoded POST body. */
    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), p);
        if ("POST".equalsIgnoreCase(ex.getRequestMethod())) {
            parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), p);
        }
        return p;
    }

    private static void parseForm(String form, Map<String, String> p) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            p.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static JsonObject api(String endpoint, Map<String, String> p) {
        String type = p.getOrDefault("type", "");
        String name = p.getOrDefault("name", "");
        String id = p.getOrDefault("id", "");
        String lang = language(type);
        switch (endpoint) {
            case "checkAppVersion.do":
                return one("AppVersionBean", find("app_versions", is("_platform", type)), null);
            case "getUrl.do":
                return list(rows("urls"), null);
            case "getModule.do":
                return list(rows("modules").filter(is("_screen", "home")), null);
            case "getModuleZixun.do":
                return list(rows("modules").filter(is("_screen", "news")), null);
            case "getDaoHangModule.do":
                return list(rows("modules").filter(is("_screen", "map")), null);
            case "getHomeAdv.do":
                return list(rows("adverts").filter(is("_screen", "home")), null);
            case "getAdvZixun.do":
                return list(rows("adverts").filter(is("_screen", "news")), null);
            case "getPinPaiAdv.do":
                return list(rows("adverts").filter(is("_screen", "purchasing")), null);
            case "getMainCy.do":
                return list(rows("industries"), "zh");
            case "getMainHaoHuo.do":
                return list(rows("goods").filter(is("_kind", "haohuo")), lang);
            case "getMainXinPing.do":
                return list(rows("goods").filter(is("_kind", "xinpin")), lang);
            case "getTjPP.do":
                return list(rows("brands"), null);
            case "getHotTouTiao.do":
                return one("ZiXunBean", rows("headlines").max(Comparator.comparing(r -> str(r, "_date"))).orElse(null), null);
            case "getZXDetailById.do":
                return one("ZiXunBean", find("headlines", is("fpkId", id)), null);
            case "getZWList.do":
                return list(rows("government").filter(is("_code", type)), null);
            case "getZWListByDay.do": {
                String latest = rows("government").map(BackendServer::day).max(Comparator.naturalOrder()).orElse("");
                return list(rows("government").filter(r -> day(r).equals(latest)), null);
            }
            case "getZLList.do":
                return list(rows("leases").filter(is("_kind", type)), null);
            case "getCiGouList.do":
                return list(rows("purchasing"), lang);
            case "getCyListByName.do":
                return list(merchantsOf(industry(name)), lang);
            case "getBqList.do": {
                JsonObject cy = industry(name);
                String cyId = cy == null ? null : str(cy, "fpk_id");
                return list(rows("tags").filter(is("fpk_cy_id", cyId)), null);
            }
            case "getSjdetailForSreach.do": {
                String bq = p.getOrDefault("bq", "");
                return list(rows("merchants").filter(r -> nameHolds(r, name, lang))
                        .filter(r -> bq.isEmpty() || hasTag(r, bq)), lang);
            }
            case "getShanjiaByName.do":
                return list(rows("merchants").filter(r -> nameHolds(r, name, lang)), lang);
            case "sjdetail.do":
                return one("ShangJiaBean", find("merchants", is("fpk_id", id)), lang);
            case "getDaoHangCyMap.do": {
                JsonObject module = find("modules", is("_screen", "map").and(is("id", id)));
                if (module == null) {
                    return fail("unknown map module " + id);
                }
                JsonObject cy = module.has("_industry") ? industry(str(module, "_industry")) : null;
                return list(merchantsOf(cy).filter(r -> !str(r, "fvc_map").isEmpty()).map(BackendServer::mapBean), null);
            }
            case "login.do":
                return one("UserBean", find("users", is("fvc_phone", p.get("phone")).and(is("_pwd", p.get("pwd")))), null);
            case "getMessageList.do":
                return list(rows("messages").filter(is("_user", id).and(is("_type", type))), null);
            case "getMessageDetail.do":
                return one("MessageBean", find("messages", is("fpk_id", id)), null);
            default:
                return fail("unknown endpoint " + endpoint);
        }
    }

    /** The HeWeather 3.0 answer for a city in the data. */
    private static JsonObject weather(String city) {
        JsonObject rec = find("weather", r -> str(r, "_city").equalsIgnoreCase(String.valueOf(city)));
        JsonObject entry = rec == null ? new JsonObject() : localize(rec, null);
        entry.addProperty("status", rec == null ? "unknown city" : "ok");
        JsonArray array = new JsonArray();
        array.add(entry);
        JsonObject answer = new JsonObject();
        answer.add("HeWeather data service 3.0", array);
        return answer;
    }

    // ---------------------------------------------------------------- data helpers

    private static Stream<JsonObject> rows(String kind) {
        JsonArray array = data.getAsJsonArray(kind);
        return array == null ? Stream.empty() : array.asList().stream().map(JsonElement::getAsJsonObject);
    }

    private static JsonObject find(String kind, Predicate<JsonObject> test) {
        return rows(kind).filter(test).findFirst().orElse(null);
    }

    private static Predicate<JsonObject> is(String key, String value) {
        return r -> value != null && value.equals(str(r, key));
    }

    private static String str(JsonObject r, String key) {
        JsonElement e = r.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** zh, en or ru; anything else is zh. */
    private static String language(String type) {
        return type.equals("en") || type.equals("ru") ? type : "zh";
    }

    /** The day (yyyy-MM-dd) of a government item's time. */
    private static String day(JsonObject r) {
        String time = str(r, "fvc_time");
        return time.length() > 10 ? time.substring(0, 10) : time;
    }

    /** The industry whose name, in any of the three languages, is the given title. */
    private static JsonObject industry(String title) {
        return find("industries", r -> Stream.of("fvc_name", "fvc_name_en", "fvc_name_ru")
                .anyMatch(k -> str(r, k).equalsIgnoreCase(title.trim())));
    }

    private static Stream<JsonObject> merchantsOf(JsonObject industry) {
        return industry == null ? Stream.empty() : rows("merchants").filter(is("_industry", str(industry, "fvc_name")));
    }

    /** Whether the merchant's name in the language holds the text (case-insensitive). */
    private static boolean nameHolds(JsonObject r, String text, String lang) {
        String name = str(localize(r, lang), "fvc_name");
        return name.toLowerCase(Locale.ROOT).contains(text.trim().toLowerCase(Locale.ROOT));
    }

    private static boolean hasTag(JsonObject r, String tag) {
        JsonArray tags = r.getAsJsonArray("_tags");
        return tags != null && tags.asList().stream().anyMatch(t -> t.getAsString().equals(tag));
    }

    /** A merchant as the map screen's ShangJiaMapBean. */
    private static JsonObject mapBean(JsonObject r) {
        JsonObject m = new JsonObject();
        m.addProperty("fpk_id", str(r, "fpk_id"));
        m.addProperty("fvc_name", str(r, "fvc_name"));
        m.addProperty("fvc_map", str(r, "fvc_map"));
        m.addProperty("fvc_3d", str(r, "fvc_3d_url"));
        m.addProperty("fvc_address", str(r, "fvc_lxdz"));
        return m;
    }

    /**
     * A record as the app sees it: the server's own "_" keys dropped and, when lang is given, each
     * name in that language under its plain key (the _en / _ru variants dropped).
     */
    private static JsonObject localize(JsonObject r, String lang) {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : r.entrySet()) {
            String key = e.getKey();
            if (key.startsWith("_") || (lang != null && (key.endsWith("_en") || key.endsWith("_ru")))) {
                continue;
            }
            JsonElement variant = lang == null ? null : r.get(key + "_" + lang);
            out.add(key, (variant != null ? variant : e.getValue()).deepCopy());
        }
        return out;
    }

    // ---------------------------------------------------------------- envelopes and replies

    private static JsonObject list(Stream<JsonObject> records, String lang) {
        JsonArray array = new JsonArray();
        records.forEach(r -> array.add(localize(r, lang)));
        JsonObject answer = success();
        answer.add("list", array);
        return answer;
    }

    private static JsonObject one(String beanName, JsonObject record, String lang) {
        if (record == null) {
            return fail("not found");
        }
        JsonObject answer = success();
        answer.add(beanName, localize(record, lang));
        return answer;
    }

    private static JsonObject success() {
        JsonObject answer = new JsonObject();
        answer.addProperty("result", "sucess");
        return answer;
    }

    private static JsonObject fail(String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("result", "fail");
        answer.addProperty("msg", msg);
        return answer;
    }

    private static void sendJson(HttpExchange ex, JsonObject body) throws IOException {
        send(ex, 200, "application/json;charset=UTF-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    /** A file under the stubs directory, or 404. */
    private static void sendFile(HttpExchange ex, String path) throws IOException {
        Path file = root.resolve(path.replaceFirst("^/+", "")).normalize();
        if (!file.startsWith(root) || !Files.isRegularFile(file)) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(ex, 200, contentType(file.getFileName().toString()), Files.readAllBytes(file));
    }

    private static String contentType(String fileName) {
        String ext = fileName.substring(fileName.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        switch (ext) {
            case "png": return "image/png";
            case "jpg": case "jpeg": return "image/jpeg";
            case "gif": return "image/gif";
            case "html": case "htm": return "text/html;charset=UTF-8";
            case "css": return "text/css;charset=UTF-8";
            case "js": return "application/javascript;charset=UTF-8";
            case "json": return "application/json;charset=UTF-8";
            default: return "application/octet-stream";
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        ex.getResponseBody().write(body);
    }
}
