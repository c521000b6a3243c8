package app.transaction.status;

import fx.a_2;

import gx.i_2;

public final class FuelTransactionSubjectFactory extends i_2 implements a_2 {
  public static final FuelTransactionSubjectFactory INSTANCE = new FuelTransactionSubjectFactory();

  public FuelTransactionSubjectFactory() {
    super(0);
  }

  /**
   * Returns a new fuel transaction subject on every call.
   */
  @Override
  public final Object a() {
    return new ow.c_2<>();
  }
}
