/*
 * Two field-less UiState instances, DETACHED and INSTANCE, which identity equality keeps apart.
 */
package app.device;

public final class Placeholder extends UiState {
    public static final Placeholder DETACHED = new Placeholder();
    public static final Placeholder INSTANCE = new Placeholder();
}
