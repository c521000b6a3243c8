package qz;

import retrofit2.Response;

/**
 * Stands for Retrofit's Response, as app.retrofit.y_2 does; seen under this name, a is the raw
 * response as dy.c0_2 (a.d the code, a.f the headers as dy.r_2) and c the error body as dy.d0_2.
 */
public class y_2<T> extends app.retrofit.y_2<T> {
    public final dy.c0_2 a;
    public final dy.d0_2 c;

    public y_2(Response<T> response) {
        super(response);
        this.a = new dy.c0_2(response.raw());
        this.c = response.errorBody() == null ? null : new dy.d0_2(response.errorBody());
    }
}
