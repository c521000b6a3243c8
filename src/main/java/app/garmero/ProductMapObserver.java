/*
 * Observer that forwards the non-null HashMap it receives to the product fragment's
 * updateTotalQuantity.
 */
package app.garmero;

import com.norsavio.features.taldetec.catalog.presentation.TaldeTecSelectProductFragment;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductMapObserver extends Lambda implements Function1 {

	final public TaldeTecSelectProductFragment fragment;

	public ProductMapObserver(TaldeTecSelectProductFragment fragment) {
		super(1);
		this.fragment = fragment;
	}

	@Override
	final public Object invoke(Object obj) {
		// Another Map type throws ClassCastException at this cast; null is stopped by the check
		// below.
		HashMap map = (HashMap) obj;
		Intrinsics.checkNotNull(map);
		this.fragment.updateTotalQuantity(map);
		return Unit.INSTANCE;
	}
}
