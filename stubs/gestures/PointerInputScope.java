// Stand-in for Compose foundation's PressGestureScope (the receiver of detectTapGestures' onPress) under the invented name gestures.PointerInputScope.
package gestures;

public interface PointerInputScope extends androidx.compose.foundation.gestures.PressGestureScope {
}
