/*
 * Builds a BkLayout tree recursively from the JSON root and hands the root to the callback only
 * after the whole tree has parsed. Any JSONException stops the parse before the callback runs.
 */
package app.message;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * Reads a server-driven layout from its JSON: each component an object with its "type", and its
 * "text", "action", "style" (by style id) and "children" where it has them.
 */
public final class LayoutParser {
    private LayoutParser() {
    }

    public static void parse(String json, LayoutParseCallback callback) throws JSONException {
        callback.onParsed(component(new JSONObject(json)));
    }

    private static BkLayout component(JSONObject object) throws JSONException {
        // A component without "type" throws JSONException; text and action stay null when absent.
        BkLayout layout = new BkLayout(object.getString("type"));
        layout.text = object.optString("text", null);
        layout.action = object.optString("action", null);
        JSONObject style = object.optJSONObject("style");
        if (style != null) {
            for (Iterator<String> keys = style.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // Style keys must be decimal integers such as "12"; any other key throws
                // NumberFormatException.
                layout.style.put(Integer.parseInt(key), style.get(key));
            }
        }
        JSONArray children = object.optJSONArray("children");
        // The null check treats a missing children array as a leaf; children keep their JSON
        // order.
        for (int i = 0; children != null && i < children.length(); i++) {
            layout.children.add(component(children.getJSONObject(i)));
        }
        return layout;
    }
}
