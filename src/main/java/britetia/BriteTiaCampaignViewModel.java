/*
 * Drives a campaign screen's remote calls. Each of its three load methods sends one request
 * through a use case and runs it on the io scheduler. It then judges the reply by its status code
 * and body, and pushes one Success or Error result into a per-topic ow.c_2 held behind a Lazy.
 * Each result family is a pair of value classes whose equality and hash follow their single field.
 * The holders are built on the first getter call by singleton init functions, and each
 * subscription is added to, or passed along with, the inherited disposables container.
 */
package britetia;

import kotlin.LazyKt;
import androidx.lifecycle.t_2;
import app.campaign.BriteTiaCampaignUseCase;
import app.campaign.PrimaryServiceUseCase;
import app.campaign.SecondaryServiceUseCase;
import app.campaign.ServiceAuthUseCase;
import app.campaign.ServiceUseCase;
import app.campaign.TypedServiceUseCase;
import app.remote.IvrRequester;
import app.retrofit.Resource;
import app.evroren.RxSubscribers;
import campaign.CampaignListUseCase;
import com.dratelix.data.model.BriteTiaCampaignJoinResponse;
import com.dratelix.data.model.BriteTiaCheckAvailabilityResponse;
import com.dratelix.data.model.BriteTiaCustomerCampaignResponse;
import com.dratelix.data.model.CreateYourCampaignResponse;
import com.norsavio.core.platform.StatefulViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;
import kotlin.ranges.IntRange;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.Lazy;
import kotlin.Unit;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import vv.Observable2;
import io.reactivex.rxjava3.core.Scheduler;
import wv.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

public final class BriteTiaCampaignViewModel extends StatefulViewModel {

    /**
     * Built directly in the constructor, not through a Lazy, so this holder exists from
     * construction onward and carries IvrResult values.
     */
    public final ow.c_2<IvrResult> ivrSubject;
    /**
     * Each Lazy here wraps one singleton init function from this package. The first getValue call
     * runs it and stores the new holder, and later calls return that same holder. Screens reading
     * a getter early and load methods pushing later therefore share one instance per view model.
     */
    public final Lazy createYourCampaignsState$delegate;
    public final Lazy createCampaignState$delegate;
    public final Lazy checkAvailabilitySubject$delegate;
    public final Lazy briteTiaCampaignsSubject$delegate;
    public final Lazy anonymousCampaignsSubject$delegate;
    public final Lazy campaignSubject$delegate;
    public final Lazy joinCampaignSubject$delegate;
    public final IvrRequester userSession;
    public final CampaignListUseCase eventTracker;
    public final SecondaryServiceUseCase campaignRemote;
    /**
     * Its getServices call is the request behind checkAvailability.
     */
    public final TypedServiceUseCase checkAvailabilityUseCase;
    /**
     * Its getCampaigns call is the request behind loadBriteTiaCampaigns.
     */
    public final BriteTiaCampaignUseCase customerCampaignsUseCase;
    public final ServiceUseCase createCampaignUseCase;
    /**
     * fetchCampaignById reaches through this use case's opetService field to issue the per-id
     * request.
     */
    public final PrimaryServiceUseCase campaignByIdUseCase;
    public final ServiceAuthUseCase joinCampaignUseCase;

    /**
     * Result pair for the state returned by getCreateYourCampaignsState. A value is either a
     * Success with a list or an Error with a throwable.
     */
    public abstract static class CreateYourCampaignsResult {

        public static final class Success extends CreateYourCampaignsResult {
            /**
             * Keeps the list reference as given, so equals and hashCode follow the list's current
             * elements.
             */
            public final ArrayList<CreateYourCampaignResponse> createYourCampaigns;

            public Success(ArrayList<CreateYourCampaignResponse> createYourCampaigns) {
                super();
                this.createYourCampaigns = createYourCampaigns;
            }

