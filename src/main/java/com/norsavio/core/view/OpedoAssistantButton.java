/*
 * Two-part button whose left and right halves forward clicks to a shared ButtonEventListener as
 * onPrimaryClick and onSecondaryClick. The constructor inflates the layout, wires both click
 * handlers and reads the label text and size from the OpedoAssistantButton styled attributes.
 * Unless the theme is a NoThemeProvider, apply styles the icon, icon border and label from the
 * theme's list item style and tints a rounded background with its background color. The parent
 * layout has to be supplied through setParent before getParentLayout is read.
 */
package com.norsavio.core.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norsavio.R;
import com.norsavio.databinding.ViewOpedoAssistantButtonBinding;

import kotlin.jvm.internal.Intrinsics;

import app.theme.fallback.NoThemeProvider;

import attrs.Styleables;

import androidx.core.graphics.drawable.DrawableCompat;

import ui.theme.ButtonStyle;
import theme.IconBorderStyler;
import theme.IconStyler;
import theme.LabelStyler;
import ui.theme.ThemeApplier;
import ui.theme.ThemeProvider;

public final class OpedoAssistantButton extends LinearLayout implements ThemeApplier {

    public static final int DEFAULT_INDEX = 0;

    public final ViewOpedoAssistantButtonBinding binding;

    public LinearLayout parent;

    /**
     * Both handlers read this at click time, so it can be set or replaced after construction;
     * while it is null, clicks are ignored.
     */
    public ButtonEventListener clickListener;

    public interface ButtonEventListener {
        void onPrimaryClick();
        void onSecondaryClick();
    }

    public OpedoAssistantButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        binding = ViewOpedoAssistantButtonBinding.inflate(LayoutInflater.from(getContext()), this, true);

        binding.leftSide.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onPrimaryClick();
            }
        });

        binding.rightSide.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onSecondaryClick();
            }
        });

        // With defStyleAttr and defStyleRes both 0, values come only from the XML attributes and
        // the theme.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleables.OpedoAssistantButton, 0, 0);

        // Indexes 0 and 1 are positions in the Styleables.OpedoAssistantButton array, so
        // reordering that array changes which attribute is read.
        String text = typedArray.getString(0);
        if (text != null) {
            binding.tvOpedoasistantbuttonText.setText(text);
        }

        // getDimension returns pixels for both the attribute and the fallback dimen, hence
        // COMPLEX_UNIT_PX, so the size is not scaled a second time.
        binding.tvOpedoasistantbuttonText.setTextSize(TypedValue.COMPLEX_UNIT_PX, typedArray.getDimension(1, getResources().getDimension(R.dimen.font_size_opedo_assistant_text)));

        // The TypedArray must not be touched after recycle, so this comes after the last read.
        typedArray.recycle();
    }

    @Override
    public final void apply(ThemeProvider theme) {
        if (theme instanceof NoThemeProvider) {
            return;
        }

        Context context = getContext();
        ButtonStyle buttonTheme = theme.getListItemTheme();

        new IconStyler(buttonTheme).invoke(binding.ftvOpedoasistantbuttonIcon);
        new IconBorderStyler(buttonTheme).invoke(binding.vOpedoasistantbuttonIconBorder);
        new LabelStyler(buttonTheme).invoke(binding.tvOpedoasistantbuttonText);

        setButtonBackgroundColor(buttonTheme.backgroundColor);
    }

    public final void setButtonBackgroundColor(int colorId) {
        Drawable normalDrawable = i.a_2.a(getContext(), R.drawable.rect_white_round);

        // If the drawable lookup returns null, the current background is left as it is.
        if (normalDrawable != null) {
            int primary = j0.a_2.d_2.a(getContext(), colorId);

            DrawableCompat.setTint(normalDrawable, primary);

            setBackground(normalDrawable);
        }
    }

    public final ButtonEventListener getClickListener() {
        return clickListener;
    }

    public final LinearLayout getParentLayout() {
        LinearLayout linearLayout = parent;
        if (linearLayout != null) {
            return linearLayout;
        }

        // Throws UninitializedPropertyAccessException naming parent when setParent has not been
        // called; the throw null below is never reached and only satisfies Java's need to return
        // or throw.
        Intrinsics.throwUninitializedPropertyAccessException("parent");
        throw null;
    }

    public final void setClickListener(ButtonEventListener buttonEventListener) {
        this.clickListener = buttonEventListener;
    }

    /**
     * Writes the same field as setClickListener, so whichever of the two is called last wins.
     */
    public final void setOpedoAssistantButtonEventListener(ButtonEventListener eventListener) {
        this.clickListener = eventListener;
    }

    public final void setParent(LinearLayout linearLayout) {
        this.parent = linearLayout;
    }

    /** Runs the action on the button's label. */
    public final void applyOnText(kotlin.jvm.functions.Function1<? super android.widget.TextView, ?> action) {
        action.invoke(binding.tvOpedoasistantbuttonText);
    }

    public final void applyOnLeftButton(kotlin.jvm.functions.Function1<? super LinearLayout, ?> action) {
        action.invoke(binding.leftSide);
    }

    public final void applyOnRightButton(kotlin.jvm.functions.Function1<? super LinearLayout, ?> action) {
        action.invoke(binding.rightSide);
    }
}
