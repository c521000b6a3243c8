/*
 * Applied to the product screen's primary button, it installs a click listener: an
 * ActivityBackClickListener built from the fragment and the number 3.
 */
package app.garmero;

import app.ui.ActivityBackClickListener;

import com.norsavio.core.view.base.FontTextView;
import com.norsavio.features.taldetec.catalog.presentation.TaldeTecSelectProductFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductPrimaryButtonBinder extends Lambda implements Function1 {

	final public TaldeTecSelectProductFragment fragment;

	public ProductPrimaryButtonBinder(TaldeTecSelectProductFragment fragment) {
		super(1);
		this.fragment = fragment;
	}

	@Override
	final public Object invoke(Object obj) {
		FontTextView fontTextView = (FontTextView) obj;
		// The receiver must be non-null; each call replaces the button's click listener, so
		// binding twice leaves only the newest one.
		Intrinsics.checkNotNullParameter(fontTextView, "$this$applyOnPrimaryButton");
		fontTextView.setOnClickListener(new ActivityBackClickListener(this.fragment, 3));
		return Unit.INSTANCE;
	}
}
