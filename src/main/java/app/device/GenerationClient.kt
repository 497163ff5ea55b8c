package app.device

/** The voice generation calls (audio2img, audio2video, downloadImage, downloadVideo) are the cloud client's. */
typealias GenerationClient = CloudApiClient
