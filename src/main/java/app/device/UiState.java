/*
 * Empty abstract base for UI states; it overrides nothing from Object.
 */
package app.device;

public abstract class UiState {
}
