// Stand-in for the Umeng push SDK message, read from the pushed JSON ({body:{title,text,ticker,custom,builder_id}, extra:{}}).
package com.umeng.message.entity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class UMessage {
    public String title, text, ticker, custom;
    public int builder_id;
    public Map<String, String> extra = new HashMap<>();

    public UMessage(JSONObject json) throws JSONException {
        JSONObject body = json.getJSONObject("body");
        title = body.optString("title");
        text = body.optString("text");
        ticker = body.optString("ticker");
        custom = body.optString("custom");
        builder_id = body.optInt("builder_id");
        JSONObject ex = json.optJSONObject("extra");
        if (ex != null) for (Iterator<String> it = ex.keys(); it.hasNext(); ) {
            String key = it.next();
            extra.put(key, ex.getString(key));
        }
    }
}
