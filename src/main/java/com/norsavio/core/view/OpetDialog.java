/*
 * A DialogFragment set up by its own show method, which stores the texts, illustration, body flag
 * and callbacks in fields and then shows it under the tag "OpetDialog". onCreateView reads those
 * fields when it builds the view, so they are in place before the transaction runs.
 */
package com.norsavio.core.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import app.ui.InputDialogClickListener;

import com.norsavio.R;
import com.norsavio.databinding.ViewOpetDialogBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The app's dialog: an illustration, a title, an optional message, one button and, when the
 * dialog has a body, the call-us button. A tap on either button runs its action and closes it.
 */
public final class OpetDialog extends DialogFragment {
    public String title;
    public String message;
    public String positiveText;
    public Integer drawableId;
    public boolean hasBody;
    public Function1<? super OpetButton, Unit> onPositiveClick;
    public Function1<? super OpetIVRButton, Unit> onButtonClick;

    public final void show(FragmentTransaction transaction, String title, String message, String positiveText,
            Integer drawableId, Boolean hasBody, Boolean cancelable, Function1<? super OpetButton, Unit> onPositiveClick,
            Function1<? super OpetIVRButton, Unit> onIvrButtonClick) {
        this.title = title;
        this.message = message;
        this.positiveText = positiveText;
        this.drawableId = drawableId;
        // A null Boolean counts as false: a null hasBody hides the call-us section, and a null
        // cancelable makes the dialog not cancelable.
        this.hasBody = Boolean.TRUE.equals(hasBody);
        this.onPositiveClick = onPositiveClick;
        this.onButtonClick = onIvrButtonClick;
        setCancelable(Boolean.TRUE.equals(cancelable));
        show(transaction, "OpetDialog");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = ViewOpetDialogBinding.inflate(inflater, container, false).getRoot();
        ((TextView) root.findViewById(R.id.tv_dialog_title)).setText(title);
        TextView messageView = root.findViewById(R.id.tv_dialog_message);
        messageView.setText(message);
        // A null or empty message hides its view instead of leaving a blank text.
        messageView.setVisibility(message == null || message.isEmpty() ? View.GONE : View.VISIBLE);
        ImageView illustration = root.findViewById(R.id.img_illis);
        // Without a drawable id the illustration is hidden, not left empty.
        if (drawableId != null) {
            illustration.setImageResource(drawableId);
        } else {
            illustration.setVisibility(View.GONE);
        }
        OpetButton positive = root.findViewById(R.id.obtn_positive);
        positive.setText(positiveText);
        // The callback gets the button itself and runs before dismiss. With no callback, the tap
        // only closes the dialog.
        positive.setOnClickListener(view -> {
            if (onPositiveClick != null) {
                onPositiveClick.invoke(positive);
            }
            dismiss();
        });
        OpetIVRButton ivr = root.findViewById(R.id.op_ivr);
        // hasBody only decides whether the call-us section shows; the IVR click listener is set
        // either way.
        root.findViewById(R.id.cl_ivr).setVisibility(hasBody ? View.VISIBLE : View.GONE);
        ivr.setOnClickListener(new InputDialogClickListener(this, ivr, 1));
        return root;
    }

    /** Closes the dialog for the listeners that act on it from outside. */
    public static void _access$dismiss$s_1034926120(OpetDialog dialog) {
        dialog.dismiss();
    }
}
