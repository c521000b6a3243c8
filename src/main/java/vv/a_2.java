package vv;

/** The app's BaseApi under its short name, the base of the use cases; see {@link base.BaseApi}. */
public abstract class a_2 extends base.BaseApi {
}
