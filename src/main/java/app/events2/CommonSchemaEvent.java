/*
 * Gives CommonSchemaLog a concrete event whose name is always commonSchemaEvent.
 */
package app.events2;

import app.model.CommonSchemaLog;

public final class CommonSchemaEvent extends CommonSchemaLog {
    @Override
    public String getEventName() {
        return "commonSchemaEvent";
    }
}
