// The data of the backend stand-in: the collections read from seed.json, changed by what the app
// sends, and the sign-in state (tokens and SMS codes) of the run.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Store {

    final String base;
    private final JsonObject db;
    /** token -> account id */
    private final Map<String, String> tokens = new HashMap<>();
    /** phone -> last SMS code */
    final Map<String, String> smsCodes = new HashMap<>();
    final SecureRandom random = new SecureRandom();
    private int nextId = 1000;

    Store(String base) {
        this.base = base;
        try (InputStream in = Store.class.getResourceAsStream("/shopserver/seed.json")) {
            if (in == null) {
                throw new IllegalStateException("/shopserver/seed.json is not on the class path");
            }
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                JsonObject seed = JsonParser.parseReader(reader).getAsJsonObject();
                JsonObject defaults = seed.has("defaults") ? seed.remove("defaults").getAsJsonObject() : new JsonObject();
                db = links(seed).getAsJsonObject();
                for (Map.Entry<String, JsonElement> d : defaults.entrySet()) {
                    JsonObject def = links(d.getValue()).getAsJsonObject();
                    for (JsonObject rec : all(d.getKey())) {
                        for (Map.Entry<String, JsonElement> f : def.entrySet()) {
                            if (!rec.has(f.getKey())) {
                                rec.add(f.getKey(), f.getValue().deepCopy());
                            }
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Turns "img:name" into a placeholder image URL and "h5:name" (with an optional ?query) into a page URL on this server. */
    private JsonElement links(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            for (Map.Entry<String, JsonElement> f : o.entrySet()) {
                f.setValue(links(f.getValue()));
            }
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                a.set(i, links(a.get(i)));
            }
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString();
            if (s.startsWith("img:")) {
                // a comma-separated list of images stays one
                List<String> urls = new ArrayList<>();
                for (String one : s.split(",")) {
                    urls.add(one.startsWith("img:") ? img(one.substring(4)) : one);
                }
                return new JsonPrimitive(String.join(",", urls));
            }
            if (s.startsWith("h5:")) {
                // "h5:name?query" keeps its query after the page: h5/name.html?query
                String page = s.substring(3);
                int q = page.indexOf('?');
                return new JsonPrimitive(base + "h5/" + (q < 0 ? page + ".html" : page.substring(0, q) + ".html" + page.substring(q)));
            }
        }
        return e;
    }

    String img(String name) {
        return base + "img/" + name + ".png";
    }

    // ---- collections ----

    /** The live records of a collection (changes to them are kept). */
    List<JsonObject> all(String coll) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement a = db.get(coll);
        if (a != null) {
            for (JsonElement e : a.getAsJsonArray()) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** A seed value that is no collection of records (the counters, the version, ...). */
    JsonElement get(String name) {
        return db.get(name);
    }

    JsonObject obj(String name) {
        return db.getAsJsonObject(name);
    }

    List<JsonObject> where(String coll, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all(coll)) {
            if (value.equals(str(o, field))) {
                out.add(o);
            }
        }
        return out;
    }

    JsonObject find(String coll, String field, String value) {
        for (JsonObject o : all(coll)) {
            if (value.equals(str(o, field))) {
                return o;
            }
        }
        return null;
    }

    JsonObject byId(String coll, String id) {
        return find(coll, "id", id);
    }

    /** Adds the record (with a new id when it has none) at the front of the collection. */
    JsonObject add(String coll, JsonObject rec) {
        if (!rec.has("id")) {
            rec.addProperty("id", newId());
        }
        JsonArray old = db.has(coll) ? db.getAsJsonArray(coll) : new JsonArray();
        JsonArray a = new JsonArray();
        a.add(rec);
        a.addAll(old);
        db.add(coll, a);
        return rec;
    }

    /** Adds the record (with a new id) at the end of the collection. */
    JsonObject append(String coll, JsonObject rec) {
        if (!rec.has("id")) {
            rec.addProperty("id", newId());
        }
        if (!db.has(coll)) {
            db.add(coll, new JsonArray());
        }
        db.getAsJsonArray(coll).add(rec);
        return rec;
    }

    boolean remove(String coll, JsonObject rec) {
        JsonArray a = db.getAsJsonArray(coll);
        return a != null && a.remove(rec);
    }

    String newId() {
        return String.valueOf(nextId++);
    }

    // ---- accounts ----

    JsonObject account(String phone) {
        return find("accounts", "account", phone);
    }

    JsonObject userByToken(String token) {
        String id = token == null || token.isEmpty() ? null : tokens.get(token);
        return id == null ? null : byId("accounts", id);
    }

    String issueToken(JsonObject account) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        tokens.put(token, str(account, "id"));
        return token;
    }

    void dropTokens(JsonObject account) {
        tokens.values().removeIf(id -> id.equals(str(account, "id")));
    }

    /** Makes a new SMS code for the phone and writes it to the log in place of a text message. */
    String sendCode(String phone) {
        String code = String.valueOf(100000 + random.nextInt(900000));
        smsCodes.put(phone, code);
        System.out.println("[shopserver] SMS code for " + phone + ": " + code);
        return code;
    }

    boolean codeOk(String phone, String code) {
        return !code.isEmpty() && code.equals(smsCodes.get(phone));
    }

    static String str(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
}
