/*
 * Focus listener for two kinds of view, chosen by a type fixed at construction; the target and
 * container are cast back to what that case needs. Type 0 resets an assistant input's edit text
 * background on every focus change and hides the keyboard when focus is lost. Any other type marks
 * a station detail button's text, icon and layout as selected exactly when it loses focus.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norsavio.core.view.OpedoAssistantInput;
import com.norsavio.databinding.ItemStationDetailButtonViewBinding;

import kotlin.jvm.internal.Intrinsics;

public final class FocusChangeHandler implements View.OnFocusChangeListener {
    public final int type;
    public final Object target;
    public final ViewGroup container;

    public FocusChangeHandler(Object obj, ViewGroup viewGroup, int i) {
        this.type = i;
        this.target = obj;
        this.container = viewGroup;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        boolean z2 = true;
        switch (this.type) {
            case 0:
                EditText editText = (EditText) this.target;
                OpedoAssistantInput opedoAssistantInput = (OpedoAssistantInput) this.container;
                Intrinsics.checkNotNullParameter(editText, "$this_apply");
                Intrinsics.checkNotNullParameter(opedoAssistantInput, "this$0");
                // The background resource is applied on gaining and losing focus alike; only
                // losing focus also hides the keyboard.
                editText.setBackgroundResource(17170445);
                if (!z) {
                    opedoAssistantInput.hideKeyboard();
                    return;
                }
                return;
            default:
                ItemStationDetailButtonViewBinding itemStationDetailButtonViewBinding = (ItemStationDetailButtonViewBinding) this.target;
                ConstraintLayout constraintLayout = (ConstraintLayout) this.container;
                Intrinsics.checkNotNullParameter(itemStationDetailButtonViewBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(constraintLayout, "$this_apply$1");
                // Selection is the inverse of focus: z true gives false, and z false leaves it
                // true.
                if (z) {
                    z2 = false;
                }
                itemStationDetailButtonViewBinding.tvText.setSelected(z2);
                itemStationDetailButtonViewBinding.ftvIcon.setSelected(z2);
                constraintLayout.setSelected(z2);
                return;
        }
    }
}
