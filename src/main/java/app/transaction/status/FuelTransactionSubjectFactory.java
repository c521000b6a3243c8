/*
 * Factory for the view model's fuel transaction subject. Each invoke makes a new ow.c_2, and the
 * lazy delegate calls it at most once.
 */
package app.transaction.status;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FuelTransactionSubjectFactory extends Lambda implements Function0 {
  public static final FuelTransactionSubjectFactory INSTANCE = new FuelTransactionSubjectFactory();

  public FuelTransactionSubjectFactory() {
    super(0);
  }

  @Override
  public final Object invoke() {
    return new ow.c_2<>();
  }
}
