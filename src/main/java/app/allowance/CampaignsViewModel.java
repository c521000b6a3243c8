/*
 * Exposes campaign screen data as a set of state subjects that views observe, each fed by an Rx
 * pipeline that a public method starts. loadCampaigns fetches campaign categories and grouped
 * campaigns on the io scheduler and zips them into one CampaignsData. It caches that result in
 * campaignsData and publishes CampaignsState on the main thread, while side consumers push
 * CategoriesState into categoriesSubject. participateToCampaign maps a JoinWithType onto the
 * plate, card and password fields of a participation request and reports the outcome as
 * ParticipateState through OnParticipateError and OnParticipateSuccess. Each subscription goes
 * into the inherited compositeDisposable.
 */
package app.allowance;

import campaign2.AnonymousCampaignsUseCase;
import campaign2.CampaignServices;
import campaign2.CampaignsByAuthStateUseCase;
import campaign2.CampaignsUseCase;
import campaign2.CategoriesUseCase;
import campaign2.GroupCampaignsMapper;
import campaign2.GroupCampaignsUseCase;
import campaign2.JoinUseCase;
import campaign2.RewardController;

import kotlin.jvm.internal.Intrinsics;

import com.dratelix.data.model.CampaignContractResponse;
import com.dratelix.data.model.CampaignsResponse;
import com.dratelix.data.model.CategoryResponse;
import com.dratelix.data.model.CategoryType;
import com.dratelix.data.model.ParticipateToCampaignRequest;
import com.dratelix.data.model.ParticipateToCampaignResponse;
import com.norsavio.core.platform.StatefulViewModel;

import campaigngroups.GroupedCampaignsState;

import combiners.Combiners;

import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.jvm.functions.Function1;

import app.retrofit.Resource;

import app.remote.IvrRequester;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Lambda;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import operators.ObservableDoOnError;
import operators.ObservableDoOnNext;
import operators.ObservableMap;

import kotlin.ranges.IntRange;

import reactive.Observable;
import io.reactivex.rxjava3.core.Scheduler;

import util.RxUtils;

import io.reactivex.rxjava3.schedulers.Schedulers;

import subjects.Subject;

import app.evroren.RxSubscribers;

import kotlin.Unit;

public final class CampaignsViewModel extends StatefulViewModel {

    /**
     * Source of the category list: loadCampaigns calls getCategories with CategoryType.Campaign
     * and passes this use case's errorHandler to RxUtils.handleErrors.
     */
    public final CategoriesUseCase categoriesUseCase;
    /**
     * Receives CategoriesState from CategoriesConsumer and ErrorConsumer, which are attached as
     * side callbacks of the categories stream in loadCampaigns.
     */
    public final Subject<CategoriesState> categoriesSubject;
    public final Subject<GroupedCampaignsState> contractSubject;
    /**
     * Written by CampaignByIdErrorHandler, which publishes CampaignByIdState.Error into it.
     */
    public final Subject<CampaignByIdState> campaignByIdSubject;
    /**
     * Its repository supplies the raw campaigns, and the use case itself is handed to
     * GroupCampaignsMapper to group them.
     */
    public final GroupCampaignsUseCase campaignsUseCase;
    public final RewardController campaignByIdUseCase;
    /**
     * participateToCampaign uses its opetService to build the request, its authManager with
     * RxUtils.withAuth and its errorHandler with RxUtils.handleErrors.
     */
    public final CampaignServices participateUseCase;
    public final IvrRequester userStore;
    /**
     * Carries the combined result of loadCampaigns: Success with the zipped CampaignsData, or
     * Error with the failure that reaches the zipped stream.
     */
    public final Subject<CampaignsState> campaignsSubject;
    /**
     * Fed by OnParticipateError and OnParticipateSuccess once per participateToCampaign request
     * that completes.
     */
    public final Subject<ParticipateState> participateSubject;
    public final Subject<IvrState> ivrSubject;
    public final Subject<ContractState> contractStateSubject;
    public final JoinUseCase joinUseCase;
    /**
     * Last CampaignsData delivered by loadCampaigns. It is null until the first success, and a
     * failed load leaves it unchanged, so it can still hold an earlier result.
     */
    public CampaignsData campaignsData;

