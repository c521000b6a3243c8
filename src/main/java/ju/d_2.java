package ju;

/** Stands for Hilt's ViewModelComponentBuilder; the app's component classes implement it and the files call none of its methods. */
public interface d_2 {
}
