// Stands in for kotlinx.coroutines' default scheduler (Dispatchers.Default) under its obfuscated name.
package bc;

public final class e_2 extends d_2 {
    public e_2(kotlinx.coroutines.CoroutineDispatcher dispatcher) { super(dispatcher); }
}