    /**
     * Stores the collaborators and creates one fresh Subject per state stream; the constructor
     * itself starts no request.
     */
    public CampaignsViewModel(
        CategoriesUseCase getCategoriesUseCase,
        GroupCampaignsUseCase getByAuthStateAndGroupCampaigns,
        RewardController getCampaignById,
        CampaignServices participateToCampaign,
        IvrRequester ivrRequester,
        JoinUseCase joinUseCase
    ) {
        this.categoriesUseCase = getCategoriesUseCase;
        this.participateUseCase = participateToCampaign;
        this.campaignsUseCase = getByAuthStateAndGroupCampaigns;
        this.campaignByIdUseCase = getCampaignById;
        this.userStore = ivrRequester;
        this.joinUseCase = joinUseCase;
        this.categoriesSubject = new Subject<>();
        this.contractSubject = new Subject<>();
        this.campaignByIdSubject = new Subject<>();
        this.campaignsSubject = new Subject<>();
        this.participateSubject = new Subject<>();
        this.ivrSubject = new Subject<>();
        this.contractStateSubject = new Subject<>();
    }

    /**
     * Starts one combined load. Calling it again adds another independent subscription rather than
     * replacing the earlier one, so each call's result reaches campaignsSubject.
     */
    public final void loadCampaigns() {
        // A single io scheduler instance is shared by both source streams and the lifecycle
        // binding.
        final Scheduler io = Schedulers.io();

        // Categories stream: the use case result is wrapped by RxUtils.handleErrors and subscribed
        // on io. CategoriesConsumer sees each value and ErrorConsumer sees a failure, and both
        // write categoriesSubject before that value or error reaches the zip.
        final Observable categoriesObservable = new ObservableDoOnError<>(
            new ObservableDoOnNext<>(
                RxUtils.handleErrors(categoriesUseCase.getCategories(CategoryType.Campaign), categoriesUseCase.errorHandler)
                    .subscribeOn(io),
                new CategoriesConsumer<>(this)),
            new ErrorConsumer<>(this));

        // Campaigns stream: both parameter sets carry null in their two fields and the request
        // runs on io. Because of the observeOn before the map, the grouping by
        // GroupCampaignsMapper runs on the computation scheduler. CampaignsConsumer and
        // CampaignsErrorConsumer observe the grouped result or the failure.
        final Observable campaignsObservable = new ObservableDoOnError<>(
            new ObservableDoOnNext<>(
                new ObservableMap<>(
                    campaignsUseCase.repository.execute(new CampaignsByAuthStateUseCase.Params(
                            new CampaignsUseCase.Params(null, null),
                            new AnonymousCampaignsUseCase.Params(null, null)))
                        .subscribeOn(io).observeOn(Schedulers.computation()),
                    new GroupCampaignsMapper<>(campaignsUseCase)).subscribeOn(io),
                new CampaignsConsumer<>(this)),
            new CampaignsErrorConsumer<>(this));

        // Categories and grouped campaigns are loaded in parallel and delivered together
        final Disposable campaignsDisposable = RxSubscribers.subscribeBy(
            bindLifecycle(Observable.zip(new Combiners.Zip2<>(), categoriesObservable, campaignsObservable), io)
                .observeOn(AndroidSchedulers.mainThread()),
            o -> {
                // Error path of the zipped stream: the failure is wrapped in CampaignsState.Error,
                // and campaignsData keeps whatever it held before.
                Throwable throwable = (Throwable) o;
                Intrinsics.checkNotNullParameter(throwable, "it");
                campaignsSubject.onNext(new CampaignsState.Error(throwable));
                return Unit.INSTANCE;
            },
            o -> {
                // The zipped value is cast to CampaignsData, so the combiner's output must be of
                // that type or this cast throws.
                CampaignsData response = (CampaignsData) o;
                Intrinsics.checkNotNullParameter(response, "campaignsData");
                // The cache is set before publishing, so an observer that reacts to Success by
                // reading campaignsData sees this same result.
                campaignsData = response;
                campaignsSubject.onNext(new CampaignsState.Success(response));
                return Unit.INSTANCE;
            });

        // Kept in the inherited compositeDisposable together with the other subscriptions this
        // view model starts.
        compositeDisposable.add(campaignsDisposable);
    }

