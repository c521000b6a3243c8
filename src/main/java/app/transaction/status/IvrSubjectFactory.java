/*
 * Factory for the view model's IVR subject. Each invoke builds a new ow.c_2, and the lazy delegate
 * calls it at most once.
 */
package app.transaction.status;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class IvrSubjectFactory extends Lambda implements Function0 {
  public static final IvrSubjectFactory INSTANCE = new IvrSubjectFactory();

  public IvrSubjectFactory() {
    super(0);
  }

  @Override
  public final Object invoke() {
    return new ow.c_2<>();
  }
}
