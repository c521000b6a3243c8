/*
 * Builds and shows a custom toast with an info icon. A static presenter inflates the toast layout
 * and colours the icon, background and text. It then shows the toast near the top of the screen,
 * with a timer that cancels it after five seconds. The message type is fixed to INFO inside show,
 * so that branch always runs.
 */
package app.location;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;
import com.norsavio.R;
import com.norsavio.databinding.MotionToastBinding;
import compat.DrawableResolver;
import drawables.DrawableTint;

public final class MotionToastHelper {
    public static final MotionToastPresenter presenter = new MotionToastPresenter();
    public static final class MotionToastPresenter {
        public final void show(final Activity activity, String message) {
            final ToastType type = ToastType.INFO;
            Intrinsics.checkNotNullParameter(message, "message");
            LayoutInflater inflater = LayoutInflater.from(activity);
            Intrinsics.checkNotNullExpressionValue(inflater, "from(...)");
            MotionToastBinding binding = MotionToastBinding.inflate(inflater);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            View root = binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            switch (type) {
                case INFO:
                    binding.customToastImage.setImageDrawable(DrawableResolver.DrawableLoader.load(activity, R.drawable.ic_info_white_thin));
                    Drawable tintDrawable = binding.customToastImage.getDrawable();
                    // The icon is tinted white through the drawable it now holds, after it has
                    // been set.
                    DrawableTint.tint(tintDrawable, DrawableResolver.ColorResolver.resolve(activity, R.color.white));
                    Drawable toastBackground = DrawableResolver.DrawableLoader.load(activity, R.drawable.toast_round_background);
                    if (toastBackground != null) {
                        // MULTIPLY blends the resolved colour into the background drawable. If the
                        // drawable cannot be loaded, the root's background is set to null.
                        toastBackground.setColorFilter(new PorterDuffColorFilter(DrawableResolver.ColorResolver.resolve(activity, R.color.colorBriteTiaBasic), PorterDuff.Mode.MULTIPLY));
                    }
                    root.setBackground(toastBackground);
                    binding.customToastText.setTextColor(DrawableResolver.ColorResolver.resolve(activity, R.color.white));
                    binding.customToastText.setText(message);
                    Toast toast = new Toast(activity.getApplicationContext());
                    // The dismiss timer starts before the toast is shown, so the five seconds
                    // count from just before it appears.
                    new ToastDismissTimer(toast).start();
                    // 49 is Gravity.TOP combined with Gravity.CENTER_HORIZONTAL, placing the toast
                    // centred and 100 pixels down from the top.
                    toast.setGravity(49, 0, 100);
                    toast.setView(root);
                    toast.show();
                    break;
                default:
                    break;
            }
        }
    }
}
