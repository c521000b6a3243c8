/*
 * Observer that totals the basket by adding up every value of the incoming map as an int and
 * showing the sum on the category fragment's basketView.
 */
package app.garmero;

import com.norsavio.features.taldetec.catalog.presentation.TaldeTecSelectCategoryFragment;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BasketCountObserver extends Lambda implements Function1 {

	final public TaldeTecSelectCategoryFragment fragment;

	public BasketCountObserver(TaldeTecSelectCategoryFragment fragment) {
		super(1);
		this.fragment = fragment;
	}

	@Override
	final public Object invoke(Object obj) {
		// The argument must be a HashMap, or the cast throws ClassCastException; null fails at the
		// check below.
		Map map = (HashMap) obj;
		Intrinsics.checkNotNull(map);
		int i = 0;
		for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
			// Values are read through Number, so {a=2, b=3} gives 5 and an empty map gives 0.
			i += ((Number) entry.getValue()).intValue();
		}
		this.fragment.getBinding().basketView.setQuantity(i);
		return Unit.INSTANCE;
	}
}
