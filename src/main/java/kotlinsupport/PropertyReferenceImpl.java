package kotlinsupport;

// Stands for kotlin.jvm.internal.PropertyReference1Impl (see gx.p_2), kept as a kotlin.reflect.KProperty.
public class PropertyReferenceImpl extends gx.p_2 implements kotlin.reflect.KProperty {
    public PropertyReferenceImpl(Class owner, String signature) {
        super(owner, signature);
    }
}
