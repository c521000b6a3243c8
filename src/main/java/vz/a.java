package vz;

import timber.log.Timber;

/** Stands for Timber's tagged logging: d(tag) is Timber.tag, a(message) logs at debug level on that tag. */
public final class a {
    private final Timber.Tree tree;

    private a(Timber.Tree tree) {
        this.tree = tree;
    }

    public static a d(String tag) {
        return new a(Timber.tag(tag));
    }

    public void a(String message) {
        tree.d(message);
    }
}
