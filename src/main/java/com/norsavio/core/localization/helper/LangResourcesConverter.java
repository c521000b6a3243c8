package com.norsavio.core.localization.helper;

import app.localization2.LanguageResource;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;

/**
 * Reads a language file (a JSON list of Key/Value texts) into the texts by key. The key is the
 * text of the platform string it replaces.
 */
public final class LangResourcesConverter {
    private final Gson gson = new Gson();

    public HashMap<String, LanguageResource> convert(String json) {
        List<LanguageResource> list = gson.fromJson(json, new TypeToken<List<LanguageResource>>() { }.getType());
        HashMap<String, LanguageResource> resources = new HashMap<>();
        if (list != null) {
            for (LanguageResource resource : list) {
                if (resource != null && resource.getKey() != null) {
                    resources.put(resource.getKey(), resource);
                }
            }
        }
        return resources;
    }
}
