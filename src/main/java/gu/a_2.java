package gu;

/** Stands for Hilt's ActivityRetainedLifecycle; the files call none of its methods. */
public interface a_2 {
}
