// One request to the backend stand-in: the query, form and multipart parameters, and the
// parameter map the app sends AES-encrypted as "key".
package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prirozo.utils.AesEncryptionUtil;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

final class Req {

    final String path;
    /** Plain parameters; a repeated name keeps every value in order. */
    final Map<String, List<String>> params = new LinkedHashMap<>();
    /** Names of the uploaded files, in order. */
    final List<String> files = new ArrayList<>();
    /** The decrypted "key" map; a key that is no encrypted JSON object is kept under "value". */
    JsonObject key = new JsonObject();
    /** The signed-in account, set for paths under intercept/. */
    JsonObject user;

    private Req(String path) {
        this.path = path;
    }

    static Req parse(HttpExchange ex, String path) throws IOException {
        Req r = new Req(path);
        r.form(ex.getRequestURI().getRawQuery());
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
            if (m.find()) {
                r.multipart(body, m.group(1));
            }
        } else if (body.length > 0) {
            r.form(new String(body, StandardCharsets.UTF_8));
        }
        r.key = readKey(r.param("key"));
        return r;
    }

    /** A value from the key map, else a plain parameter, else "". */
    String s(String name) {
        JsonElement e = key.get(name);
        if (e != null && !e.isJsonNull()) {
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        return param(name);
    }

    /** A plain parameter (query, form field or multipart text part), or "". */
    String param(String name) {
        List<String> values = params.get(name);
        return values == null || values.isEmpty() ? "" : values.get(0);
    }

    List<String> all(String name) {
        List<String> values = params.get(name);
        return values == null ? new ArrayList<>() : values;
    }

    /** The page asked, 1 when none or not a number. */
    int page() {
        try {
            return Math.max(1, Integer.parseInt(s("page").trim()));
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    private void add(String name, String value) {
        params.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
    }

    private void form(String text) throws UnsupportedEncodingException {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            add(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    private void multipart(byte[] body, String boundary) {
        // ISO-8859-1 keeps one char per byte, so part bodies can be cut out as bytes again.
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            String content = part.substring(headerEnd + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (file.find()) {
                files.add(file.group(1));
            } else if (name.find()) {
                add(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    /**
     * Decrypts the key as AesEncryptionUtil.encrypt made it. A key that is plain JSON (the repair
     * upload sends one) is read as it is; anything else is kept as {"value": key}.
     */
    static JsonObject readKey(String key) {
        if (key == null || key.isEmpty()) {
            return new JsonObject();
        }
        String text = decrypt(key);
        if (text == null) {
            text = decrypt(key.replace(' ', '+'));
        }
        if (text == null) {
            text = key;
        }
        try {
            JsonElement e = JsonParser.parseString(text);
            if (e.isJsonObject()) {
                return e.getAsJsonObject();
            }
        } catch (RuntimeException ignored) {
            // not JSON: kept as a plain value below
        }
        JsonObject o = new JsonObject();
        o.addProperty("value", text);
        return o;
    }

    private static String decrypt(String key) {
        try {
            Cipher cipher = Cipher.getInstance(AesEncryptionUtil.TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE,
                    new SecretKeySpec(AesEncryptionUtil.KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(AesEncryptionUtil.IV.getBytes(StandardCharsets.UTF_8)));
            byte[] plain = cipher.doFinal(java.util.Base64.getDecoder().decode(key));
            return new String(plain, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
