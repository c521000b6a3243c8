/*
 * joinCampaign wraps an offer id in a request and runs it through RxUtils.withAuth, bindLifecycle
 * and the main-thread scheduler. It then passes the chain to kw.a_2.b together with
 * JoinErrorHandler and JoinResponseHandler, and keeps the returned handle in disposables. Each
 * state family has a Success subclass and an Error subclass, and each subclass wraps a single
 * value. Their equals and hashCode methods compare only that value and accept null.
 */
package app.britetia.campaign;

import kotlin.LazyKt;

import androidx.fragment.app.x0_2;
import androidx.lifecycle.t_2;

import app.taldetec.orders.ServicePagingSource;

import campaign.CampaignListUseCase;

import com.dratelix.data.model.CreateYourCampaignJoinResponse;
import com.dratelix.data.model.CreateYourCampaignRequest;
import com.dratelix.data.model.CreateYourCampaignResponse;
import com.norsavio.core.platform.StatefulViewModel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

import kotlin.Lazy;

/**
 * Keeps two independent state streams, one for the campaign list and one for the join request. The
 * response and error handlers in this package post into them.
 */
public final class CreateYourCampaignViewModel extends StatefulViewModel {

    public final CampaignListUseCase repository;

    /**
     * Supplies apiService and authManager to joinCampaign; the view model reads no other fields of
     * it.
     */
    public final ServicePagingSource tracker;

    /**
     * Because this is created with LazyKt.lazy, the first getValue() runs CampaignsLiveDataFactory
     * once and every later call returns that same holder. All handlers and observers of one view
     * model therefore share one instance.
     */
    public final Lazy campaignsLiveData;

    /**
     * Uses the same lazy pattern for the join holder, which is read through getJoinLiveData().
     */
    public final Lazy joinLiveData;

    /**
     * Base type for the values handed to the campaigns holder. CampaignsErrorHandler creates
     * Error, and the campaign response handler creates either Success or Error.
     */
    public static abstract class CampaignsState {

        public static final class Error extends CampaignsState {

            public final Throwable throwable;

            public Error(Throwable throwable) {
                this.throwable = throwable;
            }

            @Override // java.lang.Object
            public String toString() {
                return x0_2.d(android.support.v4.media.a_2.g("ERROR(t="), this.throwable, ')');
            }

            @Override // java.lang.Object
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                // Inside CampaignsState the name Error means this nested class, not
                // java.lang.Error. A JoinState.Error holding the same throwable is therefore still
                // unequal.
                if (!(obj instanceof Error)) {
                    return false;
                }
                Error error = (Error) obj;
                // Throwable keeps Object.equals, so two Error values are equal only when they wrap
                // the same exception object. For example, two separate IllegalStateException
                // objects with the same message compare unequal.
                if (!Intrinsics.areEqual(this.throwable, error.throwable)) {
                    return false;
                }
                return true;
            }

            @Override // java.lang.Object
            public int hashCode() {
                Throwable throwable = this.throwable;
                if (throwable == null) {
                    // Returning zero for a null throwable keeps hashCode consistent with the
                    // null-tolerant equals above.
                    return 0;
                }
                return throwable.hashCode();
            }
        }

        public static final class Success extends CampaignsState {

            public final ArrayList<CreateYourCampaignResponse> campaigns;

            public Success(ArrayList<CreateYourCampaignResponse> campaigns) {
                this.campaigns = campaigns;
            }

            @Override // java.lang.Object
            public String toString() {
                return androidx.activity.result.d_2.f(
                        android.support.v4.media.a_2.g("SUCCESS(createYourCampaign="), this.campaigns, ')');
            }

