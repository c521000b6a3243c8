package jvminternal;

// Stands for kotlin.jvm.internal.PropertyReference1Impl (see gx.p_2).
public class PropertyReference extends gx.p_2 {
    public PropertyReference(Class owner, String signature) {
        super(owner, signature);
    }
}