            @Override
            public final String toString() {
                // Prints the list through its own toString, for example
                // "SUCCESS(createYourCampaign=[])" for an empty list.
                return "SUCCESS(createYourCampaign=" + this.createYourCampaigns + ')';
            }

            @Override
            public final int hashCode() {
                ArrayList<CreateYourCampaignResponse> createYourCampaigns = this.createYourCampaigns;
                // A null list hashes to 0. Otherwise ArrayList.hashCode combines the elements in
                // order, so the hash changes if the list is altered later.
                return createYourCampaigns == null ? 0 : createYourCampaigns.hashCode();
            }

            @Override
            public final boolean equals(Object obj) {
                // Identity shortcut: the same object is equal without comparing fields.
                if (this == obj) {
                    return true;
                }
                // Only this nested Success type matches, so a Success from another result family
                // with the same list is still unequal.
                if (!(obj instanceof Success)) {
                    return false;
                }
                Success success = (Success) obj;
                // Intrinsics.areEqual is null-safe. Two Successes with null lists are equal, and
                // otherwise ArrayList.equals compares elements pairwise in order.
                return Intrinsics.areEqual(this.createYourCampaigns, success.createYourCampaigns);
            }
        }

        public static final class Error extends CreateYourCampaignsResult {
            /**
             * Holds the failure as received. It may be null, which toString shows as
             * "ERROR(t=null)".
             */
            public final Throwable throwable;

            public Error(Throwable throwable) {
                super();
                this.throwable = throwable;
            }

            @Override
            public final String toString() {
                return "ERROR(t=" + this.throwable + ')';
            }

