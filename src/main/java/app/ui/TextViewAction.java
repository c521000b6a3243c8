package app.ui;

import android.widget.TextView;

public final class TextViewAction extends gx.i_2 implements fx.l_2<TextView, tw.n_2> {
    public final fx.l_2<TextView, tw.n_2> $action;

    public TextViewAction(fx.l_2<? super TextView, tw.n_2> function1) {
        super(1);
        this.$action = (fx.l_2<TextView, tw.n_2>) function1;
    }

    /**
     * Passes the given TextView unchanged to the action supplied at construction.
     */
    public final tw.n_2 invoke(TextView textView) {
        d6.f_2.l(textView, "$this$applyOnButton");
        this.$action.invoke(textView);
        return tw.n_2.a;
    }
}
