package app.retrofit;

/**
 * A Retrofit response under the name most view models read it by; see {@link Response}.
 */
public class Resource<T> extends Response<T> {
    public Resource(retrofit2.Response<T> response) {
        super(response);
    }
}
