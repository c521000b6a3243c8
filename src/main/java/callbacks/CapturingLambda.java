package callbacks;

import app.ui.taldetec.TaldeTecSlotAdapter;

/**
 * A listener that only carries what its user reads back: the slot list's listener holds the
 * delivery screen (first) and its slot list (second); SlotClickListener does the work.
 */
public final class CapturingLambda implements TaldeTecSlotAdapter.SlotListener {
    public final Object first;
    public final Object second;
    public final int kind;

    public CapturingLambda(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }
}
