/*
 * Holds the state of adding a card to MasterPass. submitCard sends the request kept in the static
 * pendingRequest through MasterPassCardApi.addCard, and both its success and its failure call
 * emitInitial. Card outcomes pushed by IvrResponseHandler and ErrorStateEmitter go into a
 * CardState subject that is created on first access and reused afterwards. callCenterEvents
 * returns that same subject, while masterPassErrors reads the inherited MasterPass subject
 * instead.
 */
package app.masterpass.addcard;

import kotlin.LazyKt;

import androidx.fragment.app.x0_2;

import com.dratelix.data.model.SetMasterPassCardRequest;

import okhttp3.ResponseBody;

import app.masterpass.MasterPassCardApi;

import app.remote.IvrRequester;

import app.masterpass2.MasterPassFailModel;
import app.transaction.ItemType;

import masterpass.card.model.MasterPassAddCardModel;

public final class SetMasterPassCardViewModel extends AddCardViewModel {
    /**
     * Static, so it is shared by every instance and outlives any one view model. submitCard sends
     * nothing while it is null. This class never clears it after a submit, so a second submitCard
     * sends the same request again.
     */
    public static SetMasterPassCardRequest pendingRequest;

    public final MasterPassCardApi setMasterPassCard;

    public final IvrRequester userSession;

    /**
     * Built through LazyKt.lazy with SubjectFactory. The subject is created on the first
     * getCardStateSubject call, and every later call returns that instance. Kotlin's default lazy
     * is synchronized, so concurrent first calls still share one subject.
     */
    public final kotlin.Lazy stateSubject$delegate;

    public SetMasterPassCardViewModel(MasterPassCardApi setMasterPassCard, IvrRequester userSession) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(setMasterPassCard, "setMasterPassCard");
        this.setMasterPassCard = setMasterPassCard;
        this.userSession = userSession;
        this.stateSubject$delegate = LazyKt.lazy(SubjectFactory.INSTANCE);
    }

    public final void submitCard() {
        SetMasterPassCardRequest setMasterPassCardRequest = pendingRequest;
        if (setMasterPassCardRequest != null) {
            // The returned call goes to bindLifecycle together with the io scheduler. f is then
            // given the Android main thread scheduler before the handlers are attached.
            vv.i_2<qz.y_2<ResponseBody>> single = this.setMasterPassCard.addCard(setMasterPassCardRequest);
            io.reactivex.rxjava3.core.Scheduler scheduler = io.reactivex.rxjava3.schedulers.Schedulers.io();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(scheduler, "io(...)");
            // ErrorHandler and SuccessHandler are local classes bound to this view model. Both
            // call emitInitial and ignore their argument beyond a null check, so a failed add and
            // a returned response lead to the same next step.
            final class ErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                @Override
                public final Object invoke(Object o) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Throwable) o, "it");
                    SetMasterPassCardViewModel.this.emitInitial();
                    return kotlin.Unit.INSTANCE;
                }

                public ErrorHandler() {
                    super(1);
                }
            }
            final class SuccessHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                @Override
                public final Object invoke(Object o) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter((qz.y_2) o, "it");
                    SetMasterPassCardViewModel.this.emitInitial();
                    return kotlin.Unit.INSTANCE;
                }

                public SuccessHandler() {
                    super(1);
                }
            }
            kw.a_2.b(bindLifecycle(single, scheduler).f(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()), new ErrorHandler(), new SuccessHandler());
        }
    }

    /**
     * Registers the card with MasterPass: a wallet payment token is requested first, then
     * AddCardTokenCallback registers the card and keeps the pending request for submitCard.
     */
    public final void addCard(MasterPassAddCardModel model) {
        requestPaymentToken(ItemType.NONE, null, new AddCardTokenCallback(model, this));
    }

    /** The failures of the card registration, as the MasterPass subject reports them. */
    public final io.reactivex.rxjava3.core.Observable<MasterPassFailModel> masterPassErrors() {
        // ofType keeps only MasterPassState.ErrorState items, and the filter drops those whose
        // errorDetail is null. Subscribers therefore receive only non-null MasterPassFailModel
        // values.
        return getMasterPassSubject().ofType(MasterPassState.ErrorState.class)
                .filter(state -> state.errorDetail != null).map(state -> state.errorDetail);
    }

    /** Each IVR outcome of the screen, after which the call centre is called. */
    public final ow.c_2<CardState> callCenterEvents() {
        return getCardStateSubject();
    }

    /**
     * The cast holds because SubjectFactory always returns an ow.c_2. The not-null check guards
     * the value handed back by the Lazy.
     */
    public final ow.c_2<CardState> getCardStateSubject() {
        Object value = this.stateSubject$delegate.getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (ow.c_2) value;
    }

    public abstract static class CardState {

        public static final class ErrorState extends CardState {

            /**
             * Null when built with the no-argument constructor. In that case hashCode is 0, and
             * the instance equals only another ErrorState whose t is also null.
             */
            public final Throwable t;

            public ErrorState() {
                this(null);
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ErrorState)) {
                    return false;
                }
                return kotlin.jvm.internal.Intrinsics.areEqual(this.t, ((ErrorState) other).t);
            }

            @Override
            public final int hashCode() {
                Throwable throwable = this.t;
                return throwable == null ? 0 : throwable.hashCode();
            }

            @Override
            public final String toString() {
                return x0_2.d(android.support.v4.media.a_2.g("ERROR(t="), this.t, ')');
            }

            public ErrorState(Throwable t) {
                this.t = t;
            }
        }

        public static final class SuccessState extends CardState {
            /**
             * Always true, so any two SuccessState objects are equal and both hash to 1.
             */
            public final boolean ivrSuccess = true;

            public SuccessState() {
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof SuccessState)) {
                    return false;
                }
                return this.ivrSuccess == ((SuccessState) other).ivrSuccess;
            }

            @Override
            public final int hashCode() {
                boolean value = this.ivrSuccess;
                if (value) {
                    return 1;
                }
                return value ? 1 : 0;
            }

            @Override
            public final String toString() {
                return a0.g.d(android.support.v4.media.a_2.g("SUCCESS(ivr="), this.ivrSuccess, ')');
            }
        }
    }
}
