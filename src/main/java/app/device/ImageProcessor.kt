package app.device

/** The name MainScreen gives the picked video's processor: the first commit's VideoTextComposer (first frame, text composition). */
typealias ImageProcessor = VideoTextComposer
