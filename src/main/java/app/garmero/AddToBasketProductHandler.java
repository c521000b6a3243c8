/*
 * Click handler for the product screen: when called with the clicked View, it navigates from the
 * fragment to a new basket route. It passes FableAddAction.ADD and the number 2 to
 * navigateWithTransition and returns Unit.
 */
package app.garmero;

import android.view.View;

import com.norsavio.core.platform.FragmentNavigationKt;
import com.norsavio.features.taldetec.basket.presentation.TaldeTecBasketRoute;
import com.norsavio.features.taldetec.catalog.presentation.TaldeTecSelectProductFragment;

import app.core.FableAddAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final public class AddToBasketProductHandler extends Lambda implements Function1 {

	/**
	 * The fragment captured at construction; every navigation starts from it.
	 */
	final public TaldeTecSelectProductFragment fragment;

	public AddToBasketProductHandler(TaldeTecSelectProductFragment fragment) {
		super(1);
		this.fragment = fragment;
	}

	@Override
	final public Object invoke(Object obj) {
		View view = (View) obj;
		// A null view is rejected here, so navigation never happens for it.
		Intrinsics.checkNotNullParameter(view, "it");
		FragmentNavigationKt.navigateWithTransition(this.fragment, new TaldeTecBasketRoute(), FableAddAction.ADD, 2);
		return Unit.INSTANCE;
	}
}
