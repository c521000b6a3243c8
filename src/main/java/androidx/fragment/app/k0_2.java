package androidx.fragment.app;

// Stands for FragmentTransaction (R8 short name): hands each call on to a real transaction.
public class k0_2 {
    public final FragmentTransaction transaction;
    // setReorderingAllowed, applied when the transaction is committed
    public boolean p;

    public k0_2(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    public final k0_2 i(Runnable runnable) {
        if (runnable != null) {
            transaction.runOnCommit(runnable);
        }
        return this;
    }

    // commitNowAllowingStateLoss
    public final void e() {
        transaction.setReorderingAllowed(p);
        transaction.commitNowAllowingStateLoss();
    }
}
