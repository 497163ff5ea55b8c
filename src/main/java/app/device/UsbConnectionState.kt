package app.device

// The USB states the home screen shows are the UiState family UsbConnection publishes.
typealias UsbConnectionState = UiState
typealias UsbConnected = ConnectedState
typealias UsbOpening = Loading
typealias UsbAwaitingPermission = Empty
typealias UsbError = ErrorUiState

/** No device of the projector's vendor is attached. */
object UsbNotFound : UiState()
