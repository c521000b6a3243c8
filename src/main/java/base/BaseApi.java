package base;

import network.ServiceErrorController;

/**
 * The base of the app's API classes (requesters, data sources, use cases). Each carries the
 * controller that its calls' failures are reported to, under the names the screens pass it by.
 */
public abstract class BaseApi {
    public final ServiceErrorController errorHandler = ServiceErrorController.INSTANCE;
    public final ServiceErrorController errorController = errorHandler;
    public final ServiceErrorController errorMapper = errorHandler;
    public final ServiceErrorController errorPublisher = errorHandler;
    public final ServiceErrorController responseHandler = errorHandler;
    public final ServiceErrorController responseParser = errorHandler;
    public final ServiceErrorController errorConverter = errorHandler;
    public final ServiceErrorController handler = errorHandler;
    public final ServiceErrorController requestHandler = errorHandler;
    public final ServiceErrorController config = errorHandler;
    public final ServiceErrorController requestConfig = errorHandler;
}
