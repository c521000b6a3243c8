/*
 * Holds one value that takeValue returns once and returns null afterwards. A null value looks the
 * same as an already consumed one.
 */
package app.core;

public final class OneShot<T> {

  public final T value;
  public boolean consumed;

  public OneShot(T value) {
    this.value = value;
  }

  public T takeValue() {
    if (consumed) return null;
    consumed = true;
    return value;
  }
}
