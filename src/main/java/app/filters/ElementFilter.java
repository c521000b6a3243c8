package app.filters;

/** Tells which list elements TransactionUtils.removeMatchingAndRange removes. */
public interface ElementFilter<T> {
    boolean apply(T element);
}
