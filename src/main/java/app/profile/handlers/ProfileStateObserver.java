/*
 * Observes member-state results for the profile fragment. A Success starts the analytics use case
 * through the fragment's profile view model, using the view model's applySchedulers. The resulting
 * subscription is added to the view model's disposables. A Failure is logged with the
 * profile-state marker, and any other state does nothing.
 */
package app.profile.handlers;

import com.norsavio.features.profile.presentation.UserProfileFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import logging.Logger2;
import app.member.HandleBriteTiaResponse;
import app.member.ProfileViewModel;
import app.member.ReportUpdateFailure;
import io.reactivex.rxjava3.kotlin.SubscribersKt;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class ProfileStateObserver extends Lambda implements Function1 {
    public final UserProfileFragment fragment;

    public ProfileStateObserver(UserProfileFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        ProfileViewModel.MemberState memberState = (ProfileViewModel.MemberState) p1;
        if (memberState instanceof ProfileViewModel.MemberState.Success) {
            // The view model is a late-initialised property. If it was never set, an
            // uninitialized-property exception is thrown, so this observer must only receive a
            // Success after the fragment has assigned profileViewModel.
            ProfileViewModel profileViewModel = this.fragment.profileViewModel;
            if (profileViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("profileViewModel");
                throw null;
            }
            // After each successful member load, the analytics use case runs on the io scheduler;
            // errors go to ReportUpdateFailure, results to HandleBriteTiaResponse.
            androidx.navigation.c_2.q(SubscribersKt.subscribeBy(profileViewModel.applySchedulers(profileViewModel.analyticsUseCase.create(), Schedulers.io()), new ReportUpdateFailure(profileViewModel), new HandleBriteTiaResponse(profileViewModel)), profileViewModel.disposables);
        } else if (memberState instanceof ProfileViewModel.MemberState.Failure) {
            // The failure's error field is logged rather than thrown, and no analytics call is
            // started for a failed load.
            Logger2.log(((ProfileViewModel.MemberState.Failure) memberState).error + " @ UserProfileFragment::profileStateObservable");
        }
        return Unit.INSTANCE;
    }
}
