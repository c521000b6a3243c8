package app.taldetec

/** The drive-thru mode a station search is for, under the name the permission callback uses. */
typealias LocationType = model.DriveThruStationType