            @Override // java.lang.Object
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Success)) {
                    return false;
                }
                Success success = (Success) obj;
                // ArrayList.equals compares size and elements in order. Two Success values built
                // from different lists with equal contents are therefore equal, and element
                // equality rests on CreateYourCampaignResponse.equals.
                if (!Intrinsics.areEqual(this.campaigns, success.campaigns)) {
                    return false;
                }
                return true;
            }

            @Override // java.lang.Object
            public int hashCode() {
                ArrayList<CreateYourCampaignResponse> campaigns = this.campaigns;
                if (campaigns == null) {
                    return 0;
                }
                return campaigns.hashCode();
            }
        }
    }

    /**
     * Base type for the values that JoinErrorHandler and JoinResponseHandler hand to the join
     * holder.
     */
    public static abstract class JoinState {

        public static final class Error extends JoinState {

            public final Throwable throwable;

            public Error(Throwable throwable) {
                this.throwable = throwable;
            }

            @Override // java.lang.Object
            public String toString() {
                return x0_2.d(android.support.v4.media.a_2.g("ERROR(t="), this.throwable, ')');
            }

            @Override // java.lang.Object
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Error)) {
                    return false;
                }
                Error error = (Error) obj;
                // Uses the same identity-based comparison as CampaignsState.Error, because
                // Throwable does not override equals.
                if (!Intrinsics.areEqual(this.throwable, error.throwable)) {
                    return false;
                }
                return true;
            }

            @Override // java.lang.Object
            public int hashCode() {
                Throwable throwable = this.throwable;
                if (throwable == null) {
                    return 0;
                }
                return throwable.hashCode();
            }
        }

        public static final class Success extends JoinState {

            public final CreateYourCampaignJoinResponse response;

            public Success(CreateYourCampaignJoinResponse createYourCampaignJoinResponse) {
                this.response = createYourCampaignJoinResponse;
            }

            @Override // java.lang.Object
            public String toString() {
                // Appends the response and a closing parenthesis to the builder returned by a_2.g.
                // A null response prints as null.
                StringBuilder g = android.support.v4.media.a_2.g("SUCCESS(createYourCampaignJoin=");
                g.append(this.response);
                g.append(')');
                return g.toString();
            }

            @Override // java.lang.Object
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Success)) {
                    return false;
                }
                Success success = (Success) obj;
                // Equality goes through CreateYourCampaignJoinResponse.equals by way of the
                // null-safe Intrinsics.areEqual.
                if (!Intrinsics.areEqual(this.response, success.response)) {
                    return false;
                }
                return true;
            }

            @Override // java.lang.Object
            public int hashCode() {
                CreateYourCampaignJoinResponse createYourCampaignJoinResponse = this.response;
                if (createYourCampaignJoinResponse == null) {
                    return 0;
                }
                return createYourCampaignJoinResponse.hashCode();
            }
        }
    }

    /**
     * The constructor only stores references: it makes no request, and neither holder exists until
     * it is first read.
     */
    public CreateYourCampaignViewModel(CampaignListUseCase campaignListUseCase, ServicePagingSource servicePagingSource) {
        this.repository = campaignListUseCase;
        this.tracker = servicePagingSource;
        // Both LiveData instances are created lazily on first access
        this.campaignsLiveData = LazyKt.lazy(CampaignsLiveDataFactory.INSTANCE);
        this.joinLiveData = LazyKt.lazy(JoinLiveDataFactory.INSTANCE);
    }

    /** Creates the member's own campaign of the chosen offer; the join handlers post the outcome. */
    public final void joinCampaign(int id) {
        // The id is wrapped in CreateYourCampaignRequest for joinOwnCampaign, and Schedulers.io()
        // is passed to the i method of the call. The result is then wrapped by RxUtils.withAuth
        // together with tracker.authManager.
        vv.i_2 request = network.RxUtils.withAuth(tracker.apiService.joinOwnCampaign(new CreateYourCampaignRequest(id)).i(io.reactivex.rxjava3.schedulers.Schedulers.io()), tracker.authManager);
        // The chain passes through bindLifecycle with Schedulers.io(), then through f with
        // AndroidSchedulers.mainThread(). kw.a_2.b then receives it with both join handlers, and
        // its result goes to disposables.d. Every call builds a new chain, so two calls can both
        // post to the join holder.
        disposables.d(kw.a_2.b(bindLifecycle(request, io.reactivex.rxjava3.schedulers.Schedulers.io()).f(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()), new JoinErrorHandler(this), new JoinResponseHandler(this)));
    }

    /**
     * The cast is unchecked but holds, because CampaignsLiveDataFactory returns a new t_2. The
     * first call is what triggers that creation.
     */
    public final t_2<CampaignsState> getCampaignsLiveData() {
        return (t_2) this.campaignsLiveData.getValue();
    }

    public final t_2<JoinState> getJoinLiveData() {
        return (t_2) this.joinLiveData.getValue();
    }

    /**
     * INSTANCE is shared, but invoke() builds a new t_2 on every call. Sharing the factory therefore
     * shares no state between view models.
     */
    public static final class CampaignsLiveDataFactory extends Lambda implements Function0 {
        public static final CampaignsLiveDataFactory INSTANCE = new CampaignsLiveDataFactory();

        /**
         * super(0) gives the Lambda an arity of zero, matching Function0.
         */
        public CampaignsLiveDataFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new t_2<>();
        }
    }

    public static final class JoinLiveDataFactory extends Lambda implements Function0 {
        public static final JoinLiveDataFactory INSTANCE = new JoinLiveDataFactory();

        /**
         * super(0) gives the Lambda an arity of zero, matching Function0.
         */
        public JoinLiveDataFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new t_2<>();
        }
    }
}
