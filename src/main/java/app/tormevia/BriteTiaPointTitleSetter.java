/*
 * Stateless singleton applied to a title TextView that sets its text to the
 * label_briteTia_point_text string from StringResources. A null view fails the check before any
 * text is set.
 */
package app.tormevia;

import android.widget.TextView;

import com.norsavio.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.imageloading.StringResources;

import kotlin.Unit;

public final class BriteTiaPointTitleSetter extends Lambda implements Function1 {
    public static final BriteTiaPointTitleSetter INSTANCE = new BriteTiaPointTitleSetter();

    public BriteTiaPointTitleSetter() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        TextView applyOnTitle = (TextView) o;
        Intrinsics.checkNotNullParameter(applyOnTitle, "$this$applyOnTitle");
        applyOnTitle.setText(StringResources.getString(R.string.label_briteTia_point_text));
        return Unit.INSTANCE;
    }
}
