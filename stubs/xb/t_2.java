// Stands in for kotlinx.coroutines.flow.StateFlowKt (b = MutableStateFlow(initial)) under its obfuscated name.
package xb;

public final class t_2 {
    private t_2() {}

    public static c0_2 b(Object initial) { return new c0_2(initial); }
}
