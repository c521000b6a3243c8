/*
 * Watches the assistant input's text and switches its UI state on each change. Blank or null text
 * shows the idle state. Text that came from speech shows the listening state. Typed text shows the
 * send icon, hides the mic and cancel icons, and keeps the field enabled with the dashboard hint.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.norsavio.R;
import com.norsavio.core.view.OpedoAssistantInput;
import com.norsavio.databinding.ViewOpedoAssistantInputBinding;

import app.imageloading.StringResources;
import kotlin.text.StringsKt;

public final class OpedoInputTextWatcher implements TextWatcher {
    public final OpedoAssistantInput input;

    public OpedoInputTextWatcher(OpedoAssistantInput opedoAssistantInput) {
        this.input = opedoAssistantInput;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        boolean z = true;
        // Whitespace-only text counts as blank, so it returns the input to idle just as empty text
        // does.
        if (charSequence != null && !StringsKt.isBlank(charSequence)) {
            z = false;
        }
        if (z) {
            this.input.showIdleState();
        } else if (this.input.textFromSpeech) {
            this.input.showListeningState();
        } else {
            // Typed text is shown directly through the binding rather than through a named state
            // method on the input.
            ViewOpedoAssistantInputBinding binding = this.input.binding;
            binding.sendIcon.setVisibility(0);
            binding.micIcon.setVisibility(8);
            binding.cancelIcon.setVisibility(8);
            EditText etInput = binding.slivMessage;
            etInput.setEnabled(true);
            etInput.setHint(StringResources.getString(R.string.label_dashboard_opedo_text));
        }
    }
}
