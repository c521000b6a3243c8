/*
 * Publishes the user's role app-wide. bindAuthState subscribes to AuthManager's role stream, which
 * is given the io and Android main-thread schedulers, and maps each status to MEMBER or GUEST.
 * Each mapped role is written to this view model's state, to the static currentRole, and to the
 * two outputs shared through StateAccess: a LiveData and a b_2. Nothing is published until
 * bindAuthState runs, and stream errors go to AuthErrorLogger.
 */
package com.norsavio.core.platform;

import androidx.lifecycle.MutableLiveData;

import auth.AuthManager;

import app.core.UserRole;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import viewstate.CampaignDetailViewModel;
import viewstate.CampaignDetailViewState;

public final class ViewStateManager extends CampaignDetailViewModel {
    /**
     * Holds the last role mapped by any instance; it is null until the first status is mapped.
     */
    public static CampaignDetailViewState currentRole;
    public static final StateAccess subjects = new StateAccess();
    public static final Lazy stateLiveDataProvider = LazyKt.lazy(StateLiveDataFactoryAuth.INSTANCE);
    public static final Lazy stateSubjectProvider = LazyKt.lazy(StateSubjectFactoryAuth.INSTANCE);

    public final void bindAuthState(wv.a_2 disposable) {
        Intrinsics.checkNotNullParameter(disposable, "disposable");
        // Maps each auth status to a member/guest role and publishes it
        final class RoleChangeHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                AuthManager.AuthStatus status = (AuthManager.AuthStatus) o;
                CampaignDetailViewModel viewModel = ViewStateManager.this;
                UserRole role;
                // Only MEMBER maps to member; every other status, null included, becomes GUEST.
                if (status == AuthManager.AuthStatus.MEMBER) {
                    role = UserRole.MEMBER;
                } else {
                    role = UserRole.GUEST;
                }
                Objects.requireNonNull(viewModel);
                viewModel.state = role;
                StateAccess access = ViewStateManager.subjects;
                ViewStateManager.currentRole = role;
                // LiveData.setValue must run on the main thread, which is why the stream is given
                // the Android main-thread scheduler; the b_2 then gets the same value.
                access.getStateLiveData().setValue(viewModel.state);
                access.getStateSubject().onNext(viewModel.state);
                return Unit.INSTANCE;
            }

            public RoleChangeHandler() {
                super(1);
            }
        }
        // Statuses go to RoleChangeHandler and errors go to AuthErrorLogger; the result is passed
        // to the caller's disposable.
        disposable.d(kw.a_2.c(AuthManager.instance.observeRole().j(io.reactivex.rxjava3.schedulers.Schedulers.io()).h(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()), AuthErrorLogger.INSTANCE, new RoleChangeHandler(), 2));
    }

    public ViewStateManager() {
        super();
        UserRole initialRole = UserRole.GUEST;
    }

    public static final class StateAccess {
        public final MutableLiveData<CampaignDetailViewState> getStateLiveData() {
            // Each getter forces its static lazy, so the first call from anywhere builds the one
            // instance that every ViewStateManager shares.
            return (MutableLiveData) ViewStateManager.stateLiveDataProvider.getValue();
        }

        public final ow.b_2<CampaignDetailViewState> getStateSubject() {
            Object value = ViewStateManager.stateSubjectProvider.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
            return (ow.b_2) value;
        }
    }
}
