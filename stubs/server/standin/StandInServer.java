// Stand-in for the app's servers (main, pay, version and storage hosts): a small HTTP server on 127.0.0.1 that keeps
// its data in memory, seeded from stubs/server/seed.json, and answers in the envelope the app's callbacks parse.
// Add endpoints with route(path, handler) (needs a session) or open(path, handler), e.g. from a XxxApi.register(s).
package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class StandInServer {

    public interface Handler {
        /** Returns the reply: a JSON String, a byte[] (file), or null for 404. */
        Object handle(Req r) throws Exception;
    }

    static final String COOKIE = "JSESSIONID";
    final Map<String, Handler> routes = new HashMap<>();
    final Map<String, Boolean> needsSession = new HashMap<>();
    final Map<String, List<JSONObject>> data = new HashMap<>();
    /** Stored files by "dir/name", served at /oss/files/dir/name. */
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** token -> pk_user of live sessions; kicked: tokens replaced by a newer login of the same user. */
    public final Map<String, String> sessions = new HashMap<>(), kicked = new HashMap<>();
    final long loaded = System.currentTimeMillis();
    private HttpServer http;

    StandInServer(File dir) throws IOException {
        seed(dir);
        loadFiles(new File(dir, "files"), "");
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream z = new ZipOutputStream(zip)) {
            z.putNextEntry(new ZipEntry("base_data01.db"));
            z.write(Files.readAllBytes(new File(dir, "base_data01.db").toPath()));
        }
        files.put("basedata/base_data01.zip", zip.toByteArray());
        StartApi.register(this);
        MyApi.register(this);
        TasksApi.register(this);
        VisitApi.register(this);
        ProblemApi.register(this);
        HouseApi.register(this);
        ComplaintApi.register(this);
        FeesApi.register(this);
        PatrolApi.register(this);
        RepairApi.register(this);
        InspectApi.register(this);
        LeaveApi.register(this);
        HomeApi.register(this);
        for (Map.Entry<String, List<JSONObject>> e : data.entrySet()) {
            baseline.put(e.getKey(), JSON.toJSONString(e.getValue()));
        }
    }

    /** The records as they stood once every part had registered (seeds, and what handlers derived from them). */
    private final Map<String, String> baseline = new HashMap<>();

    /** seed.json, then each part's seed-<part>.json; a collection named in several files gets all their rows. */
    private void seed(File dir) throws IOException {
        File[] seeds = dir.listFiles((d, n) -> n.equals("seed.json") || n.startsWith("seed-") && n.endsWith(".json"));
        java.util.Arrays.sort(seeds);
        for (File f : seeds) {
            JSONObject seed = JSON.parseObject(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
            for (String k : seed.keySet()) {
                data.computeIfAbsent(k, x -> new ArrayList<>()).addAll(seed.getJSONArray(k).toJavaList(JSONObject.class));
            }
        }
    }

    /** Back to the records as started, with no sessions (the lists keep their identity: handlers may hold them). */
    public synchronized void reset() {
        for (List<JSONObject> rows : data.values()) {
            rows.clear();
        }
        sessions.clear();
        kicked.clear();
        for (Map.Entry<String, String> e : baseline.entrySet()) {
            data.computeIfAbsent(e.getKey(), x -> new ArrayList<>()).addAll(JSON.parseArray(e.getValue(), JSONObject.class));
        }
    }

    public static StandInServer start(int port) {
        try {
            StandInServer s = new StandInServer(new File(System.getProperty("stubs.dir", "stubs"), "server"));
            s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            s.http.createContext("/", s::serve);
            s.http.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stand-in");
                t.setDaemon(true);
                return t;
            }));
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) {
        System.out.println("stand-in server at " + start(args.length > 0 ? Integer.parseInt(args[0]) : 8089).url());
    }

    /** An endpoint that needs a logged-in session; a path ending in "/" matches every path under it. */
    public void route(String path, Handler h) {
        routes.put(path, h);
        needsSession.put(path, true);
    }

    public void open(String path, Handler h) {
        routes.put(path, h);
        needsSession.put(path, false);
    }

    // ---- data helpers ----

    /** The live (mutable) rows of a seeded collection; an unknown name gives a new empty one. */
    public List<JSONObject> rows(String coll) {
        return data.computeIfAbsent(coll, k -> new ArrayList<>());
    }

    /** Waits for a request being handled, so that a test never reads a half-made change. */
    public synchronized List<JSONObject> where(String coll, Predicate<JSONObject> p) {
        return rows(coll).stream().filter(p).collect(Collectors.toList());
    }

    public List<JSONObject> where(String coll, String key, Object value) {
        return where(coll, o -> String.valueOf(value).equals(o.getString(key)));
    }

    public JSONObject byId(String coll, String key, Object id) {
        List<JSONObject> l = where(coll, key, id);
        return l.isEmpty() ? null : l.get(0);
    }

    /** Rows changed after lt (ms): a row's "ts" if a handler set one, else the seed's load time. */
    public List<JSONObject> since(String coll, long lt) {
        return where(coll, o -> Math.max(o.getLongValue("ts"), loaded) > lt);
    }

    /** Marks a row as changed now, for the lt/st incremental downloads. */
    public static JSONObject touch(JSONObject row) {
        row.put("ts", System.currentTimeMillis());
        return row;
    }

    /** "/oss/files/x" -> "http://127.0.0.1:PORT/oss/files/x"; absolute URLs pass unchanged. */
    public String abs(String path) {
        return path == null || !path.startsWith("/") ? path : url() + path;
    }

    // ---- reply helpers ----

    /**
     * The envelope ModelCallBack and its twins parse: code, msg, data, st (server time, ms). A row reached twice is
     * written out twice, not as a $ref marker: the callbacks parse data apart from the envelope, where no $ref resolves.
     */
    public static String env(int code, String msg, Object data) {
        JSONObject o = new JSONObject(true);
        o.put("code", code);
        o.put("msg", msg);
        o.put("data", data);
        o.put("st", System.currentTimeMillis());
        return JSON.toJSONString(o, SerializerFeature.DisableCircularReferenceDetect);
    }

    public static String ok(Object data) {
        return env(0, "成功", data);
    }

    public static String fail(int code, String msg) {
        return env(code, msg, null);
    }

    /** Rows start..start+size (start counted from 0). */
    public static <T> List<T> slice(List<T> rows, int start, int size) {
        return new ArrayList<>(rows.subList(Math.min(Math.max(start, 0), rows.size()), Math.min(Math.max(start, 0) + size, rows.size())));
    }

    /** Page number page (from 0) of size rows. */
    public static <T> List<T> page(List<T> rows, int page, int size) {
        return slice(rows, page * size, size);
    }

    /** Whether the user's AppPermission list holds the right (e.g. "complaint"). */
    public static boolean may(JSONObject user, String right) {
        return ("," + user.getString("AppPermission") + ",").contains("," + right + ",");
    }

    /** A new row of the named fields of row, in that order. */
    public static JSONObject pick(JSONObject row, String... keys) {
        JSONObject o = new JSONObject(true);
        for (String k : keys) {
            o.put(k, row.get(k));
        }
        return o;
    }

    /** The project's name, or "" for an unknown id. */
    public String projectName(String id) {
        JSONObject p = byId("projects", "pk_project", id);
        return p == null ? "" : p.getString("project_name");
    }

    /** A copy of a row without the named fields (e.g. a user without its password). */
    public static JSONObject without(JSONObject row, String... keys) {
        JSONObject o = row.clone();
        for (String k : keys) {
            o.remove(k);
        }
        return o;
    }

    // ---- HTTP ----

    private void loadFiles(File d, String prefix) throws IOException {
        File[] list = d.listFiles();
        for (int i = 0; list != null && i < list.length; i++) {
            if (list[i].isDirectory()) {
                loadFiles(list[i], prefix + list[i].getName() + "/");
            } else {
                files.put(prefix + list[i].getName(), Files.readAllBytes(list[i].toPath()));
            }
        }
    }

    private String key(String path) {
        if (routes.containsKey(path)) {
            return path;
        }
        String best = null;
        for (String p : routes.keySet()) {
            if (p.endsWith("/") && path.startsWith(p) && (best == null || p.length() > best.length())) {
                best = p;
            }
        }
        return best;
    }

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        byte[] out;
        String type = "application/json;charset=utf-8";
        try {
            String path = ex.getRequestURI().getPath();
            String k = key(path);
            Req r = new Req(this, ex, readAll(ex.getRequestBody()));
            Object reply;
            synchronized (this) {
                if (k == null) {
                    System.err.println("stand-in: no endpoint " + ex.getRequestMethod() + " " + path);
                    reply = null;
                } else if (needsSession.get(k) && r.user() == null) {
                    reply = kicked.containsKey(r.token) ? fail(101, "您的账号已经在别处登陆了") : fail(102, "登录已失效，请重新登录");
                } else {
                    reply = routes.get(k).handle(r);
                }
            }
            if (reply == null) {
                status = 404;
                out = ("{\"code\":-1,\"msg\":\"未找到 " + path + "\"}").getBytes(StandardCharsets.UTF_8);
            } else if (reply instanceof byte[]) {
                out = (byte[]) reply;
                type = path.endsWith(".png") ? "image/png" : path.endsWith(".jpg") || path.endsWith(".jpeg") ? "image/jpeg"
                        : path.endsWith(".zip") ? "application/zip" : "application/octet-stream";
            } else {
                out = reply.toString().getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            b.write(buf, 0, n);
        }
        return b.toByteArray();
    }

}
