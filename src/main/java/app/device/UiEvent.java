/*
 * Empty marker interface; implementing types share no declared members.
 */
package app.device;

public interface UiEvent {
}
