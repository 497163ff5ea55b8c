// Stands in for kotlin.coroutines.CoroutineContext.Element under its obfuscated name.
package bb;

public interface g_2 extends kotlin.coroutines.CoroutineContext.Element, i {
}
