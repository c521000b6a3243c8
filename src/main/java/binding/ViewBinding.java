package binding;

/**
 * Stands for androidx.viewbinding.ViewBinding; also a y3.a_2 and a viewbinding.ViewBinding, the
 * names that the fragments bound their bindings with.
 */
public interface ViewBinding extends y3.a_2, viewbinding.ViewBinding {
}
