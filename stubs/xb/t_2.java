// Stands in for kotlinx.coroutines.flow.StateFlowKt (b = MutableStateFlow(initial), e = emitAll from a channel) under its obfuscated name.
package xb;

public final class t_2 {
    private t_2() {}

    public static c0_2 b(Object initial) { return new c0_2(initial); }

    /** emitAll(collector, channel): a consuming emit cancels the channel when it ends. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object e(kotlinx.coroutines.flow.FlowCollector collector, kotlinx.coroutines.channels.ReceiveChannel channel, boolean consume,
            kotlin.coroutines.Continuation continuation) {
        return consume ? kotlinx.coroutines.flow.FlowKt.emitAll(collector, channel, continuation)
                : kotlinx.coroutines.flow.FlowKt.emitAll(collector, kotlinx.coroutines.flow.FlowKt.receiveAsFlow(channel), continuation);
    }
}
