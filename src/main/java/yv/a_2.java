package yv;

/** Stands for RxJava's Action. */
public interface a_2 extends io.reactivex.rxjava3.functions.Action {
}
