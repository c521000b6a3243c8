package xi;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

/** A log model that reads itself from JSON (b) and writes itself as JSON (e). */
public interface g {
    void b(JSONObject json) throws JSONException;

    void e(JSONStringer writer) throws JSONException;
}
