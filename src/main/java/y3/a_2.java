package y3;

/** Stands for androidx.viewbinding.ViewBinding under its shortened library name. */
public interface a_2 extends androidx.viewbinding.ViewBinding {
}
