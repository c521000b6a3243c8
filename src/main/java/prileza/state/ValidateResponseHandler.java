/*
 * Reads a validate result. Success, judged by the same code test as the other response handlers,
 * emits the shared Success.INSTANCE on the owner's validate subject. Otherwise c is parsed with
 * Gson into an ErrorResponse and sent as an Error with no throwable.
 */
package prileza.state;

import com.google.gson.Gson;
import com.dratelix.data.model.ErrorResponse;

import java.lang.reflect.Type;

public final class ValidateResponseHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    @Override
    public final Object invoke(Object arg) {
        qz.y_2 validateTransactionResponse = (qz.y_2) arg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(validateTransactionResponse, "validateTransactionResponse");

        // 204, or a body with a status within 200..400, counts as success.
        int code = validateTransactionResponse.a.d;
        // When b is null only 204 succeeds, so code 200 without b falls through to the error
        // branch.
        boolean isSuccess = code == 204 || (validateTransactionResponse.b != null ? (200 <= validateTransactionResponse.a.d && validateTransactionResponse.a.d <= new kotlin.ranges.IntRange(200, 400).getLast()) : false);
        if (isSuccess) {
            owner.getValidateSubject().onNext(TransactionViewModel.ValidateTransactionState.Success.INSTANCE);
        } else {
            ow.c_2<TransactionViewModel.ValidateTransactionState> subject = owner.getValidateSubject();
            Type type = new com.google.gson.reflect.TypeToken<ErrorResponse>() {}.getType();
            Gson gson = new Gson();

            dy.d0_2 body = validateTransactionResponse.c;
            // A null c gives an Error whose errorResponse is null; invalid JSON makes fromJson
            // throw JsonSyntaxException out of invoke.
            ErrorResponse errorResponse = body != null ? (ErrorResponse) gson.fromJson(body.f(), type) : null;
            // Mask 1 drops the null throwable and keeps the parsed response.
            subject.onNext(new TransactionViewModel.ValidateTransactionState.Error(null, errorResponse, 1));
        }

        return kotlin.Unit.INSTANCE;
    }

    public ValidateResponseHandler(TransactionViewModel viewModel) {
        super(1);
        this.owner = viewModel;
    }

    public final TransactionViewModel owner;
}
