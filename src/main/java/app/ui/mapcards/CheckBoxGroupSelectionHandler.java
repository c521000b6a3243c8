package app.ui.mapcards;

import app.ui.CheckboxGroupListener;
import app.ui.OpetCheckBox;
import com.norsavio.core.view.checkboxgroup.CheckBoxGroup;

import java.util.List;

/**
 * A row's options: ticking one reports the answer its tag holds under the row's tag; clearing it
 * leaves no answer given, reported as false.
 */
public final class CheckBoxGroupSelectionHandler implements CheckboxGroupListener {
    public final CheckBoxGroup checkBoxGroup;
    public final AgreementAdapter.AgreementStatusListener listener;
    public final AgreementInfoModel model;

    public CheckBoxGroupSelectionHandler(CheckBoxGroup checkBoxGroup, AgreementAdapter.AgreementStatusListener listener, AgreementInfoModel model) {
        this.checkBoxGroup = checkBoxGroup;
        this.listener = listener;
        this.model = model;
    }

    @Override
    public final void onCheckedChanged(int position, boolean isChecked) {
        List<OpetCheckBox> options = this.checkBoxGroup.getItems();
        boolean answer = isChecked && Boolean.TRUE.equals(options.get(position).getTag());
        this.listener.onStatusChanged(this.model.checkBoxTag, answer);
    }
}
