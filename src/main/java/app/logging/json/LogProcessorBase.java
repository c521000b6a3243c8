/*
 * Base LogSource whose extractItems yields an empty, unmodifiable collection, so subclasses need
 * only supply createLog.
 */
package app.logging.json;

import app.logging.model.Log2;
import app.model.CommonSchemaLog;

import java.util.Collection;
import java.util.Collections;

public abstract class LogProcessorBase implements LogSource {
    @Override
    public Collection<CommonSchemaLog> extractItems(Log2 log) {
        return Collections.emptyList();
    }
}
