/*
 * Toggles a total-point row's expandable section when clicked. If the section has any visibility
 * other than VISIBLE (0), including INVISIBLE, it is shown and the icon turns to 180 degrees.
 * Otherwise the section is set to GONE (8) and the icon turns back to 0.
 */
package app.ui.totalpoints;

import android.view.View;

import com.norsavio.databinding.ItemBriteTiaTotalPointBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ToggleDetailsAction extends Lambda implements Function1 {
    public final ItemBriteTiaTotalPointBinding binding;

    public ToggleDetailsAction(ItemBriteTiaTotalPointBinding binding) {
        super(1);
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        if (this.binding.expandableLayout.getVisibility() != 0) {
            this.binding.expandableLayout.setVisibility(0);
            this.binding.ivIcon.animate().rotation(180.0f);
        } else {
            this.binding.expandableLayout.setVisibility(8);
            this.binding.ivIcon.animate().rotation(0.0f);
        }
        return Unit.INSTANCE;
    }
}
