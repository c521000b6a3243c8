package ju;

/** Stands for Hilt's ActivityRetainedComponentBuilder; the app's component classes implement it and the files call none of its methods. */
public interface b_2 {
}
