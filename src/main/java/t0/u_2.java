package t0;

import android.view.View;

import androidx.core.view.ViewCompat;

/** Stands for ViewCompat. */
public final class u_2 {
    private u_2() {
    }

    /** Stands for ViewCompat's implementation holder. */
    public static final class c_2 {
        private c_2() {
        }

        /** postInvalidateOnAnimation(View) */
        public static void k(final View view) {
            ViewCompat.postInvalidateOnAnimation(view);
        }
    }
}
