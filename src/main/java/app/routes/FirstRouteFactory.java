/*
 * Shared singleton LogProcessorBase whose create override returns a new FirstRoute, typed as Log2,
 * on each call.
 */
package app.routes;

import app.logging.json.LogProcessorBase;
import app.logging.model.Log2;
import app.routes.items.FirstRoute;

public final class FirstRouteFactory extends LogProcessorBase {
    public static final FirstRouteFactory INSTANCE = new FirstRouteFactory();

    @Override
    public final Log2 create() {
        return new FirstRoute();
    }
}
