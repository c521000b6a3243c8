/*
 * Runs two network requests, a usage package fetch and a QR check, and turns each outcome into a
 * success or error state published on its own StateSubject. Each request comes from its
 * repository's api and is combined with that repository's config. It is subscribed on the
 * computation scheduler and observed on the Android main thread, where a pair of local handler
 * classes classifies the Resource by status code and body. The four subjects are created lazily
 * through the getters, and separate handler classes in this package write to the bitmap and usage
 * product subjects. Each subscription's Disposable is added to the disposables collection
 * inherited from StatefulViewModel.
 */
package app.qr.usage;

import android.graphics.Bitmap;

import androidx.fragment.app.x0_2;
import androidx.fragment.app.y0_2;

import com.dratelix.data.model.ErrorResponse;
import com.dratelix.data.model.QRCheckResponse;
import com.dratelix.data.model.QrCheckRequest;
import com.dratelix.data.model.UsagePackageResponse;
import com.dratelix.data.model.UsageProductResponse;

import com.norsavio.core.platform.StatefulViewModel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.LazyKt;

import disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.retrofit.Resource;

import qrcode.QrBitmapFactory;

import kotlin.ranges.IntRange;

import base.Observable2;
import io.reactivex.rxjava3.core.Scheduler;

import repositories.ImageRepository;
import repositories.QrRepository;
import repositories.UsageRepository;

import kotlin.Lazy;
import kotlin.Unit;

import rx.RxUtils;

import io.reactivex.rxjava3.schedulers.Schedulers;

import subjects.StateSubject;

import app.evroren.RxSubscribers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.Objects;

public final class QrUsageViewModel extends StatefulViewModel {

    /**
     * Each subject field holds a Lazy from LazyKt.lazy. Its factory runs once on the first
     * getValue, and the value is reused after that, so every caller sees the same subject
     * instance.
     */
    public final Lazy bitmapSubject;
    public final Lazy usageProductSubject;
    public final Lazy usagePackageSubject;
    public final Lazy qrCheckSubject;
    public final QrBitmapFactory bitmapGenerator;
    public final ImageRepository imageRepository;
    public final UsageRepository usageRepository;
    public final QrRepository qrRepository;

    /**
     * Only the bitmap factory is null-checked here. Each repository is checked with requireNonNull
     * when a request method uses it, so a null repository fails on a request rather than at
     * construction.
     */
    public QrUsageViewModel(QrBitmapFactory qrBitmapFactory, ImageRepository imageRepository, UsageRepository usageRepository, QrRepository qrRepository) {
        Intrinsics.checkNotNullParameter(qrBitmapFactory, "generateQRWithTextToBitmap");
        this.bitmapGenerator = qrBitmapFactory;
        this.imageRepository = imageRepository;
        this.usageRepository = usageRepository;
        this.qrRepository = qrRepository;
        // No subject exists until its getter first runs. The four singleton factories hold no
        // state, so sharing them between view model instances still gives one subject per
        // instance.
        this.bitmapSubject = LazyKt.lazy(BitmapSubjectFactory.INSTANCE);
        this.usageProductSubject = LazyKt.lazy(UsageProductSubjectFactory.INSTANCE);
        this.usagePackageSubject = LazyKt.lazy(UsagePackageSubjectFactory.INSTANCE);
        this.qrCheckSubject = LazyKt.lazy(QrCheckSubjectFactory.INSTANCE);
    }

