package app.callback;

/**
 * Calls a listener for an event: invoke casts its argument to q1.b_2 and calls v() when kind is 0,
 * or G() for any other kind.
 */
public final class ServiceCallAdapter implements l1.l_2.a_2 {
    public final int code;
    public final q1.b_2.a_2 handler;

    public final int kind;

        public ServiceCallAdapter(q1.b_2.a_2 eventTime , int type, int i) {
            this.kind = i;
            this.handler = eventTime;
            this.code = type;
    }

    @Override
    public final void invoke(Object obj) {
        switch ((int)this.kind) {
            case 0:
                ((q1.b_2) obj).v();
                break;
            default:
                ((q1.b_2) obj).G();
                break;
        }
    }
}
