package validation;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A field (an input view, a picker, an agreement row) whose value, read through its InputReceiver,
 * must pass each of its validations in order. The first one that fails decides the outcome; the
 * outcome goes to the field's ResultListener (which shows or clears the error) and then to the
 * caller's callbacks.
 */
public interface Validatable<T> {
    InputReceiver<T> getInputReceiver();

    List<Validation<T>> getValidations();

    ResultListener getResultListener();

    default ValidationResult validateWith(Function0<Unit> onValid, Function1<? super Validation<T>, Unit> onInvalid) {
        return DefaultImpls.validateWith(this, onValid, onInvalid);
    }

    default ValidationResult validate() {
        return validateWith(null, null);
    }

    /** validateWith under the callback types ListPicker declares. */
    default Result createValidation(kotlin.jvm.functions.Function0<kotlin.Unit> onValid, kotlin.jvm.functions.Function1<? super Validation<T>, kotlin.Unit> onInvalid) {
        return DefaultImpls.createValidation(this, onValid, onInvalid);
    }

    interface ResultListener {
        void onValidationResult(Result result);
    }

    /** What a validation gives. Callers name it Result, ValidationResult or Status: one family. */
    interface Result {
        final class Invalid implements ValidationResult, Status {
            public final Validation<?> validation;
            public final ValidationError error;

            public Invalid(Validation<?> validation) {
                this.validation = validation;
                this.error = validation;
            }

            @Override
            public String toString() {
                return "Invalid(validation=" + validation + ')';
            }
        }

        final class Valid implements ValidationResult, Status {
            public static final Valid INSTANCE = new Valid();

            private Valid() {
            }

            @Override
            public String toString() {
                return "Valid";
            }
        }
    }

    interface ValidationResult extends Result {
    }

    interface Status extends Result {
    }

    /** The validation itself, and the forms the callers call it in (a set bit of mask drops that callback). */
    class DefaultImpls {
        DefaultImpls() {
        }

        public static <T> ValidationResult validateWith(Validatable<T> field, Function0<Unit> onValid, Function1<? super Validation<T>, Unit> onInvalid) {
            InputReceiver<T> receiver = field.getInputReceiver();
            T value = receiver != null ? receiver.getValue() : null;
            ValidationResult result = Result.Valid.INSTANCE;
            Validation<T> failed = null;
            for (Validation<T> validation : field.getValidations()) {
                if (!validation.isValid(value)) {
                    failed = validation;
                    result = new Result.Invalid(validation);
                    break;
                }
            }
            ResultListener listener = field.getResultListener();
            if (listener != null) {
                listener.onValidationResult(result);
            }
            if (failed != null) {
                if (onInvalid != null) {
                    onInvalid.invoke(failed);
                }
            } else if (onValid != null) {
                onValid.invoke();
            }
            return result;
        }

        @SuppressWarnings({"rawtypes", "unchecked"})
        public static ValidationResult validateWith$default(Validatable field, Function0 onValid, Function1 onInvalid, int mask, Object marker) {
            return field.validateWith((mask & 1) != 0 ? null : onValid, (mask & 2) != 0 ? null : onInvalid);
        }

        @SuppressWarnings("rawtypes")
        public static ValidationResult validate$default(Validatable field, Function0 onValid, Function1 onInvalid, int mask, Object marker) {
            return validateWith$default(field, onValid, onInvalid, mask, marker);
        }

        @SuppressWarnings("rawtypes")
        public static ValidationResult validate(Validatable field, Function0 onValid, Function1 onInvalid, int mask, Object marker) {
            return validateWith$default(field, onValid, onInvalid, mask, marker);
        }

        public static <T> Result createValidation(Validatable<T> field, kotlin.jvm.functions.Function0<kotlin.Unit> onValid, kotlin.jvm.functions.Function1<? super Validation<T>, kotlin.Unit> onInvalid) {
            return validateWith(field,
                    onValid == null ? null : () -> {
                        onValid.invoke();
                        return Unit.INSTANCE;
                    },
                    onInvalid == null ? null : validation -> {
                        onInvalid.invoke(validation);
                        return Unit.INSTANCE;
                    });
        }
    }

    /** DefaultImpls under the name FragmentNavigationKt calls it by. */
    final class Companion extends DefaultImpls {
        private Companion() {
        }
    }
}
