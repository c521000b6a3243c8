// Stand-in for Huawei's HMS Task (under its R8 name; no registry serves it): a task already finished, with a result or a failure, whose listeners are called as they are added.
package ud;

import com.huawei.hmf.tasks.OnSuccessListener;

public final class f_2<TResult> {
    private final TResult result;
    private final Exception failure;

    private f_2(TResult result, Exception failure) {
        this.result = result;
        this.failure = failure;
    }

    public static <TResult> f_2<TResult> failed(Exception failure) {
        return new f_2<>(null, failure);
    }

    /** addOnFailureListener. */
    public f_2<TResult> a(d_2 listener) {
        if (failure != null) {
            listener.onFailure(failure);
        }
        return this;
    }

    /** addOnSuccessListener. */
    public f_2<TResult> b(OnSuccessListener<TResult> listener) {
        if (failure == null) {
            listener.onSuccess(result);
        }
        return this;
    }
}
