/*
 * Shared error handler for category selection: it takes a Throwable, hands it to
 * Logger2.logThrowable and returns Unit.
 */
package app.garmero;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import logging.Logger2;

public final class SelectCategoryErrorLogger extends Lambda implements Function1 {

	final public static SelectCategoryErrorLogger INSTANCE = new SelectCategoryErrorLogger();

	public SelectCategoryErrorLogger() {
		super(1);
	}

	@Override
	final public Object invoke(Object obj) {
		Throwable th = (Throwable) obj;
		// A null throwable is rejected here and never reaches the logger.
		Intrinsics.checkNotNullParameter(th, "it");
		Logger2.logThrowable(th);
		return Unit.INSTANCE;
	}
}
