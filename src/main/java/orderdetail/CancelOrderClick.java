/*
 * A one-argument click callback for the order detail screen. When invoked, it shows a two-button
 * alert; the title, message and yes/no labels come from string resources. The only listener passed
 * is a FragmentDialogClickListener built from the fragment with case 6, and the other listener
 * slots stay null.
 */
package orderdetail;

import android.view.View;

import app.core.FragmentDialogClickListener;
import app.imageloading.StringResources;
import com.norsavio.R;
import com.norsavio.features.taldetec.orders.presentation.TaldeTecOrderDetailFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The order detail's cancel button: asks first; confirming voids the order (FragmentDialogClickListener 6). */
public final class CancelOrderClick extends Lambda implements Function1 {
    public final TaldeTecOrderDetailFragment fragment;

    public CancelOrderClick(TaldeTecOrderDetailFragment fragment) {
        // super(1) declares the arity as one argument, the clicked view, which invoke ignores.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object view) {
        fragment.showBasicAlert$app_storeRelease(
                StringResources.getString(R.string.label_taldetec_orderdetail_title),
                StringResources.getString(R.string.label_taldetec_orderdetail_cancel_message),
                StringResources.getString(R.string.button_yes_title),
                StringResources.getString(R.string.button_no_title),
                null,
                new FragmentDialogClickListener(fragment, 6),
                null,
                null);
        // Returns Unit, as a Kotlin function type that yields nothing requires.
        return Unit.INSTANCE;
    }
}
