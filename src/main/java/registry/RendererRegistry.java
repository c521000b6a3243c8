package registry;

import app.cardrender.ElementRenderer;

import java.util.HashMap;
import java.util.Map;

/** The renderers of card elements and actions, by their JSON type name. */
public final class RendererRegistry {
    private static RendererRegistry instance;

    public final Map<String, ElementRenderer> elements = new HashMap<>();
    public final Map<String, yu.e_2> actions = new HashMap<>();
    /** The action last rendered; a new render starts with none. */
    public Object lastAction;

    public static synchronized RendererRegistry getInstance() {
        if (instance == null) {
            instance = new RendererRegistry();
        }
        return instance;
    }

    public void registerElement(String type, ElementRenderer renderer) {
        elements.put(type, renderer);
    }

    public void registerAction(String type, yu.e_2 renderer) {
        actions.put(type, renderer);
    }
}
