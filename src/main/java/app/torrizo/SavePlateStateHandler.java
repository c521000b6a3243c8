/*
 * Handles upsert states for a SavePlateFragment. On success it stores the upper-cased plate input
 * as the fragment's plateNumber and asks the fragment to close. Error and other states cause no
 * action.
 */
package app.torrizo;

import app.briletec.BrileTecViewModel;
import app.imageloading.TextUtilsKt;

import com.norsavio.databinding.FragmentSavePlateBinding;
import com.norsavio.features.torrizo.presentation.SavePlateFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SavePlateStateHandler extends Lambda implements Function1 {
    public final SavePlateFragment fragment;

    public SavePlateStateHandler(SavePlateFragment savePlateFragment) {
        super(1);
        this.fragment = savePlateFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object o) {
        BrileTecViewModel.UpsertState upsertState = (BrileTecViewModel.UpsertState) o;
        if (upsertState instanceof BrileTecViewModel.UpsertState.UpsertStateSuccess) {
            SavePlateFragment savePlateFragment = this.fragment;
            // The plate is read again from the input field rather than from the state, so the
            // stored value is whatever the field holds at this moment.
            savePlateFragment.plateNumber = TextUtilsKt.toUpperCaseLocalized(String.valueOf(((FragmentSavePlateBinding) savePlateFragment.getBinding$app_storeRelease()).plateInput.getText()));
            this.fragment.onCloseRequest();
        } else {
            boolean isError = upsertState instanceof BrileTecViewModel.UpsertState.UpsertStateError;
        }
        return Unit.INSTANCE;
    }
}
