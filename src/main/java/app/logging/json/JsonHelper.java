/*
 * Reads optional fields from a JSONObject and writes optional fields to a JSONStringer. The
 * readers return null when a key is absent instead of throwing. The writers skip both key and
 * value when given null, so absent values round-trip as absent keys rather than JSON nulls. Model
 * lists hand each element's fields to JsonModel.writeTo inside its own object.
 */
package app.logging.json;

import app.logging.model.JsonModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

public final class JsonHelper {
    public static Integer getIntegerOrNull(JSONObject obj, String key) throws JSONException {
        // A key that is present but not convertible to an int still throws from getInt.
        if (obj.has(key)) {
            return obj.getInt(key);
        }
        return null;
    }

    public static Long getLongOrNull(JSONObject obj, String key) throws JSONException {
        if (obj.has(key)) {
            return Long.valueOf(obj.getLong(key));
        }
        return null;
    }

    public static List<String> getStringList(JSONObject obj, String key) throws JSONException {
        // Null when the key is missing or its value is not an array; an empty array yields an
        // empty list.
        JSONArray array = obj.optJSONArray(key);
        if (array == null) {
            return null;
        }
        ArrayList<String> strings = new ArrayList<>(array.length());
        for (int i = 0; i < array.length(); i++) {
            strings.add(array.getString(i));
        }
        return strings;
    }

    public static void writeModelList(JSONStringer out, String key, List<? extends JsonModel> models) throws JSONException {
        if (models != null) {
            // An empty list still writes the key followed by []. The caller must already be inside
            // an open object for key to be accepted, and the same holds for writeStringList and
            // writeValue.
            out.key(key).array();
            for (JsonModel model : models) {
                out.object();
                model.writeTo(out);
                out.endObject();
            }
            out.endArray();
        }
    }

    public static void writeStringList(JSONStringer out, String key, List<String> strings) throws JSONException {
        if (strings != null) {
            out.key(key).array();
            for (String string : strings) {
                out.value(string);
            }
            out.endArray();
        }
    }

    public static void writeValue(JSONStringer out, String key, Object value) throws JSONException {
        if (value != null) {
            out.key(key).value(value);
        }
    }
}
