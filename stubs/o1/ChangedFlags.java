// Stand-in: reaches the Compose runtime's updateChangedFlags, which Kotlin code may not call.
package o1;

final class ChangedFlags {
    private ChangedFlags() {}

    static int update(int flags) { return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags); }
}
