// Stands in for Compose foundation's LegacyTextFieldState (not served here) under the invented name app.coroutines.ProjectionHost (only passed along here).
package app.coroutines;

public final class ProjectionHost {}
