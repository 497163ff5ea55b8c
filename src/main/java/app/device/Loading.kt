/*
 * Field-less UiState singleton, also named UsbOpening among the USB states the home screen shows.
 */
package app.device

object Loading : UiState()
