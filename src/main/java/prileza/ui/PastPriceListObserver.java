/*
 * Observer for archive price events on PastPrileZaFragment. A Success state fills the list with
 * its archivePricesGroups. An Error state empties the list and shows the no-result view with an
 * info title and a search hint.
 */
package prileza.ui;

import android.view.View;

import com.norsavio.R;
import com.norsavio.core.view.NoResultView;
import com.norsavio.features.prileza.presentation.PastPrileZaFragment;
import app.core.OneShot;
import app.errorhandling.PrileZaViewModel.ArchivePricesState;
import app.imageloading.StringResources;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PastPriceListObserver extends Lambda implements Function1 {

    public final PastPrileZaFragment fragment;

    @Override
    public Object invoke(Object oneShot) {

        OneShot<? extends ArchivePricesState> event = (OneShot<? extends ArchivePricesState>)oneShot;
        ArchivePricesState state = event.takeValue();
        // Nothing happens when takeValue returns null.
        if (state != null) {
            PastPrileZaFragment fragment = this.fragment;
            if (state instanceof ArchivePricesState.Success) {
                fragment.initPriceList(((ArchivePricesState.Success)state).archivePricesGroups);
            } else if (state instanceof ArchivePricesState.Error) {
                // Passing an empty list clears rows left from an earlier result before the
                // empty-state view appears.
                ArrayList emptyList = new ArrayList();
                fragment.initPriceList(emptyList);
                NoResultView noResultView = fragment.getBinding()
                        .noResultView;
                // Title and message are set before the view is made visible, so it appears with
                // the new text.
                noResultView.setTitle(StringResources.getString(R.string.label_emptyview_info_title));
                noResultView.setMessage(StringResources.getString(R.string.label_emptyview_search_text));
                noResultView.setVisibility(View.VISIBLE);
            }
        }

        return Unit.INSTANCE;
    }


    public PastPriceListObserver(PastPrileZaFragment pastPrileZaFragment) {
        super(1);
        this.fragment = pastPrileZaFragment;

    }
}
