// Stand-in for the game's servers: update (static files), SDK (/api), data points (/point) and
// crash reports (/crash), all on one HTTPS server at 127.0.0.1:443.
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * One line is printed per request: "StubServer <path> <params or action> -> <answer>".
 * Files are served from the folder named by the system property stub.www (default stubs/www),
 * read on each request. Paths are relative to the working directory (the project root).
 */
public class StubServer {

    private static final String KEY_STORE = "stubs/stub.p12";
    private static final char[] PASSWORD = "changeit".toCharArray();
    // 跨类加载器共享同一个服务器（Robolectric 沙箱会重新加载本类）
    private static final String SHARED_KEY = "stubserver.server";

    public static HttpsServer server;

    // 已领取奖励的 uid
    private static final Set<String> rewarded = new HashSet<>();

    public static synchronized void start() {
        if (server != null) {
            return;
        }
        Object shared = System.getProperties().get(SHARED_KEY);
        if (shared instanceof HttpsServer) {
            server = (HttpsServer) shared;
            return;
        }
        HttpsServer https;
        try {
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(KEY_STORE)) {
                keyStore.load(in, PASSWORD);
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keyStore, PASSWORD);
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(kmf.getKeyManagers(), null, null);
            https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(sslContext));
        } catch (BindException e) {
            // 端口已被占用（例如已由 main 启动）：沿用现有服务器
            System.out.println("StubServer port 443 already bound: " + e.getMessage());
            return;
        } catch (Exception e) {
            throw new IllegalStateException("StubServer can't start", e);
        }
        https.createContext("/api", StubServer::api);
        https.createContext("/point", exchange -> record(exchange, "/point"));
        https.createContext("/crash", exchange -> record(exchange, "/crash"));
        https.createContext("/", StubServer::file);
        https.start();
        server = https;
        System.getProperties().put(SHARED_KEY, https);
        System.out.println("StubServer listening on https://127.0.0.1:443");
    }

    public static void main(String[] args) {
        start();
    }

    // SDK 服务器：do = getLyPaySign / bindPhone / getReward
    private static void api(HttpExchange exchange) throws IOException {
        Map<String, String> params = params(exchange);
        String action = params.remove("do");
        JsonObject answer = new JsonObject();
        if ("getLyPaySign".equals(action)) {
            String extension = params.get("extension");
            String uid = "";
            String timestamp = "";
            try {
                JsonObject ext = JsonParser.parseString(extension).getAsJsonObject();
                uid = ext.has("uid") ? ext.get("uid").getAsString() : "";
                timestamp = ext.has("timestamp") ? ext.get("timestamp").getAsString() : "";
            } catch (Exception ignored) {
                // 无法解析的 extension 按 uid 为空处理
            }
            if (uid.isEmpty()) {
                envelope(answer, 1, "uid empty");
            } else {
                envelope(answer, 0, "ok");
                JsonObject info = new JsonObject();
                info.addProperty("sign", md5(extension));
                info.addProperty("timestamp", timestamp);
                answer.add("info", info);
            }
        } else if ("bindPhone".equals(action)) {
            String phone = params.getOrDefault("phone", "");
            if (phone.matches("1\\d{10}")) {
                envelope(answer, 0, "绑定成功");
            } else {
                envelope(answer, 2, "手机号格式错误");
            }
        } else if ("getReward".equals(action)) {
            String uid = params.getOrDefault("uid", "");
            if (uid.isEmpty()) {
                envelope(answer, 1, "uid empty");
            } else {
                boolean first;
                synchronized (rewarded) {
                    first = rewarded.add(uid);
                }
                if (first) {
                    envelope(answer, 0, "领取成功");
                } else {
                    envelope(answer, 3, "奖励已领取");
                }
            }
        } else {
            envelope(answer, 9, "unknown action");
        }
        String json = answer.toString();
        System.out.println(("StubServer /api " + action + " " + join(params)).trim() + " -> " + json);
        send(exchange, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    // 数据点与崩溃上报：打印后应答 ret 0
    private static void record(HttpExchange exchange, String path) throws IOException {
        Map<String, String> params = params(exchange);
        String json = "{\"ret\":0}";
        System.out.println(("StubServer " + path + " " + join(params)).trim() + " -> " + json);
        send(exchange, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    // 静态文件（版本文件、更新包）
    private static void file(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Path root = Paths.get(System.getProperty("stub.www", "stubs/www")).toAbsolutePath().normalize();
        Path target = root.resolve(path.substring(1)).normalize();
        if (!target.startsWith(root) || !Files.isRegularFile(target)) {
            System.out.println("StubServer " + path + " 404");
            send(exchange, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        byte[] body = Files.readAllBytes(target);
        System.out.println("StubServer " + path + " 200 " + body.length);
        String type = path.endsWith(".json") ? "application/json; charset=utf-8" : "application/octet-stream";
        send(exchange, 200, type, body);
    }

    private static void envelope(JsonObject answer, int ret, String msg) {
        answer.addProperty("ret", ret);
        answer.addProperty("msg", msg);
        answer.addProperty("requestId", UUID.randomUUID().toString());
    }

    // 查询串与表单体（UTF-8 URL 编码）合并
    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        try (InputStream in = exchange.getRequestBody()) {
            parse(new String(in.readAllBytes(), StandardCharsets.UTF_8), params);
        }
        return params;
    }

    private static void parse(String text, Map<String, String> params) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static String join(Map<String, String> params) {
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (builder.length() > 0) {
                builder.append(' ');
            }
            builder.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return builder.toString();
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
