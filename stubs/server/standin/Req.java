// Part of the server stand-in: one request's params (query string, form, multipart or JSON body), files and session.
package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Req {

    /** A multipart file part. */
    public static class Part {
        public final String fileName;
        public final byte[] bytes;

        Part(String fileName, byte[] bytes) {
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    public final StandInServer s;
    public final HttpExchange ex;
    public final String path;
    public final Map<String, List<String>> params = new LinkedHashMap<>();
    public final Map<String, Part> files = new HashMap<>();
    /** The JSON body, when one was sent (an array body goes to array). */
    public JSONObject json;
    public com.alibaba.fastjson.JSONArray array;
    /** The session cookie's value, or null. */
    public String token;

    Req(StandInServer s, HttpExchange ex, byte[] body) throws UnsupportedEncodingException {
        this.s = s;
        this.ex = ex;
        this.path = ex.getRequestURI().getPath();
        form(ex.getRequestURI().getRawQuery());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (type.contains("multipart/form-data")) {
            multipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        } else if (text.startsWith("[")) {
            array = JSON.parseArray(text);
        } else if (type.contains("json") || text.startsWith("{")) {
            json = JSON.parseObject(text);
            for (String k : json.keySet()) {
                add(k, json.getString(k));
            }
        } else {
            form(text);
        }
        for (String c : ex.getRequestHeaders().getOrDefault("Cookie", new ArrayList<String>())) {
            Matcher m = Pattern.compile("(?:^|;\\s*)" + StandInServer.COOKIE + "=([^;]+)").matcher(c);
            if (m.find()) {
                token = m.group(1);
            }
        }
    }

    // ---- params ----

    /** The first value sent under name, or null. */
    public String str(String name) {
        List<String> l = params.get(name);
        return l == null || l.isEmpty() ? null : l.get(0);
    }

    public String str(String name, String def) {
        String v = str(name);
        return v == null || v.isEmpty() || "null".equals(v) ? def : v;
    }

    public int integer(String name, int def) {
        try {
            return Integer.parseInt(str(name, "").trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public long lng(String name, long def) {
        try {
            return Long.parseLong(str(name, "").trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** Every value sent under name. */
    public List<String> all(String name) {
        return params.getOrDefault(name, new ArrayList<String>());
    }

    void add(String name, String value) {
        params.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
    }

    // ---- session ----

    /** The logged-in user's row (from the session cookie), or null. */
    public JSONObject user() {
        String uid = token == null ? null : s.sessions.get(token);
        return uid == null ? null : s.byId("users", "pk_user", uid);
    }

    public String uid() {
        JSONObject u = user();
        return u == null ? null : u.getString("pk_user");
    }

    /** The ids of the user's projects (projectUsers). */
    public Set<String> projects() {
        return StartApi.ids(s.where("projectUsers", "pk_user", uid()), "pk_project");
    }

    /** Starts a session for the user, replacing (kicking) any older session of the same user. */
    public void login(String pkUser) {
        for (Map.Entry<String, String> e : new ArrayList<>(s.sessions.entrySet())) {
            if (e.getValue().equals(pkUser)) {
                s.sessions.remove(e.getKey());
                s.kicked.put(e.getKey(), pkUser);
            }
        }
        token = UUID.randomUUID().toString().replace("-", "");
        s.sessions.put(token, pkUser);
        ex.getResponseHeaders().add("Set-Cookie", StandInServer.COOKIE + "=" + token + "; Path=/");
    }

    public void logout() {
        if (token != null) {
            s.sessions.remove(token);
        }
    }

    // ---- parsing ----

    private void form(String q) throws UnsupportedEncodingException {
        if (q == null || q.isEmpty()) {
            return;
        }
        for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) {
                add(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            }
        }
    }

    private void multipart(byte[] b, String boundary) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(b, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length + 2;
            int next = indexOf(b, delim, start);
            int headEnd = indexOf(b, blank, start);
            if (next < 0 || headEnd < 0 || headEnd > next) {
                break;
            }
            String head = new String(b, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] body = Arrays.copyOfRange(b, headEnd + 4, next - 2);
            String name = attr(head, "name"), fileName = attr(head, "filename");
            if (fileName != null) {
                files.put(name, new Part(fileName, body));
            } else if (name != null) {
                add(name, new String(body, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String attr(String head, String key) {
        Matcher m = Pattern.compile("[;\\s]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] b, byte[] p, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= b.length - p.length; i++) {
            for (int j = 0; j < p.length; j++) {
                if (b[i + j] != p[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
