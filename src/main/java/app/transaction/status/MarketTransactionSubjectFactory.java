package app.transaction.status;

import fx.a_2;

import gx.i_2;

public final class MarketTransactionSubjectFactory extends i_2 implements a_2 {
  public static final MarketTransactionSubjectFactory INSTANCE = new MarketTransactionSubjectFactory();

  public MarketTransactionSubjectFactory() {
    super(0);
  }

  /**
   * Returns a new market transaction subject on every call.
   */
  @Override
  public final Object a() {
    return new ow.c_2<>();
  }
}
