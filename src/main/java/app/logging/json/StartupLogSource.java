/*
 * LogSource producing StartupLog instances, with no extracted items, inherited from the base
 * class.
 */
package app.logging.json;

import app.logging.model.Log2;
import app.logging.model.StartupLog;

public final class StartupLogSource extends LogProcessorBase {
    @Override
    public final Log2 createLog() {
        return new StartupLog();
    }
}