    /**
     * Starts the usage package request for str and returns without waiting. The result arrives
     * later on the main thread as a UsagePackageState on the usage package subject. Each call adds
     * its own subscription, so overlapping calls each publish when they complete.
     */
    public final void loadUsagePackage(String str) {
        UsageRepository usageRepository = this.usageRepository;
        // A null repository throws NullPointerException here, before any request is built or
        // subscribed.
        Objects.requireNonNull(usageRepository);
        Observable2<Resource<UsagePackageResponse>> usagePackage = usageRepository.api.fetchUsagePackage(str);
        // The same computation scheduler is used for subscribeOn and for applyScheduler below.
        Scheduler computation = Schedulers.computation();

        // Error callback: any stream failure is published as an error state holding that
        // throwable, and no status code is involved on this path.
        final class UsagePackageErrorHandler extends Lambda implements Function1 {
            UsagePackageErrorHandler() {
                super(1);
            }

            @Override // kotlin.jvm.functions.Function1
            public final Object invoke(Object obj) {
                Throwable throwable = (Throwable) obj;
                Intrinsics.checkNotNullParameter(throwable, "it");
                QrUsageViewModel.this.getUsagePackageSubject().onNext(new UsagePackageState.UsagePackageErrorState(throwable));
                return Unit.INSTANCE;
            }
        }

        // Response callback: classifies the Resource by status code and body, then publishes one
        // UsagePackageState for each response.
        final class UsagePackageResponseHandler extends Lambda implements Function1 {
            UsagePackageResponseHandler() {
                super(1);
            }

            @Override // kotlin.jvm.functions.Function1
            public final Object invoke(Object obj) {
                Resource resource = (Resource) obj;
                Intrinsics.checkNotNullParameter(resource, "response");
                // 204 counts as success; any other status needs a body and a code within 200..400
                boolean success = false;
                // The 204 branch never looks at the body, so a 204 reaches the success branch even
                // when the body is null.
                if (resource.rawResponse.code != 204) {
                    if (resource.body != null) {
                        // getLast of IntRange(200, 400) is 400, so the test below includes both
                        // ends. For example, 201 with a body succeeds and 404 with a body fails. A
                        // 200 with a null body fails before the range is checked.
                        int last = new IntRange(200, 400).getLast();
                        int code = resource.rawResponse.code;
                        if (200 <= code && code <= last) {
                            success = true;
                        }
                    }
                } else {
                    success = true;
                }
                if (success) {
                    StateSubject<UsagePackageState> usagePackageSubject = QrUsageViewModel.this.getUsagePackageSubject();
                    UsagePackageResponse usagePackageResponse = (UsagePackageResponse) resource.body;
                    // A successful 204 with no body publishes an error state.
                    usagePackageSubject.onNext(usagePackageResponse != null ? new UsagePackageState.UsagePackageSuccessState(usagePackageResponse) : new UsagePackageState.UsagePackageErrorState(new IllegalStateException("UsageProductState is failed.")));
                } else {
                    // Every failed classification, such as a 500 or a bodiless 200, gets the same
                    // IllegalStateException, so the status code does not reach the state.
                    QrUsageViewModel.this.getUsagePackageSubject().onNext(new UsagePackageState.UsagePackageErrorState(new IllegalStateException("UsageProductState is failed.")));
                }
                return Unit.INSTANCE;
            }
        }

        // Stages in order: the request is subscribed on computation, combined with the repository
        // config, passed through applyScheduler with that scheduler, then observed on the main
        // thread, so both callbacks run there. subscribeSingle takes the error callback before the
        // response callback.
        Disposable disposable = RxSubscribers.subscribeSingle(applyScheduler(RxUtils.combine(usagePackage.subscribeOn(computation), usageRepository.config), computation).observeOn(AndroidSchedulers.mainThread()), new UsagePackageErrorHandler(), new UsagePackageResponseHandler());
        StringBuilder sb2 = new StringBuilder();
        sb2.append("compositeDisposable");
        CompositeDisposable compositeDisposable = this.disposables;
        // The disposables collection comes from StatefulViewModel; if it is null, this check fails
        // with the message built above.
        Intrinsics.checkNotNull(compositeDisposable, sb2.toString());
        compositeDisposable.add(disposable);
    }

