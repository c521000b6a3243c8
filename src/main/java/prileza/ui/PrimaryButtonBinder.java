/*
 * When applied to a FontTextView, installs as its click listener a DispatchingClickListener built
 * from the held PastPrileZaFragment and the fixed value 11.
 */
package prileza.ui;

import android.view.View;

import app.ui.DispatchingClickListener;
import com.norsavio.core.view.base.FontTextView;
import com.norsavio.features.prileza.presentation.PastPrileZaFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PrimaryButtonBinder extends Lambda implements Function1 {

    public final PastPrileZaFragment fragment;

    @Override
    public  Object invoke(Object fontTextView) {

        FontTextView button = (FontTextView)fontTextView;
        // Setting a listener replaces any earlier one, so applying this again still leaves a
        // single listener on the button.
        button.setOnClickListener((View.OnClickListener) new DispatchingClickListener(this.fragment, 11));
        return Unit.INSTANCE;

    }

    public PrimaryButtonBinder(PastPrileZaFragment fragment) {
        super(1);
        this.fragment = fragment;

    }


}
