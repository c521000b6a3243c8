package androidx.fragment.app;

// Stands for BackStackRecord (R8 short name), the transaction a fragment manager begins.
public class a_2 extends k0_2 {
    public a_2(d0_2 fragmentManager) {
        super(fragmentManager.manager.beginTransaction());
    }

    public a_2(FragmentManager fragmentManager) {
        super(fragmentManager.beginTransaction());
    }

    // setCustomAnimations(enter, exit, popEnter, popExit)
    public final k0_2 j(int enter, int exit, int popEnter, int popExit) {
        transaction.setCustomAnimations(enter, exit, popEnter, popExit);
        return this;
    }

    // doAddOp: only op 1 (OP_ADD) is used
    public final void g(int containerViewId, Fragment fragment, String tag, int op) {
        transaction.add(containerViewId, fragment, tag);
    }

    // replace
    public final k0_2 h(int containerViewId, Fragment fragment, String tag) {
        transaction.replace(containerViewId, fragment, tag);
        return this;
    }

    // commit
    public final int d() {
        return transaction.commit();
    }

    // remove
    public final k0_2 o(Fragment fragment) {
        transaction.remove(fragment);
        return this;
    }
}
