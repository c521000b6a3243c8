/*
 * Adapts Retrofit service methods by handing them to RxJava3CallAdapterFactory. A return type
 * whose raw class is not vv.i_2 goes straight to that delegate. For vv.i_2, the delegate is asked
 * for an adapter of a matching Single type, built with Parameterized, and each Single it adapts is
 * wrapped in Adapted. When the declared item is app.retrofit.y_2 or qz.y_2, the delegate is asked
 * for a Single of Response instead, and each Response it emits is mapped into a qz.y_2.
 */
package rz;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

/**
 * Stands for Retrofit's RxJava3CallAdapterFactory. It hands each call on to the real factory; a
 * method declared to return vv.i_2 (Single) gets it as vv.i_2, and a Response declared as
 * app.retrofit.y_2 or qz.y_2 comes as a qz.y_2, which is both.
 */
public final class g extends CallAdapter.Factory {
    private final RxJava3CallAdapterFactory factory = RxJava3CallAdapterFactory.create();

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // Retrofit treats a null adapter as a miss and tries its next factory, so the delegate's
        // answer is passed on unchanged.
        if (getRawType(returnType) != vv.i_2.class) {
            return factory.get(returnType, annotations, retrofit);
        }
        // The cast requires vv.i_2 to be declared with a type argument. getParameterUpperBound
        // reduces a wildcard such as ? extends User to User.
        Type itemType = getParameterUpperBound(0, (ParameterizedType) returnType);
        Class<?> itemClass = getRawType(itemType);
        boolean wrapResponse = itemClass == app.retrofit.y_2.class || itemClass == qz.y_2.class;
        // Example: vv.i_2<qz.y_2<User>> asks the delegate for Single<Response<User>>, so the whole
        // Response arrives, while vv.i_2<User> asks for Single<User>.
        Type singleItem = wrapResponse
                ? new Parameterized(Response.class, getParameterUpperBound(0, (ParameterizedType) itemType))
                : itemType;
        // The cast holds because the delegate was asked for a Single type.
        @SuppressWarnings("unchecked")
        CallAdapter<Object, Single<Object>> adapter =
                (CallAdapter<Object, Single<Object>>) factory.get(new Parameterized(Single.class, singleItem), annotations, retrofit);
        return new CallAdapter<Object, vv.i_2<Object>>() {
            @Override
            public Type responseType() {
                // The delegate's response type is the inner type, User in both examples, so the
                // body converter never sees the wrappers.
                return adapter.responseType();
            }

            @Override
            public vv.i_2<Object> adapt(Call<Object> call) {
                Single<Object> single = adapter.adapt(call);
                if (wrapResponse) {
                    single = single.map(response -> new qz.y_2<>((Response<?>) response));
                }
                return new Adapted(single);
            }
        };
    }

    /** The Single under the name the services declare. */
    private static final class Adapted extends vv.i_2<Object> {
        private final Single<Object> single;

        Adapted(Single<Object> single) {
            this.single = single;
        }

        @Override
        protected void subscribeActual(SingleObserver<? super Object> observer) {
            single.subscribe(observer);
        }
    }

    /** A parameterized type with one argument, to ask the real factory for. */
    private static final class Parameterized implements ParameterizedType {
        private final Class<?> raw;
        private final Type argument;

        Parameterized(Class<?> raw, Type argument) {
            this.raw = raw;
            this.argument = argument;
        }

        @Override
        public Type[] getActualTypeArguments() {
            return new Type[] {argument};
        }

        @Override
        public Type getRawType() {
            return raw;
        }

        @Override
        public Type getOwnerType() {
            return null;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof ParameterizedType
                    && raw.equals(((ParameterizedType) other).getRawType())
                    && Arrays.equals(getActualTypeArguments(), ((ParameterizedType) other).getActualTypeArguments());
        }

        @Override
        public int hashCode() {
            return raw.hashCode() ^ argument.hashCode();
        }
    }
}
