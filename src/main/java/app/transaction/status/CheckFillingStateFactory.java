/*
 * Shared factory used by the lazy delegate in TransactionStatusViewModel. Each invoke returns a
 * new t_2, so the lazy call keeps a single one.
 */
package app.transaction.status;

import androidx.lifecycle.t_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CheckFillingStateFactory extends Lambda implements Function0 {
  public static final CheckFillingStateFactory INSTANCE = new CheckFillingStateFactory();

  public CheckFillingStateFactory() {
    super(0);
  }

  @Override
  public final Object invoke() {
    return new t_2<>();
  }
}
