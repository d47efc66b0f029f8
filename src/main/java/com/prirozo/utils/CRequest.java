package com.prirozo.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * URL 参数解析
 */
public class CRequest {

    /**
     * Parses the query of a URL into a map. Keys are lower-cased ("catCode" reads as "catcode");
     * values are kept as written. A parameter without "=" maps to "".
     */
    public static Map<String, String> URLRequest(String url) {
        Map<String, String> mapRequest = new HashMap<>();
        if (url == null) {
            return mapRequest;
        }
        int start = url.indexOf('?');
        if (start < 0) {
            return mapRequest;
        }
        String query = url.substring(start + 1);
        int hash = query.indexOf('#');
        if (hash >= 0) {
            query = query.substring(0, hash);
        }
        for (String param : query.split("&")) {
            if (param.isEmpty()) {
                continue;
            }
            int eq = param.indexOf('=');
            if (eq < 0) {
                mapRequest.put(param.toLowerCase(), "");
            } else if (eq > 0) {
                mapRequest.put(param.substring(0, eq).toLowerCase(), param.substring(eq + 1));
            }
        }
        return mapRequest;
    }
}
