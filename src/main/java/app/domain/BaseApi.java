package app.domain;

/** The app's BaseApi under the name these files use; see {@link base.BaseApi}. */
public abstract class BaseApi extends base.BaseApi {
}
