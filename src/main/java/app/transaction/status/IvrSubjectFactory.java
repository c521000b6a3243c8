package app.transaction.status;

import kotlin.jvm.functions.Function0;

import gx.i_2;

public final class IvrSubjectFactory extends i_2 implements Function0 {
  public static final IvrSubjectFactory INSTANCE = new IvrSubjectFactory();

  public IvrSubjectFactory() {
    super(0);
  }

  /**
   * Returns a new IVR subject on every call.
   */
  @Override
  public final Object invoke() {
    return new ow.c_2<>();
  }
}
