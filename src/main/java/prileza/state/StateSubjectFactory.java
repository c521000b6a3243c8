/*
 * Zero-argument factory whose shared INSTANCE builds a new ow.c_2 on each call; PriceStore's lazy
 * field invokes it once.
 */
package prileza.state;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StateSubjectFactory extends Lambda implements Function0 {

    @Override
    public  Object invoke() {
        return new ow.c_2<>();
    }

    public static final StateSubjectFactory INSTANCE = new StateSubjectFactory();
    public StateSubjectFactory() {
        super(0);

    }


}
