/*
 * Applied to the category screen's primary button, it installs a click listener: a
 * ViewActionListener built from the fragment and the number 3.
 */
package app.garmero;

import app.ui.handlers.ViewActionListener;

import com.norsavio.core.view.base.FontTextView;
import com.norsavio.features.taldetec.catalog.presentation.TaldeTecSelectCategoryFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CategoryPrimaryButtonBinder extends Lambda implements Function1 {

	final public TaldeTecSelectCategoryFragment fragment;

	public CategoryPrimaryButtonBinder(TaldeTecSelectCategoryFragment fragment) {
		super(1);
		this.fragment = fragment;
	}

	@Override
	final public Object invoke(Object obj) {
		FontTextView fontTextView = (FontTextView) obj;
		// The receiver must be non-null; each call replaces the button's click listener, so
		// binding twice leaves only the newest one.
		Intrinsics.checkNotNullParameter(fontTextView, "$this$applyOnPrimaryButton");
		fontTextView.setOnClickListener(new ViewActionListener(this.fragment, 3));
		return Unit.INSTANCE;
	}
}
