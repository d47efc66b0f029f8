// The dispatch table of the backend stand-in (path -> handler) and the answer helpers the
// handlers share; the handlers themselves are in CatalogRoutes, UserRoutes and WorkRoutes.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class Routes {

    static final int PAGE_SIZE = 10;

    interface Handler {
        JsonObject handle(Req r, Store s);
    }

    private Routes() {
    }

    static Map<String, Handler> table() {
        Map<String, Handler> t = new HashMap<>();
        CatalogRoutes.register(t);
        UserRoutes.register(t);
        WorkRoutes.register(t);
        return t;
    }

    // ---- answers ----

    static JsonObject ok() {
        return ok("成功");
    }

    static JsonObject ok(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "200");
        o.addProperty("message", message);
        return o;
    }

    static JsonObject fail(String status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        return o;
    }

    static JsonObject fail(String message) {
        return fail("400", message);
    }

    /** ok() with "object" {currentPage, totalPage} and "list" holding the page asked. */
    static JsonObject paged(List<JsonObject> items, int page) {
        JsonObject o = ok();
        o.add("object", pageInfo(items.size(), page));
        o.add("list", arr(pageOf(items, page)));
        return o;
    }

    static JsonObject pageInfo(int total, int page) {
        JsonObject info = new JsonObject();
        info.addProperty("currentPage", page);
        info.addProperty("totalPage", (total + PAGE_SIZE - 1) / PAGE_SIZE);
        return info;
    }

    static List<JsonObject> pageOf(List<JsonObject> items, int page) {
        int from = Math.min(items.size(), (page - 1) * PAGE_SIZE);
        return new ArrayList<>(items.subList(from, Math.min(items.size(), from + PAGE_SIZE)));
    }

    static JsonArray arr(Collection<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) {
            a.add(e);
        }
        return a;
    }

    /** A JSON object from name/value pairs; a null value is left out. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            put(o, (String) kv[i], kv[i + 1]);
        }
        return o;
    }

    static void put(JsonObject o, String name, Object v) {
        if (v == null || v == JsonNull.INSTANCE) {
            return;
        }
        if (v instanceof JsonElement) {
            o.add(name, (JsonElement) v);
        } else if (v instanceof Number) {
            o.add(name, new JsonPrimitive((Number) v));
        } else if (v instanceof Boolean) {
            o.add(name, new JsonPrimitive((Boolean) v));
        } else {
            o.addProperty(name, v.toString());
        }
    }

    /** A copy holding only the named fields that the record has. */
    static JsonObject pick(JsonObject src, String... fields) {
        JsonObject o = new JsonObject();
        for (String f : fields) {
            if (src != null && src.has(f)) {
                o.add(f, src.get(f).deepCopy());
            }
        }
        return o;
    }

    static JsonObject copy(JsonObject src) {
        return src.deepCopy();
    }

    static String str(JsonObject o, String field) {
        return Store.str(o, field);
    }

    static <T> List<T> filter(Collection<T> items, Predicate<T> keep) {
        List<T> out = new ArrayList<>();
        for (T t : items) {
            if (keep.test(t)) {
                out.add(t);
            }
        }
        return out;
    }

    /** An empty filter value matches everything. */
    static boolean match(String filter, String value) {
        return filter == null || filter.isEmpty() || filter.equals(value);
    }

    static boolean contains(String text, String keyword) {
        return keyword == null || keyword.trim().isEmpty() || (text != null && text.contains(keyword.trim()));
    }

    static BigDecimal num(String s) {
        try {
            return new BigDecimal(s.trim());
        } catch (RuntimeException e) {
            return BigDecimal.ZERO;
        }
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static String uid(Req r) {
        return str(r.user, "id");
    }

    /** The records of the signed-in user in a collection. */
    static List<JsonObject> mine(Req r, Store s, String coll) {
        return s.where(coll, "userId", uid(r));
    }

    static JsonObject mineById(Req r, Store s, String coll, String id) {
        JsonObject rec = s.byId(coll, id);
        return rec != null && uid(r).equals(str(rec, "userId")) ? rec : null;
    }

    static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
    }

    static String newTid(String prefix, Store s) {
        return prefix + new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date()) + s.newId();
    }

    static String regionName(Store s, String code) {
        JsonObject region = s.find("regions", "code", code);
        return region == null ? code : str(region, "regionName");
    }
}
