/*
 * Shared Function1 that sets a TextView's text to the select-category label, looking the string up
 * through StringResources.getString on each call.
 */
package app.garmero;

import android.widget.TextView;

import app.imageloading.StringResources;

import com.norsavio.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CategoryTitleApplier extends Lambda implements Function1 {

	/**
	 * A single instance is enough because the class holds no state.
	 */
	final public static CategoryTitleApplier INSTANCE = new CategoryTitleApplier();

	public CategoryTitleApplier() {
		super(1);
	}

	@Override
	final public Object invoke(Object obj) {
		TextView textView = (TextView) obj;
		Intrinsics.checkNotNullParameter(textView, "$this$applyOnTitle");
		textView.setText(StringResources.getString(R.string.label_taldetec_select_category));
		return Unit.INSTANCE;
	}
}
