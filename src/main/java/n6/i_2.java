package n6;

import com.squareup.moshi.Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** Stands for Moshi's Types (newParameterizedType). */
public final class i_2 {
    private i_2() {
    }

    public static ParameterizedType d(final Type rawType, final Type... typeArguments) {
        return Types.newParameterizedType(rawType, typeArguments);
    }
}
