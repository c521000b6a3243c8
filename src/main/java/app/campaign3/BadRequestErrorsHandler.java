package app.campaign3;

/**
 * Shared stateless instance; any input gives the same unit result.
 */
public final class BadRequestErrorsHandler
  extends kotlin.jvm.internal.Lambda
  implements kotlin.jvm.functions.Function1
{
  public static final BadRequestErrorsHandler INSTANCE = new BadRequestErrorsHandler();
  
  public BadRequestErrorsHandler()
  {
    super(1);
  }
  
  // Bad request error items are received but not handled
  @Override
  public final Object invoke(Object paramObject)
  {
    return kotlin.Unit.INSTANCE;
  }
}
