/*
 * Stateless do-nothing callback: invoke discards whatever it is given and returns
 * kotlin.Unit.INSTANCE, with one shared instance for all callers.
 */
package app.campaign3;

public final class OpetButtonNoOpHandler
  extends kotlin.jvm.internal.Lambda
  implements kotlin.jvm.functions.Function1
{
  public static final OpetButtonNoOpHandler INSTANCE = new OpetButtonNoOpHandler();
  
  public OpetButtonNoOpHandler()
  {
    super(1);
  }
  
  // The button is accepted without further action
  @Override
  public final Object invoke(Object paramObject)
  {
    return kotlin.Unit.INSTANCE;
  }
}
