/*
 * A view model for a fable detail screen that holds an AppServices reference and a Subject of
 * FableDetailState values. The detail handlers publish results on that Subject through their
 * receiver field. FableDetailState has two nested subclasses, error and success. Each bases equals
 * and hashCode on its single wrapped field, so two emissions carrying equal payloads compare
 * equal. No state is emitted from this class itself. FableDetailResponseHandler and
 * FableDetailErrorHandler call onNext on state directly.
 */
package app.fable.detail;

import androidx.fragment.app.x0_2;

import com.dratelix.data.model.FableDetailResponse;
import com.norsavio.core.platform.StatefulViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.opet.AppServices;

import subjects.Subject;

public final class FableDetailViewModel extends StatefulViewModel {
    public final AppServices repository;
    /**
     * The shared output channel that both detail handlers write to and that observers subscribe
     * to.
     */
    public final Subject<FableDetailState> state;

    public FableDetailViewModel(AppServices appServices) {
        this.repository = appServices;
        this.state = new Subject<>();
    }

    public static abstract class FableDetailState {

        public final static class FableDetailError extends FableDetailState {
            public final Throwable throwable;

            public FableDetailError(Throwable throwable) {
                super();
                this.throwable = throwable;
            }

            @Override
            public final String toString() {
                return x0_2.d(android.support.v4.media.a_2.g("ERROR(t="), this.throwable, ')');
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof FableDetailError)) {
                    return false;
                }
                FableDetailError fableDetailError = (FableDetailError) obj;
                // Intrinsics.areEqual accepts nulls. Two errors wrapping the same Throwable
                // instance are equal, but distinct exceptions with identical messages normally are
                // not, because Throwable keeps identity equality.
                if (!Intrinsics.areEqual(this.throwable, fableDetailError.throwable)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                Throwable throwable = this.throwable;
                // A null throwable hashes to 0, which matches equals treating two null throwables
                // as equal.
                return throwable == null ? 0 : throwable.hashCode();
            }
        }

        public final static class FableDetailSuccess extends FableDetailState {
            public final FableDetailResponse fableDetail;

            public FableDetailSuccess(FableDetailResponse fableDetailResponse) {
                super();
                this.fableDetail = fableDetailResponse;
            }

            @Override
            public final String toString() {
                StringBuilder builder = android.support.v4.media.a_2.g("SUCCESS(fableDetail=");
                builder.append(this.fableDetail);
                builder.append(')');
                return builder.toString();
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof FableDetailSuccess)) {
                    return false;
                }
                FableDetailSuccess fableDetailSuccess = (FableDetailSuccess) obj;
                // Equality defers to FableDetailResponse.equals, so two successes match only as
                // far as that type defines equality.
                if (!Intrinsics.areEqual(this.fableDetail, fableDetailSuccess.fableDetail)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                FableDetailResponse fableDetailResponse = this.fableDetail;
                return fableDetailResponse == null ? 0 : fableDetailResponse.hashCode();
            }
        }
    }
}
