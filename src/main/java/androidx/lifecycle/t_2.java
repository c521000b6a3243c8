package androidx.lifecycle;

/** Stands for MutableLiveData: i(value) is setValue, k(value) is postValue. */
public class t_2<T> extends MutableLiveData<T> {

    public final void i(T value) {
        setValue(value);
    }

    public final void k(T value) {
        postValue(value);
    }
}
