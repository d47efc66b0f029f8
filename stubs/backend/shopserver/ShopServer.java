// Stand-in for the shop's backend, for tests and the start command: a small HTTP server on
// 127.0.0.1 that answers every net.WorkerApis path the app calls, from the seed data in
// seed.json and from what the app sent earlier in the same run. Payments always stay unpaid.
package shopserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public final class ShopServer {

    private static HttpServer server;
    private static String baseUrl;
    private static Store store;
    private static final Map<String, Routes.Handler> ROUTES = Routes.table();
    private static byte[] placeholderPng;

    private ShopServer() {
    }

    /**
     * Starts the one server of this JVM (later calls return the same address) and returns its
     * base URL, laid out like UrlManager.BASE_URL, e.g. "http://127.0.0.1:40123/api/".
     */
    public static synchronized String start() {
        if (server != null) {
            return baseUrl;
        }
        try {
            HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
            s.setExecutor(Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "shopserver");
                t.setDaemon(true);
                return t;
            }));
            s.createContext("/", ShopServer::serve);
            baseUrl = "http://127.0.0.1:" + s.getAddress().getPort() + "/api/";
            store = new Store(baseUrl);
            // Started from a daemon thread so that the dispatcher thread is a daemon too and the
            // server never keeps a finished JVM alive.
            Thread starter = new Thread(s::start, "shopserver-start");
            starter.setDaemon(true);
            starter.start();
            starter.join();
            server = s;
            return baseUrl;
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Reloads the seed data and forgets accounts, tokens, codes and everything the app sent. */
    public static synchronized void reset() {
        if (baseUrl != null) {
            store = new Store(baseUrl);
        }
    }

    /** The last SMS code made for the phone, or null. */
    public static synchronized String smsCode(String phone) {
        return store == null ? null : store.smsCodes.get(phone);
    }

    private static void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (!path.startsWith("/api/")) {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String route = path.substring("/api/".length()).trim();
            if (route.startsWith("img/")) {
                send(ex, 200, "image/png", placeholder());
                return;
            }
            if (route.startsWith("h5/")) {
                String page = "<html><head><meta charset=\"utf-8\"></head><body><p>" + route.substring(3)
                        + "</p></body></html>";
                send(ex, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (route.equals("appDownload.html")) {
                // The version answer never reports a newer version, so there is no package to give.
                send(ex, 404, "text/plain", "no newer version".getBytes(StandardCharsets.UTF_8));
                return;
            }
            Routes.Handler handler = ROUTES.get(route);
            if (handler == null) {
                sendJson(ex, 404, Routes.fail("404", "no such path: " + route));
                return;
            }
            Req req = Req.parse(ex, route);
            JsonObject answer;
            synchronized (ShopServer.class) {
                Store s = store;
                if (route.startsWith("intercept/")) {
                    req.user = s.userByToken(req.param("token"));
                    if (req.user == null) {
                        sendJson(ex, 200, Routes.fail("413", "请重新登录"));
                        return;
                    }
                }
                answer = handler.handle(req, s);
            }
            sendJson(ex, 200, answer);
        } catch (Exception e) {
            e.printStackTrace();
            sendJson(ex, 500, Routes.fail("500", String.valueOf(e)));
        } finally {
            ex.close();
        }
    }

    private static void sendJson(HttpExchange ex, int code, JsonObject body) throws IOException {
        send(ex, code, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** One 64x64 light grey PNG, served for every image name. */
    private static synchronized byte[] placeholder() throws IOException {
        if (placeholderPng == null) {
            int size = 64;
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
                for (int y = 0; y < size; y++) {
                    z.write(0);
                    for (int x = 0; x < size * 3; x++) {
                        z.write(0xE8);
                    }
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(png);
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
            DataOutputStream h = new DataOutputStream(ihdr);
            h.writeInt(size);
            h.writeInt(size);
            h.write(new byte[]{8, 2, 0, 0, 0});
            chunk(out, "IHDR", ihdr.toByteArray());
            chunk(out, "IDAT", raw.toByteArray());
            chunk(out, "IEND", new byte[0]);
            placeholderPng = png.toByteArray();
        }
        return placeholderPng;
    }

    private static void chunk(DataOutputStream out, String type, byte[] data) throws IOException {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        out.writeInt(data.length);
        out.write(name);
        out.write(data);
        out.writeInt((int) crc.getValue());
    }
}
