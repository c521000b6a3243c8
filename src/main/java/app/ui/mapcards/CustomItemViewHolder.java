/*
 * Binds an agreement row whose answer is picked from option boxes held in the model, and validates
 * it as the plain row does. The input receiver reads the row's own box, so setChecked keeps that
 * box in step with the ticked option. Both reset and setChecked go through options(), so a row
 * with no model or no option list changes only its box.
 */
package app.ui.mapcards;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.OpetCheckBox;
import com.norsavio.databinding.ItemAgreementBoxWithCustomItemBinding;

import java.util.ArrayList;
import java.util.List;

import validation.InputReceiver;
import validation.Validatable;
import validation.Validation;

/**
 * An agreement row answered with one of its options (yes or no for an abroad company): each
 * option's tag is the answer it gives, and the row's box follows the answer.
 */
public final class CustomItemViewHolder extends RecyclerView.ViewHolder implements Validatable<Boolean> {
    public static final Companion companion = new Companion();

    public final ItemAgreementBoxWithCustomItemBinding binding;
    public final ArrayList<Validation<Boolean>> validations;
    public AgreementInfoModel model;

    public static final class Companion {
        private Companion() {
        }
    }

    public CustomItemViewHolder(ItemAgreementBoxWithCustomItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.validations = new ArrayList<>();
        binding.errorTooltip.setVisibility(View.GONE);
    }

    /** Clears the box and every option. */
    public final void reset() {
        this.binding.checkBox.setChecked(false);
        for (OpetCheckBox option : options()) {
            option.setChecked(false);
        }
    }

    /** Ticks the option whose answer this is, and clears the others. */
    public final void setChecked(boolean isChecked) {
        this.binding.checkBox.setChecked(isChecked);
        for (OpetCheckBox option : options()) {
            // With isChecked true, an option tagged TRUE is ticked and one tagged FALSE is
            // cleared; an option with no Boolean tag is always cleared.
            option.setChecked(Boolean.valueOf(isChecked).equals(option.getTag()));
        }
        // Hidden for either value, unlike the plain row, which hides its tooltip only on a tick.
        this.binding.errorTooltip.setVisibility(View.GONE);
    }

    private List<OpetCheckBox> options() {
        AgreementInfoModel model = this.model;
        // A missing model or option list yields a fresh empty list, so the loops that call this do
        // nothing.
        return model != null && model.abortedKvkkData != null ? model.abortedKvkkData : new ArrayList<>();
    }

    @Override
    public InputReceiver<Boolean> getInputReceiver() {
        return this.binding.checkBox::isChecked;
    }

    @Override
    public List<Validation<Boolean>> getValidations() {
        return this.validations;
    }

    @Override
    public Validatable.ResultListener getResultListener() {
        return result -> {
            if (result instanceof Validatable.Result.Invalid) {
                new ErrorTextApplier2(((Validatable.Result.Invalid) result).validation.getMessage()).invoke(this.binding.errorTooltip.getBinding().tvText);
                this.binding.errorTooltip.setVisibility(View.VISIBLE);
            } else {
                this.binding.errorTooltip.setVisibility(View.GONE);
            }
        };
    }
}
