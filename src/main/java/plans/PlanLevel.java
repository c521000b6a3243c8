package plans;

/** A member's loyalty tier level, as the tier's name reads it; None when it matches no level. */
public enum PlanLevel {
    None,
    Basic,
    Ultra,
    Full,
    Extra
}
