/*
 * Log processor whose createLog returns a new CommonSchemaEvent on every call.
 */
package evtetra.plugin;

import app.events2.CommonSchemaEvent;
import app.logging.json.LogProcessorBase;
import app.logging.model.Log2;

public final class PluginFactory extends LogProcessorBase {
    @Override
    public final Log2 createLog() {
        return new CommonSchemaEvent();
    }
}
