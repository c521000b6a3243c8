/*
 * Binds one agreement row and joins the validation flow through Validatable. The input receiver
 * reads the box's live state, getValidations hands out the list that callers fill, and the result
 * listener shows or hides the error tooltip. setCustomChecked only enables the box and recolours
 * its text, and the model field is left for the caller to set.
 */
package app.ui.mapcards;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import app.imageloading.ColorUtils;
import com.norsavio.databinding.ItemAgreementBoxBinding;

import java.util.ArrayList;
import java.util.List;

import validation.InputReceiver;
import validation.Validatable;
import validation.Validation;

/**
 * A plain agreement row: its box is the value its validations check, and a failed check shows the
 * validation's message in the row's tooltip until the next check passes.
 */
public final class CheckBoxViewHolder extends RecyclerView.ViewHolder implements Validatable<Boolean> {
    public static final Companion companion = new Companion();

    public final ItemAgreementBoxBinding binding;
    public final AppCompatCheckBox checkBox;
    /**
     * Starts empty; getValidations returns this same list, so rules that callers add to it count
     * in every later check.
     */
    public final ArrayList<Validation<Boolean>> validations;
    public AgreementInfoModel model;

    public static final class Companion {
        private Companion() {
        }
    }

    public CheckBoxViewHolder(ItemAgreementBoxBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.checkBox = binding.checkBox;
        this.validations = new ArrayList<>();
        // Hidden from the start so that a newly bound row shows no error before any check has run.
        binding.errorTooltip.setVisibility(View.GONE);
    }

    public final void setChecked(boolean isChecked) {
        this.checkBox.setChecked(isChecked);
        // A ticked box ends a shown "must accept" error.
        if (isChecked) {
            this.binding.errorTooltip.setVisibility(View.GONE);
        }
    }

    /** Enables the box; a disabled box that isn't ticked shows its text dimmed. */
    public final void setCustomChecked(boolean isEnabled, boolean isChecked) {
        this.checkBox.setEnabled(isEnabled);
        TextView contentText = this.binding.contentText;
        Context context = contentText.getContext();
        // Only a disabled, unticked box dims: enabled false with checked false gives
        // color_ink_a64, while a disabled ticked box or any enabled box gives color_ink.
        int color = ColorUtils.resolveColor(!isEnabled && !isChecked ? com.norsavio.R.color.color_ink_a64 : com.norsavio.R.color.color_ink, context);
        SpannableString styledText = new SpannableString(contentText.getText());
        // The span covers the whole current text, and flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
        styledText.setSpan(new ForegroundColorSpan(color), 0, styledText.length(), 33);
        contentText.setText(styledText);
    }

    @Override
    public InputReceiver<Boolean> getInputReceiver() {
        // The method reference reads the box each time a check runs, so the value checked is the
        // box's state at that moment.
        return this.checkBox::isChecked;
    }

    @Override
    public List<Validation<Boolean>> getValidations() {
        return this.validations;
    }

    @Override
    public Validatable.ResultListener getResultListener() {
        return result -> {
            if (result instanceof Validatable.Result.Invalid) {
                new ErrorTextApplier(((Validatable.Result.Invalid) result).validation.getMessage()).invoke(this.binding.errorTooltip.getBinding().tvText);
                this.binding.errorTooltip.setVisibility(View.VISIBLE);
            } else {
                this.binding.errorTooltip.setVisibility(View.GONE);
            }
        };
    }
}
