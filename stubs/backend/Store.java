package backend;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * In-memory state of the backend stand-in: named tables of rows (maps whose keys are the JSON field names the
 * app reads), seeded from seed.json (file backend.seed, else stubs/backend/seed.json, else the class path).
 * In the seed, whole numbers load as int.
 */
public class Store {
    public static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    public final Map<String, List<Map<String, Object>>> tables = new HashMap<>();
    /** phone number → last captcha code issued to it */
    public final Map<String, String> captchas = new ConcurrentHashMap<>();

    @SuppressWarnings("unchecked")
    Store() throws IOException {
        Map<String, Object> seed = new Gson().fromJson(read(), Map.class);
        seed.forEach((k, v) -> tables.put(k, (List<Map<String, Object>>) fix(v)));
    }

    private static String read() throws IOException {
        File f = new File(System.getProperty("backend.seed", "stubs/backend/seed.json"));
        if (f.isFile()) return new String(Files.readAllBytes(f.toPath()), UTF_8);
        InputStream in = Store.class.getResourceAsStream("seed.json");
        if (in == null) throw new FileNotFoundException(f.getPath());
        try (Scanner s = new Scanner(in, "UTF-8")) { return s.useDelimiter("\\A").next(); }
    }

    @SuppressWarnings("unchecked")
    private static Object fix(Object o) {
        if (o instanceof Double && (Double) o == Math.rint((Double) o) && Math.abs((Double) o) <= Integer.MAX_VALUE)
            return ((Double) o).intValue();
        if (o instanceof List) ((List<Object>) o).replaceAll(Store::fix);
        if (o instanceof Map) ((Map<String, Object>) o).replaceAll((k, v) -> fix(v));
        return o;
    }

    /** The rows of a table (created empty when missing); add to it to store. */
    public synchronized List<Map<String, Object>> table(String name) { return tables.computeIfAbsent(name, k -> new ArrayList<>()); }

    /** Rows whose field key equals value, compared as text ("3" matches 3). */
    public synchronized List<Map<String, Object>> where(String table, String key, Object value) {
        String v = String.valueOf(value);
        return table(table).stream().filter(r -> v.equals(String.valueOf(r.get(key)))).collect(Collectors.toList());
    }

    public synchronized Map<String, Object> find(String table, String key, Object value) {
        List<Map<String, Object>> l = where(table, key, value);
        return l.isEmpty() ? null : l.get(0);
    }

    /** Gives row the next int id under idKey (largest + 1), adds it to the table and returns it. */
    public synchronized Map<String, Object> insert(String table, String idKey, Map<String, Object> row) {
        int id = 0;
        for (Map<String, Object> r : table(table)) if (r.get(idKey) instanceof Number) id = Math.max(id, ((Number) r.get(idKey)).intValue());
        row.put(idKey, id + 1);
        table(table).add(row);
        return row;
    }

    /** A new row from key, value, key, value... */
    public static Map<String, Object> row(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** A copy of row without the given fields (e.g. "password"), for answers. */
    public static Map<String, Object> copy(Map<String, Object> row, String... drop) {
        Map<String, Object> m = new LinkedHashMap<>(row);
        for (String d : drop) m.remove(d);
        return m;
    }

    public static String now() { return LocalDateTime.now().format(TIME); }
}