    /**
     * Sends one participation request for campaignCode. campaignCode and joinWithType must be
     * non-null, because the Kotlin checks throw otherwise, while saveRequestData may be null and
     * is passed through unchanged.
     */
    public final void participateToCampaign(String campaignCode, JoinWithType joinWithType, Boolean saveRequestData) {
        Intrinsics.checkNotNullParameter(campaignCode, "campaignCode");
        Intrinsics.checkNotNullParameter(joinWithType, "joinWithType");

        // For the JoinWithIgnored INSTANCE, nothing is sent and no state is published, so
        // observers of participateSubject get no event.
        if (Intrinsics.areEqual(joinWithType, JoinWithType.JoinWithIgnored.INSTANCE)) return;

        // Each credential starts as null, and only the fields carried by the given JoinWithType
        // are filled. JoinWithNone and JoinWithSkip match no branch, so for them the request
        // carries only campaignCode and saveRequestData.
        String cardNo = null;
        String plate = null;
        String password = null;

        if (joinWithType instanceof JoinWithType.JoinWithPlate) {
            plate = ((JoinWithType.JoinWithPlate) joinWithType).plate;
        } else if (joinWithType instanceof JoinWithType.JoinWithPhoneAndPassword) {
            // A phone-and-password join sends only the password; plate and cardNo stay null.
            password = ((JoinWithType.JoinWithPhoneAndPassword) joinWithType).password;
        } else if (joinWithType instanceof JoinWithType.JoinWithPlateAndPassword) {
            // Example: JoinWithPlateAndPassword("X1", "p1") yields plate X1, password p1 and a
            // null cardNo.
            password = ((JoinWithType.JoinWithPlateAndPassword) joinWithType).password;
            plate = ((JoinWithType.JoinWithPlateAndPassword) joinWithType).plate;
        } else if (joinWithType instanceof JoinWithType.JoinWithCard) {
            cardNo = ((JoinWithType.JoinWithCard) joinWithType).cardNo;
        } else if (joinWithType instanceof JoinWithType.JoinWithDynamicQr) {
            // The dynamic QR participation code is sent in the password position of the request.
            password = ((JoinWithType.JoinWithDynamicQr) joinWithType).participationCode;
        }

        final Scheduler io = Schedulers.io();

        // The request is built from campaignCode, plate, cardNo, password and saveRequestData in
        // that argument order, then wrapped by RxUtils.withAuth with the service's authManager.
        final vv.i_2<Resource<ParticipateToCampaignResponse>> participateObservable = RxUtils.withAuth(
                participateUseCase.opetService.participateInCampaign(new ParticipateToCampaignRequest(
                        campaignCode,
                        plate,
                        cardNo,
                        password,
                        saveRequestData
                )), participateUseCase.authManager);

        // The call is subscribed on io, passed through handleErrors, bound with bindLifecycle and
        // observed on the main thread, so the two callbacks publish to participateSubject from the
        // main thread.
        final Disposable disposable = RxSubscribers.subscribeBy(
                bindLifecycle(RxUtils.handleErrors(participateObservable.subscribeOn(io), participateUseCase.errorHandler), io)
                        .observeOn(AndroidSchedulers.mainThread()),
                new OnParticipateError(this),
                new OnParticipateSuccess(this));

        // Like loadCampaigns, each call adds a new subscription, and an earlier request still in
        // flight is not disposed here.
        compositeDisposable.add(disposable);
    }

