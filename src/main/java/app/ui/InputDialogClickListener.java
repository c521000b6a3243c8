/*
 * Handles two clicks by tag: tag 0 takes the assistant input out of voice mode, and every other
 * tag forwards an IVR button to its dialog's callback and then dismisses the dialog.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.norsavio.R;
import app.imageloading.StringResources;
import com.norsavio.core.view.OpedoAssistantInput;
import com.norsavio.core.view.OpetDialog;
import com.norsavio.core.view.OpetIVRButton;
import com.norsavio.databinding.ViewOpedoAssistantInputBinding;
import app.speech2.SpeechEngineFactory;

public final class InputDialogClickListener implements View.OnClickListener {
    /**
     * Second object for the chosen case: the input's view binding for tag 0, the clicked button
     * otherwise.
     */
    public final Object extra;
    public final int tag;
    public final Object target;

    public InputDialogClickListener(Object obj, Object obj2, int i) {
        this.tag = i;
        this.target = obj;
        this.extra = obj2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.tag;
        Object obj = this.target;
        Object obj2 = this.extra;
        switch (i) {
            case 0: {
                OpedoAssistantInput input = (OpedoAssistantInput) obj;
                ViewOpedoAssistantInputBinding binding = (ViewOpedoAssistantInputBinding) obj2;
                // Voice mode is cleared and the field emptied before the idle state is shown, and
                // the speech engine is stopped only if one exists.
                input.isVoiceMode = false;
                TextView inputText = binding.slivMessage;
                inputText.setText("");
                inputText.setHint(StringResources.getString(R.string.label_dashboard_opedo_text));
                input.showIdleState();
                SpeechEngineFactory voiceInput = input.voiceInput;
                if (voiceInput != null) {
                    voiceInput.engine.stop();
                }
                return;
            }
            default: {
                OpetDialog dialog = (OpetDialog) obj;
                OpetIVRButton button = (OpetIVRButton) obj2;
                // The callback runs before the dialog is dismissed.
                dialog.onButtonClick.invoke(button);
                OpetDialog._access$dismiss$s_1034926120(dialog);
                return;
            }
        }
    }
}
