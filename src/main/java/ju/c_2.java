package ju;

/** Stands for Hilt's FragmentComponentBuilder; the app's component classes implement it and the files call none of its methods. */
public interface c_2 {
}
