package a0;

// Stands for R8's outlined data-class hash step: (hash + text.hashCode()) * multiplier.
public final class ServiceLocator {
    private ServiceLocator() {
    }

    public static int mixHash(String text, int hash, int multiplier) {
        return (hash + text.hashCode()) * multiplier;
    }
}
