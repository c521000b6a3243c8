package tw;

// Stands for kotlin.Lazy, as a7.y_2.K (LazyKt.lazy) hands it out.
public interface j_2<T> extends d_2<T> {
}
