/*
 * Empty-state view that inflates an icon, title and message layout into itself and lets callers
 * fill each part; a null title or message hides that text view with GONE. Visibility changes go
 * through the overridden setVisibility, which first updates the view and then tells the optional
 * VisibilityListener: VISIBLE calls onShown, while GONE and INVISIBLE call onHidden. hide() takes
 * the same path. setTitle also gives the title a bold typeface loaded from assets.
 */
package com.norsavio.core.view;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norsavio.R;
import com.norsavio.databinding.ViewNoResultBinding;

import app.theme.fallback.NoThemeProvider;

import ui.theme.ThemeApplier;
import ui.theme.ThemeProvider;

/**
 * Composite view used to render an 'empty state'. Composes of an icon, a title and a message.
 */
public final class NoResultView extends ConstraintLayout implements ThemeApplier {

    /**
     * Created in the constructor with attachToParent true, so the inflated children sit directly
     * inside this ConstraintLayout and are reached only through this binding.
     */
    public final ViewNoResultBinding binding;

    /**
     * Callback for visibility changes; both methods run after the view's own visibility has
     * already been updated.
     */
    public interface VisibilityListener {
        void onShown();
        void onHidden();
    }

    /**
     * Null by default, and then setVisibility updates the view without notifying anyone; the field
     * is public, so it can also be assigned directly.
     */
    public VisibilityListener visibilityChangedListener;

    public NoResultView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        binding = ViewNoResultBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    /**
     * Set the icon for the empty state view
     */
    public final void setIcon(@DrawableRes int resource) {
        binding.imgNoResultIllis.setImageResource(resource);
    }

    /**
     * Set the message for the empty state view
     */
    public final void setMessage(String message) {
        TextView tvMessage = binding.tvNoResultMessage;

        // Any non-null value, including an empty string, is shown; a null keeps the old text in
        // the TextView but collapses it with GONE.
        if (message != null) {
            tvMessage.setText(message);
            tvMessage.setVisibility(VISIBLE);
        }
        else {
            tvMessage.setVisibility(GONE);
        }
    }

    /**
     * Set the title for the empty state view
     */
    public final void setTitle(String title) {
        TextView tvTitle = binding.tvNoResultTitle;

        // Same rule as setMessage: null collapses the title, and anything else is shown.
        if (title != null) {
            tvTitle.setText(title);
            tvTitle.setVisibility(VISIBLE);
        }
        else {
            tvTitle.setVisibility(GONE);
        }

        // The typeface is set after the visibility branch on every call, so even a hidden title
        // gets the bold face.
        Context context = tvTitle.getContext();
        AssetManager assets = context.getAssets();

        // The whole font family is loaded; the title only uses the bold face.
        Typeface.createFromAsset(assets, context.getString(R.string.path_source_opet_mobile));
        Typeface bold = Typeface.createFromAsset(assets, context.getString(R.string.path_source_sans_pro_bold));
        Typeface.createFromAsset(assets, context.getString(R.string.path_source_sans_pro_bold_italic));
        Typeface.createFromAsset(assets, context.getString(R.string.path_source_sans_pro_regular));
        Typeface.createFromAsset(assets, context.getString(R.string.path_source_sans_pro_black));
        Typeface.createFromAsset(assets, context.getString(R.string.path_source_sans_pro_black_italic));
        Typeface.createFromAsset(assets, context.getString(R.string.path_source_sans_pro_extra_light));
        Typeface.createFromAsset(assets, context.getString(R.string.path_source_sans_pro_extra_light_italic));
        Typeface.createFromAsset(assets, context.getString(R.string.path_source_sans_pro_italic));
        Typeface.createFromAsset(assets, context.getString(R.string.path_source_sans_pro_light));
        Typeface.createFromAsset(assets, context.getString(R.string.path_source_sans_pro_light_italic));
        Typeface.createFromAsset(assets, context.getString(R.string.path_source_sans_pro_semi_bold));
        Typeface.createFromAsset(assets, context.getString(R.string.path_source_sans_pro_semi_bold_italic));

        tvTitle.setTypeface(bold);
    }

    @Override
    public void setVisibility(int visibility) {
        // The super call comes first so a listener that checks getVisibility() sees the new value.
        super.setVisibility(visibility);

        // The listener fires on every call, even when the visibility does not change, so calling
        // hide() twice calls onHidden twice.
        switch (visibility) {
            case VISIBLE:
                if (visibilityChangedListener != null) {
                    visibilityChangedListener.onShown();
                }
                break;
            case GONE:
            case INVISIBLE:
                if (visibilityChangedListener != null) {
                    visibilityChangedListener.onHidden();
                }
                break;
        }
    }

    public final void hide() {
        // Goes through the overridden setVisibility, so onHidden is reported just as when GONE is
        // set directly.
        setVisibility(GONE);
    }

    @Override
    public final void apply(ThemeProvider theme) {
        if (theme instanceof NoThemeProvider) {
            return;
        }
    }

    public final VisibilityListener getVisibilityChangedListener() {
        return visibilityChangedListener;
    }

    public final void setVisibilityChangedListener(VisibilityListener visibilityChangedListener) {
        this.visibilityChangedListener = visibilityChangedListener;
    }
}
