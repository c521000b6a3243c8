/*
 * Looks up static content by keyword through the API service. It returns the service's stream for
 * the keyword after passing the io scheduler to that stream's i method. SearchParams carries the
 * keyword, and instances compare equal when their keywords are equal.
 */
package search;

import com.dratelix.data.model.StaticContentResponse;
import kotlin.jvm.internal.Intrinsics;
import api.ApiService;
import java.util.ArrayList;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.retrofit.y_2;
import vv.BaseApi;

public final class StaticContentSearch extends BaseApi {

    public final ApiService service;

    public StaticContentSearch(ApiService opetService) {
        Intrinsics.checkNotNullParameter(opetService, "opetService");
        this.service = opetService;
    }

    public final vv.i_2<y_2<ArrayList<StaticContentResponse>>> searchContent(SearchParams params) {

        // The keyword is sent exactly as given; no trimming or empty check happens here, so an
        // empty keyword reaches the service unchanged.
        vv.i_2<y_2<ArrayList<StaticContentResponse>>> observable = this.service.getStaticContent(params.keyword)
                .i(Schedulers.io());

        return observable;
    }

    public static final class SearchParams {
        /**
         * Public and mutable, and equals and hashCode both read it, so changing it after
         * construction changes how the instance compares and hashes.
         */
        public String keyword;

        public SearchParams(String keyword) {
            Intrinsics.checkNotNullParameter(keyword, "keyword");
            this.keyword = keyword;
        }

        @Override
        public final String toString() {
            return "Params(keyword=" + this.keyword + ")";
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj)
                return true;

            if (!(obj instanceof SearchParams))
                return false;

            SearchParams other = (SearchParams) obj;

            if (!Intrinsics.areEqual(this.keyword, other.keyword))
                return false;

            return true;
        }

        @Override
        public final int hashCode() {
            // The hash is the keyword's own hash, so SearchParams("a") and another
            // SearchParams("a") are equal and hash alike.
            return this.keyword.hashCode();
        }
    }

}