    /**
     * Starts the QR check for the given request and returns without waiting, then publishes the
     * outcome on the main thread as a QrCheckState. Unlike the usage package flow, an error state
     * keeps either the throwable or the HTTP status code.
     */
    public final void checkQr(QrCheckRequest qrCheckRequest) {
        QrRepository qrRepository = this.qrRepository;
        // Throws NullPointerException for a null repository before the request is built.
        Objects.requireNonNull(qrRepository);
        Observable2<Resource<QRCheckResponse>> qrCheck = qrRepository.api.checkQr(qrCheckRequest);
        Scheduler computation = Schedulers.computation();

        // Stream failures keep the throwable, and mask 2 forces errorResponse to null.
        final class QrCheckErrorHandler extends Lambda implements Function1 {
            QrCheckErrorHandler() {
                super(1);
            }

            @Override // kotlin.jvm.functions.Function1
            public final Object invoke(Object obj) {
                Throwable throwable = (Throwable) obj;
                Intrinsics.checkNotNullParameter(throwable, "it");
                QrUsageViewModel.this.getQrCheckSubject().onNext(new QrCheckState.QrCheckErrorState(throwable, null, 2));
                return Unit.INSTANCE;
            }
        }

        // Applies the same status rules as the usage package handler, but a failure carries the
        // status code instead of an exception.
        final class QrCheckResponseHandler extends Lambda implements Function1 {
            QrCheckResponseHandler() {
                super(1);
            }

            @Override // kotlin.jvm.functions.Function1
            public final Object invoke(Object obj) {
                Resource resource = (Resource) obj;
                Intrinsics.checkNotNullParameter(resource, "response");
                // 204 counts as success; any other status needs a body and a code within 200..400
                boolean success = false;
                if (resource.rawResponse.code != 204) {
                    if (resource.body != null) {
                        // Example: a 404 with a body fails this range test and publishes an error
                        // whose ErrorResponse is made from the text "404". A 201 with a body
                        // publishes success.
                        int last = new IntRange(200, 400).getLast();
                        int code = resource.rawResponse.code;
                        if (200 <= code && code <= last) {
                            success = true;
                        }
                    }
                } else {
                    success = true;
                }
                if (success) {
                    StateSubject<QrCheckState> qrCheckSubject = QrUsageViewModel.this.getQrCheckSubject();
                    QRCheckResponse qrCheckResponse = (QRCheckResponse) resource.body;
                    // A bodiless 204 publishes an error state here as well.
                    qrCheckSubject.onNext(qrCheckResponse != null ? new QrCheckState.QrCheckSuccessState(qrCheckResponse) : new QrCheckState.QrCheckErrorState(null, new ErrorResponse(String.valueOf(resource.rawResponse.code), 2), 1));
                } else {
                    // Mask 1 clears the throwable argument, which is already null, and keeps the
                    // ErrorResponse built from the status code string.
                    QrUsageViewModel.this.getQrCheckSubject().onNext(new QrCheckState.QrCheckErrorState(null, new ErrorResponse(String.valueOf(resource.rawResponse.code), 2), 1));
                }
                return Unit.INSTANCE;
            }
        }

        // Same stages as the usage package pipeline, except the combined stream gets
        // subscribeOn(computation) directly instead of going through applyScheduler.
        Disposable disposable = RxSubscribers.subscribeSingle(RxUtils.combine(qrCheck.subscribeOn(computation), qrRepository.config).subscribeOn(computation).observeOn(AndroidSchedulers.mainThread()), new QrCheckErrorHandler(), new QrCheckResponseHandler());
        StringBuilder sb2 = new StringBuilder();
        sb2.append("compositeDisposable");
        CompositeDisposable compositeDisposable = this.disposables;
        // The subscription is kept in the inherited disposables; if that collection is null, this
        // check fails with the message built above.
        Intrinsics.checkNotNull(compositeDisposable, sb2.toString());
        compositeDisposable.add(disposable);
    }

    /**
     * Each getter forces its Lazy, checks that the value is non-null and casts it.
     * BitmapErrorHandler and BitmapSuccessHandler write to this subject through the view model
     * they hold.
     */
    public final StateSubject<BitmapState> getBitmapSubject() {
        Object value = this.bitmapSubject.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (StateSubject) value;
    }

    /**
     * Written by the local handlers in loadUsagePackage.
     */
    public final StateSubject<UsagePackageState> getUsagePackageSubject() {
        Object value = this.usagePackageSubject.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (StateSubject) value;
    }

    /**
     * Written by UsageProductErrorHandler and UsageProductResponseHandler rather than by a method
     * of this class.
     */
    public final StateSubject<UsageProductState> getUsageProductSubject() {
        Object value = this.usageProductSubject.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (StateSubject) value;
    }

    /**
     * Written by the local handlers in checkQr.
     */
    public final StateSubject<QrCheckState> getQrCheckSubject() {
        Object value = this.qrCheckSubject.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (StateSubject) value;
    }

    /**
     * Bitmap outcome with an error and a success subclass; each subclass is a value type whose
     * equals and hashCode use its single field.
     */
    public abstract static class BitmapState {

        public static final class BitmapErrorState extends BitmapState {
            /**
             * May be null, since the constructor does not check it, and equals and hashCode both
             * handle null.
             */
            public final Throwable throwable;

