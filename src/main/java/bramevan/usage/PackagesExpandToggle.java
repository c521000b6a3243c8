/*
 * Click handler that expands or collapses a package row's detail area and rotates its icon to
 * match. The open flag lives on the UsagePackage, not on the view, so each item keeps its state
 * across clicks.
 */
package bramevan.usage;

import android.view.View;

import com.norsavio.databinding.ItemBramevanPackagesUsageBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import usage.UsagePackage;

public final class PackagesExpandToggle extends Lambda implements Function1 {
    public final ItemBramevanPackagesUsageBinding binding;
    public final UsagePackage state;

    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // XOR with true flips the flag and tests the new value. False becomes true, so the layout
        // is shown and the icon turns to 180 degrees; the next click hides the layout and turns
        // the icon back to 0.
        if (this.state.isExpendable ^= true) {
            this.binding.expandableLayout.setVisibility(0);
            this.binding.ivIcon.animate().rotation(180.0f);
        } else {
            this.binding.expandableLayout.setVisibility(8);
            this.binding.ivIcon.animate().rotation(0.0f);
        }
    }

    public PackagesExpandToggle(UsagePackage state, ItemBramevanPackagesUsageBinding binding) {
        super(1);
        this.state = state;
        this.binding = binding;
    }
}
