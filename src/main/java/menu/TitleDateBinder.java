/*
 * Sets a TextView's text to the current date and time as formatted by DateUtils2. The value is
 * read when invoke runs, so the text is a snapshot that does not update by itself.
 */
package menu;

import android.widget.TextView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import gx.Lambda;
import java.util.Calendar;
import app.imageloading.DateUtils2;
import kotlin.Unit;

public final class TitleDateBinder extends Lambda implements Function1<TextView, Unit> {
   public static final TitleDateBinder INSTANCE = new TitleDateBinder();

   public TitleDateBinder() {
      super(1);
   }

   @Override
   public Unit invoke(TextView $this$applyOnTitle) {
      Intrinsics.checkNotNullParameter($this$applyOnTitle, "$this$applyOnTitle");
      // Calendar.getInstance gives the current moment in the default time zone and locale; getTime
      // turns it into the Date that the formatter takes.
      Calendar c = Calendar.getInstance();
      Intrinsics.checkNotNullExpressionValue(c, "getInstance(...)");
      $this$applyOnTitle.setText(DateUtils2.format(c.getTime()));
      return Unit.INSTANCE;
   }
}