    /**
     * Result type for contract data, with an Error and a Success variant, each compared by its
     * single field.
     */
    public static abstract class ContractState {
        /**
         * The Error variants in this class share one pattern: equals and hashCode follow the
         * wrapped throwable, and null is allowed.
         */
        public static final class Error extends ContractState {
            public final Throwable throwable;
            public Error(Throwable throwable) {
                this.throwable = throwable;
            }
            public final String toString() {
                return "ERROR(t=" + throwable + ')';
            }
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof Error)) {
                    return false;
                }
                Error other = (Error) o;
                if (!Intrinsics.areEqual(throwable, other.throwable)) {
                    return false;
                }
                return true;
            }
            /**
             * A null throwable hashes to 0, so two cause-less Errors are equal and hash alike.
             */
            public final int hashCode() {
                Throwable throwable = this.throwable;
                return throwable == null ? 0 : throwable.hashCode();
            }
        }
        public static final class Success extends ContractState {
            public final CampaignContractResponse contractResponse;
            public Success(CampaignContractResponse contractResponse) {
                this.contractResponse = contractResponse;
            }
            public final String toString() {
                return "SUCCESS(contractResponse=" + contractResponse + ')';
            }
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof Success)) {
                    return false;
                }
                Success other = (Success) o;
                if (!Intrinsics.areEqual(contractResponse, other.contractResponse)) {
                    return false;
                }
                return true;
            }
            public final int hashCode() {
                return contractResponse.hashCode();
            }
        }
    }

    /**
     * Outcome of loadCampaigns as published on campaignsSubject.
     */
    public static abstract class CampaignsState {
        public static final class Error extends CampaignsState {
            public final Throwable throwable;
            public Error(Throwable throwable) {
                this.throwable = throwable;
            }
            public final String toString() {
                return "ERROR(t=" + throwable + ')';
            }
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof Error)) {
                    return false;
                }
                Error other = (Error) o;
                if (!Intrinsics.areEqual(throwable, other.throwable)) {
                    return false;
                }
                return true;
            }
            public final int hashCode() {
                Throwable throwable = this.throwable;
                return throwable == null ? 0 : throwable.hashCode();
            }
        }
        /**
         * Built by the success handler in loadCampaigns from the zipped data.
         */
        public static final class Success extends CampaignsState {
            public final CampaignsData campaignsData;
            public Success(CampaignsData campaignsData) {
                // A null campaignsData throws here, so every Success carries data and hashCode can
                // call campaignsData.hashCode without a null test.
                Intrinsics.checkNotNullParameter(campaignsData, "campaignsData");
                this.campaignsData = campaignsData;
            }
            public final String toString() {
                return "SUCCESS(campaignsData=" + campaignsData + ')';
            }
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof Success)) {
                    return false;
                }
                Success other = (Success) o;
                if (!Intrinsics.areEqual(campaignsData, other.campaignsData)) {
                    return false;
                }
                return true;
            }
            public final int hashCode() {
                return campaignsData.hashCode();
            }
        }
    }

    /**
     * Category list result: CategoriesConsumer publishes it as Success and ErrorConsumer as Error.
     */
    public static abstract class CategoriesState {
        public static final class Error extends CategoriesState {
            public final Throwable throwable;
            public Error(Throwable throwable) {
                this.throwable = throwable;
            }
            public final String toString() {
                return "ERROR(t=" + throwable + ')';
            }
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof Error)) {
                    return false;
                }
                Error other = (Error) o;
                if (!Intrinsics.areEqual(throwable, other.throwable)) {
                    return false;
                }
                return true;
            }
            public final int hashCode() {
                Throwable throwable = this.throwable;
                return throwable == null ? 0 : throwable.hashCode();
            }
        }
        /**
         * CategoriesConsumer builds this only when the response body is non-null, so categories is
         * the list taken from that body.
         */
        public static final class Success extends CategoriesState {
            public final ArrayList<CategoryResponse> categories;
            public Success(ArrayList<CategoryResponse> categories) {
                this.categories = categories;
            }
            public final String toString() {
                return "SUCCESS(categories=" + categories + ')';
            }
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof Success)) {
                    return false;
                }
                Success other = (Success) o;
                if (!Intrinsics.areEqual(categories, other.categories)) {
                    return false;
                }
                return true;
            }
            public final int hashCode() {
                return categories.hashCode();
            }
        }
    }

    /**
     * Result of a single-campaign lookup; its Error variant is produced by
     * CampaignByIdErrorHandler.
     */
    public static abstract class CampaignByIdState {
        public static final class Success extends CampaignByIdState {
            public final CampaignsResponse campaign;
            public Success(CampaignsResponse campaign) {
                this.campaign = campaign;
            }
            public final String toString() {
                return "ByIdSuccess(campaign=" + campaign + ')';
            }
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof Success)) {
                    return false;
                }
                Success other = (Success) o;
                if (!Intrinsics.areEqual(campaign, other.campaign)) {
                    return false;
                }
                return true;
            }
            public final int hashCode() {
                return campaign.hashCode();
            }
        }
        public static final class Error extends CampaignByIdState {
            public final Throwable throwable;
            public Error(Throwable throwable) {
                this.throwable = throwable;
            }
            public final String toString() {
                return "Error(t=" + throwable + ')';
            }
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof Error)) {
                    return false;
                }
                Error other = (Error) o;
                if (!Intrinsics.areEqual(throwable, other.throwable)) {
                    return false;
                }
                return true;
            }
            public final int hashCode() {
                Throwable throwable = this.throwable;
                return throwable == null ? 0 : throwable.hashCode();
            }
        }
    }

    /**
     * How a participation is authenticated. participateToCampaign copies each subtype's fields
     * into the request, returns early for JoinWithIgnored, and sends no credentials for
     * JoinWithNone and JoinWithSkip.
     */
    public static abstract class JoinWithType {
        public static final class JoinWithDynamicQr extends JoinWithType {
            public final String participationCode;
            public JoinWithDynamicQr(String participationCode) {
                // Only this subtype checks its value for null at construction.
                Intrinsics.checkNotNullParameter(participationCode, "participationCode");
                this.participationCode = participationCode;
            }
            public final String toString() {
                return androidx.activity.result.d_2.e(android.support.v4.media.a_2.g("JoinWithDynamicQr(participationCode="), participationCode, ')');
            }
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof JoinWithDynamicQr)) {
                    return false;
                }
                JoinWithDynamicQr other = (JoinWithDynamicQr) o;
                if (!Intrinsics.areEqual(participationCode, other.participationCode)) {
                    return false;
                }
                return true;
            }
            public final int hashCode() {
                return participationCode.hashCode();
            }
        }

        /**
         * Plate-only join: participateToCampaign sends the plate, with a null card number and
         * password.
         */
        public static final class JoinWithPlate extends JoinWithType {
            public final String plate;
            public JoinWithPlate(String plate) {
                this.plate = plate;
            }
            public final String toString() {
                return androidx.activity.result.d_2.e(android.support.v4.media.a_2.g("JoinWithPlate(plate="), plate, ')');
            }
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof JoinWithPlate)) {
                    return false;
                }
                JoinWithPlate other = (JoinWithPlate) o;
                if (!Intrinsics.areEqual(plate, other.plate)) {
                    return false;
                }
                return true;
            }
            public final int hashCode() {
                return plate.hashCode();
            }
        }

        /**
         * Two-field join whose plate and password fill the request's plate and password positions.
         */
        public static final class JoinWithPlateAndPassword extends JoinWithType {
            public final String plate;
            public final String password;
            public JoinWithPlateAndPassword(String plate, String password) {
                this.plate = plate;
                this.password = password;
            }
            public final String toString() {
                return androidx.activity.result.d_2.e(android.support.v4.media.a_2.g("JoinWithPlateAndPassword(plate=")
                        .append(plate).append(", password="), password, ')');
            }
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof JoinWithPlateAndPassword)) {
                    return false;
                }
                JoinWithPlateAndPassword other = (JoinWithPlateAndPassword) o;
                if (!Intrinsics.areEqual(plate, other.plate)) {
                    return false;
                }
                if (!Intrinsics.areEqual(password, other.password)) {
                    return false;
                }
                return true;
            }
            /**
             * Combines both fields as 31 times the plate hash plus the password hash. For plate
             * "a" (hash 97) and password "b" (hash 98) that gives 3007 + 98 = 3105. Swapping the
             * values gives 3038 + 97 = 3135, so the field order matters.
             */
            public final int hashCode() {
                return password.hashCode() + (plate.hashCode() * 31);
            }
        }

        /**
         * Card join: only cardNo is sent, and plate and password stay null.
         */
        public static final class JoinWithCard extends JoinWithType {
            public final String cardNo;
            public JoinWithCard(String cardNo) {
                this.cardNo = cardNo;
            }
            public final String toString() {
                return androidx.activity.result.d_2.e(android.support.v4.media.a_2.g("JoinWithCard(cardNo="), cardNo, ')');
            }
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof JoinWithCard)) {
                    return false;
                }
                JoinWithCard other = (JoinWithCard) o;
                if (!Intrinsics.areEqual(cardNo, other.cardNo)) {
                    return false;
                }
                return true;
            }
            public final int hashCode() {
                return cardNo.hashCode();
            }
        }

        /**
         * Password-only join: participateToCampaign sends it with a null plate and card number.
         */
        public static final class JoinWithPhoneAndPassword extends JoinWithType {
            public final String password;
            public JoinWithPhoneAndPassword(String password) {
                this.password = password;
            }
            public final String toString() {
                return androidx.activity.result.d_2.e(android.support.v4.media.a_2.g("JoinWithPhoneAndPassword(password="), password, ')');
            }
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof JoinWithPhoneAndPassword)) {
                    return false;
                }
                JoinWithPhoneAndPassword other = (JoinWithPhoneAndPassword) o;
                if (!Intrinsics.areEqual(password, other.password)) {
                    return false;
                }
                return true;
            }
            public final int hashCode() {
                return password.hashCode();
            }
        }

        /**
         * Has no fields and no equals override, so participateToCampaign compares against its
         * shared INSTANCE and returns at once when given it.
         */
        public static final class JoinWithIgnored extends JoinWithType {
            public static final JoinWithIgnored INSTANCE = new JoinWithIgnored();
            public JoinWithIgnored() {
            }
        }

        /**
         * participateToCampaign matches none of its branches for this type, so the request goes
         * out with a null plate, card number and password.
         */
        public static final class JoinWithNone extends JoinWithType {
            public static final JoinWithNone INSTANCE = new JoinWithNone();
            public JoinWithNone() {
            }
        }

        /**
         * participateToCampaign treats this exactly like JoinWithNone and sends a request with no
         * credentials.
         */
        public static final class JoinWithSkip extends JoinWithType {
            public static final JoinWithSkip INSTANCE = new JoinWithSkip();
            public JoinWithSkip() {
            }
        }
    }

    /**
     * Outcome of participateToCampaign as published on participateSubject.
     */
    public static abstract class ParticipateState {
        public static final class Error extends ParticipateState {
            public final Throwable throwable;
            public Error(Throwable throwable) {
                this.throwable = throwable;
            }
            /**
             * Builds an Error without a cause: equals then matches any other cause-less Error, and
             * hashCode returns 0.
             */
            public Error() {
                this(null);
            }
            public final String toString() {
                return "ERROR(t=" + throwable + ')';
            }
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof Error)) {
                    return false;
                }
                Error other = (Error) o;
                if (!Intrinsics.areEqual(throwable, other.throwable)) {
                    return false;
                }
                return true;
            }
            public final int hashCode() {
                Throwable throwable = this.throwable;
                return throwable == null ? 0 : throwable.hashCode();
            }
        }
        /**
         * participateResponse is null when a valid response has no body; equals and hashCode both
         * accept that case.
         */
        public static final class Success extends ParticipateState {
            public final ParticipateToCampaignResponse participateResponse;
            public Success(ParticipateToCampaignResponse participateResponse) {
                this.participateResponse = participateResponse;
            }
            public final String toString() {
                return "SUCCESS(participateToCampaignResponse=" + participateResponse + ')';
            }
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof Success)) {
                    return false;
                }
                Success other = (Success) o;
                if (!Intrinsics.areEqual(participateResponse, other.participateResponse)) {
                    return false;
                }
                return true;
            }
            public final int hashCode() {
                return participateResponse == null ? 0 : participateResponse.hashCode();
            }
        }
    }

    /**
     * IVR result: either an Error with an optional cause, or a Success whose ivr flag is fixed.
     */
    public static abstract class IvrState {
        public static final class Error extends IvrState {
            public final Throwable throwable;
            public Error(Throwable throwable) {
                this.throwable = throwable;
            }
            /**
             * Cause-less variant: it is equal to any other cause-less IvrState.Error and hashes to
             * 0.
             */
            public Error() {
                this(null);
            }
            public final String toString() {
                return "ERROR(t=" + throwable + ')';
            }
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof Error)) {
                    return false;
                }
                Error other = (Error) o;
                if (!Intrinsics.areEqual(throwable, other.throwable)) {
                    return false;
                }
                return true;
            }
            public final int hashCode() {
                Throwable throwable = this.throwable;
                return throwable == null ? 0 : throwable.hashCode();
            }
        }
        public static final class Success extends IvrState {
            /**
             * Always true, so every Success instance equals every other.
             */
            public final boolean ivr = true;
            public final String toString() {
                final StringBuilder builder = android.support.v4.media.a_2.g("SUCCESS(ivr=");
                builder.append(ivr);
                builder.append(')');
                return builder.toString();
            }
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof Success)) {
                    return false;
                }
                Success other = (Success) o;
                if (!(ivr == other.ivr)) {
                    return false;
                }
                return true;
            }
            /**
             * Maps the flag to 1 or 0; with ivr fixed at true, the result is 1 for every instance.
             */
            public final int hashCode() {
                boolean value = ivr;
                if (!value) {
                    return 0;
                }
                return 1;
            }
        }
    }

    /**
     * Combined payload of loadCampaigns: the category list beside a map from String keys to
     * campaign lists, compared and hashed by both fields.
     */
    public static final class CampaignsData {
        public final ArrayList<CategoryResponse> categories;
        public final HashMap<String, List<CampaignsResponse>> campaignsHashMap;
        public CampaignsData(ArrayList<CategoryResponse> categories, HashMap<String, List<CampaignsResponse>> campaignsHashMap) {
            // Only the map is null-checked; categories is stored as given.
            Intrinsics.checkNotNullParameter(campaignsHashMap, "campaignsHashMap");
            this.categories = categories;
            this.campaignsHashMap = campaignsHashMap;
        }
        public final String toString() {
            return "CampaignsData(categoriesResponse=" + categories + ", campaignsHashMap=" + campaignsHashMap + ')';
        }
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CampaignsData)) {
                return false;
            }
            CampaignsData other = (CampaignsData) o;
            if (!Intrinsics.areEqual(categories, other.categories)) {
                return false;
            }
            if (!Intrinsics.areEqual(campaignsHashMap, other.campaignsHashMap)) {
                return false;
            }
            return true;
        }
        /**
         * The hash is 31 times the categories hash plus the map hash; for example, hashes of 2 and
         * 5 give 62 + 5 = 67.
         */
        public final int hashCode() {
            return campaignsHashMap.hashCode() + (categories.hashCode() * 31);
        }
    }

    /**
     * Error callback for participateToCampaign: each failure that reaches the subscriber becomes
     * ParticipateState.Error with that throwable.
     */
    public static final class OnParticipateError extends Lambda implements Function1 {
        public final CampaignsViewModel viewModel;
        public OnParticipateError(CampaignsViewModel viewModel) {
            super(1);
            this.viewModel = viewModel;
        }

        @Override
        public final Object invoke(Object o) {
            final Throwable throwable = (Throwable) o;
            Intrinsics.checkNotNullParameter(throwable, "it");
            viewModel.participateSubject.onNext(new ParticipateState.Error(throwable));
            return Unit.INSTANCE;
        }
    }

    /**
     * Success callback for participateToCampaign: it decides from the HTTP status and the body
     * whether the Resource counts as a successful participation, then publishes Success or Error.
     */
    public static final class OnParticipateSuccess extends Lambda implements Function1 {
        public final CampaignsViewModel viewModel;
        public OnParticipateSuccess(CampaignsViewModel viewModel) {
            super(1);
            this.viewModel = viewModel;
        }

        @Override
        public final Object invoke(Object o) {
            // The subscriber passes in the Resource emitted by the participation call; a null
            // value fails the Kotlin check.
            final Resource<ParticipateToCampaignResponse> resource = (Resource<ParticipateToCampaignResponse>) o;
            Intrinsics.checkNotNullParameter(resource, "response");
            // 204 counts as success; otherwise a body and a status within 200..400 are required
            boolean valid;
            // Examples: 204 is valid with or without a body. 200 or 400 with a body is valid. 199,
            // 401, or a 200 without a body is invalid.
            if (resource.raw.code != 204) {
                int code = resource.raw.code;
                Object body = resource.body;
                // Only intRange.getLast() is read, so the upper bound 400 is inclusive. The lower bound
                // is the literal 200 in the test below.
                IntRange intRange = new IntRange(200, 400);
                if (body != null && (200 <= code && code <= intRange.getLast())) {
                    valid = true;
                } else {
                    valid = false;
                }
            } else {
                valid = true;
            }
            if (valid) {
                final ParticipateToCampaignResponse response = (ParticipateToCampaignResponse) resource.body;
                // A valid response without a body, as a 204 usually is, publishes Success with a
                // null participateResponse.
                if (response != null) {
                    final ParticipateState.Success success = new ParticipateState.Success(response);
                    viewModel.participateSubject.onNext(success);
                } else {
                    // Only a 204 without a body reaches this branch, because every other valid
                    // status required a non-null body.
                    viewModel.participateSubject.onNext(new ParticipateState.Success(null));
                }
            } else {
                // The HTTP status and the body are not carried into this state; observers see only
                // this fixed IllegalStateException message.
                viewModel.participateSubject.onNext(new ParticipateState.Error(new IllegalStateException("ParticipateToCampaignResponse was invalid @CampaignsViewModel:participateToCampaign")));
            }
            return Unit.INSTANCE;
        }
    }
}
