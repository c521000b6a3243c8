/*
 * Lets a package row's tap be passed as a Kotlin View-to-Unit function. Invoking it reports the
 * stored position to the adapter's PackageClickListener and ignores the tapped view.
 */
package viewholders;

import android.view.View;

import bramevan.packages.ui.PackagesAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A tap on a QR package row: hands the row's position to the listener.
 */
public final class PackageItemClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final PackagesAdapter.PackageClickListener listener;
    public final int position;

    public PackageItemClickListener(PackagesAdapter.PackageClickListener listener, int position) {
        // The 1 is the lambda's arity, matching the single View argument of Function1.
        super(1);
        this.listener = listener;
        this.position = position;
    }

    @Override
    public final Unit invoke(View view) {
        // The position was fixed when this object was built, so the listener gets that value even
        // if the row has moved since.
        this.listener.onItemClick(this.position);
        return Unit.INSTANCE;
    }
}
