package ku;

/** Stands for Hilt's ActivityRetainedComponentManager.Lifecycle (the retained lifecycle the activity component holds). */
public final class d_2 implements gu.a_2 {
}
