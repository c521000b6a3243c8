/*
 * View model that holds a fetch state stream. stateSubject() hands out one lazily created object,
 * and ResponseHandler and ErrorHandler call onNext on it with a FetchState. A FetchState is either
 * an ErrorState carrying a Throwable or a SuccessState. Both kinds have value-based equals and
 * hashCode, so states with equal contents compare equal.
 */
package prileza.state;

import features.opet.transaction.CancelTransactionSourceG;
import com.norsavio.core.platform.StatefulViewModel;
import java.util.Objects;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class PriceStore extends StatefulViewModel {

    /**
     * Filled on first access through StateSubjectFactory; kotlin.LazyKt.lazy without a mode
     * argument is synchronized, so concurrent first calls still build one instance.
     */
    public final Lazy stateSubjectLazy;

    public final CancelTransactionSourceG source;

    public final ow.c_2<FetchState> stateSubject() {

        // Every call returns the same instance, so all handlers writing through the owner share
        // one stream.
        Object obj = this.stateSubjectLazy.getValue();
        return (ow.c_2)obj;
    }


    public PriceStore( CancelTransactionSourceG cancelTransactionSource) {

        super();
        this.source = cancelTransactionSource;

        // Nothing is built here; the factory runs only when stateSubject() is first called.
        this.stateSubjectLazy = (Lazy)LazyKt.lazy(StateSubjectFactory.INSTANCE);
    }



    public abstract static class FetchState {


        public static final class ErrorState extends FetchState {

            public final Throwable error;

            @Override
            public String toString() {
                // For an IllegalStateException with message "FetchVoidOrder is failed." this
                // yields "ERROR(t=java.lang.IllegalStateException: FetchVoidOrder is failed.)".
                StringBuilder builder = new StringBuilder("ERROR(t=");
                Throwable throwable = this.error;

                builder.append(throwable);
                builder.append(')');

                return builder.toString();

            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof ErrorState)) {
                    return false;
                }
                ErrorState other = (ErrorState) o;
                // Objects.equals makes two ErrorStates with null errors equal, which matches
                // hashCode returning 0 for null.
                return Objects.equals(this.error, other.error);
            }

            @Override
            public int hashCode() {
                Throwable throwable = this.error;
                return throwable == null ? 0 : throwable.hashCode();
            }

            public ErrorState(Throwable throwable) {
                super();
                this.error = throwable;


            }



        }

        public static final class SuccessState extends FetchState {

            /**
             * Fixed at true, so every SuccessState prints as "SUCCESS(isVoid=true)", equals any
             * other SuccessState and hashes to 1.
             */
            public final boolean isVoid = true;

            @Override
            public String toString() {
                StringBuilder builder = new StringBuilder("SUCCESS(isVoid=");
                builder.append(this.isVoid);
                builder.append(')');
                return builder.toString();

            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof SuccessState)) {
                    return false;
                }
                SuccessState other = (SuccessState) o;
                return this.isVoid == other.isVoid;
            }

            @Override
            public int hashCode() {
                return this.isVoid ? 1 : 0;
            }


        }

    }

}
