package androidx.constraintlayout.widget;

/** Stands for ConstraintLayout under its short name; a_2 stands for its LayoutParams. */
public final class c_2 {
    private c_2() {
    }

    /** Stands for ConstraintLayout.LayoutParams. */
    public static class a_2 extends ConstraintLayout.LayoutParams {
        public a_2(int width, int height) {
            super(width, height);
        }
    }
}
