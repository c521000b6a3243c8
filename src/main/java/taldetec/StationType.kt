package taldetec

/** The drive-thru mode, under the name the station select tasks use. */
typealias StationType = model.DriveThruStationType
