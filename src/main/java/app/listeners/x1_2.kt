package app.listeners

// A media session command's result (SessionResult) under its short name.
typealias x1_2 = SessionResult
