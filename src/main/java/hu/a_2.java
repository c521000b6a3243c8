package hu;

/** Stands for a Hilt component entry point marker; the files call none of its methods. */
public interface a_2 {
}
