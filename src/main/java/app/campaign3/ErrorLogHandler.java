/*
 * Passes any Throwable it receives to Logger2.logException and returns Unit, so an error is
 * recorded without being rethrown or shown. It keeps no state.
 */
package app.campaign3;

import app.logging.Logger2;

public final class ErrorLogHandler
  extends kotlin.jvm.internal.Lambda
  implements kotlin.jvm.functions.Function1
{
  public static final ErrorLogHandler INSTANCE = new ErrorLogHandler();
  
  public ErrorLogHandler()
  {
    super(1);
  }
  
  @Override
  public final Object invoke(Object paramObject)
  {
    Throwable localThrowable = (Throwable)paramObject;
    Logger2.logException(localThrowable);
    return kotlin.Unit.INSTANCE;
  }
}
