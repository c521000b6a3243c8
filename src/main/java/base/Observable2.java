package base;

/**
 * The Single that the API classes hand out for one call's response. RxUtils builds it over the
 * call; see {@link util.RxUtils}.
 */
public abstract class Observable2<T> extends vv.i_2<T> {
}
