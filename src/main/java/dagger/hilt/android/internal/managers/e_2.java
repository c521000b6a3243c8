package dagger.hilt.android.internal.managers;

/** Stands for Hilt's ComponentSupplier: get() builds the application component. */
public interface e_2 extends ComponentSupplier {
}
