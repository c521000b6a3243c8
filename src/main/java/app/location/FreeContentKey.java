package app.location;

/** The static contents the drive-thru and car wash screens open by keyword. */
public enum FreeContentKey {
    TaldeTecProvisionRate,
    BramevanSSS
}
