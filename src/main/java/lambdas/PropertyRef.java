package lambdas;

// Stands for kotlin.jvm.internal.PropertyReference1Impl (see gx.p_2).
public class PropertyRef extends gx.p_2 implements kotlin.reflect.KProperty {
    public PropertyRef(Class owner, String signature) {
        super(owner, signature);
    }
}
