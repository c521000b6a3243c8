/*
 * Factory for one log type: it creates empty logs and extracts schema items from them.
 */
package app.logging.json;

import java.util.Collection;

import app.logging.model.Log2;
import app.model.CommonSchemaLog;

public interface LogSource {
    Log2 createLog();

    Collection<CommonSchemaLog> extractItems(Log2 log);
}
