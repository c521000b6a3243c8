package rw;

/** Stands for javax.inject.Provider under its shortened library name. */
public interface a_2<T> extends javax.inject.Provider<T> {
}
