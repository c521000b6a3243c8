/*
 * Shows a list of agreement rows in a RecyclerView and gathers their checked state for validation.
 * Each AgreementInfoModel becomes either a plain check-box row or, when it carries an option list,
 * a row with a two-column single-choice option group. Binding records the holder under the row's
 * checkBoxTag in holders. Every tag-based call afterwards (setChecked, setCustomChecked,
 * findCheckBox, collectResults) goes through that map, so it only reaches rows that have been
 * bound. Clicks go out through the link and status listeners, and validation outcomes come back as
 * AgreementResult values.
 */
package app.ui.mapcards;

import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.imageloading.ColorUtils;
import app.imageloading.ViewUtils;
import app.ui.OpetCheckBox;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import adapters.CheckBoxGroupAdapter;
import app.util.ServiceLocator;
import validation.Validatable;
import validation.Validation;

import com.norsavio.core.view.checkboxgroup.CheckBoxGroup;
import com.norsavio.databinding.ItemAgreementBoxBinding;
import com.norsavio.databinding.ItemAgreementBoxWithCustomItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class AgreementAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's list is held as given; view types and bindings read it by position.
     */
    public final List<AgreementInfoModel> items;
    public final AgreementLinkListener notifier;
    public final AgreementStatusListener listener;
    /**
     * Raw list of CheckedResult values that collectResults appends for plain rows.
     */
    public final ArrayList checkedResults;
    /**
     * Maps each tag to the holder that last bound a row with that tag. A recycled holder appears
     * under at most one tag, because binding removes its old entry first.
     */
    public final HashMap<String, RecyclerView.ViewHolder> holders;

    /**
     * Outcome type for collectResults: UnvalidatedResult when no failure was reported,
     * ValidationFailedResult carrying the failing rule, and CheckedResult as the per-row record of
     * tag and state.
     */
    public abstract static class AgreementResult implements Validatable.Result {
        public static final class UnvalidatedResult extends AgreementResult {
            /**
             * Shared singleton with no equals override, so it is compared by identity.
             */
            public static final UnvalidatedResult INSTANCE = new UnvalidatedResult();
        }

        public static final class ValidationFailedResult extends AgreementResult {
            public final Validation<?> failedValidation;

            public ValidationFailedResult(Validation<?> failedValidation) {
                this.failedValidation = failedValidation;
            }

            @Override
            public final String toString() {
                return android.support.v4.media.a_2.g("Fail(failedValidation=").append(this.failedValidation).append(')').toString();
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ValidationFailedResult)) {
                    return false;
                }
                ValidationFailedResult validationFailedResult = (ValidationFailedResult)other;
                if (!Intrinsics.areEqual(this.failedValidation, validationFailedResult.failedValidation)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                Validation<?> validation = this.failedValidation;
                // A null validation hashes to 0, in line with areEqual treating two nulls as
                // equal.
                return validation == null ? 0 : validation.hashCode();
            }
        }

        public static final class CheckedResult extends AgreementResult {
            public final String tag;
            public final boolean isChecked;

            public CheckedResult(String tag, boolean isChecked) {
                super();
                Intrinsics.checkNotNullParameter(tag, "tag");
                this.tag = tag;
                this.isChecked = isChecked;
            }

            @Override
            public final String toString() {
                return ServiceLocator.appendBoolean(android.support.v4.media.a_2.g("OptionalResult(tag=").append(this.tag).append(", isChecked="), this.isChecked, ')');
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof CheckedResult)) {
                    return false;
                }
                CheckedResult checkedResult = (CheckedResult)other;
                if (!Intrinsics.areEqual(this.tag, checkedResult.tag)) {
                    return false;
                }
                if (this.isChecked != checkedResult.isChecked) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // For example, tag "a" (hash 97) checked gives 97 * 31 + 1 = 3008.
                return (this.isChecked ? 1 : 0) + this.tag.hashCode() * 31;
            }
        }
    }
    /**
     * Receives a row's tag and content when its text is clicked.
     */
    public interface AgreementLinkListener {
        void onLinkClicked(String tag, SpannableString content);
    }
    /**
     * Receives a row's tag and new checked state after its check box is clicked.
     */
    public interface AgreementStatusListener {
        void onStatusChanged(String tag, boolean isChecked);
    }

    /**
     * Only data is checked here. Null listeners are accepted, but binding any row then throws,
     * because onBindViewHolder requires both.
     */
    public AgreementAdapter(List<AgreementInfoModel> data, AgreementLinkListener notifier, AgreementStatusListener listener) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.items = data;
        this.notifier = notifier;
        this.listener = listener;
        this.checkedResults = new ArrayList<>();
        this.holders = new HashMap<>();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    // Items that carry KVKK options use the custom item layout (view type 999)
    @Override
    public final int getItemViewType(int position) {
        return this.items.get(position).abortedKvkkData != null ? 999 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Plain check-box row.
        if (holder instanceof CheckBoxViewHolder) {
            AgreementInfoModel model = this.items.get(position);
            CheckBoxViewHolder cbViewHolder = (CheckBoxViewHolder)holder;
            AgreementLinkListener notifier = this.notifier;
            AgreementStatusListener listener = this.listener;
            // These checks throw before the holder is touched if either listener is null.
            Intrinsics.checkNotNullParameter(model, "model");
            Intrinsics.checkNotNullParameter(notifier, "notifier");
            Intrinsics.checkNotNullParameter(listener, "agreementStatusChangedListener");
            cbViewHolder.model = model;
            // Holders are recycled, so the previous row's validations are dropped before this
            // row's own is added.
            cbViewHolder.validations.clear();
            Validation<Boolean> validation = model.validation;
            if (validation != null) {
                cbViewHolder.validations.add(validation);
            }
            // A null isChecked leaves the box in whatever state the recycled holder already had.
            Boolean isChecked = model.isChecked;
            if (isChecked != null) {
                cbViewHolder.setChecked(model.isChecked);
            }
            ItemAgreementBoxBinding binding = cbViewHolder.binding;
            TextView contentText = binding.contentText;
            // The text gets both a click handler that reports the row to the link listener and
            // LinkMovementMethod, so clickable spans inside the content still respond.
            ViewUtils.setOnClick(contentText, new LinkClickHandler(notifier, model));
            contentText.setText(model.content);
            contentText.setMovementMethod(LinkMovementMethod.getInstance());
            AppCompatCheckBox checkBox = binding.checkBox;
            // Only Boolean.TRUE shows the box; null or FALSE hides it.
            if (Intrinsics.areEqual(model.isVisible, Boolean.TRUE)) {
                ViewUtils.show(checkBox);
            } else {
                ViewUtils.hide(checkBox);
            }
            // The listener is rebuilt on each bind so it refers to this row's model, not to a row
            // the holder showed before.
            checkBox.setOnClickListener(new CheckBoxClickListener(checkBox, cbViewHolder, listener, model));
            Boolean checkedState = model.isChecked;
            if (checkedState != null) {
                boolean checked = checkedState;
                // Applies the enabled state together with the checked state, and only when
                // isChecked is set.
                cbViewHolder.setCustomChecked(model.isEnabled, checked);
            }
            // Removes the holder's entry under its previous tag, so that tag no longer resolves to
            // a view that now shows another row. The put then maps the new tag, replacing any
            // other holder bound earlier with the same tag.
            this.holders.values().remove(holder);
            this.holders.put(model.checkBoxTag, holder);
        } else {
            // Holders of neither type are left untouched and are not recorded in holders.
            if (!(holder instanceof CustomItemViewHolder)) {
                return;
            }
            AgreementInfoModel model = this.items.get(position);
            CustomItemViewHolder cuViewHolder = (CustomItemViewHolder)holder;
            AgreementLinkListener notifier = this.notifier;
            AgreementStatusListener agreementStatusChangedListener = this.listener;
            Intrinsics.checkNotNullParameter(model, "model");
            Intrinsics.checkNotNullParameter(notifier, "notifier");
            Intrinsics.checkNotNullParameter(agreementStatusChangedListener, "agreementStatusChangedListener");
            cuViewHolder.model = model;
            cuViewHolder.validations.clear();
            Validation<Boolean> validation = model.validation;
            if (validation != null) {
                cuViewHolder.validations.add(validation);
            }
            ItemAgreementBoxWithCustomItemBinding binding = cuViewHolder.binding;
            TextView contentText = binding.contentText;
            ViewUtils.setOnClick(contentText, new PointClickListener(notifier, model));
            contentText.setText(model.content);
            contentText.setMovementMethod(LinkMovementMethod.getInstance());
            // The option group is laid out in two columns with one choice at a time. Selection
            // changes go through a handler built with the status listener and this row's model.
            ArrayList<OpetCheckBox> kvkkItems = model.abortedKvkkData;
            if (kvkkItems != null) {
                CheckBoxGroup checkBoxGroup = binding.checkBoxGroup;
                checkBoxGroup.setSpanCount(2);
                checkBoxGroup.setMultipleSelection(false);
                CheckBoxGroupSelectionHandler selectionHandler = new CheckBoxGroupSelectionHandler(checkBoxGroup, agreementStatusChangedListener, model);
                checkBoxGroup.setCheckBoxGroupAdapter(new CheckBoxGroupAdapter(kvkkItems, selectionHandler));
                checkBoxGroup.setAdapter(checkBoxGroup.getCheckBoxGroupAdapter());
                AppCompatCheckBox checkBox = binding.checkBox;
                checkBox.setOnClickListener(new CustomItemClickListener(checkBox, cuViewHolder, agreementStatusChangedListener, model));
            }
            Boolean isChecked = model.isChecked;
            if (isChecked != null) {
                boolean isEnabled = model.isEnabled;
                boolean checked = model.isChecked;
                // reset is called first, then the enabled state, text color and check state are
                // applied on top of it.
                cuViewHolder.reset();
                ItemAgreementBoxWithCustomItemBinding stateBinding = cuViewHolder.binding;
                stateBinding.checkBox.setEnabled(isEnabled);
                TextView stateText = stateBinding.contentText;
                CharSequence text = stateText.getText();
                // Restyles the text already set from model.content above, so the color span covers
                // the whole content. Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
                SpannableString styledText = new SpannableString(text);
                // Disabled and unchecked agreements are shown in the dimmed ink color
                if (!isEnabled && !checked) {
                    Context context = stateText.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    int color = ColorUtils.resolveColor(com.norsavio.R.color.color_ink_a64, context);
                    styledText.setSpan(new ForegroundColorSpan(color), 0, styledText.length(), 33);
                } else {
                    // Enabled rows and checked rows use the full ink color.
                    Context context = stateText.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    int color = ColorUtils.resolveColor(com.norsavio.R.color.color_ink, context);
                    styledText.setSpan(new ForegroundColorSpan(color), 0, styledText.length(), 33);
                }
                // Setting the styled copy replaces the unstyled content, and the movement method
                // keeps its links clickable.
                stateText.setText(styledText);
                stateText.setMovementMethod(LinkMovementMethod.getInstance());
                cuViewHolder.setChecked(model.isChecked);
            }
            this.holders.values().remove(holder);
            this.holders.put(model.checkBoxTag, holder);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // 999 matches the custom rows from getItemViewType; every other type inflates the plain
        // row.
        if (viewType == 999) {
            CustomItemViewHolder.Companion companion = CustomItemViewHolder.companion;
            ItemAgreementBoxWithCustomItemBinding itemAgreementBoxWithCustomItemBinding = ItemAgreementBoxWithCustomItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(itemAgreementBoxWithCustomItemBinding, "inflate(...)");
            return new CustomItemViewHolder(itemAgreementBoxWithCustomItemBinding);
        } else {
            CheckBoxViewHolder.Companion companion2 = CheckBoxViewHolder.companion;
            ItemAgreementBoxBinding binding2 = ItemAgreementBoxBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding2, "inflate(...)");
            return new CheckBoxViewHolder(binding2);
        }
    }

    /**
     * Null when the tag was never bound or belongs to a custom-item row.
     */
    public final AppCompatCheckBox findCheckBox(String tag) {
        RecyclerView.ViewHolder holder = this.holders.get(tag);
        return holder instanceof CheckBoxViewHolder ? ((CheckBoxViewHolder)holder).checkBox : null;
    }

    /**
     * Walks every bound row in holders, in the map's iteration order, and validates only plain
     * check-box holders; custom-item rows are not checked here.
     */
    public final AgreementResult collectResults() {
        final ObjectRef<AgreementResult> resultRef = new ObjectRef<>();
        // Stays Unvalidated unless a failure handler replaces it. With several failures, the last
        // one run wins.
        resultRef.element = AgreementResult.UnvalidatedResult.INSTANCE;
        Iterator<Map.Entry<String, RecyclerView.ViewHolder>> it = this.holders.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, RecyclerView.ViewHolder> entry = it.next();
            final String tag = entry.getKey();
            final RecyclerView.ViewHolder holder = entry.getValue();
            if (holder instanceof CheckBoxViewHolder) {
                CheckBoxViewHolder holder2 = (CheckBoxViewHolder)holder;
                // Records the checked state once the holder's validations pass
                final class CheckedResultCollector extends Lambda implements Function0 {
                    CheckedResultCollector() {
                        super(0);
                    }

                    @Override
                    public final Object invoke() {
                        ArrayList checkedResults = AgreementAdapter.this.checkedResults;
                        CheckBoxViewHolder viewHolder = (CheckBoxViewHolder)holder;
                        AgreementInfoModel model = viewHolder.model;
                        // A row with no model or no validation counts as checked; otherwise the
                        // box's current state is recorded. For example, a row without validation
                        // and with an empty box is recorded as CheckedResult(tag, true).
                        boolean isChecked = (model != null ? model.validation : null) == null ? true
                                : viewHolder.binding.checkBox.isChecked();
                        checkedResults.add(new AgreementResult.CheckedResult(tag, isChecked));
                        return Unit.INSTANCE;
                    }
                }
                CheckedResultCollector resultCollector = new CheckedResultCollector();
                ValidationFailureHandler failureHandler = new ValidationFailureHandler(resultRef);
                // validateWith receives both callbacks. The collector appends to checkedResults,
                // and the failure handler replaces the shared result.
                holder2.validateWith(resultCollector, failureHandler);
            }
        }
        return resultRef.element;
    }

    public final void setChecked(String tag, boolean isChecked) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        RecyclerView.ViewHolder holder = this.holders.get(tag);
        // Tags that have not been bound yet are ignored.
        if (holder != null) {
            if (holder instanceof CheckBoxViewHolder) {
                ((CheckBoxViewHolder)holder).setChecked(isChecked);
            } else if (holder instanceof CustomItemViewHolder) {
                ((CustomItemViewHolder)holder).setChecked(isChecked);
            }
        }
    }

    public final void setCustomChecked(String tag, boolean isEnabled, boolean isChecked) {
        RecyclerView.ViewHolder holder = this.holders.get(tag);
        // Only plain rows take the enabled and checked pair; custom-item rows and unknown tags are
        // ignored.
        if (holder != null && holder instanceof CheckBoxViewHolder) {
            ((CheckBoxViewHolder)holder).setCustomChecked(isEnabled, isChecked);
        }
    }
}
