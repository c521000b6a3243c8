package app.opet.prices;

import api.ApiService;
import io.reactivex.rxjava3.schedulers.Schedulers;
import vv.BaseApi;

public final class ProductsRequest extends BaseApi {
    public final int type;
    public final ApiService apiService;

    public ProductsRequest(ApiService apiService, int type) {
        this.type = type;
        this.apiService = apiService;
    }

    // The type picks which product endpoint this request calls.
    public final vv.i_2 fetchProducts() {
        switch (this.type) {
            case 0:
                return this.apiService.getLastPriceUpdate();
            default:
                // Any type other than 0, negatives included, takes this branch. Only
                // the product groups request is moved onto Schedulers.io().
                return this.apiService.getPlateProductGroups().i(Schedulers.io());
        }
    }
}
