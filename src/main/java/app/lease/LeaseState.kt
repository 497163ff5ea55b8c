package app.lease

/** Who holds the projector's front screen; NONE is the idle state and is never leased. */
enum class LeaseState {
    NONE,
    SCREEN_SYNC,
    MEDIA_OR_TEXT,
    OSC_EFFECT,
}

/** Sessions are registered per lease state. */
typealias SessionKey = LeaseState
