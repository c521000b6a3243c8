package app.sync2;

/** The sync and analytics events the screens name when they send one (the wallet plate save). */
public enum SyncEvent {
    WalletSavePlateEvent
}
