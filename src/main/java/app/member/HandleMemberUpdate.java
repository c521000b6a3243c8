/*
 * Finishes a member update after the member fetch. The fetched y_2 arrives as invoke's argument,
 * and the earlier update y_2 comes through the constructor. If the fetched result qualifies (a.d
 * of 204, or a non-null b with a.d in 200..400 inclusive), it stores b as the static
 * AuthManager.member, starts a member sync on the io scheduler and publishes
 * MemberUpdateState.Success. Any other result causes no store, sync or publish.
 */
package app.member;

import auth.AuthManager;
import app.sync2.AuthStateCustomerSync;
import app.sync2.AuthStateErrorLogger;
import app.sync2.CustomerWalletSync;
import com.dratelix.data.model.MemberResponse;
import com.dratelix.data.model.UpdateMemberResponse;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.retrofit.y_2;
import kotlin.Unit;

public final class HandleMemberUpdate extends Lambda implements Function1 {
    public final ProfileViewModel viewModel;
    /**
     * The earlier member-update result; only its b is used, as the Success payload.
     */
    public final y_2<UpdateMemberResponse> memberUpdate;

    @Override
    public final Object invoke(Object obj) {
        ProfileViewModel profileViewModel = viewModel;
        y_2<UpdateMemberResponse> resource = memberUpdate;
        if (((y_2) obj).a.d == 204) {
            AuthManager.AuthStateHolder authStateHolder = AuthManager.stateHolder;
            // On 204 the body is not checked for null, so AuthManager.member can be set to null
            // here.
            AuthManager.member = (MemberResponse) ((y_2) obj).b;
            io.reactivex.rxjava3.disposables.Disposable disposable = kw.a_2.c(authStateHolder.syncMember().j(io.reactivex.rxjava3.schedulers.Schedulers.io()), AuthStateErrorLogger.INSTANCE, AuthStateCustomerSync.INSTANCE, 2);
            // The sync's disposable goes to the shared CustomerWalletSync store, not to the view
            // model's disposables.
            CustomerWalletSync.sharedStore.d(disposable);
            // Member is stored before Success is published, so subscribers see the fetched member
            // in AuthManager; the payload itself is the update result's b.
            profileViewModel.getMemberUpdateSubject().onNext(new ProfileViewModel.MemberUpdateState.Success(resource.b));
        } else if (((y_2) obj).b != null) {
            kotlin.ranges.IntRange intRange = new kotlin.ranges.IntRange(200, 400);
            int i = ((y_2) obj).a.d;
            if (200 <= i && i <= intRange.getLast()) {
                AuthManager.AuthStateHolder authStateHolder2 = AuthManager.stateHolder;
                AuthManager.member = (MemberResponse) ((y_2) obj).b;
                io.reactivex.rxjava3.disposables.Disposable disposable2 = kw.a_2.c(authStateHolder2.syncMember().j(io.reactivex.rxjava3.schedulers.Schedulers.io()), AuthStateErrorLogger.INSTANCE, AuthStateCustomerSync.INSTANCE, 2);
                CustomerWalletSync.sharedStore.d(disposable2);
                profileViewModel.getMemberUpdateSubject().onNext(new ProfileViewModel.MemberUpdateState.Success(resource.b));
            }
        }
        return Unit.INSTANCE;
    }

    public HandleMemberUpdate(ProfileViewModel profileViewModel, y_2<UpdateMemberResponse> resource) {
        super(1);
        this.viewModel = profileViewModel;
        this.memberUpdate = resource;
    }
}
