/*
 * Shared function that writes the current date, formatted by DateUtils.formatDate, into the
 * TextView it receives.
 */
package app.dashboard;

import android.widget.TextView;

import app.imageloading.DateUtils;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DateTitleBinder extends Lambda implements Function1 {
    public static final DateTitleBinder INSTANCE = new DateTitleBinder();

    public DateTitleBinder() {
        super(1);
    }

    @Override
    public final Object invoke(Object p0) {
        TextView $this$applyOnTitle = (TextView) p0;
        Intrinsics.checkNotNullParameter($this$applyOnTitle, "$this$applyOnTitle");
        // A new Calendar is taken at each call, so the text shows the date at the moment of
        // binding, in the device's default time zone.
        Calendar cal = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(cal, "getInstance(...)");
        $this$applyOnTitle.setText(DateUtils.formatDate(cal.getTime()));
        return Unit.INSTANCE;
    }
}
