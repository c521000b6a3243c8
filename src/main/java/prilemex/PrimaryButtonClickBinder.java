/*
 * Lambda that, given a text view, attaches a BackPressClickListener built from the category
 * fragment with action value 5, so that listener handles clicks on the view.
 */
package prilemex;

import app.ui.BackPressClickListener;
import com.norsavio.core.view.base.FontTextView;
import com.norsavio.features.fable.categories.presentation.BeldaDexFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PrimaryButtonClickBinder extends Lambda<Unit> implements Function1<FontTextView, Unit> {
    public final BeldaDexFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(FontTextView fontTextView) {
        FontTextView fontTextView2 = fontTextView;
        // A new listener is made on each call and replaces any click listener the view had before.
        fontTextView2.setOnClickListener(new BackPressClickListener(this.fragment, 5));
        return Unit.INSTANCE;
    }

    public PrimaryButtonClickBinder(BeldaDexFragment beldaDexFragment) {
        super(1);
        this.fragment = beldaDexFragment;
    }
}
