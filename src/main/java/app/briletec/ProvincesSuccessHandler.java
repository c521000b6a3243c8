/*
 * Success callback for the provinces request that turns a successful Response into a province
 * state on the view model. A list body becomes ProvinceStateSuccess, and a missing body becomes a
 * ProvinceStateError built without a cause.
 */
package app.briletec;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ow.c_2;
import app.retrofit.Response;

public final class ProvincesSuccessHandler extends Lambda implements Function1 {
    public final BrileTecViewModel viewModel;

    public ProvincesSuccessHandler(BrileTecViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Response resource = (Response) obj;
        Intrinsics.checkNotNullParameter(resource, "getProvinces");
        // A response that is not successful emits nothing here, neither success nor error.
        if (resource.isSuccessful()) {
            c_2<BrileTecViewModel.ProvinceState> provinceState = this.viewModel.getProvinceState();
            ArrayList arrayList = (ArrayList) resource.body();
            // A successful response with no body posts an Error.
            provinceState.onNext(arrayList != null ? new BrileTecViewModel.ProvinceState.ProvinceStateSuccess(arrayList) : new BrileTecViewModel.ProvinceState.ProvinceStateError());
        }
        return Unit.INSTANCE;
    }
}
