/*
 * Two suspend operations seen from Java; each returns its result or the coroutine-suspended
 * marker.
 */
package app.datasource;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface AssistanceDataSource {

    Object fetchAssistance(TokenCallback tokenCallback, Continuation<? super Unit> continuation);
    Object fetchStatus(Continuation<? super Unit> continuation);

}
