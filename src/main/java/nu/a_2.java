package nu;

/** Stands for Hilt's GeneratedComponent marker. */
public interface a_2 extends dagger.hilt.internal.GeneratedComponent {
}
