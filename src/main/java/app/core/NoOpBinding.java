/*
 * An adapter binding whose release hook is empty, so releasing it does nothing.
 */
package app.core;

public final class NoOpBinding extends AbstractAdapterBase {

  @Override
  public void release() {
  }
}
