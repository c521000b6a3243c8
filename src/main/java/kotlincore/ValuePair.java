package kotlincore;

// Stands for kotlin.Pair (by way of tw.h_2, its R8 name, so StringResources takes it).
public class ValuePair<A, B> extends tw.h_2<A, B> {
    public ValuePair(A first, B second) {
        super(first, second);
    }
}
