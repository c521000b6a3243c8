package app.qr.usage;

import com.dratelix.data.model.UsageProductResponse;

import app.retrofit.Resource;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.ranges.IntRange;

import subjects.StateSubject;

import kotlin.Unit;

/**
 * Response callback for the usage product request. For example, 200 with a body publishes
 * success, while 200 without a body, 400, 401 or 500 publish an error that drops the status code.
 */
public final class UsageProductResponseHandler extends Lambda implements Function1 {
    public final QrUsageViewModel viewModel;

    public UsageProductResponseHandler(QrUsageViewModel qrUsageViewModel) {
        super(1);
        this.viewModel = qrUsageViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        Intrinsics.checkNotNullParameter(resource, "response");
        // 204 counts as success; any other status needs a body and a code from 200 up to, but not including, 400
        boolean success = false;
        if (resource.rawResponse.code != 204) {
            if (resource.body != null) {
                int last = new IntRange(200, 400).getLast();
                int code = resource.rawResponse.code;
                if (200 <= code && code < last) {
                    success = true;
                }
            }
        } else {
            success = true;
        }
        if (success) {
            StateSubject<QrUsageViewModel.UsageProductState> usageProductSubject = this.viewModel.getUsageProductSubject();
            UsageProductResponse usageProductResponse = (UsageProductResponse) resource.body;
            // A successful 204 with no body publishes an error state.
            usageProductSubject.onNext(usageProductResponse != null ? new QrUsageViewModel.UsageProductState.UsageProductSuccessState(usageProductResponse) : new QrUsageViewModel.UsageProductState.UsageProductErrorState(new IllegalStateException("UsageProductState is failed.")));
        } else {
            this.viewModel.getUsageProductSubject().onNext(new QrUsageViewModel.UsageProductState.UsageProductErrorState(new IllegalStateException("UsageProductState is failed.")));
        }
        return Unit.INSTANCE;
    }
}
