package chatbot.card;

import androidx.lifecycle.t_2;
import functions.NullaryFunction;
import runtime.LambdaBase;

/**
 * Stateless factory shared through INSTANCE. Each invoke builds a new t_2.
 */
public final class LoadingLiveDataInit extends LambdaBase implements NullaryFunction {
    public static final LoadingLiveDataInit INSTANCE = new LoadingLiveDataInit();

    public LoadingLiveDataInit() {
        // 0 matches invoke's zero parameters.
        super(0);
    }

    @Override
    public final Object invoke() {
        return new t_2();
    }
}
