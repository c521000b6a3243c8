package hashing;

// Stands for R8's outlined data-class hash step: (hash + text.hashCode()) * multiplier.
public final class ServiceLocator {
    private ServiceLocator() {
    }

    public static int accumulateHash(String text, int hash, int multiplier) {
        return (hash + text.hashCode()) * multiplier;
    }
}
