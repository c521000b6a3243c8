/*
 * Click handler that gathers the names of a usage package's sub-products and hands them to the
 * package listener as one list. Nothing is reported when the package has no sub-product
 * collection.
 */
package bramevan.usage;

import android.view.View;

import com.dratelix.data.model.BramevanProducts;

import java.util.ArrayList;

import app.bramevan.adapters.BramevanPackagesAdapter.PackageItemListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import usage.UsagePackage;

public final class ProductNamesCollector extends Lambda implements Function1 {
    public final PackageItemListener callback;
    public final UsagePackage state;

    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Iterable<BramevanProducts> subProducts = this.state.subProducts;
        // A null collection skips the listener call entirely, while an empty collection still
        // sends an empty list.
        if (subProducts != null) {
            PackageItemListener listener = this.callback;
            ArrayList<String> names = new ArrayList<>();
            for (BramevanProducts product : subProducts) {
                String name = product.getName();
                // Null names become empty strings, so the list keeps one entry per product in
                // order: names A, null, B give ["A", "", "B"].
                if (name == null) {
                    name = "";
                }
                names.add(name);
            }
            listener.onPackageItemsChanged(names);
        }
    }

    public ProductNamesCollector(UsagePackage state, PackageItemListener callback) {
        super(1);
        this.state = state;
        this.callback = callback;
    }
}
