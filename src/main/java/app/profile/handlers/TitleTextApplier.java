/*
 * Stateless callback that sets a title TextView's text to the edit label string resource; the
 * single INSTANCE is shared since it holds no state.
 */
package app.profile.handlers;

import android.widget.TextView;
import app.imageloading.StringResources;
import kotlin.jvm.internal.Intrinsics;

import gx.i_2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class TitleTextApplier extends i_2 implements Function1<TextView, Unit> {

    public static final TitleTextApplier INSTANCE = new TitleTextApplier();

    public TitleTextApplier() {
        super(1);
    }

    @Override
    public Unit invoke(TextView title) {
        // A null view throws at this check, before setText is reached.
        Intrinsics.checkNotNullParameter(title, "$this$applyOnTitle");
        title.setText(StringResources.getString(com.norsavio.R.string.label_edit_text));

        return Unit.INSTANCE;
    }

}
