// Stand-in for Compose animation's Transition.DeferredAnimation under the invented name app.animation.DeferredAnimation: data holds its animation once one was made.
package app.animation;

public final class DeferredAnimation {
    public final androidx.compose.runtime.MutableState<DeferredAnimationData> data =
        androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
}
