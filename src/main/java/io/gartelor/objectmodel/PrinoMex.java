/*
 * A parsed card that holds its body elements and its actions as lists. DeserializeFromString reads
 * the JSON and passes each entry of "body" to BaseCardElement.parse and each entry of "actions" to
 * BaseActionElement.parse. It keeps only the non-null results, in source order, and wraps the card
 * in a ParseResult.
 */
package io.gartelor.objectmodel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A card parsed from its JSON: the elements of its body and its actions, in order. Elements and
 * actions of types this app does not show are left out.
 */
public class PrinoMex {
    private final List<BaseCardElement> body;
    private final List<BaseActionElement> actions;

    public PrinoMex(List<BaseCardElement> body, List<BaseActionElement> actions) {
        this.body = body;
        this.actions = actions;
    }

    public List<BaseCardElement> GetBody() {
        return body;
    }

    public List<BaseActionElement> GetActions() {
        return actions;
    }

    public static ParseResult DeserializeFromString(String json, String version, ParseContext context) throws JSONException {
        // Malformed JSON throws JSONException here, while a missing "body" or "actions" key only
        // leaves that list empty.
        JSONObject card = new JSONObject(json);
        List<BaseCardElement> body = new ArrayList<>();
        JSONArray elements = card.optJSONArray("body");
        for (int i = 0; elements != null && i < elements.length(); i++) {
            // getJSONObject throws if an entry is not an object, which ends the whole parse.
            BaseCardElement element = BaseCardElement.parse(elements.getJSONObject(i));
            if (element != null) {
                body.add(element);
            }
        }
        List<BaseActionElement> actions = new ArrayList<>();
        JSONArray actionArray = card.optJSONArray("actions");
        for (int i = 0; actionArray != null && i < actionArray.length(); i++) {
            BaseActionElement action = BaseActionElement.parse(actionArray.getJSONObject(i));
            if (action != null) {
                actions.add(action);
            }
        }
        return new ParseResult(new PrinoMex(body, actions));
    }
}
