/*
 * Keeps two lazily made t_2 holders, one for age-groups states and one for category-details
 * states, each fed Success or Error values. loadCategoryDetails builds the getTales request and
 * gives Schedulers.io() to the request's i. It wraps the result with RxUtils.withAuth and the
 * source's authManager, then runs it through bindLifecycle and f with the main-thread scheduler.
 * It subscribes handlers that post into the category-details holder. The separate
 * AgeGroupsErrorHandler and AgeGroupsResponseHandler feed the age-groups holder through
 * getAgeGroupsLiveData. Each state class compares by its single field.
 */
package fable;

import android.support.v4.media.a_2;

import androidx.lifecycle.t_2;

import kotlin.jvm.internal.Intrinsics;

import com.dratelix.data.model.FableAgeGroupsResponse;
import com.dratelix.data.model.FableCategoryDetailsResponse;
import com.norsavio.core.platform.StatefulViewModel;

import app.data.source.OpetServiceDataSource;
import app.data.source.OpetServiceDataSourceAlt;

import kotlin.LazyKt;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.Unit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import kotlin.ranges.IntRange;

import io.reactivex.rxjava3.core.Scheduler;

import app.retrofit.Resource;

import util.RxUtils;

import io.reactivex.rxjava3.schedulers.Schedulers;

import app.evroren.RxSubscribers;

import kotlin.jvm.internal.Lambda;

public final class AgeGroupsViewModel extends StatefulViewModel {
    public final OpetServiceDataSource config;
    /**
     * Lazy wrappers: the first getValue runs the factory and later calls return that same t_2, so
     * all observers and handlers share one holder per kind.
     */
    public final Lazy ageGroupsLiveData;
    public final Lazy categoryDetailsLiveData;
    public final OpetServiceDataSourceAlt repository;

    /**
     * Base of the two age-groups states that AgeGroupsErrorHandler and AgeGroupsResponseHandler
     * post.
     */
    public static abstract class AgeGroupsState {

        public final static class AgeGroupsError extends AgeGroupsState {
            public final Throwable error;

            public AgeGroupsError(Throwable th) {
                this.error = th;
            }

            public String toString() {
                // Renders as ERROR(t=<throwable>), for example
                // ERROR(t=java.lang.IllegalStateException: getFableAgeGroups is failed.).
                StringBuilder sb = a_2.g("ERROR(t=");
                sb.append(this.error);
                sb.append(')');
                return sb.toString();
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof AgeGroupsError)) {
                    return false;
                }
                AgeGroupsError ageGroupsError = (AgeGroupsError) obj;
                // Intrinsics.areEqual is null-safe, and Throwable does not override equals, so two
                // errors are equal only when they hold the same exception object.
                if (!Intrinsics.areEqual(this.error, ageGroupsError.error)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                Throwable th = this.error;
                // A null error hashes to 0, matching equals, which treats two null errors as
                // equal.
                if (th == null) {
                    return 0;
                }
                return th.hashCode();
            }
        }

        public static final class AgeGroupsSuccess extends AgeGroupsState {
            public final ArrayList<FableAgeGroupsResponse> ageGroups;

            public AgeGroupsSuccess(ArrayList<FableAgeGroupsResponse> arrayList) {
                this.ageGroups = arrayList;
            }

