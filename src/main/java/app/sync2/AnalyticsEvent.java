package app.sync2;

/** The analytics events the screens name when they collect one. */
public enum AnalyticsEvent {
    TorriZoEarnPointsEvent,
    MelbeRoPurchasedEvent
}
