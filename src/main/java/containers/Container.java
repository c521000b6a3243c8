package containers;

// Stands for androidx.lifecycle.MutableLiveData.
public class Container<T> extends androidx.lifecycle.MutableLiveData<T> {
}
