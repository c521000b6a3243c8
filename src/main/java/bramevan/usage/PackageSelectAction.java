/*
 * Click handler that sends only a usage package's transaction number to the package listener as a
 * selection, with no list position.
 */
package bramevan.usage;

import android.view.View;

import app.bramevan.adapters.BramevanPackagesAdapter.PackageItemListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import usage.UsagePackage;

public final class PackageSelectAction extends Lambda implements Function1 {
    public final PackageItemListener callback;
    public final UsagePackage state;

    /**
     * Casts the argument to View and returns Unit; a non-View argument throws ClassCastException.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.callback.onPackageItemSelected(this.state.trxNo);
    }

    /**
     * Stores the listener and the package for every later click; arity 1 means one argument.
     */
    public PackageSelectAction(PackageItemListener callback, UsagePackage state) {
        super(1);
        this.callback = callback;
        this.state = state;
    }
}
