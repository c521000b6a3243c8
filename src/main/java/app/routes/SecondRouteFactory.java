/*
 * Shared singleton LogProcessorBase whose create override builds and returns a fresh SecondRoute,
 * typed as Log2, on each call.
 */
package app.routes;

import app.logging.json.LogProcessorBase;
import app.logging.model.Log2;
import app.routes.items.SecondRoute;

public final class SecondRouteFactory extends LogProcessorBase {
    public static final SecondRouteFactory INSTANCE = new SecondRouteFactory();

    @Override
    public final Log2 create() {
        return new SecondRoute();
    }
}
