package app.listeners

// The picker callback that ViewCallbackDispatcher's onItemSelected serves, under another name.
typealias IndexedPickerCallback = ViewCallbackDispatcher
