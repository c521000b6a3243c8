/*
 * Shared error handler for the station-detail observation that logs a message built from the error
 * rather than the throwable itself.
 */
package app.garmero;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import logging.Logger2;

final public class StationDetailErrorLogger extends Lambda implements Function1 {

	final public static StationDetailErrorLogger INSTANCE = new StationDetailErrorLogger();

	public StationDetailErrorLogger() {
		super(1);
	}

	@Override
	final public Object invoke(Object obj) {
		Throwable th = (Throwable) obj;
		// The helper gets the throwable, the parameter name "it" and a suffix naming the observing
		// method, and Logger2.logMessage logs the helper's result.
		Logger2.logMessage(androidx.activity.l_2.b(
				th,
				"it",
				th,
				" @ TaldeTecSelectCategoryFragment::observeStationDetail"));
		return Unit.INSTANCE;
	}
}
