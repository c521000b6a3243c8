package app.transaction.status;

import fx.a_2;

import gx.i_2;

public final class IvrSubjectFactory extends i_2 implements a_2 {
  public static final IvrSubjectFactory INSTANCE = new IvrSubjectFactory();

  public IvrSubjectFactory() {
    super(0);
  }

  /**
   * Returns a new IVR subject on every call.
   */
  @Override
  public final Object a() {
    return new ow.c_2<>();
  }
}
