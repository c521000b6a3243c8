package featuredetail;

/**
 * A station feature's detail screen; only its companion is reached.
 */
public final class FeatureDetail {
    public static final Companion Companion = new Companion();

    private FeatureDetail() {
    }

    public static final class Companion {
    }
}
