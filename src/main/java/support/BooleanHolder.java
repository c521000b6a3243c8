package support;

// A boolean shared by reference between callbacks (as Kotlin's Ref.BooleanRef).
public final class BooleanHolder {
    public boolean value;
}
