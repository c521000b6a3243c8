/*
 * Shared singleton LogProcessorBase whose create override returns a new ThirdRoute, typed as Log2,
 * on each call.
 */
package app.routes;

import app.logging.json.LogProcessorBase;
import app.logging.model.Log2;
import app.routes.items.ThirdRoute;

public final class ThirdRouteFactory extends LogProcessorBase {
    public static final ThirdRouteFactory INSTANCE = new ThirdRouteFactory();

    @Override
    public final Log2 create() {
        return new ThirdRoute();
    }
}
