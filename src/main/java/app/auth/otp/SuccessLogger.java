package app.auth.otp;

public final class SuccessLogger extends gx.i_2 implements fx.l_2<Void, tw.n_2> {
    public static final SuccessLogger INSTANCE = new SuccessLogger();

    public SuccessLogger() {
        super(1);
    }

    public final tw.n_2 invoke(Void voidR) {
        // The Void argument is never read; every call logs the same fixed text.
        vz.a_2.a("Success Listener");
        return tw.n_2.a;
    }
}
