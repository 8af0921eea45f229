package backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Stands for the app's backend server: answers every path under /prms/ on loopback from in-memory state
 * (Store), in the app's envelope {success, message, biz}. Areas add endpoints in their own XxxApi files.
 */
public class Backend {
    public interface Handler { Object handle(Req r) throws Exception; }

    /** One request: query-string, form and multipart params; uploaded file parts as served URLs. */
    public static class Req {
        public final String path;
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, List<String>> files = new HashMap<>();
        Req(String path) { this.path = path; }
        public String p(String k) { String v = params.get(k); return v == null ? "" : v; }
        public boolean has(String k) { return params.containsKey(k); }
        public int i(String k, int def) { try { return Integer.parseInt(p(k).trim()); } catch (NumberFormatException e) { return def; } }
        public List<String> files(String k) { List<String> l = files.get(k); return l == null ? new ArrayList<>() : l; }
    }

    private static Backend current;
    private static final Gson GSON = new Gson();
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private final HttpServer server;
    private final File fileDir;
    private int fileCount;
    /** Root of every endpoint, e.g. http://127.0.0.1:PORT/prms/ */
    public final String base;
    public final Store store;

    private Backend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        base = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/prms/";
        fileDir = Files.createTempDirectory("backend-files").toFile();
        store = new Store();
        AccountApi.register(this);
        ContentApi.register(this);
        ConsultApi.register(this);
        RecoveryApi.register(this);
        MemberApi.register(this);
        HomeApi.register(this);
        server.createContext("/", this::serve);
        server.start();
    }

    /** Starts the server (once per process) on port (0 = a free one) and returns its port. */
    public static synchronized int start(int port) throws IOException {
        if (current == null) current = new Backend(port);
        return current.server.getAddress().getPort();
    }

    public static Backend get() { return current; }

    /** The code last issued to this phone by getcaptcha.json (also printed as "captcha PHONE CODE"). */
    public static String lastCaptcha(String phone) { return current.store.captchas.get(phone); }

    /** Port: first argument, else system property backend.port, else a free one. */
    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("backend.port", "0")));
        System.out.println("backend at " + current.base + "  (app: -Dpatient.server=" + current.base.replace("/prms/", "") + ")");
    }

    /** path is the part after /prms/, e.g. "api/associator/login.json". */
    public void route(String path, Handler h) { routes.put(path, h); }

    public static Map<String, Object> ok(Object biz) { return envelope(true, "ok", biz); }

    public static Map<String, Object> fail(String message) { return envelope(false, message, null); }

    private static Map<String, Object> envelope(boolean success, String message, Object biz) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("success", success);
        m.put("message", message);
        m.put("biz", biz);
        return m;
    }

    /**
     * {total, page, rows}: the page of rows the params ask for. Page (from 1): pageNum, currentPage, skip or
     * start; size: pageSize, rows or length. Without a size, all rows.
     */
    public static Map<String, Object> page(Req r, List<?> rows) {
        int size = r.i("pageSize", r.i("rows", r.i("length", 0)));
        int page = Math.max(1, r.i("pageNum", r.i("currentPage", r.i("skip", r.i("start", 1)))));
        int from = size > 0 ? Math.min(rows.size(), (page - 1) * size) : 0;
        int to = size > 0 ? Math.min(rows.size(), from + size) : rows.size();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("total", rows.size());
        m.put("page", page);
        m.put("rows", new ArrayList<>(rows.subList(from, to)));
        return m;
    }

    /** ok(page) with the page's fields also beside biz, for answers the app reads either way. */
    public static Map<String, Object> okPage(Req r, List<?> rows) {
        Map<String, Object> list = page(r, rows), res = ok(list);
        res.putAll(list);
        return res;
    }

    /** The WeChat pay request for the app registered as appId, for trade number no (never paid here). */
    public static Map<String, Object> wechatPay(String appId, String no) {
        return Store.row("appid", appId, "partnerid", "1900000000", "prepayid", "wx" + no, "noncestr", no.substring(0, 16),
                "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "package", "Sign=WXPay", "sign", no);
    }

    /** Stores bytes as an uploaded file and returns the URL it is served at (base + "files/..."). */
    public String saveFile(String name, byte[] data) throws IOException {
        String n = (++fileCount) + "_" + name.replaceAll("[^\\w.-]", "_");
        Files.write(new File(fileDir, n).toPath(), data);
        return base + "files/" + n;
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("/+", "/").trim();
        String key = path.startsWith("/prms/") ? path.substring(6) : path;
        int code = 200;
        byte[] out;
        String type = "application/json;charset=UTF-8";
        try {
            File f = new File(fileDir, new File(key).getName());
            Handler h = routes.get(key);
            if (key.startsWith("files/") && f.isFile()) {
                out = Files.readAllBytes(f.toPath());
                type = URLConnection.guessContentTypeFromName(f.getName());
            } else if (h == null || !path.startsWith("/prms/")) {
                System.out.println("backend: no endpoint " + path);
                code = 404;
                out = GSON.toJson(fail("no endpoint " + key)).getBytes(UTF_8);
            } else {
                Req r = new Req(key);
                form(ex.getRequestURI().getRawQuery(), r);
                body(ex, r);
                synchronized (store) { out = GSON.toJson(h.handle(r)).getBytes(UTF_8); }
            }
        } catch (Exception e) {
            e.printStackTrace();
            code = 500;
            out = GSON.toJson(fail(String.valueOf(e))).getBytes(UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(out); }
    }

    private void body(HttpExchange ex, Req r) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) {
            byte[] b = new byte[8192];
            for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
        }
        String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (ct.startsWith("multipart/")) multipart(buf.toByteArray(), ct, r);
        else form(buf.toString("UTF-8"), r);
    }

    private static void form(String s, Req r) throws IOException {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int e = kv.indexOf('=');
            if (e > 0) r.params.put(URLDecoder.decode(kv.substring(0, e), "UTF-8"), URLDecoder.decode(kv.substring(e + 1), "UTF-8"));
        }
    }

    private void multipart(byte[] body, String ct, Req r) throws IOException {
        String b = "--" + ct.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String s = new String(body, ISO_8859_1);
        for (int i = s.indexOf(b); i >= 0 && !s.startsWith("--", i + b.length()); ) {
            int h = s.indexOf("\r\n\r\n", i), n = s.indexOf(b, h);
            if (h < 0 || n < 0) break;
            String head = s.substring(i + b.length(), h);
            byte[] data = s.substring(h + 4, n - 2).getBytes(ISO_8859_1);
            String name = attr(head, "name"), file = attr(head, "filename");
            if (file == null) r.params.put(name, new String(data, UTF_8));
            else {
                String url = saveFile(file, data);
                r.params.put(name, url);
                r.files.computeIfAbsent(name, k -> new ArrayList<>()).add(url);
            }
            i = n;
        }
    }

    private static String attr(String head, String k) {
        Matcher m = Pattern.compile("[; ]" + k + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }
}
