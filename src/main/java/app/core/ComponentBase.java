package app.core;

/**
 * The retained component: its lifecycle (a) and the builder of each activity's component (b).
 */
public abstract class ComponentBase extends BaseHiltEntryPoint {
    public abstract gu.a_2 a();

    public abstract ju.a_2 b();
}
