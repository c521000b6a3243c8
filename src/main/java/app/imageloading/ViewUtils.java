/*
 * View helpers for layout margins, outline clipping, the keyboard, visibility, one-shot layout
 * callbacks and tracked clicks. setOnClick and setOnClickTracked wrap the handler so that each
 * click that reaches it first builds an App Center event from the clicked view through
 * toAnalyticsEvent. setRoundedOutline installs a RoundOutlineProvider that rounds only the bottom
 * corners.
 */
package app.imageloading;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.microsoft.appcenter.analytics.Analytics;
import com.norsavio.core.view.OpetButton;
import com.norsavio.core.view.SingleLineInputView;

import app.center.map.AppCenterMap;
import app.center.map.MapEnum;
import app.ui.DebouncedClickListener;

import java.util.HashMap;

public final class ViewUtils {
    /**
     * Adds to the existing top margin and returns the same params object. Zero or negative values
     * leave it unchanged, and any params type other than ConstraintLayout's throws
     * IllegalStateException.
     */
    public static ViewGroup.LayoutParams addTopMargin(ViewGroup.LayoutParams layoutParams, int topMargin) {
        if (layoutParams instanceof ConstraintLayout.LayoutParams) {
            if (topMargin > 0) {
                ((ConstraintLayout.LayoutParams) layoutParams).topMargin += topMargin;
            }
            return layoutParams;
        }
        throw new IllegalStateException("Implement your ViewGroup type");
    }

    public static final void clipToOutline(ViewGroup viewGroup) {
        // The outline comes from the view's background drawable, so clipping follows the
        // background's shape.
        viewGroup.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
        viewGroup.setClipToOutline(true);
    }

    /**
     * SingleLineInputView is a TextView, so it must be tested before the generic TextView branch.
     * Otherwise it would be reported as ViewTouched with its text instead of ViewFocused with its
     * hint. When text or hint is null, the class name is the label.
     */
    public static final AppCenterMap toAnalyticsEvent(View view) {
        if (view instanceof OpetButton) {
            OpetButton button = (OpetButton) view;
            if (button.getText() != null) {
                return new AppCenterMap(MapEnum.ButtonTouched, button.getText().toString());
            }
            return new AppCenterMap(MapEnum.ButtonTouched, "OpetButton");
        } else if (view instanceof SingleLineInputView) {
            TextView input = (SingleLineInputView) view;
            if (input.getHint() != null) {
                return new AppCenterMap(MapEnum.ViewFocused, input.getHint().toString());
            }
            return new AppCenterMap(MapEnum.ViewFocused, "SingleLineInputView");
        } else if (view instanceof TextView) {
            TextView textView = (TextView) view;
            if (textView.getText() != null) {
                return new AppCenterMap(MapEnum.ViewTouched, textView.getText().toString());
            }
            return new AppCenterMap(MapEnum.ViewTouched, "TextView");
        } else if (view.getId() != -1) {
            String resourceName;
            try {
                resourceName = view.getResources().getResourceName(view.getId());
            } catch (Resources.NotFoundException e) {
                resourceName = null;
            }
            if (resourceName == null) {
                resourceName = view.getAccessibilityClassName().toString();
            }
            return new AppCenterMap(MapEnum.ViewTouched, resourceName);
        } else {
            return new AppCenterMap(MapEnum.ViewTouched, view.getAccessibilityClassName().toString());
        }
    }

    /** Closes the soft keyboard that the view's window shows. */
    public static final void hideKeyboard(View view) {
        android.view.inputmethod.InputMethodManager manager = (android.view.inputmethod.InputMethodManager)
                view.getContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static final void hide(View view) {
        // 8 is View.GONE, so the view also gives up its layout space.
        view.setVisibility(8);
    }

    // Runs the action once, on the next layout pass of the view.
    public static final void onNextLayout(View view, kotlin.jvm.functions.Function1<? super View, kotlin.Unit> action) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public final void onGlobalLayout() {
                action.invoke(view);
                // Removing the listener inside its own callback limits the action to a single
                // layout pass.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    // Reports every click to App Center before passing it on to the handler.
    public static final void setOnClickTracked(View view, kotlin.jvm.functions.Function1<? super View, ?> onClick) {
        // Records the event under the event type's property key, sends it, and only then calls the
        // handler. The surrounding DebouncedClickListener decides which clicks reach this code.
        final class TrackedClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            TrackedClick() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                View clicked = (View) o;
                AppCenterMap event = ViewUtils.toAnalyticsEvent(clicked);
                HashMap<String, String> properties = new HashMap<>();
                properties.put(event.type.propertyKey, event.value);
                Analytics.trackEvent(event.type.eventName, properties);
                onClick.invoke(clicked);
                return kotlin.Unit.INSTANCE;
            }
        }
        view.setOnClickListener(new DebouncedClickListener(new TrackedClick()));
    }

    /**
     * Same as setOnClickTracked, so plain click setup is tracked too.
     */
    public static void setOnClick(View view, kotlin.jvm.functions.Function1<? super View, ?> onClick) {
        setOnClickTracked(view, onClick);
    }

    public static void setRoundedOutline(View view, float cornerRadius) {
        // extendsTop false hides the top corners above the view, and extendsBottom true keeps the
        // bottom ones, so only the bottom edge is rounded.
        view.setOutlineProvider(new RoundOutlineProvider(false, cornerRadius, true, view));
    }

    public static final void show(View view) {
        // 0 is View.VISIBLE.
        view.setVisibility(0);
    }
}
