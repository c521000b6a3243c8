/*
 * Stores the result's b, cast to BriteTiaMemberResponse, in the static AuthManager.briteTiaMember.
 * It then publishes UpdateState.Success, built from the result's a(), on the update subject. This
 * happens when a.d is 204, or when b is non-null and a.d is in 200..400 inclusive. For any other
 * result nothing is stored or published.
 */
package app.member;

import auth.AuthManager;
import com.dratelix.data.model.BriteTiaMemberResponse;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.retrofit.y_2;
import kotlin.Unit;

public final class HandleBriteTiaResponse extends Lambda implements Function1 {
    public final ProfileViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        ProfileViewModel profileViewModel = this.viewModel;
        if (((y_2) obj).a.d == 204) {
            AuthManager.AuthStateHolder authStateHolder = AuthManager.stateHolder;
            // The field is set before Success is published, so subscribers that read
            // AuthManager.briteTiaMember already see the new value.
            AuthManager.briteTiaMember = (BriteTiaMemberResponse) ((y_2) obj).b;
            profileViewModel.getUpdateSubject().onNext(new ProfileViewModel.UpdateState.Success(((y_2) obj).a()));
        } else if (((y_2) obj).b != null) {
            kotlin.ranges.IntRange intRange = new kotlin.ranges.IntRange(200, 400);
            int i = ((y_2) obj).a.d;
            if (200 <= i && i <= intRange.getLast()) {
                AuthManager.AuthStateHolder authStateHolder2 = AuthManager.stateHolder;
                AuthManager.briteTiaMember = (BriteTiaMemberResponse) ((y_2) obj).b;
                profileViewModel.getUpdateSubject().onNext(new ProfileViewModel.UpdateState.Success(((y_2) obj).a()));
            }
        }
        return Unit.INSTANCE;
    }

    public HandleBriteTiaResponse(ProfileViewModel profileViewModel) {
        super(1);
        this.viewModel = profileViewModel;
    }
}
