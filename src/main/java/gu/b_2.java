package gu;

/** Stands for Hilt's ViewModelLifecycle; the files call none of its methods. */
public interface b_2 {
}
