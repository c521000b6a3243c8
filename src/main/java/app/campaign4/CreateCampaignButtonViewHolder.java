/*
 * RecyclerView holder for a create-your-campaign button row that keeps its view binding and can
 * size its item to fit a given number of columns across the screen.
 */
package app.campaign4;

import android.content.Context;
import android.content.res.Resources;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.norsavio.R;
import com.norsavio.databinding.ItemBriteTiaCreateYourCampaignButtonBinding;

public final class CreateCampaignButtonViewHolder extends RecyclerView.ViewHolder {

    public static final Companion Companion = new Companion();
    public final ItemBriteTiaCreateYourCampaignButtonBinding binding;

    public CreateCampaignButtonViewHolder(final ItemBriteTiaCreateYourCampaignButtonBinding itemBriteTiaCreateYourCampaignButtonBinding) {
        super(itemBriteTiaCreateYourCampaignButtonBinding.getRoot());
        this.binding = itemBriteTiaCreateYourCampaignButtonBinding;
    }

    public final ViewGroup.LayoutParams createLayoutParams(
            final Context context,
            final int columnCount
    ) {
        int spacingColumn = context.getResources().getDimensionPixelSize(
                R.dimen.spacing_component_2x
        );
        int spacingRow = context.getResources().getDimensionPixelSize(
                R.dimen.spacing_icon_3x
        );
        // Width comes from the whole device display via Resources.getSystem(), not from the parent
        // view, minus both spacings on each side; e.g. a 1080 px display with spacings 16 and 24
        // gives 1080 - 80 = 1000.
        int width = (Resources.getSystem().getDisplayMetrics().widthPixels
                        - (spacingColumn + spacingRow) * 2
        );

        // Integer division: 1000 across 3 columns gives 333 each and drops the remainder, while a
        // columnCount of 0 throws ArithmeticException.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(width / columnCount, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMarginEnd(spacingRow);
        return layoutParams;
    }

    public static final class Companion {
    }

}
