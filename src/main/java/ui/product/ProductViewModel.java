/*
 * Holds the product screen's two observable states, the product list and the transaction result,
 * each in a t_2 holder created on first access through a lazy delegate. Handler lambdas in the
 * same package write into these holders through getProductListState and getTransactionState. Each
 * state family is a small set of Success and Error classes whose equals, hashCode and toString are
 * built from their fields, so two states with equal contents compare equal. The constructor only
 * stores the data source and the ServiceDeps it receives.
 */
package ui.product;

import kotlin.LazyKt;

import androidx.fragment.app.x0_2;
import androidx.fragment.app.y0_2;
import androidx.lifecycle.t_2;

import com.dratelix.data.model.ErrorResponse;
import com.dratelix.data.model.WashServicesListResponse;

import com.norsavio.core.platform.StatefulViewModel;

import app.data.legacy.AuthorizedDataSource;
import app.transaction.TransactionCommonResponse;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import kotlin.Lazy;

import bramevan.ServiceDeps;

import android.support.v4.media.a_2;

import androidx.activity.result.d_2;

public final class ProductViewModel extends StatefulViewModel {
    public final ServiceDeps cache;
    /**
     * Filled by ProductListStateFactory on the first getProductListState call; later calls get the
     * same holder.
     */
    public final Lazy productListLazy = LazyKt.lazy(ProductListStateFactory.INSTANCE);
    public final AuthorizedDataSource repository;
    /**
     * Filled by TransactionStateFactory on the first getTransactionState call; later calls get the
     * same holder.
     */
    public final Lazy transactionLazy = LazyKt.lazy(TransactionStateFactory.INSTANCE);

    /**
     * Base of the product list states; ErrorState and SuccessState are its two subclasses.
     */
    public abstract static class ProductListState {

        /**
         * Failure of a product list load; throwable may be null, which equals and hashCode both
         * accept.
         */
        public static final class ErrorState extends ProductListState {
            public final Throwable throwable;

            public ErrorState(Throwable th) {
                this.throwable = th;
            }

            @Override
            public final String toString() {
                return x0_2.d(a_2.g("ERROR(t="), this.throwable, ')');
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ErrorState)) {
                    return false;
                }
                ErrorState errorState = (ErrorState) obj;
                // Intrinsics.areEqual is null-safe; since Throwable does not override equals, two
                // ErrorStates are usually equal only when they share the same throwable instance.
                if (!Intrinsics.areEqual(this.throwable, errorState.throwable)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                Throwable th = this.throwable;
                // A null throwable hashes to 0, consistent with equals treating two null
                // throwables as equal.
                return th == null ? 0 : th.hashCode();
            }
        }

        /**
         * Successful product list load carrying the fetched wash services.
         */
        public static final class SuccessState extends ProductListState {
            public final ArrayList<WashServicesListResponse> productList;

            public SuccessState(ArrayList<WashServicesListResponse> arrayList) {
                this.productList = arrayList;
            }

            @Override
            public final String toString() {
                return d_2.f(a_2.g("SUCCESS(productList="), this.productList, ')');
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof SuccessState)) {
                    return false;
                }
                SuccessState successState = (SuccessState) obj;
                if (!Intrinsics.areEqual(this.productList, successState.productList)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // Assumes a non-null list; ProductListResultHandler builds SuccessState only when
                // the response body is non-null.
                return this.productList.hashCode();
            }
        }
    }

    /**
     * Base of the transaction result states; ErrorState and SuccessState are its two subclasses.
     */
    public abstract static class TransactionState {

        /**
         * errorResponse is null in both constructors, so only throwable differs between instances.
         */
        public static final class ErrorState extends TransactionState {
            public final Throwable throwable;
            public final ErrorResponse errorResponse;

            public ErrorState() {
                // Mask 3 has bit 0 set, so the throwable becomes null: an error with no cause.
                this(null, 3);
            }

            // Bit 0 of the mask drops the given throwable.
            public ErrorState(Throwable th, int i) {
                // TransactionErrorHandler passes mask 2, bit 0 clear, so its throwable is kept;
                // TransactionResultHandler passes 3 with a null throwable, giving no cause either
                // way.
                this.throwable = (i & 1) != 0 ? null : th;
                this.errorResponse = null;
            }

            @Override
            public final String toString() {
                StringBuilder g = a_2.g("ERROR(t=");
                g.append(this.throwable);
                g.append(", errorResponse=");
                return y0_2.g(g, this.errorResponse, ')');
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ErrorState)) {
                    return false;
                }
                ErrorState errorState = (ErrorState) obj;
                if (!Intrinsics.areEqual(this.throwable, errorState.throwable)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.errorResponse, errorState.errorResponse)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                Throwable th = this.throwable;
                int i = 0;
                // Combines field hashes as throwableHash * 31 + errorResponseHash, counting each
                // null field as 0.
                int hashCode = (th == null ? 0 : th.hashCode()) * 31;
                ErrorResponse errorResponse2 = this.errorResponse;
                if (errorResponse2 != null) {
                    i = errorResponse2.hashCode();
                }
                return hashCode + i;
            }
        }

        /**
         * Successful transaction carrying the record built from the response; commonResponse may
         * be null, which equals, hashCode and toString all accept.
         */
        public static final class SuccessState extends TransactionState {
            public final TransactionCommonResponse commonResponse;

            public SuccessState(TransactionCommonResponse transactionCommonResponse) {
                this.commonResponse = transactionCommonResponse;
            }

            @Override
            public final String toString() {
                StringBuilder g = a_2.g("SUCCESS(commonResponse=");
                g.append(this.commonResponse);
                g.append(')');
                return g.toString();
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof SuccessState)) {
                    return false;
                }
                SuccessState successState = (SuccessState) obj;
                if (!Intrinsics.areEqual(this.commonResponse, successState.commonResponse)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                TransactionCommonResponse transactionCommonResponse = this.commonResponse;
                if (transactionCommonResponse == null) {
                    return 0;
                }
                return transactionCommonResponse.hashCode();
            }
        }
    }

    public ProductViewModel(AuthorizedDataSource authorizedDataSource, ServiceDeps serviceDeps) {
        this.repository = authorizedDataSource;
        this.cache = serviceDeps;
    }

    /**
     * Callers set new states through this holder's i method, as the handler lambdas in this
     * package do.
     */
    public final t_2<ProductListState> getProductListState() {
        return (t_2) this.productListLazy.getValue();
    }

    /**
     * Same holder on every call; TransactionResultHandler and TransactionErrorHandler write into
     * it.
     */
    public final t_2<TransactionState> getTransactionState() {
        return (t_2) this.transactionLazy.getValue();
    }
}
