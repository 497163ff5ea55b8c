// Stand-in for androidx.core's ViewCompat implementation object under the invented name app.viewcompat.InsetsCompatImpl.
package app.viewcompat;

public final class InsetsCompatImpl {}
