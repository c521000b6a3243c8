/*
 * Loads a list of PushItem values in the background and publishes the outcome as a LanneZaState on
 * a lazily created Subject. loadInbox wraps InboxDataSource.instance in a CallableSingle and
 * passes it, with the io scheduler, through the inherited bindLifecycle. It then moves results to
 * the Android main thread and routes them to two local handlers, which emit LanneZaError or
 * LanneZaSuccess. Each call starts a new load and adds another subscription to the inherited
 * disposables.
 */
package app.push.inbox;

import kotlin.LazyKt;

import com.norsavio.core.platform.StatefulViewModel;

import kotlin.jvm.internal.Intrinsics;

import singles.CallableSingle;

import kotlin.jvm.functions.Function1;

import app.inbox.FontLoader;
import app.inbox.InboxDataSource;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Objects;

import androidx.fragment.app.x0_2;

import app.evroren.RxSubscribers;

import io.reactivex.rxjava3.schedulers.Schedulers;

import subjects.Subject;

import lanneza.PushItem;

import kotlin.Lazy;
import kotlin.Unit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Scheduler;

import disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

public final class LanneZaViewModel extends StatefulViewModel {
    /**
     * The constructor rejects null, but loadInbox reads from InboxDataSource.instance, not this
     * field.
     */
    public final FontLoader fetchAndMapLanneZa;
    /**
     * Holds the inbox Subject until first use. Read it through getInboxState, which unwraps the
     * value and checks that it is non-null.
     */
    public final Lazy subject;

    public static abstract class LanneZaState {

        public final static class LanneZaError extends LanneZaState {
            public final Throwable throwable;

            public LanneZaError(Throwable throwable) {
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
                if (!(obj instanceof LanneZaError)) {
                    return false;
                }
                LanneZaError lanneZaError = (LanneZaError) obj;
                if (!Intrinsics.areEqual(this.throwable, lanneZaError.throwable)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                Throwable throwable = this.throwable;
                return throwable == null ? 0 : throwable.hashCode();
            }
        }

        public static final class LanneZaSuccess extends LanneZaState {
            public final ArrayList<PushItem> inbox;

            public LanneZaSuccess(ArrayList<PushItem> arrayList) {
                // The list is rejected up front if null, which is why hashCode below can call
                // inbox.hashCode without a null guard.
                Intrinsics.checkNotNullParameter(arrayList, "inbox");
                this.inbox = arrayList;
            }

            @Override
            public final String toString() {
                return androidx.activity.result.d_2.f(android.support.v4.media.a_2.g("SUCCESS(inbox="), this.inbox, ')');
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof LanneZaSuccess)) {
                    return false;
                }
                LanneZaSuccess lanneZaSuccess = (LanneZaSuccess) obj;
                if (!Intrinsics.areEqual(this.inbox, lanneZaSuccess.inbox)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return this.inbox.hashCode();
            }
        }
    }

    public LanneZaViewModel(FontLoader fontLoader) {
        Intrinsics.checkNotNullParameter(fontLoader, "fetchAndMapLanneZa");
        this.fetchAndMapLanneZa = fontLoader;
        this.subject = LazyKt.lazy(LanneZaSubjectFactory.INSTANCE);
    }

    public final Subject<LanneZaState> getInboxState() {
        // The first access triggers LanneZaSubjectFactory, and later calls return that same
        // subject.
        Object value = this.subject.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (Subject) value;
    }

    public final void loadInbox() {
        FontLoader fontLoader = this.fetchAndMapLanneZa;
        Objects.requireNonNull(fontLoader);
        InboxDataSource dataSource = InboxDataSource.instance;
        CallableSingle single = new CallableSingle<>(dataSource);
        // The fetch runs on this scheduler. observeOn later switches delivery to the main thread,
        // so both handlers run there.
        Scheduler io = Schedulers.io();
        Intrinsics.checkNotNullExpressionValue(io, "io(...)");
        // Both local handlers capture LanneZaViewModel.this, so each keeps the view model
        // reachable for as long as the subscription holds it.
        final class InboxErrorHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                Throwable throwable = (Throwable) obj;
                Intrinsics.checkNotNullParameter(throwable, "it");
                // A failed load becomes a LanneZaError on the shared subject. If nothing has read
                // the subject yet, this call creates it.
                LanneZaViewModel.this.getInboxState().onNext(new LanneZaState.LanneZaError(throwable));
                return Unit.INSTANCE;
            }

            public InboxErrorHandler() {
                super(1);
            }
        }
        final class InboxSuccessHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                ArrayList list = (ArrayList) obj;
                Intrinsics.checkNotNullParameter(list, "inbox");
                // The list is stored as is and not copied, so later changes to it show in the
                // emitted success state.
                LanneZaViewModel.this.getInboxState().onNext(new LanneZaState.LanneZaSuccess(list));
                return Unit.INSTANCE;
            }

            public InboxSuccessHandler() {
                super(1);
            }
        }
        Disposable disposable = RxSubscribers.subscribeBy(bindLifecycle(single, io).observeOn(AndroidSchedulers.mainThread()), new InboxErrorHandler(), new InboxSuccessHandler());
        CompositeDisposable compositeDisposable = this.disposables;
        // Adding the Disposable to the inherited composite ties this load to it. The check throws
        // at once if that composite is null.
        Intrinsics.checkNotNull(compositeDisposable, "compositeDisposable");
        compositeDisposable.add(disposable);
    }
}
