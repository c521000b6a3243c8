/*
 * Sets a header TextView to the selected district's name, resolved through
 * StringResources.resolveText and title-cased. It falls back to the title-cased past-prices title
 * when no name is available.
 */
package prileza.ui;

import android.widget.TextView;

import app.imageloading.StringResources;
import app.imageloading.StringUtilsKt;
import app.ui.ItemModel;
import com.norsavio.R;
import com.norsavio.databinding.FragmentPastPrileZaBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SelectedItemTitleApplier extends Lambda implements Function1 {

    public final FragmentPastPrileZaBinding binding;

    @Override
    public  Object invoke(Object textView) {

        TextView title = (TextView)textView;
        String text = null;

        // Read on each invocation rather than at construction, so the title follows the picker's
        // current selection.
        ItemModel selectedItem = this.binding.districtPicker.getSelectedItem();
        if ( selectedItem != null ) {

            String itemName = selectedItem.itemName;
            if ( itemName != null ) {

                 itemName = StringResources.resolveText(itemName);
                 text = StringUtilsKt.toTitleCase(itemName);

            }

        }

        // Covers both cases: no item is selected, or the selected item's itemName is null.
        if ( text == null ) {

            String str = StringResources.getString(R.string.button_prileza_past_title);
            text = StringUtilsKt.toTitleCase(str);
        }
        title.setText(text);
        return Unit.INSTANCE;
    }


    public SelectedItemTitleApplier(FragmentPastPrileZaBinding fragmentPastPrileZaBinding) {
        super(1);

        this.binding = fragmentPastPrileZaBinding;

    }


}
