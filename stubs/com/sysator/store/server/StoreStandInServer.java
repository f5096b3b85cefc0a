package com.sysator.store.server;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import standin.LoopbackServer;

/**
 * Stand-in for the store server at the setting moca_ines_api_url (and the log server at
 * moca_log_upload_url), which can't be had here: a small HTTP server on this machine's loopback
 * answering from the data file store.json beside it (maps with their child products and files,
 * store categories, promotions, menu offers, legal pages). GET /18 suggests a map, POST / answers
 * the store's promotions, POST /21 keeps a road report, GET /23, /24, /25 give the legal notices,
 * privacy and terms pages and /29 the help-centre article css, POST /index.php keeps an uploaded
 * log file, and GET of a map file's path gives the file from the data folder maps/ beside it.
 */
public final class StoreStandInServer extends LoopbackServer {
    /** Port of moca_ines_api_url and moca_log_upload_url in res/values/strings.xml. */
    public static final int DEFAULT_PORT = 18767;

    /** One request the server kept (a road report or an uploaded log file). */
    public static final class Received {
        public final String path;
        public final Map<String, String> query;
        public final byte[] body;

        Received(String path, Map<String, String> query, byte[] body) {
            this.path = path;
            this.query = query;
            this.body = body;
        }
    }

    private final JSONObject data;
    private final List<Received> reports = new CopyOnWriteArrayList<>();
    private final List<Received> uploads = new CopyOnWriteArrayList<>();

    public StoreStandInServer() {
        super("store-stand-in");
        this.data = readData();
    }

