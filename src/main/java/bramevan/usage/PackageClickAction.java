/*
 * Click handler that reports a usage package's transaction number and list position to the package
 * listener. The listener and the package are both fixed at construction.
 */
package bramevan.usage;

import android.view.View;

import app.bramevan.adapters.BramevanPackagesAdapter.PackageItemListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import usage.UsagePackage;

public final class PackageClickAction extends Lambda implements Function1 {
    public final PackageItemListener callback;
    public final UsagePackage state;

    /**
     * Generic Function1 entry: it casts the argument to View, so any other type throws
     * ClassCastException, and it returns Unit.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        UsagePackage usagePackage = this.state;
        PackageItemListener listener = this.callback;
        listener.onPackageItemAction(usagePackage.trxNo, usagePackage.listIndex);
    }

    public PackageClickAction(PackageItemListener callback, UsagePackage state) {
        // Arity 1 marks the lambda as taking one argument.
        super(1);
        this.callback = callback;
        this.state = state;
    }
}
