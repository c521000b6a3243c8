/*
 * Holds two service objects and one lazily created state holder through which results reach
 * observers. Each handler class keeps a reference to this view model. When a handler runs, it
 * calls getStateLiveData().k with one State value: ListSuccess or ByIdSuccess on a good reply,
 * Error otherwise. The three nested State subclasses act as values, and their equals and hashCode
 * look only at their single payload.
 */
package app.galnolix;

import kotlin.LazyKt;

import android.support.v4.media.a_2;

import androidx.activity.result.d_2;
import androidx.fragment.app.x0_2;
import androidx.lifecycle.t_2;

import com.dratelix.data.model.GalnoLixByIdResponse;
import com.dratelix.data.model.GalnoLixResponse;
import com.norsavio.core.platform.StatefulViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import app.opet.service.OpetServiceHolder;
import app.opet.service.OpetServiceWrapper;

import kotlin.Lazy;

public final class GalnoLixViewModel extends StatefulViewModel {

    public final OpetServiceHolder repository;

    public final OpetServiceWrapper byIdRepository;

    /**
     * kotlin.lazy runs the factory at most once, and its default mode is synchronized. Every
     * caller of getStateLiveData therefore gets the same t_2 instance, created on the first call
     * rather than at construction.
     */
    public final Lazy stateLiveData = LazyKt.lazy(GalnoLixViewModel$stateLiveData$2.INSTANCE);

    public GalnoLixViewModel(OpetServiceHolder repository, OpetServiceWrapper byIdRepository) {
        this.repository = repository;
        this.byIdRepository = byIdRepository;
    }

    public final t_2<State> getStateLiveData() {
        // The factory builds t_2 without a type argument, so nothing at runtime confirms that it
        // holds State values.
        return (t_2) this.stateLiveData.getValue();
    }

    /**
     * The subclasses carry a list result, a single-item result or a failure. equals between two
     * states compares both the subclass and the payload.
     */
    public static abstract class State {

        public static final class ListSuccess extends State {

            public final ArrayList<GalnoLixResponse> galnoLixList;

            public ListSuccess(ArrayList<GalnoLixResponse> galnoLixList) {
                this.galnoLixList = galnoLixList;
            }

            public String toString() {
                return d_2.f(a_2.g("AsListSuccess(galnoLixList="), this.galnoLixList, ')');
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ListSuccess)) {
                    return false;
                }
                ListSuccess listSuccess = (ListSuccess) obj;
                return Intrinsics.areEqual(this.galnoLixList, listSuccess.galnoLixList);
            }

            /**
             * This calls the list's hashCode directly, so it needs a non-null list. equals, by
             * contrast, treats two null lists as equal through Intrinsics.areEqual.
             */
            public int hashCode() {
                return this.galnoLixList.hashCode();
            }
        }

        public static final class ByIdSuccess extends State {

            public final GalnoLixByIdResponse galnoLixResponse;

            public ByIdSuccess(GalnoLixByIdResponse galnoLixResponse) {
                this.galnoLixResponse = galnoLixResponse;
            }

            public String toString() {
                StringBuilder builder = a_2.g("ByIdSuccess(galnoLixResponse=");
                builder.append(this.galnoLixResponse);
                builder.append(')');
                return builder.toString();
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ByIdSuccess)) {
                    return false;
                }
                ByIdSuccess byIdSuccess = (ByIdSuccess) obj;
                return Intrinsics.areEqual(this.galnoLixResponse, byIdSuccess.galnoLixResponse);
            }

            public int hashCode() {
                return this.galnoLixResponse.hashCode();
            }
        }

        public static final class Error extends State {

            public final Throwable throwable;

            public Error(Throwable throwable) {
                this.throwable = throwable;
            }

            public String toString() {
                return x0_2.d(a_2.g("ERROR(t="), this.throwable, ')');
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Error)) {
                    return false;
                }
                Error error = (Error) obj;
                return Intrinsics.areEqual(this.throwable, error.throwable);
            }

            /**
             * Unlike the other two states, a null throwable is handled here and hashes to 0.
             */
            public int hashCode() {
                Throwable throwable = this.throwable;
                return throwable == null ? 0 : throwable.hashCode();
            }
        }
    }
}
