/*
 * Keeps the category list state. getCategoriesState() creates one t_2 of UiState on its first call
 * and returns that same instance afterwards, so everything that posts or observes shares it.
 * UiState has two value-like variants: Success carries the list and Error carries the throwable,
 * and each compares by its single field.
 */
package app.fable3;

import androidx.lifecycle.t_2;

import app.fuel2.ProductFlowProvider;

import kotlin.jvm.internal.Intrinsics;

import com.dratelix.data.model.BeldaDexResponse;
import com.norsavio.core.platform.StatefulViewModel;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

import kotlin.LazyKt;

/**
 * BeldaDexSuccessHandler and BeldaDexErrorHandler post the category results to
 * getCategoriesState() as UiState values.
 */
public final class BeldaDexViewModel extends StatefulViewModel {
    public final ProductFlowProvider repository;
    /**
     * Backs getCategoriesState(). CategoriesStateFactory runs only on the first getValue(), so the
     * holder exists from first access rather than from construction.
     */
    public final Lazy categoriesState$delegate = LazyKt.lazy(CategoriesStateFactory.INSTANCE);

    public BeldaDexViewModel(ProductFlowProvider productFlowProvider) {
        repository = productFlowProvider;
    }

    /**
     * The cast is unchecked because the delegate yields Object. The value is always the t_2 built
     * by CategoriesStateFactory.
     */
    public final t_2<UiState> getCategoriesState() {
        return (t_2) categoriesState$delegate.getValue();
    }

    /**
     * A stateless factory shared by every view model. Each invoke returns a fresh t_2, but each
     * Lazy calls it only once.
     */
    public static final class CategoriesStateFactory extends Lambda implements Function0 {
        public static final CategoriesStateFactory INSTANCE = new CategoriesStateFactory();

        public CategoriesStateFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new t_2<>();
        }
    }

    public static abstract class UiState {

        public static final class Success extends UiState {
            public final ArrayList<BeldaDexResponse> beldaDex;

            public Success(ArrayList<BeldaDexResponse> beldaDex) {
                this.beldaDex = beldaDex;
            }

            @Override
            public String toString() {
                return "SUCCESS(beldaDex=" + this.beldaDex + ')';
            }

            @Override
            public boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof Success)) {
                    return false;
                }
                // Intrinsics.areEqual treats two null lists as equal and otherwise uses the list's
                // equals. So two Success values whose lists hold equal elements in the same order
                // compare equal.
                if (!Intrinsics.areEqual((Object)this.beldaDex, (Object)((Success)object).beldaDex)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // This throws NullPointerException when beldaDex is null. Error.hashCode
                // maps a null throwable to 0 instead.
                return this.beldaDex.hashCode();
            }
        }

        public static final class Error extends UiState {
            public final Throwable throwable;

            public Error(Throwable th) {
                this.throwable = th;
            }

            @Override
            public String toString() {
                return "ERROR(t=" + this.throwable + ')';
            }

            @Override
            public boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof Error)) {
                    return false;
                }
                // Throwable does not override equals, so two Errors wrapping distinct but alike
                // exceptions compare unequal.
                if (!Intrinsics.areEqual((Object)this.throwable, (Object)((Error)object).throwable)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                Throwable th = this.throwable;
                return th == null ? 0 : th.hashCode();
            }
        }
    }
}
