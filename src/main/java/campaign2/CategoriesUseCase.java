/*
 * Wraps the service's category call for the given type with RxUtils.withAuth, handing over the
 * held auth manager; the type is passed to the service as it is.
 */
package campaign2;

import api.ApiService;

import auth.AuthManager;

import com.dratelix.data.model.CategoryResponse;
import com.dratelix.data.model.CategoryType;

import java.util.ArrayList;

import app.retrofit.y_2;

import network.RxUtils;

/** Fetches the categories of one type (the campaign screen's tabs). */
public final class CategoriesUseCase extends vv.a_2 {
    public final ApiService service;
    public final AuthManager authManager;

    public CategoriesUseCase(ApiService service, AuthManager authManager) {
        this.service = service;
        this.authManager = authManager;
    }

    @SuppressWarnings("unchecked")
    public final vv.i_2<y_2<ArrayList<CategoryResponse>>> getCategories(CategoryType type) {
        return RxUtils.withAuth(service.getCategories(type), authManager);
    }
}
