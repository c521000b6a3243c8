package app.contactcenter.listeners

/** Where the voice message screen is: ready to record, recording, or holding a finished recording. */
enum class VoiceRecordState {
    ReadyToRecord,
    Recording,
    Recorded
}
