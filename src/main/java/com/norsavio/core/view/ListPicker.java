/*
 * Text view that acts as a picker: it shows the chosen item's name and, while enabled, opens a
 * single-choice dialog that lists every item's name. Items, title and listener arrive through the
 * setItems methods, which all end in setItemsInternal, and that method enables the view. Enabling
 * installs the click action that opens the dialog, and disabling removes it. The selected item
 * feeds validation through inputReceiver, and resultListener sends each result to the error
 * handler to show or clear the error. On save the selection is kept as its itemId, and on restore
 * that id is looked up again in items.
 */
package com.norsavio.core.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.g;

import com.norsavio.R;

import app.theme.fallback.NoThemeProvider;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.text.StringsKt;


import app.imageloading.ColorUtils;
import app.imageloading.StringResources;

import ui.theme.ThemeApplier;
import ui.theme.ThemeProvider;

import kotlin.Unit;

import app.ui.DialogButtonClickListener;
import app.ui.DialogClickHandler;
import app.ui.DispatchingClickListener;
import app.ui.ErrorDisplayable;
import ui.InputErrorHandler;
import app.ui.ItemModel;

import util.ViewFinder;

import kotlin.collections.CollectionsKt;

import validation.InputReceiver;
import validation.Validatable;
import validation.Validation;

public final class ListPicker extends AppCompatTextView implements Validatable<ItemModel>, ThemeApplier, ErrorDisplayable {
    /**
     * Read and written only through its accessors in this class.
     */
    public boolean displaysError;

    public final InputErrorHandler<ListPicker> errorHandler;

    public final ArrayList<Validation<ItemModel>> validations;

    public final InputReceiver<ItemModel> inputReceiver;

    public final Validatable.ResultListener resultListener;

    /**
     * Starts empty and is replaced by setItemsInternal; setItemsWithTitle keeps the caller's list
     * itself, while the List overload of setItems copies it first.
     */
    public ArrayList<ItemModel> items;

    /**
     * Used as the dialog title and as the text shown when the selection is cleared through
     * setSelectedItem("-1").
     */
    public String title;

    public ItemModel selectedItem;

    /**
     * Row checked when the dialog opens; -1, the starting value, checks no row.
     */
    public int itemClickIndex;
    public ListPicker.OnItemSelectedListener onSelectedListener;

