package app.location;

/** The keywords the drive-thru and car wash screens ask static contents and campaigns by. */
public enum FreeContentKey {
    TaldeTec,
    TaldeTecSSS,
    TaldeTecProvisionRate,
    BramevanSSS
}
