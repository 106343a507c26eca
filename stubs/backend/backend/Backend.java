// Stand-in for the app's own backend (NetBaseUrlConstant.MAIN_URL): a plain HTTP server on 127.0.0.1 that keeps its data in memory, seeded from stubs/backend/seed.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Each module adds its paths in its own routes class, listed in {@link #MODULES}, and its data in
 * seed/&lt;module&gt;.json. Answers are BaseResponse-shaped: code ("00000" on success), message, data.
 * Start it with {@link #start()}; the app finds it through the system property MAIN_URL.
 */
public final class Backend {

    /** One routes class per module; a module adds its own here. */
    static List<Routes> modules() {
        return List.of(new MainRoutes(), new MyRoutes(), new SportyRoutes(), new HomeRoutes(), new WebRoutes(), new LiveRoutes(),
                new IntegralRoutes());
    }

    public interface Routes {
        void register(Backend backend);
    }

    public interface Handler {
        Object handle(Request request);
    }

    /** A failed answer: BaseResponse with the given code and msg. */
    public static final class Fail extends RuntimeException {
        final String code;
        final int status;

        public Fail(String code, String msg) {
            this(code, msg, 200);
        }

        public Fail(String code, String msg, int status) {
            super(msg);
            this.code = code;
            this.status = status;
        }
    }

    /** A non-JSON answer (files). */
    public static final class Raw {
        final byte[] bytes;
        final String type;

        public Raw(byte[] bytes, String type) {
            this.bytes = bytes;
            this.type = type;
        }
    }

    public final Gson gson = new GsonBuilder().serializeNulls().create();
    public final Accounts accounts = new Accounts();
    private final File dir;
    private final Map<String, JsonObject> seeds = new LinkedHashMap<>();
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private HttpServer server;

    public Backend(File dir) {
        this.dir = dir;
        route("GET", "/files/{name}", this::file);
        for (Routes module : modules()) {
            module.register(this);
        }
    }

    /** Starts a backend on a free port of 127.0.0.1, data from the folder in backend.dir (default stubs/backend). */
    public static Backend start() {
        Backend backend = new Backend(new File(System.getProperty("backend.dir", "stubs/backend")));
        try {
            backend.server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        backend.server.createContext("/", backend::serve);
        backend.server.start();
        return backend;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Adds a path; "{name}" stands for one path segment, read with Request.param. */
    public void route(String method, String path, Handler handler) {
        routes.put(method + " " + path, handler);
    }

    /** The seed file seed/&lt;module&gt;.json, read once. */
    public synchronized JsonObject seed(String module) {
        return seeds.computeIfAbsent(module, m -> {
            try {
                String json = Files.readString(new File(dir, "seed/" + m + ".json").toPath());
                return JsonParser.parseString(json).getAsJsonObject();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /** The objects under key in every module's seed, in the order of the seed files' names. */
    public List<JsonObject> seeded(String key) {
        String[] names = new File(dir, "seed").list((d, n) -> n.endsWith(".json"));
        Arrays.sort(names);
        List<JsonObject> all = new ArrayList<>();
        for (String name : names) {
            JsonObject seed = seed(name.substring(0, name.length() - ".json".length()));
            if (seed.has(key)) {
                all.addAll(objects(seed.getAsJsonArray(key)));
            }
        }
        return all;
    }

    public static JsonObject ok(Object data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", "00000");
        reply.addProperty("message", "成功");
        reply.add("data", data instanceof JsonElement ? (JsonElement) data : new Gson().toJsonTree(data));
        return reply;
    }

    /** A seed path such as "/files/a.png" made into a URL on this server. */
    public static String link(Request request, String path) {
        return path.startsWith("/") ? "http://" + request.host + path : path;
    }

    private Object file(Request request) {
        File file = new File(dir, "files/" + new File(request.param("name")).getName());
        if (!file.isFile()) {
            throw new Fail("A0404", "文件不存在", 404);
        }
        try {
            String type = file.getName().endsWith(".png") ? "image/png" : "application/octet-stream";
            return new Raw(Files.readAllBytes(file.toPath()), type);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private synchronized void serve(HttpExchange exchange) throws IOException {
        Request request = new Request(exchange);
        Object answer;
        int status = 200;
        Handler handler = find(exchange.getRequestMethod(), request);
        try {
            if (handler == null) {
                status = 404;
                answer = fail("A0404", "接口不存在");
            } else {
                answer = handler.handle(request);
            }
        } catch (Fail f) {
            status = f.status;
            answer = fail(f.code, f.getMessage());
        }
        byte[] bytes;
        String type;
        if (answer instanceof Raw) {
            bytes = ((Raw) answer).bytes;
            type = ((Raw) answer).type;
        } else {
            bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=utf-8";
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Handler find(String method, Request request) {
        String[] parts = request.path.split("/");
        for (Map.Entry<String, Handler> route : routes.entrySet()) {
            String[] key = route.getKey().split(" ", 2);
            String[] pattern = key[1].split("/");
            if (!key[0].equals(method) || pattern.length != parts.length) {
                continue;
            }
            Map<String, String> vars = new HashMap<>();
            boolean match = true;
            for (int i = 0; i < parts.length && match; i++) {
                if (pattern[i].startsWith("{")) {
                    vars.put(pattern[i].substring(1, pattern[i].length() - 1), parts[i]);
                } else {
                    match = pattern[i].equals(parts[i]);
                }
            }
            if (match) {
                request.params.putAll(vars);
                return route.getValue();
            }
        }
        return null;
    }

    private static JsonObject fail(String code, String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("message", msg);
        reply.add("data", null);
        return reply;
    }

    /** One call: its path, its query, path and JSON body values, and its bearer token. */
    public static final class Request {
        public final String path;
        public final String host;
        public final String token;
        public final JsonObject body;
        final Map<String, String> params = new HashMap<>();

        Request(HttpExchange exchange) throws IOException {
            path = exchange.getRequestURI().getRawPath();
            host = exchange.getRequestHeaders().getFirst("Host");
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            token = auth != null && auth.toLowerCase().startsWith("bearer ") ? auth.substring(7).trim() : null;
            String query = exchange.getRequestURI().getRawQuery();
            if (query != null) {
                for (String pair : query.split("&")) {
                    String[] kv = pair.split("=", 2);
                    params.put(decode(kv[0]), kv.length > 1 ? decode(kv[1]) : "");
                }
            }
            String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonElement json = text.isBlank() ? null : JsonParser.parseString(text);
            body = json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
        }

        private static String decode(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }

        /** A query or path value, else a body value, else null. */
        public String param(String name) {
            if (params.containsKey(name)) {
                return params.get(name);
            }
            JsonElement value = body.get(name);
            return value == null || value.isJsonNull() ? null : value.getAsString();
        }
    }

    /** Elements of an array in a seed as objects. */
    public static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        array.forEach(e -> list.add(e.getAsJsonObject()));
        return list;
    }
}
