/*
 * Click callback that calls onSearch on the held PastPrileZaFragment each time it is invoked with
 * a View, then returns Unit.
 */
package prileza.ui;

import android.view.View;

import com.norsavio.features.prileza.presentation.PastPrileZaFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SearchClickHandler extends Lambda implements Function1 {


    public final PastPrileZaFragment fragment;

    @Override
    public  Object invoke(Object view) {
        View it = (View)view;
        this.fragment.onSearch();
        return Unit.INSTANCE;

    }

    public SearchClickHandler(PastPrileZaFragment pastPrileZaFragment) {
        super(1);
        this.fragment = pastPrileZaFragment;

    }


}
