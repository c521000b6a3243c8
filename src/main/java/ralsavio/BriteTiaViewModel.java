/*
 * Holds the data repository and one state live data that the response and error handlers fill with
 * BriteTiaState values. The live data is built by LiveDataFactory on the first getStateLiveData
 * call through Kotlin's lazy delegate, so every caller receives the same instance afterwards. The
 * states are value objects, so equal payloads compare equal.
 */
package ralsavio;

import android.support.v4.media.a_2;

import androidx.activity.result.d_2;
import androidx.fragment.app.x0_2;
import androidx.lifecycle.t_2;

import kotlin.jvm.internal.Intrinsics;

import com.dratelix.data.model.BriteTiaSegmentResponse;
import com.norsavio.core.platform.StatefulViewModel;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;

import kotlin.jvm.internal.Lambda;

import kotlin.LazyKt;

import repository.DataRepository;

/**
 * Publishes blue chip segment results as BriteTiaState values through a live data that is created
 * lazily.
 */
public final class BriteTiaViewModel extends StatefulViewModel {

    public final DataRepository repository;
    public final Lazy stateLiveData$delegate;

    public BriteTiaViewModel(DataRepository repository) {
        this.repository = repository;
        // LazyKt.lazy with no mode argument uses the synchronized mode, so concurrent first calls
        // still create only one live data.
        this.stateLiveData$delegate = LazyKt.lazy(LiveDataFactory.INSTANCE);
    }

    public final t_2<BriteTiaState> getStateLiveData() {
        // The first call runs LiveDataFactory.invoke; later calls return the cached object without
        // invoking it again.
        return (t_2) this.stateLiveData$delegate.getValue();
    }

    /**
     * ErrorState wraps a Throwable and SuccessState wraps the fetched segment list; both compare
     * and hash by that single value.
     */
    public abstract static class BriteTiaState {
        public static final class ErrorState extends BriteTiaState {
            public final Throwable throwable;

            public ErrorState(Throwable th2) {
                this.throwable = th2;
            }

            @Override
            public final String toString() {
                return x0_2.d(a_2.g("ERROR(t="), this.throwable, ')');
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ErrorState)) {
                    return false;
                }
                ErrorState errorState = (ErrorState) other;
                // Throwable does not override Object.equals, so two separately created exceptions
                // with the same message are unequal.
                return Intrinsics.areEqual(this.throwable, errorState.throwable);
            }

            @Override
            public final int hashCode() {
                Throwable th2 = this.throwable;
                if (th2 != null) {
                    return th2.hashCode();
                }
                return 0;
            }
        }

        public static final class SuccessState extends BriteTiaState {
            public final ArrayList<BriteTiaSegmentResponse> briteTiaSegments;

            public SuccessState(ArrayList<BriteTiaSegmentResponse> arrayList) {
                this.briteTiaSegments = arrayList;
            }

            @Override
            public final String toString() {
                return d_2.f(a_2.g("SUCCESS(briteTiaSegment="), this.briteTiaSegments, ')');
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof SuccessState)) {
                    return false;
                }
                SuccessState successState = (SuccessState) other;
                // ArrayList.equals compares elements in order, so two success states built from
                // different lists with equal segments are equal.
                return Intrinsics.areEqual(this.briteTiaSegments, successState.briteTiaSegments);
            }

            @Override
            public final int hashCode() {
                ArrayList<BriteTiaSegmentResponse> arrayList = this.briteTiaSegments;
                if (arrayList != null) {
                    return arrayList.hashCode();
                }
                return 0;
            }
        }
    }

    /**
     * A stateless singleton factory; each invoke returns a new t_2, but the lazy delegate calls it
     * only once per view model.
     */
    public static final class LiveDataFactory extends Lambda implements Function0 {
        public static final LiveDataFactory INSTANCE = new LiveDataFactory();

        public LiveDataFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new t_2<>();
        }
    }
}