            @Override
            public final int hashCode() {
                Throwable throwable = this.throwable;
                // A null throwable hashes to 0. Otherwise this uses the throwable's own hashCode,
                // which for Throwable is identity-based unless a subclass overrides it.
                return throwable == null ? 0 : throwable.hashCode();
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Error)) {
                    return false;
                }
                Error error = (Error) obj;
                // Throwable does not override equals, so two Errors match only when they hold the
                // same throwable object, or both hold null.
                return Intrinsics.areEqual(this.throwable, error.throwable);
            }
        }
    }

    /**
     * Result pair for ivrSubject, whose holder is created eagerly in the constructor.
     */
    public abstract static class IvrResult {

        public static final class Success extends IvrResult {
            /**
             * The only constructor sets this to true, so every Success carries ivr == true.
             */
            public final boolean ivr;

            public Success() {
                super();
                ivr = true;
            }

            @Override
            public final String toString() {
                return "SUCCESS(ivr=" + ivr + ')';
            }

            @Override
            public final int hashCode() {
                boolean bl = ivr;
                // Because ivr is always true, every Success hashes to 1, and by equals below all
                // Success instances are equal to one another.
                return (!bl) ? 0 : 1;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Success)) {
                    return false;
                }
                Success success = (Success) obj;
                // Both sides always hold true, so any two Success objects compare equal.
                return ivr == success.ivr;
            }
        }

        public static final class Error extends IvrResult {
            /**
             * Null when built through the no-argument constructor.
             */
            public final Throwable throwable;

            public Error(Throwable throwable) {
                super();
                this.throwable = throwable;
            }

            @Override
            public final String toString() {
                return "ERROR(t=" + this.throwable + ')';
            }

            @Override
            public final int hashCode() {
                Throwable throwable = this.throwable;
                return throwable == null ? 0 : throwable.hashCode();
            }

            @Override
            public final boolean equals(Object obj) {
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
             * Delegates with a null throwable. The result prints "ERROR(t=null)", hashes to 0 and
             * equals any other Error built this way.
             */
            public Error() {
                this(null);
            }
        }
    }

    /**
     * Result pair for the holder returned by getAnonymousCampaignsSubject.
     */
    public abstract static class AnonymousCampaignsResult {

        public static final class Success extends AnonymousCampaignsResult {
            /**
             * Kept by reference from the constructor argument, with no copy made.
             */
            public final ArrayList<BriteTiaCustomerCampaignResponse> anonymousCampaigns;

            public Success(ArrayList<BriteTiaCustomerCampaignResponse> briteTiaAnonymousCampaigns) {
                super();
                this.anonymousCampaigns = briteTiaAnonymousCampaigns;
            }

            @Override
            public final String toString() {
                // The printed label is "briteTiaAnonymousCampaigns", not the field name, so logs
                // show that key.
                return "SUCCESS(briteTiaAnonymousCampaigns=" + this.anonymousCampaigns + ')';
            }

            @Override
            public final int hashCode() {
                ArrayList<BriteTiaCustomerCampaignResponse> briteTiaAnonymousCampaigns = this.anonymousCampaigns;
                return briteTiaAnonymousCampaigns == null ? 0 : briteTiaAnonymousCampaigns.hashCode();
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Success)) {
                    return false;
                }
                Success success = (Success) obj;
                // Null-safe list comparison. Equal lists with the same elements in the same order
                // make two Successes equal.
                return Intrinsics.areEqual(this.anonymousCampaigns, success.anonymousCampaigns);
            }
        }

        public static final class Error extends AnonymousCampaignsResult {
            public final Throwable throwable;

            public Error(Throwable throwable) {
                super();
                this.throwable = throwable;
            }

            @Override
            public final String toString() {
                return "ERROR(t=" + this.throwable + ')';
            }

            @Override
            public final int hashCode() {
                Throwable throwable = this.throwable;
                return throwable == null ? 0 : throwable.hashCode();
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Error)) {
                    return false;
                }
                Error error = (Error) obj;
                // Matches only the same throwable instance, or null on both sides.
                return Intrinsics.areEqual(this.throwable, error.throwable);
            }
        }
    }

    /**
     * Outcome of loadBriteTiaCampaigns, published on the blue-chip campaigns subject.
     */
    public abstract static class BriteTiaCampaignsResult {

        public static final class Success extends BriteTiaCampaignsResult {
            /**
             * The body list exactly as the response handler in loadBriteTiaCampaigns received it.
             */
            public final ArrayList<BriteTiaCustomerCampaignResponse> briteTiaCampaigns;

            public Success(ArrayList<BriteTiaCustomerCampaignResponse> briteTiaCampaigns) {
                super();
                this.briteTiaCampaigns = briteTiaCampaigns;
            }

            @Override
            public final String toString() {
                return "SUCCESS(briteTiaCampaigns=" + this.briteTiaCampaigns + ')';
            }

            @Override
            public final int hashCode() {
                ArrayList<BriteTiaCustomerCampaignResponse> briteTiaCampaigns = this.briteTiaCampaigns;
                // Follows ArrayList.hashCode, with 0 for a null list.
                return briteTiaCampaigns == null ? 0 : briteTiaCampaigns.hashCode();
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Success)) {
                    return false;
                }
                Success success = (Success) obj;
                // Element-wise comparison through ArrayList.equals, null-safe via
                // Intrinsics.areEqual.
                return Intrinsics.areEqual(this.briteTiaCampaigns, success.briteTiaCampaigns);
            }
        }

        public static final class Error extends BriteTiaCampaignsResult {
            public final Throwable throwable;

            public Error(Throwable throwable) {
                super();
                this.throwable = throwable;
            }

            @Override
            public final String toString() {
                return "ERROR(t=" + this.throwable + ')';
            }

            @Override
            public final int hashCode() {
                Throwable throwable = this.throwable;
                return throwable == null ? 0 : throwable.hashCode();
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Error)) {
                    return false;
                }
                Error error = (Error) obj;
                // Identity comparison of the throwables unless their class overrides equals.
                return Intrinsics.areEqual(this.throwable, error.throwable);
            }
        }
    }

    /**
     * Result pair for the state returned by getCreateCampaignState. It carries one created
     * campaign, or the failure.
     */
    public abstract static class CreateCampaignResult {

        public static final class Success extends CreateCampaignResult {
            public final CreateYourCampaignResponse createdCampaign;

            public Success(CreateYourCampaignResponse createYourCampaign) {
                super();
                this.createdCampaign = createYourCampaign;
            }

            @Override
            public final String toString() {
                // Prints the response object through its own toString.
                return "SUCCESS(createYourCampaign=" + this.createdCampaign + ')';
            }

            @Override
            public final int hashCode() {
                CreateYourCampaignResponse createYourCampaign = this.createdCampaign;
                // A null response hashes to 0, otherwise it delegates to the response's hashCode.
                return createYourCampaign == null ? 0 : createYourCampaign.hashCode();
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Success)) {
                    return false;
                }
                Success success = (Success) obj;
                return Intrinsics.areEqual(this.createdCampaign, success.createdCampaign);
            }
        }

        public static final class Error extends CreateCampaignResult {
            public final Throwable throwable;

            public Error(Throwable throwable) {
                super();
                this.throwable = throwable;
            }

            @Override
            public final String toString() {
                return "ERROR(t=" + this.throwable + ')';
            }

            @Override
            public final int hashCode() {
                Throwable throwable = this.throwable;
                return throwable == null ? 0 : throwable.hashCode();
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Error)) {
                    return false;
                }
                Error error = (Error) obj;
                return Intrinsics.areEqual(this.throwable, error.throwable);
            }
        }
    }

    /**
     * Result pair for the holder returned by getJoinCampaignSubject.
     */
    public abstract static class JoinCampaignResult {

        public static final class Success extends JoinCampaignResult {
            public final BriteTiaCampaignJoinResponse joinResponse;

            public Success(BriteTiaCampaignJoinResponse joinCampResponse) {
                super();
                this.joinResponse = joinCampResponse;
            }

            @Override
            public final String toString() {
                // The label "briteTiaCampaignJoin" appears in logs in place of the field name.
                return "SUCCESS(briteTiaCampaignJoin=" + this.joinResponse + ')';
            }

            @Override
            public final int hashCode() {
                BriteTiaCampaignJoinResponse joinCampResponse = this.joinResponse;
                return joinCampResponse == null ? 0 : joinCampResponse.hashCode();
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Success)) {
                    return false;
                }
                Success success = (Success) obj;
                // Equality rests on the response type's equals, called null-safely.
                return Intrinsics.areEqual(this.joinResponse, success.joinResponse);
            }
        }

        public static final class Error extends JoinCampaignResult {
            public final Throwable throwable;

            public Error(Throwable throwable) {
                super();
                this.throwable = throwable;
            }

            @Override
            public final String toString() {
                return "ERROR(t=" + this.throwable + ')';
            }

            @Override
            public final int hashCode() {
                Throwable throwable = this.throwable;
                return throwable == null ? 0 : throwable.hashCode();
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Error)) {
                    return false;
                }
                Error error = (Error) obj;
                return Intrinsics.areEqual(this.throwable, error.throwable);
            }
        }
    }

    /**
     * Result pair that checkAvailability pushes into the availability holder: exactly one per
     * reply.
     */
    public abstract static class CheckAvailabilityResult {

        public static final class Success extends CheckAvailabilityResult {
            /**
             * The reply body, which is non-null whenever checkAvailability builds a Success.
             */
            public final BriteTiaCheckAvailabilityResponse availability;

            public Success(BriteTiaCheckAvailabilityResponse availability) {
                super();
                this.availability = availability;
            }

            @Override
            public final String toString() {
                return "SUCCESS(checkAvailability=" + this.availability + ')';
            }

            @Override
            public final int hashCode() {
                BriteTiaCheckAvailabilityResponse availability = this.availability;
                return availability == null ? 0 : availability.hashCode();
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Success)) {
                    return false;
                }
                Success success = (Success) obj;
                // Delegates to the response type's equals, null-safe through Intrinsics.areEqual.
                return Intrinsics.areEqual(this.availability, success.availability);
            }
        }

        public static final class Error extends CheckAvailabilityResult {
            public final Throwable throwable;

            public Error(Throwable throwable) {
                super();
                this.throwable = throwable;
            }

            @Override
            public final String toString() {
                return "ERROR(t=" + this.throwable + ')';
            }

            @Override
            public final int hashCode() {
                Throwable throwable = this.throwable;
                return throwable == null ? 0 : throwable.hashCode();
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Error)) {
                    return false;
                }
                Error error = (Error) obj;
                return Intrinsics.areEqual(this.throwable, error.throwable);
            }
        }
    }

    /**
     * Result pair that fetchCampaignById pushes into the campaign holder.
     */
    public abstract static class CampaignResult {

        public static final class Success extends CampaignResult {
            /**
             * The reply body, which is never null when fetchCampaignById builds a Success, because
             * a null body goes down the Error path.
             */
            public final BriteTiaCustomerCampaignResponse campaign;

            public Success(BriteTiaCustomerCampaignResponse briteTiaCampaign) {
                super();
                this.campaign = briteTiaCampaign;
            }

            @Override
            public final String toString() {
                return "SUCCESS(briteTiaCampaign=" + this.campaign + ')';
            }

            @Override
            public final int hashCode() {
                BriteTiaCustomerCampaignResponse briteTiaCampaign = this.campaign;
                return briteTiaCampaign == null ? 0 : briteTiaCampaign.hashCode();
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Success)) {
                    return false;
                }
                Success success = (Success) obj;
                // Compares the campaign responses through their own equals, null-safely.
                return Intrinsics.areEqual(this.campaign, success.campaign);
            }
        }

        public static final class Error extends CampaignResult {
            public final Throwable throwable;

            public Error(Throwable throwable) {
                super();
                this.throwable = throwable;
            }

            @Override
            public final String toString() {
                return "ERROR(t=" + this.throwable + ')';
            }

            @Override
            public final int hashCode() {
                Throwable throwable = this.throwable;
                return throwable == null ? 0 : throwable.hashCode();
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Error)) {
                    return false;
                }
                Error error = (Error) obj;
                return Intrinsics.areEqual(this.throwable, error.throwable);
            }
        }
    }

    /**
     * Stores the collaborators, then creates ivrSubject and wraps each init singleton in a Lazy.
     * No request is made here; requests start only when a load method is called.
     */
    public BriteTiaCampaignViewModel(IvrRequester userSession, CampaignListUseCase eventTracker, SecondaryServiceUseCase campaignRemote, TypedServiceUseCase checkAvailabilityUseCase, BriteTiaCampaignUseCase customerCampaignsUseCase, ServiceUseCase createCampaignUseCase, PrimaryServiceUseCase campaignByIdUseCase, ServiceAuthUseCase joinCampaignUseCase) {
        this.userSession = userSession;
        this.eventTracker = eventTracker;
        this.campaignRemote = campaignRemote;
        this.checkAvailabilityUseCase = checkAvailabilityUseCase;
        this.customerCampaignsUseCase = customerCampaignsUseCase;
        this.createCampaignUseCase = createCampaignUseCase;
        this.campaignByIdUseCase = campaignByIdUseCase;
        this.joinCampaignUseCase = joinCampaignUseCase;
        this.ivrSubject = new ow.c_2<>();
        // LazyKt.lazy with one argument uses the synchronized mode, so concurrent first reads
        // still get a single holder.
        this.createYourCampaignsState$delegate = LazyKt.lazy(CreateYourCampaignsStateInit.INSTANCE);
        this.createCampaignState$delegate = LazyKt.lazy(CreateCampaignStateInit.INSTANCE);
        this.checkAvailabilitySubject$delegate = LazyKt.lazy(CheckAvailabilitySubjectInit.INSTANCE);
        this.briteTiaCampaignsSubject$delegate = LazyKt.lazy(BriteTiaCampaignsSubjectInit.INSTANCE);
        this.anonymousCampaignsSubject$delegate = LazyKt.lazy(AnonymousCampaignsSubjectInit.INSTANCE);
        this.campaignSubject$delegate = LazyKt.lazy(CampaignSubjectInit.INSTANCE);
        this.joinCampaignSubject$delegate = LazyKt.lazy(JoinCampaignSubjectInit.INSTANCE);
    }

    /**
     * Forces the Lazy. checkNotNullExpressionValue throws a NullPointerException if the value is
     * null, which cannot happen here because the init function always returns a new object.
     */
    public final ow.c_2<CheckAvailabilityResult> getCheckAvailabilitySubject() {
        Object value = this.checkAvailabilitySubject$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (ow.c_2) value;
    }

    /**
     * Unlike the ow.c_2 getters, the two t_2 getters cast the Lazy value without a null check.
     */
    public final t_2<CreateCampaignResult> getCreateCampaignState() {
        return (t_2) this.createCampaignState$delegate.getValue();
    }

    public final t_2<CreateYourCampaignsResult> getCreateYourCampaignsState() {
        return (t_2) this.createYourCampaignsState$delegate.getValue();
    }

    public final ow.c_2<AnonymousCampaignsResult> getAnonymousCampaignsSubject() {
        Object value = this.anonymousCampaignsSubject$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (ow.c_2) value;
    }

    public final ow.c_2<CampaignResult> getCampaignSubject() {
        Object value = this.campaignSubject$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (ow.c_2) value;
    }

    public final ow.c_2<BriteTiaCampaignsResult> getBriteTiaCampaignsSubject() {
        Object value = this.briteTiaCampaignsSubject$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (ow.c_2) value;
    }

    public final ow.c_2<JoinCampaignResult> getJoinCampaignSubject() {
        Object value = this.joinCampaignSubject$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (ow.c_2) value;
    }

    /**
     * Requests the customer's blue-chip campaigns and publishes one BriteTiaCampaignsResult per
     * reply. A Success carries the list; an Error stands for a stream failure, a rejected status
     * or a missing body.
     */
    public final void loadBriteTiaCampaigns() {
        // Each call builds a new request and a new subscription. Calling twice yields two replies,
        // and both feed the same subject in arrival order.
        vv.i_2 campaigns = this.customerCampaignsUseCase.getCampaigns(new BriteTiaCampaignUseCase.BriteTiaCampaignParams(null, 1, null));
        // Handed to bindLifecycle together with the request below. checkNotNullExpressionValue
        // throws if Schedulers.io() returns null.
        Scheduler io2 = Schedulers.io();
        Intrinsics.checkNotNullExpressionValue(io2, "io(...)");
        // Receives stream failures, such as thrown network errors, and forwards the throwable
        // unchanged inside an Error. It returns Unit because Function1 must return a value.
        final class CampaignsErrorHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                Throwable it = (Throwable) o;
                // Throws a NullPointerException naming "it" if the stream passes null.
                Intrinsics.checkNotNullParameter(it, "it");
                getBriteTiaCampaignsSubject().onNext(new BriteTiaCampaignsResult.Error(it));
                return Unit.INSTANCE;
            }

            public CampaignsErrorHandler() {
                super(1);
            }
        }
        final class CampaignsResponseHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                // Resource exposes the parsed body and the raw reply, whose code drives the checks
                // below.
                Resource<ArrayList<BriteTiaCustomerCampaignResponse>> response = (Resource) o;
                ArrayList<BriteTiaCustomerCampaignResponse> bodyObj;
                Intrinsics.checkNotNullParameter(response, "response");
                // 204 counts as success; otherwise a body and a code within 200..400 are required
                boolean isSuccess = response.raw.code == 204 || response.body != null && 200 <= response.raw.code && response.raw.code <= new IntRange(200, 400).getLast();
                // The upper bound comes from IntRange(200, 400).getLast(), which is 400 inclusive.
                // Traces: code 200 with a list gives Success. Code 400 with a list also gives
                // Success. Code 401, or 500 with a body, gives Error. Code 204 with no body passes
                // this check but then gets an Error from the null-body branch.
                if (isSuccess) {
                    ArrayList<BriteTiaCustomerCampaignResponse> body = response.body;
                    if (body != null) {
                        // Non-null bodyObj marks that a Success was already emitted, so the check
                        // below skips the Error.
                        bodyObj = body;
                        getBriteTiaCampaignsSubject().onNext(new BriteTiaCampaignsResult.Success(bodyObj));
                    } else {
                        bodyObj = null;
                    }
                    // Reached with a null bodyObj only when the status passed but the body was
                    // absent, so each reply emits exactly one result.
                    if (bodyObj == null) {
                        getBriteTiaCampaignsSubject().onNext(new BriteTiaCampaignsResult.Error(new IllegalStateException("getBriteTiaCampaigns is failed.")));
                    }
                } else {
                    // The status failed the check, for example code 404, or 200 with a null body.
                    getBriteTiaCampaignsSubject().onNext(new BriteTiaCampaignsResult.Error(new IllegalStateException("getBriteTiaCampaigns is failed.")));
                }
                return Unit.INSTANCE;
            }

            public CampaignsResponseHandler() {
                super(1);
            }
        }
        // subscribeSingle takes the error handler first and the response handler second.
        // observeOn(AndroidSchedulers.mainThread()) is applied after bindLifecycle, so the
        // handlers, and with them the subject pushes, follow the main-thread scheduler.
        Disposable subscribeSingle = RxSubscribers.subscribeSingle(bindLifecycle(campaigns, io2).observeOn(AndroidSchedulers.mainThread()), new CampaignsErrorHandler(), new CampaignsResponseHandler());
        CompositeDisposable disposables = this.disposables;
        // disposables comes from StatefulViewModel. checkNotNull throws a NullPointerException
        // carrying "compositeDisposable" if it is missing, before the subscription is stored.
        Intrinsics.checkNotNull(disposables, "compositeDisposable");
        // Kept in the shared container so that this subscription can be disposed together with the
        // others held there.
        disposables.add(subscribeSingle);
    }

    /**
     * Takes no input and calls getServices each time. It applies the same status and body rule as
     * the other loads, and emits one CheckAvailabilityResult per reply or per failure.
     */
    public final void checkAvailability() {
        final class AvailabilityErrorHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                Throwable it = (Throwable) o;
                Intrinsics.checkNotNullParameter(it, "it");
                // A thrown stream failure reaches the subject as an Error holding that exact
                // throwable.
                getCheckAvailabilitySubject().onNext(new CheckAvailabilityResult.Error(it));
                return Unit.INSTANCE;
            }

            public AvailabilityErrorHandler() {
                super(1);
            }
        }
        final class AvailabilityResponseHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                Resource<BriteTiaCheckAvailabilityResponse> response = (Resource) o;
                BriteTiaCheckAvailabilityResponse bodyObj;
                Intrinsics.checkNotNullParameter(response, "response");
                // Same rule as in loadBriteTiaCampaigns. For example, code 204 passes, and code
                // 300 or 400 passes only when a body is present.
                boolean isSuccess = response.raw.code == 204 || response.body != null && 200 <= response.raw.code && response.raw.code <= new IntRange(200, 400).getLast();
                if (isSuccess) {
                    BriteTiaCheckAvailabilityResponse body = response.body;
                    if (body != null) {
                        bodyObj = body;
                        // Only a passing status with a non-null body produces a Success.
                        getCheckAvailabilitySubject().onNext(new CheckAvailabilityResult.Success(bodyObj));
                    } else {
                        bodyObj = null;
                    }
                    if (bodyObj == null) {
                        // A passing status with no body, such as a 204, ends here as an Error.
                        getCheckAvailabilitySubject().onNext(new CheckAvailabilityResult.Error(new IllegalStateException("getBriteTiaCheckAvailability is failed.")));
                    }
                } else {
                    // A failing status emits the same IllegalStateException message as the
                    // missing-body case, so the message alone does not tell the two apart.
                    getCheckAvailabilitySubject().onNext(new CheckAvailabilityResult.Error(new IllegalStateException("getBriteTiaCheckAvailability is failed.")));
                }
                return Unit.INSTANCE;
            }

            public AvailabilityResponseHandler() {
                super(1);
            }
        }
        // Unlike the other two loads, this chain uses subscribeOn(Schedulers.io()) without
        // bindLifecycle. The resulting disposable and this.disposables are both passed to
        // androidx.navigation.c_2.q.
        androidx.navigation.c_2.q(RxSubscribers.subscribeSingle(this.checkAvailabilityUseCase.getServices().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()), new AvailabilityErrorHandler(), new AvailabilityResponseHandler()), this.disposables);
    }

    /**
     * campaignId is passed unchanged to getBriteTiaCampaign. No range or sign check is made here,
     * so 0 or a negative id is sent as is.
     */
    public final void fetchCampaignById(int campaignId) {
        vv.i_2 campaign = this.campaignByIdUseCase.opetService.getBriteTiaCampaign(campaignId);
        final class CampaignErrorHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                Throwable it = (Throwable) o;
                Intrinsics.checkNotNullParameter(it, "it");
                // A stream failure becomes a CampaignResult.Error holding the original throwable.
                getCampaignSubject().onNext(new CampaignResult.Error(it));
                return Unit.INSTANCE;
            }

            public CampaignErrorHandler() {
                super(1);
            }
        }
        final class CampaignResponseHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                Resource<BriteTiaCustomerCampaignResponse> response = (Resource) o;
                Intrinsics.checkNotNullParameter(response, "response");
                // Passes for code 204, or for a non-null body with a code from 200 to 400
                // inclusive. For example, 201 with a campaign passes, and 404 fails.
                boolean isSuccess = response.raw.code == 204 || response.body != null && 200 <= response.raw.code && response.raw.code <= new IntRange(200, 400).getLast();
                if (isSuccess) {
                    BriteTiaCustomerCampaignResponse body = response.body;
                    // A passing reply without a body, such as a 204, emits an Error.
                    if (body != null) {
                        getCampaignSubject().onNext(new CampaignResult.Success(body));
                    } else {
                        getCampaignSubject().onNext(new CampaignResult.Error(new IllegalStateException("Could not fetch campaign by ID @CampaignsViewModel")));
                    }
                } else {
                    // Same message as the missing-body branch above, so callers see one text for
                    // both a failing status and an absent body.
                    getCampaignSubject().onNext(new CampaignResult.Error(new IllegalStateException("Could not fetch campaign by ID @CampaignsViewModel")));
                }
                return Unit.INSTANCE;
            }

            public CampaignResponseHandler() {
                super(1);
            }
        }
        // subscribeOn(Schedulers.io()) is set on the request, and Schedulers.io() is passed to
        // bindLifecycle as well. observeOn(AndroidSchedulers.mainThread()) is applied last, so the
        // handlers follow the main-thread scheduler.
        Disposable subscribeSingle = RxSubscribers.subscribeSingle(bindLifecycle(campaign.subscribeOn(Schedulers.io()), Schedulers.io()).observeOn(AndroidSchedulers.mainThread()), new CampaignErrorHandler(), new CampaignResponseHandler());
        CompositeDisposable disposables = this.disposables;
        Intrinsics.checkNotNull(disposables, "compositeDisposable");
        // Stored like the subscription in loadBriteTiaCampaigns, after the same not-null check on
        // the shared container.
        disposables.add(subscribeSingle);
    }
}
