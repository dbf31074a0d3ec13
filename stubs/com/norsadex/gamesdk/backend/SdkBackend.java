/*
 * Stand-in for the SDK's backend, which cannot be had here: a small HTTP server on 127.0.0.1 that
 * answers /initReport, /login, /orderPay and /roleReport under /third/<channel>/ from the request it
 * got, with an error for a missing field, and keeps every request it received. Runs and tests point
 * the system property norsadex.gateway at getUrl(). Not the real server.
 */
package com.norsadex.gamesdk.backend;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class SdkBackend {

    private static final String[] COMMON = {"game_id", "ch_id", "ts", "device", "ch_sign"};

    private final Gson gson = new Gson();
    private final List<Received> received = Collections.synchronizedList(new ArrayList<Received>());
    private final Set<String> tokens = Collections.synchronizedSet(new HashSet<String>());
    private HttpServer server;
    private volatile String payMethod = "";
    private int orders;

    public SdkBackend start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/third/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                answer(exchange);
            }
        });
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * The gateway address to give the SDK.
     */
    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /**
     * What /orderPay answers in method: a pay page URL sends the SDK to web pay; empty, the default,
     * leaves the payment to the platform module.
     */
    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public List<Received> getReceived() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String name = path.substring(path.lastIndexOf('/'));
        String token = exchange.getRequestHeaders().getFirst("HS-Token");
        Map<String, String> body;
        try {
            body = gson.fromJson(read(exchange.getRequestBody()), new TypeToken<Map<String, String>>() { }.getType());
        } catch (RuntimeException e) {
            body = null;
        }
        if (body == null) {
            body = new HashMap<>();
        }
        received.add(new Received(name, token, body));

        Map<String, Object> reply;
        String missing = missing(body, COMMON);
        if ("/initReport".equals(name)) {
            reply = missing != null ? error(400, "缺少参数: " + missing) : success(new ArrayList<Object>());
        } else if ("/login".equals(name)) {
            missing = missing != null ? missing : missing(body, "sdk_mem_id", "sdk_token");
            reply = missing != null ? error(400, "缺少参数: " + missing) : success(login(body));
        } else if ("/orderPay".equals(name) || "/roleReport".equals(name)) {
            boolean order = "/orderPay".equals(name);
            missing = missing != null ? missing : order ? missing(body, "order", "role") : missing(body, "role");
            if (missing != null) {
                reply = error(400, "缺少参数: " + missing);
            } else if (token == null || !tokens.contains(token)) {
                reply = error(401, "未登录");
            } else {
                reply = success(order ? order() : null);
            }
        } else {
            reply = error(404, "未知接口: " + name);
        }
        byte[] bytes = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    private Map<String, Object> login(Map<String, String> body) {
        String userToken = UUID.randomUUID().toString().replace("-", "");
        tokens.add(userToken);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("mem_id", "mem_" + body.get("sdk_mem_id"));
        data.put("ch_id", body.get("ch_id"));
        data.put("subchid", body.get("sub_ch_id"));
        data.put("user_token", userToken);
        data.put("ch_mem_id", body.get("sdk_mem_id"));
        data.put("ch_ext", body.get("sdk_ext"));
        return data;
    }

    private synchronized Map<String, Object> order() {
        orders++;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("order_id", "ND" + System.currentTimeMillis() + orders);
        data.put("pay_token", UUID.randomUUID().toString().replace("-", ""));
        data.put("ch_ext", "");
        data.put("method", payMethod);
        return data;
    }

    private static String missing(Map<String, String> body, String... keys) {
        for (String key : keys) {
            String value = body.get(key);
            if (value == null || value.isEmpty()) {
                return key;
            }
        }
        return null;
    }

    private static Map<String, Object> success(Object data) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", 200);
        reply.put("msg", "success");
        reply.put("data", data);
        return reply;
    }

    private static Map<String, Object> error(int code, String msg) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", code);
        reply.put("msg", msg);
        reply.put("data", null);
        return reply;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }

    /**
     * One request as received: the path's last part, the HS-Token header and the body.
     */
    public static class Received {
        public final String path;
        public final String token;
        public final Map<String, String> body;

        Received(String path, String token, Map<String, String> body) {
            this.path = path;
            this.token = token;
            this.body = body;
        }

        @Override
        public String toString() {
            return path + (token != null ? " HS-Token=" + token : "") + " " + body;
        }
    }
}
