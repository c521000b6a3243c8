/*
 * Click handler that expands or collapses a product row's detail area and rotates its icon. The
 * flag is kept on the UsageProduct, so each product remembers its state between clicks.
 */
package bramevan.usage;

import android.view.View;

import com.norsavio.databinding.ItemBramevanProductsUsageBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import usage.UsageProduct;

public final class ProductsExpandToggle extends Lambda implements Function1 {
    public final ItemBramevanProductsUsageBinding binding;
    public final UsageProduct state;

    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // XOR with true flips the flag and tests the result. Closed becomes open, which shows the
        // layout and turns the icon to 180 degrees; the next click hides the layout and turns the
        // icon back to 0.
        if (this.state.isExpendable ^= true) {
            this.binding.expandableLayout.setVisibility(0);
            this.binding.icon.animate().rotation(180.0f);
        } else {
            this.binding.expandableLayout.setVisibility(8);
            this.binding.icon.animate().rotation(0.0f);
        }
    }

    public ProductsExpandToggle(UsageProduct state, ItemBramevanProductsUsageBinding binding) {
        super(1);
        this.state = state;
        this.binding = binding;
    }
}
