package app.transaction.status;

import androidx.lifecycle.t_2;

import fx.a_2;

import gx.i_2;

public final class CheckFillingStateFactory extends i_2 implements a_2 {
  public static final CheckFillingStateFactory INSTANCE = new CheckFillingStateFactory();

  public CheckFillingStateFactory() {
    super(0);
  }

  /**
   * Returns a new check-filling holder on every call.
   */
  @Override
  public final Object a() {
    return new t_2<>();
  }
}