            public String toString() {
                StringBuilder sb = a_2.g("SUCCESS(fableAgeGroups=");
                sb.append(this.ageGroups);
                sb.append(')');
                return sb.toString();
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof AgeGroupsSuccess)) {
                    return false;
                }
                AgeGroupsSuccess ageGroupsSuccess = (AgeGroupsSuccess) obj;
                if (!Intrinsics.areEqual(this.ageGroups, ageGroupsSuccess.ageGroups)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // There is no null branch here: the list must be non-null, or hashCode throws
                // NullPointerException.
                return this.ageGroups.hashCode();
            }
        }
    }

    /**
     * Mirrors AgeGroupsState for category details; the handlers inside loadCategoryDetails post
     * these states.
     */
    public static abstract class CategoryDetailsState {
        public static final class CategoryDetailsError extends CategoryDetailsState {
            public final Throwable error;

            public CategoryDetailsError(Throwable th) {
                this.error = th;
            }

            public String toString() {
                StringBuilder sb = a_2.g("ERROR(t=");
                sb.append(this.error);
                sb.append(')');
                return sb.toString();
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof CategoryDetailsError)) {
                    return false;
                }
                CategoryDetailsError categoryDetailsError = (CategoryDetailsError) obj;
                if (!Intrinsics.areEqual(this.error, categoryDetailsError.error)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                Throwable th = this.error;
                if (th == null) {
                    return 0;
                }
                return th.hashCode();
            }
        }

        public final static class CategoryDetailsSuccess extends CategoryDetailsState {
            public final FableCategoryDetailsResponse categoryDetail;

            public CategoryDetailsSuccess(FableCategoryDetailsResponse fableCategoryDetailsResponse) {
                this.categoryDetail = fableCategoryDetailsResponse;
            }

            public String toString() {
                StringBuilder sb = a_2.g("SUCCESS(fableCategoryDetail=");
                sb.append(this.categoryDetail);
                sb.append(')');
                return sb.toString();
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof CategoryDetailsSuccess)) {
                    return false;
                }
                CategoryDetailsSuccess categoryDetailsSuccess = (CategoryDetailsSuccess) obj;
                if (!Intrinsics.areEqual(this.categoryDetail, categoryDetailsSuccess.categoryDetail)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // Same precondition: categoryDetail must be non-null for hashCode.
                return this.categoryDetail.hashCode();
            }
        }
    }

    /**
     * Parameter order is (serviceDataSource, configDataSource), and the values land in repository
     * and config respectively; loadCategoryDetails reads repository.
     */
    public AgeGroupsViewModel(OpetServiceDataSourceAlt serviceDataSource, OpetServiceDataSource configDataSource) {
        this.repository = serviceDataSource;
        this.config = configDataSource;
        this.ageGroupsLiveData = LazyKt.lazy(AgeGroupsLiveDataFactory.INSTANCE);
        this.categoryDetailsLiveData = LazyKt.lazy(CategoryDetailsLiveDataFactory.INSTANCE);
    }

    /**
     * Casts the lazy value; repeated calls return the same instance.
     */
    public final t_2<AgeGroupsState> getAgeGroupsLiveData() {
        return (t_2) this.ageGroupsLiveData.getValue();
    }

    public final t_2<CategoryDetailsState> getCategoryDetailsLiveData() {
        return (t_2) this.categoryDetailsLiveData.getValue();
    }

    public final void loadCategoryDetails(int category, Integer age) {
        OpetServiceDataSourceAlt source = this.repository;
        // category and age are passed to getTales unchanged; age is an Integer and may be null at
        // this point.
        vv.i_2<app.retrofit.y_2<FableCategoryDetailsResponse>> request = source.opetService.getTales(category, age);
        Scheduler io = Schedulers.io();
        // withAuth receives the request after i(io), together with the source's authManager.
        vv.i_2 prepared = RxUtils.withAuth(request.i(io), source.authManager);
        // bindLifecycle comes from StatefulViewModel and also receives the io scheduler; f with
        // the main-thread scheduler is applied to its result.
        vv.i_2 bindLifecycle = bindLifecycle(prepared, io).f(AndroidSchedulers.mainThread());

        // Local handler that posts any failure Throwable into the category-details holder as a
        // CategoryDetailsError.
        class ErrorHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                Throwable t = (Throwable) o;
                AgeGroupsViewModel.this.getCategoryDetailsLiveData().i(new CategoryDetailsState.CategoryDetailsError(t));
                return Unit.INSTANCE;
            }

            public ErrorHandler() {
                super(1);
            }
        }

        class ResponseHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                Resource resource = (Resource) o;
                boolean successful;
                // 204 counts as success; otherwise a body and a code in 200..400 are needed
                if (resource.rawResponse.code == 204) {
                    successful = true;
                } else if (resource.body != null) {
                    // Same inclusive bound as the age-groups handler: codes 200 through 400 with a
                    // body succeed, so 304 with a body counts as success.
                    int last = new IntRange(200, 400).getLast();
                    int code = resource.rawResponse.code;
                    successful = 200 <= code && code <= last;
                } else {
                    successful = false;
                }
                if (successful) {
                    t_2<CategoryDetailsState> liveData = AgeGroupsViewModel.this.getCategoryDetailsLiveData();
                    // Cast to FableCategoryDetailsResponse; a body of another type throws
                    // ClassCastException.
                    FableCategoryDetailsResponse fableCategoryDetailsResponse = (FableCategoryDetailsResponse) resource.body;
                    // A 204 with no body counts as successful but posts an Error state.
                    liveData.i(fableCategoryDetailsResponse != null ? new CategoryDetailsState.CategoryDetailsSuccess(fableCategoryDetailsResponse) : new CategoryDetailsState.CategoryDetailsError(new IllegalStateException("getFableCategoryDetail is failed.")));
                } else {
                    // Each failure posts a new IllegalStateException, so two failure states never
                    // compare equal.
                    AgeGroupsViewModel.this.getCategoryDetailsLiveData().i(new CategoryDetailsState.CategoryDetailsError(new IllegalStateException("getFableCategoryDetail is failed.")));
                }
                return Unit.INSTANCE;
            }

            public ResponseHandler() {
                super(1);
            }
        }

        // subscribeSingle gets the error handler before the response handler, and its result goes
        // with this.disposables to c_2.q. Each loadCategoryDetails call adds its own subscription,
        // and every one posts into the same holder.
        androidx.navigation.c_2.q(RxSubscribers.subscribeSingle(bindLifecycle, new ErrorHandler(), new ResponseHandler()), this.disposables);
    }
}
