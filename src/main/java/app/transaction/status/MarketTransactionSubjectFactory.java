/*
 * Factory for the view model's market transaction subject. Each invoke makes a new ow.c_2, which
 * the lazy delegate creates at most once.
 */
package app.transaction.status;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class MarketTransactionSubjectFactory extends Lambda implements Function0 {
  public static final MarketTransactionSubjectFactory INSTANCE = new MarketTransactionSubjectFactory();

  public MarketTransactionSubjectFactory() {
    super(0);
  }

  @Override
  public final Object invoke() {
    return new ow.c_2<>();
  }
}
