// Stand-in for Compose foundation's MutableInteractionSource() under the invented name interaction.InteractionSource.
package interaction;

import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class InteractionSource implements MutableInteractionSource {
    private final MutableInteractionSource source = androidx.compose.foundation.interaction.InteractionKt.MutableInteractionSource();

    @Override public Flow<Interaction> getInteractions() { return source.getInteractions(); }

    @Override public Object emit(Interaction interaction, Continuation<? super kotlin.Unit> continuation) { return source.emit(interaction, continuation); }

    @Override public boolean tryEmit(Interaction interaction) { return source.tryEmit(interaction); }
}
