package ju;

/** Stands for Hilt's ActivityComponentBuilder; the app's component classes implement it and the files call none of its methods. */
public interface a_2 {
}
