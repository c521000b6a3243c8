package productpackage;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.ranges.IntRange;

import app.retrofit.Response;

import kotlin.Unit;

public final class VoidResponseHandler extends Lambda implements Function1 {
    public final ProductPackageViewModel owner;

    public VoidResponseHandler(ProductPackageViewModel productPackageViewModel) {
        super(1);
        this.owner = productPackageViewModel;
    }

    /**
     * Maps a raw response to a VoidState on packageSubject. For example, 204 with no body
     * succeeds, 201 without a body fails, and 400 with a body fails because only 2xx statuses
     * count.
     */
    public final Object invoke(Object obj) {
        boolean isSuccess;
        Response response = (Response) obj;
        int code = response.rawResponse.code;
        // 204 counts as success; otherwise a body and a status in 200..299 are required
        if (code == 204) {
            isSuccess = true;
        } else {
            if (response.body != null && 200 <= response.rawResponse.code && response.rawResponse.code <= new IntRange(200, 299).getLast()) {
                isSuccess = true;
            } else {
                isSuccess = false;
            }
        }
        if (isSuccess) {
            this.owner.getPackageSubject().onNext(new ProductPackageViewModel.VoidState.Success());
        } else {
            this.owner.getPackageSubject().onNext(new ProductPackageViewModel.VoidState.Error(new IllegalStateException("FetchVoidUsage is failed.")));
        }
        return Unit.INSTANCE;
    }
}