    /** The data file store.json, read from beside this class. */
    public static JSONObject readData() {
        try (InputStream in = StoreStandInServer.class.getResourceAsStream("store.json")) {
            return new JSONObject(new String(readAll(in), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("store.json", e);
        }
    }

    /** The road reports received (POST /21), in order. */
    public List<Received> reports() {
        return new ArrayList<>(reports);
    }

    /** The log files uploaded (POST /index.php?uid=&filename=), in order. */
    public List<Received> uploads() {
        return new ArrayList<>(uploads);
    }

    /** Answers the requests of one connection (kept alive as the client asks). */
    @Override
    protected void serve(Socket socket) {
        try (Socket s = socket) {
            InputStream in = s.getInputStream();
            OutputStream out = s.getOutputStream();
            while (true) {
                String requestLine = readLine(in);
                if (requestLine == null || requestLine.isEmpty()) return;
                Map<String, String> headers = readHeaders(in);
                String[] parts = requestLine.split(" ");
                String method = parts[0];
                String target = parts.length > 1 ? parts[1] : "/";
                byte[] body = "chunked".equalsIgnoreCase(headers.get("transfer-encoding"))
                        ? readChunked(in) : readFully(in, Integer.parseInt(headers.getOrDefault("content-length", "0")));
                int q = target.indexOf('?');
                String path = q < 0 ? target : target.substring(0, q);
                Map<String, String> query = parseQuery(q < 0 ? "" : target.substring(q + 1));
                answer(out, method, path, query, body);
                if ("close".equalsIgnoreCase(headers.get("connection"))) return;
            }
        } catch (Exception e) {
            // The connection ends; the app's client retries as it would with the real server.
            if (!isShutDown()) System.err.println("Store stand-in: connection ended: " + e);
        }
    }

    private void answer(OutputStream out, String method, String path, Map<String, String> query, byte[] body) throws IOException, JSONException {
        if ("GET".equals(method) && "/18".equals(path)) {
            JSONObject map = findMap(data.getLong("suggested"));
            write(out, map == null ? 404 : 200, "application/json", (map == null ? new JSONObject() : catalogOffer(map)).toString());
        } else if ("POST".equals(method) && "/".equals(path)) {
            write(out, 200, "application/json", promotions().toString());
        } else if ("POST".equals(method) && "/21".equals(path)) {
            reports.add(new Received(path, query, body));
            write(out, body.length > 0 ? 200 : 400, "application/json", "{}");
        } else if ("GET".equals(method) && data.getJSONObject("pages").has(path.substring(1))) {
            write(out, 200, "text/html; charset=utf-8", data.getJSONObject("pages").getString(path.substring(1)));
        } else if ("POST".equals(method) && "/index.php".equals(path) && query.containsKey("uid") && query.containsKey("filename")) {
            uploads.add(new Received(path, query, body));
            write(out, 200, "text/plain", "ok");
        } else if ("GET".equals(method) && isMapFile(path.substring(1)) && mapFile(path.substring(1)) != null) {
            write(out, 200, "application/octet-stream", mapFile(path.substring(1)));
        } else {
            write(out, 404, "application/json", "{}");
        }
    }

    private JSONObject findMap(long id) throws JSONException {
        JSONArray maps = data.getJSONArray("maps");
        for (int i = 0; i < maps.length(); i++) {
            if (maps.getJSONObject(i).getLong("id") == id) return maps.getJSONObject(i);
        }
        return null;
    }

    /** A map as a store offer (CatalogOffer's fields): its products are its children. */
    private static JSONObject catalogOffer(JSONObject map) throws JSONException {
        JSONArray productIds = new JSONArray();
        JSONArray children = map.getJSONArray("children");
        for (int i = 0; i < children.length(); i++) {
            productIds.put(children.getJSONObject(i).getLong("id"));
        }
        return new JSONObject().put("id", map.getLong("id")).put("name", map.getString("name"))
                .put("description", map.optString("description")).put("product_ids", productIds)
                .put("signals", map.optJSONArray("signals")).put("previews", map.optJSONArray("previews"));
    }

    /** The store's categories with their offers, and the promotions and menu offers among them. */
    private JSONObject promotions() throws JSONException {
        JSONArray categories = new JSONArray();
        JSONArray source = data.getJSONArray("categories");
        for (int i = 0; i < source.length(); i++) {
            JSONObject category = source.getJSONObject(i);
            JSONArray offers = new JSONArray();
            JSONArray ids = category.getJSONArray("offers");
            for (int j = 0; j < ids.length(); j++) {
                JSONObject map = findMap(ids.getLong(j));
                if (map != null) offers.put(catalogOffer(map));
            }
            categories.put(new JSONObject().put("id", category.getLong("id")).put("name", category.getString("name")).put("product_offers", offers));
        }
        return new JSONObject().put("categories", categories)
                .put("promotions", data.optJSONObject("promotions")).put("menu_offers", data.optJSONObject("menu_offers"));
    }

    /** Whether a map of the data file lists this path among its files. */
    private boolean isMapFile(String path) throws JSONException {
        JSONArray maps = data.getJSONArray("maps");
        for (int i = 0; i < maps.length(); i++) {
            JSONArray children = maps.getJSONObject(i).getJSONArray("children");
            for (int j = 0; j < children.length(); j++) {
                JSONArray files = children.getJSONObject(j).optJSONArray("files");
                for (int k = 0; files != null && k < files.length(); k++) {
                    if (files.getString(k).equals(path)) return true;
                }
            }
        }
        return false;
    }

    /** A map file's bytes, from the data folder maps/ beside this class; null when it holds none. */
    public static byte[] mapFile(String path) {
        try (InputStream in = StoreStandInServer.class.getResourceAsStream("maps/" + path)) {
            return in == null ? null : readAll(in);
        } catch (IOException e) {
            return null;
        }
    }

    private static void write(OutputStream out, int code, String type, String body) throws IOException {
        write(out, code, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void write(OutputStream out, int code, String type, byte[] body) throws IOException {
        out.write(("HTTP/1.1 " + code + (code < 300 ? " OK" : " Error") + "\r\nContent-Type: " + type
                + "\r\nContent-Length: " + body.length + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
        out.write(body);
        out.flush();
    }

    private static Map<String, String> parseQuery(String query) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (pair.isEmpty()) continue;
            params.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return params;
    }

    /** Runs the stand-in on its default port until the process is ended. */
    public static void main(String[] args) throws Exception {
        StoreStandInServer standIn = new StoreStandInServer();
        standIn.start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("Store stand-in server on 127.0.0.1:" + standIn.getPort());
        Thread.sleep(TimeUnit.DAYS.toMillis(1));
    }
}