    public ListPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.validations = new ArrayList<>();
        // The selection is read when validation runs, so a picker with nothing chosen hands null
        // to its validations.
        this.inputReceiver = this::getSelectedItem;
        // An invalid result shows its message, a valid one clears the error.
        this.resultListener = result -> {
            if (result instanceof Validatable.Result.Invalid) {
                Validation<?> failed = ((Validatable.Result.Invalid) result).validation;
                // An Invalid result that carries no validation shows nothing, and results of other
                // kinds leave the error as it is.
                if (failed != null) {
                    showError(String.valueOf(failed.getMessage()));
                }
            } else if (result instanceof Validatable.Result.Valid) {
                clearError();
            }
        };
        Context ctx = getContext();
        Drawable background = j0.a_2.c_2.b(ctx, R.drawable.selector_default_input_bg);
        this.errorHandler = new InputErrorHandler<>(this, background);
        this.items = new ArrayList<>();
        this.title = "";
        this.itemClickIndex = -1;
        Context context2 = getContext();
        Typeface typeface = g.e(context2, R.string.path_source_sans_pro_regular,
                androidx.activity.k.d(context2, R.string.path_source_sans_pro_bold_italic,
                        androidx.activity.k.d(context2, R.string.path_source_sans_pro_bold,
                                androidx.activity.k.d(context2, R.string.path_source_opet_mobile, context2.getAssets(),
                                        "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)");
        Typeface.createFromAsset(androidx.activity.k.d(context2, R.string.path_source_sans_pro_semi_bold,
                androidx.activity.k.d(context2, R.string.path_source_sans_pro_light_italic,
                        androidx.activity.k.d(context2, R.string.path_source_sans_pro_light,
                                androidx.activity.k.d(context2, R.string.path_source_sans_pro_italic,
                                        androidx.activity.k.d(context2, R.string.path_source_sans_pro_extra_light_italic,
                                                androidx.activity.k.d(context2, R.string.path_source_sans_pro_extra_light,
                                                        androidx.activity.k.d(context2, R.string.path_source_sans_pro_black_italic,
                                                                androidx.activity.k.d(context2, R.string.path_source_sans_pro_black, context2.getAssets(),
                                                                        "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"),
                                        "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"),
                context2.getString(R.string.path_source_sans_pro_semi_bold_italic));
        setTypeface(typeface);
        Context context3 = getContext();
        setTextColor(ColorUtils.getColor(R.color.selector_default_input_text, context3));
        Context context4 = getContext();
        // Pads 14 dp vertically and 20 dp horizontally, converted to pixels for this device's
        // density.
        int verticalPadding = ViewFinder.dpToPx(context4, 14);
        Context context5 = getContext();
        int horizontalPadding = ViewFinder.dpToPx(context5, 20);
        // The chevron sits at the end side, after the text in reading order.
        setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_selector_chevron_bottom, 0);
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        setInputType(InputType.TYPE_CLASS_TEXT);
        setLines(1);
        setMinLines(1);
        setMaxLines(1);
        // Starts disabled, with grey text and no click action, until setItemsInternal enables it.
        setEnabled(false);
    }

    public final ItemModel getSelectedItem() {
        return selectedItem;
    }

    public final void setSelectedItem(ItemModel selectedItem) {
        this.selectedItem = selectedItem;
    }

    /**
     * Selects by itemId: "-1" clears the selection and shows the title, and any other id selects
     * the first item whose itemId matches. For example, with items of ids "7" and "9", the id "9"
     * selects, shows and reports the second item, while "4" matches nothing and changes nothing.
     */
    public final void setSelectedItem(String selectedIndex) {
        if (selectedIndex.equals("-1")) {
            selectedItem = null;
            setText(title);
            return;
        }

        // Items are searched in order and the first match wins, so when ids repeat the earlier
        // item is chosen.
        Iterable items = this.items;
        if (items != null) {
            Iterator iterator = items.iterator();
            ItemModel found = null;
            while (iterator.hasNext()) {
                ItemModel candidate = (ItemModel) iterator.next();
                if (Objects.equals(candidate.itemId, selectedIndex)) {
                    found = candidate;
                    break;
                }
            }
            if (found != null) {
                selectedItem = found;
                setText(found.itemName);
                // No dialog is involved here, so null is passed in its place.
                onSelectedListener.onItemSelected(null, found);
            }
        }
    }

    // True when the given id differs from the selected item's id; a blank id matches a blank or missing one.
    public final boolean isSelectionChanged(String itemId) {
        // A disabled picker always reports no change, whatever id it gets.
        if (isEnabled()) {
            boolean blank = itemId == null || StringsKt.isBlank(itemId);
            ItemModel current = selectedItem;
            if (blank) {
                // Blank input counts as a change only when the current selection has a non-blank
                // id.
                String currentId = current != null ? current.itemId : null;
                if (currentId != null && !StringsKt.isBlank(currentId)) {
                    return true;
                }
            } else {
                // Example: a selected id "5" against "6" gives true, and so does no selection
                // against "6"; "5" against "5" gives false.
                if (!Objects.equals(current != null ? current.itemId : null, itemId)) {
                    return true;
                }
            }
        }

        return false;
    }

    public final void setErrorView(ErrorToolTip errorToolTip) {
        // The tooltip is stored on the error handler, where showError and clearError work.
        errorHandler.errorToolTip = errorToolTip;
    }

    /**
     * Untitled form: title and hint are empty, and index 0 is preselected when the list has any
     * items.
     */
    public final void setItems(ArrayList items, ListPicker.OnItemSelectedListener onSelectedListener) {
        setItemsInternal("", "", items, 0, onSelectedListener);
    }

    /** The callers' form of setItemsWithTitle (pickers of provinces, districts, categories). */
    public final void setItems(String title, List<ItemModel> items, int selectedIndex, ListPicker.OnItemSelectedListener onSelectedListener) {
        // Copies into a new ArrayList, so later changes to the caller's list do not reach the
        // picker.
        setItemsInternal(title, title, new ArrayList<>(items), selectedIndex, onSelectedListener);
    }

    public final void setItemsWithTitle(String title, ArrayList<ItemModel> items, int selectedIndex, ListPicker.OnItemSelectedListener onSelectedListener) {
        setItemsInternal(title, title, items, selectedIndex, onSelectedListener);
    }

    /**
     * Example: with three items, selectedIndex 1 selects and shows the second item, while -1 or 3
     * clears the selection and shows the hint. The listener is only stored here, not called.
     */
    public final void setItemsInternal(String title, String hint, ArrayList<ItemModel> items, int selectedIndex, ListPicker.OnItemSelectedListener onSelectedListener) {
        this.items = items;
        this.title = title;
        this.onSelectedListener = onSelectedListener;
        if (selectedIndex > -1 && items.size() > selectedIndex) {
            this.selectedItem = items.get(selectedIndex);
            this.setText(items.get(selectedIndex).itemName);
        } else {
            this.selectedItem = null;
            this.setText(hint);
        }

        // Enabling here also installs a fresh dialog click action on every call.
        this.setEnabled(true);
    }

    @Override
    public List<Validation<ItemModel>> getValidations() {
        return this.validations;
    }

    @Override
    public final Validatable.Result createValidation(kotlin.jvm.functions.Function0<Unit> success, kotlin.jvm.functions.Function1<? super Validation<ItemModel>, Unit> failure) {
        // Delegates to the interface's default implementation, passing this picker in.
        return Validatable.DefaultImpls.createValidation(this, success, failure);
    }

    @Override
    public InputReceiver<ItemModel> getInputReceiver() {
        return this.inputReceiver;
    }

    @Override
    public Validatable.ResultListener getResultListener() {
        return this.resultListener;
    }

    public void setDisplaysError(boolean isError) {
        this.displaysError = isError;
    }

    @Override
    public boolean getDisplaysError() {
        return this.displaysError;
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        // Only a SavedState carries a selection; any other state goes straight to the superclass.
        if (state instanceof ListPicker.SavedState) {
            ListPicker.SavedState savedState = (ListPicker.SavedState) state;
            super.onRestoreInstanceState(savedState.getSuperState());
            String selectedValue = savedState.selectedValue;
            // A null stored id becomes "-1", which clears the selection and shows the title.
            // Lookup runs against the current items, so a saved id is found only if items already
            // hold it.
            this.setSelectedItem(selectedValue == null ? "-1" : selectedValue);
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        Parcelable state = super.onSaveInstanceState();
        // With no superclass state, null is returned and the selection is not saved.
        ListPicker.SavedState savedState = null;
        if (state != null) {
            savedState = new ListPicker.SavedState(state);
            ItemModel it = this.selectedItem;
            // The id is stored, not the item, and no selection stores null.
            savedState.selectedValue = it != null ? it.itemId : null;
        }

        return savedState;
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Enabled text uses the ink color and disabled text the darker smoke color, which replaces
        // the selector color set in the constructor.
        if (enabled) {
            Context context = getContext();
            setTextColor(ColorUtils.getColor(R.color.color_ink, context));
        } else {
            Context context = getContext();
            setTextColor(ColorUtils.getColor(R.color.color_smoke_darker, context));
        }

        // Built anew on each enable; when clicked it reads title, items and itemClickIndex as they
        // are at that moment, not as they were when the view was enabled.
        final class ShowItemsDialog extends Lambda implements kotlin.jvm.functions.Function1 {
            ShowItemsDialog() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                Context context4 = getContext();
                AlertDialog.Builder builder = new AlertDialog.Builder(context4, R.style.AlertDialogStyle);
                builder.setTitle(title);
                Iterable currentList = items;
                if (currentList != null) {
                    // Names are gathered in item order, so a row's position in the dialog is its
                    // index in items.
                    ArrayList destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(currentList, 10));
                    for (ItemModel item : (Iterable<ItemModel>) currentList) {
                        destination.add(item.itemName);
                    }
                    CharSequence[] charSequenceList = (CharSequence[]) destination.toArray(new String[0]);
                    int activeIndex = itemClickIndex;
                    // The click handler gets the picker and the same list the names came from.
                    DialogClickHandler onClickListener = new DialogClickHandler(ListPicker.this, currentList, 0);
                    builder.setSingleChoiceItems(charSequenceList, activeIndex, onClickListener);
                }
                builder.setPositiveButton(StringResources.get(R.string.button_ok_title), DialogButtonClickListener.dismissListener);
                Dialog dialog = builder.create();
                dialog.show();
                return Unit.INSTANCE;
            }
        }
        kotlin.jvm.functions.Function1 onClickAction = enabled ? new ShowItemsDialog() : null;
        // Disabling passes null, which removes any earlier click listener, so a disabled picker
        // cannot open the dialog.
        this.setOnClickListener(onClickAction != null ? new DispatchingClickListener(onClickAction, 0) : null);
        super.setEnabled(enabled);
    }

    public final void clearError() {
        errorHandler.clearError();
    }

    public final void showError(String errorText) {
        errorHandler.showError(errorText);
    }

    @Override
    public final void apply(ThemeProvider theme) {
        if (theme instanceof NoThemeProvider) {
            ;
        }
    }

    public final void setItemClickIndex(int itemClickIndex) {
        this.itemClickIndex = itemClickIndex;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(DialogInterface dialog, ItemModel item);
    }

    /**
     * Carries the selected item's id across a save and restore of view state.
     */
    public static final class SavedState extends BaseSavedState {
        public static final SavedStateCreator CREATOR = new SavedStateCreator();

        /**
         * Defaults to "-1", the id that means no selection; onSaveInstanceState overwrites it,
         * possibly with null.
         */
        public String selectedValue = "-1";

        public SavedState(Parcelable source) {
            super(source);
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            // Written after the superclass state, in the same order the Parcel constructor reads
            // it back.
            out.writeString(this.selectedValue);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        public SavedState(Parcel parcel) {
            super(parcel);
            this.selectedValue = parcel.readString();
        }

        /**
         * Framework creator that rebuilds SavedState from a parcel and makes arrays of it.
         */
        public static final class SavedStateCreator implements Parcelable.Creator {
            @Override
            public final ListPicker.SavedState createFromParcel(Parcel parcel) {
                return new ListPicker.SavedState(parcel);
            }

            @Override
            public final ListPicker.SavedState[] newArray(int size) {
                return new ListPicker.SavedState[size];
            }
        }
    }
}
