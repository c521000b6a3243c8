/*
 * Handles a click on the check box of an agreement row that has an option group; the adapter
 * attaches it only when the row's option list is present. The box has already toggled when onClick
 * runs, so isChecked is the new state. Only a check is forwarded to the holder's setChecked. The
 * status listener is told the tag and the new state in both cases.
 */
package app.ui.mapcards;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import kotlin.jvm.internal.Intrinsics;

public final class CustomItemClickListener implements View.OnClickListener {
    public final AppCompatCheckBox checkBox;
    public final CustomItemViewHolder holder;
    public final AgreementAdapter.AgreementStatusListener listener;
    public final AgreementInfoModel model;

    public CustomItemClickListener(AppCompatCheckBox checkBox, CustomItemViewHolder holder, AgreementAdapter.AgreementStatusListener listener, AgreementInfoModel model) {
        this.checkBox = checkBox;
        this.holder = holder;
        this.listener = listener;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        AppCompatCheckBox appCompatCheckBox = this.checkBox;
        CustomItemViewHolder customItemViewHolder = this.holder;
        AgreementAdapter.AgreementStatusListener agreementStatusListener = this.listener;
        AgreementInfoModel agreementInfoModel = this.model;
        Intrinsics.checkNotNullParameter(appCompatCheckBox, "$this_apply");
        Intrinsics.checkNotNullParameter(customItemViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(agreementStatusListener, "$agreementStatusChangedListener");
        Intrinsics.checkNotNullParameter(agreementInfoModel, "$model");
        // Unchecking leaves the holder as it is; only the listener hears about it.
        if (appCompatCheckBox.isChecked()) {
            customItemViewHolder.setChecked(appCompatCheckBox.isChecked());
        }
        agreementStatusListener.onStatusChanged(agreementInfoModel.checkBoxTag, appCompatCheckBox.isChecked());
    }
}
