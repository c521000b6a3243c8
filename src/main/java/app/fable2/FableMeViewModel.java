/*
 * Holds the state for one screen as a small hierarchy, FableMeState with its Error and Success
 * cases, and exposes it through a state object created on first use. StateLiveDataFactory is the
 * factory given to LazyKt.lazy, so the first getState call builds a new t_2 and every later call
 * returns that same instance. FableErrorHandler and FableResponseHandler write their results into
 * that object through getState; the requester passed to the constructor is only stored in this
 * class.
 */
package app.fable2;

import android.support.v4.media.a_2;

import androidx.fragment.app.x0_2;
import androidx.lifecycle.t_2;

import app.remote.TypedServiceRequester;

import com.dratelix.data.model.FableStationResponse;
import com.norsavio.core.platform.StatefulViewModel;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.LazyKt;

public final class FableMeViewModel extends StatefulViewModel {
    public final TypedServiceRequester repository;
    /**
     * Kotlin lazy wrapper around the state object; reading its value runs StateLiveDataFactory at
     * most once.
     */
    public final Lazy state;

    public static abstract class FableMeState {

        public static final class Error extends FableMeState {
            public final Throwable throwable;

            public Error(Throwable throwable) {
                this.throwable = throwable;
            }

            @Override
            public final String toString() {
                return x0_2.d(a_2.g("ERROR(t="), this.throwable, ')');
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Error)) {
                    return false;
                }
                // Throwable does not override equals, so two Error states are equal only when they
                // wrap the very same exception object, not merely one with the same message.
                return Intrinsics.areEqual(this.throwable, ((Error) obj).throwable);
            }

            @Override
            public final int hashCode() {
                Throwable throwable = this.throwable;
                // A null throwable hashes to 0, which agrees with equals treating two null
                // throwables as equal.
                return throwable == null ? 0 : throwable.hashCode();
            }
        }

        public static final class Success extends FableMeState {
            public final FableStationResponse fableStationResponse;

            public Success(FableStationResponse fableStationResponse) {
                this.fableStationResponse = fableStationResponse;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Success)) {
                    return false;
                }
                // The comparison is null-safe, so two Success states match when their responses
                // are equal by FableStationResponse.equals, and two null responses also match.
                return Intrinsics.areEqual(this.fableStationResponse, ((Success) obj).fableStationResponse);
            }

            @Override
            public final int hashCode() {
                FableStationResponse fableStationResponse = this.fableStationResponse;
                if (fableStationResponse == null) {
                    return 0;
                }
                return fableStationResponse.hashCode();
            }

            @Override
            public final String toString() {
                StringBuilder builder = a_2.g("SUCCESS(fableStationResponse=");
                builder.append(this.fableStationResponse);
                builder.append(')');
                return builder.toString();
            }
        }
    }

    public static final class StateLiveDataFactory extends Lambda implements Function0 {
        public static final StateLiveDataFactory INSTANCE = new StateLiveDataFactory();

        public StateLiveDataFactory() {
            super(0);
        }

        @Override
        public final t_2<FableMeState> invoke() {
            return new t_2<>();
        }
    }

    public FableMeViewModel(TypedServiceRequester typedServiceRequester) {
        this.repository = typedServiceRequester;
        this.state = LazyKt.lazy(StateLiveDataFactory.INSTANCE);
    }

    public final t_2<FableMeState> getState() {
        // The unchecked cast holds because the lazy value can only be the t_2 built by
        // StateLiveDataFactory.
        return (t_2) this.state.getValue();
    }
}
