/*
 * Sets the landing title to a fixed string resource when invoked. Because it holds no state, the
 * one shared INSTANCE serves every caller.
 */
package callbacks;

import android.widget.TextView;

import app.imageloading.StringResources;

import com.norsavio.R;

/** Puts the tier's name in the landing's title. */
public final class PageTitleFunction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final PageTitleFunction INSTANCE = new PageTitleFunction();

    public PageTitleFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object title) {
        ((TextView) title).setText(StringResources.getString(R.string.label_briteTia_text));
        return kotlin.Unit.INSTANCE;
    }
}
