/*
 * Handles a click on a plain agreement row's check box. By the time onClick runs, the
 * CompoundButton has already toggled, so isChecked gives the new state. A newly checked box is
 * also pushed into the holder through setChecked, while unchecking skips the holder. Either way,
 * the status listener receives the row's tag and the new state.
 */
package app.ui.mapcards;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import kotlin.jvm.internal.Intrinsics;

public final class CheckBoxClickListener implements View.OnClickListener {
    public final AppCompatCheckBox checkBox;
    public final CheckBoxViewHolder holder;
    public final AgreementAdapter.AgreementStatusListener listener;
    public final AgreementInfoModel model;

    public CheckBoxClickListener(AppCompatCheckBox checkBox, CheckBoxViewHolder holder, AgreementAdapter.AgreementStatusListener listener, AgreementInfoModel model) {
        this.checkBox = checkBox;
        this.holder = holder;
        this.listener = listener;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        AppCompatCheckBox appCompatCheckBox = this.checkBox;
        CheckBoxViewHolder checkBoxViewHolder = this.holder;
        AgreementAdapter.AgreementStatusListener agreementStatusListener = this.listener;
        AgreementInfoModel agreementInfoModel = this.model;
        // All four captured values must be non-null; a null one throws before anything changes.
        Intrinsics.checkNotNullParameter(appCompatCheckBox, "$this_apply");
        Intrinsics.checkNotNullParameter(checkBoxViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(agreementStatusListener, "$agreementStatusChangedListener");
        Intrinsics.checkNotNullParameter(agreementInfoModel, "$model");
        if (appCompatCheckBox.isChecked()) {
            checkBoxViewHolder.setChecked(appCompatCheckBox.isChecked());
        }
        agreementStatusListener.onStatusChanged(agreementInfoModel.checkBoxTag, appCompatCheckBox.isChecked());
    }
}
