package androidx.lifecycle;

/**
 * Stands for MutableLiveData: i(value) is setValue, k(value) is postValue. The view models call i
 * from the thread their request ends on too: off the main thread the value goes by post.
 */
public class t_2<T> extends MutableLiveData<T> {

    public final void i(T value) {
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            setValue(value);
        } else {
            postValue(value);
        }
    }

    public final void k(T value) {
        postValue(value);
    }
}
