/*
 * View model that holds a repository and a lazily built state holder for member-limit results. The
 * state hierarchy has two outcomes: an error carrying an optional throwable, and a single shared
 * ok instance. Handlers in this package wrap a state in a OneShot and pass it to the holder
 * returned by getState.
 */
package app.station.search;

import android.support.v4.media.a_2;
import androidx.fragment.app.x0_2;
import androidx.lifecycle.t_2;
import kotlin.jvm.internal.Intrinsics;
import com.norsavio.core.platform.StatefulViewModel;
import kotlin.Lazy;
import data.Repository;
import app.core.OneShot;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.LazyKt;

public final class MemberLimitViewModel extends StatefulViewModel {
    public final Repository repository;

    /**
     * StateFactory creates the holder on first access, so every getState call on one view model
     * returns the same holder.
     */
    public final Lazy state;

    public abstract static class MemberLimitState {

        public static final class MemberLimitErrorState extends MemberLimitState {
            public final Throwable error;

            public MemberLimitErrorState() {
                this.error = null;
            }

            public MemberLimitErrorState(Throwable error) {
                this.error = error;
            }

            // Default-argument constructor: the error is always left empty.
            public MemberLimitErrorState(Throwable error, int defaults, DefaultConstructorMarker marker) {
                this.error = null;
            }

            @Override
            public final boolean equals(Object obj) {
                // Equality and hashCode depend only on the error, so two states with null errors
                // are equal and both hash to 0.
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof MemberLimitErrorState)) {
                    return false;
                }
                MemberLimitErrorState memberLimitErrorState = (MemberLimitErrorState) obj;
                return Intrinsics.areEqual(this.error, memberLimitErrorState.error);
            }

            @Override
            public final int hashCode() {
                Throwable t = this.error;
                return t == null ? 0 : t.hashCode();
            }

            @Override
            public final String toString() {
                // Passes the ERROR(t= prefix, the error and a closing parenthesis to helper calls
                // that build the text.
                return x0_2.d(a_2.g("ERROR(t="), this.error, ')');
            }
        }

        public static final class MemberLimitOkState extends MemberLimitState {
            /**
             * A single instance serves every ok result, so all ok states are the same object.
             */
            public static final MemberLimitOkState INSTANCE = new MemberLimitOkState();
        }
    }

    public static final class StateFactory extends Lambda implements Function0 {
        public static final StateFactory INSTANCE = new StateFactory();

        public StateFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new t_2();
        }
    }

    public MemberLimitViewModel(Repository repository) {
        this.repository = repository;
        this.state = LazyKt.lazy(StateFactory.INSTANCE);
    }

    public final t_2<OneShot<MemberLimitState>> getState() {
        return (t_2) this.state.getValue();
    }
}
