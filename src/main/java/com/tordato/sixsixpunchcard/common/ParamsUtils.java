/*
 * Converts between query-style strings and maps. paramsToMap splits on '&' and '=' and URL-decodes
 * each key and value as UTF-8. map2Params joins a map back without encoding, and requestBody wraps
 * each value as a multipart/form-data RequestBody.
 */
package com.tordato.sixsixpunchcard.common;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ParamsUtils {

    public static HashMap<String, String> paramsToMap(String url) {

        HashMap<String, String> params = new HashMap<String, String>();

        if (!TextUtils.isEmpty(url)) {
            String[] paramArr = url.split("&");

            for (String param : paramArr) {
                // 跳过只有"="的参数段
                if ("=".equals(param.trim())) {
                    continue;
                }
                // Only the first two parts are used: "a=b=c" gives key a with value b, and "a="
                // gives a with an empty value, since split drops trailing empty parts; a repeated
                // key keeps its last value.
                String[] p = param.split("=");
                if (p.length == 1) {
                    params.put(decode(p[0]), "");
                } else {
                    params.put(decode(p[0]), decode(p[1]));
                }
            }
        }
        return params;
    }

    public static String map2Params(HashMap<String, String> params) {
        if (params == null) return "";
        Set<Map.Entry<String, String>> entries = params.entrySet();
        Iterator<Map.Entry<String, String>> iterator = entries.iterator();

        // The result starts with "&" and the trailing one is removed, so {a=1} gives "&a=1" and an
        // empty map gives "" once the lone "&" is stripped; pair order follows HashMap iteration.
        StringBuffer sb = new StringBuffer("&");
        while (iterator.hasNext()) {
            Map.Entry<String, String> next = iterator.next();
            sb.append(next.getKey())
                    .append("=")
                    .append(next.getValue())
                    .append("&");

        }
        String s = sb.toString();
        if (s.endsWith("&")) {
            s = s.substring(0, s.length() - 1);
        }
        return s;
    }

    /**
     * URL  解码
     *
     * @return String
     */
    private static String decode(String str) {

        // On a decoding failure, such as a malformed percent escape, the error is printed and an
        // empty string is returned.
        String value = "";
        try {
            value = URLDecoder.decode(str, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {

            e.printStackTrace();
        }
        return value;

    }

    public static HashMap<String, RequestBody> requestBody(HashMap<String, Object> params) {

        HashMap<String, RequestBody> body = new HashMap<>();

        for (String key : params.keySet()) {

            // A null value is sent as an empty string, and any other value is sent as its
            // String.valueOf text.
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(params.get(key) == null ? "" : params.get(key)));

            body.put(key, requestBody);
        }

        return body;

    }

}
