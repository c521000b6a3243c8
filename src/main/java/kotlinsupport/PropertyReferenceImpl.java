package kotlinsupport;

// Stands for kotlin.jvm.internal.PropertyReference1Impl (see gx.p_2), kept as a properties.PropertyInfo.
public class PropertyReferenceImpl extends gx.p_2 implements properties.PropertyInfo {
    public PropertyReferenceImpl(Class owner, String signature) {
        super(owner, signature);
    }
}
