/*
 * Holds the screen state for a list of BriteTia assistance entries as a LiveData of UiState. A
 * UiState is either Success, carrying the list, or Error, carrying a Throwable. The LiveData is
 * built lazily on the first getState call through the shared LiveDataProvider. Every later call
 * returns that same instance, so whoever posts values and whoever observes them share one stream.
 * The repository use case passed to the constructor is stored as given.
 */
package app.britetia;

import androidx.lifecycle.MutableLiveData;

import app.campaign.TypedServiceUseCase;

import com.dratelix.data.model.BriteTiaAssistanceResponse;
import com.norsavio.core.platform.StatefulViewModel;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BriteTiaAssistanceViewModel extends StatefulViewModel {
    public final TypedServiceUseCase repository;
    public final Lazy state;

    /**
     * Error and Success compare by their single field through Intrinsics.areEqual, which treats
     * two nulls as equal. A null field hashes to 0, so equal states also hash alike.
     */
    public abstract static class UiState {

        public static final class Error extends UiState {
            public final Throwable error;

            public Error(Throwable th) {
                super();
                this.error = th;
            }

            public String toString() {
                return "ERROR(t=" + this.error + ')';
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if ((obj instanceof Error) && Intrinsics.areEqual(this.error, ((Error) obj).error)) {
                    return true;
                }
                return false;
            }

            public int hashCode() {
                Throwable th = this.error;
                if (th == null) {
                    return 0;
                }
                return th.hashCode();
            }
        }

        public static final class Success extends UiState {
            public final ArrayList<BriteTiaAssistanceResponse> briteTiaAssistance;

            public Success(ArrayList<BriteTiaAssistanceResponse> arrayList) {
                super();
                this.briteTiaAssistance = arrayList;
            }

            public String toString() {
                return "SUCCESS(briteTiaAssistance=" + this.briteTiaAssistance + ')';
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if ((obj instanceof Success) && Intrinsics.areEqual(this.briteTiaAssistance, ((Success) obj).briteTiaAssistance)) {
                    return true;
                }
                return false;
            }

            public int hashCode() {
                ArrayList<BriteTiaAssistanceResponse> arrayList = this.briteTiaAssistance;
                if (arrayList == null) {
                    return 0;
                }
                return arrayList.hashCode();
            }
        }
    }

    /**
     * Zero-argument factory handed to LazyKt.lazy. Each invoke builds a fresh MutableLiveData, but
     * lazy calls it at most once per view model.
     */
    public static final class LiveDataProvider extends Lambda implements Function0 {
        public static final LiveDataProvider INSTANCE = new LiveDataProvider();

        @Override
        public Object invoke() {
            return new MutableLiveData();
        }

        public LiveDataProvider() {
            super(0);
        }
    }

    public BriteTiaAssistanceViewModel(TypedServiceUseCase repository) {
        this.repository = repository;
        this.state = LazyKt.lazy(LiveDataProvider.INSTANCE);
    }

    /**
     * The lazy holds an untyped MutableLiveData, so this cast only fixes the element type. The
     * first call here is what creates the LiveData.
     */
    public final MutableLiveData<UiState> getState() {
        return (MutableLiveData<UiState>) ((MutableLiveData) this.state.getValue());
    }
}
