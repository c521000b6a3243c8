/*
 * Turns JSON text into Log2 objects and back, using a registry of LogSource factories keyed by
 * type name. register must be called for a type before parse can build it. parse picks the
 * factory, creates an empty log and lets that log read its own fields. serialize lets the log
 * write its fields inside a single JSON object.
 */
package app.logging.json;

import app.logging.model.Log2;
import app.util.ServiceLocator;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

public final class LogParser {
    public final HashMap processors = new HashMap<>();

    public final Log2 parse(String s, String type) throws JSONException {
        JSONObject jo = new JSONObject(s);
        // An explicit type wins over the document's own type field; with none given, a document
        // without a type field throws.
        if (type == null) {
            type = jo.getString("type");
        }
        LogSource logSource = (LogSource)this.processors.get(type);
        if (logSource == null) {
            throw new JSONException(ServiceLocator.concat("Unknown log type: ", type));
        }
        Log2 log = logSource.createLog();
        log.readFrom(jo);
        return log;
    }

    public final String serialize(Log2 log) throws JSONException {
        JSONStringer jsonStringer = new JSONStringer();
        jsonStringer.object();
        log.writeTo(jsonStringer);
        jsonStringer.endObject();
        return jsonStringer.toString();
    }

    public final void register(String type, LogSource logSource) {
        // Registering the same type again replaces the earlier source.
        this.processors.put(type, logSource);
    }
}
