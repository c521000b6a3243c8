/*
 * Reacts to a segment picked in a list dialog. It resets the picker's error and text colour and
 * blanks both dependent pickers on the fragment's binding. It then records the picked name on the
 * fragment, closes the dialog and has the fragment rebuild the advantages from the segment list
 * given at construction.
 */
package callbacks;

import android.content.DialogInterface;

import app.imageloading.ColorUtils;
import app.ui.ItemModel;

import com.dratelix.data.model.BriteTiaSegmentResponse;
import com.norsavio.R;
import com.norsavio.core.view.ListPicker;
import com.norsavio.databinding.FragmentBriteTiaSegmentBinding;
import com.norsavio.features.britetia.segment.presentation.BriteTiaSegmentFragment;

import java.util.ArrayList;

/**
 * The segment picker of the tier segment screen: a new segment empties the advantage and category
 * pickers and disables search until a category is picked again, then refills the advantages.
 */
public final class SegmentPickerCallback implements ListPicker.OnItemSelectedListener {
    public final ListPicker picker;
    public final BriteTiaSegmentFragment fragment;
    /**
     * The list passed to updateAdvantages on every pick, fixed when the callback is built.
     */
    public final ArrayList<BriteTiaSegmentResponse> segments;
    public final int kind;

    public SegmentPickerCallback(ListPicker picker, BriteTiaSegmentFragment fragment, ArrayList<BriteTiaSegmentResponse> segments, int kind) {
        this.picker = picker;
        this.fragment = fragment;
        this.segments = segments;
        this.kind = kind;
    }

    @Override
    public void onItemSelected(DialogInterface dialogInterface, ItemModel item) {
        picker.clearError();
        picker.setTextColor(ColorUtils.getColor(R.color.color_ink, fragment.requireActivity()));
        FragmentBriteTiaSegmentBinding binding = fragment.getBinding();
        binding.segmentAdvantagesPicker.setText("");
        binding.segmentCategoriesPicker.setText("");
        binding.searchButton.setEnabled(false);
        // Set before updateAdvantages is called, so that call already sees the new segment name.
        fragment.selectedSegment = item.itemName;
        // A null dialog only skips the dismiss; the rest of the reset still runs.
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
        fragment.updateAdvantages(segments);
    }
}
