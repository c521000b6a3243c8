package runtime;

// Stands for kotlin.jvm.internal.PropertyReference1Impl (see gx.p_2).
public class PropertyReferenceImpl extends gx.p_2 {
    public PropertyReferenceImpl(Class owner, String signature) {
        super(owner, signature);
    }
}