            public BitmapErrorState(Throwable throwable) {
                this.throwable = throwable;
            }

            public final String toString() {
                StringBuilder sb = android.support.v4.media.a_2.g("ERROR(t=");
                return x0_2.d(sb, this.throwable, ')');
            }

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof BitmapErrorState)) {
                    return false;
                }
                // areEqual is null-safe, so two error states that both hold null are equal.
                if (Intrinsics.areEqual(this.throwable, ((BitmapErrorState) obj).throwable)) {
                    return true;
                }
                return false;
            }

            /**
             * A null throwable hashes to 0, otherwise to the throwable's own hash, which matches
             * equals.
             */
            public final int hashCode() {
                Throwable throwable = this.throwable;
                if (throwable == null) {
                    return 0;
                }
                return throwable.hashCode();
            }
        }

        public static final class BitmapSuccessState extends BitmapState {
            public final Bitmap bitmap;

            public BitmapSuccessState(Bitmap bitmap) {
                // Null is rejected, which lets hashCode dereference the field without a check.
                Intrinsics.checkNotNullParameter(bitmap, "bitmap");
                this.bitmap = bitmap;
            }

            public final String toString() {
                StringBuilder sb = android.support.v4.media.a_2.g("SUCCESS(bitmap=");
                sb.append(this.bitmap);
                sb.append(')');
                return sb.toString();
            }

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof BitmapSuccessState)) {
                    return false;
                }
                if (Intrinsics.areEqual(this.bitmap, ((BitmapSuccessState) obj).bitmap)) {
                    return true;
                }
                return false;
            }

            public final int hashCode() {
                return this.bitmap.hashCode();
            }
        }
    }

    /**
     * QR check outcome. The error form holds a throwable, a server status response, or neither;
     * the success form holds the parsed response, which may be null.
     */
    public abstract static class QrCheckState {

        public static final class QrCheckErrorState extends QrCheckState {
            public final Throwable throwable;
            public final ErrorResponse errorResponse;

            // bit 1 of defaultsMask drops the throwable, bit 2 drops the error response
            public QrCheckErrorState(Throwable throwable, ErrorResponse errorResponse, int defaultsMask) {
                // Examples: (t, r, 2) keeps t and nulls r; (null, r, 1) keeps r; mask 0 keeps both
                // arguments as given.
                throwable = (defaultsMask & 1) != 0 ? null : throwable;
                errorResponse = (defaultsMask & 2) != 0 ? null : errorResponse;
                this.throwable = throwable;
                this.errorResponse = errorResponse;
            }

            /**
             * Mask 3 yields an error state with both fields null.
             */
            public QrCheckErrorState() {
                this(null, null, 3);
            }

            public final String toString() {
                StringBuilder sb = android.support.v4.media.a_2.g("ERROR(t=");
                sb.append(this.throwable);
                sb.append(", errorResponse=");
                return y0_2.g(sb, this.errorResponse, ')');
            }

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof QrCheckErrorState)) {
                    return false;
                }
                QrCheckErrorState qrCheckErrorState = (QrCheckErrorState) obj;
                // Equal only when both fields match, each compared null-safely.
                if (!Intrinsics.areEqual(this.throwable, qrCheckErrorState.throwable) || !Intrinsics.areEqual(this.errorResponse, qrCheckErrorState.errorResponse)) {
                    return false;
                }
                return true;
            }

            public final int hashCode() {
                Throwable throwable = this.throwable;
                int errorHash = 0;
                // Throwable hash times 31 plus error response hash, with null counting as 0. For
                // example, both null gives 0, and a response alone with hash 5 gives 5.
                int hashCode = (throwable == null ? 0 : throwable.hashCode()) * 31;
                ErrorResponse errorResponse = this.errorResponse;
                if (errorResponse != null) {
                    errorHash = errorResponse.hashCode();
                }
                return hashCode + errorHash;
            }
        }

        public static final class QrCheckSuccessState extends QrCheckState {
            public final QRCheckResponse checkResponse;

            /**
             * Accepts null; equals and hashCode treat a null response as an ordinary value.
             */
            public QrCheckSuccessState(QRCheckResponse qRCheckResponse) {
                this.checkResponse = qRCheckResponse;
            }

            public final String toString() {
                StringBuilder sb = android.support.v4.media.a_2.g("SUCCESS(checkResponse=");
                sb.append(this.checkResponse);
                sb.append(')');
                return sb.toString();
            }

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof QrCheckSuccessState)) {
                    return false;
                }
                if (Intrinsics.areEqual(this.checkResponse, ((QrCheckSuccessState) obj).checkResponse)) {
                    return true;
                }
                return false;
            }

            public final int hashCode() {
                QRCheckResponse qRCheckResponse = this.checkResponse;
                if (qRCheckResponse == null) {
                    return 0;
                }
                return qRCheckResponse.hashCode();
            }
        }
    }

    /**
     * Usage package outcome. The error form holds only a throwable, so a failed HTTP status
     * reaches subscribers as an IllegalStateException without the code.
     */
    public abstract static class UsagePackageState {

        public static final class UsagePackageErrorState extends UsagePackageState {
            public final Throwable throwable;

            public UsagePackageErrorState(Throwable throwable) {
                this.throwable = throwable;
            }

            public final String toString() {
                StringBuilder sb = android.support.v4.media.a_2.g("ERROR(t=");
                return x0_2.d(sb, this.throwable, ')');
            }

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof UsagePackageErrorState)) {
                    return false;
                }
                if (Intrinsics.areEqual(this.throwable, ((UsagePackageErrorState) obj).throwable)) {
                    return true;
                }
                return false;
            }

            public final int hashCode() {
                Throwable throwable = this.throwable;
                // A null throwable hashes to 0, consistent with equals.
                if (throwable == null) {
                    return 0;
                }
                return throwable.hashCode();
            }
        }

        public static final class UsagePackageSuccessState extends UsagePackageState {
            public final UsagePackageResponse usagePackage;

            /**
             * loadUsagePackage's response handler passes only a non-null body here; hashCode
             * dereferences the field without a check.
             */
            public UsagePackageSuccessState(UsagePackageResponse usagePackageResponse) {
                this.usagePackage = usagePackageResponse;
            }

            public final String toString() {
                StringBuilder sb = android.support.v4.media.a_2.g("SUCCESS(usagePackage=");
                sb.append(this.usagePackage);
                sb.append(')');
                return sb.toString();
            }

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof UsagePackageSuccessState)) {
                    return false;
                }
                if (Intrinsics.areEqual(this.usagePackage, ((UsagePackageSuccessState) obj).usagePackage)) {
                    return true;
                }
                return false;
            }

            public final int hashCode() {
                return this.usagePackage.hashCode();
            }
        }
    }

    /**
     * Usage product outcome, shaped like the usage package states; the usage product handler
     * classes publish these.
     */
    public abstract static class UsageProductState {

        public static final class UsageProductErrorState extends UsageProductState {
            public final Throwable throwable;

            public UsageProductErrorState(Throwable throwable) {
                this.throwable = throwable;
            }

            public final String toString() {
                StringBuilder sb = android.support.v4.media.a_2.g("ERROR(t=");
                return x0_2.d(sb, this.throwable, ')');
            }

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof UsageProductErrorState)) {
                    return false;
                }
                if (Intrinsics.areEqual(this.throwable, ((UsageProductErrorState) obj).throwable)) {
                    return true;
                }
                return false;
            }

            public final int hashCode() {
                // A null throwable hashes to 0, consistent with equals.
                Throwable throwable = this.throwable;
                if (throwable == null) {
                    return 0;
                }
                return throwable.hashCode();
            }
        }

        public static final class UsageProductSuccessState extends UsageProductState {
            public final UsageProductResponse usageProduct;

            /**
             * UsageProductResponseHandler passes only a non-null body here; hashCode dereferences
             * the field without a check.
             */
            public UsageProductSuccessState(UsageProductResponse usageProductResponse) {
                this.usageProduct = usageProductResponse;
            }

            public final String toString() {
                StringBuilder sb = android.support.v4.media.a_2.g("SUCCESS(usageProduct=");
                sb.append(this.usageProduct);
                sb.append(')');
                return sb.toString();
            }

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof UsageProductSuccessState)) {
                    return false;
                }
                if (Intrinsics.areEqual(this.usageProduct, ((UsageProductSuccessState) obj).usageProduct)) {
                    return true;
                }
                return false;
            }

            public final int hashCode() {
                return this.usageProduct.hashCode();
            }
        }
    }
}
