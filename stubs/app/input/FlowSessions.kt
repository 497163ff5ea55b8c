// Stand-in for Compose foundation's detectTapGestures(onTap) under the invented name runSession, on the pointer scope's invented name app.input.FlowSession.
package app.input

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

/** detectTapGestures(onTap = handler): each tap hands [handler] its position (an app.geometry.Offset). */
suspend fun FlowSession.runSession(handler: app.functions.Function1) =
    (this as PointerInputScope).detectTapGestures(onTap = { handler.invoke(app.geometry.Offset(it.packedValue)) })
